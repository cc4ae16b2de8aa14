/*
 * Shows the user's current NuoDou balance and a paged list of sign-in detail records. initEvents
 * sets up a vertical RecyclerView with dividers and an adapter built over mSignDetails, and
 * registers the list for load-more. Each load-more calls onLoadMore, which asks the presenter for
 * the page given by the inherited pageNum and pageSize. Results come back through
 * setSignDetailData, which rebuilds or extends the shared list and switches between list and
 * no-data layout. setCount adds to the cached wallet balance and requests the list again, while
 * resetCount only redisplays the cached balance.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.SignDetailModel;
import com.alvatix.yinuo.usercenter.adapter.UserNuoDouTaskAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserNuoDouDetailPresenter;

import java.util.ArrayList;

/**
 * 诺豆明细页面
 */
public class UserNuoDouDetailActivity extends BaseActivity<UserNuoDouDetailActivity, UserNuoDouDetailPresenter> {

    private RecyclerView mRecyclerView;

    private TextView mNuoDouNum;

    private LinearLayout mLlNuoDouNoData;

    private UserNuoDouTaskAdapter mAdapter;

    /**
     * Passed to the adapter's constructor and only changed in place by clear and addAll, never
     * reassigned.
     */
    private ArrayList<SignDetailModel.DataBean> mSignDetails = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_nuo_dou_detail);
    }

    @Override
    protected void init() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_nuo_dou_detail);
        mNuoDouNum = (TextView) findViewById(R.id.tv_nuo_dou);
        mLlNuoDouNoData = (LinearLayout) findViewById(R.id.ll_nuo_dou_no_data);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new UserNuoDouTaskAdapter(this, UserNuoDouTaskAdapter.Type.SIGN_DETAIL, mSignDetails);
        // With no cached user info the balance label keeps its layout text.
        if (UserManager.getInstance().getUserInfoModel() != null){
            mNuoDouNum.setText(""+ StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount()));
        }
        setTitleClickListener(mPresenter);
        mRecyclerView.setAdapter(mAdapter);
        // Registered after setAdapter so load-more requests reach onLoadMore with an adapter
        // already attached.
        setLoadMoreRecyclerView(mRecyclerView);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Guarded because the presenter field can be null.
        if (mPresenter != null)
            mPresenter.getSignDetailList(pageNum, pageSize);
    }

    @Override
    protected UserNuoDouDetailPresenter createPresenter() {
        return new UserNuoDouDetailPresenter();
    }

    public void setSignDetailData(SignDetailModel model){
        // A null model or missing page info leaves the current list and views unchanged.
        if (model == null)
            return;
        if (model.getPage() == null)
            return;
        SignDetailModel.PageBean pageBean = model.getPage();
        // Page 1 replaces the list and later pages append; for example, 10 rows from page 1 plus
        // 10 from page 2 give 20 rows.
        if (pageBean.getCurrentPage() == 1){
            mSignDetails.clear();
        }
        // Records the server's total page count in the inherited mMaxPage field.
        mMaxPage = pageBean.getTotalPage();
        mSignDetails.addAll(model.getData());
        // The adapter gets both the no-data layout and the list so it can choose which one is
        // shown for the current contents.
        mAdapter.notifyEmptyAll(mLlNuoDouNoData, mRecyclerView);
    }

    public void setCount(int ndCount){
        // The wallet is checked here because the cached balance is both read and written.
        if (UserManager.getInstance().getUserInfoModel() != null && UserManager.getInstance().getUserInfoModel().getWallet() != null){
            // Adds the delta to the cached balance; a cached 100 with ndCount 5 stores and shows
            // 105.
            UserManager.getInstance().getUserInfoModel().getWallet().setNdAmount(ndCount + (UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount()));
            mNuoDouNum.setText("" + StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount()));
            // Requests the list again with the current paging values so the new record can appear.
            if (mPresenter != null)
                mPresenter.getSignDetailList(pageNum, pageSize);
        }
    }

    public void resetCount(){
        if (UserManager.getInstance().getUserInfoModel() != null){
            // Shows the cached balance without changing it.
            mNuoDouNum.setText(""+StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount()));
        }
    }
}
