/*
 * Receives responses to loan product list requests and passes the data to the activity that asked,
 * picked by the type given at construction. The context must be a LoanRecordActivity for types 1
 * and 2 and a ProductDetailActivity for type 4, because each case casts it; any other type is
 * ignored. A null context or response is also ignored, and a response without data shows a retry
 * toast.
 */
package com.alvatix.loanproduct.utils;

import android.app.Activity;

import com.alvatix.loanproduct.acitivity.LoanRecordActivity;
import com.alvatix.loanproduct.acitivity.ProductDetailActivity;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

public class RecordCallBack implements CreditCallBack {
    private Activity mContext;
    private int mType;

    public RecordCallBack(Activity context, int type) {
        mContext = context;
        mType = type;
    }

    @Override
    public void onCallBack(Object o) {
        switch (mType) {
            case 1:
                if (mContext != null && o != null) {
                    BaseResponse<LoanProductModel> result = (BaseResponse<LoanProductModel>) o;
                    if (result.getData() != null) {
                        ((LoanRecordActivity) mContext).setRecordData(result.getData());
                        // When the record list comes back empty, a follow-up request is made with
                        // type 2, the activity's current page and 3 as the third argument. A new
                        // type-2 callback answers it and fills the recommendation section.
                        if (result.getData().getList().size() == 0) {
                            RequestUtil.getLoanProductList(2, ((LoanRecordActivity) mContext).getPageNum(),
                                    3, null, new RecordCallBack(mContext, 2));
                        }
                    } else {
                        ToastUtil.showToast("请求失败，请重试");
                    }
                }
                break;
            case 2:
                if (mContext != null && o != null) {
                    BaseResponse<LoanProductModel> result = (BaseResponse<LoanProductModel>) o;
                    if (result.getData() != null) {
                        ((LoanRecordActivity) mContext).setRecommendData(result.getData());
                    } else {
                        ToastUtil.showToast("请求失败，请重试");
                    }
                }
                break;
            case 4:
                if (mContext != null && o != null) {
                    BaseResponse<LoanProductModel> result = (BaseResponse<LoanProductModel>) o;
                    if (result.getData() != null) {
                        ((ProductDetailActivity) mContext).setRecommendData(result.getData());
                    } else {
                        ToastUtil.showToast("请求失败，请重试");
                    }
                }
                break;
        }
    }
}
