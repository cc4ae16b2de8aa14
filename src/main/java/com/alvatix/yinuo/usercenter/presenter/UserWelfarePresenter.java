/*
 * Backs the welfare hub. getData starts the red-packet and allowance requests, and each request's
 * callback fills its own part of the view. getRedPoint is a separate request for the red-point
 * markers. The three tiles open the red-packet, bean-detail and allowance screens.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.usercenter.activity.UserAllowanceActivity;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouDetailActivity;
import com.alvatix.yinuo.usercenter.activity.UserRedPacketActivity;
import com.alvatix.yinuo.usercenter.activity.UserWelfareActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

public class UserWelfarePresenter extends BasePresenter<UserWelfareActivity> implements View.OnClickListener {
    @Override
    public void getData() {
        // The two requests are independent, so their callbacks can arrive in either order.
        getRedPacketList();
        getAllowanceList();
    }

    /**
     * 获取红包
     */
    public void getRedPacketList() {
        // The arguments "1" and 0 are fixed. Unlike UserRedPacketPresenter, the data is used only
        // when isSuccess is true.
        RequestUtil.getRedPacketList("1", UserManager.getInstance().getUserId(), 0, new CreditCallBack() {
            @Override
            public void onCallBack(Object obj) {
                if (getView() != null && obj != null && obj instanceof BaseResponse) {
                    BaseResponse baseResponse = (BaseResponse) obj;
                    if (baseResponse.isSuccess()) {
                        getView().setRedData((ArrayList) baseResponse.getData());
                    }
                }
            }
        });
    }

    /**
     * 获取补贴列表
     */
    public void getAllowanceList() {
        // Here the callback receives the list itself rather than a BaseResponse, so obj is cast
        // straight to ArrayList.
        RequestUtil.getAllowanceList(UserManager.getInstance().getUserId(), "1", 0, new CreditCallBack() {
            @Override
            public void onCallBack(Object obj) {
                if (getView() != null && obj != null ) {
                    getView().setAllowanceData((ArrayList) obj);
                }
            }
        });
    }

    public void getRedPoint() {
        RequestUtil.getUserRedPointAll(UserManager.getInstance().getUserId(), new CreditCallBack() {
            @Override
            public void onCallBack(Object obj) {
                if (getView() != null && obj != null) {
                    // obj is cast to BaseResponse without an instanceof check, and its data is
                    // expected to be a Gson LinkedTreeMap.
                    getView().setRedPoint((LinkedTreeMap) ((BaseResponse) obj).getData());
                }
            }
        });
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // Each tile starts its screen from the view's activity and leaves this screen open.
        switch (v.getId()) {
            case R.id.fl_red_packet:
                IntentUtil.startActivity(getView().getActivity(), UserRedPacketActivity.class);
                break;
            case R.id.fl_nuo_dou:
                IntentUtil.startActivity(getView().getActivity(), UserNuoDouDetailActivity.class);
                break;
            case R.id.fl_di_kou:
                IntentUtil.startActivity(getView().getActivity(), UserAllowanceActivity.class);
                break;
        }
    }
}
