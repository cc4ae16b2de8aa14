/*
 * Starts app screens through Intents, looking up each target class from the MixManager singleton
 * instead of referring to screens directly. Logged-in state comes from the stored "token"
 * preference combined with MixManager user state. checkLogin sends the user to the login screen
 * and returns false, and callers use that false to skip their own navigation. startWebActivity
 * decides which extras a web screen gets from the URL and a numeric type.
 * startNotificationActivity maps a push message's type to one of these launches.
 */
package com.alvatix.yinuo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.application.MyApplicationWrapper;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.PushMessageModel;

public class IntentUtil {

    /**
     * Extra key under which each launcher stores its int type.
     */
    public static final String TYPE="type";

    /**
     * Returns true when logged in. Otherwise it opens the login screen, but only if a login class
     * is registered, and returns false either way.
     */
    public static boolean checkLogin(Context context) {
        if (!isLogin()){
            if(MixManager.getInstance().getLoginClass()!=null)
            context.startActivity(new Intent(context, MixManager.getInstance().getLoginClass()));
            return false;
        }
        return true;
    }

    public static boolean isLogin() {
        // Both a stored token and a user info model are required, so a token without user info
        // counts as logged out.
        return PrefUtils.getString("token", null)!=null&&MixManager.getInstance().isHaveUserInfoModel();
    }

    /**
     * 鉴别登入等状态是否有过期
     * @return
     */
    public static boolean checkLoginStatus() {
        // Unlike isLogin, this tests for a non-zero user id rather than a user info model.
        return PrefUtils.getString("token", null)!=null&& MixManager.getInstance().getUserId()!=0;
    }

