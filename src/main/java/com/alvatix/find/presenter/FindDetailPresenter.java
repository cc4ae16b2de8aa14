/*
 * Drives a news detail screen that fetches one article, toggles whether the user has collected it,
 * and shares it. getData loads the item named by the view's id and passes it to setData, while
 * onClick routes the collect and share buttons. Collecting reads the view's current collect flag
 * to choose the request type, and after a successful reply it asks the view to flip that flag.
 */
package com.alvatix.find.presenter;

import android.view.View;

import com.alvatix.find.R;
import com.alvatix.find.activity.FindDetailActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;
import java.util.Map;

public class FindDetailPresenter extends BasePresenter<FindDetailActivity> implements
        View.OnClickListener {

    @Override
    public void getData() {
        if (getView() == null) {
            return;
        }
        // logged-in users request the detail with their user id
        InternetUtil.subscribe(IntentUtil.checkLoginStatus()
                ? InternetUtil.create(ApiService.class).getNewsDetail(getView().getId(),
                        MixManager.getInstance().getUserId())
                : InternetUtil.create(ApiService.class).getNewsDetail(getView().getId()),
                new DataObserver<NewsListModel.ListBean>() {
            @Override
            public void onNext(NewsListModel.ListBean object) {
                // The view may be gone by the time the reply arrives, so it is checked again here
                // instead of relying on the check at the start of getData.
                if (getView() == null) {
                    return;
                }
                if (object != null) {
                    getView().setData(object);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true);
    }


    /**
     * The view must be attached when this is called, because getView() is dereferenced without a
     * null check.
     */
    public void userNewsCollect() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", getView().getId() + "");
        // Sends "0" when the item is already collected and "1" when it is not, so the same call
        // both adds and removes; for example, isCollect() returning true sends "0".
        map.put("type", getView().isCollect() ? "0" : "1");
        map.put("uid", MixManager.getInstance().getUserId() +"");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userNewsCollect(InternetUtil.getRequestBody(map)),

                new DataObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse object) {
                        if(object != null && object.isSuccess()) {
                            if (getView() != null) {
                                // setCollect runs before isCollect is read, so the toast reflects
                                // the state after the toggle.
                                getView().setCollect();
                                if (getView().isCollect()) {
                                    ToastUtil.showToast("收藏成功");
                                } else {
                                    ToastUtil.showToast("取消收藏");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_collect) {
            // The login check comes first, and then no collect request is made while the detail
            // title is still empty.
            if (IntentUtil.checkLogin(getView())) {
                if (StringUtils.isEmpty(getView().getDetailTitle())) {
                    return;
                }
                userNewsCollect();
            }
        } else if (id == R.id.fl_share) {
            if (StringUtils.isEmpty(getView().getDetailTitle())) {
                return;
            }
            String shareTitle = StringUtils.formatString(getView().getDetailTitle());
            // The title also serves as the share content.
            String shareContent = StringUtils.formatString(getView().getDetailTitle());
            // For a view id of 42 this gives Config.BASE_URL followed by
            // "yn/service/getAppH5?docId=42".
            String url = Config.BASE_URL + "yn/service/getAppH5?docId=" + getView().getId();
            IntentUtil.startShareDialogActivity(getView(), shareTitle,shareContent,url);
        }
    }
}
