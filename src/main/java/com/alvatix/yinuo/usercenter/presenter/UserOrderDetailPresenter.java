/*
 * Presenter for the order detail screen: it asks the mall API for the order whose id the view
 * supplies, and passes the data to the view only if the view is still present and the response is
 * non-null and successful.
 */
package com.alvatix.yinuo.usercenter.presenter;

import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.UserOrderDetailModer;
import com.alvatix.yinuo.usercenter.activity.UserOrderDetailAcitivity;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class UserOrderDetailPresenter extends BasePresenter<UserOrderDetailAcitivity> {
    @Override
    public void getData() {
        // The order id is read from the view when the request is built, so the view must already
        // be attached when getData runs.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getMallOrderDetail(getView().getId()),
                new DataObserver<BaseResponse<UserOrderDetailModer>>() {

                    @Override
                    public void onNext(BaseResponse<UserOrderDetailModer> o) {
                        if(getView() != null&&o!=null&&o.isSuccess()){
                            getView().setDetailData(o.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                },false);

    }
}
