/*
 * Loads the new-user gift data for the current user through RequestUtil and, when the reply is a
 * BaseResponse carrying a NewUserGiftModel, hands it to the activity's setData.
 */
package com.alvatix.yinuo.main.presenter;

import com.alvatix.yinuo.main.activity.NewUserGiftPackageActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.main.NewUserGiftModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

/**
 * 新手礼包
 */
public class NewUserGiftPackagePresenter extends BasePresenter<NewUserGiftPackageActivity> implements CreditCallBack {

    @Override
    public void getData() {
        RequestUtil.getUserActivityNewGift(UserManager.getInstance().getUserId(), this);
    }

    @Override
    public void onCallBack(Object object) {
        // Replies that are not a BaseResponse, that have missing or other data, or that arrive
        // after the view is detached, are dropped without notice.
        if (getView() != null && object != null && object instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) object;
            if (response.getData() != null && response.getData() instanceof NewUserGiftModel) {
                getView().setData((NewUserGiftModel) response.getData());
            }
        }
    }
}
