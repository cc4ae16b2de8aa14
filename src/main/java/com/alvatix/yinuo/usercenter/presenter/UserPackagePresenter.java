/*
 * Presenter for the user's package screen, which loads package info into the view and routes
 * button, title and list clicks to other screens. Each navigation first records a behavior
 * statistics event through CountlyUtils and then starts the target activity. The two buy buttons
 * close this screen before opening the purchase screen, and list items open the use details screen
 * keyed by the item's report type.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.content.Intent;
import android.view.View;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.credit.UserPackInfoModel;
import com.alvatix.yinuo.usercenter.activity.UserBuyDetailsActivity;
import com.alvatix.yinuo.usercenter.activity.UserBuyPackageActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserPackageActivity;
import com.alvatix.yinuo.usercenter.activity.UserUseDetailsActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

/**
 * Presenter for the user's package screen
 */
public class UserPackagePresenter extends BasePresenter<UserPackageActivity> implements View.OnClickListener, TitleBar.OnTitleClickListener , OnRecyclerViewItemClickListener{

    @Override
    public void getData() {
        getUserPackInfo();
    }

    private void getUserPackInfo() {
        RequestUtil.getUserPackInfo(" ", new CreditCallBack() {
            @Override
            public void onCallBack(Object object) {
                if(getView() == null || object == null) return;
                // The result is cast straight to BaseResponse, and the whole response goes to the
                // view without a success check.
                BaseResponse baseResponse = (BaseResponse)object;
                getView().RefreshData(baseResponse);
            }
        });
    }


    @Override
    public void onRightTextClicked(View v) {
//购买明细
        CountlyUtils.userBehaviorStatistics(BuryPointType.MY_MEAL_PURCHASE_DETAILS_IN);
        // The title bar's right text is the purchase details entry, and it is logged before
        // navigating.
        IntentUtil.startActivity(getView(), UserBuyDetailsActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_use_details:
//使用明细
                CountlyUtils.userBehaviorStatistics(BuryPointType.MY_MEAL_USE_DETAIL_IN);
                IntentUtil.startActivity(getView(), UserCreditRecordActivity.class, 1);
                break;
            case R.id.btn_buy:
//立即购买
                CountlyUtils.userBehaviorStatistics(BuryPointType.MY_MEAL_BUY_NOW_IN);
                // finish() runs before the purchase screen starts, so going back from that screen
                // does not return to this one.
                getView().finish();
                IntentUtil.startActivity(getView(), UserBuyPackageActivity.class);
                break;
            case R.id.btn_buy_package:
//购买套餐
                CountlyUtils.userBehaviorStatistics(BuryPointType.MY_MEAL_PURCHASE_PACKAGE_IN);
                getView().finish();
                IntentUtil.startActivity(getView(), UserBuyPackageActivity.class);
                break;

        }
    }

    @Override
    public void onItemClick(Object object, int position) {
        // The clicked item must be a UserPackInfoModel; its report type is passed under the
        // "reportType" extra.
        getView().startActivity(new Intent(getView(), UserUseDetailsActivity.class).putExtra("reportType",((UserPackInfoModel)object).getReportType()));
    }
}
