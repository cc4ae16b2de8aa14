/*
 * Shows one loan product's details and, for in-app (non-H5) products, tracks which profile
 * sections the user has finished before the apply button becomes active. init finds the views,
 * routes clicks on the calculator, share icon, apply button and info sections to the presenter,
 * then calls changeLayout to choose the H5 or in-app layout from intent extras; onNewIntent
 * repeats that and asks the presenter for data again. The public setters setData, setInfoModel and
 * setRecommendData take loaded content, and onResume requests user info each time. The first
 * activity result with request code 88 opens a bottom dialog of recommended products instead of
 * finishing. Checking a product there redirects mUrl and productId through setCheckData, and the
 * dialog's apply button hands off to toProductDetail.
 */
package com.alvatix.loanproduct.acitivity;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.adapter.LoanTagAdapter;
import com.alvatix.loanproduct.adapter.RecommendAdapter;
import com.alvatix.loanproduct.presenter.ProductDetailPresenter;
import com.alvatix.loanproduct.view.EstimatedLimitItemView;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.FontIcon;
import com.alvatix.yinuo.model.loanproduct.InformationModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

public class ProductDetailActivity extends BaseActivity<ProductDetailActivity, ProductDetailPresenter> implements RecommendAdapter.OnCheckListener {

    /**
     * Views are looked up once in init and then reused by setData, changeLayout and setInfoModel.
     */
    private ImageView mImageView;
    private TextView mProductName;
    private TextView mMinAmount;
    private TextView mMaxAmount;
    private TextView mLoanTerm;
    private TextView mLoanRate;
    private TextView mLoanTime;
    private TextView mText;
    private View mCalculatorView;
    private View mOwnDetailLayout;
    private ProgressBar mProgressBar;

    private RecyclerView mTagRecyclerView;
    private LoanTagAdapter mAdapter;
    /**
     * Backing list handed to LoanTagAdapter; setData changes it in place and then notifies the
     * adapter, so the adapter must keep this same instance.
     */
    private ArrayList<String> strs = new ArrayList<>();

    private String productId;
    private TextView mApplyRateTitleTextView;
    private TextView mFirstTextView;
    private TextView mSecondTextView;
    private TextView mThirdTextView;
    private TextView mFourthTextView;
    private Button mConformButton;
    private FontIcon mShareIcon;
    private EstimatedLimitItemView mBaseInformationView;
    private EstimatedLimitItemView mWorkInformationView;
    private EstimatedLimitItemView mOtherInformationView;
    private EstimatedLimitItemView mOtherInformationCarView;
    private NestedScrollView mScrollView;
    /**
     * Target of the web page opened by toProductDetail; setData sets it from the loaded bean, and
     * setCheckData later replaces it with the checked recommendation's URL.
     */
    private String mUrl;
    private LoanProductModel.ListBean mDataBean;
    /**
     * Allows the recommendation dialog to open only once per activity instance; onActivityResult
     * clears it, and onNewIntent does not reset it.
     */
    private boolean isFirst = true;
    /**
     * Product id taken from the "type" extra, 0 when absent; setRecommendData uses it to drop this
     * product from the recommendations.
     */
    private int mId;

    private RecyclerView mRecommend;
    private RecommendAdapter mRecommendAdapter;
    private TextView mSuccessRate;
    /**
     * Shared with RecommendAdapter, so setRecommendData refills this exact list rather than
     * replacing it.
     */
    private ArrayList<LoanProductModel.ListBean> mRecommendData = new ArrayList<>();
    private LinearLayout mLlApplyNow;
    private FrameLayout mDialogClose;
    private Button mApplyButton;
    /**
     * Base figure shown after the dialog's "提升" label; setApplyNowVisibility adds 40 when a
     * product is checked, so 10 becomes 50.
     */
    private int successRate = 10;
    private LoanProductModel.ListBean mCheckBean;
    private InformationModel data;
    private boolean isFinishBaseInformation;
    private boolean isFinishWorkInformation;
    private boolean isFinishOtherInformation;
    /**
     * Read from the "productUrl" extra; isCar compares it with "car", so the same extra serves as
     * a category marker here.
     */
    private String mProductUrl;

