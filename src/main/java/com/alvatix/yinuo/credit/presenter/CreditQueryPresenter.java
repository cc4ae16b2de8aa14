/*
 * Drives a credit-query form screen. On submit it checks the agreement, name, ID number and mobile
 * in that order, then picks a request by the view's type code. It also handles the field clear
 * buttons and the agreement link. Requests for types 13 and 14 report back to this presenter
 * through onCallBack, which opens a web page and finishes the screen; the other types hand their
 * results to an InternetCallBack. Focus changes toggle each field's clear button, and every
 * handler returns early when the view is detached.
 */
package com.alvatix.yinuo.credit.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.InternetCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

public class CreditQueryPresenter extends BasePresenter<CreditQueryActivity> implements View.OnClickListener,CreditCallBack,View.OnFocusChangeListener {
    @Override
    public void onClick(View v) {
        if(getView()==null){
            return;
        }
        // Clicks are dispatched by view id, and any id not listed falls through to the empty
        // default.
        switch (v.getId()) {
            case R.id.bt_credit_submit:
                if(getView()!=null){
                    // Checks run in order and only the first failure is reported, so an unchecked
                    // agreement is the message shown even when every field is blank; the mobile
                    // must be non-empty before StringUtils.isPhoneNum is consulted.
                    if (!getView().isAgree()) {
                        ToastUtil.showToast("请同意授权查询服务协议");
                    } else if (StringUtils.isEmpty(getView().getRealityName())) {
                        Toast.makeText(getView().getActivity(),"请填写真实姓名",Toast.LENGTH_SHORT).show();
                    } else if (StringUtils.isEmpty(getView().getIdNumber())) {
                        Toast.makeText(getView().getActivity(),"请填写身份证",Toast.LENGTH_SHORT).show();
                    } else if (StringUtils.isEmpty(getView().getMobile())) {
                        Toast.makeText(getView().getActivity(),"请填写手机号",Toast.LENGTH_SHORT).show();
                    } else if (!StringUtils.isPhoneNum(getView().getMobile())) {
                        Toast.makeText(getView().getActivity(), "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                    }else {
                        // Further submit clicks are turned off on the view before any request is
                        // started.
                        getView().setIsClick(false);
                        //身份证
                        String idNumber = getView().getIdNumber();
                    //手机号
                        String phone = getView().getMobile();
                    //姓名
                        String name = getView().getRealityName();
                        // Types 10 and 11 read their report type and query type from the launching
                        // intent's "reportType" and "queryTypes" extras, defaulting to 0; the
                        // default branch instead takes the report type from the view and the query
                        // type from the "type" preference, also defaulting to 0.
                        switch (getView().getType()){
                            case 10:
                                int oldUserRepotrType=getView().getIntent().getIntExtra("reportType",0);
                                int type=getView().getIntent().getIntExtra("queryTypes",0);
                                //报告id
                                if(getView().getReportId()!=0){
                                    toQuery(idNumber,phone,name,getView().getReportId(),oldUserRepotrType,type);
                                }else {
                                    CreditInternetUtil.getReportFinish(getView().getReportType(),new InternetCallBack(getView().getActivity(), 14, oldUserRepotrType,type,name,phone,idNumber));
                                }
                                // Analytics are recorded right after the request is started, not
                                // after it completes.
                                buryPoint(oldUserRepotrType,type);
                                break;
                            case 11:
                                int backReportType=getView().getIntent().getIntExtra("reportType",0);
                                int repayType=getView().getIntent().getIntExtra("queryTypes",0);
                                String parentReportId=getView().getIntent().getStringExtra("parentReportId");
                                CreditInternetUtil.authorizationUserInfo(getView().getRealityName(),getView().getMobile(),getView().getIdNumber(), new InternetCallBack(getView(), 11,backReportType,repayType,parentReportId,getView().getRealityName(),getView().getMobile(),getView().getIdNumber()),(CreditQueryActivity)getView().getActivity());
                                buryPoint(backReportType,repayType);
                                break;
                            case 13:
                                // Types 13 and 14 pass this presenter as the callback, so their
                                // result arrives in onCallBack below.
                                RequestUtil.user91KaApply(getView().getIntent().getStringExtra("bankId"),getView().getIntent().getStringExtra("bankName"),idNumber,phone,name,this);
                                break;
                            case 14:
                                RequestUtil.userKaApply(getView().getIntent().getStringExtra("id"),idNumber,phone,name,this);
                                break;
                            default:
                                CreditInternetUtil.authorizationUserInfo(getView().getRealityName(),getView().getMobile(),getView().getIdNumber(), new InternetCallBack(getView(), 11,getView().getReportType(), PrefUtils.getInt("type", 0),getView().getRealityName(),getView().getMobile(),getView().getIdNumber()),(CreditQueryActivity) getView().getActivity());
                                buryPoint(getView().getReportType(), PrefUtils.getInt("type", 0));
                                break;
                        }
                    }
                }
                break;
            case R.id.fl_close:
                getView().closeTip();
                break;
            case R.id.iv_name_close:
                getView().deleteName();
                break;
            case R.id.iv_phone_close:
                getView().deletePhone();
                break;
            case R.id.iv_card_close:
                getView().deleteCard();
                break;
            case R.id.ll_check_agreement:
                // Opens WebViewActivity with the authorization agreement title and page type 3,
                // the same bundle EmergencyContactPresenter builds for its agreement link.
                Bundle bundle=new Bundle();
                bundle.putInt("title",R.string.authorization_agreement);
                bundle.putInt("type",3);
                IntentUtil.startActivity(getView(), WebViewActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 授权查询
     */
    private void toQuery(String idNumber,String phone,String name,int id,int oldUserRepotrType,int type) {
        // The report id, query types and phone are packed into the InternetCallBack so the
        // response handler has them; the name and ID number go only into the request itself.
        CreditInternetUtil.authorizationPutInReport(idNumber, phone, name, id, new InternetCallBack(getView().getActivity(), 8, getView().getReportId(), null, oldUserRepotrType, type, phone));
    }
    private void buryPoint(int reportType,int type) {

        // Events are recorded only when the query type is 0. Report types 2, 3, 4 and 7 each map
        // to their own submit event, and any other report type leaves buryPointType null, which is
        // still passed to CountlyUtils. For example, reportType 3 with type 0 records the XYPG
        // event, while reportType 3 with type 1 records nothing.
        if (type == 0) {
            BuryPointType buryPointType = null;
            switch (reportType) {
                case 2:
                    buryPointType = BuryPointType.DQJC_EXP_SUBMIT_THREE_BUTTON_IN;
                    break;
                case 3:
                    buryPointType = BuryPointType.XYPG_EXP_SUBMIT_THREE_BUTTON_IN;
                    break;
                case 4:
                    buryPointType = BuryPointType.PHONE_EXP_SUBMIT_THREE_BUTTON_IN;
                    break;
                case 7:
                    buryPointType = BuryPointType.DTJD_EXP_SUBMIT_THREE_IN;
                    break;
                default:
                    break;
            }
            CountlyUtils.userBehaviorStatistics(buryPointType);
        }
    }
    @Override
    public void onCallBack(Object response) {
        if(getView()==null){
            return;
        }
        // Only BaseResponse results are acted on; any other object is ignored.
        if(response instanceof BaseResponse){
            if(getView()!=null){
                // The intent's "id" extra, parsed as an integer, chooses the page. "0" opens the
                // URL carried in the response data, while any other value, such as "5", opens the
                // intent's "url" extra. Either way the page opens with code 20 and this screen is
                // finished.
                if (Integer.valueOf(getView().getIntent().getStringExtra("id")) == 0) {
                    IntentUtil.startWebActivity(getView(),20, StringUtils.formatString(((BaseResponse) response).getData()));
                    getView().finish();
                } else {
                    IntentUtil.startWebActivity(getView(),20, getView().getIntent().getStringExtra("url"));
                    getView().finish();
                }
            }

        }

    }

    @Override
    public void getData() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(getView()==null){
            return;
        }
        // The focused field's clear button is shown, and it is hidden again on blur; other views
        // are ignored.
        switch (v.getId()) {
            case R.id.et_name:
                getView().setNameCloseView(hasFocus?View.VISIBLE:View.GONE);
                break;
            case R.id.et_identity_card:
                getView().setCardCloseView(hasFocus?View.VISIBLE:View.GONE);
                break;
            case R.id.et_phone_num:
                getView().setPhoneCloseView(hasFocus?View.VISIBLE:View.GONE);
                break;
        }
    }
}
