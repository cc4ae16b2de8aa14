/*
 * Hosts a CreditFragment in a single frame container under a title bar whose right text opens the
 * user's credit record list. init sets the title and the click handler, and initEvents adds the
 * fragment. Because the fragment is added only once, a recreated activity keeps the fragment that
 * the manager restored. No presenter is used.
 */
package com.alvatix.yinuo.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.fragments.CreditFragment;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.utils.IntentUtil;

public class CreditActivity extends BaseActivity {

    private FrameLayout mFrameContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framelayout);
    }

    @Override
    protected void init() {
        setTitleText(R.string.credit_inquiry);
        setRightText(R.string.my_report, R.color.color_title);
        setTitleClickListener(new TitleBar.OnTitleClickListener() {
            @Override
            public void onRightTextClicked(View view) {
                toUserReport();
            }
        });

        mFrameContent = (FrameLayout) findViewById(R.id.fl_content);
    }

    /**
     * Opens the record screen only when IntentUtil.checkLogin reports a logged-in user; the
     * trailing 1 is passed through to IntentUtil.startActivity unchanged.
     */
    private void toUserReport() {
        if (IntentUtil.checkLogin(this)) { // 跳转用户报告
            IntentUtil.startActivity(this, UserCreditRecordActivity.class, 1);
        }
    }

    @Override
    protected void initEvents() {
        // Adds the fragment when the container holds none yet. The container must exist, which
        // setContentView in onCreate provides.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            CreditFragment mCreditFragment = new CreditFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, mCreditFragment).commit();
        }
    }

    /**
     * Returns null because this screen has no presenter of its own.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
