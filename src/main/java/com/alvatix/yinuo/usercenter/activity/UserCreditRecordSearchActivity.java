/*
 * Builds the credit-report search screen: a search box is inflated into the title bar, a fixed set
 * of report types is shown in a flow-style grid, and tapping the title bar's right text starts the
 * search. The click listener checks that the box is not empty and then calls startSearch.
 * startSearch sends the trimmed keyword to UserCreditRecordSearchDetailActivity in a Bundle.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alvatix.library.recycler.FlowLayoutManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.ReportModel;
import com.alvatix.yinuo.usercenter.adapter.UserCreditRecordSearchAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserCreditRecordSearchPresenter;
import com.alvatix.yinuo.utils.IntentUtil;

public class UserCreditRecordSearchActivity extends BaseActivity<UserCreditRecordSearchActivity, UserCreditRecordSearchPresenter> {
    private UserCreditRecordSearchAdapter mAdapter;
    private EditText mTitleEditText;
    private RecyclerView mRecyclerView;

    /**
     * Fixed list of report types given unchanged to the adapter in init; edit this array to change
     * which types appear and in what order.
     */
    private ReportModel[] mReportModels = new ReportModel[]{
            ReportModel.REPORT_DQJC, ReportModel.REPORT_XYPG,
            ReportModel.REPORT_PHONE, ReportModel.REPORT_DTJD,
            ReportModel.REPORT_YYS, ReportModel.REPORT_TB,
            ReportModel.REPORT_JD, ReportModel.REPORT_GJJ,
            ReportModel.REPORT_XL};

    @Override
    protected UserCreditRecordSearchPresenter createPresenter() {
        return new UserCreditRecordSearchPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_credit_record_search);
    }

    @Override
    protected void init() {
        // The view is inflated with a null parent, so the XML root's layout params are dropped and
        // the FrameLayout params built below decide its size.
        View titleView = LayoutInflater.from(this).inflate(R.layout.layout_title_bar_search, null);
        mTitleEditText = (EditText) titleView.findViewById(R.id.et_title);
        // Gives the search box a rounded, filled background, because the inflated view has no
        // parent container to supply one.
        titleView.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2)
                , getResources().getColor(R.color.color_eee)));
        TitleBar titleBar = getTitleBarView();
        // If the activity has no title bar, the search box is never attached. mTitleEditText is
        // still found from the inflated view, so the click handler below can read it without a
        // null check.
        if (titleBar != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.user_center_credit_record_text_head_height));
            // The left margin equals the title bar height, which leaves a square space at the left
            // end of the bar; the right margin keeps the box clear of the right-hand text.
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.user_center_credit_record_text_head_right_margin);
            params.gravity = Gravity.CENTER_VERTICAL;
            titleBar.setTitleLayoutView(titleView, params);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        mAdapter = new UserCreditRecordSearchAdapter(this, mReportModels);
        mRecyclerView.setLayoutManager(new FlowLayoutManager(this, true));
        mRecyclerView.setAdapter(mAdapter);

        // Only the right-text click is handled; that text is the search trigger.
        setTitleClickListener(new TitleBar.OnTitleClickListener() {
            @Override
            public void onRightTextClicked(View v) {
                // Blank input shows a toast and stops here, so the detail screen is never opened
                // with an empty keyword.
                if (StringUtils.isEmpty(mTitleEditText.getText().toString())) {
                    ToastUtil.showToast("请输入搜索内容");
                    return;
                }

                startSearch();
            }
        });
    }

    private void startSearch() {
        Bundle bundle = new Bundle();
        // "keyword" is the only extra this method puts in the Bundle; the detail screen also reads
        // "reportType" and "queryType" from its intent.
        bundle.putString("keyword", StringUtils.formatString(mTitleEditText.getText().toString()));
        IntentUtil.startActivity(this, UserCreditRecordSearchDetailActivity.class, bundle);
    }

    @Override
    protected String getTitleText() {
        return "信用报告-搜索页";
    }
}
