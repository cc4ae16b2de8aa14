/*
 * Adapts the app to the MixListener interface, so code in other packages can reach this app's
 * screens and user state without importing them. Most methods just return an activity class. The
 * rest act: startMainActivity builds an intent, isVerify and verify handle real-name checks,
 * startCredActivity starts the credential query, and createReport builds a fund or social security
 * report. The user data comes from the UserManager singleton through getUserInfoModel.
 * startCredActivity and createReport also read or write PrefUtils keys ("type", "status",
 * "sourceType"), which act as state shared with the screens they lead to.
 */
package com.alvatix.yinuo.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvatix.find.activity.ActivityListActivity;
import com.alvatix.find.activity.FindListActivity;
import com.alvatix.find.activity.GoodsMarketActivity;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.loanproduct.acitivity.LoanProductActivity;
import com.alvatix.loanproduct.acitivity.LoanRecordActivity;
import com.alvatix.loanproduct.acitivity.ProductDetailActivity;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.aredit.ProfessionalCreditReportActivity;
import com.alvatix.yinuo.credit.activity.ApproveActivity;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.credit.activity.EmergencyContactActivity;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.credit.activity.OtherQueryLoginActivity;
import com.alvatix.yinuo.credit.activity.PersonInfoVerifyActivity;
import com.alvatix.yinuo.credit.activity.PreRiskReportActivity;
import com.alvatix.yinuo.credit.activity.RiskReportActivity;
import com.alvatix.yinuo.credit.activity.WorkInfoVerifyActivity;
import com.alvatix.yinuo.credit.presenter.NameAuthenticationPresenter;
import com.alvatix.yinuo.home.activity.AccountingManagementActivity;
import com.alvatix.yinuo.home.activity.CreditCardActivity;
import com.alvatix.yinuo.home.activity.IntelligentLoanActivity;
import com.alvatix.yinuo.listener.MixListener;
import com.alvatix.yinuo.login.LoginActivity;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.main.activity.NewUserGiftPackageActivity;
import com.alvatix.yinuo.main.presenter.CreditPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.share.ShareDialogActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.UserFeedBackActivity;
import com.alvatix.yinuo.usercenter.activity.UserMallOrderActivity;
import com.alvatix.yinuo.usercenter.activity.UserMessageActivity;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouActivity;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouDetailActivity;
import com.alvatix.yinuo.usercenter.activity.UserWalletActivity;
import com.alvatix.yinuo.usercenter.activity.UserWelfareActivity;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberCenterActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.InternetCallBack;

/**
 * The app's MixListener, which MixManager loads by this class name: it names the screens of the
 * app for the modules and opens the main screen, verification and credit flows for them.
 */
public class MixModelAdapter implements MixListener {

    /**
     * Opens the main screen on a tab (0 home, 1 loans, 2 find, 3 me) and a page inside it.
     */
    @Override
    public void startMainActivity(Activity activity, int tab, int child) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The tab goes under IntentUtil.TYPE and the inner page under the literal "child" key, so
        // MainActivity must read them under the same two keys.
        intent.putExtra(IntentUtil.TYPE, tab);
        intent.putExtra("child", child);
        // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task is brought
        // forward and the screens above it are finished. That instance receives the new extras
        // instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * True for a user whose real name is verified; otherwise name authentication opens, and closes
     * back to the caller once verified (type 14).
     */
    @Override
    public boolean isVerify(Activity activity) {
        // A missing model, a missing verify bean, or any status other than "1" all fall through to
        // the authentication screen.
        UserInfoModel model = getUserInfoModel();
        if (model != null && model.getVerify() != null && "1".equals(model.getVerify().getStatus())) {
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 14);
        IntentUtil.startActivity(activity, NameAuthenticationActivity.class, bundle);
        // False means only that the authentication screen was started, not that verification
        // failed; the method returns before the user has done anything.
        return false;
    }

    /**
     * Verifies name, ID number and phone; the answer goes to the callback.
     */
    @Override
    public void verify(String name, String idCard, String phone, CreditCallBack callBack) {
        // The presenter takes the ID number first and the name second, the reverse of this
        // method's order. A fresh presenter is made for each call and never attached to a view.
        new NameAuthenticationPresenter().userVerify(idCard, name, phone, callBack);
    }

    /**
     * Starts the credential query of one kind (the query type), for the screen that returnPage names
     * (1 estimated limit, 2 credit score).
     */
    @Override
    public void startCredActivity(Context context, int queryType, int returnPage) {
        // The query type and return page are passed through preferences rather than as arguments,
        // because getUserVerify receives only the context, the source type and 0.
        PrefUtils.putInt("type", queryType);
        PrefUtils.putInt("status", returnPage);
        // The source type is read from preferences with 1 as its default; this method never writes
        // it.
        new CreditPresenter().getUserVerify(context, PrefUtils.getInt("sourceType", 1), 0);
    }

    /**
     * Creates a fund (5) or social security (6) report of the verified user (callers check
     * isVerify first) and opens its page (InternetCallBack 12); sourceType, set by the caller,
     * names the screen to return to.
     */
    @Override
    public void createReport(int reportType, int waterId, Activity activity) {
        // The certificate number and real name come from the verify bean, and the phone from the
        // user's name field.
        UserInfoModel.VerifyBean verify = getUserInfoModel().getVerify();
        String phone = getUserInfoModel().getUser().getName();
        // The same name, phone and certificate number go both to the request and to the callback,
        // so the callback can open the report page with that identity.
        CreditInternetUtil.createReport(reportType, 0, verify.getCertNo(), phone, verify.getName(), false, PrefUtils.getInt("sourceType", 1),
                new InternetCallBack(activity, 12, reportType, 0, verify.getName(), phone, verify.getCertNo()), activity);
    }

