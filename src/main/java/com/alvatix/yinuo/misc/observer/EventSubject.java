package com.alvatix.yinuo.misc.observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps observers by type and notifies those of one type. Registering the same observer twice
 * under a type adds it once.
 */
public class EventSubject {

    private static EventSubject mInstance;

    private final Map<String, List<EventObserver>> mObservers = new HashMap<>();

    private EventSubject() {
    }

    public static EventSubject getInstance() {
        if (mInstance == null) {
            synchronized (EventSubject.class) {
                if (mInstance == null) {
                    mInstance = new EventSubject();
                }
            }
        }
        return mInstance;
    }

    public synchronized void registerObserver(String type, EventObserver observer) {
        List<EventObserver> observers = mObservers.get(type);
        if (observers == null) {
            observers = new ArrayList<>();
            mObservers.put(type, observers);
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void removeObserver(String type, EventObserver observer) {
        List<EventObserver> observers = mObservers.get(type);
        if (observers != null) {
            observers.remove(observer);
            if (observers.isEmpty()) {
                mObservers.remove(type);
            }
        }
    }

    /**
     * Calls onChange(type) on every observer of the type. A copy of the list is walked, so an
     * observer may remove itself while being notified.
     */
    public void notifyObserver(String type) {
        List<EventObserver> observers;
        synchronized (this) {
            List<EventObserver> registered = mObservers.get(type);
            if (registered == null) {
                return;
            }
            observers = new ArrayList<>(registered);
        }
        for (EventObserver observer : observers) {
            observer.onChange(type);
        }
    }
}
