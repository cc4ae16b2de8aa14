/*
 * Login screen with two modes, password login and SMS code login, each in its own layout. init
 * binds the views and hands every click to the LoginPresenter, and the activity supplies input to
 * it through getters. An SMS code request goes through VerifyPopupActivity under request code 2,
 * and that screen's ticket is passed to the presenter with the SMS phone. getCodeSuccess starts a
 * 120-second resend countdown on mHandler. Results for request code 1 refill the phone and
 * password fields, using the same keys that RegisterActivity.setRegSuccess returns.
 */
package com.alvatix.yinuo.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.login.pressenter.LoginPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.usercenter.KaptchCodeModel;

public class LoginActivity extends BaseActivity<LoginActivity,LoginPresenter> {

    /**
     * Intent extra and preference keys for phone and password, shared with RegisterActivity when
     * it returns a new account.
     */
    public static final String PHONE_KEY = "phone";
    public static final String PWD_KEY = "pwd";
    private EditText mLoginPhoneEditText;
    private EditText mLoginPasswordEditText;
    private Button mLoginButton;
    private LinearLayout mRegisterButton;
    private View mForgetPasswordButton;


    private LinearLayout mLlUserLogin;
    private LinearLayout mLlMobileLogin;

    private EditText mEtPhoneNum1;
    private EditText mEtMsgCode;
    private TextView mTvGetMsgCode;

    private TextView mTvChageLogin;

    private LinearLayout mLlWebview;




    /**
     * Seconds left before another SMS code may be requested; getCodeSuccess resets it to 120 and
     * each tick of codeTimeRunnable takes one off.
     */
    private int mMaxTime = 120;
    private Handler mHandler = new Handler();
    //倒计时器
    Runnable codeTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mMaxTime--;
            // After getCodeSuccess shows 120, the following ticks show 119 down to 1. On the 120th
            // tick the value reaches 0, so the label, click state and blue background are restored
            // instead of scheduling another tick.
            if (mMaxTime > 0) {
                mTvGetMsgCode.setText(mMaxTime + "秒后重发");
                mHandler.postDelayed(codeTimeRunnable, 1000);
            } else {
                mTvGetMsgCode.setText(R.string.get_msg_check_code);
                mTvGetMsgCode.setClickable(true);
                mTvGetMsgCode.setTextColor(getResources().getColor(R.color.white));
                mTvGetMsgCode.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2), getResources().getColor(R.color.color_blue)));
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        init();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the runnable cannot touch views or resources after the
        // activity is destroyed.
        mHandler.removeCallbacks(codeTimeRunnable);
        super.onDestroy();
    }

    @Override
    protected void init() {

        mLoginPhoneEditText = (EditText) findViewById(R.id.et_phone_num);
        mLoginPasswordEditText = (EditText) findViewById(R.id.et_password);
        mLoginButton = (Button) findViewById(R.id.btn_login);
        mRegisterButton = (LinearLayout) findViewById(R.id.ll_register);
        mForgetPasswordButton = findViewById(R.id.tv_forget_password);

        mLlUserLogin = (LinearLayout) findViewById(R.id.ll_user_login);
        mLlMobileLogin = (LinearLayout) findViewById(R.id.ll_mobile_login);
        mEtPhoneNum1 = (EditText) findViewById(R.id.et_phone_num1);
        mEtMsgCode = (EditText) findViewById(R.id.et_msg_code);
        mTvGetMsgCode = (TextView) findViewById(R.id.tv_get_msg_code);
        // Starts the get-code button with the same blue rounded background that the countdown
        // restores when it ends.
        mTvGetMsgCode.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2), getResources().getColor(R.color.color_blue)));

        mTvChageLogin = (TextView) findViewById(R.id.tv_chage_login);

        mLlWebview = (LinearLayout) findViewById(R.id.ll_webview);



        mLoginButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3),getResources().getColor(R.color.color_blue)));
        // All six clickable views share mPresenter as their listener, so the presenter must tell
        // them apart by view.
        mLoginButton.setOnClickListener(mPresenter);
        mRegisterButton.setOnClickListener(mPresenter);
        mForgetPasswordButton.setOnClickListener(mPresenter);
        mTvChageLogin.setOnClickListener(mPresenter);
        mTvGetMsgCode.setOnClickListener(mPresenter);
        mLlWebview.setOnClickListener(mPresenter);
    }




    @Override
    protected void initEvents() {
        super.initEvents();
        // Fills the inputs from saved preferences once the base class has set up its events.
        updatName();
    }

    public void updatName() {

        // Values come from PrefUtils, with an empty string as the default; the same saved phone
        // goes into both the password-login and the SMS-login phone fields.
        mLoginPhoneEditText.setText(PrefUtils.getString(PHONE_KEY, ""));
        mLoginPasswordEditText.setText(PrefUtils.getString(PWD_KEY, ""));
        mEtPhoneNum1.setText(PrefUtils.getString(PHONE_KEY, ""));

    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected String getTitleText() {
        return "登录";
    }

    public String getPhone() {
        return mLoginPhoneEditText.getText().toString();
    }

    public String getPassword() {
        return mLoginPasswordEditText.getText().toString();
    }

    public String getSmsPhone() {
        return mEtPhoneNum1.getText().toString();
    }

    public String getMsgCode() {
        return mEtMsgCode.getText().toString();
    }


    /**
     * These getters let code outside the activity change the switch label and the two login
     * layouts.
     */
    public TextView getmTvChageLogin() {
        return mTvChageLogin;
    }

    public LinearLayout getmLlMobileLogin() {
        return mLlMobileLogin;
    }

    public LinearLayout getmLlUserLogin() {
        return mLlUserLogin;
    }


    public void setKaptchCodeData(KaptchCodeModel model) {
        if (model != null && model.getPicData() != null) {
            model.getPicData();
            getResources().getDimensionPixelSize(R.dimen.register_image_height);
            getResources().getDimensionPixelSize(R.dimen.register_image_min_width);
        }
    }

    public void getCodeSuccess(){
        // Greys out and disables the get-code button, then starts the countdown at 120 with the
        // first tick one second later.
        mTvGetMsgCode.setTextColor(getResources().getColor(R.color.white));
        mTvGetMsgCode.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2), getResources().getColor(R.color.color_bbb)));
        mTvGetMsgCode.setClickable(false);
        mMaxTime = 120;
        mTvGetMsgCode.setText(mMaxTime + "秒后重发");
        mHandler.postDelayed(codeTimeRunnable, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 results carry phone and password under PHONE_KEY and PWD_KEY, as
        // RegisterActivity.setRegSuccess sends them, and replace the password-login fields.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String phone = data.getStringExtra(PHONE_KEY);
            String password = data.getStringExtra(PWD_KEY);
            mLoginPhoneEditText.setText(phone);
            mLoginPasswordEditText.setText(password);

        }
        // Request code 2 returns from VerifyPopupActivity; its ticket goes with the SMS-login
        // phone to the presenter to request a message code, and nothing is sent if there is no
        // presenter.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            String ticket = data.getStringExtra("ticket");
            data.getStringExtra("randstr");
            if (mPresenter != null) {

                mPresenter.sendMessageCode(getSmsPhone(),ticket);
            }
        }
    }

    /**
     * Passes the given string as the jsurl extra and waits for a result under request code 2; any
     * exception while starting is only printed.
     */
    public void gotoVerifyPopupActivity(String jssrc) {
        try {

            Intent intent = new Intent(LoginActivity.this, VerifyPopupActivity.class);
            intent.putExtra("jsurl", jssrc);
            startActivityForResult(intent, 2);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
