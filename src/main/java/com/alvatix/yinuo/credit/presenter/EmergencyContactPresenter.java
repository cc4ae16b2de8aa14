/*
 * Collects an emergency contact (name, phone and relation) picked from the address book, loads any
 * saved values through getUserInfoVerily, and submits them with the user id. Both the load and the
 * submit report to onCallBack on this presenter, which tells them apart by response type: a
 * UserVerifyModel fills the form, and anything else is treated as the submit's BaseResponse. After
 * a successful submit, the next screen depends on the view's status.
 */
package com.alvatix.yinuo.credit.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.EmergencyContactActivity;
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

public class EmergencyContactPresenter extends BasePresenter<EmergencyContactActivity> implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,CreditCallBack {
    @Override
    public void onClick(View v) {
        if(getView()==null){
            return;
        }
        switch (v.getId()) {
            case R.id.view_close:
                getView().closeDesc();
                break;
            case R.id.tv_authorization_agreement:
                Bundle bundle=new Bundle();
                bundle.putInt("title",R.string.authorization_agreement);
                bundle.putInt("type",3);
                IntentUtil.startActivity(getView(), WebViewActivity.class,bundle);
                break;
            //地址簿
            case R.id.ll_contacts_name:
            // Tapping either the name row or the phone row opens the same contact picker.
            case R.id.ll_emergency_contact_phone:
                getView().getContactList();
                break;
            //提交
            case R.id.btn_submit:
                // A missing name and a missing phone give the same prompt, since both come from
                // one contact pick; the relation is checked next and the agreement checkbox last.
                if(StringUtils.isEmpty(getView().getContactName())){
                    ToastUtil.showToast("请选择紧急联系人");
                }else if(StringUtils.isEmpty(getView().getContactPhnoe())){
                    ToastUtil.showToast("请选择紧急联系人");
                }else if(StringUtils.isEmpty(getView().getRelation())){
                    ToastUtil.showToast("请选择紧急联系人关系");
                }else {
                    if(!getView().isChecked()){
                        ToastUtil.showToast("请同意服务条款后再提交");
                    }else {
                        // The map keys are the request field names, and the user id is sent as a
                        // decimal string.
                        Map<String,String> map=new HashMap<>();
                        map.put("emergencyContact",getView().getContactName());
                        map.put("emergencyContactMobile",getView().getContactPhnoe());
                        map.put("relation",getView().getRelation());
                        map.put("uid", UserManager.getInstance().getUserId()+"");
                        RequestUtil.userInfoVerilt(map,this);
                    }

                }
                break;

        }
    }

    /**
     * 获取初始地址簿信息
     */
    public void getUserInfoVerily() {
        if(getView()!=null){
            RequestUtil.getUserInfoVerilt(UserManager.getInstance().getUserId(),this);
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the view's agreement flag in step with the checkbox, because the submit check
        // reads that flag rather than the widget.
        getView().setIsChecked(isChecked);
    }

    @Override
    public void onCallBack(Object response) {
        if(response==null||getView()==null){
            return;
        }
        // Results are told apart by type, and any result that is not a UserVerifyModel is cast to
        // BaseResponse.
        if (response instanceof UserVerifyModel) {
            UserVerifyModel model=(UserVerifyModel)response;
            getView().setData(model);

        } else {
           if(((BaseResponse)response).isSuccess()){
               // Status 0 goes to the estimated-limit screen class supplied by MixManager, and
               // status 1 goes to the credit score screen; any other status, or a failed response,
               // stays on this screen.
               if (getView().getStatus() == 0) {
                   IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getEstimatedLimitClass());
               } else if (getView().getStatus() == 1) {
                   IntentUtil.startActivity(getView().getActivity(), UserCreditScoreActivity.class);
               }
           }
        }

    }
}
