/*
 * Shows one help question's title and HTML answer above a list of related questions, with the
 * question being shown left out of that list. The question id, type and bean come from the
 * launching intent in init and again in onNewIntent, which also asks the presenter to reload. The
 * presenter is the click listener for the useful and useless rows and for list items. It reads
 * getId and getType, returns results through setData and setListData, and can reach the like and
 * unlike icons and labels through the getters and stop the two rows from being clicked.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.model.usercenter.PageBean;
import com.alvatix.yinuo.usercenter.adapter.UserHelpBackAdapter;
import com.alvatix.yinuo.usercenter.presenter.ProblemAnswerPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 问题的答案页
 */
public class ProblemAnswerActivity extends BaseActivity<ProblemAnswerActivity, ProblemAnswerPresenter> {

    private TextView mTvTitle, mTvAnswer;
    private LinearLayout mLlUseful, mLlUseless;  //有用、没用
    private RecyclerView mRecyclerView;
    private UserHelpBackAdapter mAdapter;
    private ArrayList<NewsListModel.ListBean> mData = new ArrayList<>();
    private ImageView mIvLike, mIvUnlike;  //标记后的图片
    private TextView mTvLike, mTvUnlike, mTvNoData;
    /**
     * Falls back to 0 when the intent has no "id" extra; the presenter reads it through getId.
     */
    private int mId;
    private String type;
    /**
     * The question currently shown; setListData uses it to drop that same question from the
     * related list.
     */
    private NewsListModel.ListBean bean;   //接收用

    @Override
    protected ProblemAnswerPresenter createPresenter() {
        return new ProblemAnswerPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_answer);
    }

    @Override
    protected void init() {
        mId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");

        // Whatever Serializable was stored under "bean" is cast here; setListData later relies on
        // it through removeBean.
        bean = (NewsListModel.ListBean) getIntent().getSerializableExtra("bean");

        mTvTitle = findViewById(R.id.tv_title);
        mTvAnswer = findViewById(R.id.tv_answer);

        mLlUseful = findViewById(R.id.ll_useful);
        mLlUseless = findViewById(R.id.ll_useless);

        mIvLike = findViewById(R.id.iv_like);
        mTvLike = findViewById(R.id.tv_like);
        mIvUnlike = findViewById(R.id.iv_unlike);
        mTvUnlike = findViewById(R.id.tv_unlike);

        mTvNoData = findViewById(R.id.tv_no_data);

        // The adapter and this activity share the same mData list, so changing mData and then
        // calling notifyDataSetChanged is how the list on screen gets updated.
        mAdapter = new UserHelpBackAdapter(this, mData);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);


    }

    @Override
    protected void initEvents() {
        // Both rows send clicks to the same presenter listener, so the presenter has to tell them
        // apart by the view it receives.
        mLlUseless.setOnClickListener(mPresenter);
        mLlUseful.setOnClickListener(mPresenter);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Overwrites the values from the previous launch so that the presenter's getData call
        // below reads the new question's id and type.
        mId = intent.getIntExtra("id", 0);
        type = intent.getStringExtra("type");
        bean = (NewsListModel.ListBean) intent.getSerializableExtra("bean");
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }

    /****
     * 设置数据
     */
    public void setData(NewsListModel.ListBean detailBean) {
        if (detailBean != null) {
            mTvTitle.setText(StringUtils.formatString(detailBean.getTitle()));
            // Html.fromHtml turns the answer's markup into styled text before
            // StringUtils.formatString is applied.
            mTvAnswer.setText(StringUtils.formatString(Html.fromHtml(detailBean.getContent())));
        }
    }

    /****
     * 设置列表数据
     */
    public void setListData(NewsListModel data) {
        if (data == null) {
            return;
        }

        PageBean page = data.getPage();
        if (page != null) {
            // Page 1 or 0 counts as a fresh first page, so the list is cleared and replaced. Any
            // later page is appended to what is already there.
            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                mData.clear();
            }
            // Stored in the inherited mMaxPage, which holds the total number of pages.
            mMaxPage = page.getTotalPage();

            mData.addAll(data.getList());

            // Runs after every append, so the current question is removed even when it arrives on
            // a later page.
            removeBean(mData, this.bean);

            // Shows the no-data text only when nothing is left after the current question is
            // filtered out.
            if (mData.size() > 0) {
                mTvNoData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mTvNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

            mAdapter.notifyDataSetChanged();

        }
    }

    /****
     * 移除重复的问题
     */
    public void removeBean(List<NewsListModel.ListBean> list, NewsListModel.ListBean bean) {
        Iterator<NewsListModel.ListBean> it = list.iterator();
        while (it.hasNext()) {
            NewsListModel.ListBean nextBean = it.next();
            // Matches by id and breaks at the first hit, so each call removes at most one entry.
            if (nextBean.getId() == bean.getId()) {
                it.remove();
                break;
            }
        }

    }

    /****
     * 获取ID
     */
    public int getId() {
        return mId;
    }

    /****
     * 获取类型
     */
    public String getType() {
        return type;
    }

    public ImageView getIvLike() {
        return mIvLike;
    }

    public ImageView getIvUnLike() {
        return mIvUnlike;
    }

    public TextView getTvLike() {
        return mTvLike;
    }

    public TextView getmTvUnlike() {
        return mTvUnlike;
    }

    /**
     * Setting a click listener in initEvents makes the row clickable; this turns clicking off
     * again but keeps the listener attached.
     */
    public void setLlUsefulNoClick() {
        mLlUseful.setClickable(false);
    }

    public void setLlUselessNoClick() {
        mLlUseless.setClickable(false);
    }

}
