/*
 * Declares the bridge through which code reaches the main screen, many other screens, user data
 * and credit actions without referring to their classes directly. Most methods return a Class<?>
 * for a screen. A few act instead: startMainActivity opens a tab and child page, verify submits
 * name, ID card and phone and answers through a CreditCallBack, and startCredActivity and
 * createReport take integer selectors. getUserInfoModel, isHaveUserInfoModel, getUserId and
 * isVerify report user state.
 */
package com.alvatix.yinuo.listener;

import android.app.Activity;
import android.content.Context;

import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.utils.CreditCallBack;

/**
 *
 * 进入主页面 中转类
 */

public interface MixListener {

    /**
     * 跳转到主页面
     *
     * @param activity    当前页面
     * @param tab         底部标签（0 首页，1 贷款，2 发现，3 我的）
     * @param child       标签内的页面索引
     */
    void startMainActivity(Activity activity, int tab, int child);


    boolean isVerify(Activity activity);

    void verify(String name, String idCard, String phone, CreditCallBack callBack);

    void startCredActivity(Context context, int queryType, int returnPage);


    /**
     * Getters like this one return a screen class rather than opening it, so the caller chooses
     * how and when to start it.
     */
    Class<?> getIntelligentLoanClass();

    Class<?> getCreditClass();

    Class<?> getLoanProductClass();

    Class<?> getLoanRecordClass();

    Class<?> getMainClass();

    int getUserId();

    Class<?> getProductDetailClass();

    Class<?> getNewUserGiftClass();

    Class<?> getLoginActivity();

    Class<?> getWebViewActivity();
    Class<?> getEmergencyContactClass();
    Class<?> getWorkInfoVerifyClass();
    Class<?> getPersonInfoVerifyClass();
    Class<?> getProfessionalCreditReportClass();
    Class<?> getRiskReportClass();
    Class<?> getPreRiskReportClass();

    Class<?> getUserMemberCenterClass();

    Class<?> getApproveClass();

    Class<?> getUserCreditRecord();
    Class<?> getActivityListClass();
    Class<?> getFindListClass();
    UserInfoModel getUserInfoModel();
    /**
     * Lets callers check whether user info exists before asking getUserInfoModel for it.
     */
    boolean isHaveUserInfoModel();
    Class<?> getUserWalletClass();
    Class<?> getUserMessageClass();
    Class<?> getUserWelfareClass();
    Class<?> getUserCreditCardClass();
    Class<?> getEstimatedLimitClass();
    /**
     * 获取商品交易页
     * @return 商品交易页 Class
     */
    Class<?> getGoodsMarketClass();

    /**
     * 获得其他查询页 Class
     * @return Class
     */
    Class<?> getOtherQueryClass();

    /**
     * 获得信用查询页 Class
     * @return Class
     */
    Class<?> getCreditQueryClass();

    Class<?> getUserOrderClass();

    Class<?> getShareActivity();
    Class<?> getCreditCardClass();

    Class<?> getUserCreditScoreClass();
    void createReport(int reportType, int waterId, Activity activity);

    Class<?> getUserCreditRecordClass();

    Class<?> getUserNuoDouClass();
    Class<?> getUserNuoDouDetailClass();

    Class<?> getUserFeedBackClass(); //意见反馈页

    Class<?> getAccountingManagementClass();
}
