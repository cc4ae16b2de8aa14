/*
 * Shows an estimated borrowing limit. getData sends two credit requests for the current user, and
 * both answer to onCallBack, which sends an EstimatedLimitModel to setData and an ArrayList to
 * setListData. Failed responses show their error message. Clicks either show a fixed notice or log
 * a statistics event and open the main activity.
 */
package com.alvatix.loanproduct.presenter;

import android.view.View;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

public class EstimatedLimitPresenter extends BasePresenter<EstimatedLimitActivity>
        implements View.OnClickListener, CreditCallBack {

    @Override
    public void getData() {
        // Both responses return through onCallBack and are told apart only by their payload class.
        RequestUtil.getUserInfoCredit(MixManager.getInstance().getUserId(), this);
        RequestUtil.getUserInfoCreditRecord(MixManager.getInstance().getUserId(), this);
    }


    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        if (v.getId() == R.id.fl_help) { // 说明
            // The help button only shows a toast saying the limit is for reference and the real
            // amount depends on each lending platform.
            ToastUtil.showToast("当前额度仅供参考，实际下款额度以各贷款平台为准");
        } else if (v.getId() == R.id.btn_credit_card) { // 办理信用卡
            CountlyUtils.userBehaviorStatistics(BuryPointType.ESTIMATED_LIMIT_CREDIT_CARD_IN);
            // The card and loan buttons both pass 1 as the second argument and differ only in the
            // last: 1 for cards, 0 for loans.
            MixManager.getInstance().startMainActivity(getView(), 1, 1);
        } else if (v.getId() == R.id.btn_credit_money) { // 申请贷款
            CountlyUtils.userBehaviorStatistics(BuryPointType.ESTIMATED_LIMIT_LOAN_IN);
            MixManager.getInstance().startMainActivity(getView(), 1, 0);
        }
    }

    @Override
    public void onCallBack(Object data) {
        if (getView() == null) {
            return;
        }
        if (!(data instanceof BaseResponse)) {
            return;
        }
        BaseResponse response = (BaseResponse) data;
        if (!response.isSuccess()) {
            ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
            return;
        }
        Object object = response.getData();
        if (object == null) {
            return;
        }
        if (object instanceof EstimatedLimitModel) {
            getView().setData((EstimatedLimitModel) object);
        } else if (object instanceof ArrayList) {
            getView().setListData((ArrayList) object);
        }
    }
}
