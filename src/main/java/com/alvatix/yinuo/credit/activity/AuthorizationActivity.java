/*
 * Shows a login-style authorization form and gives the entered values and intent extras to
 * AuthorizationPresenter, which is the listener for every click set here. The form's labels,
 * hints, title and input types are switched by a stored "type" preference. init reads the intent
 * extras and binds the views, and onResume reapplies the per-type layout each time the screen
 * comes back to the front. The SMS-code row starts hidden and appears once setReqId stores a
 * request id. isFirst, isTwice, reqId and returned are flags the presenter reads and writes to
 * track which send or verify step it is in. setSchoolCode shows an image captcha decoded from
 * Base64 and marks that a school code must be sent.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.AuthorizationPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.BitmapUtil;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.misc.view.TitleBar;

/**
 * 授权页面
 */

public class AuthorizationActivity extends BaseActivity<AuthorizationActivity, AuthorizationPresenter> {

    private TitleBar mTitleBar;

    private EditText mInputAccount;
    private EditText mInputPassword;
    private View mTipLayoutView;

    private View mForgetPassword;
    private RadioLayout mCheckBox; // 同意协议

    private TextView mTvAccount;
    private TextView mTvPassword;

    private EditText mSchoolCodeTextView;
    private ImageView mSchoolCodeImageView;
    private View mSchoolCodeView;

    private EditText mSmsCode; // 短信验证码
    private boolean isFirst = true; // 判断是第一次发送还是重新发送
    private boolean isTwice = false; // 区分二次鉴权和重新发送
    /**
     * Stays empty until setReqId runs; the presenter reads it back through getReqId.
     */
    private String reqId = "";
    private Button mSendSms; // 发送短信验证码
    private Button mButton; // 提交按钮
    private View mCheckAgreement; // 查看运营商服务协议 学信网协议
    private View mSchoolView; // 学校布局
    private TextView mSchoolTextView; //学校
    private LinearLayout mLlSmsCode; // 学信网升级验证码 & 运营商二次验证码
    private TextView mSmsCodeTitleView;

    private String mPhoneNumber; // 手机号码
    /**
     * Holds the "state" intent extra, which is 0 when absent; it is exposed only through getState.
     */
    private int mState;
    private String mTransId;
    private String mReportId;
    /**
     * Starts at 1, but init overwrites it with the "returned" extra, which falls back to 0 when
     * the extra is absent.
     */
    private int returned = 1;


