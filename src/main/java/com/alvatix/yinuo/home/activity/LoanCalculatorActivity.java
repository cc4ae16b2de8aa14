/*
 * Loan calculator screen where the user picks one of three repayment methods and enters amount,
 * period and rate. The presenter handles the button, the method row and the detail link. It reads
 * the inputs through the getters and the chosen type code. It then hands a repayment schedule back
 * to setData, which stores it and shows the monthly payment, the total interest and the total
 * repayment. Picking a method hides the results section until a new schedule arrives.
 */
package com.alvatix.yinuo.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.presenter.LoanCalculatorPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.LoanModel;

import java.util.ArrayList;

/**
 * Description: 贷款计算器
 */

public class LoanCalculatorActivity extends BaseActivity<LoanCalculatorActivity,LoanCalculatorPresenter> {

    /**
     * 还款方式布局
     */
    private LinearLayout mLlRepaymentMethod;


    /**
     * 贷款信息布局
     */
    private LinearLayout mLoanInformation;

    /**
     * 贷款金额
     */
    private EditText mLoanAmount;

    /**
     * 贷款期限
     */
    private EditText mLoanPeriod;

    /**
     * 贷款利率
     */
    private EditText mLoanRate;
    /**
     * 每月还款额
     */
    private TextView mMonthlyRepayment;
    /**
     * 总还利息
     */
    private TextView mTotalRepaymentInterest;
    /**
     * 还款总额
     */
    private TextView mTotalRepayment;

    /**
     * 查询详情
     */
    private TextView mQueryDetailed;
    /**
     * 还款方式
     */
    private TextView mTvRepaymentMethod;

    /**
     * 计算器
     */
    private Button mLoanCalculatorButton;


    /**
     * 每月还款额的布局
     */
    private LinearLayout mLlMonthlyRepayment;
    /**
     * 还款方式
     */
    private String mRepaymentType="";
    /**
     * The three method labels are kept in a fixed order. setRepaymentMethod maps them by position
     * to the codes "1", "2" and "3".
     */
    private ArrayList<String> mStr = new ArrayList<>();

    /**
     * 详情list
     */
    private ArrayList<LoanModel> mDatas = new ArrayList<>();

    @Override
    protected LoanCalculatorPresenter createPresenter() {
        return new LoanCalculatorPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_calculator);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void init() {


        // Clearing first keeps the list at exactly three labels if init runs again.
        mStr.clear();
        mStr.add("等额本息");
        mStr.add("按月付息，到期还本");
        mStr.add("一次性还本付息");

        mLoanCalculatorButton = (Button) findViewById(R.id.bt_loan_calculator);
        // The background is built from half the button height and the button color.
        mLoanCalculatorButton.setBackground(DrawableUtil.getShapeDrawable(
                getResources().getDimensionPixelSize(R.dimen.loan_calculator_button_height)/2,
                getResources().getColor(R.color.loan_calculator_button)));
        mLoanCalculatorButton.setOnClickListener(mPresenter);

        mLlRepaymentMethod = (LinearLayout) findViewById(R.id.ll_repayment_method);
        mLoanInformation = (LinearLayout) findViewById(R.id.ll_loan_information);
        mLlMonthlyRepayment = (LinearLayout) findViewById(R.id.ll_monthly_repayment);
        mTvRepaymentMethod = (TextView) findViewById(R.id.tv_repayment_method);
        mLoanAmount = (EditText) findViewById(R.id.et_loan_amount);
        mLoanPeriod = (EditText) findViewById(R.id.et_loan_period);
        mLoanRate = (EditText) findViewById(R.id.et_loan_rate);
        mMonthlyRepayment = (TextView) findViewById(R.id.tv_monthly_repayment);
        mTotalRepaymentInterest = (TextView) findViewById(R.id.tv_total_repayment_interest);
        mTotalRepayment = (TextView) findViewById(R.id.tv_total_repayment);
        mQueryDetailed = (TextView) findViewById(R.id.tv_query_detailed);

        mLlRepaymentMethod.setOnClickListener(mPresenter);
        mQueryDetailed.setOnClickListener(mPresenter);

    }

    /**
     * The method is matched by its label text. Any string that matches neither of the first two
     * labels, including an unexpected one, becomes code "3". Results are hidden because those
     * already shown may belong to the previous method.
     */
    public void setRepaymentMethod(String str) {

        mTvRepaymentMethod.setText(str);
        if (str.equals(mStr.get(0))) {
            mRepaymentType = "1";

        } else if (str.equals(mStr.get(1))) {
            mRepaymentType = "2";
        } else {
            mRepaymentType = "3";
        }

        mLoanInformation.setVisibility(View.GONE);

    }

    /**
     * Returns the list itself, not a copy, so changing it changes the label-to-code mapping.
     */
    public ArrayList<String> getMethod() {

        return mStr;

    }

    /**
     * The list must not be empty, because list.get(0) throws otherwise. The schedule is copied
     * into mDatas for getmDatas. The monthly figure is the first entry's interest plus principal.
     * The totals add up all entries: interest of 10 and 8 with principal 100 each gives total
     * interest 18 and total repayment 218.
     */
    public void setData(ArrayList<LoanModel> list) {
        mDatas.clear();
        mDatas.addAll(list);
        mLoanInformation.setVisibility(View.VISIBLE);

        double monthRepayment = list.get(0).getMonthInterest() + list.get(0).getMonthPrincipal();
        double totalRepaymentInterest = 0;   //还款利息
        double totalRepayment = 0;           //还款总额

        for (LoanModel loanModel : list) {
            totalRepaymentInterest = totalRepaymentInterest + loanModel.getMonthInterest();
            totalRepayment = totalRepayment + (loanModel.getMonthInterest() + loanModel.getMonthPrincipal());

        }

        // The monthly repayment row is shown only for code "1". For the other two methods it is
        // hidden.
        if (mRepaymentType.equals("1")) {


            mLlMonthlyRepayment.setVisibility(View.VISIBLE);
            mMonthlyRepayment.setText(StringUtils.decimalFormat(monthRepayment));
        } else {
            mLlMonthlyRepayment.setVisibility(View.GONE);

        }



        StringUtils.decimalFormat(totalRepaymentInterest);
        mTotalRepaymentInterest.setText(StringUtils.decimalFormat(totalRepaymentInterest));
        mTotalRepayment.setText(StringUtils.decimalFormat(totalRepayment));

    }



    public String getLendingRate() {
        // Each getter passes the raw field text through formatString, so the presenter receives a
        // String rather than the Editable.
        return StringUtils.formatString(mLoanRate.getText());
    }

    public String getLoanAmount() {
        return StringUtils.formatString(mLoanAmount.getText());
    }

    public String getLoanPeriod() {
        return StringUtils.formatString(mLoanPeriod.getText());
    }

    public String getRepaymentType() {
        return mRepaymentType;
    }

    /**
     * Returns the internal list holding the schedule from the last setData call, or an empty list
     * before the first one.
     */
    public ArrayList<LoanModel> getmDatas() {
        return mDatas;
    }
}
