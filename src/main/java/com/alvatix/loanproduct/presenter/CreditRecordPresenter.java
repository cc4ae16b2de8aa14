/*
 * Loads the current user's credit-card application records page by page for a fragment. getData
 * does nothing, so records load only when getUserCardApplyList is called with a page number and
 * size.
 */
package com.alvatix.loanproduct.presenter;

import com.alvatix.loanproduct.fragment.CreditRecordFragment;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.loanproduct.CreditCardRecordModel;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class CreditRecordPresenter extends BasePresenter<CreditRecordFragment> {
    @Override
    public void getData() {

    }

    /**
     * 获取信用卡申请记录列表
     *
     * @param pageNow
     * @param pageSize
     */
    public void getUserCardApplyList(int pageNow, int pageSize) {
        // Sends the user id from MixManager with the paging values; the payload goes to the view
        // without a success check, and errors are ignored.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                .getUserCardApplyList(MixManager.getInstance().getUserId(), pageNow, pageSize), new DataObserver<BaseResponse<CreditCardRecordModel>>() {

            @Override
            public void onNext(BaseResponse<CreditCardRecordModel> data) {
                if (getView() == null || data == null) {
                    return;
                }
                getView().setCreditModel(data.getData());
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false);
    }


}
