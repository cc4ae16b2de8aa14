/*
 * Runs a loan-recommendation flow as one of four stacked layouts: the intent extra "type" picks
 * the step, and initEvents shows only that layout and binds its views through initLayout. Form
 * input comes from step 0 (loan term and amount) and step 1 (age and profile choices); steps 2 and
 * 3 list the products passed in the intent. Click handling is delegated to the presenter, which
 * reads input back through the public getters. Those getters are valid only after their step's
 * views have been bound. A dialog can offer credit verification, and an "approve" event asks the
 * presenter to reload data.
 */
package com.alvatix.yinuo.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.loanproduct.adapter.LoanBrowseAdapter;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.presenter.IntelligentPresenter;
import com.alvatix.yinuo.home.view.IntelligentItemView;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.loanproduct.LoanRecommendListModel;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.PreKeyUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.alvatix.yinuo.utils.Watcher;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * statue：
 * 0:第一页
 * 1:第二页
 * 2:贷款推荐
 * 3:贷款推荐
 */

public class IntelligentLoanActivity extends BaseActivity<IntelligentLoanActivity, IntelligentPresenter> {

    /**
     * Set each time showMyDialog runs, so it refers to the most recently shown dialog;
     * updateStatus reads it after that dialog is cancelled.
     */
    private RadioLayout mNohintCheckBox;//勾选不再提示
    private View mButtonsLayout;
    private Button mNextButton;
    /**
     * Product rows shown by the step 2 and step 3 adapters; it stays null when the intent carries
     * no product list.
     */
    private ArrayList<LoanProductModel.ListBean> mListData;
    /**
     * Option lists for the step 1 choices and the loan terms for step 0, taken from the intent or
     * later from setRecommendList.
     */
    private LoanRecommendListModel mData;
    private NestedScrollView mScrollview;
    /**
     * Index of the visible layout, matching a slot in mLayouts; a value outside 0 to 3 leaves
     * every layout hidden.
     */
    private int mStep = 0;
    /**
     * 第一布局
     */
    private TextView mChooseMonthTextView;
    private EditText mMoneyEditTextView;
    private View mClearButton;
    /**
     * Code of the chosen loan term, not its display name; the name lives in mChooseMonthTextView.
     */
    private String mChooseMonthCode;
    /**
     * Amount passed in the intent; when non-empty it overrides whatever is typed in
     * mMoneyEditTextView.
     */
    private String mMoney;
    /**
     * 第二布局
     */
    private TextView mAgeTextView;
    private IntelligentItemView mWorkTypeItemView;
    private IntelligentItemView mWorkMoneyItemView;
    private IntelligentItemView mAccumulationFundItemView;
    private IntelligentItemView mSocialSecurityItemView;
    private IntelligentItemView mHouseTypeItemView;
    private IntelligentItemView mCreditRecordItemView;
    private IntelligentItemView mCreditTypeItemView;
    private IntelligentItemView mCreditCardItemView;
    private IntelligentItemView mWarrantyListItemView;
    private IntelligentItemView mPhoneTimeItemView;
    private UserInfoModel mUserInfoModel;
    /**
     * 第三布局 贷款推荐
     */
    private RecyclerView mStep3RecyclerView;
    private TextView mStep3TitleTextView;
    private LoanBrowseAdapter mThreeAdapter;
    /**
     * 第四布局 贷款推荐
     */
    private TextView mStep4TitleTextView;
    private RecyclerView mStep4RecyclerView;
    private LoanBrowseAdapter mStep4Adapter;

    /**
     * Slot i holds the container for step i, so mStep indexes it directly.
     */
    private View[] mLayouts = new View[4];
    private Activity mContext;

    public IntelligentLoanActivity() {
        // Kept so the anonymous click listeners in showMyDialog can start an activity from this
        // screen.
        mContext = this;
    }

