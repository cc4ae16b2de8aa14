package com.alvatix.yinuo.misc.bean;

/**
 * EventBus message: a name that subscribers compare, and an optional payload whose type depends on
 * the name (a city name for "chooseCity", a Boolean for "isShowCredit", and so on).
 */
public class MessageEvent {

    private String message;
    private Object object;

    public MessageEvent(String message) {
        this(message, null);
    }

    public MessageEvent(String message, Object object) {
        this.message = message;
        this.object = object;
    }

    public String getMessage() {
        return message;
    }

    public Object getObject() {
        return object;
    }
}
