/*
 * Shows the registration details of one company. init reads the company id from the launching
 * intent's "id" extra and sets up a vertical list for main persons and stockholders. setData fills
 * fourteen text fields and that list from a CompanyInformation. The two lists are shared with the
 * adapter by reference, so setData changes them in place and then notifies the adapter once.
 */
package com.alvatix.yinuo.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.adapter.BusinessInquiriyDetailAdapter;
import com.alvatix.yinuo.home.presenter.BusinessInquiriyDetailPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.CompanyInformation;

import java.util.ArrayList;
import java.util.List;

public class BusinessInquiriyDetailActivity extends BaseActivity<BusinessInquiriyDetailActivity,BusinessInquiriyDetailPresenter>{
    private TextView mLegalRepresentative,mRegisteredCapital,mRegisteredDate,mOperatingState,mRegistrationNo,
            mOrganizationCode,mUniformCreditCode,mTypeOfEnterprise,mIndustry,mBusinessTerm,mApprovalDate,
            mRegistrationAuthority,mRegisterAddress,mScopeBusiness;
    private RecyclerView mRecyclerView;
    private BusinessInquiriyDetailAdapter mBusinessInquiriyDetailAdapter;
    private List<CompanyInformation.MainPersonBean> mMainPersonData=new ArrayList<>();
    private  List<CompanyInformation.StockholderBean> mStockholderData=new ArrayList<>();
    /**
     * Stays null when there is no intent or no "id" extra; getMId returns it through formatString.
     */
    private  String mId;
    private CompanyInformation mCompanyInformation;
    @Override
    protected BusinessInquiriyDetailPresenter createPresenter() {
        return new BusinessInquiriyDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_inquiriy_detail);
    }

    @Override
    protected void init() {
        if(getIntent()!=null){
            mId= getIntent().getStringExtra("id");
        }
        mLegalRepresentative= (TextView) findViewById(R.id.tv_legal_representative);
        mRegisteredCapital= (TextView) findViewById(R.id.tv_registered_capital);
        mRegisteredDate= (TextView) findViewById(R.id.tv_registered_date);
        mOperatingState= (TextView) findViewById(R.id.tv_operating_state);
        mRegistrationNo= (TextView) findViewById(R.id.tv_registration_no);
        mOrganizationCode= (TextView) findViewById(R.id.tv_organization_code);
        mUniformCreditCode= (TextView) findViewById(R.id.tv_uniform_credit_code);
        mTypeOfEnterprise= (TextView) findViewById(R.id.tv_type_of_enterprise);
        mIndustry= (TextView) findViewById(R.id.tv_industry);
        mBusinessTerm= (TextView) findViewById(R.id.tv_business_term);
        mApprovalDate= (TextView) findViewById(R.id.tv_approval_date);
        mRegistrationAuthority= (TextView) findViewById(R.id.tv_registration_authority);
        mRegisterAddress= (TextView) findViewById(R.id.tv_register_address);
        mScopeBusiness= (TextView) findViewById(R.id.tv_scope_business);
        mRecyclerView=(RecyclerView)findViewById(R.id.company_information_recyclerview);

        // The adapter receives both lists while they are still empty; setData fills them later.
        mBusinessInquiriyDetailAdapter=new BusinessInquiriyDetailAdapter(this,mMainPersonData,mStockholderData);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBusinessInquiriyDetailAdapter);
    }

    public  void setData(CompanyInformation companyInformation){
        // A null argument leaves every view and both lists unchanged.
        if(companyInformation!=null){
            // Each field goes through formatString before it is shown.
            mLegalRepresentative.setText(StringUtils.formatString(companyInformation.getLegalPerson()));
            mRegisteredCapital.setText(StringUtils.formatString(companyInformation.getRegisteredCapital()));
            mRegisteredDate.setText(StringUtils.formatString(companyInformation.getRegisteredTime()));
            mOperatingState.setText(StringUtils.formatString(companyInformation.getOperatingState()));
            mRegistrationNo.setText(StringUtils.formatString(companyInformation.getRegisteredNo()));
            mOrganizationCode.setText(StringUtils.formatString(companyInformation.getOrganizationCode()));
            mUniformCreditCode.setText(StringUtils.formatString(companyInformation.getCreditCode()));
            mTypeOfEnterprise.setText(StringUtils.formatString(companyInformation.getEnterpriseType()));
            mIndustry.setText(StringUtils.formatString(companyInformation.getIndustry()));
            mBusinessTerm.setText(StringUtils.formatString(companyInformation.getOperationPeriod()));
            mApprovalDate.setText(StringUtils.formatString(companyInformation.getApprovalDate()));
            mRegistrationAuthority.setText(StringUtils.formatString(companyInformation.getRegisteredOrgan()));
            mRegisterAddress.setText(StringUtils.formatString(companyInformation.getRegisteredAddress()));
            mScopeBusiness.setText(StringUtils.formatString(companyInformation.getManagementScope()));
            // Appends without clearing first, so a second call adds its people and stockholders
            // after those already listed.
            mMainPersonData.addAll(companyInformation.getMainPerson());
            mStockholderData.addAll(companyInformation.getStockholder());
            // One notify covers both lists because they back the same adapter.
            mBusinessInquiriyDetailAdapter.notifyDataSetChanged();
        }
    }
     /**
      * Returns the company id read in init, passed through formatString.
      */
     public String getMId(){
        return StringUtils.formatString(mId);
     }
}
