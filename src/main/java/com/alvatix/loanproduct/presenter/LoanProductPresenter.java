/*
 * Fetches loan product pages for LoanProductActivity and hands each LoanProductModel reply to the
 * view's setListData.
 */
package com.alvatix.loanproduct.presenter;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.loanproduct.acitivity.LoanProductActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

public class LoanProductPresenter extends BasePresenter<LoanProductActivity>
        implements CreditCallBack, OnRecyclerViewItemClickListener {


    public void getLoanProductList(int pagetype, int pageNum, int pageSize) {

        // Requests one page of the given product type, passing the constant 3 first; the reply
        // arrives in onCallBack.
        RequestUtil.getLoanProductList(3, pagetype, pageNum, pageSize, this);
    }


    @Override
    public void getData() {


    }

    @Override
    public void onCallBack(Object o) {
        // Replies whose data is not a LoanProductModel, and replies that arrive after the view is
        // gone, are ignored.
        if (o != null && getView() != null) {
            if (o instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) o;
                if (baseResponse.getData() instanceof LoanProductModel) {
                    LoanProductModel data = (LoanProductModel) baseResponse.getData();
                    getView().setListData(data);
                }
            }
        }
    }


    @Override
    public void onItemClick(Object object, int position) {
        if (getView() == null) {
            return;
        }
    }
}
