/*
 * Lets the user choose a city for verification. A click on the city row goes to the presenter. The
 * presenter stores the loaded city list through setCityData and writes the choice back with
 * setSelectCity. getSelectCity returns the displayed province-plus-city text.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.ApproveLocalPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.AccumulationFundCityModel;

import java.util.ArrayList;

/**
 * 选择城市页面
 */

public class ApproveLocalActivity extends BaseActivity<ApproveLocalActivity, ApproveLocalPresenter> {

    private TextView mTvTitleName;
    private LinearLayout mLlSelectCity;
    private TextView mTvSelectCity;
    /**
     * Starts as an empty list, so getCityData never returns null before setCityData is called
     * unless null is passed in.
     */
    private ArrayList<AccumulationFundCityModel> mCityData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_local);
    }

    @Override
    protected void init() {
        super.init();
        mTvTitleName = (TextView) findViewById(R.id.tv_title_name);
        mLlSelectCity = (LinearLayout) findViewById(R.id.ll_select_city);
        mTvSelectCity = (TextView) findViewById(R.id.tv_select_city);
    }

    @Override
    protected ApproveLocalPresenter createPresenter() {
        return new ApproveLocalPresenter();
    }

    @Override
    protected void initEvents() {
        mLlSelectCity.setOnClickListener(mPresenter);
    }

    public void setCityData(ArrayList<AccumulationFundCityModel> cityData) {
        // Replaces the reference instead of copying the caller's list.
        this.mCityData = cityData;
    }

    public ArrayList<AccumulationFundCityModel> getCityData() {
        return mCityData;
    }

    public void setSelectCity(String province, String city) {
        // Shows province and city joined with no separator, e.g. "广东省" + "深圳市" gives "广东省深圳市",
        // which is exactly what getSelectCity reads back.
        mTvSelectCity.setText(province + city);
    }

    public String getSelectCity() {
        return StringUtils.formatString(mTvSelectCity.getText());
    }
}
