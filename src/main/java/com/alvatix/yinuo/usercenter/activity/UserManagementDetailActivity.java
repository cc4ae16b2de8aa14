/*
 * Shows a two-column grid of report items for one record, configured from extras in the launching
 * intent. init reads the extras into fields, hides the other-button row and its description, and
 * makes the presenter the listener for both the button and the grid's item clicks; the getters
 * below expose the extras again. setData replaces the shared items list and redraws the adapter,
 * so it depends on the adapter that init creates.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;
import com.alvatix.yinuo.usercenter.adapter.UserManagementDetailAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserManagementDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class UserManagementDetailActivity extends BaseActivity<UserManagementDetailActivity, UserManagementDetailPresenter> {
    private RecyclerView mRecyclerView;
    private UserManagementDetailAdapter mUsermanagementDetailAdapter;
    private Button mOtherButton;
    /**
     * Two parallel rows indexed by column: row 0 holds five drawable selectors and row 1 the five
     * matching string labels, so entry [0][i] pairs with [1][i] and both rows stay the same
     * length.
     */
    private int[][] myRes = {
            {R.drawable.selector_check_box_management_xl, R.drawable.selector_check_box_management_gjj, R.drawable.selector_check_box_management_tb, R.drawable.selector_check_box_management_jd, R.drawable.selector_check_box_management_yys},
            {R.string.management_xl, R.string.management_gjj, R.string.management_tb, R.string.management_jd, R.string.management_yys},
    };
    private String mTransId;
    private String mReportId;
    private int id;
    private String phone;
    private LinearLayout mLlButtonOther;
    private TextView mTvOther;
    private int mState;
    private int returned;

    /**
     * This list instance is handed to the adapter; setData clears and refills it in place rather
     * than swapping the reference.
     */
    private List<ReportDetailModel.ItemsBean> items = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_management_detail);
    }

    @Override
    protected void init() {
        // Missing int extras fall back to 0 and missing string extras to null.
        mState = getIntent().getIntExtra("state", 0);

        mTransId = getIntent().getStringExtra("transId");
        mReportId = getIntent().getStringExtra("reportId");
        id = getIntent().getIntExtra("id", 0);
        returned = getIntent().getIntExtra("returned", 0);
        phone = getIntent().getStringExtra("phone");
        mLlButtonOther = (LinearLayout) findViewById(R.id.ll_btn_other);
        mTvOther = (TextView) findViewById(R.id.tv_other_desc);
        //默认隐藏
        mLlButtonOther.setVisibility(View.GONE);
        mTvOther.setVisibility(View.GONE);

        mRecyclerView = (RecyclerView) findViewById(R.id.user_management_detail_recyclerview);
        mOtherButton = (Button) findViewById(R.id.btn_other);
        // The presenter is the click listener, so the button's behaviour lives there, not in this
        // class.
        mOtherButton.setOnClickListener(mPresenter);
        // A non-zero id selects the two-argument adapter. An id of 0, which is also the value when
        // the extra is absent, uses the stored "type" preference instead (itself 0 when unset) as
        // a third argument.
        if (id != 0) {
            mUsermanagementDetailAdapter = new UserManagementDetailAdapter(this, myRes);
        } else {
            int type = PrefUtils.getInt("type", 0);
            mUsermanagementDetailAdapter = new UserManagementDetailAdapter(this, myRes, type);
        }
        //网格布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(UserManagementDetailActivity
                .this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mUsermanagementDetailAdapter);
        mUsermanagementDetailAdapter.setOnRecyclerViewItemClick(mPresenter);
    }

    @Override
    protected void initEvents() {
        getResources().getDimensionPixelSize(R.dimen.user_center_management_button_height);
        // The radius is half of the credit_button_margin_height dimension, so a button of that
        // height gets fully rounded ends.
        mOtherButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.credit_button_margin_height) / 2, getResources().getColor(R.color.color_credit)));
    }

    @Override
    protected UserManagementDetailPresenter createPresenter() {
        return new UserManagementDetailPresenter();
    }

    public String getTransId() {
        return mTransId;
    }

    public String getReportId() {
        return mReportId;
    }

    public int getId() {
        return id;
    }

    public int getReturned() {
        return returned;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }


    /**
     * Both the model and its items list are dereferenced without a check, so a null for either
     * throws (ArrayList.addAll rejects null). Earlier rows are cleared first, so each call
     * replaces the grid contents instead of appending.
     */
    public void setData(ReportDetailModel reportDetailModel) {

        items.clear();
        items.addAll(reportDetailModel.getItems());
        mUsermanagementDetailAdapter.setItems(items);
        mUsermanagementDetailAdapter.notifyDataSetChanged();
    }

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return mState;
    }
}
