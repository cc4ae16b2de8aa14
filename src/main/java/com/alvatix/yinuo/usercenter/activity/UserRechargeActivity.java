/*
 * One screen serves two modes, chosen by the "type" extra: 0 is recharge, and any other value is
 * withdrawal. init binds the views, styles the submit button and attaches a Watcher to the amount
 * field. initEvents reads the mode and shows either the radio group or the withdrawal layouts. In
 * withdrawal mode it fills in the available amount and the saved zhifubao account from the cached
 * wallet. The presenter handles the clicks and reads the user's choices through getType,
 * getMoneyEditText, getZhifubaoName and isCheckZhifubao.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.presenter.UserRechargePresenter;
import com.alvatix.yinuo.utils.Watcher;

/**
 * Describe:提现， 充值页面
 */

public class UserRechargeActivity extends BaseActivity<UserRechargeActivity, UserRechargePresenter> {
    private RadioLayoutGroup mRadioGroup;
    private View mExpressiveLayout;
    private Button mSubmitButton;
    private TextView mCanTiXianTextView;
    private EditText mMoneyEditText;
    private View mExpressiveBottomLayout;
    private View mGetAllButton;
    private TextView mDetailTitleTextView;
    private View mAccountView;
    private EditText mZhifubaoName;//自己输入支付宝账号
    private TextView mZhifubaoNameTextView;//已有的支付宝账号
    /**
     * Saved account from the cached wallet, passed through formatString; only set in withdrawal
     * mode.
     */
    private String mZfbAccount;
    /**
     * True when the user must type the account, false when the saved one is used; set only by
     * changeInput.
     */
    private boolean isInput = false;

    /**
     * 0 selects recharge and any other value selects withdrawal.
     */
    protected int mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_recharge);
    }


    @Override
    protected void init() {
        mSubmitButton = (Button) findViewById(R.id.btn_submit);
        mRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio_group);
        mExpressiveLayout = findViewById(R.id.rl_expressive);
        mCanTiXianTextView = (TextView) findViewById(R.id.tv_can_money);
        mMoneyEditText = (EditText) findViewById(R.id.et_money);
        mZhifubaoName = (EditText) findViewById(R.id.et_zhifubao_name);
        mExpressiveBottomLayout = findViewById(R.id.ll_expressive_bottom);
        mGetAllButton = findViewById(R.id.tv_get_all);
        mDetailTitleTextView = (TextView) findViewById(R.id.tv_detail_title);
        mZhifubaoNameTextView = (TextView) findViewById(R.id.tv_zhifubao_name);
        mAccountView = findViewById(R.id.fl_detail);


        mSubmitButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.user_center_recharge_item_radio_width), getResources().getColor(R.color.color_theme)));
        mMoneyEditText.addTextChangedListener(new Watcher(mMoneyEditText));
    }

    @Override
    protected void initEvents() {
        // A missing "type" extra defaults to 0, which selects recharge mode.
        mType = getIntent().getIntExtra("type", 0);

        mSubmitButton.setOnClickListener(mPresenter);
        mGetAllButton.setOnClickListener(mPresenter);
        // The account area goes to the presenter too, but changeInput(true) makes it
        // non-clickable.
        mAccountView.setOnClickListener(mPresenter);

        // Recharge mode shows the payment radio group and hides both withdrawal layouts.
        if (mType == 0) {
            mRadioGroup.setVisibility(View.VISIBLE);
            mExpressiveLayout.setVisibility(View.GONE);
            mExpressiveBottomLayout.setVisibility(View.GONE);
            mSubmitButton.setText(R.string.sure_recharge);
            setTitleText(R.string.wallet_recharge);
            mDetailTitleTextView.setText(R.string.recharge_money);

        } else {
            setTitleText(R.string.wallet_expressive);
            mDetailTitleTextView.setText(R.string.get_money);
            mRadioGroup.setVisibility(View.GONE);
            mExpressiveLayout.setVisibility(View.VISIBLE);
            mExpressiveBottomLayout.setVisibility(View.VISIBLE);
            mSubmitButton.setText(R.string.sure_expressive);

            UserInfoModel userInfoModel = UserManager.getInstance().getUserInfoModel();
            // The can_get_money format string gets the wallet's current amount.
            mCanTiXianTextView.setText(getResources().getString(R.string.can_get_money, StringUtils.formatString(userInfoModel.getWallet().getCurrentAmount())));
            mZfbAccount = StringUtils.formatString(userInfoModel.getWallet().getZfbAccount());

            // An empty saved account switches to input mode; otherwise the saved account is shown
            // masked.
            changeInput(StringUtils.isEmpty(mZfbAccount));
        }
    }

    @Override
    protected UserRechargePresenter createPresenter() {
        return new UserRechargePresenter();
    }


    public int getType() {
        return mType;
    }

    public EditText getMoneyEditText() {
        return mMoneyEditText;
    }

    /**
     * Returns the typed text in input mode and the saved account otherwise; with a saved account
     * the masked view text is never returned.
     */
    public String getZhifubaoName() {
        if (isInput){
            return mZhifubaoName.getText().toString();
        }else
        return mZfbAccount;
    }

    /**
     * true shows an empty editable field, hides the saved-account text and disables clicks on the
     * account area; false shows the saved account masked and hides the field.
     */
    public void changeInput(boolean isEmpty) {
        if (isEmpty) {
            isInput = true;
            mZhifubaoName.setVisibility(View.VISIBLE);
            // Clears any text typed earlier when switching into input mode.
            mZhifubaoName.setText("");
            mZhifubaoNameTextView.setVisibility(View.GONE);
            mAccountView.setClickable(false);
        } else {
            isInput = false;
            mZhifubaoNameTextView.setVisibility(View.VISIBLE);
            // formatPasswordAccount masks the saved account for display, while mZfbAccount keeps
            // the full value.
            mZhifubaoNameTextView.setText(StringUtils.formatPasswordAccount(mZfbAccount));
            mZhifubaoName.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the checked id in the radio group, which is only visible in recharge mode, against
     * the zhifubao option.
     */
    public boolean isCheckZhifubao() {
        return mRadioGroup.getCheckViewId() == R.id.radio_zhifubao;
    }
}
