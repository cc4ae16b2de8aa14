/*
 * Drives the user center screen: it fetches the user profile, the unread message count and red-dot
 * flags, pushes each result to the attached UserCenterFragment, and routes taps on the screen's
 * items to their activities, most of them behind a login check. Pull-to-refresh goes through
 * onRefresh, which zeroes mCurrentReturn and calls getData. The profile and message-count
 * observers and onComplete each call checkRefresh, and the fragment's refresh indicator is stopped
 * once that count reaches mMaxReturn. A fetched profile is stored in the UserManager singleton
 * before the view gets it, so other readers of that singleton see the same data. Each view call
 * first checks getView, so a response that arrives after the view is gone is dropped.
 */
package com.alvatix.yinuo.main.presenter;

import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.loanproduct.acitivity.LoanRecordActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.activity.AccountingManagementActivity;
import com.alvatix.yinuo.home.activity.CreditCardActivity;
import com.alvatix.yinuo.home.activity.LoanCalculatorActivity;
import com.alvatix.yinuo.main.fragments.UserCenterFragment;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.activity.UserAboutActivity;
import com.alvatix.yinuo.usercenter.activity.UserCollectionActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.UserDetailActivity;
import com.alvatix.yinuo.usercenter.activity.UserHelpBackActivity;
import com.alvatix.yinuo.usercenter.activity.UserMallOrderActivity;
import com.alvatix.yinuo.usercenter.activity.UserMessageActivity;
import com.alvatix.yinuo.usercenter.activity.UserPackageActivity;
import com.alvatix.yinuo.usercenter.activity.UserSettingActivity;
import com.alvatix.yinuo.usercenter.activity.UserWalletActivity;
import com.alvatix.yinuo.usercenter.activity.UserWelfareActivity;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberCenterActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CallBack;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class UserCenterPresenter extends BasePresenter<UserCenterFragment> implements View.OnClickListener, CompleteDataCallBack, PullRefreshLayout.OnRefreshListener {

    /**
     * Number of checkRefresh calls needed before the refresh indicator is stopped: 3 when logged
     * in (profile, message count, red dots), 0 when not, so that the first call ends it.
     */
    private int mMaxReturn = 3;
    /**
     * Calls to checkRefresh counted so far; it is reset to 0 only in onRefresh, not in getData.
     */
    private int mCurrentReturn = 0;

    public UserCenterPresenter() {
    }

    @Override
    public void getData() {
        // The id comes from the cached profile if one is loaded, otherwise from the stored "uid"
        // preference (see UserManager.getUserId).
        int uid = UserManager.getInstance().getUserId();
        // A stored "token" preference is taken to mean logged in; without it, no request is made.
        if (PrefUtils.getString("token", null) != null) {
            // Three returns are expected: getUserDetail, the message-count observer below, and
            // onComplete for the red-point request.
            mMaxReturn = 3;
            // A null callback means only UserManager and the view receive the profile.
            getUserDetail(uid, null);
            InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserMessageCount(uid), new DataObserver<Integer>() {
                @Override
                public void onNext(Integer num) {
                    if (getView() != null) {
                        getView().setUserMessageCountData(num);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // An error also counts as a return, so a failed request does not leave the
                    // refresh indicator spinning.
                    checkRefresh();
                }
                @Override
                public void onComplete() {
                    checkRefresh();
                }
            }, true);

            //获取有无红点
            getUserRedPointAll(uid, this);
        } else {
            // Nothing is fetched, so no return is expected; the checkRefresh call below gives 1 >=
            // 0 and stops the indicator at once.
            mMaxReturn = 0;
            if (getView() != null) {
                //没登陆显示出来的空页面
                getView().setUserMessageCountData(0);
                getView().setRedPoint(0, 0, 0);
                getView().setUserInfoData(null);
            }
            checkRefresh();
        }

    }

    /**
     * getData passes this presenter as the callback, and its onCallBack handler parses red-point
     * flags from a BaseResponse.
     */
    public void getUserRedPointAll(int uid, CreditCallBack callBack) {
        RequestUtil.getUserRedPointAll(uid, callBack);
    }

    /**
     * Fetches the profile and counts its end toward the refresh total through checkRefresh. Use
     * getUserDetailOutsideRefresh when no pull-to-refresh is in progress, because this method
     * would advance mCurrentReturn.
     */
    public void getUserDetail(int uid, CallBack callBack) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserInfo(uid), new DataObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel userInfoModel) {
                // The model is cached before the callback runs, so a callback that reads
                // UserManager already sees the new profile and user id.
                UserManager.getInstance().setUserModel(userInfoModel);
                if (callBack != null) {
                    callBack.onCallBack();
                }
                if (getView() != null) {
                    getView().setUserInfoData(userInfoModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                checkRefresh();
            }

            @Override
            public void onComplete() {
                checkRefresh();
            }

        }, true);
    }

    /**
     * Same fetch as getUserDetail, but it never calls checkRefresh, so the refresh count is
     * untouched; errors are ignored and the view keeps its old data.
     */
    public void getUserDetailOutsideRefresh(int uid, CallBack callBack) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserInfo(uid), new DataObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel userInfoModel) {
                UserManager.getInstance().setUserModel(userInfoModel);
                if (callBack != null) {
                    callBack.onCallBack();
                }
                if (getView() != null) {
                    getView().setUserInfoData(userInfoModel);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true);
    }

    @Override
    public void onClick(View view) {
        // Every branch needs the fragment's activity or context, so clicks after the view is
        // detached are ignored.
        if (getView() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_header:
                //个人详细信息
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserDetailActivity.class);
                }
                break;
            // The logged-out header only calls checkLogin and ignores the result; it opens no page
            // of its own.
            case R.id.ll_no_login:
                //登陆
                IntentUtil.checkLogin(getView().getActivity());
                break;
            case R.id.ll_score:
                //信用评分
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserCreditScoreActivity.class);
                }
                break;
            case R.id.item_credit_record:
                //信用记录
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserCreditRecordActivity.class);
                }
                break;
            case R.id.item_wallet:
                //我的钱包
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserWalletActivity.class);
                }
                break;
            case R.id.item_my_message:
                //我的消息
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserMessageActivity.class);
                }
                break;
            case R.id.item_my_package:
                // The event is recorded before the login check, so taps by logged-out users are
                // counted as well; the same applies to the next two items.
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MY_MEAL_IN);
                //我的套餐
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserPackageActivity.class);
                }
                break;
            case R.id.item_accounting_management:
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_ACCOUNTING_MANAGEMENT_IN);
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), AccountingManagementActivity.class);
                }
                break;
            case R.id.item_feed_back:
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_HELP_IN);
                //意见反馈
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserHelpBackActivity.class);
                }
                break;
            case R.id.item_collection:
                //我的收藏
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserCollectionActivity.class);
                }
                break;
            case R.id.item_goods_order:
                //商城订单
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserMallOrderActivity.class);
                }
                break;
            case R.id.item_card_record:
                //信用卡记录
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    // Unlike the other items, this one passes an extra argument of 1 to
                    // CreditCardActivity.
                    IntentUtil.startActivity(getView().getActivity(), CreditCardActivity.class, 1);
                }
                break;
            // Both the VIP item and the member-system header open the member center.
            case R.id.item_vip_center:
            case R.id.ll_member_system:
                //VIP中心
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserMemberCenterActivity.class);
                }
                break;
            case R.id.item_welfare:
                //我的福利
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserWelfareActivity.class);
                }
                break;
            case R.id.item_loan_calculator:
                //用户贷款计算器
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_LOAN_CALCULATOR_IN);
                // No login check here, so the calculator also opens for logged-out users.
                IntentUtil.startActivity(getView().getActivity(), LoanCalculatorActivity.class);
                break;
            case R.id.item_loan_supermarket:
                //贷款记录
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getContext(), LoanRecordActivity.class);
                }
                break;
            case R.id.item_setting:
                //设置
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserSettingActivity.class);
                }
                break;
            case R.id.item_about:
                //关于我们
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), UserAboutActivity.class);
                }
                break;
        }

    }

    /**
     * Handles the red-point response. The data must be a Gson LinkedTreeMap, and its myReport,
     * mallOrder and myWelfare values are converted with StringUtils.formatInteger and passed to
     * setRedPoint in that order. A response of any other shape changes nothing.
     */
    @Override
    public void onCallBack(Object obj) {
        //个人中心红点回调
        if (obj != null && obj instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) obj;
            if (baseResponse.getData() != null && baseResponse.getData() instanceof LinkedTreeMap) {
                LinkedTreeMap<Object, Object> linkedTreeMap = (LinkedTreeMap) baseResponse.getData();
                int myReport = StringUtils.formatInteger(linkedTreeMap.get("myReport"));
                int mallOrder = StringUtils.formatInteger(linkedTreeMap.get("mallOrder"));
                int myWelfare = StringUtils.formatInteger(linkedTreeMap.get("myWelfare"));
                if (getView() != null) {
                    getView().setRedPoint(myReport, mallOrder, myWelfare);
                }
            }
        }
    }

    /**
     * Counts one returned request. Example: when logged in, onRefresh sets the count to 0, the
     * three returns raise it to 1, 2 and 3, and at 3 >= 3 setRefreshComplete(true) is called. Any
     * later call finds the count still at or above the limit and calls it again.
     */
    private void checkRefresh() {
        mCurrentReturn++;
        if (mCurrentReturn >= mMaxReturn) {
            if (getView() != null) {
                getView().setRefreshComplete(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Zeroes the counter before getData, so the returns from this round are counted from the
        // start.
        mCurrentReturn = 0;
        getData();
    }

    /**
     * The presenter is passed as a callback only to the red-point request, so this counts that
     * request's return toward mMaxReturn.
     */
    @Override
    public void onComplete() {
        checkRefresh();
    }

}
