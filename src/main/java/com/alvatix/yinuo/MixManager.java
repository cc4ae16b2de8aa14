/*
 * Routes app-wide requests for screen classes, user data, verification and navigation through one
 * shared MixListener held by a lazily created singleton. getInstance builds the instance once and,
 * on every call, tries to fill in the listener by instantiating a class looked up by its fully
 * qualified name, unless one is already set. Almost every method then forwards to that listener
 * and returns null, false or 0 when none is set, so callers must handle those defaults; isVerify
 * is the exception and needs the listener present.
 */
package com.alvatix.yinuo;

import android.app.Activity;
import android.content.Context;

import com.alvatix.yinuo.listener.MixListener;
import com.alvatix.yinuo.misc.utils.ClassUtil;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.utils.CreditCallBack;

public class MixManager {
    /**
     * Single shared instance, created on the first getInstance call inside the synchronized block.
     */
    private static MixManager mInstance;

    /**
     * Receives all forwarded calls; stays null until checkListener or setMixListener supplies a
     * non-null object.
     */
    private MixListener mMixListener;

    /**
     * Uses double-checked locking: the outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each creating an instance.
     */
    public static MixManager getInstance() {
        if (mInstance == null) {
            synchronized (MixManager.class) {
                if (mInstance == null) {
                    mInstance = new MixManager();
                }
            }
        }
        // Runs on every access, not only at creation, so a listener that could not be obtained
        // earlier is looked up again on later calls.
        mInstance.checkListener();
        return mInstance;
    }

    private void checkListener() {
        if (mMixListener == null) {
            // The adapter is named by a string, so this class needs no compile-time reference to
            // it; if the lookup yields null, setMixListener keeps the field null.
            setMixListener(ClassUtil.getClassInstanceByUseName("com.alvatix.yinuo.callback.MixModelAdapter"));
        }
    }

    public Class<?> getLoginClass() {
        if (mMixListener != null) {
            return mMixListener.getLoginActivity();
        }
        return null;
    }

    public Class<?> getWebViewClass() {
        if (mMixListener != null) {
            return mMixListener.getWebViewActivity();
        }
        return null;
    }

    public Class<?> getShareClass() {
        if (mMixListener != null) {
            return mMixListener.getShareActivity();
        }
        return null;
    }

    /**
     * Ignores null, so an existing listener is never cleared; a non-null object that does not
     * implement MixListener makes the cast throw ClassCastException.
     */
    public void setMixListener(Object object) {
        if (object != null) {
            mMixListener = (MixListener) object;
        }
    }

    /**
     * Returns false when no listener is set, the same answer as the listener reporting no user
     * model.
     */
    public boolean isHaveUserInfoModel() {
        if (mMixListener != null) {
            return mMixListener.isHaveUserInfoModel();
        }
        return false;
    }

    /**
     * Returns 0 when no listener is set, so callers cannot tell that case from a user id of 0.
     */
    public int getUserId() {
        if (mMixListener != null) {
            return mMixListener.getUserId();
        }
        return 0;
    }

    /**
     * Requires that a listener is set, since this call is made without the null check the other
     * methods use.
     */
    public boolean isVerify(Activity activity) {
        return mMixListener.isVerify(activity);
    }

    /**
     * Does nothing when no listener is set; tab and child are passed through unchanged for the
     * listener to interpret.
     */
    public void startMainActivity(Activity currentActivity, int tab, int child) {
        if (mMixListener != null) {
            mMixListener.startMainActivity(currentActivity, tab, child);
        }
    }

    public void startCredActivity(Context context, int queryType, int returnPage) {
        if (mMixListener != null) {
            mMixListener.startCredActivity(context, queryType, returnPage);
        }
    }

    /**
     * Without a listener the callback is never invoked, so a caller waiting on creditCallBack gets
     * no answer.
     */
    public void verify(String name, String idcard, String phone, CreditCallBack creditCallBack) {
        if (mMixListener != null) {
            mMixListener.verify(name, idcard, phone, creditCallBack);
        }
    }

    public void createReport(int queryType, int status, Activity activity) {
        if (mMixListener != null) {
            mMixListener.createReport(queryType, status, activity);
        }
    }

    /**
     * Each class getter from here on follows one pattern: return the class supplied by the
     * listener, or null when no listener is set, so callers must check for null before using the
     * result.
     */
    public Class<?> getCreditClass() {
        if (mMixListener != null) {
            return mMixListener.getCreditClass();
        }
        return null;
    }

    public Class<?> getCreditQueryClass() {
        if (mMixListener != null) {
            return mMixListener.getCreditQueryClass();
        }
        return null;
    }

    public Class<?> getMainClass() {
        if (mMixListener != null) {
            return mMixListener.getMainClass();
        }
        return null;
    }

    public Class<?> getRiskReportClass() {
        if (mMixListener != null) {
            return mMixListener.getRiskReportClass();
        }
        return null;
    }

