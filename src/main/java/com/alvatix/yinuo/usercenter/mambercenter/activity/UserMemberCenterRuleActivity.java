/*
 * Displays the static member center rule layout. There is no presenter, since createPresenter
 * returns null, so this screen loads no data and handles no events of its own.
 */
package com.alvatix.yinuo.usercenter.mambercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;

public class UserMemberCenterRuleActivity extends BaseActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_member_center_rule);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
