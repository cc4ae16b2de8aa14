/*
 * Loads pages of recommended loan products for the current user and passes each LoanProductModel
 * to the list screen. The no-argument getData is empty, so the view calls getData with a page
 * number and size. The reply comes back to this presenter as its CreditCallBack.
 */
package com.alvatix.yinuo.usercenter.presenter;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreLoanListActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

/** 信用分智能匹配 */
public class UserCreditScoreLoanListPresenter
        extends BasePresenter<UserCreditScoreLoanListActivity>
        implements CreditCallBack {

    @Override
    public void getData() {

    }

    public void getData(int num, int size) {
        RequestUtil.getLoanProductRecommendList(MixManager.getInstance().getUserId(),
                num, size, this);
    }

    @Override
    public void onCallBack(Object res) {
        if (getView() == null) return;
        // 数据获取成功
        if (res != null && (res instanceof BaseResponse)) {
            BaseResponse response = (BaseResponse) res;

            // A reply of another type, or one with no data, is dropped without telling the view.
            if (response.getData() != null
                    && (response.getData() instanceof LoanProductModel)) {
                getView().setData((LoanProductModel)response.getData());
            }
        }
    }
}