    @Override
    public int getUserId() {
        // Both the user id and the model are read from UserManager on every call and never cached
        // here, so they follow logins and logouts.
        return UserManager.getInstance().getUserId();
    }

    @Override
    public UserInfoModel getUserInfoModel() {
        return UserManager.getInstance().getUserInfoModel();
    }

    @Override
    public boolean isHaveUserInfoModel() {
        // True once UserManager holds a model. isVerify handles a missing model itself, but
        // createReport reads the model without a null check.
        return getUserInfoModel() != null;
    }

    @Override
    public Class<?> getIntelligentLoanClass() {
        // The getters below return activity classes only; the callers build and start the intents
        // themselves.
        return IntelligentLoanActivity.class;
    }

    @Override
    public Class<?> getCreditClass() {
        return CreditActivity.class;
    }

    @Override
    public Class<?> getLoanProductClass() {
        return LoanProductActivity.class;
    }

    @Override
    public Class<?> getLoanRecordClass() {
        return LoanRecordActivity.class;
    }

    @Override
    public Class<?> getMainClass() {
        return MainActivity.class;
    }

    @Override
    public Class<?> getProductDetailClass() {
        return ProductDetailActivity.class;
    }

    @Override
    public Class<?> getNewUserGiftClass() {
        return NewUserGiftPackageActivity.class;
    }

    @Override
    public Class<?> getLoginActivity() {
        // Named "Activity" rather than "Class", like getWebViewActivity and getShareActivity, but
        // it returns an activity class just like the other getters.
        return LoginActivity.class;
    }

    @Override
    public Class<?> getWebViewActivity() {
        return WebViewActivity.class;
    }

    @Override
    public Class<?> getEmergencyContactClass() {
        return EmergencyContactActivity.class;
    }

    @Override
    public Class<?> getWorkInfoVerifyClass() {
        return WorkInfoVerifyActivity.class;
    }

    @Override
    public Class<?> getPersonInfoVerifyClass() {
        return PersonInfoVerifyActivity.class;
    }

    @Override
    public Class<?> getProfessionalCreditReportClass() {
        return ProfessionalCreditReportActivity.class;
    }

    @Override
    public Class<?> getRiskReportClass() {
        return RiskReportActivity.class;
    }

    @Override
    public Class<?> getPreRiskReportClass() {
        return PreRiskReportActivity.class;
    }

    @Override
    public Class<?> getUserMemberCenterClass() {
        return UserMemberCenterActivity.class;
    }

    @Override
    public Class<?> getApproveClass() {
        return ApproveActivity.class;
    }

    @Override
    public Class<?> getUserCreditRecord() {
        // Returns the same class as getUserCreditRecordClass, so the two getters lead to one
        // screen.
        return UserCreditRecordActivity.class;
    }

    @Override
    public Class<?> getActivityListClass() {
        return ActivityListActivity.class;
    }

    @Override
    public Class<?> getFindListClass() {
        return FindListActivity.class;
    }

    @Override
    public Class<?> getUserWalletClass() {
        return UserWalletActivity.class;
    }

    @Override
    public Class<?> getUserMessageClass() {
        return UserMessageActivity.class;
    }

    @Override
    public Class<?> getUserWelfareClass() {
        return UserWelfareActivity.class;
    }

    /**
     * 我的信用卡: the credit card screen, opened on its records.
     */
    @Override
    public Class<?> getUserCreditCardClass() {
        // Returns the same class as getCreditCardClass; changing one getter without the other
        // would split the two entry points.
        return CreditCardActivity.class;
    }

    @Override
    public Class<?> getEstimatedLimitClass() {
        return EstimatedLimitActivity.class;
    }

    @Override
    public Class<?> getGoodsMarketClass() {
        return GoodsMarketActivity.class;
    }

    @Override
    public Class<?> getOtherQueryClass() {
        return OtherQueryLoginActivity.class;
    }

    @Override
    public Class<?> getCreditQueryClass() {
        return CreditQueryActivity.class;
    }

    @Override
    public Class<?> getUserOrderClass() {
        return UserMallOrderActivity.class;
    }

    @Override
    public Class<?> getShareActivity() {
        return ShareDialogActivity.class;
    }

    @Override
    public Class<?> getCreditCardClass() {
        return CreditCardActivity.class;
    }

    @Override
    public Class<?> getUserCreditScoreClass() {
        return UserCreditScoreActivity.class;
    }

    @Override
    public Class<?> getUserCreditRecordClass() {
        return UserCreditRecordActivity.class;
    }

    @Override
    public Class<?> getUserNuoDouClass() {
        return UserNuoDouActivity.class;
    }

    @Override
    public Class<?> getUserNuoDouDetailClass() {
        return UserNuoDouDetailActivity.class;
    }

    @Override
    public Class<?> getUserFeedBackClass() {
        return UserFeedBackActivity.class;
    }

    @Override
    public Class<?> getAccountingManagementClass() {
        return AccountingManagementActivity.class;
    }
}
