/*
 * Requests the user's loan application records page by page and opens a detail screen for a tapped
 * record. getData and getLoanRecordList send the same request, using the view's page number, page
 * size and type plus the current user id. The reply goes to a new RecordCallBack built with the
 * activity and 1, not to this presenter. A tab change only passes the chosen position to the view.
 */
package com.alvatix.loanproduct.presenter;

import android.os.Bundle;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.loanproduct.acitivity.ApplyLoanDetailActivity;
import com.alvatix.loanproduct.acitivity.LoanRecordActivity;
import com.alvatix.loanproduct.utils.RecordCallBack;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

public class LoanRecordPresenter extends BasePresenter<LoanRecordActivity>
        implements RadioLayoutGroup.OnCheckedChangeListener, OnRecyclerViewItemClickListener {

    @Override
    public void getData() {
        if (getView() != null) {
            RequestUtil.getLoanRecordList(getView().getPageNum(), getView().getPageSize(), getView().getType(), StringUtils.formatString(MixManager.getInstance().getUserId()), new RecordCallBack(getView().getActivity(), 1));
        }
    }

    /**
     * Identical to getData, so either one loads the page the view currently reports.
     */
    public void getLoanRecordList() {
        if (getView() != null) {
            RequestUtil.getLoanRecordList(getView().getPageNum(), getView().getPageSize(), getView().getType(), StringUtils.formatString(MixManager.getInstance().getUserId()), new RecordCallBack(getView().getActivity(), 1));
        }
    }

    @Override
    public void onCheckedChanged(int checkedId, int position) {
        if(getView()!=null){
            getView().setCheckPosition(position);
        }
    }


    @Override
    public void onItemClick(Object object, int position) {
        if (getView() == null) {
            return;
        }
        LoanProductModel.ListBean listBean = (LoanProductModel.ListBean) object;
        if (listBean != null) {
            // The detail screen opens only for a logged-in user, as decided by checkLogin.
            if (IntentUtil.checkLogin(getView().getActivity())) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", listBean.getId());
                bundle.putInt("cooperationType", listBean.getCooperationType());
                bundle.putString("productUrl", listBean.getProductUrl());
                bundle.putString("productName", listBean.getProductName());
                // The creation time is formatted as a day string and the amount as text before
                // they go in the bundle, alongside the id, cooperation type, URL and name.
                bundle.putString("creatTime", StringUtils.formatString(StringUtils.formatDay(listBean.getCreateTime())));
                bundle.putString("applyAmount", StringUtils.formatString(listBean.getLoanAmount()));
                IntentUtil.startActivity(getView().getActivity(), ApplyLoanDetailActivity.class, bundle);
            }
        }
    }
}
