/*
 * Loads one goods item for a detail screen and forwards purchase taps to the payment screen. The
 * view's type picks the endpoint: types 1 and 2 request the rush-sale detail, and any other type
 * requests the mall detail. Both replies reach the view through onCallBack as a
 * MallGoodsDetailModel. The confirm button passes the type and the loaded bean on to
 * GoodsPayActivity.
 */
package com.alvatix.find.presenter;

import android.os.Bundle;
import android.view.View;

import com.alvatix.find.R;
import com.alvatix.find.activity.GoodsDetailActivity;
import com.alvatix.find.activity.GoodsPayActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailActivity> implements RadioLayoutGroup.OnCheckedChangeListener, CompleteDataCallBack, View.OnClickListener {

    @Override
    public void getData() {
        if (getView() == null) {
            return;
        }
        if (getView().getType() == 1 || getView().getType() == 2) {
            RequestUtil.getRushGoodsDetail(getView().getGoodsId(), this);
        } else {
            RequestUtil.getMallGoodsDetail(getView().getGoodsId(), this);
        }
    }

    @Override
    public void onCheckedChanged(int viewId, int position) {
        if (getView() != null) {
            // The radio group reports the checked position, and the view uses it to switch its
            // visible layout.
            getView().setCheckLayout(position);
        }
    }

    @Override
    public void onComplete() {
        checkRefresh();
    }


    /**
     * Each load makes only one request, so every completion ends the refresh at once, with no
     * counting as on the find page.
     */
    private void checkRefresh() {
        if (getView() != null) {
            getView().onComplete();
        }
    }

    @Override
    public void onCallBack(Object object) {
        if (object == null) {
            return;
        }
        if (getView() == null) {
            return;
        }

        if (object instanceof MallGoodsDetailModel) {
            getView().initBeanData((MallGoodsDetailModel) object);
        }
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        if (v.getId() == R.id.btn_conform) {
            if (getView().getType() == 1 || getView().getType() == 2) {
                // For types 1 and 2, the event is tagged with the goods name and logged even when
                // the login check below then fails.
                CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_GOODS_MALL_QG_DETAIL_BUY_IN, getView().getBean().getGoodsName());
            }
            if (IntentUtil.checkLogin(getView())) {
                Bundle exchangeBundle = new Bundle();
                exchangeBundle.putInt("type", getView().getType());
                // getBean() is whatever the view holds after initBeanData, and the pay screen
                // receives it with the type under the keys "type" and "bean".
                exchangeBundle.putSerializable("bean", getView().getBean());
                IntentUtil.startActivity(getView(), GoodsPayActivity.class, exchangeBundle);
            }
        }
    }
}
