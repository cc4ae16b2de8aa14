/*
 * Offers three ways to reset the mobile operator's service password: sending a prepared SMS,
 * calling the operator, or opening its web page. The operator is read once in init, and each
 * button's number, text or address comes from that PhoneType. No presenter is used, since
 * createPresenter returns null.
 */
package com.alvatix.yinuo.credit.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.alvatix.library.RequestPermissionUtil;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.PhoneType;
import com.alvatix.yinuo.misc.utils.AppUtil;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.utils.IntentUtil;

/**
 * @project yinuo
 * @description 运营商服务密码重置
 */
public class YYSResetServicePasswordActivity extends BaseActivity implements View.OnClickListener {

    private PhoneType mOperatorType;
    private Button mSendSmsButton, mCallButton, mInternetButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_service_password);
    }

    @Override
    protected void init() {
        // Read only here, so the value stays fixed for the life of the screen.
        mOperatorType = AppUtil.getOperatorType(this);
        mSendSmsButton = (Button) findViewById(R.id.btn_send_msg);
        mSendSmsButton.setOnClickListener(this);
        mCallButton = (Button) findViewById(R.id.btn_call);
        mCallButton.setOnClickListener(this);
        mInternetButton = (Button) findViewById(R.id.btn_internet);
        mInternetButton.setOnClickListener(this);

        // getBackground is called once per button, so each button gets its own drawable object
        // instead of sharing one.
        mSendSmsButton.setBackground(getBackground());
        mCallButton.setBackground(getBackground());
        mInternetButton.setBackground(getBackground());
    }

    private GradientDrawable getBackground() {
        return DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_credit));
    }

    @Override
    public void onClick(View v) {
        // An unknown or OTHER operator stops every button with the same toast before the switch
        // runs.
        if (mOperatorType == null || mOperatorType == PhoneType.OTHER) {
            ToastUtil.showToast("对不起，未获取到您的运营商，请您自行拨打电话重置");
            return;
        }
        switch (v.getId()) {
            case R.id.btn_send_msg:
                String smsDetail = mOperatorType.getSmsDetail();
                // When the SMS template holds a %s and the user's verification data is loaded,
                // every %s becomes the formatted certificate number; otherwise the template is
                // sent as it stands.
                if (smsDetail.contains("%s") && UserManager.getInstance().getUserInfoModel() != null && UserManager.getInstance().getUserInfoModel().getVerify() != null) {
                    smsDetail = smsDetail.replace("%s", StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getVerify().getCertNo()));
                }
                AppUtil.doSendSMSTo(this, mOperatorType.getPhone(), smsDetail);
                break;
            case R.id.btn_call:
                // The call goes through RequestPermissionUtil with the operator's number.
                RequestPermissionUtil.call(this, mOperatorType.getPhone());
                break;
            case R.id.btn_internet:
                IntentUtil.startWebActivity(this, 20, mOperatorType.getUrl());
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
