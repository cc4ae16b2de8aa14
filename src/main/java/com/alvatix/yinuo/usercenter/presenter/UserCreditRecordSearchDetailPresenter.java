/*
 * Runs credit-record searches and hands each ReportModel page to the search-result screen.
 * onCallBack drops a result that is null, is not a BaseResponse, or arrives after the view
 * detached. onComplete does nothing here.
 */
package com.alvatix.yinuo.usercenter.presenter;

import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordSearchDetailActivity;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

/** 用户征信流水搜索结果列表 */
public class UserCreditRecordSearchDetailPresenter
        extends BasePresenter<UserCreditRecordSearchDetailActivity> implements CompleteDataCallBack {

    @Override
    public void getData() {}

    /**
     * Searches by keyword, report type and query type. The type 0 and the empty string are always
     * passed as fixed values.
     */
    public void getListData(String keyword, String reportType, String queryType, int num, int size) {
        // 获取用户征信流水
        RequestUtil.getReportList(UserManager.getInstance().getUserId(), 0, keyword, reportType, queryType, "", num, size,
                this);
    }

    @Override
    public void onCallBack(Object obj) {
        if (getView() == null || obj == null || !(obj instanceof BaseResponse)) return;

        // 获取数据
        ReportModel model = (ReportModel) ((BaseResponse) obj).getData();
        // The data is cast to ReportModel unchecked, so this request must return that type. A null
        // data field is passed on to setReportData as it is.
        getView().setReportData(model);
    }

    @Override
    public void onComplete() {

    }
}
