/*
 * Drives the credit screen: it loads app sign items for the fragment, handles taps on report tiles
 * and on data-source logos, and checks real-name verification before a query starts. Report tiles
 * log an analytics event and open the risk report screen with a report code. Logo taps log an
 * event, store a type and source in preferences, then call getUserVerify. getUserVerify keeps the
 * context and source in fields for its asynchronous callback. That callback sends unverified users
 * to name authentication, and verified users either straight into report creation or to the query
 * screen, depending on the "status" preference.
 */
package com.alvatix.yinuo.main.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.credit.activity.PreRiskReportActivity;
import com.alvatix.yinuo.login.LoginActivity;
import com.alvatix.yinuo.main.fragments.CreditFragment;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.InternetCallBack;
import com.alvatix.yinuo.utils.RequestUtil;

import java.util.ArrayList;

/**
 * CreditPresenter
 */
public class CreditPresenter extends BasePresenter<CreditFragment>
        implements View.OnClickListener, OnRecyclerViewItemClickListener, CreditCallBack {
    private boolean isVerify = false;
    /**
     * Type of the last tapped logo; it persists across taps, so a logo without a case below reuses
     * the previous value.
     */
    private int type = 0;
    /**
     * Source of the pending verification, overwritten by every getUserVerify call.
     */
    private int sourceType = 1;
    /**
     * Context saved for the verification callback, which starts activities with it and casts it to
     * Activity when creating a report; a second call before the first callback returns replaces
     * it.
     */
    private Context mContext;

    @Override
    public void getData() {
        // Requests the sign list with the argument 20 and passes any list result to the fragment;
        // null or non-list results leave the view unchanged.
        RequestUtil.getAppSignCorner(20, new CreditCallBack() {
            @Override
            public void onCallBack(Object result) {
                if (getView() == null) {
                    return;
                }
                if (result == null) {
                    return;
                }
                if (result instanceof ArrayList) {
                    // 应用签
                    ArrayList list = (ArrayList) result;
                    getView().setAppSignList(list);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (getView() == null) {
            return;
        }
        // Taps do nothing unless IntentUtil.checkLogin reports a logged-in user.
        if (!IntentUtil.checkLogin(getView().getActivity())) {
            return;
        }

        switch (view.getId()) {
            case R.id.img_professional_credit_report: // 查询报告
                // Each tile logs its own analytics event, then opens PreRiskReportActivity with
                // its own report code: 3, 2, 7 or 4.
                CountlyUtils.userBehaviorStatistics(BuryPointType.CREDIT_LOAN_PAGE_XYPG_IN);
                IntentUtil.startActivity(getView().getContext(), PreRiskReportActivity.class, 3);
                break;
            case R.id.img_anti_fraud_report: // 当前借贷
                CountlyUtils.userBehaviorStatistics(BuryPointType.CREDIT_LOAN_PAGE_DQJC_IN);
                IntentUtil.startActivity(getView().getActivity(), PreRiskReportActivity.class, 2);
                break;
            case R.id.ll_loan_detect_report: // 多头借贷
                CountlyUtils.userBehaviorStatistics(BuryPointType.CREDIT_LOAN_PAGE_DTJD_IN);
                IntentUtil.startActivity(getView().getContext(), PreRiskReportActivity.class, 7);
                break;
            case R.id.ll_phone_fraud_report: // 电话风险
                CountlyUtils.userBehaviorStatistics(BuryPointType.CREDIT_LOAN_PAGE_THFX_IN);
                IntentUtil.startActivity(getView().getContext(), PreRiskReportActivity.class, 4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        if (getView() == null) {
            return;
        }
        // The analytics event is sent before the login check, so it is logged even when the user
        // is sent to log in.
        sendBuryPoint(item);
        // Resetting "status" to 0 makes the verified branch of getUserVerify open the query screen
        // instead of creating a report directly.
        PrefUtils.putInt("status", 0);
        if (!IntentUtil.checkLogin(getView().getActivity())) {
            IntentUtil.startActivity(getView().getActivity(), LoginActivity.class);
        } else {
            // Only the housing fund logo sets a report type, 5; every other logo passes 0.
            int num = 0;

            // The item is the logo's drawable resource id, so it must be an Integer for this cast
            // to work.
            switch ((int) item) {
                case R.drawable.ic_logo_gjj:  //公积金
                    type = 0;
                    num = 5;
                    break;
                case R.drawable.ic_logo_xl:  //学历
                    type = 4;
                    break;
                case R.drawable.ic_logo_tb: // 淘宝
                    type = 9;
                    break;
                case R.drawable.ic_logo_jd:  //京东
                    type = 10;
                    break;
                case R.drawable.ic_logo_yys:  //运营商数据
                    type = 11;
                    break;
                default:
                    break;
            }
            PrefUtils.putInt("type", type);
            // sourceType is stored as 1, the same value passed to getUserVerify below.
            PrefUtils.putInt("sourceType", 1);
            getUserVerify(getView().getActivity(), 1, num);
        }
    }

    private void sendBuryPoint(Object item) {
        // Only four logos log an event here; the operator data logo and any unknown id log
        // nothing.
        switch ((int) item) {
            case R.drawable.ic_logo_gjj:  //公积金
                CountlyUtils.userBehaviorStatistics(BuryPointType.CREDIT_LOAN_PAGE_GJJ_IN);
                break;
            case R.drawable.ic_logo_xl:  //学历
                CountlyUtils.userBehaviorStatistics(BuryPointType.CREDIT_LOAN_PAGE_XL_IN);
                break;
            case R.drawable.ic_logo_tb: // 淘宝
                CountlyUtils.userBehaviorStatistics(BuryPointType.CREDIT_LOAN_PAGE_TB_IN);
                break;
            case R.drawable.ic_logo_jd:  //京东
                CountlyUtils.userBehaviorStatistics(BuryPointType.CREDIT_LOAN_PAGE_JD_IN);
                break;
        }
    }

    public void getUserVerify(Context context, final int sourceType, final int reportType) {
        this.mContext = context;
        this.sourceType = sourceType;
        CreditInternetUtil.verifyEnd(new CreditCallBack() {
            @Override
            public void onCallBack(Object result) {
                // A null result counts as not verified and opens name authentication with type 12,
                // the same as a status other than "1".
                if (result == null) {
                    // 未认证
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 12);
                    IntentUtil.startActivity(mContext, NameAuthenticationActivity.class, bundle);
                    return;
                }
                if (result instanceof UserInfoModel.VerifyBean) {
                    UserInfoModel.VerifyBean myAuthenStatus = (UserInfoModel.VerifyBean) result;
                    if (!"1".equals(myAuthenStatus.getStatus())) {
                        // 未认证
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 12);
                        IntentUtil.startActivity(mContext, NameAuthenticationActivity.class, bundle);
                    } else {
                        // A non-zero "status" skips the query screen. Name and ID number come from
                        // the verify record and the phone from the user's name field, each passed
                        // through StringUtils.formatString, and any missing record leaves its
                        // values empty.
                        if (PrefUtils.getInt("status", 0) != 0) {
                            String name = "";
                            String certNo = "";
                            String phone = "";
                            if (UserManager.getInstance().getUserInfoModel() != null) {
                                if (UserManager.getInstance().getUserInfoModel().getVerify() != null) {
                                    UserInfoModel.VerifyBean verifyBean = UserManager.getInstance().getUserInfoModel().getVerify();
                                    name = StringUtils.formatString(verifyBean.getName());
                                    certNo = StringUtils.formatString(verifyBean.getCertNo());
                                }
                                if (UserManager.getInstance().getUserInfoModel().getUser() != null) {
                                    phone = StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getUser().getName());
                                }
                            }

                            // This local reads the type saved by onItemClick and hides the field
                            // of the same name.
                            int type = PrefUtils.getInt("type", 0);
                            InternetCallBack internetCallBack = new InternetCallBack((Activity) mContext, 13, 0, type, certNo, phone, name);
                            CreditInternetUtil.createReport(0, type, certNo, phone, name, false, sourceType, internetCallBack, null);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("reportType", reportType);
                            // When reached from onItemClick, reportType is its num, so a housing
                            // fund tap opens the query screen with 5 and other logos with 0.
                            IntentUtil.startActivity(mContext, CreditQueryActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCallBack(Object result) {
        if (result == null) {
            return;
        }
    }
}
