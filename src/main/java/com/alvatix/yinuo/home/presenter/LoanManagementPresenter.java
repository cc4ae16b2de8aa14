/*
 * Maps each menu row tap on the loan management screen to the activity it opens. The view is
 * checked for null first, and one row also needs a login check.
 */
package com.alvatix.yinuo.home.presenter;

import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.ProfessionalCreditReportActivity;
import com.alvatix.yinuo.credit.activity.RiskReportActivity;
import com.alvatix.yinuo.home.activity.AccountingManagementActivity;
import com.alvatix.yinuo.home.activity.BusinessInquiriyActivity;
import com.alvatix.yinuo.home.activity.LoanCalculatorActivity;
import com.alvatix.yinuo.home.activity.LoanManagementActivity;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.utils.IntentUtil;

public class LoanManagementPresenter extends BasePresenter<LoanManagementActivity> implements View.OnClickListener {
    @Override
    public void getData() {

    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        // Ids not matched here fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_loan_calculator://贷款计算器
                IntentUtil.startActivity(getView().getActivity(), LoanCalculatorActivity.class);
                break;
            case R.id.rl_accounting_management://记账管理
                // Only the accounting row is gated: its screen opens just when
                // IntentUtil.checkLogin returns true, and any other outcome is left to that
                // method.
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), AccountingManagementActivity.class);
                }
                break;
            case R.id.rl_credit_inquiry://征信查询
                IntentUtil.startActivity(getView().getActivity(), CreditActivity.class);
                break;
            case R.id.rl_business_inquiries://工商查询
                IntentUtil.startActivity(getView().getActivity(), BusinessInquiriyActivity.class);
                break;
            case R.id.rl_anti_fraud_report:
                IntentUtil.startActivity(getView().getActivity(), RiskReportActivity.class);
                break;
            case R.id.rl_professional_credit_report:
                IntentUtil.startActivity(getView().getActivity(), ProfessionalCreditReportActivity.class);
                break;
        }
    }
}
