/*
 * Shows the summary of one housing fund or social security report: the balance, the holder's name,
 * the ID number and the last search time. The report id and a tag come in as intent extras, and
 * tag 2 selects the social security title while any other value selects the housing fund title.
 * Clicks on the refresh row and the detail row go to the presenter, which reads getId/getTag and
 * passes the loaded report to setData.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.ApprovePresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;

/**
 * 公积金/社保详情页面
 */

public class ApproveActivity extends BaseActivity<ApproveActivity, ApprovePresenter> {

    private LinearLayout mRefresh;
    private TextView mTvPrice;
    private TextView mTvName;
    private TextView mTvIdcard;
    private TextView mTvLastTime;
    private RelativeLayout mCheckDetail;
    /**
     * Both fields default to 0 when the extra is missing, and they are only set once initEvents
     * has run.
     */
    private int id;
    private int tag;

    private LinearLayout mLlTop;

    private TitleBar mTitleBar;

    @Override
    protected ApprovePresenter createPresenter() {
        return new ApprovePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accumulation_approve_detail);
    }

    @Override
    protected void init() {
        mRefresh = (LinearLayout) findViewById(R.id.refresh);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvIdcard = (TextView) findViewById(R.id.tv_idcard);
        mTvLastTime = (TextView) findViewById(R.id.tv_last_time);
        mCheckDetail = (RelativeLayout) findViewById(R.id.rl_check_detail);

        mLlTop = (LinearLayout) findViewById(R.id.ll_top);

        mTitleBar = (TitleBar) findViewById(R.id.title);
    }

    @Override
    protected void initEvents() {
        id = getIntent().getIntExtra("id", 0);
        tag = getIntent().getIntExtra("tag", 0);

        if (tag == 2) {
            mTitleBar.setTitle("社保认证详情");
        } else {
            mTitleBar.setTitle("公积金认证详情");
        }

        mRefresh.setOnClickListener(mPresenter);
        mCheckDetail.setOnClickListener(mPresenter);
    }

    public int getId() {
        return id;
    }

    public int getTag() {
        return tag;
    }

    public void setData(ReportDetailModel data) {
        // Fills nothing unless the whole chain from report data down to user info is present, so a
        // partial response leaves the views unchanged.
        if (data != null && data.getReportData() != null && data.getReportData().getData() != null && data.getReportData().getData().getUserInfo() != null) {
            if (data.getReportData().getData().getUserInfo().getBalance() != null) {
                // A missing balance hides the whole top section instead of showing an empty
                // amount.
                mLlTop.setVisibility(View.VISIBLE);
                mTvPrice.setText(StringUtils.formatString(data.getReportData().getData().getUserInfo().getBalance()));
            } else {
                mLlTop.setVisibility(View.GONE);
            }
            mTvName.setText(StringUtils.formatString(data.getReportData().getData().getUserInfo().getName()));
            mTvIdcard.setText(StringUtils.formatString(data.getReportData().getData().getUserInfo().getIdCard()));
            // The search time comes from getReport(), which is outside the null checks above that
            // guard getReportData().
            mTvLastTime.setText("上次更新时间：" + StringUtils.formatTime(data.getReport().getSearchTime()));

        }
    }
}
