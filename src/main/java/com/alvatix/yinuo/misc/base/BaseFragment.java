/*
 * Base fragment that attaches a presenter, reloads from page one whenever it becomes visible to
 * the user, and reports start, stop and exit events to the listener registered with
 * MiscCallBackManager. onCreate creates and attaches the presenter and marks the fragment as
 * created, which setUserVisibleHint needs before it refreshes. The paging fields and the load-more
 * scroll listener work as in the activity base, advancing pageNum at the end of the list up to
 * mMaxPage.
 */
package com.alvatix.yinuo.misc.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelStoreOwner;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alvatix.yinuo.misc.callback.MiscCallBackManager;
import com.alvatix.yinuo.misc.utils.StringUtils;

public abstract class BaseFragment<V extends ViewModelStoreOwner,T extends BasePresenter<V>> extends Fragment {
    protected T mPresenter;
    private Dialog mProgressDialog;
    /**
     * Guards setUserVisibleHint, which can be called before onCreate; until then only the
     * visibility flag is recorded.
     */
    protected boolean isCreated=false;
    /**
     * When false, becoming visible neither resets the page nor calls getData or onUserVisible.
     */
    private boolean isShowRefresh=true;
    protected int pageSize=10;
    protected int pageNum=1;
    protected int mMaxPage;
    protected boolean isHVisibleToUser;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        isCreated=true;
    }
    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isHVisibleToUser=isVisibleToUser;
        if(!isCreated){
            return;
        }
        // Each time the fragment is shown with refresh allowed, pageNum is reset to 1 before
        // getData, so the presenter reloads from the first page; onUserVisible runs even without a
        // presenter.
        if (isVisibleToUser) {
            if(mPresenter!=null){
                if(isShowRefresh){
                    pageNum=1;
                    mPresenter.getData();
                }
            }
            if(isShowRefresh){
                onUserVisible();
            }
        }
    }

    /**
     * 页面对用户可见且允许刷新时调用
     */
    protected void onUserVisible(){

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports only when getTextTitle is non-empty and a listener is registered; the default
        // title is empty, so a subclass must override getTextTitle for these events to be sent.
        if(!StringUtils.isEmpty(getTextTitle())&&MiscCallBackManager.getInstance().getListener()!=null){
            MiscCallBackManager.getInstance().getListener().userBehaviorStatisticsActivity(getTextTitle(),"fragment启动");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(!StringUtils.isEmpty(getTextTitle())&&MiscCallBackManager.getInstance().getListener()!=null){
            MiscCallBackManager.getInstance().getListener().userBehaviorStatisticsActivity(getTextTitle(),"fragment返回后台");
        }
    }
    public String getTextTitle(){
        return "";
    }
    public void setShowRefresh(boolean showRefresh) {
        isShowRefresh = showRefresh;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // The exit event checks only for a listener, so it is sent even when getTextTitle is
        // empty.
        if(MiscCallBackManager.getInstance().getListener()!=null){
            MiscCallBackManager.getInstance().getListener().userBehaviorStatisticsActivity(getTextTitle(),"fragment退出");
        }
    }

    protected abstract T createPresenter();


    public void showProgressDialog(String strMessage) {
        // Creates and shows a new dialog on each call; the field keeps only the newest, which is
        // the one dismissProgressDialog cancels.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setTitle(strMessage);
        mProgressDialog.show();

    }

    public void check(int userId){

    }
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }

    }
    protected void onLoadMore(RecyclerView mRecyclerView) {
    }

    protected void setLoadMoreRecyclerView(final RecyclerView mRecyclerView) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same end-of-list rule as the activity: each callback at the bottom increments
                // pageNum, and onLoadMore runs only while pageNum is at most mMaxPage.
                if (!mRecyclerView.canScrollVertically(1)) {
                    pageNum++;
                    if (pageNum <= mMaxPage) {
                        onLoadMore(mRecyclerView);
                    }
                }
            }
        });

    }
}
