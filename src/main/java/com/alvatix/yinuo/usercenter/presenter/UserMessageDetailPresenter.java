/*
 * Marks a message as read on the server by sending the bean's id to userMessageRead. When any
 * response arrives and the view is still attached, the activity's result is set to RESULT_OK with
 * its own intent. On error the result is left unset.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.app.Activity;

import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.MessageModel;
import com.alvatix.yinuo.usercenter.activity.UserMessageDetailActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class UserMessageDetailPresenter extends BasePresenter<UserMessageDetailActivity> {

    @Override
    public void getData() {
    }

    public void setReadStatus(MessageModel.ListBean bean){
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userMessageRead(bean.getId()), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (getView()!=null)
                    getView().setResult(Activity.RESULT_OK,getView().getIntent());
            }

            @Override
            public void onError(Throwable t) {

            }
        }, false);
    }

}
