package com.britera.internet;

/**
 * Answer envelope of the GY services; a login answer carries the token inside data.
 */
public class GYBaseResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
