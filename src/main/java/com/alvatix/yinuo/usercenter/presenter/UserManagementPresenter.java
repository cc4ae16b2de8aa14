/*
 * Loads the user's credit authorization report list page by page and opens the detail screen for
 * an entry. getReportGrantList passes the current user id with the page numbers and hands any
 * non-null model to the view; errors are ignored. onItemClick reacts only to entries whose status
 * is 0, opening UserManagementDetailActivity with the entry id and "returned" set to 2.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.ReportGrantModel;
import com.alvatix.yinuo.usercenter.activity.UserManagementActivity;
import com.alvatix.yinuo.usercenter.activity.UserManagementDetailActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

/**
 * 个人中心--征信授权
 */

public class UserManagementPresenter extends BasePresenter<UserManagementActivity> implements OnRecyclerViewItemClickListener {
    @Override
    public void getData() {

    }


    /**
     * 征信授权报告列表
     */
    public void getReportGrantList(int pageNum, int pageSize) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserReportGrantList(UserManager.getInstance().getUserId(), pageNum, pageSize), new DataObserver<ReportGrantModel>() {
            @Override
            public void onNext(ReportGrantModel model) {
                if (getView() != null && model != null) {
                    getView().setReportGrantData(model);
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        }, true);
    }

    /**
     * 重新授权的item
     *
     * @param model    点击的数据
     * @param position 点击的item 位置
     */
    @Override
    public void onItemClick(Object model, int position) {
        if (getView() == null) {
            return;
        }
        // The cast assumes every list item is a ReportGrantModel.ListBean.
        ReportGrantModel.ListBean bean = (ReportGrantModel.ListBean) model;
        // Entries with any other status do nothing when tapped.
        if (bean.getStatus() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getId());
            bundle.putInt("returned", 2);
            IntentUtil.startActivity(getView(), UserManagementDetailActivity.class, bundle);
        }
    }
}
