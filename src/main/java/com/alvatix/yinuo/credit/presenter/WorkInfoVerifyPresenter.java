/*
 * Presenter for the work-information step, which takes employer type, years with the employer,
 * monthly income and a consent checkbox. onClick validates these in that order and sends them as a
 * map through RequestUtil.userInfoVerilt. getUserInfoVerily loads the stored record through the
 * same CreditCallBack. onCallBack fills the form from a UserVerifyModel, or on a successful
 * submission opens the next screen chosen by the view's status.
 */
package com.alvatix.yinuo.credit.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.WorkInfoVerifyActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class WorkInfoVerifyPresenter extends BasePresenter<WorkInfoVerifyActivity>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CreditCallBack {

    @Override
    public void getData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                // Hides the description panel.
                getView().closeDesc();
                break;
            case R.id.btn_submit:
                // The else-if chain stops at the first missing item, so one prompt shows and no
                // request is sent.
                if (StringUtils.isEmpty(getView().getUnitProperty())) {
                    ToastUtil.showToast("请选择现工作单位性质");
                } else if (StringUtils.isEmpty(getView().getUnitYear())) {
                    ToastUtil.showToast("请选择现工作单位年限");
                } else if (StringUtils.isEmpty(getView().getMonthlyIncome())) {
                    ToastUtil.showToast("请选择月平均收入");
                } else if (!getView().isChecked()) {
                    ToastUtil.showToast("请同意服务条款后再提交");
                } else {
                    Map<String, String> params = new HashMap<>();
                    // The map keys companyType, companyYear, monthIncome and uid are the request's
                    // field names.
                    params.put("companyType", getView().getUnitProperty());
                    params.put("companyYear", getView().getUnitYear());
                    params.put("monthIncome", getView().getMonthlyIncome());
                    // String concatenation turns the numeric id into a map value, so 42 becomes
                    // "42".
                    params.put("uid", "" + UserManager.getInstance().getUserId());
                    RequestUtil.userInfoVerilt(params, this);
                }
                break;
            case R.id.tv_authorization_agreement:
                Bundle bundle = new Bundle();
                bundle.putInt("title", R.string.authorization_agreement);
                bundle.putInt("type", 3);
                IntentUtil.startActivity(getView(), WebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the user's stored verification record; the answer comes back through onCallBack as a
     * UserVerifyModel.
     */
    public void getUserInfoVerily() {
        if (getView() == null) return;
        RequestUtil.getUserInfoVerilt(UserManager.getInstance().getUserId(), this);
    }

    @Override
    public void onCallBack(Object data) {
        // Drops null results and results that arrive after the view has gone.
        if (data == null || getView() == null) return;
        if (data instanceof UserVerifyModel) {
            UserVerifyModel verifyModel = (UserVerifyModel) data;
            getView().setData(verifyModel);
        } else {
            // Any result that is not a UserVerifyModel is cast to BaseResponse as the answer to
            // the submit request.
            BaseResponse baseResponse = (BaseResponse) data;
            // A failed submission shows nothing and leaves the screen as it is.
            if (baseResponse.isSuccess()) {
                // Status 0 opens the estimated-limit screen whose class MixManager supplies, and
                // status 1 opens UserCreditScoreActivity. Any other status does nothing.
                if (getView().getStatus() == 0) {
                    IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getEstimatedLimitClass());
                } else if (getView().getStatus() == 1) {
                    IntentUtil.startActivity(getView().getActivity(), UserCreditScoreActivity.class);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Copies the checkbox state into the view, where the submit check reads it through
        // isChecked.
        getView().setIsChecked(b);
    }
}
