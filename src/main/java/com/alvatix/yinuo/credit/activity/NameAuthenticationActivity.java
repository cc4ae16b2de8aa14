/*
 * Collects a real name and ID card number for identity verification. On creation it asks for
 * camera permission and forwards the result to RequestPermissionUtil. The presenter is the click
 * listener for the submit button and the agreement text. It reads the inputs back through
 * getRealName, getCard and getPhoneNum. When verification succeeds, setVerifySuccess marks the
 * cached user as verified. It then either closes the page, opens the credit query page, or asks
 * for report completion, depending on the "type" extra read in init.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.library.RequestPermissionUtil;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.NameAuthenticationPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.InternetCallBack;

/**
 * 姓名身份证认证
 */
public class NameAuthenticationActivity extends BaseActivity<NameAuthenticationActivity, NameAuthenticationPresenter> {

    private Button mButton;

    private EditText mNameEditText;
    private EditText mCardEditText;
    private TextView mPhoneNumEditText;
    private int mType;//请求类型

    @Override
    protected NameAuthenticationPresenter createPresenter() {
        return new NameAuthenticationPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_name_authentication);
        // Camera permission is requested as soon as the page is created, before any input. The
        // answer comes back through onRequestPermissionsResult below.
        RequestPermissionUtil.requestCameraRuntimePermissions(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the permission result straight to the same utility that made the request.
        RequestPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void init() {
        mButton = findViewById(R.id.bt_name_authentication_submit);
        // The corner radius is half the button height dimension, which gives rounded pill ends.
        // For example, an 88px dimension gives a 44px radius.
        mButton.setBackground(DrawableUtil.getShapeDrawable(
                getResources().getDimensionPixelSize(R.dimen.credit_button_margin_height) / 2,
                getResources().getColor(R.color.color_credit)));

        // The presenter handles clicks for both the submit button and the agreement text.
        mButton.setOnClickListener(mPresenter);

        findViewById(R.id.tv_agreement).setOnClickListener(mPresenter);
        //请求类型
        mType = getIntent().getIntExtra("type", 0);

        mNameEditText = findViewById(R.id.et_real_name);
        mCardEditText = findViewById(R.id.et_card_number);
        mPhoneNumEditText = findViewById(R.id.et_phone_num);
        // Prefills the third field from the stored user's getName value, but only when both the
        // user info model and its user are present. Otherwise the field stays empty.
        if (UserManager.getInstance().getUserInfoModel() != null &&
                UserManager.getInstance().getUserInfoModel().getUser() != null) {
            mPhoneNumEditText.setText(StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getUser().getName()));
        }
    }

    /**
     * Returns the "type" extra read in init, which is 0 when absent. setVerifySuccess switches on
     * it: 10, 13 and 14 only close the page; 12 closes it and opens CreditQueryActivity; 11 asks
     * for report completion. Any other value, including 0, does nothing after the status update.
     */
    public int getType() {
        return mType;
    }

    /**
     * Returns the name field text exactly as typed; toString does not trim it.
     */
    public String getRealName() {
        return mNameEditText.getText().toString();
    }

    public String getCard() {
        return mCardEditText.getText().toString();
    }

    /**
     * Returns whatever the prefilled third field currently shows.
     */
    public String getPhoneNum() {
        return mPhoneNumEditText.getText().toString();
    }


    /**
     * Unlike init, this does not check that UserManager holds a user info model, so one must exist
     * by the time verification succeeds. A VerifyBean is created when none exists yet, so the
     * status "1" is always recorded.
     */
    public void setVerifySuccess() {
        if (UserManager.getInstance().getUserInfoModel().getVerify() == null) {
            UserInfoModel.VerifyBean verifyBean = new UserInfoModel.VerifyBean();
            verifyBean.setStatus("1"); //通过
            UserManager.getInstance().getUserInfoModel().setVerify(verifyBean);
        } else
            UserManager.getInstance().getUserInfoModel().getVerify().setStatus("1"); //通过

        switch (getType()) {
            case 10:
            case 14:
            case 13:
                finish();
                break;
            // finish does not stop this method, so CreditQueryActivity is still started from this
            // context right after the close is requested.
            case 12:
                //关闭当前页并打开征信查询页
                finish();
                IntentUtil.startActivity(this, CreditQueryActivity.class);
                break;
            case 11:
                // Both report extras default to 0 when absent. They are passed with this activity
                // to InternetCallBack, which receives the result of getReportFinish.
                int reportType = getIntent().getIntExtra("reportType", 0); //获取报告类型
                int queryTypes = getIntent().getIntExtra("queryTypes", 0); //获取查询报告类型
                CreditInternetUtil.getReportFinish(reportType, new InternetCallBack(this, 1, reportType, queryTypes));
                break;
        }
    }


}
