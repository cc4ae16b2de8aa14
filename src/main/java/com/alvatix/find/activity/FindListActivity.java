/*
 * Shows a paged list of news items filtered by a type code, with a title chosen from that code.
 * init reads the code from the "type" extra, sets the page title and builds the adapter with the
 * code. It also sends item clicks to the presenter, registers load-more and requests the first
 * page with the inherited pageNum and pageSize. onLoadMore requests again. Each page comes back
 * through setListData, which fills the shared mData list.
 */
package com.alvatix.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.find.R;
import com.alvatix.find.adapter.FindItemAdapter;
import com.alvatix.find.presenter.FindListPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.model.usercenter.PageBean;

import java.util.ArrayList;

/**
 * @description: 发现列表页面的activity，按类型显示标题和列表。
 */
public class FindListActivity extends BaseActivity<FindListActivity, FindListPresenter> {
    private FindItemAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list instance, so it is only changed in place.
     */
    private ArrayList<NewsListModel.ListBean> mData = new ArrayList<>();
    /**
     * The type code, passed to the adapter and exposed through getType.
     */
    private int mType;


    @Override protected FindListPresenter createPresenter() {
        return new FindListPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_list);
    }

    @Override protected void init() {
        // Falls back to 10 when no "type" extra is given, so that case sets the title "聚焦案例".
        mType = getIntent().getIntExtra("type", 10);
        // Six codes map to fixed titles; for example 11 gives "知识讲堂". Any other code, such as 12,
        // takes the "title" extra through StringUtils.formatString.
        switch (getType()) {
            case 10:
                setTitleText("聚焦案例");
                break;
            case 11:
                setTitleText("知识讲堂");
                break;
            case 16:
                setTitleText("公告列表");
                break;
            case 22:
                setTitleText("焦点专题");
                break;
            case 23:
                setTitleText("热点追踪");
                break;
            case 29:
                setTitleText("攻略干货");
                break;

            default:
                setTitleText(StringUtils.formatString(getIntent().getStringExtra("title")));

        }


        // The adapter gets the type as well as the data.
        mAdapter = new FindItemAdapter(this, mData, mType);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
        // Load-more setup and the first request happen here in init.
        setLoadMoreRecyclerView(mRecyclerView);
        if (mPresenter != null) {
            mPresenter.getListData(pageNum, pageSize);
        }
    }

    @Override protected void onLoadMore(RecyclerView mRecyclerView) {
        super.onLoadMore(mRecyclerView);
        if (mPresenter != null) {
            mPresenter.getListData(pageNum, pageSize);
        }
    }

    public int getType() {
        return mType;
    }

    /**
     * A null model or a response without page info is ignored. Page 0 or 1 replaces the list and
     * later pages append: page 1 with 15 items, then page 2 with 15, gives 30 rows. mMaxPage
     * stores the total page count for the inherited load-more logic.
     */
    public void setListData(NewsListModel listModel) {
        if (listModel == null) {
            return;
        }
        PageBean page = listModel.getPage();
        if (page != null) {
            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                mData.clear();
            }

            mMaxPage = page.getTotalPage();
            mData.addAll(listModel.getList());
            mAdapter.notifyDataSetChanged();
        }
    }


}
