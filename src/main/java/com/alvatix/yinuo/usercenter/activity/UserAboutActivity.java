/*
 * The about screen. The privacy, disclaimer, encourage and check-update rows all pass their clicks
 * to the presenter. initEvents fills in the version label. A red dot on the update row is shown
 * only when the "isShowRead" preference is true.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.AppUtil;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.usercenter.presenter.UserAboutPresenter;

/**
 * 关于音诺
 */
public class UserAboutActivity extends BaseActivity<UserAboutActivity, UserAboutPresenter> {
    private FrameLayout mPrivacyPolicy;//隐私条款
    private FrameLayout mDisclaimer;//免责声明
    private TextView mVersionTextView;//版本号
    private View mEncourageView;//鼓励一下
    private RelativeLayout mCheckUpdate;//检查更新
    /**
     * Its visibility is decided once in init from the stored preference.
     */
    private View mRedPoint;//检查更新红点

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_about);
    }

    @Override
    protected void init() {
        mPrivacyPolicy = findViewById(R.id.fl_privacy_policy);
        mDisclaimer = findViewById(R.id.fl_disclaimer);
        mVersionTextView = findViewById(R.id.tv_version);
        mEncourageView = findViewById(R.id.fl_encourage_us);
        mCheckUpdate = findViewById(R.id.rl_check_update);
        mRedPoint = findViewById(R.id.view_red_point);

        // The dimension in pixels and the red color are passed to DrawableUtil.getShapeDrawable to
        // build the dot's background.
        int cornerWidth = getResources().getDimensionPixelSize(R.dimen.find_red_radio_point_width);
        mRedPoint.setBackground(DrawableUtil.getShapeDrawable(cornerWidth, getResources().getColor(R.color.find_sign_red_background)));

        // The default is false, so the dot stays hidden until the preference has been set to true.
        if (PrefUtils.getBoolean("isShowRead", false)) {
            mRedPoint.setVisibility(View.VISIBLE);
        } else {
            mRedPoint.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvents() {
        // All four rows share one presenter listener, which tells them apart by the clicked view.
        mPrivacyPolicy.setOnClickListener(mPresenter);
        mDisclaimer.setOnClickListener(mPresenter);
        mEncourageView.setOnClickListener(mPresenter);
        mCheckUpdate.setOnClickListener(mPresenter);

        // The version string resource is filled with the value returned by AppUtil.getVersionName
        // for this context.
        mVersionTextView.setText(getResources().getString(R.string.version, AppUtil.getVersionName(this)));

    }

    @Override
    protected UserAboutPresenter createPresenter() {
        return new UserAboutPresenter();
    }

}
