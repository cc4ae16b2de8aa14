package com.alvatix.yinuo.misc.observer;

/**
 * Registered with EventSubject under a type; onChange receives that type when it is notified.
 */
public abstract class EventObserver {

    public abstract void onChange(String type);
}
