/*
 * Loan management hub screen. init paints the header background from the gradient start and end
 * colors. It then binds six entry rows: anti-fraud report, professional credit report, credit
 * inquiry, business inquiry, accounting management and loan calculator. The same presenter is set
 * as the click listener on all of them, so where each tap leads is decided there.
 */
package com.alvatix.yinuo.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.presenter.LoanManagementPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.view.TitleBar;

public class LoanManagementActivity extends BaseActivity<LoanManagementActivity,LoanManagementPresenter> {



    /**
     * 标题布局
     */
    private  TitleBar mLoanManagementTitleBar;

    /**
     * 反欺诈报告的布局
     */
    private RelativeLayout mAntiFraudReport;

    /**
     * 专业征信报告的布局
     */

    private RelativeLayout mProfessionalCreditReport;


    /**
     * 征信查询的布局
     */

    private RelativeLayout mCreditInquiry;

    /**
     *工商查询的布局
     */

    private RelativeLayout mBusinessInquiries;


    /**
     * 记账管理的布局
     */
    private RelativeLayout mAccountingManagement;

    /**
     *  贷款计算器的布局
     */
    private RelativeLayout mLoanCalculator;

/*     * 贷款管理标题*/

    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_management);
    }

    @Override
    protected void init() {

        // The header view must exist in activity_loan_management, since its background is replaced
        // without a null check.
        view = findViewById(R.id.loan_management_title_bg);
        view.setBackground(DrawableUtil.getShapeDrawable(
                getResources().getColor(R.color.color_header_gradient_start),
                getResources().getColor(R.color.color_header_gradient_end)));


        mAntiFraudReport = (RelativeLayout) findViewById(R.id.rl_anti_fraud_report);
        mProfessionalCreditReport = (RelativeLayout) findViewById(R.id.rl_professional_credit_report);
        mCreditInquiry = (RelativeLayout) findViewById(R.id.rl_credit_inquiry);
        mBusinessInquiries = (RelativeLayout) findViewById(R.id.rl_business_inquiries);
        mAccountingManagement = (RelativeLayout) findViewById(R.id.rl_accounting_management);
        mLoanCalculator = (RelativeLayout) findViewById(R.id.rl_loan_calculator);

        // All six rows share one listener, so the presenter has to tell them apart when a row is
        // clicked.
        mAntiFraudReport.setOnClickListener(mPresenter);
        mProfessionalCreditReport.setOnClickListener(mPresenter);
        mCreditInquiry.setOnClickListener(mPresenter);
        mBusinessInquiries.setOnClickListener(mPresenter);
        mAccountingManagement.setOnClickListener(mPresenter);
        mLoanCalculator.setOnClickListener(mPresenter);


    }

    /**
     * Supplies the presenter that init registers as the click listener for every row.
     */
    @Override
    protected LoanManagementPresenter createPresenter() {
        return new LoanManagementPresenter();
    }
}
