/*
 * Backs the red-packet list screen. getRedPacketList loads page 1 of the user's packets for the
 * status the view reports. Tapping an item calls receviceRedPacket with that item's id. A
 * successful claim shows a toast and reloads the list, so the claimed packet's new state is shown;
 * a failed claim shows the server message. Changing the radio group only tells the view which
 * position is checked.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.view.View;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.usercenter.RedPacketModel;
import com.alvatix.yinuo.usercenter.activity.UserRedPacketActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserRedPacketPresenter extends BasePresenter<UserRedPacketActivity> implements OnRecyclerViewItemClickListener, RadioLayoutGroup.OnCheckedChangeListener, View.OnClickListener {

    @Override
    public void getData() {

    }

    /**
     * The callback accepts only a BaseResponse and hands its data to the view as an ArrayList,
     * without looking at isSuccess.
     */
    public void getRedPacketList() {
        RequestUtil.getRedPacketList(getView().getStatus(), UserManager.getInstance().getUserId(), 1, new CreditCallBack() {
            @Override
            public void onCallBack(Object obj) {
                if (getView() != null && obj != null && obj instanceof BaseResponse) {
                    getView().setData((ArrayList) ((BaseResponse) obj).getData());
                }
            }
        });
    }

    /**
     * Posts the packet id and user id; network errors are ignored.
     */
    public void receviceRedPacket(String id) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("uid", UserManager.getInstance().getUserId() + "");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).receviceRedPacket(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (getView() != null && baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        ToastUtil.showToast("领取成功");
                        getRedPacketList();
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(baseResponse.getErrMsg()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, false);
    }

    @Override
    public void onCheckedChanged(int checkedId, int position) {
        if (getView() != null) {
            getView().setCheckPosition(position);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(Object obj, int position) {
        // Items are expected to be RedPacketModel; a null item is skipped, and the id is turned
        // into a string before it is sent.
        RedPacketModel model = (RedPacketModel) obj;
        if (model != null) {
            receviceRedPacket(model.getId() + "");
        }
    }
}
