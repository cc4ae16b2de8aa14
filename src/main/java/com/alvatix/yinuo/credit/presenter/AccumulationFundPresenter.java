/*
 * Loads the detail record for the id the attached screen holds and hands it to the screen. getData
 * requests it over the network only while a view is attached. On a successful response the data
 * goes to the view's setData. A failed response shows its error message as a toast.
 */
package com.alvatix.yinuo.credit.presenter;

import com.alvatix.yinuo.credit.activity.AccumulationFundActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.AccumulationFundDetailModel;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

/**
 * 公积金认证点击后跳转的界面，Presenter
 *
 */
public class AccumulationFundPresenter extends BasePresenter<AccumulationFundActivity>{

    @Override
    public void getData(){
        // With no attached view no request is made, because the id comes from the view.
        if (getView() != null) {
            InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                            .getAccumulationFund(getView().getId()),
                    new DataObserver<BaseResponse<AccumulationFundDetailModel>>() {
                        @Override
                        public void onNext(BaseResponse<AccumulationFundDetailModel> model) {
                            // The view can detach while the request is running, so it is checked
                            // again when the response arrives before anything is touched.
                            if (model == null || getView() == null)
                                return;

                            if (model.isSuccess()) {
                                getView().setData(model.getData());
                            } else {
                                // A response that is not successful leaves the screen unchanged
                                // and only shows the server's message.
                                ToastUtil.showToast(StringUtils.formatString(model.getErrMsg()));
                            }
                        }

                        // Network errors are reported, and the screen keeps what it already shows.
                        @Override
                        public void onError(Throwable throwable) {
                            ToastUtil.showToast(StringUtils.formatString(throwable == null ? null : throwable.getMessage()));
                        }

                    }, false);
        }
    }
}
