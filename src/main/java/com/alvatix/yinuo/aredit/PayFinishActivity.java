/*
 * Shows the screen after a payment and offers two next steps: querying credit or viewing the
 * purchase details. init reads the PayChooseModel passed as the "bean" extra and keeps its report
 * and query types. The query button either opens CreditActivity, or creates a report through
 * CreditInternetUtil and then opens CreditQueryActivity with the returned report id. The query
 * button stays unclickable while that request is pending, and both callbacks make it clickable
 * again.
 */
package com.alvatix.yinuo.aredit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.CreateReportResponse;
import com.alvatix.yinuo.model.credit.PayChooseModel;
import com.alvatix.yinuo.usercenter.activity.UserBuyDetailsActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;

public class PayFinishActivity extends BaseActivity implements View.OnClickListener {
    private PayChooseModel mCurrentModel;
    private Button mQueryButton,mCheckButton;
    private String reportType,queryTypes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_finish);
    }

    @Override
    protected void init() {
        super.init();
        // The "bean" extra must be present, because mCurrentModel is dereferenced a few lines
        // below and a missing extra would throw there.
        mCurrentModel = (PayChooseModel) getIntent().getSerializableExtra("bean");

        mQueryButton = (Button) findViewById(R.id.btn_query);
        mCheckButton = (Button) findViewById(R.id.btn_check);

        mQueryButton.setOnClickListener(this);
        mCheckButton.setOnClickListener(this);

        mQueryButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_theme)));
        mCheckButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.white), getResources().getDimensionPixelSize(R.dimen.stroke_width), getResources().getColor(R.color.color_theme)));


        reportType = mCurrentModel.getReportType();
        queryTypes = mCurrentModel.getQueryTypes();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the only network call goes straight through CreditInternetUtil.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_query :
                CountlyUtils.userBehaviorStatistics(BuryPointType.ORDER_PAYMENT_COMPLETED_INQUIRE_NOW_IN);
                // When neither type is set there is nothing to build a report from, so the user
                // goes to CreditActivity and this screen is finished, so Back does not return to
                // it.
                if(StringUtils.isEmpty(reportType) && StringUtils.isEmpty(queryTypes)){
                    IntentUtil.startActivity(this,CreditActivity.class);
                    finish();
                }else{
                    // Blocks repeated taps so a second report request cannot start while one is in
                    // flight; the success and the second callback both restore clickability.
                    mQueryButton.setClickable(false);
                    // formatInteger turns the stored strings into the integer ids the request
                    // takes; the same conversion is repeated for the follow-up screen.
                    CreditInternetUtil.createReport(0, StringUtils.formatInteger(reportType), StringUtils.formatInteger(queryTypes), 1, new CreditCallBack() {
                        @Override
                        public void onCallBack(Object o) {
                            mQueryButton.setClickable(true);
                            BaseResponse<CreateReportResponse> response = (BaseResponse<CreateReportResponse>) o;
                            if (response.isSuccess()) {
                                // Unlike the empty-types branch, this screen is not finished after
                                // opening the query screen, so Back returns here.
                                toCreditQuery(response.getData().getReportId(), 10, StringUtils.formatInteger(reportType), StringUtils.formatInteger(queryTypes));
                            } else{
                                // On a failed response only the server's error message is shown
                                // and the user stays on this screen.
                                ToastUtil.showToast(response.getErrMsg());
                            }
                        }
                    }, new CreditCallBack() {
                        @Override
                        public void onCallBack(Object o) {
                            // This callback only re-enables the button and shows nothing to the
                            // user.
                            mQueryButton.setClickable(true);
                        }
                    });
                }
                break;
            case R.id.btn_check :
                CountlyUtils.userBehaviorStatistics(BuryPointType.ORDER_PAYMENT_COMPLETED_CHECK_ORDER_IN);
                // The purchase details screen opens on top of this one, which stays running.
                IntentUtil.startActivity(this,UserBuyDetailsActivity.class);

                break;
        }

    }
    /**
     * Values of 0 are treated as absent and left out of the bundle, while "type" is always put.
     * For example, reportId 57 with reportType 0 yields only "type" and "reportId". The query type
     * goes in under the plural key "queryTypes".
     */
    private void toCreditQuery(int reportId, int type, int reportType, int queryType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (reportId != 0) {
            bundle.putInt("reportId", reportId);
        }
        if (reportType != 0) {
            bundle.putInt("reportType", reportType);
        }
        if (queryType != 0) {
            bundle.putInt("queryTypes", queryType);
        }
        IntentUtil.startActivity(this,CreditQueryActivity.class, bundle);
    }
}
