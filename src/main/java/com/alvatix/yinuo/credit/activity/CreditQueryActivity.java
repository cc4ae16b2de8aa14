/*
 * Collects a name, a mobile number and an ID-card number for a credit query, prefilling them from
 * the cached user info. Every click and focus change goes to CreditQueryPresenter. The presenter
 * reads the fields and intent values through the getters and disables submit with setIsClick
 * before a request. This class, as a CreditCallBack, re-enables submit and shows a toast with the
 * outcome in onCallBack. Focus changes on the three fields drive their clear icons through the
 * set...CloseView and delete... methods.
 */
package com.alvatix.yinuo.credit.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.CreditQueryPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.britera.internet.BaseResponse;

public class CreditQueryActivity extends BaseActivity<CreditQueryActivity, CreditQueryPresenter> implements CreditCallBack {
    private EditText mName; // 姓名
    private EditText mPhoneNum; // 手机号
    private EditText mIdentityCard; // 身份证号
    private View mCheckAgreement;  // 协议
    private int mType; // 判断是什么类型
    private RadioLayout mCheckBox; // 协议的Checkbox
    private Button mCreditButton;
    private String parentReportId;
    private View mTipLayout; // 提示框布局

    private ImageView mNameCloseView; // 姓名的叉叉
    private ImageView mPhoneCloseView; // 手机的叉叉
    private ImageView mCardCloseView; // 身份证的叉叉

    /**
     * Holds the "reportId" int extra, which is 0 when absent.
     */
    private int mReportId;
    private TitleBar mTitle;


    @Override
    protected CreditQueryPresenter createPresenter() {
        return new CreditQueryPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_query);
    }

    @Override
    protected void init() {
        // Missing int extras become 0 and a missing parentReportId stays null.
        mType = getIntent().getIntExtra("type", 0);
        mReportId = getIntent().getIntExtra("reportId", 0);
        parentReportId = getIntent().getStringExtra("parentReportId");
        mName = (EditText) findViewById(R.id.et_name);
        mName.setOnFocusChangeListener(mPresenter);
        mPhoneNum = (EditText) findViewById(R.id.et_phone_num);
        mPhoneNum.setOnFocusChangeListener(mPresenter);
        mIdentityCard = (EditText) findViewById(R.id.et_identity_card);
        mIdentityCard.setOnFocusChangeListener(mPresenter);

        findViewById(R.id.fl_close).setOnClickListener(mPresenter);
        mTipLayout = findViewById(R.id.ll_tip);
        mCheckBox = (RadioLayout) findViewById(R.id.radio_check);
        mCreditButton = (Button) findViewById(R.id.bt_credit_submit);
        mCreditButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3),
                getResources().getColor(R.color.color_credit)));
        mCreditButton.setOnClickListener(mPresenter);
        mCheckAgreement = findViewById(R.id.ll_check_agreement);
        mCheckAgreement.setOnClickListener(mPresenter);

        // Only type 13 retitles the bar; for other types the layout's title is kept and mTitle
        // stays null.
        if (mType == 13) {
            mTitle = (TitleBar) findViewById(R.id.title);
            mTitle.setTitle("填写资料");
        }
        // Each level of the cached user info is null-checked; the phone is taken from the user
        // object's name field and is filled only when verify info also exists.
        if (UserManager.getInstance().getUserInfoModel() != null) { // 有用户信息时回填数据
            UserInfoModel.VerifyBean vo = UserManager.getInstance().getUserInfoModel().getVerify();
            if (vo != null) {
                mName.setText(StringUtils.formatString(vo.getName()));// 姓名
                mIdentityCard.setText(StringUtils.formatString(vo.getCertNo())); // 身份证号码
                if (UserManager.getInstance().getUserInfoModel().getUser() != null) {
                    mPhoneNum.setText(StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getUser().getName())); // 获取手机号码
                }
            }
        }

        mNameCloseView = (ImageView) findViewById(R.id.iv_name_close);
        mCardCloseView = (ImageView) findViewById(R.id.iv_card_close);
        mPhoneCloseView = (ImageView) findViewById(R.id.iv_phone_close);
        // SRC_IN tints the clear icons light grey while keeping their shape.
        mNameCloseView.setColorFilter(getResources().getColor(R.color.color_ccc), PorterDuff.Mode.SRC_IN);
        mCardCloseView.setColorFilter(getResources().getColor(R.color.color_ccc), PorterDuff.Mode.SRC_IN);
        mPhoneCloseView.setColorFilter(getResources().getColor(R.color.color_ccc), PorterDuff.Mode.SRC_IN);
        // Clear-icon clicks go to the presenter, which can call the matching delete method.
        mNameCloseView.setOnClickListener(mPresenter);
        mCardCloseView.setOnClickListener(mPresenter);
        mPhoneCloseView.setOnClickListener(mPresenter);
    }

    /**
     * 获取名字
     */
    public String getRealityName() {
        return StringUtils.formatString(mName.getText().toString());
    }

    /**
     * 获取手机号码
     */
    public String getMobile() {
        return StringUtils.formatString(mPhoneNum.getText().toString());
    }

    /**
     * 获取身份证号
     */
    public String getIdNumber() {
        return StringUtils.formatString(mIdentityCard.getText().toString());
    }

    public int getType() {
        return mType;
    }

    public int getReportId() {
        return mReportId;
    }


    /**
     * 设置提交是否可以点击
     *
     * @param isClick
     */
    public void setIsClick(boolean isClick) {
        // Enabled follows the argument, but the in-progress label and grey shape are applied
        // either way; onCallBack restores the normal look.
        mCreditButton.setEnabled(isClick);
        mCreditButton.setText("提交中...");
        mCreditButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3),
                getResources().getColor(R.color.color_999)));
    }

    /**
     * 监听返回
     */
    @Override
    public void onCallBack(Object response) {
        // The button is restored before the toast, so the user can resubmit after any response. A
        // BaseResponse supplies its own message, and anything else gets a generic failure toast.
        mCreditButton.setEnabled(true);
        mCreditButton.setText("提交");
        mCreditButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3),
                getResources().getColor(R.color.color_credit)));
        if (response instanceof BaseResponse) {
            ToastUtil.showToast(((BaseResponse) response).getErrMsg());
        } else {
            ToastUtil.showToast("查询失败，请重试");
        }
    }

    /**
     * 关闭提醒框
     */
    public void closeTip() {
        mTipLayout.setVisibility(View.GONE);
    }

    /**
     * 判断是否同意协议
     *
     * @return
     */
    public boolean isAgree() {
        return mCheckBox.isChecked();
    }

    public int getReportType() {
        // Read from the intent on every call instead of being cached in init; 0 when absent.
        return getIntent().getIntExtra("reportType", 0);
    }

    public void deleteName() {
        // The null check covers calls made before init has bound the field.
        if (mName != null) {
            mName.setText("");
        }
    }

    public void deleteCard() {
        if (mIdentityCard != null) {
            mIdentityCard.setText("");
        }
    }

    public void deletePhone() {
        if (mPhoneNum != null) {
            mPhoneNum.setText("");
        }
    }

    /**
     * 设置姓名的 x按钮可见性
     */
    public void setNameCloseView(int visibility) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        mNameCloseView.setVisibility(visibility);
    }

    /**
     * 设置手机号码的 x按钮可见性
     */
    public void setPhoneCloseView(int visibility) {
        mPhoneCloseView.setVisibility(visibility);
    }

    /**
     * 设置身份证的 x按钮可见性
     */
    public void setCardCloseView(int visibility) {
        mCardCloseView.setVisibility(visibility);
    }
}
