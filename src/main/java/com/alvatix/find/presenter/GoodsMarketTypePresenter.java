/*
 * Loads paged goods for a goods-type screen, either mall goods filtered by tag and type or
 * rush-sale goods. Both requests report to onCallBack, which hands any MallGoodsModel to the view.
 */
package com.alvatix.find.presenter;

import com.alvatix.find.activity.GoodsMarketTypeActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.find.MallGoodsModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;

public class GoodsMarketTypePresenter extends BasePresenter<GoodsMarketTypeActivity> implements CreditCallBack {

    @Override
    public void getData() {

    }


    /**
     * tag and type go straight into the request, and the caller supplies the paging.
     */
    public void getMallGoodsList(int pageNum, int pageSize, String tag, String type) {
        RequestUtil.getMallGoodsList(pageNum, pageSize, tag, type,this);
    }
    public void getListData(int pageNum, int pageSize) {
        RequestUtil.getRushGoodsList(pageNum, pageSize, this);
    }

    @Override
    public void onCallBack(Object object) {
        if (getView() == null) {
            return;
        }
        if (object instanceof MallGoodsModel) {
            getView().setGoodsModelData((MallGoodsModel)object);
        }
    }
}
