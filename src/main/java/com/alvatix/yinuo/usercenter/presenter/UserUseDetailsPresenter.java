/*
 * Supports the usage-details screen. getReportList fetches a page of the user's reports of one
 * type and gives the ReportModel to the view. Either query button records a statistics event and
 * then opens PreRiskReportActivity, using the view's report type parsed as an int.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.PreRiskReportActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.usercenter.activity.UserUseDetailsActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

public class UserUseDetailsPresenter extends BasePresenter<UserUseDetailsActivity> implements View.OnClickListener {

    @Override
    public void getData() {

    }

    /**
     * Fetches one page of reports for the given report type; the other filter arguments are fixed.
     */
    public void getReportList(String reportType, int pageNum, int pageSize) {
        // The callback casts the response data to ReportModel whenever obj is a BaseResponse,
        // whether or not the request succeeded.
        RequestUtil.getReportList(UserManager.getInstance().getUserId(), 0, "", reportType,
                "", "1", pageNum, pageSize, new CreditCallBack() {
            @Override
            public void onCallBack(Object obj) {
                if (getView() != null && obj != null && obj instanceof BaseResponse) {
                    getView().setReportData((ReportModel) ((BaseResponse) obj).getData());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_query:
            case R.id.btn_query_no_data:
                // The event is recorded on every click of either button, even when no screen opens
                // afterwards.
                CountlyUtils.userBehaviorStatistics(BuryPointType.PACKAGE_DETAIL_INQUIRE_NOW_IN);
                // An empty report type skips navigation. For example, "3" is parsed to 3 and
                // passed as the int argument to IntentUtil.startActivity.
                if (!TextUtils.isEmpty(getView().getReportType())) {
                    try {
                        IntentUtil.startActivity(getView().getContext(), PreRiskReportActivity.class, Integer.parseInt(getView().getReportType()));
                    } catch (Exception e) {
                        // report type not numeric: ignore the click
                    }
                }
                break;
        }
    }
}
