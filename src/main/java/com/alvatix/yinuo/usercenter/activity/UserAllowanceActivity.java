/*
 * Lists allowance coupons filtered by status tabs. The presenter listens to the radio group and
 * calls setCheckPosition. That method clears the list, maps the tab position to a status string
 * and asks the presenter to reload. The presenter reads getStatus and delivers the coupons through
 * setData, which replaces the list.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;
import com.alvatix.yinuo.usercenter.adapter.UserAllowancesAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserAllowancePresenter;

import java.util.ArrayList;

/**
 * 贴息券页面
 */
public class UserAllowanceActivity extends BaseActivity<UserAllowanceActivity, UserAllowancePresenter> {
    private RadioLayoutGroup mAllowancesRadioGroup;
    private RecyclerView mAllowancesRecyclerView; //recyclerview
    private UserAllowancesAdapter mAdapter;//适配器
    private ArrayList<AllowancesModel> mData = new ArrayList<>();   //贴息券列表
    /**
     * The tab position; positions 0, 1 and 2 map to statuses "1", "2" and "3".
     */
    private int checkPosition = 0; //标记哪个pager被点击
    private LinearLayout mLlEmpty;

    /**
     * Starts at "1" to match tab position 0, so the first request is for that status.
     */
    private String status="1";

    @Override
    protected UserAllowancePresenter createPresenter() {
        return new UserAllowancePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_allowance);
    }

    @Override
    protected void init() {
        super.init();
        mAllowancesRadioGroup = findViewById(R.id.allowance_radio_group);
        mLlEmpty=findViewById(R.id.ll_empty);
        mAllowancesRecyclerView = findViewById(R.id.allowance_recycler_view);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The empty layout stays hidden until the first result has been handled.
        mLlEmpty.setVisibility(View.GONE);
        // The adapter is created here and not in init, so setCheckPosition and setData must not
        // run before initEvents.
        mAdapter = new UserAllowancesAdapter(this, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAllowancesRecyclerView.setLayoutManager(linearLayoutManager);
        mAllowancesRecyclerView.setAdapter(mAdapter);
        if (mPresenter != null) {
            // The first load runs before the tab listener is attached, using the initial status
            // "1".
            mPresenter.getAllowanceList();
        }
        mAllowancesRadioGroup.setOnCheckedChangeListener(mPresenter);
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        // Clearing and notifying before the request removes the previous tab's coupons while the
        // new ones load.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        if (mPresenter != null) {
            // For example, position 1 sets status "2". Any other position leaves the previous
            // status in place, but the list is still reloaded.
            switch (this.checkPosition){
                case 0:
                    status="1";
                    break;
                case 1:
                    status="2";
                    break;
                case 2:
                    status="3";
                    break;
            }
            if (mPresenter != null) {
                mPresenter.getAllowanceList();
            }
        }
    }

    public void setData(ArrayList<AllowancesModel> mData) {
        // Replaces the whole list each time; this screen does no paging.
        this.mData.clear();
        this.mData.addAll(mData);
        // Called after the data is replaced, and given the empty layout and the list view.
        mAdapter.notifyEmptyAll(mLlEmpty,mAllowancesRecyclerView);
    }

    public String getStatus(){
        return status;
    }
    public void setStatus(String status){
        this.status=status;
    }

}
