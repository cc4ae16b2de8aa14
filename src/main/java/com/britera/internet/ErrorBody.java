package com.britera.internet;

/**
 * JSON error body of an HTTP error answer.
 */
public class ErrorBody {

    private String message;

    public String getMessage() {
        return message;
    }
}
