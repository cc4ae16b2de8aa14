/*
 * Loads one page of wallet transactions for the current user and passes the parsed
 * UserWalletDetailModel straight to the view when it is still attached. Errors are ignored, so a
 * failed page leaves the view unchanged. Paging is entirely up to the caller's pageNum and
 * pageSize.
 */
package com.alvatix.yinuo.usercenter.presenter;

import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.UserWalletDetailModel;
import com.alvatix.yinuo.usercenter.activity.UserWalletDetailActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class UserWalletDetailPresenter extends BasePresenter<UserWalletDetailActivity> {

    @Override
    public void getData() {

    }

    public void getUserWalletList(int pageNum, int pageSize) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserWalletDetail(UserManager.getInstance().getUserId(), pageNum,
                pageSize), new DataObserver<UserWalletDetailModel>() {
            @Override
            public void onNext(UserWalletDetailModel userWalletDetailModel) {
                if (getView() != null) {
                    getView().setUserWalletDetailData(userWalletDetailModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, true);
    }

}
