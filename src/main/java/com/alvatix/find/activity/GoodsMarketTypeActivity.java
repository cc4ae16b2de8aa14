/*
 * Shows one goods category as a paged vertical list, with a flash-sale mode used when the category
 * id is 6 and isTag is true. init reads the category from the intent and picks the adapter mode.
 * initEvents sets the title and header and requests the first page, and onLoadMore requests later
 * pages with the same presenter call. Responses arrive in setGoodsModelData, which fills
 * mGoodsData; in flash-sale mode it also runs a TimeCountDownPicker whose ticks drive the
 * countdown header and the adapter status. onDestroy stops that picker.
 */
package com.alvatix.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.adapter.GoodsMarketTypeAdapter;
import com.alvatix.find.presenter.GoodsMarketTypePresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.model.find.MallGoodsModel;
import com.alvatix.yinuo.model.find.MallGoodsTypeModel;
import com.alvatix.yinuo.model.usercenter.PageBean;
import com.alvatix.yinuo.utils.TimeCountDownPicker;

import java.util.ArrayList;

/**
 * 类介绍：商品集市二级页面
 */
public class GoodsMarketTypeActivity extends BaseActivity<GoodsMarketTypeActivity, GoodsMarketTypePresenter> {

    private MallGoodsTypeModel mModel;

    private RecyclerView mRecyclerView;

    private GoodsMarketTypeAdapter mAdapter;

    /**
     * Rows handed to the adapter when it is built; setGoodsModelData changes this list in place
     * and then calls notifyDataSetChanged.
     */
    private ArrayList<MallGoodsDetailModel> mGoodsData = new ArrayList<>();

    private TextView mTvTitle;
    private TextView mTvDay;
    private TextView mTvHour;
    private TextView mTvMin;
    private TextView mTvSecond;

    private boolean isTag;
    private TimeCountDownPicker picker;

    private LinearLayout mLlLimt;
    /**
     * isFirst makes the first countdown tick push its status to the adapter. isFirst1 is set on
     * every such status push and lets a later ended tick refetch the list once.
     */
    private boolean isFirst = true;
    private boolean isFirst1 = false;

    @Override
    protected GoodsMarketTypePresenter createPresenter() {
        return new GoodsMarketTypePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_market);
    }

    @Override
    protected void init() {
        mModel = (MallGoodsTypeModel) getIntent().getSerializableExtra("bean");
        // isTag defaults to true, so a missing extra still counts as a tag category and selects
        // flash-sale mode for id 6.
        isTag = getIntent().getBooleanExtra("isTag",true);
        mLlLimt = findViewById(R.id.ll_limit_time);
        mTvTitle = findViewById(R.id.tv_tt);
        mTvDay = findViewById(R.id.tv_day);
        mTvHour = findViewById(R.id.tv_hour);
        mTvMin = findViewById(R.id.tv_min);
        mTvSecond = findViewById(R.id.tv_second);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Id 6 with isTag is tested the same way here, in initEvents, in onLoadMore and in
        // setGoodsModelData, so all four checks must change together.
        if(mModel.getId() == 6 && isTag){
            //商品集市首页---限时抢购
            mAdapter = new GoodsMarketTypeAdapter(this,mGoodsData, 2);
        }else {
            mAdapter = new GoodsMarketTypeAdapter(this,mGoodsData);
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvents() {
        // Without a model no page is requested and load-more is never enabled.
        if(mModel != null){
            setTitleText(mModel.getName());
            mAdapter.setHeadUrl(mModel.getBannerUrl());
            mAdapter.notifyDataSetChanged();
            setLoadMoreRecyclerView(mRecyclerView);

            if(mPresenter != null){
                if(mModel.getId() == 6 && isTag){
                    //商品集市首页---限时抢购
                    mPresenter.getListData(pageNum,pageSize);
                }else {
                    // Flash-sale paging uses getListData with page values only; other categories
                    // pass both tag and type, and getTag and getType make one of them null.
                    mPresenter.getMallGoodsList(pageNum, pageSize, getTag(), getType());
                }
            }
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        if(mPresenter != null){
            if(mModel.getId() == 6 && isTag){
                //商品集市首页---限时抢购
                mPresenter.getListData(pageNum,pageSize);
            }else {
                mPresenter.getMallGoodsList(pageNum,pageSize,getTag(),getType());
            }
        }
    }

    /**
     * getTag and getType split the category id by isTag: for id 3, isTag true gives tag "3" and
     * type null, and isTag false gives tag null and type "3"; both are null without a model.
     */
    public String getTag(){
        return isTag && mModel != null ? mModel.getId() + "" : null;
    }
    public String getType(){
        return !isTag && mModel != null ? mModel.getId() + "" : null;
    }


    public void setGoodsModelData(MallGoodsModel model){
        if(model == null){
            return;
        }

        PageBean bean = model.getPage();
        if(bean != null) {
            // Page 1, or 0, replaces the list; any later page appends.
            if (bean.getCurrentPage() == 1 || bean.getCurrentPage() == 0) {
                mGoodsData.clear();
            }
            mMaxPage = bean.getTotalPage();
            if (model.getList() != null && !model.getList().isEmpty()) {
                if (mModel.getId() == 6 && isTag) {
                    //获取服务器时间
                    long nowTime = model.getList().get(0).getNowTime();
                    long start_time = model.getList().get(0).getStartTime();
                    long end_time = model.getList().get(0).getEndTime();
                    //初始化定时任务
                    if(picker != null){
                        picker.stopTime();
                    }
                    picker = new TimeCountDownPicker(start_time, nowTime, end_time, System.currentTimeMillis(), new TimeCountDownPicker.OnTimeCountDownListener() {
                        @Override
                        public void onTimeCountDown(TimeCountDownPicker.TimeCountModel model, int flag) {
                            // The adapter status is refreshed on the first tick, or when flag
                            // differs from the value stored under isStartG, which is then updated;
                            // other ticks only redraw the header.
                            if(isFirst || PrefUtils.getInt("isStartG",-1) !=flag){
                                mAdapter.setStatus(flag);
                                mAdapter.notifyDataSetChanged();
                                isFirst = false;
                                isFirst1 = true;
                                PrefUtils.putInt("isStartG",flag);
                            }
                            if (flag == 1){
                                mLlLimt.setVisibility(View.VISIBLE);
                                //倒计时结束
                                mTvTitle.setText("正在抢购中");
                                mTvDay.setText(model.getDay());
                                mTvHour.setText(model.getHour());
                                mTvMin.setText(model.getM());
                                mTvSecond.setText(model.getS());
                            } else if (flag == 2){
                                //倒计时结束
                                mLlLimt.setVisibility(View.GONE);
                                // The refetch runs only after a status change. The refetched page
                                // builds a new picker whose flag 2 ticks match the stored value,
                                // so isFirst1 stays false and the fetch is not repeated.
                                if(mPresenter != null && isFirst1){
                                    mPresenter.getListData(pageNum,pageSize);
                                    isFirst1 =false;
                                }
                            }else {
                                mLlLimt.setVisibility(View.VISIBLE);
                                //广场正在倒计时
                                mTvTitle.setText("距离开抢");
                                mTvDay.setText(model.getDay());
                                mTvHour.setText(model.getHour());
                                mTvMin.setText(model.getM());
                                mTvSecond.setText(model.getS());
                            }
                        }
                    });
                }

                mGoodsData.addAll(model.getList());
            }
            // Runs even when the page has no items, so a cleared first page shows as empty.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped here so no further ticks reach this activity's views after destruction.
        if (picker != null){
            picker.stopTime();
            picker = null;
        }
    }
}
