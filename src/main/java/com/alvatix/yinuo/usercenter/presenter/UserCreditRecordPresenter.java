/*
 * Fetches pages of the user's credit records for a given type, shows them on the record screen and
 * opens the search screen from the search icon. The presenter is the request's own callback.
 * onCallBack hides the progress bar and delivers the ReportModel, and onComplete passes completion
 * on to the view, each only while the view is attached.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordSearchActivity;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

/** 用户征信流水记录 */
public class UserCreditRecordPresenter extends BasePresenter<UserCreditRecordActivity>
        implements View.OnClickListener, CompleteDataCallBack {


    @Override
    public void getData() {}

    /**
     * RequestUtil takes the type before the page number and size, the reverse of this method's
     * parameter order.
     */
    public void getReportList(int num, int size, int type) {
        // 获取用户征信流水
        RequestUtil.getReportList(UserManager.getInstance().getUserId(), type, num, size,
                this);
    }

    @Override
    public void onClick(View v) {
        // 跳转到搜索界面
        if (v.getId() == R.id.font_search) {
            IntentUtil.startActivity(getView(),
                    UserCreditRecordSearchActivity.class);
        }
    }

    @Override
    public void onCallBack(Object obj) {
        if (getView() == null || obj == null) return;

        // A null result returns before this, so the progress bar stays visible until a result
        // arrives.
        if (getView().getmProgressBar() != null) {
            getView().getmProgressBar().setVisibility(View.GONE);
        }

        // 获取数据
        ReportModel model = (ReportModel) ((BaseResponse) obj).getData();
        getView().setReportData(model);
    }

    @Override
    public void onComplete() {
        if (getView() != null) {
            getView().onComplete();
        }
    }
}
