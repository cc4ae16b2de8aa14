/*
 * Hot news screen with a banner, two fixed-size image tiles and a paged news list. init sizes the
 * tiles, sets up the banner and the list, and requests the first news page; onLoadMore requests
 * further pages with the same call. Tile clicks and list item clicks go to HotInfoPresenter. The
 * public setNewsHotData and setBannerData take in the list pages and banner items.
 */
package com.alvatix.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatix.find.R;
import com.alvatix.find.adapter.FindItemAdapter;
import com.alvatix.find.presenter.HotInfoPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.utils.BannerClick;
import com.alvatix.yinuo.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;

public class HotInfoActivity extends BaseActivity<HotInfoActivity, HotInfoPresenter> {
    private RecyclerView mRecyclerViewHot;
    private FindItemAdapter mHotAdapter;
    private ArrayList<NewsListModel.ListBean> mHotData = new ArrayList<>();
    private ImageView mKnowledgeImageView;
    private ImageView mFocusCaseImageView;
    private Banner mBannerView;
    /**
     * This list is given to BannerClick when it is built; new banners are passed to
     * BannerClick.setBannerData rather than added here.
     */
    private ArrayList<BannerModel> bannerModels = new ArrayList<>();
    private BannerClick mBannerClick;
    private ArrayList<BannerModel> mBannerModels = new ArrayList<>();

    @Override
    protected HotInfoPresenter createPresenter() {
        return new HotInfoPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_info);
    }

    @Override
    protected void init() {
        // The two tiles share the width left after three paddings, on both sides and between them:
        // with a 1080 px screen and 30 px padding, each tile is (1080 - 90) / 2 = 495 px.
        int itemWidth = (SizeUtil.getWidth(getActivity()) - getResources().getDimensionPixelSize(R.dimen.find_padding) * 3) / 2;
        // The height keeps the tab dimension ratio: with a tab 330 wide and 160 high, 495 * 160 /
        // 330 = 240 px, computed in double and then truncated.
        int itemHeight = (int) (((double) itemWidth * getResources().getDimensionPixelSize(R.dimen.find_news_tab_height)) /
                getResources().getDimensionPixelSize(R.dimen.find_news_tab_width));
        //知识宣讲厅
        mKnowledgeImageView = (ImageView) findViewById(R.id.iv_knowledge_lecture_hall);
        LinearLayout.LayoutParams knowledgeParams = (LinearLayout.LayoutParams) mKnowledgeImageView.getLayoutParams();
        knowledgeParams.height = itemHeight;
        knowledgeParams.width = itemWidth;
        mKnowledgeImageView.setLayoutParams(knowledgeParams);
        //聚焦案例
        mFocusCaseImageView = (ImageView) findViewById(R.id.iv_focus_case);
        LinearLayout.LayoutParams focusCaseParams = (LinearLayout.LayoutParams) mFocusCaseImageView.getLayoutParams();
        focusCaseParams.height = itemHeight;
        focusCaseParams.width = itemWidth;
        mFocusCaseImageView.setLayoutParams(focusCaseParams);

        mBannerView = (Banner) findViewById(R.id.find_banner);
        // No page indicator is shown, and slides change every 4500 ms.
        mBannerView.setBannerStyle(BannerConfig.NOT_INDICATOR);
        mBannerClick = new BannerClick(mBannerView, this, bannerModels);
        mBannerView.setOnBannerListener(mBannerClick);
        mBannerView.setDelayTime(4500);
        if (mPresenter != null) {
            mPresenter.getListNews(pageNum, pageSize);
        }
        mBannerView.setImageLoader(new GlideImageLoader(GlideImageLoader.Type.FIND, R.layout.item_find_banner));


        mRecyclerViewHot = (RecyclerView) findViewById(R.id.recycler_view_hot);
        mRecyclerViewHot.setLayoutManager(new LinearLayoutManager(this));
        // Mode 2 of FindItemAdapter, with item clicks sent to the presenter.
        mHotAdapter = new FindItemAdapter(this, mHotData, 2);
        mHotAdapter.setOnRecyclerViewItemClick(mPresenter);
        mRecyclerViewHot.setAdapter(mHotAdapter);
        setLoadMoreRecyclerView(mRecyclerViewHot);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        if (mPresenter != null) {
            mPresenter.getListNews(pageNum, pageSize);
        }
    }

    @Override
    protected void initEvents() {
        mKnowledgeImageView.setOnClickListener(mPresenter);
        mFocusCaseImageView.setOnClickListener(mPresenter);
    }

    public void setNewsHotData(NewsListModel model) {
        // Page 1 replaces the list and later pages append; mMaxPage takes the total page count
        // for load-more.
        if (pageNum == 1) {
            mHotData.clear();
        }
        // A null model or list still falls through to the notify, so page 1 then shows an empty
        // list.
        if (model != null && model.getList() != null) {
            if (model.getPage() != null) {
                mMaxPage = model.getPage().getTotalPage();
            }
            mHotData.addAll(model.getList());
        }
        mHotAdapter.notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the banner keeps its current data.
     */
    public void setBannerData(ArrayList<BannerModel> list) {
        if (list != null) {
            mBannerClick.setBannerData(list);
        }
    }
}
