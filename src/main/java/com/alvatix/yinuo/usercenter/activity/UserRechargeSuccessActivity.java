/*
 * Confirms a finished recharge (type 0) or withdrawal (any other type), using the "type", "name"
 * and "money" intent extras. init binds the views, and initEvents fills the titles and labels for
 * the chosen mode. The confirm button closes the screen. initEvents also requests the user's
 * details again through a new UserCenterPresenter, since createPresenter returns null and this
 * screen has no presenter of its own.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;

/**
 * Describe:提现/充值成功页面
 */

public class UserRechargeSuccessActivity extends BaseActivity {
    private View mBottomView;
    private TextView mNameTextView;
    private TextView mMoneyTextView;
    private Button mConformButtom;
    private TextView mNameTitleTextView;
    private TextView mMoneyTitleTextView;
    private TextView mCongratulationsTextView;

    /**
     * 0 selects the recharge texts and any other value the withdrawal texts; set from the intent
     * in initEvents.
     */
    private int mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_recharge_success);
    }



    @Override
    protected void init() {
        mBottomView = findViewById(R.id.tv_get_money_show);
        mNameTextView = (TextView) findViewById(R.id.tv_name);
        mMoneyTextView = (TextView) findViewById(R.id.tv_money);
        mConformButtom = (Button) findViewById(R.id.btn_conform);
        mNameTitleTextView = (TextView) findViewById(R.id.tv_name_title);
        mMoneyTitleTextView = (TextView) findViewById(R.id.tv_money_title);
        mCongratulationsTextView = (TextView) findViewById(R.id.tv_congratulations);
    }

    @Override
    protected void initEvents() {
        // A missing "type" extra defaults to 0, the recharge layout.
        mType = getIntent().getIntExtra("type", 0);

        if (mType == 0) {
            // Recharge mode hides the bottom view, which is shown only for withdrawals.
            mBottomView.setVisibility(View.GONE);
            setTitleText(R.string.chongzhi_success);
            // The congratulations format string gets the mode's own success text, here
            // chongzhi_success.
            mCongratulationsTextView.setText(getResources().getString(R.string.congratulations, getString(R.string.chongzhi_success)));
            mNameTitleTextView.setText(R.string.chongzhi_type);
            mMoneyTitleTextView.setText(R.string.chongzhi_money_type);
            // The name extra is shown as given in recharge mode.
            mNameTextView.setText(getIntent().getStringExtra("name"));
        } else {
            mBottomView.setVisibility(View.VISIBLE);
            setTitleText(R.string.tixian_success);
            mCongratulationsTextView.setText(getResources().getString(R.string.congratulations, getString(R.string.tixian_success)));
            mNameTitleTextView.setText(R.string.tixian_type);
            mMoneyTitleTextView.setText(R.string.tixian_money_type);
            // In withdrawal mode the name extra is masked with formatPasswordAccount before
            // display.
            mNameTextView.setText(StringUtils.formatPasswordAccount(getIntent().getStringExtra("name")));
        }

        // The money extra is shown as given after a ¥ sign, with no number formatting.
        mMoneyTextView.setText("¥" + getIntent().getStringExtra("money"));
        mConformButtom.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_round), getResources().getColor(R.color.color_theme)));
        mConformButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen.
                finish();
            }
        });

        // 重新拉取用户详情
        UserCenterPresenter userCenterPresenter = new UserCenterPresenter();
        // Uses the cached user id; the presenter is created here and not kept in a field.
        userCenterPresenter.getUserDetail(UserManager.getInstance().getUserId(), null);
    }

    /**
     * The base activity is used raw, so returning null is accepted for the presenter type.
     */
    @Override
    protected BasePresenter createPresenter() {
        // 这个界面不需要presenter，这个只是一个展示的界面。
        return null;
    }

}