    private boolean isFinishOtherCarInformation;
    /**
     * From the "cooperationType" extra: 1 means H5 (see isH5), and toProductDetail opens a native
     * detail page for value 2.
     */
    private int mCooperationType;

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
    }

    @Override
    protected void init() {

        // Read before changeLayout so getId is valid for the presenter and for filtering
        // recommendations.
        mId = getIntent().getIntExtra("type", 0);
        View mBackgroundView = findViewById(R.id.user_center_head);
        setViewBackground(mBackgroundView);

        mImageView = (ImageView) findViewById(R.id.img_product_detail);
        mProductName = (TextView) findViewById(R.id.tv_product_name);
        mMinAmount = (TextView) findViewById(R.id.tv_min_amount);
        mMaxAmount = (TextView) findViewById(R.id.tv_max_amount);
        mLoanTerm = (TextView) findViewById(R.id.tv_loan_term);
        mLoanRate = (TextView) findViewById(R.id.tv_loan_rate);
        mLoanTime = (TextView) findViewById(R.id.tv_loan_time);
        mText = (TextView) findViewById(R.id.tv_text);

        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        mTagRecyclerView = (RecyclerView) findViewById(R.id.tag_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTagRecyclerView.setLayoutManager(manager);
        mAdapter = new LoanTagAdapter(this, strs);
        mTagRecyclerView.setAdapter(mAdapter);
        mApplyRateTitleTextView = (TextView) findViewById(R.id.tv_apply_rate_title);

        mFirstTextView = (TextView) findViewById(R.id.tv_process_first);
        mSecondTextView = (TextView) findViewById(R.id.tv_process_second);
        mThirdTextView = (TextView) findViewById(R.id.tv_process_third);
        mFourthTextView = (TextView) findViewById(R.id.tv_process_fourth);
        mCalculatorView = findViewById(R.id.fl_calculator);
        mShareIcon = (FontIcon) findViewById(R.id.view_share);

        // The presenter is the single click listener for these views, so it must tell them apart
        // by the view it receives.
        mCalculatorView.setOnClickListener(mPresenter);
        mShareIcon.setOnClickListener(mPresenter);

        mConformButton = (Button) findViewById(R.id.btn_conform);
        mConformButton.setOnClickListener(mPresenter);

        /*信息*/

        mBaseInformationView = (EstimatedLimitItemView) findViewById(R.id.es_detail_base);
        // Each section view gets its own type; setInfoModel later marks each one verified or not.
        mBaseInformationView.setType(EstimatedLimitItemView.Type.BASE_INFORMATION0);
        mWorkInformationView = (EstimatedLimitItemView) findViewById(R.id.es_detail_work);
        mWorkInformationView.setType(EstimatedLimitItemView.Type.WORK_INFORMATION0);
        mOtherInformationView = (EstimatedLimitItemView) findViewById(R.id.es_detail_other);
        mOtherInformationView.setType(EstimatedLimitItemView.Type.OTHER_INFORMATION0);

        mOtherInformationCarView = (EstimatedLimitItemView) findViewById(R.id.es_detail_other_car);
        mOtherInformationCarView.setType(EstimatedLimitItemView.Type.OTHER_INFORMATION0_CAR);

        mBaseInformationView.setOnClickListener(mPresenter);
        mWorkInformationView.setOnClickListener(mPresenter);
        mOtherInformationView.setOnClickListener(mPresenter);
        mOtherInformationCarView.setOnClickListener(mPresenter);

        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);

        // The base class reacts to scrolling of this view; setHeadViewNormal and setHeadViewShow
        // below recolour the share icon to match the header.
        setTitleScrollChanges(mScrollView);

        mOwnDetailLayout = findViewById(R.id.ll_detail);

        // Must run last, because it changes the visibility and style of views found above.
        changeLayout(getIntent());
    }

    private void changeLayout(Intent intent) {
        // A missing extra defaults to 1, so such a product is treated as H5 and the in-app detail
        // layout stays hidden.
        mCooperationType = intent.getIntExtra("cooperationType", 1);
        mProductUrl = intent.getStringExtra("productUrl");
        if (isH5()) {// 如果是H5不显示自己的内容,申请按钮和样式需要改变
            mOwnDetailLayout.setVisibility(View.GONE);
            mConformButton.setBackgroundColor(getResources().getColor(R.color.color_theme));
            mConformButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            // Car products show the car section in place of the work and other sections, matching
            // the separate car rule in setInfoModel.
            if (isCar()) {// 只有车贷产品才显示其他界面
                mOtherInformationCarView.setVisibility(View.VISIBLE);
                mOtherInformationView.setVisibility(View.GONE);
                mWorkInformationView.setVisibility(View.GONE);
            } else {
                mOtherInformationCarView.setVisibility(View.GONE);
                mOtherInformationView.setVisibility(View.VISIBLE);
                mWorkInformationView.setVisibility(View.VISIBLE);
            }
            mOwnDetailLayout.setVisibility(View.VISIBLE);
            // 设置申请按钮状态
            mConformButton.setBackground(DrawableUtil.getShapeDrawable(0,
                    getResources().getColor(R.color.white),
                    getResources().getDimensionPixelSize(R.dimen.stroke_width),
                    getResources().getColor(R.color.color_theme)));
            mConformButton.setTextColor(getResources().getColor(R.color.color_theme));
            // The in-app layout starts with the outlined "完善资料" button; setInfoModel switches it
            // to the apply state once the required sections are complete.
            showSubmitButton(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the product id and layout from the new intent, because toProductDetail can
        // start this same activity class again.
        mId = intent.getIntExtra("type", 0);
        changeLayout(intent);
        // The presenter can still be null here, so the reload is skipped rather than failing.
        if (mPresenter != null)
            mPresenter.getData();
    }

    private void setViewBackground(View view) {
        view.setBackground(
                DrawableUtil.getGradientDrawable(null,
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        new int[]{getActivity().getResources().getColor(R.color.color_header_gradient_start), getActivity().getResources().getColor(R.color.color_header_gradient_end)}));
    }

    public boolean isCar() {
        // The value is lowercased first, so "Car" or "CAR" also count as a car product.
        return "car".equals(StringUtils.formatString(mProductUrl).toLowerCase());
    }

    public int getId() {
        return mId;
    }

    public void setData(LoanProductModel.ListBean dataBean) {
        mDataBean = dataBean;
        // The spinner is hidden even when the bean is null, so a failed load still stops the
        // progress indicator.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        if (mDataBean == null) return;
        // A white placeholder applies while the logo loads or when it cannot load.
        Glide.with(this).setDefaultRequestOptions(DrawableUtil.getOptions(R.color.white)).load(dataBean.getLogoUrl()).into(mImageView);
        mProductName.setText(StringUtils.formatString(dataBean.getProductName()));
        mMinAmount.setText(StringUtils.formatString(dataBean.getMinAmount()));
        mMaxAmount.setText(StringUtils.formatString(dataBean.getMaxAmount()));
        mLoanTerm.setText(StringUtils.formatString(StringUtils.getTerm(dataBean.getDeadLineStr())));
        mLoanRate.setText(StringUtils.formatString(dataBean.getDailyInterest()));
        mLoanTime.setText(StringUtils.formatString(dataBean.getLoanFastest()));
        mText.setText(StringUtils.formatString(dataBean.getApplyCondition()));
        // Tags replace those already in strs, so every call lists only this bean's tags.
        strs.clear();
        strs.addAll(Arrays.asList(StringUtils.getTag(dataBean.getTagsStr())));
        mAdapter.notifyDataSetChanged();

        mFirstTextView.setText(StringUtils.formatString(dataBean.getProcessFirst()));
        mSecondTextView.setText(StringUtils.formatString(dataBean.getProcessSecond()));
        mThirdTextView.setText(StringUtils.formatString(dataBean.getProcessThird()));
        mFourthTextView.setText(StringUtils.formatString(dataBean.getProcessFourth()));
        // Stored as a string for later submission; an id of 42 becomes "42".
        productId = "" + mDataBean.getId();
        mUrl = mDataBean.getProductUrl();
        // Only interestType 1 gets the daily-rate title; every other value shows the monthly-rate
        // title.
        if (mDataBean.getInterestType() == 1) {
            mApplyRateTitleTextView.setText("参考日利率");
        } else {
            mApplyRateTitleTextView.setText("参考月利率");
        }
    }

    /**
     * true gives a filled theme-coloured button with white text labelled "立即申请"; false restores
     * the white outlined style with theme-coloured stroke and text, the same style changeLayout
     * sets.
     */
    private void showSubmitButton(boolean submit) {
        if (submit) { // 可以申请时
            mConformButton.setText("立即申请");
            mConformButton.setBackgroundColor(getResources().getColor(R.color.color_theme));
            mConformButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            mConformButton.setText("完善资料");
            mConformButton.setBackground(DrawableUtil.getShapeDrawable(0,
                    getResources().getColor(R.color.white),
                    getResources().getDimensionPixelSize(R.dimen.stroke_width),
                    getResources().getColor(R.color.color_theme)));
            mConformButton.setTextColor(getResources().getColor(R.color.color_theme));
        }
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first result with request code 88 opens the dialog; any other result, including
        // a later 88, closes the activity.
        if (requestCode == 88 && isFirst) {
            View mDialogContentView = LayoutInflater.from(this).inflate(R.layout.dialog_loan_selection, null);
            mRecommend = (RecyclerView) mDialogContentView.findViewById(R.id.recommend_recycler_view);
            mSuccessRate = (TextView) mDialogContentView.findViewById(R.id.tv_success_rate);
            mLlApplyNow = (LinearLayout) mDialogContentView.findViewById(R.id.ll_apply_now);
            mDialogClose = (FrameLayout) mDialogContentView.findViewById(R.id.tv_dialog_close);
            mApplyButton = (Button) mDialogContentView.findViewById(R.id.bt_apply_now);
            // Rounded, filled shape whose corner radius comes from a dimension resource.
            mApplyButton.setBackground(DrawableUtil.getShapeDrawable(
                    getResources().getDimensionPixelSize(R.dimen.loan_record_line_height),
                    getResources().getColor(R.color.color_apply_button)));
            LinearLayoutManager mManager = new LinearLayoutManager(this);
            mManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecommend.setLayoutManager(mManager);
            // The activity is passed as the OnCheckListener, so checking an item calls
            // setCheckData.
            mRecommendAdapter = new RecommendAdapter(this, mRecommendData, this);
            mRecommend.setAdapter(mRecommendAdapter);
            // Until a product is checked, the dialog shows the unboosted figure.
            mSuccessRate.setText("提升" + successRate);
            // Requested before the dialog is shown; the adapter displays mRecommendData, which
            // setRecommendData refills when results arrive.
            mPresenter.getLoanProductList();
            // The dialog is captured as final so both click handlers below can cancel it.
            final Dialog dialog = DialogUtils.showDialog(this, mDialogContentView, Gravity.BOTTOM, true, 1);
            mDialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            });
            // Cleared right after the dialog opens, so a second code-88 result takes the finish
            // branch.
            isFirst = false;

            mApplyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                    // Navigation runs after the dialog has been cancelled.
                    toProductDetail();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Cooperation type 2 restarts this activity with the checked product's id, type and productUrl
     * as extras, which onNewIntent or init read back; any other type opens getmUrl in a web page
     * with request code 33 and submits an application for getProductId, both of which setCheckData
     * has pointed at the checked product.
     */
    private void toProductDetail() {
        final LoanProductModel.ListBean checkBean = getCheckBean();

        //弹出详情页按钮点击统计
        CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_DIALOG_TO_APPLY_BUTTON_IN, checkBean.getProductName());
        // An analytics event tagged with the checked product's name has already been recorded
        // before this branch.
        if (checkBean.getCooperationType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", checkBean.getId());
            bundle.putInt("cooperationType", checkBean.getCooperationType());
            bundle.putString("productUrl", checkBean.getProductUrl());

            IntentUtil.startActivity(ProductDetailActivity.this, ProductDetailActivity.class, bundle);
        } else {
            IntentUtil.startWebActivityForResult(this, 33, getmUrl());
            RequestUtil.submitApplication(getProductId() + "", null);
        }
    }

    @Override
    public void setCheckData(LoanProductModel.ListBean checkBean) {

        // Shows the apply-now panel and boosts the rate text when the item is checked, and reverts
        // both when it is unchecked.
        setApplyNowVisibility(checkBean.isCheck());

        //提交申请所需要的数据
        mUrl = checkBean.getProductUrl();
        // These overwrite the values set by setData, so later reads of getmUrl and getProductId
        // refer to the checked recommendation, not the product shown on the page.
        productId = checkBean.getId() + "";
        mCheckBean = checkBean;
    }


    /**
     * nextInt(20) yields 0 to 19, so the result lies between 60 and 79 inclusive.
     */
    public int getRandom() {
        return new Random().nextInt(20) + 60;
    }

    public void setApplyNowVisibility(boolean visibility) {
        if (visibility) {
            mSuccessRate.setText("提升" + (successRate + 40));
            mLlApplyNow.setVisibility(View.VISIBLE);
        } else {
            mSuccessRate.setText("提升" + successRate);
            // INVISIBLE rather than GONE keeps the panel's space, so the dialog layout does not
            // shift when the check state changes.
            mLlApplyNow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Removes the current product from the model's own list in place, then copies the rest into
     * the adapter's list; with mId 7 and ids [3, 7, 9], the dialog shows 3 and 9.
     */
    public void setRecommendData(LoanProductModel mLoanProductModel) {


        mRecommendData.clear();
        // An empty response leaves mRecommendData cleared and returns before the filter and copy.
        if (mLoanProductModel.getList().size() == 0) return;
        // An Iterator is used so entries can be removed while looping without a
        // ConcurrentModificationException.
        for (Iterator<LoanProductModel.ListBean> iterator = mLoanProductModel.getList().iterator(); iterator.hasNext(); ) {
            LoanProductModel.ListBean bean = iterator.next();
            if (bean.getId() == mId) {
                iterator.remove();
            }
        }

        mRecommendData.addAll(mLoanProductModel.getList());
        mRecommendAdapter.notifyDataSetChanged();
    }

    public boolean isH5() {
        // Any cooperation type other than 1 counts as in-app.
        return mCooperationType == 1;
    }

    public boolean isFinishBaseInformation() {
        return isFinishBaseInformation;
    }

    public boolean isFinishWorkInformation() {
        return isFinishWorkInformation;
    }

    public boolean isFinishOtherInformation() {
        return isFinishOtherInformation;
    }

    public boolean isFinishOtherCarInformation() {
        return isFinishOtherCarInformation;
    }

    /**
     * For H5 products the model is only stored, and the completion flags and button are left as
     * they were.
     */
    public void setInfoModel(InformationModel data) {
        this.data = data;
        if (!isH5()) {
            // A null model marks every section incomplete, so all four views show as not verified
            // and the button stays in the "完善资料" state.
            if (data == null) {
                isFinishBaseInformation = false;
                isFinishWorkInformation = false;
                isFinishOtherInformation = false;
                isFinishOtherCarInformation = false;
            } else {
                // Each section counts as complete only when all of its fields are non-empty: two
                // for base, five for work, six for other and three for car.
                isFinishBaseInformation = !StringUtils.isEmpty(data.getUid())
                        && !StringUtils.isEmpty(data.getLoanAmount());
                isFinishWorkInformation = !StringUtils.isEmpty(data.getIncomeRange())
                        && !StringUtils.isEmpty(data.getOccupationType())
                        && !StringUtils.isEmpty(data.getWorkTime())
                        && !StringUtils.isEmpty(data.getSalaryPayment())
                        && !StringUtils.isEmpty(data.getSiFlag());
                isFinishOtherInformation = !StringUtils.isEmpty(data.getWldFlag())
                        && !StringUtils.isEmpty(data.getCreditCard())
                        && !StringUtils.isEmpty(data.getLiveTime())
                        && !StringUtils.isEmpty(data.getHouseLoan())
                        && !StringUtils.isEmpty(data.getLifePolicy())
                        && !StringUtils.isEmpty(data.getCarLoan());

                isFinishOtherCarInformation = !StringUtils.isEmpty(data.getPrice())
                        && !StringUtils.isEmpty(data.getLicensTime())
                        && !StringUtils.isEmpty(data.getCity());

            }

            // 1: verified, 2: not verified
            mBaseInformationView.setVerify(isFinishBaseInformation() ? 1 : 2);
            mWorkInformationView.setVerify(isFinishWorkInformation() ? 1 : 2);
            mOtherInformationView.setVerify(isFinishOtherInformation() ? 1 : 2);
            mOtherInformationCarView.setVerify(isFinishOtherCarInformation() ? 1 : 2);
            // Car products can submit with base plus car sections; the second check applies to
            // every product, so a car product with base, work and other complete also qualifies.
            boolean canSubmit = false;
            if (isCar() && isFinishBaseInformation && isFinishOtherCarInformation) {
                canSubmit = true;
            }
            if (isFinishBaseInformation && isFinishWorkInformation && isFinishOtherInformation) {
                canSubmit = true;
            }
            showSubmitButton(canSubmit);
        }
    }

    public InformationModel getData() {
        return data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // User info is requested on every resume, so the section flags and button state are
            // recomputed whenever the user comes back to this screen.
            mPresenter.getUserLoanProductInfo();
        }
    }

    public LoanProductModel.ListBean getCheckBean() {
        return mCheckBean;
    }

    public LoanProductModel.ListBean getDataBean() {
        return mDataBean;
    }

    @Override
    protected void setHeadViewNormal() {
        super.setHeadViewNormal();
        // Guards against header callbacks that arrive before init has found the icon.
        if (mShareIcon != null) {
            mShareIcon.setIconColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void setHeadViewShow() {
        super.setHeadViewShow();
        // A black icon on the shown header, white on the normal one.
        if (mShareIcon != null) {
            mShareIcon.setIconColor(getResources().getColor(R.color.black));
        }
    }

    public String getProductName() {
        // Before setData has supplied a bean, the generic "该产品" is returned instead of a product
        // name.
        if (mDataBean != null) {
            return StringUtils.formatString(mDataBean.getProductName());
        }
        return "该产品";
    }
}
