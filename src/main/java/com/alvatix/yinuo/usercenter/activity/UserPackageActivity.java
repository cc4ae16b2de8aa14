/*
 * Lists the user's packages and lets the presenter handle every action on the screen. init binds
 * the views, attaches a vertical list with UserPackageAdapter and gives the buy button a rounded
 * blue background. initEvents makes the presenter the click listener for the three buttons, the
 * title and the list items. RefreshData takes a server response and fills the list, shows or hides
 * the bottom buttons, and lets the adapter choose between the list and the empty view.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.model.credit.UserPackInfoModel;
import com.alvatix.yinuo.usercenter.adapter.UserPackageAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserPackagePresenter;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

/**
 * description: 用户个人套餐包
 */
public class UserPackageActivity extends BaseActivity<UserPackageActivity, UserPackagePresenter> {

    private RecyclerView mRecyclerView;

    private Button mBuyPackageBtn;
    private Button mUseDetailsBtn;
    private LinearLayout mBottomBtn;

    private Button mBuyBtn;

    private LinearLayout mEmptyView;

    private UserPackageAdapter mAdapter;

    /**
     * Replaced by the response's list on each successful non-empty refresh, not copied into.
     */
    private ArrayList<UserPackInfoModel> mList=new ArrayList<>();


    @Override
    protected UserPackagePresenter createPresenter() {
        return new UserPackagePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_package);
    }

    @Override
    protected void init() {
        mBuyBtn = (Button) findViewById(R.id.btn_buy);

        mBottomBtn = (LinearLayout) findViewById(R.id.ll_btn_bottom);

        mEmptyView = (LinearLayout) findViewById(R.id.ll_empty);

        mBuyPackageBtn = (Button) findViewById(R.id.btn_buy_package);
        mUseDetailsBtn = (Button) findViewById(R.id.btn_use_details);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_user_package);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new UserPackageAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The rounded shape uses the radio_3 dimension as its radius, in pixels, and the
        // color_blue colour.
        mBuyBtn.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_blue)));
    }

    @Override
    protected void initEvents() {
        // One listener, the presenter, serves all three buttons, the title and, below, the list
        // items.
        mBuyPackageBtn.setOnClickListener(mPresenter);
        mUseDetailsBtn.setOnClickListener(mPresenter);
        mBuyBtn.setOnClickListener(mPresenter);
        setTitleClickListener(mPresenter);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
    }

    public void RefreshData(BaseResponse<ArrayList<UserPackInfoModel>> response){
        // A failed response, null data and an empty list all go to the else branch.
        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0 ){
            // The adapter only gets new data here, so after a failure it keeps the data from the
            // last successful call.
            mList = response.getData();
            mAdapter.setData(mList);
            mBottomBtn.setVisibility(View.VISIBLE);
        }else {
            // The bottom buttons are hidden whenever there is nothing to list.
            mBottomBtn.setVisibility(View.GONE);
        }
        // Runs in both branches so the empty view is updated even when the data did not change.
        mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
    }
}