    /**
     * 重新启动登录页
     * @return
     */
    public static boolean restartLogin() {
        // Starting from the application context rather than an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch. The method always returns false.
        Intent intent=new Intent(MyApplicationWrapper.getApplicationContext(),MixManager.getInstance().getLoginClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplicationWrapper.getApplicationContext().startActivity(intent);
        return false;
    }


    public static void startActivity(Context context, Class clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    public static void startActivity(Context context, Class clazz,int type) {
        Intent intent=new Intent(context, clazz);
        // The int goes under the TYPE key.
        intent.putExtra(TYPE,type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class clazz, Bundle bundle) {
        Intent intent=new Intent(context, clazz);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startShareDialogActivity(Context context, String title,String detail,String url) {
        // The image URL, activity id and activity type are passed as null.
        startShareDialogActivity(context,title,detail,url,null,null,null);
    }

    public static void startShareDialogActivity(Context context, String title,String detail,String url,String imageUrl,String activityId,String activityType) {
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        bundle.putString("detail",detail);
        bundle.putString("url",url);
        // Each optional extra is added only when StringUtils.isEmpty reports it as non-empty, so
        // absent values leave no key in the bundle.
        if(!StringUtils.isEmpty(imageUrl))
            bundle.putString("imageUrl",imageUrl);
        if(!StringUtils.isEmpty(activityId))
            bundle.putString("activityId",activityId);
        if(!StringUtils.isEmpty(activityType))
            bundle.putString("activityType",activityType);
        startActivity(context, MixManager.getInstance().getShareClass(),bundle);
    }

    public static void startWebActivity(Context context,int type, String url) {
        // isMain defaults to false.
        startWebActivity(context, type, url, false);
    }

    public static void startWebActivity(Context context,int type, String url,boolean isMain) {
        // isFinish defaults to true.
        startWebActivity(context, type, url,isMain,true);
    }

    public static void startWebActivity(Context context,int type, String url,boolean isMain ,boolean isFinish) {
        if(url.contains("inuol.com")){
            if(!checkLogin(context))
                return;
            else if(!isMain)
                type=30;
        }
        Bundle bundle=new Bundle();
        bundle.putInt(TYPE,type);
        bundle.putBoolean("isFinish",isFinish);
        // A type below 20 stores the string as "title", and 20 or more stores it as "url". For
        // example, type 5 with a URL from another site goes under "title".
        if(type<20)
            bundle.putString("title",url);
        else
            bundle.putString("url",url);
        // When no web view class is registered, the bundle is built but no screen opens.
        if(MixManager.getInstance().getWebViewClass()!=null){
            Intent intent=new Intent(context, MixManager.getInstance().getWebViewClass());
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * This skips the login gate and the type rewrite and always stores the string as "url". The
     * result returns to the activity's onActivityResult with request code 88.
     */
    public static void startWebActivityForResult(Activity activity,int type, String url) {
        Bundle bundle=new Bundle();
        bundle.putInt(TYPE,type);
        bundle.putString("url",url);
        Intent intent=new Intent(activity, MixManager.getInstance().getWebViewClass());
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,88);
    }


    public static void startActivityForResult(Activity activity,Class clazz,Bundle bundle){
        Intent intent=new Intent(activity, clazz);
        intent.putExtras(bundle);
        // Results from this launch come back with request code 1.
        activity.startActivityForResult(intent,1);

    }

    public static String getToken(){
        // Reads the same "token" preference that the login checks test.
        return StringUtils.formatString(PrefUtils.getString("token", null));
    }

    public static void startNotificationActivity(BaseActivity activity,PushMessageModel messageModel) {
            // Types 5 and 15, and any value outside 0–34, reach default and open nothing.
            switch (messageModel.getType()) {

                case 1:
                    // Types 1–4 pass 0–3 as the first startMainActivity argument with 0 as the
                    // second. Type 6 passes 1 and 1.
                    MixManager.getInstance().startMainActivity(activity,0,0);

                    break;
                case 2:
                    MixManager.getInstance().startMainActivity(activity,1,0);
                    break;
                case 3:
                    MixManager.getInstance().startMainActivity(activity,2,0);

                    break;
                case 4:
                    MixManager.getInstance().startMainActivity(activity,3,0);

                    break;
                case 6:
                    MixManager.getInstance().startMainActivity(activity,1,1);

                    break;
                case 7:
                    // Gated cases call checkLogin first, so a logged-out user sees the login
                    // screen instead. Types 11–14, 17, 18 and 29–34 open without this check.
                    if(checkLogin(activity))
                        IntentUtil.startActivity(activity, MixManager.getInstance().getCreditCardClass(),
                                1);
                    break;
                case 8:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getAccountingManagementClass());
                    break;
                case 9:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getEstimatedLimitClass());
                    break;
                case 10:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getIntelligentLoanClass());
                    break;
                case 11:
                    IntentUtil.startActivity(activity, MixManager.getInstance().getCreditClass());
                    break;
                case 12:
                    // Types 12, 13 and 14 open the same class with type extras 2, 3 and 4.
                    IntentUtil.startActivity(activity, MixManager.getInstance().getPreRiskReportClass(),2);
                    break;
                case 13:
                    IntentUtil.startActivity(activity, MixManager.getInstance().getPreRiskReportClass(),3);
                    break;
                case 14:
                    IntentUtil.startActivity(activity, MixManager.getInstance().getPreRiskReportClass(),4);
                    break;
                case 16:
                    if(checkLogin(activity))
                        IntentUtil.startActivity(activity, MixManager.getInstance().getUserNuoDouClass());
                    break;
                case 17:
                    IntentUtil.startActivity(activity, MixManager.getInstance().getActivityListClass());
                    break;
                case 18:
                    IntentUtil.startActivity(activity, MixManager.getInstance().getGoodsMarketClass());
                    break;
                case 19:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserMessageClass());
                    break;
                case 20:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserCreditScoreClass());
                    break;
                case 21:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserCreditRecordClass(),1);
                    break;
                case 22:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getLoanRecordClass());
                    break;
                case 23:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserCreditCardClass(),1);
                    break;
                case 24:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserOrderClass(),1);
                    break;
                case 25:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserMemberCenterClass());
                    break;
                case 26:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserWelfareClass());
                    break;
                case 27:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserWalletClass());
                    break;
                case 28:
                    if(checkLogin(activity))
                    IntentUtil.startActivity(activity, MixManager.getInstance().getUserFeedBackClass());
                    break;
                case 29:
                    // A variable declared in one case stays in scope for the later cases, but it
                    // is not initialized there. That is why cases 30–34 reassign bundle before
                    // using it.
                    Bundle bundle=new Bundle();
                    bundle.putInt(TYPE,1);
                    bundle.putString("title","新口子分类");
                    IntentUtil.startActivity(activity, MixManager.getInstance().getLoanProductClass(),bundle);
                    break;
                case 30:
                    bundle=new Bundle();
                    bundle.putInt(TYPE,2);
                    bundle.putString("title","不上征信");
                    IntentUtil.startActivity(activity, MixManager.getInstance().getLoanProductClass(),bundle);
                    break;
                case 31:
                    bundle=new Bundle();
                    bundle.putInt(TYPE,3);
                    bundle.putString("title","小额速贷");
                    IntentUtil.startActivity(activity, MixManager.getInstance().getLoanProductClass(),bundle);
                    break;
                case 32:
                    bundle=new Bundle();
                    bundle.putInt(TYPE,4);
                    bundle.putString("title","大额低息");
                    IntentUtil.startActivity(activity, MixManager.getInstance().getLoanProductClass(),bundle);
                    break;
                case 33:
                    bundle=new Bundle();
                    // Types 33 and 34 open the find-list class with type extras 22 and 23.
                    bundle.putInt(TYPE,22);
                    bundle.putString("title","焦点专题");
                    IntentUtil.startActivity(activity, MixManager.getInstance().getFindListClass(),bundle);
                    break;
                case 34:
                    bundle=new Bundle();
                    bundle.putInt(TYPE,23);
                    bundle.putString("title","热点追踪");
                    IntentUtil.startActivity(activity, MixManager.getInstance().getFindListClass(),bundle);
                    break;

                case 0:
                    // Type 0 opens the message link with type 20, so the URL goes under "url".
                    // Because isMain defaults to false, an "inuol.com" link is gated by login and
                    // rewritten to type 30.
                    IntentUtil.startWebActivity(activity, 20, StringUtils.formatString(messageModel.getLinkUrl()));
                    break;
                default:
                    break;
            }
    }


}