    public Class<?> getProfessionalCreditReportClass() {
        if (mMixListener != null) {
            return mMixListener.getProfessionalCreditReportClass();
        }
        return null;
    }

    /**
     * Returns null when no listener is set, which callers cannot tell apart from the listener
     * itself returning null.
     */
    public UserInfoModel getUserInfoModel() {
        if (mMixListener != null) {
            return mMixListener.getUserInfoModel();
        }
        return null;
    }

    public Class<?> getUserNuoDouClass() {
        if (mMixListener != null) {
            return mMixListener.getUserNuoDouClass();
        }
        return null;
    }

    public Class<?> getUserNuoDouDetailClass() {
        if (mMixListener != null) {
            return mMixListener.getUserNuoDouDetailClass();
        }
        return null;
    }

    public Class<?> getNewUserGiftClass() {
        if (mMixListener != null) {
            return mMixListener.getNewUserGiftClass();
        }
        return null;
    }

    public Class<?> getUserOrderClass() {
        if (mMixListener != null) {
            return mMixListener.getUserOrderClass();
        }
        return null;
    }

    public Class<?> getEstimatedLimitClass() {
        if (mMixListener != null) {
            return mMixListener.getEstimatedLimitClass();
        }
        return null;
    }

    public Class<?> getProductDetailClass() {
        if (mMixListener != null) {
            return mMixListener.getProductDetailClass();
        }
        return null;
    }

    public Class<?> getUserCreditCardClass() {
        if (mMixListener != null) {
            return mMixListener.getUserCreditCardClass();
        }
        return null;
    }

    public Class<?> getAccountingManagementClass() {
        if (mMixListener != null) {
            return mMixListener.getAccountingManagementClass();
        }
        return null;
    }

    public Class<?> getPersonInfoVerifyClass() {
        if (mMixListener != null) {
            return mMixListener.getPersonInfoVerifyClass();
        }
        return null;
    }

    public Class<?> getWorkInfoVerifyClass() {
        if (mMixListener != null) {
            return mMixListener.getWorkInfoVerifyClass();
        }
        return null;
    }

    public Class<?> getEmergencyContactClass() {
        if (mMixListener != null) {
            return mMixListener.getEmergencyContactClass();
        }
        return null;
    }

    public Class<?> getIntelligentLoanClass() {
        if (mMixListener != null) {
            return mMixListener.getIntelligentLoanClass();
        }
        return null;
    }

    public Class<?> getOtherQueryClass() {
        if (mMixListener != null) {
            return mMixListener.getOtherQueryClass();
        }
        return null;
    }

    public Class<?> getLoanProductClass() {
        if (mMixListener != null) {
            return mMixListener.getLoanProductClass();
        }
        return null;
    }

    public Class<?> getPreRiskReportClass() {
        if (mMixListener != null) {
            return mMixListener.getPreRiskReportClass();
        }
        return null;
    }

    public Class<?> getFindListClass() {
        if (mMixListener != null) {
            return mMixListener.getFindListClass();
        }
        return null;
    }

    public Class<?> getActivityListClass() {
        if (mMixListener != null) {
            return mMixListener.getActivityListClass();
        }
        return null;
    }

    public Class<?> getGoodsMarketClass() {
        if (mMixListener != null) {
            return mMixListener.getGoodsMarketClass();
        }
        return null;
    }

    public Class<?> getUserMessageClass() {
        if (mMixListener != null) {
            return mMixListener.getUserMessageClass();
        }
        return null;
    }

    public Class<?> getUserCreditScoreClass() {
        if (mMixListener != null) {
            return mMixListener.getUserCreditScoreClass();
        }
        return null;
    }

    /**
     * Forwards to the listener method named getUserCreditRecord, which lacks the Class suffix this
     * method's name has.
     */
    public Class<?> getUserCreditRecordClass() {
        if (mMixListener != null) {
            return mMixListener.getUserCreditRecord();
        }
        return null;
    }

    public Class<?> getLoanRecordClass() {
        if (mMixListener != null) {
            return mMixListener.getLoanRecordClass();
        }
        return null;
    }

    public Class<?> getUserMemberCenterClass() {
        if (mMixListener != null) {
            return mMixListener.getUserMemberCenterClass();
        }
        return null;
    }

    public Class<?> getUserWelfareClass() {
        if (mMixListener != null) {
            return mMixListener.getUserWelfareClass();
        }
        return null;
    }

    public Class<?> getUserWalletClass() {
        if (mMixListener != null) {
            return mMixListener.getUserWalletClass();
        }
        return null;
    }

    public Class<?> getUserFeedBackClass() {
        if (mMixListener != null) {
            return mMixListener.getUserFeedBackClass();
        }
        return null;
    }

    public Class<?> getApproveClass() {
        if (mMixListener != null) {
            return mMixListener.getApproveClass();
        }
        return null;
    }

    public Class<?> getCreditCardClass() {
        if (mMixListener != null) {
            return mMixListener.getCreditCardClass();
        }
        return null;
    }
}
