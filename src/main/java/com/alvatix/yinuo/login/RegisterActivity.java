/*
 * One screen serves three flows chosen by the type intent extra, titled register (0), update
 * password (1) and forgot password (2). init reads the type, binds the views and hands clicks and
 * checkbox changes to RegisterPresenter. It then shows or hides the phone input, agreement row and
 * login link for that mode. As on the login screen, an SMS code request passes through
 * VerifyPopupActivity under request code 2, and getCodeSuccess runs a 120-second resend countdown.
 * setRegSuccess returns the phone and password to the caller and closes the screen.
 */
package com.alvatix.yinuo.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.login.pressenter.RegisterPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;

public class RegisterActivity extends BaseActivity<RegisterActivity, RegisterPresenter> {


    private EditText mPhoneNumEditText;
    private EditText mPasswordEditText;
    private CheckBox mEyeCheckBox;
    private EditText mMegCodeEditText;
    private TextView mGetMsgCode;
    private TextView mPhoneNumTextView;
    private CheckBox mAgreeCheckBox;
    private View mRegisterAgreement;
    private Button mRegisterButton;
    private View mImageCodeLayout;
    private LinearLayout mLogin;
    private LinearLayout mLProtocol;

    /**
     * Mode from the type extra, 0 when absent; read once in init and used through getType.
     */
    private int mType;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);

    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the runnable cannot touch views or resources after the
        // activity is destroyed.
        mHandler.removeCallbacks(codeTimeRunnable);
        super.onDestroy();
    }

    private Handler mHandler=new Handler();
    /**
     * Seconds left before another code may be requested; getCodeSuccess resets it to 120 and each
     * tick takes one off.
     */
    private int mMaxTime = 120;
    Runnable codeTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mMaxTime--;
            // From 120, the ticks show 119 down to 1, and the 120th tick reaches 0 and restores
            // the button's text, clickability and blue background instead of rescheduling.
            if (mMaxTime > 0) {
                mGetMsgCode.setText(mMaxTime + "秒后重发");
                mHandler.postDelayed(codeTimeRunnable, 1000);
            } else {
                mGetMsgCode.setText(R.string.get_msg_check_code);
                mGetMsgCode.setClickable(true);
                mGetMsgCode.setTextColor(getResources().getColor(R.color.white));
                mGetMsgCode.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2), getResources().getColor(R.color.color_blue)));
            }
        }
    };


    @Override
    protected void init() {
        mType = getIntent().getIntExtra("type", 0);
        // In mode 1 the phone is not typed: it is read from the current user's name through
        // StringUtils.formatString, and it stays null if no user info or user is loaded.
        if (mType == 1) {
            if (UserManager.getInstance().getUserInfoModel()!=null
              &&UserManager.getInstance().getUserInfoModel().getUser()!=null) {
                String name = UserManager.getInstance().getUserInfoModel().getUser().getName();
                mPhoneNumber= StringUtils.formatString(name);
            }
        }


        mPhoneNumEditText = (EditText) findViewById(R.id.et_phone_num);
        mPasswordEditText = (EditText) findViewById(R.id.et_password);
        mEyeCheckBox = (CheckBox) findViewById(R.id.cb_eye);
        mMegCodeEditText = (EditText) findViewById(R.id.et_msg_code);
        mGetMsgCode = (TextView) findViewById(R.id.tv_get_msg_code);
        // The blue rounded background here matches the one the countdown restores.
        mGetMsgCode.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2), getResources().getColor(R.color.color_blue)));
        mPhoneNumTextView = (TextView) findViewById(R.id.tv_phone_num);
        mAgreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        mRegisterAgreement = findViewById(R.id.tv_register_agreement);
        mRegisterButton = (Button) findViewById(R.id.btn_register);
        mImageCodeLayout = findViewById(R.id.ll_image_code);
        mLogin = (LinearLayout) findViewById(R.id.ll_login);
        mLProtocol = (LinearLayout) findViewById(R.id.ll_protocol);

        mRegisterButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_blue)));
        // Both clicks and the two checkbox changes go to mPresenter, which must therefore handle
        // both listener types.
        mRegisterButton.setOnClickListener(mPresenter);
        mRegisterAgreement.setOnClickListener(mPresenter);
        mGetMsgCode.setOnClickListener(mPresenter);
        mLogin.setOnClickListener(mPresenter);
        mEyeCheckBox.setOnCheckedChangeListener(mPresenter);
        mAgreeCheckBox.setOnCheckedChangeListener(mPresenter);
        // The box is checked after its listener is attached, so the presenter is notified if this
        // changes its state.
        mAgreeCheckBox.setChecked(true);
        // The mode sets the title, button text and phone field. Modes 0 and 2 take a typed phone,
        // while mode 1 shows the stored one as text. Only mode 0 shows the agreement row and the
        // login link.
        switch (getType()) {
            case 0:
                setTitleText(R.string.register);

                mRegisterButton.setText(R.string.register);
                mLProtocol.setVisibility(View.VISIBLE);
                mLogin.setVisibility(View.VISIBLE);
                mPhoneNumEditText.setVisibility(View.VISIBLE);
                mPhoneNumTextView.setVisibility(View.GONE);
                break;
            case 1:
                // Hides characters 3 to 6, so 12345678901 becomes 123****8901; substring(7) needs
                // at least seven characters.
                if(mPhoneNumber != null && mPhoneNumber.length()>0) { //phone为中间部分是****
                    mPhoneNumTextView.setText(mPhoneNumber.substring(0, 3) + "****" + mPhoneNumber.substring(7));
                }
                setTitleText(R.string.update_password);
                mLProtocol.setVisibility(View.GONE);
                mLogin.setVisibility(View.GONE);
                mPhoneNumTextView.setVisibility(View.VISIBLE);

                mRegisterButton.setText(R.string.submit);
                mPhoneNumEditText.setVisibility(View.GONE);
                mPasswordEditText.setHint(R.string.hint_register_input_password);
                break;
            case 2:
                setTitleText(R.string.button_forget_password_title);
                mLProtocol.setVisibility(View.GONE);
                mLogin.setVisibility(View.GONE);
                mRegisterButton.setText(R.string.submit);
                mPhoneNumTextView.setVisibility(View.GONE);
                mPhoneNumEditText.setVisibility(View.VISIBLE);

                mPasswordEditText.setHint(R.string.hint_register_input_password);
                break;
        }
    }

    @Override
    protected String getTitleText() {
        return "注册";
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }


    /**
     * Greys out and disables the get-code button, then starts the countdown at 120 with the first
     * tick one second later.
     */
    public void getCodeSuccess(){
        mGetMsgCode.setTextColor(getResources().getColor(R.color.white));
        mGetMsgCode.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2), getResources().getColor(R.color.color_bbb)));
        mGetMsgCode.setClickable(false);
        mMaxTime = 120;
        mGetMsgCode.setText(mMaxTime + "秒后重发");
        mHandler.postDelayed(codeTimeRunnable, 1000);
    }

    /**
     * true shows the password as plain text and false masks it; the cursor is then moved back to
     * the end of the text.
     */
    public void checkPassword(boolean isCheck) {
        if (isCheck) {
            mPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPasswordEditText.setSelection(mPasswordEditText.getText().toString().length());
    }

    /**
     * Phone used in mode 1, set only in init; null in other modes or when no user info is loaded.
     */
    private String mPhoneNumber;

    /**
     * Mode 1 returns the stored phone from init and other modes return the typed one, so the code
     * request in onActivityResult uses whichever applies.
     */
    public String getPhoneNum() {
        if(getType()==1){
            return mPhoneNumber;
        }else {
            return mPhoneNumEditText.getText().toString();
        }
    }

    public String getPhonePassword() {
        return mPasswordEditText.getText().toString();
    }

    public String getMsgCode() {
        return mMegCodeEditText.getText().toString();
    }

    public int getType() {
        return mType;
    }


    /**
     * Returns the phone and password under LoginActivity's keys with RESULT_OK, then closes;
     * LoginActivity fills its login fields from such a result under request code 1.
     */
    public void setRegSuccess(String phone, String pwd) {
        Intent intent = new Intent();
        intent.putExtra(LoginActivity.PHONE_KEY, phone);
        intent.putExtra(LoginActivity.PWD_KEY, pwd);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Passes the given string as the jsurl extra and waits for a result under request code 2; any
     * exception while starting is only printed.
     */
    public void gotoVerifyPopupActivity(String jssrc) {
        try {

            Intent intent = new Intent(RegisterActivity.this, VerifyPopupActivity.class);
            intent.putExtra("jsurl", jssrc);
            startActivityForResult(intent, 2);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The verification ticket is sent with getPhoneNum, so in mode 1 the stored phone is used
        // rather than the hidden input.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            String ticket = data.getStringExtra("ticket");
            data.getStringExtra("randstr");
            if (mPresenter != null) {

                mPresenter.sendMessageCode(getPhoneNum(),ticket);
            }
        }
    }
}
