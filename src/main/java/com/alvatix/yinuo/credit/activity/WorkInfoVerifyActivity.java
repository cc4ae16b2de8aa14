/*
 * Shows a work-information form with three pickers, for unit property, time in post and monthly
 * income, each filled from a fixed JSON list of code/name pairs. Every click and check listener is
 * the presenter, which reads the choices back through the getters and drives the view through
 * setData, closeDesc and setIsChecked. initEvents uses the views found in init, so init must run
 * first. When the launching intent's type is -1 or 1, the screen opens with saved data loaded, the
 * bottom bar hidden and the foreground view shown, until the title bar's right text is tapped.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.WorkInfoVerifyPresenter;
import com.alvatix.yinuo.home.view.IntelligentItemView;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.loanproduct.LoanRecommendListModel;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @project yinuo
 * @description 工作信息
 */
public class WorkInfoVerifyActivity extends BaseActivity<WorkInfoVerifyActivity, WorkInfoVerifyPresenter> {

    private IntelligentItemView mUnitPropertyItemView, mUnitYearItemView, mMonthlyIncomeItemView;

    private LinearLayout mLlClose;
    private View mClose;
    private CheckBox mCheckBox;
    private TextView mAuthorizationTextView;
    private Button mSubmitButton;
    private View mBottomView;
    private View mForegroundView;


    /**
     * Both come from intent extras and default to 0 when absent; mType picks the opening mode in
     * initEvents, and mStatus is only handed out through getStatus.
     */
    private int mType, mStatus;

