/*
 * Shows the mall home as one vertical RecyclerView whose GoodsMarketAdapter reads three lists held
 * here: goods types, tags and banners. The adapter keeps references to these lists, so each setter
 * clears and refills its list in place and then notifies the adapter. A null response or null data
 * leaves that list empty, and onResume notifies the adapter again so the list redraws on return.
 */
package com.alvatix.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.find.R;
import com.alvatix.find.adapter.GoodsMarketAdapter;
import com.alvatix.find.presenter.GoodsMarketPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.find.MallGoodsTypeModel;
import com.alvatix.yinuo.model.main.BannerModel;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

/**
 * 商城
 */

public class GoodsMarketActivity extends BaseActivity<GoodsMarketActivity, GoodsMarketPresenter> {

    private RecyclerView mRecyclerView;
    private GoodsMarketAdapter mAdapter;
    private ArrayList<MallGoodsTypeModel> mTypeData = new ArrayList<>();  // 商品的分类
    private ArrayList<MallGoodsTypeModel> mTagData = new ArrayList<>();   // 商品的标签
    private ArrayList<BannerModel> mBannerModels = new ArrayList<>();  // banner，用于显示头部的轮播


    @Override
    protected GoodsMarketPresenter createPresenter() {
        return new GoodsMarketPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_market);
    }


    @Override
    protected void init() {
        super.init();
        mRecyclerView = ((RecyclerView) findViewById(R.id.recycler_view));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter receives these list objects themselves, so they must never be reassigned,
        // only cleared and refilled.
        mAdapter = new GoodsMarketAdapter(this, mTagData, mTypeData, mBannerModels);
        mRecyclerView.setAdapter(mAdapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.notifyDataSetChanged();
    }
    public void setTypeList(BaseResponse<ArrayList<MallGoodsTypeModel>> mBaseResponse) {
        // Cleared first so that a failed or empty response shows no types rather than stale ones.
        mTypeData.clear();
        if (mBaseResponse != null && mBaseResponse.getData() != null) {
            mTypeData.addAll(mBaseResponse.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setTagList(BaseResponse<ArrayList<MallGoodsTypeModel>> mBaseResponse) {
        // Same pattern for tags: a null response or null data leaves the list empty.
        mTagData.clear();
        if (mBaseResponse != null && mBaseResponse.getData() != null) {
            mTagData.addAll(mBaseResponse.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setBannerData(int page, ArrayList<BannerModel> bannerModels) {
        // The banner list is replaced wholesale; a null argument leaves it empty.
        mBannerModels.clear();
        if (bannerModels != null) {
            mBannerModels.addAll(bannerModels);
        }
        mAdapter.notifyDataSetChanged();
    }
}
