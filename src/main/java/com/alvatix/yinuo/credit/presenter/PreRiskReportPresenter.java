/*
 * Loads two independent values for the pre-risk report screen, both keyed by the view's type: the
 * report price and whether a free check is available. The two requests run side by side, and each
 * updates the view on its own, so the order in which they return does not matter.
 */
package com.alvatix.yinuo.credit.presenter;

import com.alvatix.yinuo.credit.activity.PreRiskReportActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.FreeCheckModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class PreRiskReportPresenter extends BasePresenter<PreRiskReportActivity> {
    @Override
    public void getData() {
        if (getView() == null) return;
        // The price arrives as a string and is parsed with Double.valueOf, so "9.9" becomes 9.9. A
        // non-numeric value throws NumberFormatException, and a failed response leaves the shown
        // price as it was.
        CreditInternetUtil.getReportMoney(getView().getType(), 0, new CreditCallBack() {
            @Override
            public void onCallBack(Object data) {
                if (data == null || getView() == null) return;
                BaseResponse baseResponse = (BaseResponse) data;
                if (baseResponse.isSuccess()) {
                    double price = Double.valueOf(StringUtils.formatString(baseResponse.getData()));
                    getView().setPrice(price);
                }
            }
        });

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getFreeCheck(getView().getType(),
                UserManager.getInstance().getUserId()), new DataObserver<BaseResponse<FreeCheckModel>>() {
            @Override
            public void onNext(BaseResponse<FreeCheckModel> freeCheckModelBaseResponse) {
                // The free-check answer is dropped if it arrives after the view has gone.
                if (freeCheckModelBaseResponse == null || getView() == null) return;
                if (freeCheckModelBaseResponse.isSuccess()) {
                    // On success the view gets the parent report id; on failure it gets null, so
                    // the view receives a value in both cases.
                    getView().setFreeCheck(freeCheckModelBaseResponse.getData().getParentReportId());
                } else {
                    getView().setFreeCheck(null);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, false);
    }
}
