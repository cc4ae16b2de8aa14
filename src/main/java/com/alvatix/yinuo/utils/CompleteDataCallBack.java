/*
 * Extends CreditCallBack with a no-argument completion notice.
 */
package com.alvatix.yinuo.utils;

/**
 * 统一完善资料返回
 */

public interface CompleteDataCallBack extends CreditCallBack{
    void onComplete();
}
