/*
 * Fills the goods-market screen from three requests that getData starts together: a banner list,
 * the goods type list and the goods tag list. Banner replies come back through this presenter's
 * onCallBack and reach setBannerData along with their type. The two lists use anonymous callbacks
 * that hand the whole BaseResponse to the view, and each callback first returns early on a null
 * reply or a detached view.
 */
package com.alvatix.find.presenter;

import com.alvatix.find.activity.GoodsMarketActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.find.MallGoodsTypeModel;
import com.alvatix.yinuo.model.home.BannerTypeModer;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

public class GoodsMarketPresenter extends BasePresenter<GoodsMarketActivity> implements CreditCallBack {
    /**
     * Holds the data of the latest tag-list reply, and is null until that reply arrives.
     */
    private ArrayList<MallGoodsTypeModel> mTagModel;
    @Override
    public void getData() {
        // 10 is passed as it stands, and the reply is handled as a BannerTypeModer in onCallBack.
        RequestUtil.getBanner(10, this);
        RequestUtil.getMallGoodsTypeList(new CreditCallBack() {
            @Override
            public void onCallBack(Object object) {
                if (object == null) {
                    return;
                }
                if (getView() == null) {
                    return;
                }
                BaseResponse response = (BaseResponse) object;
                getView().setTypeList(response);
            }
        });
        RequestUtil.getMallGoodsTagList(new CreditCallBack() {
            @Override
            public void onCallBack(Object object) {
                if (object == null) {
                    return;
                }
                if (getView() == null) {
                    return;
                }
                BaseResponse response = (BaseResponse) object;
                getView().setTagList(response);
                // The response data is cast to a list of MallGoodsTypeModel without inspecting its
                // elements.
                mTagModel = (ArrayList<MallGoodsTypeModel>) response.getData();
            }
        });
    }

    @Override
    public void onCallBack(Object object) {
        if (object == null) {
            return;
        }
        if (getView() == null) {
            return;
        }
        if (object instanceof BannerTypeModer) {
            BannerTypeModer banner = (BannerTypeModer) object;

            ArrayList<BannerModel> list;

            list = banner.getList();
            if (getView() != null) {
                getView().setBannerData(banner.getType(), list);
            }
        } else if (object instanceof BaseResponse) {

        }
    }
}
