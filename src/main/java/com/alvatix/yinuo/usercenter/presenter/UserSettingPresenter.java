/*
 * Handles taps on the settings screen. The login-password row opens RegisterActivity for a result
 * with type 1. The clear row deletes the cache and refreshes the displayed size a second later.
 * Exit logs the user out and returns to the main activity.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.login.RegisterActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DataCleanManager;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.usercenter.activity.UserSettingActivity;
import com.alvatix.yinuo.utils.IntentUtil;

public class UserSettingPresenter extends BasePresenter<UserSettingActivity> implements View.OnClickListener {

    @Override
    public void getData() {

    }

    /**
     * The Handler is bound to the thread that builds the presenter, so cacheRefresher runs on that
     * thread.
     */
    private Handler mHandler = new Handler();

    /**
     * 必须跟随Handler使用
     */
    Runnable cacheRefresher = new Runnable() {
        @Override
        public void run() {
            if (getView() != null) {
                getView().setCacheData();
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.fl_login_password:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                IntentUtil.startActivityForResult(getView(), RegisterActivity.class, bundle);
                break;
            case R.id.ll_clear:
                DataCleanManager.clearAllCache(getView().getContext());
                // The cache size is shown again 1000 ms after clearing rather than at once.
                mHandler.postDelayed(cacheRefresher, 1000);
                break;
            case R.id.tv_exit:
                // The stored token and the in-memory user model are both cleared before the main
                // activity starts, so it sees a logged-out user.
                PrefUtils.putString("token", null);
                UserManager.getInstance().clearModel();
                MixManager.getInstance().startMainActivity(getView(), 0, 0);
                break;
        }
    }
}
