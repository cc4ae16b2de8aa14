/*
 * Lists the user's mall orders, paged and filtered by a status tab. init reads the "type" extra
 * and finds the views. initEvents wires the tab group, builds the adapter and asks for the first
 * page. When the presenter passes a new tab to setCheckPosition, the list resets to page 1, is
 * emptied and the tab is mapped to a status string, which getStatus and setStatus expose.
 * Responses arrive through setGoodsOrderData, and setFinishRedPoint drives a count badge. Pressing
 * back with type 0 opens the main activity instead of simply closing.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.usercenter.GoodsOrderModel;
import com.alvatix.yinuo.model.usercenter.PageBean;
import com.alvatix.yinuo.usercenter.adapter.GoodsOrderAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserMallOrderPresenter;

import java.util.ArrayList;

/**
 * @desc 商城订单页面
 */
public class UserMallOrderActivity extends BaseActivity<UserMallOrderActivity, UserMallOrderPresenter> {
    /**
     * 商品订单RecycleView
     */
    private RecyclerView mGoodsOrder;
    /**
     * 商品订单 Radio group
     */
    private RadioLayoutGroup mGoodsRadioGroup;
    /**
     * 我的订单集合
     */
    private ArrayList<GoodsOrderModel.ListBean> mData = new ArrayList<>();
    /**
     * 标题栏
     */
    private TitleBar titleBar;
    /**
     * 商品订单Adapter
     */
    private GoodsOrderAdapter mGoodsOrderAdapter;
    /**
     * 订单状态
     */
    private String status = "";
    /**
     * 无数据视图
     */
    private LinearLayout mGoodsOrderNoData;
    /**
     * 完成数量小红点
     */
    private TextView mFinishRedPoint;
    /**
     * 选中的位置
     */
    private int checkPosition = 0;
    /**
     * Entry type from the intent. It decides what onBackPressed does and is exposed through
     * getType.
     */
    private int mType;

    @Override
    protected UserMallOrderPresenter createPresenter() {
        return new UserMallOrderPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order);
    }

    @Override
    protected void init() {
        super.init();
        // A missing extra yields 0, which sends back presses to the main activity.
        mType = getIntent().getIntExtra("type", 0);
        mGoodsRadioGroup = (RadioLayoutGroup) findViewById(R.id.goods_radio_group);
        mGoodsOrder = (RecyclerView) findViewById(R.id.my_goods_order);
        mFinishRedPoint = (TextView) findViewById(R.id.tv_finish_count);
        // Gives the count badge a red shape background sized by point_min_width.
        mFinishRedPoint.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.point_min_width), Color.RED));
        mGoodsOrderNoData = (LinearLayout) findViewById(R.id.ll_goods_order_no_data);
        setLoadMoreRecyclerView(mGoodsOrder);
        // Back-button taps in the title bar go to the presenter.
        setBackClickListener(mPresenter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mGoodsRadioGroup.setOnCheckedChangeListener(mPresenter);
        // The adapter is created here, so setCheckPosition and setGoodsOrderData need initEvents
        // to have run first.
        mGoodsOrderAdapter = new GoodsOrderAdapter(this, mData);
        mGoodsOrderAdapter.setOnRecyclerViewItemClick(mPresenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mGoodsOrder.setLayoutManager(layoutManager);
        mGoodsOrder.setAdapter(mGoodsOrderAdapter);
        if (mPresenter != null) {
            mPresenter.getGoodOrderList(pageNum, pageSize);
        }
    }

    public void setCheckPosition(int checkPosition) {
        // Going back to page 1 and emptying the list before the new request keeps the previous
        // tab's orders from showing under the new one.
        pageNum=1;
        mData.clear();
        mGoodsOrderAdapter.notifyDataSetChanged();
        this.checkPosition = checkPosition;
        if (mPresenter != null) {
            // 选中位置对应的订单状态
            switch (this.checkPosition) {
                case 0:
                    // 全部
                    status = "";
                    break;
                case 1:
                    status = "1";
                    break;
                case 2:
                    status = "2";
                    break;
                case 3:
                    status = "0";
                    break;
            }
            // Opening the tab with status "2" hides the badge.
            if("2".equals(status)){
                mFinishRedPoint.setVisibility(View.GONE);
            }
            mPresenter.getGoodOrderList(pageNum, pageSize);
        }
    }

    /**
     * 获取我的订单列表
     *
     * @param goodsOrderModel 后台请求的数据
     */
    public void setGoodsOrderData(GoodsOrderModel goodsOrderModel) {
        // The response must not be null, because it is dereferenced without a check.
        PageBean pageBean = goodsOrderModel.getPage();
        if (pageBean != null) {
            // Page 1 or 0 replaces the list; later pages append.
            if (pageBean.getCurrentPage() == 1 || pageBean.getCurrentPage() == 0) {
                mData.clear();
            }
            mMaxPage = pageBean.getTotalPage();
            mData.addAll(goodsOrderModel.getList());
            // The adapter is given both the no-data view and the list, so it can handle the empty
            // state as well as refreshing the rows.
            mGoodsOrderAdapter.notifyEmptyAll(mGoodsOrderNoData, mGoodsOrder);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView loadMore) {
        super.onLoadMore(loadMore);
        if (mPresenter != null) {
            mPresenter.getGoodOrderList(pageNum, pageSize);
        }
    }

    @Override
    public void onBackPressed() {
        // Type 0 goes to the main activity through MixManager; any other type falls back to the
        // default back behaviour.
        if (mType == 0) {
            MixManager.getInstance().startMainActivity(this, 3, 0);
        } else {
            super.onBackPressed();
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return mType;
    }

    public void setFinishRedPoint(int count) {
        // A count above zero is shown as text, for example 5 shows "5"; zero or less hides the
        // badge.
        if (count > 0) {
            mFinishRedPoint.setText(StringUtils.formatString(count));
            mFinishRedPoint.setVisibility(View.VISIBLE);
        } else {
            mFinishRedPoint.setVisibility(View.GONE);
        }
    }

}
