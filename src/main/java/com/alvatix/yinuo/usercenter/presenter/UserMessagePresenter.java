/*
 * Presenter for the user's message list screen, which loads pages of messages, marks all of them
 * read and opens the right screen when an item is tapped. Both network calls pass their results
 * back through DataObserver callbacks, and each callback checks that the view is still there
 * before touching it. Tapped list entries go to the message detail screen for a result, carrying
 * the item and its position, while push message items go through the notification route.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.PushMessageModel;
import com.alvatix.yinuo.model.usercenter.MessageModel;
import com.alvatix.yinuo.usercenter.activity.UserMessageActivity;
import com.alvatix.yinuo.usercenter.activity.UserMessageDetailActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;
import java.util.Map;

public class UserMessagePresenter extends BasePresenter<UserMessageActivity> implements OnRecyclerViewItemClickListener {
    /**
     * Loads a page of the user's messages
     */
    public void getMessageList(int pageIndex, int pageSize){
        // The request carries the current user id with the page index and size, and the whole
        // MessageModel returned for that page is handed to the view as is.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                .getUserMessageList(UserManager.getInstance().getUserId(),pageIndex, pageSize), new DataObserver<MessageModel>() {
            @Override
            public void onNext(MessageModel o) {
                if (getView() != null) {
                    getView().setUserMessageData(o);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        },true);
    }

    /**
     * @des all message read
     */
    public void AllMessageRead(){
        Map<String,Object> map = new HashMap<>();
        // The request body is built from an empty map, so no fields are sent. Only a successful
        // response refreshes the list adapter; a failed response leaves the screen unchanged.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).AllMessageRead(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse o) {
                if (getView() != null) {
                    if(o.isSuccess()) {
                        getView().notifyAdaper();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        },false);
    }

    @Override
    public void getData() {

    }

    @Override
    public void onItemClick(Object object, int position) {
        if (getView() == null) {
            return;
        }
        // Only the two item types below are handled; a click on any other object, or on null, does
        // nothing.
        if (object != null && object instanceof MessageModel.ListBean){
            MessageModel.ListBean bean = (MessageModel.ListBean) object;
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            bundle.putInt("position", position);
            // Started for a result, with the tapped bean under "bean" and its list index under
            // "position" in the bundle, so the detail screen can report back which row it dealt
            // with.
            IntentUtil.startActivityForResult(getView(),UserMessageDetailActivity.class,bundle);
        }else if (object != null && object instanceof PushMessageModel){
            // Push items open through the notification route.
            IntentUtil.startNotificationActivity(getView(), (PushMessageModel)object);
        }
    }
}
