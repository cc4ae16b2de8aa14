package com.alvatix.yinuo.utils;

/**
 * Hands a request's result on to its caller.
 */
public interface CreditCallBack {
    void onCallBack(Object object);
}