    @Override
    protected IntelligentPresenter createPresenter() {
        return new IntelligentPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent);
    }

    @Override
    protected void init() {
        // Intent extras are read before any view is bound, because initLayout depends on mStep,
        // mData and mListData.
        mStep = getIntent().getIntExtra("type", 0);
        mData = (LoanRecommendListModel) getIntent().getSerializableExtra("data");
        mChooseMonthCode = getIntent().getStringExtra("chooseMonthCode");
        mMoney = getIntent().getStringExtra("amount");
        LoanProductModel listData = (LoanProductModel) getIntent().getSerializableExtra("listData");
        // The list is created lazily and appended to, so products from the intent are added after
        // any entries already held.
        if (listData != null && listData.getList() != null) {
            if (mListData == null)
                mListData = new ArrayList<>();
            this.mListData.addAll(listData.getList());
        }

        mNextButton = (Button) findViewById(R.id.btn_conform);
        // The presenter is the shared click listener for this button and for the step-specific
        // views bound later.
        mNextButton.setOnClickListener(mPresenter);

        mButtonsLayout = findViewById(R.id.ll_buttons);
        findViewById(R.id.btn_edu).setOnClickListener(mPresenter);
        findViewById(R.id.btn_more).setOnClickListener(mPresenter);

        mLayouts[0] = findViewById(R.id.ll_step_one);
        mLayouts[1] = findViewById(R.id.ll_step_two);
        mLayouts[2] = findViewById(R.id.ll_step_three);
        mLayouts[3] = findViewById(R.id.ll_step_four);

        mScrollview = (NestedScrollView) findViewById(R.id.scrollView);
        setTitleScrollChanges(mScrollview);
    }

    private void setViewBackground(View view) {
        // Fills the view with a right-to-left gradient between the two header colors.
        view.setBackground(DrawableUtil.getGradientDrawable(null, GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{getActivity().getResources().getColor(R.color.color_header_gradient_start),
                        getActivity().getResources().getColor(R.color.color_header_gradient_end)}));
    }

    private void initAge() {
        // Leaves the age text unchanged when there is no verified user or no certificate number.
        if (mUserInfoModel == null || mUserInfoModel.getVerify() == null)
            return;
        String idCard = mUserInfoModel.getVerify().getCertNo();
        if (StringUtils.isEmpty(idCard))
            return;
        int year = 0, month = 0, day = 0;
        // Only 15- and 18-character numbers are handled. The 15-character form holds a two-digit
        // year at positions 6 to 8 and adds 1900. The 18-character form holds a four-digit year at
        // 6 to 10, and month and day sit two places further on. Any other length returns without
        // setting an age.
        switch (idCard.length()) {
            case 15:
                year = StringUtils.formatInteger(idCard.substring(6, 8)) + 1900;
                month = StringUtils.formatInteger(idCard.substring(8, 10));
                day = StringUtils.formatInteger(idCard.substring(10, 12));
                break;

            case 18:
                year = StringUtils.formatInteger(idCard.substring(6, 10));
                month = StringUtils.formatInteger(idCard.substring(10, 12));
                day = StringUtils.formatInteger(idCard.substring(12, 14));
                break;

            default:
                return;
        }
        // A zero in any part is treated as unparsed, so no age is shown.
        if (year == 0 || month == 0 || day == 0)
            return;

        Calendar cal = Calendar.getInstance();
        int age = cal.get(Calendar.YEAR) - year;
        // Calendar.MONTH is zero-based, hence the +1. Example: birth month 5 while the current
        // month index is 2 (month 3) means the birthday has not yet come, so a year is taken off
        // the difference of years.
        if ((cal.get(Calendar.MONTH) + 1) < month) {
            age--;
            /**月相同情况下，判断天**/
        } else if ((cal.get(Calendar.MONTH) + 1) == month) {
            // In the birth month itself, a current day before the birth day also means the
            // birthday is still ahead.
            if (cal.get(Calendar.DAY_OF_MONTH) < day) {
                age--;
            }
        }
        mAgeTextView.setText(StringUtils.formatString(age));
    }

    @Override
    protected void initEvents() {
        // Only the layout for mStep is made visible and bound; the other layouts are hidden and
        // their views never looked up.
        for (int i = 0; i < mLayouts.length; i++) {
            if (mLayouts[i] == null)
                continue;
            if (i == mStep) {
                mLayouts[i].setVisibility(View.VISIBLE);
                initLayout(i);
            } else
                mLayouts[i].setVisibility(View.GONE);
        }
    }

    private void initLayout(int i) {
        switch (i) {
            case 0:
                mChooseMonthTextView = (TextView) findViewById(R.id.tv_choose_month);
                mMoneyEditTextView = (EditText) findViewById(R.id.et_money);
                findViewById(R.id.ll_choose_month).setOnClickListener(mPresenter);

                mClearButton = findViewById(R.id.fl_close);
                mClearButton.setOnClickListener(mPresenter);

                mNextButton.setVisibility(View.VISIBLE);
                mButtonsLayout.setVisibility(View.GONE);

                // The amount field is prefilled from preferences, and the watcher links it to the
                // clear button.
                mMoneyEditTextView.setText(PrefUtils.getString(PreKeyUtil.getMoneyKey(), ""));
                mMoneyEditTextView.addTextChangedListener(new Watcher(mMoneyEditTextView, mClearButton));
                break;

            case 1:
                mAgeTextView = (TextView) findViewById(R.id.tv_age);
                mWorkTypeItemView = (IntelligentItemView) findViewById(R.id.item_work_type);
                mWorkMoneyItemView = (IntelligentItemView) findViewById(R.id.item_work_money);
                mAccumulationFundItemView = (IntelligentItemView) findViewById(R.id.item_accumulation_fund);
                mSocialSecurityItemView = (IntelligentItemView) findViewById(R.id.item_social_security);
                mHouseTypeItemView = (IntelligentItemView) findViewById(R.id.item_house_type);
                mCreditRecordItemView = (IntelligentItemView) findViewById(R.id.item_credit_record);
                mCreditTypeItemView = (IntelligentItemView) findViewById(R.id.item_credit_type);
                mCreditCardItemView = (IntelligentItemView) findViewById(R.id.item_credit_card);
                mWarrantyListItemView = (IntelligentItemView) findViewById(R.id.item_warranty_list);
                mPhoneTimeItemView = (IntelligentItemView) findViewById(R.id.item_phone_time);
                // The user is read here, before initAge, which depends on mUserInfoModel.
                mUserInfoModel = UserManager.getInstance().getUserInfoModel();
                /**推断年龄**/
                initAge();

                // Without option data, the choice items keep whatever arrays they already had.
                if (mData != null) {
                    mWorkTypeItemView.setArray(mData.getVocationList());
                    mWorkMoneyItemView.setArray(mData.getMonthPutList());
                    mAccumulationFundItemView.setArray(mData.getAccumuFund());
                    mSocialSecurityItemView.setArray(mData.getSocialSecurityList());
                    mHouseTypeItemView.setArray(mData.getHouseTypeList());
                    mCreditRecordItemView.setArray(mData.getSesameList());
                    mCreditTypeItemView.setArray(mData.getUserCreditList());
                    mCreditCardItemView.setArray(mData.getCreditCard());
                    mWarrantyListItemView.setArray(mData.getWarrantyList());
                    mPhoneTimeItemView.setArray(mData.getMobileTimeList());
                }

                // Steps 0 and 1 show the single next button; steps 2 and 3 show the button row
                // instead.
                mNextButton.setVisibility(View.VISIBLE);
                mButtonsLayout.setVisibility(View.GONE);
                break;

            case 2: {
                // The braces only scope the check; the case runs on below it. The prompt appears
                // unless the user's loanAttention flag is 1, which updateStatus sets.
                if (1 != MixManager.getInstance().getUserInfoModel().getUser().getLoanAttention())
                    showMyDialog();
            }
            mStep3TitleTextView = (TextView) findViewById(R.id.tv_tag_step_3);
            mStep3RecyclerView = (RecyclerView) findViewById(R.id.recycler_view_step_3);

            // The title shows the product count, or "0" when there is no list.
            mStep3TitleTextView.setText(getResources().getString(R.string.intelligent_three_title,
                    (mListData == null ? "0" : StringUtils.formatString(mListData.size()))));

            mStep3RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mThreeAdapter = new LoanBrowseAdapter(this, mListData);
            mStep3RecyclerView.setAdapter(mThreeAdapter);

            mButtonsLayout.setVisibility(View.VISIBLE);
            mNextButton.setVisibility(View.GONE);
            break;

            case 3: {
                // The same prompt rule as step 2 applies before the step 4 list is bound.
                if (1 != MixManager.getInstance().getUserInfoModel().getUser().getLoanAttention())
                    showMyDialog();
            }
            mStep4TitleTextView = (TextView) findViewById(R.id.tv_tag_step_4);
            mStep4RecyclerView = (RecyclerView) findViewById(R.id.recycler_view_step_4);
            // The extra argument 1 sets this adapter apart from the step 3 one; both share
            // mListData.
            mStep4Adapter = new LoanBrowseAdapter(this, mListData, 1);
            mStep4RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mStep4RecyclerView.setAdapter(mStep4Adapter);
            mButtonsLayout.setVisibility(View.VISIBLE);
            mNextButton.setVisibility(View.GONE);
            break;
        }
    }

    /**
     * 推荐列表不再显示框
     */
    private void showMyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply_loan, null);
        final Dialog mDialog = DialogUtils.showDialog(this, view, Gravity.CENTER, false,
                getResources().getDimensionPixelSize(R.dimen.dialog_apply_loan_finish_width));

        Button mToLoanBtn = (Button) view.findViewById(R.id.bt_to_loan);
        View line = view.findViewById(R.id.view);
        // The dialog layout is reused with its loan button and divider hidden, which leaves only
        // the verify action and the close control.
        mToLoanBtn.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        Button mImmCheckBtn = (Button) view.findViewById(R.id.bt_imm_check);
        // A corner radius of half the button height makes the ends fully round.
        mImmCheckBtn.setBackground(DrawableUtil.getShapeDrawable(
                getResources().getDimensionPixelSize(R.dimen.dialog_apply_loan_finish_bottom_button_height) / 2,
                getResources().getColor(R.color.color_theme)));
        mImmCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the opt-out is saved and the credit screen
                // started, so the verify click handles all three.
                if (mDialog != null && mDialog.isShowing())
                    mDialog.cancel();
                updateStatus();
                // The target class is supplied by MixManager rather than named here.
                IntentUtil.startActivity(mContext, MixManager.getInstance().getCreditClass());
            }
        });

        View mClose = view.findViewById(R.id.fl_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.cancel();
            }
        });

        /**每次点击 立即认证后--》发起请求 查看认证中心是否需要再次提醒*/
        mNohintCheckBox = (RadioLayout) view.findViewById(R.id.cb_no_show);
    }

    private void updateStatus() {
        // Does nothing unless the box was ticked, so a plain verify click never changes the server
        // flag.
        if (mNohintCheckBox != null && mNohintCheckBox.isChecked())
            RequestUtil.toUpdateLoanRemmidStata(1, new CreditCallBack() {
                @Override
                public void onCallBack(Object object) {
                    // Any callback object that is not a BaseResponse, or a failed response, is
                    // ignored.
                    if (null != object && object instanceof BaseResponse) {
                        BaseResponse response = (BaseResponse) object;
                        if (response.isSuccess())
                            if (MixManager.getInstance().getUserInfoModel() != null && MixManager.getInstance().getUserInfoModel().getUser() != null) {
                                MixManager.getInstance().getUserInfoModel().getUser().setLoanAttention(1);
                            }
                    }
                }
            });
    }

    public void setChooseMonth(int index, String month) {
        // The index refers to mData's loan-term list, so mData must be set and the index in range;
        // it is the code at that index, not the month text, that is stored.
        mChooseMonthCode = mData.getLoanDeadlines().get(index).getCode();
        mChooseMonthTextView.setText(StringUtils.formatString(month));
    }

    public String getChooseMonth() {
        // Returns the displayed term name; needs the step 0 views to be bound.
        return mChooseMonthTextView.getText().toString();
    }

    public String getChooseMonthCode() {
        return mChooseMonthCode;
    }

    public void clearMoneyEditText() {
        mMoneyEditTextView.setText("");
    }

    public String getMoney() {
        // A non-empty intent amount wins over typed text, so edits are ignored on screens that
        // receive one.
        return StringUtils.isEmpty(mMoney) ? (mMoneyEditTextView.getText().toString()) : mMoney;
    }

     public int getStep() {
         return mStep;
     }

    /**
     * 获取传递过来的 智能推荐列表数据
     **/
    public void setRecommendList(LoanRecommendListModel data) {
        // Replaces the option data, then restores the saved term code from preferences and shows
        // the name of each matching deadline. This needs the step 0 month view to be bound.
        mData = data;
        if (mData != null && mData.getLoanDeadlines() != null) {
            // The stored code is overwritten with the saved value even when no deadline matches
            // it.
            mChooseMonthCode = PrefUtils.getString(PreKeyUtil.getChooseMonthCode(), "");
            for (int i = 0; i < mData.getLoanDeadlines().size(); i++) {
                if (mChooseMonthCode.equals(mData.getLoanDeadlines().get(i).getCode())) {
                    mChooseMonthTextView.setText(StringUtils.formatString(mData.getLoanDeadlines().get(i).getName()));
                }
            }
        }

    }

    public LoanRecommendListModel getListData() {
        return mData;
    }

    /**
     * 获取用户信息
     **/
    public String getAge() {
        // Holds the age worked out by initAge, or whatever the view held before if no age could be
        // derived; needs step 1.
        return mAgeTextView.getText().toString();
    }

    public String getWorkType() {
        // Each profile getter returns the checked option's id from its step 1 item, so all of them
        // need step 1 to have been bound.
        return mWorkTypeItemView.getCheckId();
    }

    public String getWorkMoney() {
        return mWorkMoneyItemView.getCheckId();
    }

    public String getAccumulationFund() {
        return mAccumulationFundItemView.getCheckId();
    }

    public String getSocialSecurity() {
        return mSocialSecurityItemView.getCheckId();
    }

    public String getHouseType() {
        return mHouseTypeItemView.getCheckId();
    }

    public String getCreditRecord() {
        return mCreditRecordItemView.getCheckId();
    }

    public String getCreditType() {
        return mCreditTypeItemView.getCheckId();
    }

    public String getCreditCard() {
        return mCreditCardItemView.getCheckId();
    }

    public String getWarrantyList() {
        return mWarrantyListItemView.getCheckId();
    }

    public String getPhoneTime() {
        return mPhoneTimeItemView.getCheckId();
    }

    /**
     * Delivered on the main thread; only the "approve" message acts, by asking the presenter to
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // A message that is null would throw here, since equals is called on the message itself.
        if (event.getMessage().equals("approve")) {
            mPresenter.getData();
        }
    }
}
