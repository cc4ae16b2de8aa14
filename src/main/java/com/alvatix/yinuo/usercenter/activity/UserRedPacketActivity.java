/*
 * Shows the user's red packets in one list, switching among three tabs that map to the status
 * codes "1", "2" and "3". Tab changes from the radio group go to the presenter, and
 * setCheckPosition then empties the list, picks the status and asks the presenter to reload.
 * Results come back through setData, which refills the shared mData list the adapter was built on
 * and toggles the empty view. The views found in init are used by initEvents, so init must run
 * first.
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
import com.alvatix.yinuo.model.usercenter.RedPacketModel;
import com.alvatix.yinuo.usercenter.adapter.UserRedPacketAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserRedPacketPresenter;

import java.util.ArrayList;

/**
 * @Description: 未使用的红包----已使用的红包----已失效的红包
 */
public class UserRedPacketActivity extends BaseActivity<UserRedPacketActivity, UserRedPacketPresenter> {

    private RadioLayoutGroup mGoodsRadioGroup;
    /**
     * Index of the selected tab, from 0 to 2; only setCheckPosition writes it.
     */
    private int checkPosition = 0;
    /**
     * Status code for the current tab. It starts at "1" to match tab 0, and getStatus exposes it.
     */
    private String status = "1";
    private RecyclerView mRedRecyclerView;
    private UserRedPacketAdapter mRedAdapter;
    /**
     * This same list instance is handed to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private ArrayList<RedPacketModel> mData = new ArrayList<>();

    private LinearLayout mLlEmpty;
    private View mUsedView;

    @Override
    protected UserRedPacketPresenter createPresenter() {
        return new UserRedPacketPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_welfare);
    }

    @Override
    protected void init() {
        super.init();

        mGoodsRadioGroup = (RadioLayoutGroup) findViewById(R.id.red_radio_group);
        mLlEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        mRedRecyclerView = (RecyclerView) findViewById(R.id.welfare_recycler_view);
        mUsedView = findViewById(R.id.tv_used_tag);
    }

    @Override
    protected void initEvents() {
        mLlEmpty.setVisibility(View.GONE);
        mGoodsRadioGroup.setOnCheckedChangeListener(mPresenter);


        mRedAdapter = new UserRedPacketAdapter(this, mData);

        mRedAdapter.setOnRecyclerViewItemClick(mPresenter);
        final LinearLayoutManager mylinearLayoutManager = new LinearLayoutManager(this);
        mylinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//方向竖直
        mRedRecyclerView.setLayoutManager(mylinearLayoutManager);
        //获取数据
        mRedRecyclerView.setAdapter(mRedAdapter);
        if (mPresenter != null) {
            // Loads the first tab with the initial status "1".
            mPresenter.getRedPacketList();
        }


    }

    public void setCheckPosition(int checkposition) {
        this.checkPosition = checkposition;
        pageNum = 1;
        // The old rows are removed and the adapter is told at once, so the previous tab's packets
        // are not shown while the new request is pending.
        mData.clear();
        mRedAdapter.notifyDataSetChanged();
        if (mPresenter != null) {
            // Maps the tab index to a status, e.g. position 1 gives "2". Any other index leaves
            // the previous status in place.
            switch (checkPosition) {
                case 0:
                    status = "1";
                    break;
                case 1:
                    status = "2";
                    break;
                case 2:
                    status = "3";
                    break;
            }
            if (mPresenter != null) {
                mPresenter.getRedPacketList();
            }
        }
        // Hidden while reloading; setData shows it again only when the status is "2".
        mUsedView.setVisibility(View.GONE);
    }

    public void setData(ArrayList<RedPacketModel> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);

        }
        // Lets the adapter switch between the empty layout and the list, based on the refilled
        // data.
        mRedAdapter.notifyEmptyAll(mLlEmpty,mRedRecyclerView);
        // The used tag is shown only for status "2", the second tab.
        if ("2".equals(status)) {
            mUsedView.setVisibility(View.VISIBLE);
        } else {
            mUsedView.setVisibility(View.GONE);
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
