/*
 * Loads the signed-in user's saved items page by page and opens the detail screen for a tapped
 * item. getData is empty, so the view must call getCollectList with a page number and size. Each
 * page goes to setCollectData while the view is attached.
 */
package com.alvatix.yinuo.usercenter.presenter;

import com.alvatix.find.activity.FindDetailActivity;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.CollectModel;
import com.alvatix.yinuo.usercenter.activity.UserCollectionActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

/** 我的收藏 */
public class UserCollectionPresenter extends BasePresenter<UserCollectionActivity>
        implements OnRecyclerViewItemClickListener {

    @Override
    public void getData() {}

    // 获取数据
    public void getCollectList(final int num, final int size) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserCollectList(
                UserManager.getInstance().getUserId(), num, size), new DataObserver<CollectModel>() {
            @Override
            public void onNext(CollectModel data) {
                if (getView() != null) {
                    getView().setCollectData(data);
                }
            }

            // onError is empty, so a failed request leaves the list unchanged and shows the user
            // no message.
            @Override
            public void onError(Throwable e) {}
        }, true);
    }

    @Override
    public void onItemClick(Object item, int position) {
        if (getView() == null) return;
        // Items must be CollectModel.ListBean, and the item id is handed to the detail screen.
        CollectModel.ListBean model = (CollectModel.ListBean) item;
        IntentUtil.startActivity(getView(), FindDetailActivity.class, model.getId());
    }
}
