/*
 * Feeds the question-category list screen. The view calls getListData for each page of questions
 * of its type. onCallBack hands each NewsListModel reply to the view, and tapping a question opens
 * the answer screen with that item's data.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.usercenter.activity.ProblemAnswerActivity;
import com.alvatix.yinuo.usercenter.activity.ProblemClassifyActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

/***************************************************************************************************
 *                                      UI Name：问题解答列表界面
 **************************************************************************************************/
public class ProblemClassifyPresenter extends BasePresenter<ProblemClassifyActivity> implements OnRecyclerViewItemClickListener, CreditCallBack {

    /**
     * 获取界面数据，Presenter层作为逻辑主控层，此方法用于初始化界面，请求数据
     */
    @Override
    public void getData() {

    }

    /**
     * Paging is driven by the caller. The first argument is always empty, and the type comes from
     * the view.
     */
    public void getListData(int currentPage, int pageSize) {
        if (getView() != null) {
            RequestUtil.getNewsData("", currentPage, pageSize, getView().getType(), this);
        }
    }

    /**
     * RecyclerView Item的点击事件的方法
     *
     * @param data     点击的Item对象数据
     * @param position Item位置
     */
    @Override
    public void onItemClick(Object data, int position) {
        if (getView() == null) return;
        // List items are expected to be ListBean; the answer screen receives the bean, its type id
        // as a string and its id.
        NewsListModel.ListBean bean = (NewsListModel.ListBean) data;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("type", bean.getTypeId() + "");
        bundle.putInt("id", bean.getId());
        IntentUtil.startActivity(getView(), ProblemAnswerActivity.class, bundle);
    }

    /**
     * 接口请求网络数据回调接口
     *
     * @param o 网络请求回调的对象
     **/
    @Override
    public void onCallBack(Object o) {
        // Only question-list replies reach the view; other reply types are ignored.
        if (getView() == null || o == null) return;
        if (o instanceof NewsListModel) {
            getView().setListData((NewsListModel) o);
        }
    }
}
