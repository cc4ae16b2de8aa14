/*
 * Serves the mall order list screen. getData asks RequestUtil for the user's red-point counts, and
 * onCallBack reads the "mallOrder" count from the returned map to set the view's badge.
 * getGoodOrderList requests a page of orders filtered by the view's current status and hands the
 * result to the view. Radio-group changes only pass the new position to the view. Tapping an order
 * opens its detail screen by id, and the back click either goes to the main activity or finishes,
 * depending on the view's type.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.usercenter.GoodsOrderModel;
import com.alvatix.yinuo.usercenter.activity.UserMallOrderActivity;
import com.alvatix.yinuo.usercenter.activity.UserOrderDetailAcitivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;
import java.util.Map;

public class UserMallOrderPresenter extends BasePresenter<UserMallOrderActivity> implements OnRecyclerViewItemClickListener, RadioLayoutGroup.OnCheckedChangeListener, View.OnClickListener, CreditCallBack {


    @Override
    public void getData() {
        RequestUtil.getUserRedPointAll(UserManager.getInstance().getUserId(), this);
    }

    public void getGoodOrderList(int pageNum, final int pageSize) {
        if (getView() == null) {
            return;
        }
        // Every parameter is sent as a string, so the ints are concatenated with "".
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // The status is read from the view at call time, so the page matches whichever tab is
        // checked when it is requested.
        map.put("status", getView().getStatus());
        map.put("uid", UserManager.getInstance().getUserId() + "");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getMallOrderList(map), new DataObserver<BaseResponse<GoodsOrderModel>>() {
            @Override
            public void onNext(BaseResponse<GoodsOrderModel> modelBaseResponse) {
                // A null or failed response leaves the current list untouched; onError is empty,
                // so network errors change nothing either.
                if (getView() == null || modelBaseResponse == null) {
                    return;
                }
                if (modelBaseResponse.isSuccess()) {
                    getView().setGoodsOrderData(modelBaseResponse.getData());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        }, false);
    }

    @Override
    public void onCheckedChanged(int group, int position) {
        if (getView() != null) {
            getView().setCheckPosition(position);
        }
    }

    @Override
    public void onItemClick(Object model, int position) {
        GoodsOrderModel.ListBean orderModel = (GoodsOrderModel.ListBean) model;
        if (orderModel != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", orderModel.getId());
            // Only the order id is put in the bundle for the detail screen.
            IntentUtil.startActivity(getView().getActivity(), UserOrderDetailAcitivity.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        if (getView() != null) {
            // When the type is 0, the screen opens the main activity with arguments 3 and 0
            // instead of just closing.
            if (getView().getType() == 0) {
                MixManager.getInstance().startMainActivity(getView().getActivity(), 3, 0);
            } else {
                getView().finish();
            }
        }
    }

    /**
     * 红点回调
     */
    @Override
    public void onCallBack(Object o) {
        if (o == null) {
            return;
        }
        // Only a BaseResponse whose data is a Gson LinkedTreeMap is read; anything else is
        // ignored.
        if (o instanceof BaseResponse) {
            BaseResponse baseModel = (BaseResponse) o;
            if (baseModel.getData() == null) {
                return;
            }
            if (baseModel.getData() instanceof LinkedTreeMap) {
                LinkedTreeMap map = (LinkedTreeMap) baseModel.getData();
                //数量请求成功，向view层布局展示
                int orderNum = StringUtils.formatInteger(map.get("mallOrder"));
                if (getView() != null) {
                    getView().setFinishRedPoint(orderNum);
                }
            }
        }
    }


}