    @Override
    protected WorkInfoVerifyPresenter createPresenter() {
        return new WorkInfoVerifyPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_info_verify);
    }

    @Override
    protected void init() {
        super.init();
        mType = getIntent().getIntExtra("type", 0);
        mStatus = getIntent().getIntExtra("status", 0);
        mUnitPropertyItemView = (IntelligentItemView) findViewById(R.id.item_work_unit_property);
        mUnitYearItemView = (IntelligentItemView) findViewById(R.id.item_work_unit_year);
        mMonthlyIncomeItemView = (IntelligentItemView) findViewById(R.id.item_work_monthly_income);
        mLlClose = (LinearLayout) findViewById(R.id.ll_verify_desc);
        mClose = findViewById(R.id.view_close);
        mCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        mAuthorizationTextView = (TextView) findViewById(R.id.tv_authorization_agreement);
        mSubmitButton = (Button) findViewById(R.id.btn_submit);
        // The submit button's background is a shape drawable built from the radio_3 dimension and
        // the color_credit color, replacing whatever background the layout gave it.
        mSubmitButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_credit)));
        mBottomView = findViewById(R.id.ll_bottom);
        mForegroundView = findViewById(R.id.view_foreground);
    }

    /**
     * Each of the three strings is a JSON array of objects with code and name fields, codes
     * counting up from 101; initEvents parses them into the ListBean lists below.
     */
    private String mUnitPropertyStr = "[{\"code\":\"101\",\"name\":\"其他\"},{\"code\":\"102\",\"name\":\"私营业主\"}," +
            "{\"code\":\"103\",\"name\":\"民营或外企\"},{\"code\":\"104\",\"name\":\"国企或事业单位\"}," +
            "{\"code\":\"105\",\"name\":\"政府部门\"}]";

    private String mUnitYearStr = "[{\"code\":\"101\",\"name\":\"24个月以上\"},{\"code\":\"102\",\"name\":\"12-24个月\"}," +
            "{\"code\":\"103\",\"name\":\"6-12个月\"},{\"code\":\"104\",\"name\":\"0-6个月\"}]";

    private String mMonthlyIncomeStr = "[{\"code\":\"101\",\"name\":\"6001以上\"},{\"code\":\"102\",\"name\":\"4001-6000\"}," +
            "{\"code\":\"103\",\"name\":\"3001-4000\"},{\"code\":\"104\",\"name\":\"1501-3000\"},{\"code\":\"105\",\"name\":\"0-1500\"}]";

    /**
     * Mirrors the agreement check box and starts true; setIsChecked keeps the two in step, and
     * isChecked reads only this field, not the box.
     */
    private boolean isChecked = true;
    /**
     * These start empty and are replaced by the lists Gson returns in initEvents.
     */
    private List<LoanRecommendListModel.ListBean> mUnitPropertyList = new ArrayList<>();
    private List<LoanRecommendListModel.ListBean> mUnitYearList = new ArrayList<>();
    private List<LoanRecommendListModel.ListBean> mMonthlyIncomeList = new ArrayList<>();

    @Override
    protected void initEvents() {
        super.initEvents();
        mCheckBox.setOnCheckedChangeListener(mPresenter);
        mAuthorizationTextView.setOnClickListener(mPresenter);
        mSubmitButton.setOnClickListener(mPresenter);
        mClose.setOnClickListener(mPresenter);
        mForegroundView.setOnClickListener(mPresenter);

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds ListBean
        // objects rather than maps; the same Type serves all three arrays.
        Type type = new TypeToken<List<LoanRecommendListModel.ListBean>>() {
        }.getType();
        mUnitPropertyList = gson.fromJson(mUnitPropertyStr, type);
        mUnitPropertyItemView.setArray(mUnitPropertyList);

        mUnitYearList = gson.fromJson(mUnitYearStr, type);
        mUnitYearItemView.setArray(mUnitYearList);

        mMonthlyIncomeList = gson.fromJson(mMonthlyIncomeStr, type);
        mMonthlyIncomeItemView.setArray(mMonthlyIncomeList);

        // Types -1 and 1 open the form for review: the presenter loads the saved answers, the
        // bottom bar is hidden and the foreground view is shown. Any other type leaves the blank
        // form as laid out.
        if (mType == -1 || mType == 1) {
            // With no presenter none of the review setup runs, and the form stays in its plain
            // layout.
            if (mPresenter != null) {
                //填充数据
                mPresenter.getUserInfoVerily();
                setRightText(R.string.re_verify, R.color.color_theme);
                mBottomView.setVisibility(View.GONE);
                mForegroundView.setVisibility(View.VISIBLE);
                setTitleClickListener(new TitleBar.OnTitleClickListener() {
                    @Override
                    public void onRightTextClicked(View view) {
                        // Reverses the two visibility changes made when review mode opened.
                        mBottomView.setVisibility(View.VISIBLE);
                        mForegroundView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * 填充已填过的数据
     *
     * @param model
     */
    public void setData(UserVerifyModel model) {
        if (model != null) {
            // Each saved value goes through StringUtils.formatString before being handed to its
            // picker as the chosen name; a null model leaves all three pickers as they were.
            mUnitPropertyItemView.setCheckName(StringUtils.formatString(model.getCompanyType()));
            mUnitYearItemView.setCheckName(StringUtils.formatString(model.getCompanyYear()));
            mMonthlyIncomeItemView.setCheckName(StringUtils.formatString(model.getMonthIncome()));
        }
    }

    public void closeDesc() {
        mLlClose.setVisibility(View.GONE);
    }

    /**
     * setChecked fires the box's change listener, which is the presenter, only when the state
     * actually changes; the field is then set to match.
     */
    public void setIsChecked(boolean isCheck) {
        mCheckBox.setChecked(isCheck);
        isChecked = isCheck;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * 获取公司性质
     *
     * @return
     */
    public String getUnitProperty() {
        // Each of these three getters returns whatever the matching picker reports as its chosen
        // value.
        return mUnitPropertyItemView.getCheckValue();
    }

    /**
     * 获取在职时长
     *
     * @return
     */
    public String getUnitYear() {
        return mUnitYearItemView.getCheckValue();
    }

    /**
     * 获取月收入
     *
     * @return
     */
    public String getMonthlyIncome() {
        return mMonthlyIncomeItemView.getCheckValue();
    }

    public int getStatus() {
        return mStatus;
    }
}
