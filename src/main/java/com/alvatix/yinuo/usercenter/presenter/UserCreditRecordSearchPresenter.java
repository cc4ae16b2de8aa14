/*
 * Presenter for the credit-record search screen. getData is empty, so it loads nothing.
 */
package com.alvatix.yinuo.usercenter.presenter;

import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordSearchActivity;

/** 用户征信流水记录搜索界面 */
public class UserCreditRecordSearchPresenter extends BasePresenter<UserCreditRecordSearchActivity> {
    @Override
    public void getData() {}
}
