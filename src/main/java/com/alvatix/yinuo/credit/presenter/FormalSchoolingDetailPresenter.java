/*
 * Fetches a formal-schooling record for the view's id when getData runs and shows it on the view;
 * a response that is not a success shows the server's error message as a toast.
 */
package com.alvatix.yinuo.credit.presenter;

import com.alvatix.yinuo.credit.activity.FormalSchoolingDetailActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.FormalSchoolingModel;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class FormalSchoolingDetailPresenter extends BasePresenter<FormalSchoolingDetailActivity> {

    @Override
    public void getData() {
        if(getView()==null){
            return;
        }
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getFormalSchooling(getView().getId()), new DataObserver<BaseResponse<FormalSchoolingModel>>() {
            @Override
            public void onNext(BaseResponse<FormalSchoolingModel> value) {
                // The view may be gone by the time the reply arrives, so it is checked again here;
                // a null reply is dropped without a message.
                if(value!=null&&getView()!=null){
                    if(value.isSuccess()){
                        getView().setData(value.getData());
                    }else {
                        ToastUtil.showToast(StringUtils.formatString(value.getErrMsg()));
                    }
                }
            }

            // Network errors are reported, and the screen keeps its previous content.
            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(StringUtils.formatString(e == null ? null : e.getMessage()));
            }
        },false);
    }
}
