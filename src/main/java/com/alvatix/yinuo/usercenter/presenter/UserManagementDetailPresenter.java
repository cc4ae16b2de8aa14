/*
 * Backs the credit report detail screen. getData loads the report for the view's id, skipping an
 * id of 0, and either gives it to the view or toasts the server's error message. The btn_other
 * click sends an SMS authorization request carrying the view's phone and the current user id.
 * onItemClick builds a bundle and opens either the authorization screen or the accumulation fund
 * query screen. The choice depends on a search type that a tapped item saves in preferences under
 * "type", and that other clicks read back. The current screen then finishes.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.AccumulationFundQueryActivity;
import com.alvatix.yinuo.credit.activity.AuthorizationActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;
import com.alvatix.yinuo.usercenter.activity.UserManagementDetailActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;
import java.util.Map;

public class UserManagementDetailPresenter extends BasePresenter<UserManagementDetailActivity> implements View.OnClickListener, OnRecyclerViewItemClickListener {
    @Override
    public void getData() {
        if (getView() == null) {
            return;
        }
        // With an id of 0 no request is made and the view keeps whatever it already shows.
        if(getView().getId()==0){
            return;
        }
        String id = StringUtils.formatString(getView().getId());
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getReportDetail(id), new DataObserver<BaseResponse<ReportDetailModel>>() {
            @Override
            public void onNext(BaseResponse<ReportDetailModel> response) {
                // A null response is dropped before the view is even checked.
                if (response != null) {
                    if (getView() == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        getView().setData(response.getData());
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_other:
                applyAuthorization(getView().getPhone());
                break;
        }
    }

    /**
     * 给同一个手机用户使用发送短信
     */
    private void applyAuthorization(String phone) {
        Map<String, String> paras = new HashMap<>();
        paras.put("phone", phone);
        paras.put("uid", StringUtils.formatString(UserManager.getInstance().getUserId()));
        // The map is turned into a request body through InternetUtil.getRequestBody, whereas
        // getData passes its id straight to the service.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getSmsApplyAuthorization(InternetUtil.getRequestBody(paras)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null) {
                    if (getView() == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        // Success shows an Android Toast tied to the activity, while failure goes
                        // through ToastUtil with the server's message.
                        Toast.makeText(getView().getActivity(), "发送短信成功", Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        }, false);
    }

    /**
     * Holds the search type for the latest item click; every onItemClick sets it before testing
     * it.
     */
    private int type;

    /**
     * 点击授权跳转
     *
     * @param model    点击的数据
     * @param position 点击的item 位置
     */
    @Override
    public void onItemClick(Object model, int position) {
        if (getView() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // A tapped ItemsBean supplies transId, reportId and returned and saves its search type;
        // any other model falls back to the saved type and the view's own ids. Example: a bean
        // whose search type is "8" stores 8 and leads to the fund query screen.
        if (model instanceof ReportDetailModel.ItemsBean) {
            ReportDetailModel.ItemsBean bean = (ReportDetailModel.ItemsBean) model;
            type = StringUtils.formatInteger(bean.getSearchType());
            PrefUtils.putInt("type", type);
            bundle.putInt("returned", getView().getReturned());
            bundle.putString("transId", bean.getTransId());
            bundle.putString("reportId", bean.getReportId() + "");
        } else {
            // Defaults to 0 when no type has been saved yet.
            type = PrefUtils.getInt("type", 0);
            bundle.putString("transId", getView().getTransId());
            bundle.putString("reportId", getView().getReportId());
        }
        bundle.putInt("state", getView().getState());
        bundle.putString("phone", StringUtils.formatString(getView().getPhone()));
        // Only type 8 goes to the fund query screen; every other value, including the default 0,
        // opens AuthorizationActivity.
        if (type != 8) {
            IntentUtil.startActivity(getView(), AuthorizationActivity.class, bundle);
        } else {
            IntentUtil.startActivity(getView(), AccumulationFundQueryActivity.class, bundle);
        }
        // Finishing after starting the next screen removes this detail screen from the back stack.
        getView().finish();
    }
}
