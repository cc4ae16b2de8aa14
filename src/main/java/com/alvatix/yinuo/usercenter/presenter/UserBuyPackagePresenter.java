/*
 * Drives the package-purchase screen. getData requests the package list and hands a successful
 * response's data map to the view's RefreshData. The submit button packs the view's selected
 * packages and total into a PayChooseModel and opens the payment-choice screen with it. The title
 * bar's right text records an event, closes this screen and opens the user's package screen.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.ChoosePayActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.credit.PackModel;
import com.alvatix.yinuo.model.credit.PayChooseModel;
import com.alvatix.yinuo.usercenter.activity.UserBuyPackageActivity;
import com.alvatix.yinuo.usercenter.activity.UserPackageActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

public class UserBuyPackagePresenter extends BasePresenter<UserBuyPackageActivity>
        implements View.OnClickListener, TitleBar.OnTitleClickListener {

    @Override
    public void getData() {
        getPackList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 提交订单
            case R.id.btn_submit_orders:
                // With nothing selected only a toast appears, and no event is recorded and no
                // screen opens.
                if (getView().getAllList().size()>0) {
                    // 统计购买的套餐id
                    CountlyUtils.userBehaviorStatistics(BuryPointType.BUY_MEAL_SUBMIT_ORDER_IN, getPackIds(getView().getAllList()));
                    PayChooseModel bean = new PayChooseModel();
                    bean.setList(getView().getAllList());
                    bean.setCurrentMoney(getView().getTotalMoney());
                    Bundle bundle = new Bundle();
                    // The model travels as a Serializable under the key "bean", so the
                    // payment-choice screen must read that same key.
                    bundle.putSerializable("bean", bean);
                    IntentUtil.startActivity(getView(), ChoosePayActivity.class, bundle);
                } else {
                    ToastUtil.showToast("未选择套餐！");
                }

                break;
        }
    }

    /**
     * Joins the ids of entries with a positive id into a comma-separated string. For ids 3, 0, 7
     * it returns "3,7", and an empty list or one with no positive id gives an empty string.
     */
    public String getPackIds(ArrayList<PackModel> list) {
        StringBuilder ids = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            PackModel model = list.get(i);
            if (model.getId() > 0) {
                // Checking the builder length instead of the index keeps a leading comma out even
                // when earlier entries were skipped.
                if (ids.length() != 0) {
                    ids.append(",");
                }
                ids.append(model.getId());
            }
        }
        return ids.toString();
    }

    @Override
    public void onRightTextClicked(View view) {
        CountlyUtils.userBehaviorStatistics(BuryPointType.BUY_MEAL_MY_MEAL_IN);
        getView().finish();
        IntentUtil.startActivity(getView(), UserPackageActivity.class);
    }

    // 获取套餐数据
    private void getPackList() {
        RequestUtil.getPackList(" ", new CreditCallBack() {
            @Override
            public void onCallBack(Object obj) {
                // The reply can arrive after the screen is gone, so it is dropped once getView
                // returns null.
                if (getView() == null) return;
                if (obj != null) {
                    BaseResponse response = (BaseResponse) obj;
                    if (response.isSuccess() && response.getData() != null) {
                        // The data is cast to LinkedTreeMap, Gson's map for an untyped JSON
                        // object. A failed or data-less response leaves the view unchanged.
                        getView().RefreshData((LinkedTreeMap) response.getData());
                    }
                }
            }
        });
    }
}
