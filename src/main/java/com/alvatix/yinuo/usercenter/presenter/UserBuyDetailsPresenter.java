/*
 * Backs the purchase-details screen. The view calls getPackBuyList for each page. The reply is
 * unwrapped from its BaseResponse and passed to the view as a PackBuyModel.
 */
package com.alvatix.yinuo.usercenter.presenter;

import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.PackBuyModel;
import com.alvatix.yinuo.usercenter.activity.UserBuyDetailsActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

/***************************************************************************************************
 *                                      UI Name：购买明细 界面
 **************************************************************************************************/
public class UserBuyDetailsPresenter extends BasePresenter<UserBuyDetailsActivity> {

    /**
     * 获取界面数据，Presenter层作为逻辑主控层，此方法用于初始化界面，请求数据
     */
    @Override
    public void getData() {

    }


    /**
     * 分页获取购买明细列表
     */
    public void getPackBuyList(int currentPage, int pageSize) {
        // Page number and size are sent as strings, for example 2 and 20 become "2" and "20".
        RequestUtil.getPackBuyList(currentPage + "", pageSize + "", new CreditCallBack() {
            @Override
            public void onCallBack(Object o) {
                if (getView() == null || o == null) return;
                // The reply is expected to be a BaseResponse whose data is a PackBuyModel. Another
                // type would fail on these casts.
                BaseResponse data = (BaseResponse) o;
                getView().setPackBuyData((PackBuyModel) data.getData());
            }
        });
    }


}
