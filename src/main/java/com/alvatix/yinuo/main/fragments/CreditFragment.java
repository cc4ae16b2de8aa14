/*
 * Builds the credit-query screen: it inflates one layout and reuses it, sends clicks on the report
 * entries and the grid items to the presenter, and asks the presenter for data at the end of each
 * init. The presenter sends results back through setAppSignList, which refills mModels. The
 * adapter was given that same list, so it sees the new items without being rebuilt. onStart and
 * onStop pass the fragment's lifecycle on to the two progress views.
 */
package com.alvatix.yinuo.main.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.library.view.CreditProgressView;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.adapter.CreditAdapter;
import com.alvatix.yinuo.main.presenter.CreditPresenter;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.model.home.AppSignCornerModel;
import com.alvatix.yinuo.model.home.BannerTypeModer;

import java.util.ArrayList;

/**
 * 信用查询
 */
public class CreditFragment extends BaseFragment<CreditFragment, CreditPresenter> {
    private View mAntiFraudReport;  //反欺诈
    private View mProfessionalCreditreport;  //专业版信用状况报告
    private RecyclerView mRecyclerView;
    private CreditAdapter mcreditAdapter;
    private View rootView;
    /**
     * Row 0 holds drawable ids and row 1 holds string ids, at the same index. Both rows go to
     * CreditAdapter together; row 1's last entry has no icon, so the grid never shows it.
     */
    private int[][] myRes = {{R.drawable.ic_logo_tb, R.drawable.ic_logo_jd,
            R.drawable.ic_logo_xl, R.drawable.ic_logo_gjj, R.drawable.ic_logo_more},
            {R.string.credit_tb, R.string.credit_jd, R.string.credit_xl, R.string.credit_gjj,
                    R.string.credit_more, R.string.credit_yys}};

    /**
     * The adapter holds this same list instance, so setAppSignList changes it in place and never
     * replaces it.
     */
    private ArrayList<AppSignCornerModel> mModels = new ArrayList<>();
    private CreditProgressView mCreditProgressDQJC;
    private CreditProgressView mCreditProgressXYPG;

    public static CreditFragment newInstance() {
        CreditFragment fragment = new CreditFragment();
        return fragment;
    }

    @Override
    protected CreditPresenter createPresenter() {
        return new CreditPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView outlives a single onCreateView call. When it is reused it may still be attached
        // to its old parent, and a view can have only one parent, so it is removed before it is
        // returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_credit, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs on every onCreateView, even for a reused rootView, so views are looked up again, a
        // new adapter is made and data is requested again each time.
        init();
        return rootView;
    }

    private void init() {
        mAntiFraudReport = rootView.findViewById(R.id.img_anti_fraud_report);
        mAntiFraudReport.setOnClickListener(mPresenter);
        mProfessionalCreditreport = rootView.findViewById(R.id.img_professional_credit_report);
        mProfessionalCreditreport.setOnClickListener(mPresenter);
        rootView.findViewById(R.id.ll_loan_detect_report).setOnClickListener(mPresenter);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.credit_recyclerview);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.requestFocus();
        rootView.findViewById(R.id.ll_phone_fraud_report).setOnClickListener(mPresenter);

        // Both rows of myRes and the shared mModels list go to the adapter together.
        mcreditAdapter = new CreditAdapter(getContext(), myRes, mModels);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mcreditAdapter);
        mcreditAdapter.setOnRecyclerViewItemClick(mPresenter);
        mCreditProgressDQJC = (CreditProgressView) rootView.findViewById(R.id.credit_progress_dqjc);
        mCreditProgressXYPG = (CreditProgressView) rootView.findViewById(R.id.credit_progress_xypg);

        // The guard skips the data request when no presenter has been attached, leaving the grid
        // empty.
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }

    /**
     * 查询列表
     */
    public void setAppSignList(ArrayList<AppSignCornerModel> models) {
        // A null argument leaves the grid unchanged, while an empty list clears it. mcreditAdapter
        // exists only after init has run, so this must not be called before onCreateView.
        if (null != models) {
            mModels.clear();
            mModels.addAll(models);
            mcreditAdapter.notifyDataSetChanged();
        }
    }

    /*
     * banner
     */
    public void setBannerData(BannerTypeModer banners) {
        if (null != banners) {
            banners.getList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress views are assigned in init; the null checks keep onStart and onStop from
        // failing when no view has been created.
        if (mCreditProgressDQJC != null) {
            mCreditProgressDQJC.onStart();
        }
        if (mCreditProgressXYPG != null) {
            mCreditProgressXYPG.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mCreditProgressDQJC != null) {
            mCreditProgressDQJC.onStop();
        }
        if (mCreditProgressXYPG != null) {
            mCreditProgressXYPG.onStop();
        }
    }

    @Override
    public String getTextTitle() {
        return "信用查询";
    }
}
