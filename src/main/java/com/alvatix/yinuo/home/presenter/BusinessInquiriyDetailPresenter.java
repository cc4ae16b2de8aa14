/*
 * Fetches one company's information for the id the activity supplies through getMId, sending the
 * current user id formatted by StringUtils. A successful response goes to setData, an unsuccessful
 * one shows the server's error message as a toast, and network errors are ignored.
 */
package com.alvatix.yinuo.home.presenter;

import com.alvatix.yinuo.home.activity.BusinessInquiriyDetailActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.home.CompanyInformation;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

// 企业详情
public class BusinessInquiriyDetailPresenter extends BasePresenter<BusinessInquiriyDetailActivity> {
    @Override
    public void getData() {
        // Guards the getMId call, since the request can't be built without the activity.
        if (getView() == null)
            return;
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).
                getCompanyInformation(getView().getMId(), StringUtils.formatString(UserManager.getInstance().getUserId())), new DataObserver<BaseResponse<CompanyInformation>>(){

            @Override
            public void onNext(BaseResponse<CompanyInformation> companyInformationBaseResponse) {
                // The view is checked again because the response can arrive after the activity has
                // been released.
                if (getView() == null || companyInformationBaseResponse == null)
                    return;
                if(companyInformationBaseResponse.isSuccess()){
                    getView().setData(companyInformationBaseResponse.getData());
                }else{
                    ToastUtil.showToast(StringUtils.formatString(companyInformationBaseResponse.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false);
    }
}
