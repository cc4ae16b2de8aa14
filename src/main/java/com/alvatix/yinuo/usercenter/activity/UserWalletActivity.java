/*
 * Wallet screen that shows the balance and buttons to recharge and withdraw. Both buttons and the
 * title bar send their clicks to the presenter. The balance is not fetched here: onResume reads it
 * from the wallet of the user info cached in UserManager. It therefore reflects that cached model
 * each time the screen comes back into view.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.presenter.UserWalletPresenter;

/**
 * 我的钱包
 */

public class UserWalletActivity extends BaseActivity<UserWalletActivity, UserWalletPresenter> {

    private TextView mRechargeButton;
    private TextView mExpressiveButton;
    private TextView mBalanceTextView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet);
    }

    @Override
    protected void init() {
        mBalanceTextView = (TextView) findViewById(R.id.tv_balance);
        mRechargeButton = (TextView) findViewById(R.id.tv_recharge_button);
        mExpressiveButton = (TextView) findViewById(R.id.tv_expressive_button);
    }

    @Override
    protected void initEvents() {
        mRechargeButton.setOnClickListener(mPresenter);
        mExpressiveButton.setOnClickListener(mPresenter);

        // The title bar clicks go to the same presenter as the two buttons.
        setTitleClickListener(mPresenter);

        // Theme-colored shape background. The two nonzero radius arguments both take the
        // user_center_wallet_round_5 dimension.
        mRechargeButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getColor(R.color.color_theme), 0, 0, 0, 0, 0, 0, getResources().getDimensionPixelSize(R.dimen.user_center_wallet_round_5), getResources().getDimensionPixelSize(R.dimen.user_center_wallet_round_5), 0, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoModel userInfoModel = UserManager.getInstance().getUserInfoModel();
        // With no user info or no wallet, the balance text is left as it was.
        if (userInfoModel != null && userInfoModel.getWallet() != null) {
            // The wallet's current amount is passed through StringUtils.formatString before
            // display.
            mBalanceTextView.setText(StringUtils.formatString(userInfoModel.getWallet().getCurrentAmount()));
        }
    }

    @Override
    protected UserWalletPresenter createPresenter() {
        return new UserWalletPresenter();
    }

}
