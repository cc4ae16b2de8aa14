/*
 * Settings screen with three tappable rows (login password, clear cache, exit) and a label that
 * shows the current cache size. All three rows share the presenter as their click listener, so the
 * presenter tells them apart by the clicked view. setCacheData fills the label from
 * DataCleanManager. Because it is public, it can be called again to refresh the label.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DataCleanManager;
import com.alvatix.yinuo.usercenter.presenter.UserSettingPresenter;

/**
 * @FileName: com.alvatix.yinuo.usercenter.activity.UserSettingActivity
 * @Description: 用户设置界面
 */
public class UserSettingActivity extends BaseActivity<UserSettingActivity, UserSettingPresenter> {

    private FrameLayout mPasswordItem;
    private LinearLayout mClearItem;
    private View mExitView;
    private TextView mCacheTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
    }

    @Override
    protected void init() {
        mPasswordItem = (FrameLayout) findViewById(R.id.fl_login_password);
        mClearItem = (LinearLayout) findViewById(R.id.ll_clear);
        mExitView = findViewById(R.id.tv_exit);
        mCacheTextView = (TextView) findViewById(R.id.tv_cache);

        // The cache size is read once here, right after the label is found, and is not recomputed
        // on resume.
        setCacheData();
    }

    public void setCacheData() {
        // Shows the string that DataCleanManager returns as is, with no formatting here.
        mCacheTextView.setText(DataCleanManager.getTotalCacheSize(this));
    }

    @Override
    protected void initEvents() {
        mPasswordItem.setOnClickListener(mPresenter);
        mClearItem.setOnClickListener(mPresenter);
        mExitView.setOnClickListener(mPresenter);
    }

    @Override
    protected UserSettingPresenter createPresenter() {
        return new UserSettingPresenter();
    }

}
