/*
 * Drives the credit-score screen. getUserDetail fires three independent requests, for user-center
 * data, credit-verification data and recommended loan products, and falls back to a general
 * product list when no recommendation comes back. The presenter is passed as the callback for the
 * first two. Its data-less onCallBack re-runs the view's initData, and the object one sends
 * EstimatedLimitModel or ArrayList data to different setters. Taps on the score panels, the share
 * text and the verification items open the matching screens, guarded by the view's state and each
 * item's statusType, and some of them record events first.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.loanproduct.utils.EsData;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.ApproveActivity;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreLoanListActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CallBack;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

/** 用户信用分界面 */
public class UserCreditScorePresenter extends BasePresenter<UserCreditScoreActivity>
        implements View.OnClickListener, TitleBar.OnTitleClickListener, CallBack,
        CreditCallBack, OnRecyclerViewItemClickListener {

    @Override
    public void getData() {

    }

    /**
     * This is the screen's entry point, since getData is empty. The three requests run without
     * waiting on each other, so their results can reach the view in any order.
     */
    public void getUserDetail() {
        // 获取用户中心数据
        new UserCenterPresenter().getUserDetail(UserManager.getInstance().getUserId(), this);

        // 获取用户征信认证数据
        RequestUtil.getUserInfoCreditRecord(MixManager.getInstance().getUserId(), this);

        // 获取智能匹配产品
        RequestUtil.getLoanProductRecommendList(MixManager.getInstance().getUserId(),
                1, 2, new CreditCallBack() {
                    @Override
                    public void onCallBack(Object res) {
                        // Each callback checks the view first because the replies can arrive after
                        // the screen is closed.
                        if (getView() == null) return;
                        if (res != null && (res instanceof BaseResponse)) {
                            BaseResponse response = (BaseResponse) res;
                            // Only a LoanProductModel with a non-empty list counts as
                            // recommendations. Any other outcome, including a failed or null
                            // response, falls through to the fallback product request below.
                            if (response.getData() != null
                                    && (response.getData() instanceof LoanProductModel)
                                    && ((LoanProductModel) response.getData()).getList() != null
                                    && !((LoanProductModel) response.getData()).getList().isEmpty()) {
                                // Returning here keeps the fallback request from running after
                                // recommendations were shown.
                                getView()
                                        .setRecommendData(((LoanProductModel) response.getData()).getList());
                                // 获取成功
                                return;
                            }
                        }


                        // 获取数据如果是空，获取智能匹配借入产品
                        RequestUtil.getLoanProductList(2, 1, 3, null,
                                new CreditCallBack() {
                                    @Override
                                    public void onCallBack(Object res) {
                                        if (getView() == null) return;
                                        // This check stops at non-null data and then casts to
                                        // LoanProductModel, so the fallback request must return
                                        // that type. Its list goes to setNoData.
                                        if (res != null
                                                && (res instanceof BaseResponse)
                                                && ((BaseResponse) res).getData() != null) {
                                            // 获取数据成功
                                            getView().setNoData(((LoanProductModel) ((BaseResponse) res)
                                                    .getData())
                                                    .getList());
                                        }
                                    }
                                });
                    }
                });


    }

    @Override
    public void onClick(View v) {
        // Every branch uses the view as context, so taps are ignored once it is gone.
        if (getView() == null) return;

        switch (v.getId()) {
            // 预估额度
            case R.id.ll_money:
                // The event is recorded before the estimate screen opens, and the target class
                // comes from MixManager.
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_CREDIT_SCORE_ES_LIMIT_IN);
                IntentUtil.startActivity(getView(),
                        MixManager.getInstance().getEstimatedLimitClass());
                break;
            // 信用分
            case R.id.ll_tasks:
                showDialog();
                break;
            // 智能匹配
            case R.id.ll_credit:
                // The view's type picks the action. 0 only shows a wait toast, 1 records an event
                // and opens the full recommended list, and 2 or any other value starts the main
                // activity with arguments 1 and 0.
                int type = getView().getType();
                switch (type) {
                    case 0:
                        ToastUtil.showToast("暂时还没有推荐数据，请稍等");
                        break;
                    case 1:
                        // 点击智能匹配借入更多
                        CountlyUtils.userBehaviorStatistics(BuryPointType.USER_CREDIT_SCORE_INTELLIGENT_MORE_IN);
                        IntentUtil.startActivity(getView(), UserCreditScoreLoanListActivity.class);
                        break;
                    case 2:
                    default:
                        MixManager.getInstance().startMainActivity(getView(), 1, 0);
                        break;
                }
                break;
        }
    }

    // 显示dialog
    private void showDialog() {
        View view = LayoutInflater.from(getView()).inflate(R.layout.dialog_user_credit_score, null);
        // The dialog is centered and sized by a dimension resource. The close listener and the
        // button styling below act on the inflated view after it is shown.
        final Dialog dialog =
                DialogUtils.showDialog(getView(), view, Gravity.CENTER, true,
                        getView().getResources()
                                .getDimensionPixelSize(R.dimen.dialog_user_credit_score_verify_task_width));

        // 点击关闭tips
        view.findViewById(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping ll_all cancels the dialog, and the check skips the cancel once it is no
                // longer showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        // 设置button样式
        view.findViewById(R.id.tv_conform).setBackground(
                DrawableUtil.getShapeDrawable(getView().getResources()
                                .getDimensionPixelSize(R.dimen.user_center_user_task_item_button_height) / 2,
                        getView().getResources().getColor(R.color.color_theme)));
    }



    /**
     * Only the share action calls this, when no score exists yet. It starts name verification for
     * a result with type 10 in the bundle.
     */
    private void startNameVerify() {
        // 姓名认证
        Bundle bundle = new Bundle();
        bundle.putInt("type", 10);
        IntentUtil.startActivityForResult(getView(),
                NameAuthenticationActivity.class, bundle);
    }

    @Override
    public void onRightTextClicked(View view) {
        // The event is recorded before the view check, so it counts even if the screen is gone.
        CountlyUtils.userBehaviorStatistics(BuryPointType.USER_CREDIT_SCORE_SHARE_IN);
        // 信用分分享
        if (getView() == null) return;
        // An empty score leaves nothing to share, so the user is sent to name verification.
        // Otherwise the share title and link both embed the score, and the link also carries the
        // view's name.
        if (StringUtils.isEmpty(getView().getScore())) {
            ToastUtil.showToast("请先进行信用分评估");
            startNameVerify();
        } else {
            // 跳转到信用分分享界面
            IntentUtil.startShareDialogActivity(getView(),
                    "我的壹诺信用分" + getView().getScore() + "分，快来PK！",
                    "大家一起来晒信用分，让信用创造价值。",
                    "https://banner.app.example/score/demo.html?score=" + getView().getScore()+"&name="+getView().getName());
        }
    }

    @Override
    public void onCallBack() {
        // 刷新界面 name_score
        if (getView() != null) {
            // This is the data-less CallBack overload, so the view rebuilds its display through
            // initData.
            getView().initData();
        }
    }

    @Override
    public void onCallBack(Object res) {
        if (getView() == null) return;

        // 获取数据如果成功
        if (res instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) res;
            // A failed response shows its error message passed through StringUtils.formatString.
            if (response.isSuccess()) {
                Object data = response.getData();
                if (data != null) {
                    if (data instanceof EstimatedLimitModel) {
                        // 获取预估额度成功
                        getView().setData((EstimatedLimitModel) data);
                    } else if (data instanceof ArrayList) {
                        // 获取信用分数组成功
                        getView().setListData((ArrayList) data);
                    }
                }

            } else {
                // 获取数据失败
                ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
            }
        }
    }

    @Override
    public void onItemClick(Object bean, int position) {
        if (getView() == null)return;
        // Only EsData items are handled, and only after the view reports that the verification
        // data has arrived.
        if (!(bean instanceof EsData)) return;
        // 是否获取的有征信认证的数据
        if (!getView().isHaveCreditData()) {
            // 没有数据
            ToastUtil.showToast("正在获取认证数据，请稍后");
            return;
        }

        // The item's event is recorded even when the tap is then blocked. statusType drives the
        // checks below. 0 blocks every item, and 1 blocks name verification and opens the stored
        // report for fund and social-insurance items. For the rest, statusType sets the bundle
        // values.
        EsData esData = (EsData) bean;
        // 添加埋点
        CountlyUtils.userBehaviorStatistics(esData.getType().getUserScoreBury());

        // 认证中的项不可修改
        if (esData.getStatusType() == 0) {
            ToastUtil.showToast("认证中的项不支持修改");
            return;
        }

        // 进入到认证界面
        switch (esData.getType()) {
            // 姓名认证
            case NAME_VERIFY:
                if (esData.getStatusType() == 1) {
                    ToastUtil.showToast("已认证项不支持修改");
                    return;
                }
                // The extra 14 goes to the name screen here and in the default branch below.
                IntentUtil.startActivity(getView(), NameAuthenticationActivity.class, 14);
                break;
            // 个人信息
            case PERSION_INFO_VERIFY:
                // The personal, work, contact, bank-card, fund and social-insurance items open
                // only when MixManager.isVerify passes for this view. Otherwise this method does
                // nothing more.
                if (MixManager.getInstance().isVerify(getView())) {
                    // 个人信息认证
                    IntentUtil.startActivity(getView(),
                            MixManager.getInstance().getPersonInfoVerifyClass(),
                            getBundle(esData.getStatusType()));
                }
                break;
            // 工作信息
            case WORK_VERIFY:
                if (MixManager.getInstance().isVerify(getView())) {
                    // 工作信息认证
                    IntentUtil.startActivity(getView(),
                            MixManager.getInstance().getWorkInfoVerifyClass(),
                            getBundle(esData.getStatusType()));
                }

                break;
            // 紧急联系人
            case EMERGENCY_CONTACT_VERIFY:
                if (MixManager.getInstance().isVerify(getView())) {
                    IntentUtil.startActivity(getView(),
                            MixManager.getInstance().getEmergencyContactClass(),
                            getBundle(esData.getStatusType()));
                }

                break;
            // 银行卡认证
            case BANK_CARD_VERIFY:
                if (MixManager.getInstance().isVerify(getView())) {
                    // 银行卡认证
                    Bundle bundle = new Bundle();
                    // The bank-card screen gets tag 1 for a verified card and 2 for any other
                    // status, plus type 2.
                    if (esData.getStatusType() == 1) {
                        // 银行卡认证成功
                        bundle.putInt("tag", 1);
                    } else {
                        bundle.putInt("tag", 2);
                    }
                    // 银行卡认证
                    bundle.putInt("type", 2);
                    IntentUtil.startActivity(getView(),
                            MixManager.getInstance().getOtherQueryClass(), bundle);
                }
                break;
            // 公积金
            case FUND_VERIFY:
                if (MixManager.getInstance().isVerify(getView())) {
                    // 生成公积金报告
                    PrefUtils.putInt("sourceType", 2);
                    if (esData.getStatusType() == 1) {
                        // 成功查看
                        if (esData.getReportId() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", Integer.parseInt(esData.getReportId()));
                            // ApproveActivity gets tag 1 here and tag 2 from the social-insurance
                            // branch.
                            bundle.putInt("tag", 1);
                            IntentUtil.startActivity(getView(), ApproveActivity.class, bundle);
                        }
                        // Returning keeps a verified item from reaching createReport below.
                        return;
                    }
                    // An unverified item starts report creation with 5 and 2, and the
                    // social-insurance branch passes 6 and 2.
                    MixManager.getInstance().createReport(5, 2, getView());
                }
                break;
            // 社保
            case SHE_BAO_VERIFY:
                if (MixManager.getInstance().isVerify(getView())) {
                    // 生成社保报告
                    PrefUtils.putInt("sourceType", 2);
                    if (esData.getStatusType() == 1) {
                        // 成功查看
                        if (esData.getReportId() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", Integer.parseInt(esData.getReportId()));
                            bundle.putInt("tag", 2);
                            IntentUtil.startActivity(getView(), ApproveActivity.class, bundle);
                        }
                        return;
                    }
                    MixManager.getInstance().createReport(6, 2, getView());
                }
                break;
            // Any other item type needs name verification first. When the view reports it done,
            // the credential screen opens for the item's type code with 2; otherwise name
            // verification opens.
            default:
                // 调用其他查询
                if (getView().isNameVerify()) {
                    // 是否认证姓名
                    MixManager.getInstance().startCredActivity(getView(),
                            esData.getType().getType(), 2);
                } else {
                    // 进行姓名认证
                    IntentUtil.startActivity(getView(), NameAuthenticationActivity.class, 14);
                }
                break;
        }
    }

    // 获取信息认证操作类型
    private Bundle getBundle(int type) {
        // Each screen opened through here gets the item's statusType under "type" and a fixed
        // status of 1.
        Bundle bundle = new Bundle();
        // 认证数据的操作类型
        bundle.putInt("type", type);
        bundle.putInt("status", 1);
        return bundle;
    }
}
