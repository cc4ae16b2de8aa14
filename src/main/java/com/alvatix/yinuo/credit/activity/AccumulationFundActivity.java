/*
 * Shows one provident fund report: the account holder's details in a block of text views and the
 * deposit records in a list. init reads the report id from the intent and binds the views and the
 * adapter. setData then fills the text views and replaces the list contents. getId exposes the id
 * read in init. The adapter and setData share one list object.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.adapter.AccumulationFundAdapter;
import com.alvatix.yinuo.credit.presenter.AccumulationFundPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.AccumulationFundDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 公积金报告详情: the account of the person and the deposit records of the report whose id
 * comes in the "id" extra.
 */
public class AccumulationFundActivity extends BaseActivity<AccumulationFundActivity, AccumulationFundPresenter> {

    /**
     * Stays 0 when no "id" extra was passed.
     */
    private int mReportId; //报告Id

    /**
     * Handed to the adapter by reference; setData refills it in place.
     */
    private List<AccumulationFundDetailModel.BodyBean.DataBean.HfundDepositDetailsBean> mDepositData = new ArrayList<>();
    private AccumulationFundAdapter mAdapter;

    /**
     * init view
     */
    private TextView mName; //姓名
    private TextView mCertNo; //身份证号
    private TextView mHfundNo; //公积金账号
    private TextView mCity; //缴存城市
    private TextView mCompanyName; //缴存单位
    private TextView mStatus; //缴存状态
    private TextView mOpenDate; //开户日期
    private TextView mLastDate; //最近缴存日期
    private TextView mBase; //缴存基数
    private TextView mMonthPayment; //月缴存额
    private TextView mBalance; //账户余额
    private RecyclerView mDepositRecyclerView; //缴存明细

    @Override
    protected AccumulationFundPresenter createPresenter() {
        // BaseActivity obtains its presenter through this hook.
        return new AccumulationFundPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init looks up views with findViewById, so it only works once this layout is set.
        setContentView(R.layout.activity_accumulation_fund);
    }

    @Override
    protected void init() {
        // The report id comes from the "id" extra and defaults to 0. getId() returns it.
        mReportId = getIntent().getIntExtra("id", 0);

        mName = findViewById(R.id.tv_name);
        mCertNo = findViewById(R.id.tv_cert_no);
        mHfundNo = findViewById(R.id.tv_hfund_no);
        mCity = findViewById(R.id.tv_city);
        mCompanyName = findViewById(R.id.tv_company_name);
        mStatus = findViewById(R.id.tv_status);
        mOpenDate = findViewById(R.id.tv_open_date);
        mLastDate = findViewById(R.id.tv_last_date);
        mBase = findViewById(R.id.tv_base);
        mMonthPayment = findViewById(R.id.tv_month_payment);
        mBalance = findViewById(R.id.tv_balance);

        mDepositRecyclerView = findViewById(R.id.deposit_recyclerview);
        mDepositRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not take scroll gestures for itself and moves
        // with the page around it.
        mDepositRecyclerView.setNestedScrollingEnabled(false);
        // The adapter receives mDepositData itself, so setData must change that list in place;
        // assigning a new list would leave the adapter showing the old one.
        mAdapter = new AccumulationFundAdapter(this, mDepositData);
        mDepositRecyclerView.setAdapter(mAdapter);
    }

    //页面赋值
    public void setData(AccumulationFundDetailModel model) {
        // A report without body or data leaves the screen as it is.
        if (model == null || model.getBody() == null || model.getBody().getData() == null) {
            return;
        }
        AccumulationFundDetailModel.BodyBean.DataBean data = model.getBody().getData();
        AccumulationFundDetailModel.BodyBean.DataBean.HfundPersonInfoBean person = data.getHfundPersonInfo();
        // When the person info is missing, the text views keep whatever they showed before, but
        // the deposit list below is still refreshed.
        if (person != null) {
            mName.setText(StringUtils.formatString(person.getName()));
            mCertNo.setText(StringUtils.formatString(person.getCertNo()));
            mHfundNo.setText(StringUtils.formatString(person.getHfundNo()));
            mCity.setText(StringUtils.formatString(person.getCityDesc()));
            mCompanyName.setText(StringUtils.formatString(person.getCompanyName()));
            mStatus.setText(StringUtils.formatString(person.getStatus()));
            mOpenDate.setText(StringUtils.formatString(person.getOpenDate()));
            mLastDate.setText(StringUtils.formatString(person.getLastDate()));
            mBase.setText(StringUtils.formatString(person.getBase()));
            mMonthPayment.setText(StringUtils.formatString(person.getMonthPayment()));
            mBalance.setText(StringUtils.formatString(person.getBalance()));
        }
        //缴存明细
        mDepositData.clear();
        if (data.getHfundDepositDetails() != null) {
            mDepositData.addAll(data.getHfundDepositDetails());
        }
        // A full refresh is used because the whole list may have changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the report id read in init(), or 0 if none was passed.
     */
    public int getId() {
        return mReportId;
    }
}
