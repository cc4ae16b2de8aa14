/*
 * Fills a paged news list whose category comes from the view's type, and opens the detail screen
 * for a tapped item. getListData requests a page, onCallBack hands a NewsListModel to the view,
 * and onItemClick records a statistics event for type 29 before it starts FindDetailActivity with
 * the item's id.
 */
package com.alvatix.find.presenter;

import com.alvatix.find.activity.FindDetailActivity;
import com.alvatix.find.activity.FindListActivity;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

public class FindListPresenter extends BasePresenter<FindListActivity> implements CreditCallBack, OnRecyclerViewItemClickListener {

    @Override
    public void getData() {

    }

    public void getListData(int pageNum, int pageSize) {
        if (getView() == null) {
            return;
        }
        // The type is sent as a string, and type 16 changes only the first argument to 1; for
        // example, type 29 sends 0 and "29".
        if (getView().getType() != 16) {
            RequestUtil.getNewsData(0, pageNum, pageSize, getView().getType() + "", this);
        } else {
            RequestUtil.getNewsData(1, pageNum, pageSize, getView().getType() + "", this);
        }

    }

    @Override
    public void onCallBack(Object object) {
        if (getView() == null) {
            return;
        }
        if ((object instanceof NewsListModel)) {
            getView().setListData((NewsListModel) object);
        }
    }

    @Override
    public void onItemClick(Object object, int position) {
        if (getView() == null) {
            return;
        }
        if (getView().getType() == 29) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_NEWS_PAGE_GLGH_LIST_IN);
        }
        // Assumes that the clicked item is a NewsListModel.ListBean.
        NewsListModel.ListBean bean = (NewsListModel.ListBean) object;
        IntentUtil.startActivity(getView(), FindDetailActivity.class, bean.getId());
    }
}
