/*
 * Screen for third-party query login that collects card verification details. The intent's "type"
 * extra picks the credit card form (1) or the bank card form (2) by hiding rows, and the "tag"
 * extra value 1 turns it into a read-only display. Name, ID number and phone are prefilled in
 * masked form from the UserManager singleton and are always locked. Close, submit and agreement
 * clicks go to OtherQueryPresenter. setData fills the masked card number, and public getters
 * expose the input views, the agreement check and the intent extras.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.OtherQueryPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;

/**
 * 第三方查询登录界面
 */

public class OtherQueryLoginActivity extends BaseActivity<OtherQueryLoginActivity, OtherQueryPresenter>{
    private TitleBar mTitleBar;
    private LinearLayout mLlTip;
    private FrameLayout mFlClose;
    private EditText mEtName;
    private EditText mEtIdentityCard;
    private EditText mEtPhoneNum;
    private EditText mEtCreditCard;
    private EditText mEtBankCard;
    private EditText mEtSafeNum;
    private EditText mEtValid;
    private RadioLayout mRadioCheck;
    private TextView mAgreement;
    private Button mBtSubmit;
    /**
     * Form kind from the intent's "type" extra, read in initEvents: 1 is credit card and 2 is bank
     * card, while 0 or any other value leaves the layout as inflated. setData branches on it.
     */
    private int type;
    private LinearLayout mLinearLayout1;
    private LinearLayout mLinearLayout2;
    private LinearLayout mLinearLayout3;
    private LinearLayout mLinearLayout4;
    private LinearLayout mLinearLayout5;
    private LinearLayout mLinearLayout6;
    private LinearLayout mLinearLayout7;
    private View mline1;
    private View mline2;
    private View mline3;
    private View mline4;
    /**
     * Value of the intent's "tag" extra, defaulting to 0; only 1 has an effect, switching the
     * screen to read-only display.
     */
    private int tag;