    @Override
    protected AuthorizationPresenter createPresenter() {
        return new AuthorizationPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_information_authorization);
    }

    @Override
    protected void init() {
        // Intent extras are read before any view is bound; missing int extras become 0 and missing
        // strings stay null.
        mState = getIntent().getIntExtra("state", 0);
        mPhoneNumber = getIntent().getStringExtra("phone"); // 手机号
        mTransId = getIntent().getStringExtra("transId");
        mReportId = getIntent().getStringExtra("reportId");
        returned = getIntent().getIntExtra("returned", 0);
        mTitleBar = (TitleBar) findViewById(R.id.title);
        mTvAccount = (TextView) findViewById(R.id.tv_authorization_account);
        mTvPassword = (TextView) findViewById(R.id.tv_authorization_psd);

        mInputAccount = (EditText) findViewById(R.id.et_authorization_account);
        mInputPassword = (EditText) findViewById(R.id.et_authorization_password);
        mForgetPassword = findViewById(R.id.tv_forget_password);
        mTipLayoutView = findViewById(R.id.ll_verify_desc);
        // The presenter is the click listener for forget-password, the agreement link, the captcha
        // image, close, send-SMS and submit.
        mForgetPassword.setOnClickListener(mPresenter);

        mLlSmsCode = (LinearLayout) findViewById(R.id.ll_sms_code);
        mSmsCodeTitleView = (TextView) findViewById(R.id.tv_sms_code);
        mCheckBox = (RadioLayout) findViewById(R.id.radio_check);
        // 短信验证码
        mSmsCode = (EditText) findViewById(R.id.et_sms_code);
        mCheckAgreement = findViewById(R.id.ll_check_agreement);
        mSchoolView = findViewById(R.id.ll_school);
        mSchoolTextView = (TextView) findViewById(R.id.et_school);
        mCheckAgreement.setOnClickListener(mPresenter);

        mSchoolCodeView = findViewById(R.id.ll_school_code);
        mSchoolCodeTextView = (EditText) findViewById(R.id.et_school_code);
        mSchoolCodeImageView = (ImageView) findViewById(R.id.iv_school_image);
        mSchoolCodeImageView.setOnClickListener(mPresenter);

        findViewById(R.id.view_close).setOnClickListener(mPresenter);

        // On a fresh instance isFirst is true, so the row starts hidden; setReqId makes it visible
        // later without changing isFirst.
        if (isFirst) { //第一次加载时隐藏短信验证码
            mLlSmsCode.setVisibility(View.GONE);
        } else {
            mLlSmsCode.setVisibility(View.VISIBLE);
        }

        mSendSms = (Button) findViewById(R.id.bt_send_sms);
        mSendSms.setOnClickListener(mPresenter);

        mButton = (Button) findViewById(R.id.bt_credit_authorization_submit);
        // Rounded shape in the credit colour, the same look that setIsClick(true) restores.
        mButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3),
                getResources().getColor(R.color.color_credit)));
        mButton.setOnClickListener(mPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the per-type setup here rather than in init means a changed stored type is
        // picked up whenever the activity resumes.
        initDistinctView();
    }

    /**
     * 不同Type显示不同内容
     */
    private void initDistinctView() {
        // The type comes from preferences, not from the intent; an unset value gives 0, which
        // falls to default and keeps the layout's own texts.
        int type = PrefUtils.getInt("type", 0);
        switch (type) {

            case 9: // 淘宝
                mTvAccount.setText(R.string.user_name);
                mTvPassword.setText(R.string.password);
                mInputAccount.setHint(R.string.taobao_account);
                mInputPassword.setHint(R.string.password);
                mTitleBar.setTitle("淘宝授权");
                mForgetPassword.setVisibility(View.GONE);
                mSchoolView.setVisibility(View.GONE);
                break;

            case 10: // 京东
                mTvAccount.setText(R.string.user_name);
                mTvPassword.setText(R.string.password);
                mInputAccount.setHint(R.string.jingdong_account);
                mInputPassword.setHint(R.string.password);
                mTitleBar.setTitle("京东授权");
                mForgetPassword.setVisibility(View.GONE);
                mSchoolView.setVisibility(View.GONE);
                break;

            case 11: // 运营商
                mTvAccount.setText(R.string.phone_num);
                mTvPassword.setText(R.string.service_password);
                mInputAccount.setHint(R.string.hint_input_phone_num);
                // Only this case prefills the account from the "phone" extra and switches both
                // fields to numeric input; the password variation masks the digits.
                mInputAccount.setText(StringUtils.formatString(mPhoneNumber));
                mInputPassword.setHint(R.string.input_service_password);
                mTitleBar.setTitle("运营商授权");
                mInputAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                mInputPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mForgetPassword.setVisibility(View.VISIBLE);
                mSchoolView.setVisibility(View.GONE);
                break;

            // This case keeps the layout's labels and is the only one that shows the school row.
            case 4: // 学信网
                mInputAccount.setHint(R.string.input_student_information_account);
                mInputPassword.setHint(R.string.input_student_information_password);
                mTitleBar.setTitle("学信网授权");
                mForgetPassword.setVisibility(View.GONE);
                mSchoolView.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * 获取帐号
     *
     * @return
     */
    public String getAccount() {
        return StringUtils.formatString(mInputAccount.getText());
    }

    /**
     * 获取密码
     *
     * @return
     */
    public String getPassword() {
        return StringUtils.formatString(mInputPassword.getText());
    }

    /**
     * 获取短信验证码
     *
     * @return
     */
    public String getSmsCode() {
        // Before the first send there is no code to submit, so an empty string is returned
        // whatever the field holds.
        if (isFirst) {
            return "";
        }
        return StringUtils.formatString(mSmsCode.getText());
    }

    /**
     * 获取学校
     *
     * @return
     */
    public String getSchool() {
        return StringUtils.formatString(mSchoolTextView.getText().toString());
    }

    public String getTransId() {
        // Unlike getReportId, this value is passed through formatString.
        return StringUtils.formatString(mTransId);
    }

    public String getReportId() {
        return mReportId;
    }

    /**
     * 设置reqId并显示短信验证码
     *
     * @param reqId
     */
    public void setReqId(String reqId) {
        // Storing the id and showing the SMS row happen together, so the code input appears as
        // soon as a request id arrives.
        this.reqId = reqId;
        mLlSmsCode.setVisibility(View.VISIBLE);
    }

    public String getReqId() {
        return reqId;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        this.isFirst = first;
    }

    public void setTwice(boolean twice) {
        // The shared SMS row is relabelled for the second verification step and the previous code
        // is cleared; both happen whatever the argument is.
        mSmsCodeTitleView.setText("二次鉴权码");
        mSmsCode.setText("");
        this.isTwice = twice;
    }

    public boolean isTwice() {
        return isTwice;
    }

    /**
     * Returns the send-SMS button (mSendSms), not the submit button.
     */
    public Button getButton() {
        return mSendSms;
    }

    public int getReturned() {
        return returned;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }


    /**
     * 设置授权按钮是否可以点击
     */
    public void setIsClick(boolean isClick) {
        // When disabled, the button shows the in-progress text on a grey shape; when enabled, it
        // shows the next-step label on the credit-coloured shape set in init.
        mButton.setEnabled(isClick);
        if (isClick) {
            mButton.setText("下一步");
            mButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3),
                    getResources().getColor(R.color.color_credit)));
        } else {
            mButton.setText("请求中...");
            mButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3),
                    getResources().getColor(R.color.color_999)));
        }
    }

    /**
     * 获取手机号码
     *
     * @return
     */
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public int getState() {
        return mState;
    }

    /**
     * 判断是否同意协议
     *
     * @return
     */
    public boolean isAgree() {
        return mCheckBox.isChecked();
    }

    public void closeTip() {
        mTipLayoutView.setVisibility(View.GONE);
    }

    /**
     * Keeps uuid for the presenter, sets the flag read by isNeedSchooleCode and shows the captcha
     * row before decoding the image.
     */
    public void setSchoolCode(String image, String uuid) {
        this.uuid = uuid;
        needSchooleCode = true;
        mSchoolCodeView.setVisibility(View.VISIBLE);

        /**
         * 去掉Base64图片前缀
         */
        if (image.startsWith("data:image/png;base64,")) {
            // Strips the data-URI prefix so only the Base64 payload reaches
            // BitmapUtil.stringToBitmap; for example, "data:image/png;base64,AAAA" becomes "AAAA".
            image = image.replace("data:image/png;base64,", "");
        }
        // The JPEG prefix is checked after the PNG one; a string with neither prefix passes
        // through unchanged.
        if (image.startsWith("data:image/jpeg;base64,")) {
            image = image.replace("data:image/jpeg;base64,", "");
        }
        mSchoolCodeImageView.setImageBitmap(BitmapUtil.stringToBitmap(image));
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Set only by setSchoolCode, so it is null until a captcha has been shown.
     */
    private String uuid;

    public boolean isNeedSchooleCode() {
        return needSchooleCode;
    }

    /**
     * False until setSchoolCode runs; nothing in this class sets it back.
     */
    private boolean needSchooleCode;

    /**
     * Returns the raw field text as a CharSequence, without the formatString pass the other
     * getters apply.
     */
    public CharSequence getSchoolCode() {
        return mSchoolCodeTextView.getText().toString();
    }
}
