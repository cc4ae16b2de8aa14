/*
 * Fetches one record by the view's id through ApiService.getTaoBaoDetail. On success it hands the
 * TaoBaoModel to the view; on failure it shows the server's error message as a toast.
 */
package com.alvatix.yinuo.credit.presenter;

import com.alvatix.yinuo.credit.activity.TaoBaoDetailActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.TaoBaoModel;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class TaoBaoDetailPresenter extends BasePresenter<TaoBaoDetailActivity> {
    @Override
    public void getData() {
        // The request needs the view's id, so nothing is sent while no view is attached.
        if (getView() == null) return;
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getTaoBaoDetail(getView().getId()), new DataObserver<BaseResponse<TaoBaoModel>>() {
            @Override
            public void onNext(BaseResponse<TaoBaoModel> taoBaoModelBaseResponse) {
                // A response that arrives after the view has gone is dropped instead of being
                // applied to a closed screen.
                if (taoBaoModelBaseResponse == null || getView() == null) return;
                if (taoBaoModelBaseResponse.isSuccess()) {
                    getView().setData(taoBaoModelBaseResponse.getData());
                } else {
                    ToastUtil.showToast(StringUtils.formatString(taoBaoModelBaseResponse.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, false);
    }
}
