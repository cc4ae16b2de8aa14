/*
 * Lists the help questions of one category and sets the page title from the category code. init
 * reads the code, connects the adapter and the presenter, registers load-more and asks for the
 * first page. onLoadMore asks for later pages using the inherited pageNum and pageSize.
 * setListData takes each page that comes back and either replaces the list or appends to it.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.model.usercenter.PageBean;
import com.alvatix.yinuo.usercenter.adapter.UserHelpBackAdapter;
import com.alvatix.yinuo.usercenter.presenter.ProblemClassifyPresenter;

import java.util.ArrayList;

public class ProblemClassifyActivity extends BaseActivity<ProblemClassifyActivity,ProblemClassifyPresenter> {
    private RecyclerView mRecyclerView;
    private ArrayList<NewsListModel.ListBean> mData=new ArrayList<>();
    private UserHelpBackAdapter mAdapter;
    private TitleBar mTitle;
    private String type;


    @Override
    protected ProblemClassifyPresenter createPresenter() {
        return new ProblemClassifyPresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_classify);
    }

    @Override
    protected void init() {
        // The int extra is turned into a String for the switch in initEvents and for getType. If
        // the extra is missing it becomes "0", which matches no case.
        type = ""+getIntent().getIntExtra("type",0);
        mTitle=findViewById(R.id.title);
        mAdapter = new UserHelpBackAdapter(this, mData);
        mRecyclerView =  findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
        // Registers the list with the base class's load-more handling; the onLoadMore override
        // below then asks for the next page.
        setLoadMoreRecyclerView(mRecyclerView);
        if(mPresenter!=null){
            mPresenter.getListData(pageNum,pageSize);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recycler) {
        // The base method runs first, so the request uses pageNum as the base class leaves it.
        super.onLoadMore(recycler);
        if(mPresenter!=null){
            mPresenter.getListData(pageNum,pageSize);
        }

    }

    @Override
    protected void initEvents() {
        // For example, a type of 26 becomes "26" and sets 贷款问题. Any code outside 25 to 28 leaves
        // the title unchanged.
        switch (type){
            case "25": {
                mTitle.setTitle("查询问题");
            }
            break;

            case "26": {
                mTitle.setTitle("贷款问题");
            }
            break;

            case "27": {
                mTitle.setTitle("办卡问题");
            }
            break;

            case "28": {
                mTitle.setTitle("账号问题");
            }
            break;
        }
    }

    /******
     * 获取分类id
     */
    public String getType(){
        return type;
    }

    /*******
     * 设置列表数据
     */
    public void setListData(NewsListModel data){
        if (data == null) {
            return;
        }

        PageBean page = data.getPage();
        if (page != null) {
            // Page 1 or 0 replaces the list; any later page is appended.
            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                mData.clear();
            }
            mMaxPage = page.getTotalPage();

            // Pages are appended as they arrive and nothing removes duplicate entries.
            mData.addAll(data.getList());
            mAdapter.notifyDataSetChanged();

        }
    }


}
