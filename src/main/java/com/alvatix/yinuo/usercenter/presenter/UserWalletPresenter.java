/*
 * Controls the wallet's top-up and withdraw buttons and the detail link in the title bar. Both
 * buttons require the user's verify status to format to "1"; otherwise either button leads to
 * NameAuthenticationActivity instead. The recharge button opens UserRechargeActivity with 0 and
 * the expressive button opens it with 1.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.activity.UserRechargeActivity;
import com.alvatix.yinuo.usercenter.activity.UserWalletActivity;
import com.alvatix.yinuo.usercenter.activity.UserWalletDetailActivity;
import com.alvatix.yinuo.utils.IntentUtil;

public class UserWalletPresenter extends BasePresenter<UserWalletActivity> implements View.OnClickListener, TitleBar.OnTitleClickListener {
    @Override
    public void getData() {

    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        // If the user info model is null, the click does nothing at all.
        UserInfoModel userInfoModel = UserManager.getInstance().getUserInfoModel();
        if (userInfoModel != null) {
            if (userInfoModel.getVerify() != null && "1".equals(StringUtils.formatString(userInfoModel.getVerify().getStatus()))) {
                switch (v.getId()) {
                    case R.id.tv_recharge_button:
                        IntentUtil.startActivity(getView(), UserRechargeActivity.class, 0);
                        break;
                    case R.id.tv_expressive_button:
                        IntentUtil.startActivity(getView(), UserRechargeActivity.class, 1);
                        break;
                }
            } else {
                // Any other status, including a missing verify object, sends the user to
                // NameAuthenticationActivity with 10, whichever button was pressed.
                IntentUtil.startActivity(getView(), NameAuthenticationActivity.class, 10);
            }
        }
    }

    @Override
    public void onRightTextClicked(View v) {
        if (getView() != null) {
            IntentUtil.startActivity(getView(), UserWalletDetailActivity.class);
        }
    }
}
