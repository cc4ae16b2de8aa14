/*
 * Fetches an operating-merchant record for the view's id in getData and passes it to the view,
 * toasting the server's error message when the response is not a success.
 */
package com.alvatix.yinuo.credit.presenter;

import com.alvatix.yinuo.credit.activity.OperateMerchantDetailAcitivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.OperateMerchantModer;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class OperateMerchantDetailPresenter extends BasePresenter<OperateMerchantDetailAcitivity> {
    @Override
    public void getData() {
        if(getView()==null){
            return;
        }
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getOperateMerchant(getView().getId()), new DataObserver<BaseResponse<OperateMerchantModer>>() {
            @Override
            public void onNext(BaseResponse<OperateMerchantModer> value) {
                // A detached view or a null reply ends handling before anything is shown.
                if(getView()==null||value==null){
                    return;
                }
                if(value.isSuccess()){
                    getView().setData(value.getData());
                }else {
                    ToastUtil.showToast(StringUtils.formatString(value.getErrMsg()));
                }
            }

            // Errors are not reported, so the view keeps its current content.
            @Override
            public void onError(Throwable e) {

            }
        },false);
    }
}