    @Override
    protected OtherQueryPresenter createPresenter() {
        return new OtherQueryPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_query_login);
    }

    @Override
    protected void init() {
        mTitleBar = (TitleBar) findViewById(R.id.title);
        mLlTip = (LinearLayout) findViewById(R.id.ll_tip);
        mFlClose = (FrameLayout) findViewById(R.id.fl_close);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtIdentityCard = (EditText) findViewById(R.id.et_identity_card);
        mEtPhoneNum = (EditText) findViewById(R.id.et_phone_num);
        mEtCreditCard = (EditText) findViewById(R.id.et_credit_card);
        mEtBankCard = (EditText) findViewById(R.id.et_bank_card);
        mEtSafeNum = (EditText) findViewById(R.id.et_safe_code);
        mEtValid = (EditText) findViewById(R.id.et_valid);
        mRadioCheck = (RadioLayout) findViewById(R.id.radio_check);
        mAgreement = (TextView) findViewById(R.id.ll_check_agreement);
        mBtSubmit = (Button) findViewById(R.id.bt_credit_submit);
        // The button background is built in code as a shape with the radio_3 corner size and the
        // credit colour, so it overrides any background set in the layout.
        mBtSubmit.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_credit)));
        mLinearLayout1 = (LinearLayout) findViewById(R.id.ll1);
        mLinearLayout2 = (LinearLayout) findViewById(R.id.ll2);
        mLinearLayout3 = (LinearLayout) findViewById(R.id.ll3);
        mLinearLayout4 = (LinearLayout) findViewById(R.id.ll4);
        mLinearLayout5 = (LinearLayout) findViewById(R.id.ll5);
        mLinearLayout6 = (LinearLayout) findViewById(R.id.ll6);
        mLinearLayout7 = (LinearLayout) findViewById(R.id.ll7);
        mline1 = findViewById(R.id.view1);
        mline2 = findViewById(R.id.view2);
        mline3 = findViewById(R.id.view3);
        mline4 = findViewById(R.id.view4);
    }

    @Override
    protected void initEvents() {
        type = getIntent().getIntExtra("type", 0);
        tag = getIntent().getIntExtra("tag", 0);
        switch (type){
            case 0:
                break;
            case 1:
                mTitleBar.setTitle("信用卡认证");
                // The credit card form drops row ll7 and divider view1; the bank card case below
                // drops rows ll4 to ll6 and dividers view2 to view4.
                mLinearLayout7.setVisibility(View.GONE);
                mline1.setVisibility(View.GONE);
                break;
            case 2:
                mTitleBar.setTitle("银行卡认证");
                mLinearLayout4.setVisibility(View.GONE);
                mLinearLayout5.setVisibility(View.GONE);
                mLinearLayout6.setVisibility(View.GONE);
                mline2.setVisibility(View.GONE);
                mline3.setVisibility(View.GONE);
                mline4.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Each level of the user model is null-checked before use. With no user info loaded, the
        // identity fields stay empty but are still disabled below.
        if (UserManager.getInstance().getUserInfoModel() != null) {
            if (UserManager.getInstance().getUserInfoModel().getVerify() != null){
                mEtName.setText(UserManager.getInstance().getUserInfoModel().getVerify().getName());
                if (UserManager.getInstance().getUserInfoModel().getVerify().getCertNo() != null) {
                    // The ID number keeps its first four characters and everything from index 14,
                    // with eleven asterisks between. An 18-character number gives 4 + 11 + 4 = 19
                    // characters shown, and the number must be at least 14 characters long for
                    // substring to succeed.
                    mEtIdentityCard.setText(UserManager.getInstance().getUserInfoModel().getVerify().getCertNo().substring(0, 4) + "***********" + UserManager.getInstance().getUserInfoModel().getVerify().getCertNo().substring(14));
                }
            }
            if (UserManager.getInstance().getUserInfoModel().getUser() != null && UserManager.getInstance().getUserInfoModel().getUser().getName() != null) {
                // The user's name is shown as the phone number, keeping the first three characters
                // and everything from index 7 around four asterisks. An 11-digit value stays 11
                // characters long (3 + 4 + 4).
                mEtPhoneNum.setText(UserManager.getInstance().getUserInfoModel().getUser().getName().substring(0, 3) + "****" + UserManager.getInstance().getUserInfoModel().getUser().getName().substring(7));
            }
        }
        // The identity fields are locked in every mode, so they are only shown and never typed
        // into.
        mEtName.setEnabled(false);
        mEtPhoneNum.setEnabled(false);
        mEtIdentityCard.setEnabled(false);
        // In read-only mode the tip, agreement check and submit button are hidden, and the card
        // field for the current type is locked. For the credit card form, rows ll5 and ll6 are
        // also hidden, and any type other than 1, including 0, locks the bank card field.
        if (tag == 1){
            mLlTip.setVisibility(View.GONE);
            mRadioCheck.setVisibility(View.GONE);
            mBtSubmit.setVisibility(View.GONE);
            mEtName.setEnabled(false);
            mEtIdentityCard.setEnabled(false);
            mEtPhoneNum.setEnabled(false);
            if (type == 1) {
                mLinearLayout5.setVisibility(View.GONE);
                mLinearLayout6.setVisibility(View.GONE);
                mEtCreditCard.setEnabled(false);
            } else {
                mEtBankCard.setEnabled(false);
            }
        }
        // The presenter is the one click listener for all three views, so it implements
        // View.OnClickListener and must tell them apart itself.
        mFlClose.setOnClickListener(mPresenter);
        mBtSubmit.setOnClickListener(mPresenter);
        mAgreement.setOnClickListener(mPresenter);
    }

    /**
     * After formatString, the card number keeps its first four characters, then eight asterisks,
     * then everything from index 12, so a 16-digit card shows 4 + 8 + 4 characters. The type field
     * must already be read in initEvents, since while it is 0 the bank card branch is taken.
     */
    public void setData(UserVerifyModel model) {
        if (model != null) {
            if (type == 1){
                if (model.getCreditCardNo() != null) {
                    mEtCreditCard.setText(StringUtils.formatString(model.getCreditCardNo()).substring(0,4)+"********"+StringUtils.formatString(model.getCreditCardNo()).substring(12));
                }
            } else {
                if (model.getBankCardNo() != null) {
                    mEtBankCard.setText(StringUtils.formatString(model.getBankCardNo()).substring(0,4)+"********"+StringUtils.formatString(model.getBankCardNo()).substring(12));
                }
            }
        }
    }

    /**
     * Agreement state is read straight from the RadioLayout, so it is whatever is selected at the
     * moment of the call.
     */
    public boolean isAgree() {
        return mRadioCheck.isChecked();
    }

    /**
     * Reads the extra from the intent again rather than returning the type field; both use the
     * default 0.
     */
    public int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    public int getTag() {
        return getIntent().getIntExtra("tag", 0);
    }

    public LinearLayout getmLlTip() {
        return mLlTip;
    }

    public EditText getmEtName() {
        return mEtName;
    }

    public EditText getmEtIdentityCard() {
        return mEtIdentityCard;
    }

    public EditText getmEtPhoneNum() {
        return mEtPhoneNum;
    }

    public EditText getmEtCreditCard() {
        return mEtCreditCard;
    }

    public EditText getmEtBankCard() {
        return mEtBankCard;
    }

    public EditText getmEtSafeNum() {
        return mEtSafeNum;
    }

    public EditText getmEtValid() {
        return mEtValid;
    }

    public LinearLayout getmLinearLayout1() {
        return mLinearLayout1;
    }

    public LinearLayout getmLinearLayout2() {
        return mLinearLayout2;
    }

    public LinearLayout getmLinearLayout3() {
        return mLinearLayout3;
    }

    public LinearLayout getmLinearLayout4() {
        return mLinearLayout4;
    }

    public LinearLayout getmLinearLayout5() {
        return mLinearLayout5;
    }

    public LinearLayout getmLinearLayout6() {
        return mLinearLayout6;
    }

    public LinearLayout getmLinearLayout7() {
        return mLinearLayout7;
    }
}
