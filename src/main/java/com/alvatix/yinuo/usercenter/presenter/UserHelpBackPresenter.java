/*
 * Routes the help and feedback screen. Each entry row logs a behaviour event and then opens one of
 * three things: the problem-classify screen with one of the values 25, 26, 27 or 28, the feedback
 * screen, or a confirm dialog holding a service number. getListData requests a page of articles
 * filtered by those same four values, with this presenter as the callback. onCallBack passes a
 * NewsListModel result to the view, and onItemClick opens the answer screen for a tapped list
 * entry.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;
import android.view.View;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.usercenter.activity.ProblemAnswerActivity;
import com.alvatix.yinuo.usercenter.activity.ProblemClassifyActivity;
import com.alvatix.yinuo.usercenter.activity.UserFeedBackActivity;
import com.alvatix.yinuo.usercenter.activity.UserHelpBackActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

public class UserHelpBackPresenter extends BasePresenter<UserHelpBackActivity> implements View.OnClickListener, CreditCallBack, OnRecyclerViewItemClickListener {
    @Override
    public void getData() {
    }

    /**
     * 点击事件
     *
     * @param view 点击的view
     */
    @Override
    public void onClick(View view) {
        // Views whose ids are not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.ll_check_problem:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HELP_FEED_BACK_QUERY_PROBLEM_IN);
                IntentUtil.startActivity(getView(), ProblemClassifyActivity.class, 25);
                break;
            case R.id.ll_loan_problem:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HELP_FEED_BACK_LOAN_PROBLEM_IN);
                IntentUtil.startActivity(getView(), ProblemClassifyActivity.class, 26);
                break;
            case R.id.ll_card_problem:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HELP_FEED_BACK_CARD_PROBLEM_IN);
                IntentUtil.startActivity(getView(), ProblemClassifyActivity.class, 27);
                break;
            case R.id.ll_account_problem:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HELP_FEED_BACK_ACCOUNTS_PROBLEM_IN);
                //账户信息
                IntentUtil.startActivity(getView(), ProblemClassifyActivity.class, 28);
                break;
            case R.id.ll_problem_back:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HELP_FEED_BACK_PROBLEM_FEED_BACK_IN);
                //问题反馈
                IntentUtil.startActivity(getView(), UserFeedBackActivity.class);
                break;
            case R.id.ll_contact_service:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HELP_FEED_BACK_CONTACT_SERVICE_IN);
                // The dialog is given the number in two forms, one with dashes and one without.
                DialogUtils.showConfirmDialog(getView(), "400-000-0000", "4000000000");
                break;
        }
    }

    /**
     * 加载列表数据
     */
    public void getListData(int pageNum, int pageSize) {
        if (getView() == null) {
            return;
        }
        // The first argument is fixed at 1, and the filter "25,26,27,28" joins the four values the
        // category rows pass, so the list covers the same groups.
        RequestUtil.getNewsData(1, pageNum, pageSize, "25,26,27,28", this);
    }

    /**
     * 请求数据回调
     *
     * @param object 返回的数据
     */
    @Override
    public void onCallBack(Object object) {
        if (getView() == null) {
            return;
        }
        // Any other callback object is ignored and the list is left unchanged.
        if (object instanceof NewsListModel) {
            getView().setListData((NewsListModel) object);
        }
    }

    /**
     * Recycler点击事件回调
     *
     * @param model    点击的数据
     * @param position 点击的item 位置
     */
    @Override
    public void onItemClick(Object model, int position) {
        if (getView() == null) {
            return;
        }
        // The cast assumes the adapter only delivers ListBean items; any other type throws
        // ClassCastException.
        NewsListModel.ListBean bean = (NewsListModel.ListBean) model;
        CountlyUtils.userBehaviorStatistics(BuryPointType.HELP_FEED_BACK_HOT_PROBLEM_IN, bean.getTitle(), bean.getId() + "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        // The type id is sent as a string but the id as an int, so the answer screen must read
        // each with the matching getter.
        bundle.putString("type", bean.getTypeId() + "");
        bundle.putInt("id", bean.getId());
        IntentUtil.startActivity(getView(), ProblemAnswerActivity.class, bundle);
    }
}
