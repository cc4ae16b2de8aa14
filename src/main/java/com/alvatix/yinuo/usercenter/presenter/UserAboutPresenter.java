/*
 * Handles clicks on the "about us" screen: two rows open the web page screen with a title resource
 * and a type number, one row shows a confirm dialog for a phone number, and one row records an
 * analytics event and starts an update check.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;
import android.view.View;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.UpdateDialogUtil;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.usercenter.activity.UserAboutActivity;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;

/***************************************************************************************************
 *                                      UI Name：关于我们界面
 **************************************************************************************************/
public class UserAboutPresenter extends BasePresenter<UserAboutActivity> implements View.OnClickListener {

    /**
     * 获取界面数据，Presenter层作为逻辑主控层，此方法用于初始化界面，请求数据
     */
    @Override
    public void getData() {

    }

    /**
     * Each branch needs the view as its context, so clicks after detachment are ignored.
     */
    @Override
    public void onClick(View v) {
        if (getView() == null) return;
        switch (v.getId()) {
            case R.id.fl_privacy_policy:
                Bundle bundle = new Bundle();
                // The web screen receives the title as a string resource id and picks its page
                // from "type".
                bundle.putInt("title", R.string.privacy_policy);
                bundle.putInt("type", 1);
                IntentUtil.startActivity(getView(), WebViewActivity.class, bundle);
                break;
            case R.id.fl_disclaimer:
                Bundle b = new Bundle();
                b.putInt("title", R.string.disclaimer);
                b.putInt("type", 2);
                IntentUtil.startActivity(getView(), WebViewActivity.class, b);
                break;
            case R.id.fl_encourage_us:
                // The dialog is given the same digits twice, once spaced and once unspaced.
                DialogUtils.showConfirmDialog(getView(), "400 000 0000", "4000000000");
                break;
            case R.id.rl_check_update:
                CountlyUtils.userBehaviorStatistics(BuryPointType.ABOUT_US_CHECK_FOR_UPDATES_IN);
                // Creating the helper with the activity is the whole update check; the instance is
                // not kept.
                new UpdateDialogUtil(getView());
                break;
        }
    }
}
