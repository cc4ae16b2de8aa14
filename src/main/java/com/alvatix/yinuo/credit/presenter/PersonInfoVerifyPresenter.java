/*
 * Presenter for the personal-information step, which takes education, a province and city from
 * ChooseCityDialog, marital status and a consent checkbox. onSelect and onCheckedChanged copy the
 * dialog pick and the checkbox state into the view, and the submit branch of onClick reads them
 * back from there. Submission and getUserInfoVerily both answer through onCallBack. A
 * UserVerifyModel refills the form, while a successful BaseResponse moves on to a screen chosen by
 * the view's status.
 */
package com.alvatix.yinuo.credit.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.PersonInfoVerifyActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.ChooseCityDialog;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class PersonInfoVerifyPresenter extends BasePresenter<PersonInfoVerifyActivity>
        implements View.OnClickListener, ChooseCityDialog.OnDataPickListener, CompoundButton.OnCheckedChangeListener, CreditCallBack {

    /**
     * Created on the first location tap and reused on later taps.
     */
    ChooseCityDialog chooseCityDialog;

    @Override
    public void getData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                getView().closeDesc();
                break;
            case R.id.btn_submit:
                // The else-if chain stops at the first missing item, so only one prompt shows and
                // nothing is sent until all checks pass.
                if (StringUtils.isEmpty(getView().getmEducation())) {
                    ToastUtil.showToast("请选择学历");
                } else if (StringUtils.isEmpty(getView().getmResidence())) {
                    ToastUtil.showToast("请选择居住地");
                } else if (StringUtils.isEmpty(getView().getmMarriage())) {
                    ToastUtil.showToast("请选择婚姻状况");
                } else if (!getView().isChecked()) {
                    ToastUtil.showToast("请同意服务条款后再提交");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("education", getView().getmEducation());
                    params.put("province", getView().getmProvince());
                    params.put("city", getView().getmCity());
                    params.put("marital", getView().getmMarriage());
                    // String concatenation turns the numeric id into a map value, so 42 becomes
                    // "42".
                    params.put("uid", "" + UserManager.getInstance().getUserId());
                    RequestUtil.userInfoVerilt(params, this);
                }
                break;
            case R.id.ll_location:
                if (chooseCityDialog == null) {
                    chooseCityDialog = new ChooseCityDialog();
                }
                // The picked province, city and area come back through onSelect.
                chooseCityDialog.showCityDialog(getView().getActivity(), this, 2);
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
     * Loads the user's stored verification record; the answer arrives in the UserVerifyModel
     * branch of onCallBack.
     */
    public void getUserInfoVerily() {
        if (getView() == null) return;
        RequestUtil.getUserInfoVerilt(UserManager.getInstance().getUserId(), this);
    }

    @Override
    public void onCallBack(Object data) {
        if (data == null || getView() == null) return;
        if (data instanceof UserVerifyModel) {
            UserVerifyModel verifyModel = (UserVerifyModel) data;
            getView().setData(verifyModel);
        } else {
            BaseResponse baseResponse = (BaseResponse) data;
            // On success, status 0 opens the estimated-limit screen whose class MixManager
            // supplies, and status 1 opens UserCreditScoreActivity. Any other status does nothing,
            // so the screen stays.
            if (baseResponse != null) {
                if (baseResponse.isSuccess()) {
                    if (getView().getStatus() == 0) {
                        IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getEstimatedLimitClass());
                    } else if (getView().getStatus() == 1) {
                        IntentUtil.startActivity(getView(), UserCreditScoreActivity.class);
                    }
                } else {
                    // On failure the error message is shown and the screen stays, so the user can
                    // retry.
                    ToastUtil.showToast(StringUtils.formatString(baseResponse.getErrMsg()));
                }

            }
        }
    }

    @Override
    public void onSelect(String province, String city, String area) {
        // Only province and city reach the view; area is dropped.
        if (getView() == null) return;
        getView().setChooseCity(province, city);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Copies the checkbox state into the view, where the submit check reads it through
        // isChecked.
        getView().setIsChecked(b);
    }
}
