/*
 * Loads a paged list of activities into ActivityListActivity and opens an activity's link when it
 * is tapped. getActivityList sends the request with this presenter as the callback, onCallBack
 * hands a returned ActivityModel to the view, and onItemClick starts a web page for the clicked
 * entry.
 */
package com.alvatix.find.presenter;

import com.alvatix.find.activity.ActivityListActivity;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.find.ActivityModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

public class ActivityListPresenter extends BasePresenter<ActivityListActivity> implements CreditCallBack, OnRecyclerViewItemClickListener {

    @Override
    public void getData() {

    }

    public void getActivityList(int pageNum, int pageSize) {
        // Passes an empty string as the first argument, where the find page passes "1"; the
        // results arrive through onCallBack.
        RequestUtil.getActivityList("", pageNum, pageSize, this);
    }

    @Override
    public void onCallBack(Object object) {
        if (getView() == null || object == null) {
            return;
        }

        if (object instanceof ActivityModel) {
            getView().setListData((ActivityModel)object);
        }
    }

    @Override
    public void onItemClick(Object object, int position) {
        if (object instanceof ActivityModel.ListBean) {
            ActivityModel.ListBean bean = (ActivityModel.ListBean) object;
            // Only entries with status 1 and a non-empty link open anything; a tap on any other
            // entry does nothing.
            if (bean.getStatus() == 1 && !StringUtils.isEmpty(bean.getLinkUrl())) {
                IntentUtil.startWebActivity(getView(), 20, StringUtils.
                        formatString(bean.getLinkUrl()));
            }
        }
    }
}
