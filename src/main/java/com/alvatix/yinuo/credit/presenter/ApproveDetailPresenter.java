/*
 * Fetches the report detail for the id held by the attached screen and passes it to the screen.
 * getData sends the request only while a view is attached. A successful response goes to the
 * view's setData, and a failed one shows the server's error message as a toast.
 */
package com.alvatix.yinuo.credit.presenter;

import com.alvatix.yinuo.credit.activity.ApproveDetailActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

/**
 * 授信认证点击后跳转的界面，Presenter
 *
 */
public class ApproveDetailPresenter extends BasePresenter<ApproveDetailActivity>{

    @Override
    public void getData(){
        if (getView() != null) {
            // The id passes through StringUtils.formatString before it is used in the request
            // path.
            String id = StringUtils.formatString(getView().getId());
            InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                            .getReportDetail(id),
                    new DataObserver<BaseResponse<ReportDetailModel>>() {
                        @Override
                        public void onNext(BaseResponse<ReportDetailModel> model) {
                            // The response can arrive after the screen has detached, so the view
                            // is checked again before it is used.
                            if (model == null || getView() == null)
                                return;

                            if (model.isSuccess()) {
                                // The model is handed over whole, and the activity decides which
                                // fields to show.
                                getView().setData(model.getData());
                            } else {
                                // A failed response keeps the current screen content and only
                                // reports the server's message.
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
