/*
 * Drives the housing-fund query form through a fixed sequence. getData loads the province and city
 * list into the view. The select-city click opens a two-wheel dialog built from that list.
 * Confirming the dialog stores the chosen names in the view, resolves cityCode and calls
 * getLoginType, whose successful result fills mModel and the form's login fields. Submit then
 * validates the form and posts every field through authoriztion; if the server asks for a picture
 * code, the view shows it, and tapping the code image fetches a new one. cityCode, mModel,
 * selectedProvince and list are shared between these steps, so submit does nothing until a city
 * has been confirmed and its login type loaded.
 */
package com.alvatix.yinuo.credit.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.view.WheelView;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.AccumulationFundQueryActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.AccumulationFoudCodeModel;
import com.alvatix.yinuo.model.credit.AccumulationFundCityModel;
import com.alvatix.yinuo.model.credit.AccumulationFundLoginModel;
import com.alvatix.yinuo.model.credit.AccumulationFundModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.UserManagementActivity;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 公积金信息填写Presenter
 *
 */

public class AccumulationFundQueryPresenter extends BasePresenter<AccumulationFundQueryActivity>
        implements View.OnClickListener {

    /**
     * Stays empty until a city is confirmed in the dialog, and is sent both to getLoginType and in
     * the authorization body.
     */
    private String cityCode = "";
    /**
     * Set only by a successful getLoginType response, and authoriztion returns at once while it is
     * null.
     */
    private AccumulationFundLoginModel mModel;
    /**
     * Holds the province currently on the left wheel, and is reset to the first province each time
     * the dialog opens.
     */
    private String selectedProvince = "";
    /**
     * Holds the city beans of the selected province in the same order as the city wheel's labels,
     * so a wheel index picks the matching bean in getCityCode.
     */
    private ArrayList<AccumulationFundCityModel.CitysBean> list = new ArrayList<>();

    @Override
    public void onClick(View view){
        if (getView() == null)
            return;
        // Only the four handled view ids act, and any other click is ignored.
        switch (view.getId()) {
            case R.id.ll_select_city:
                showCitySelect(getView().getCityData());
                break;
            case R.id.ll_check_agreement:
                Bundle bundle = new Bundle();
                bundle.putInt("title", R.string.authorization_agreement);
                bundle.putInt("type", 3);
                IntentUtil.startActivity(getView(), WebViewActivity.class, bundle);
                break;
            case R.id.bt_accumulation_submit:
                // The agreement is checked first, and without it no other field is validated.
                if (!getView().isAgree()){
                    ToastUtil.showToast("请同意查询服务条款");
                    return;
                }
                // The picture code is required only when the view holds a non-empty reqId;
                // otherwise an empty code is allowed through.
                if (StringUtils.isEmpty(getView().getSelectCity())){
                    Toast.makeText(getView().getActivity(),"请选择城市",Toast.LENGTH_SHORT).show();
                }else if (!StringUtils.isEmpty(getView().getReqId()) && StringUtils.isEmpty(getView().getGraphicalCode())){
                    ToastUtil.showToast("请填写图形验证码");
                }else {
                    authoriztion(getView().getmData());
                }
                break;
            case R.id.iv_code:
                getGraphicalCode();
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(){
        // Requested without an attached-view check, because the response handler checks the view
        // before setting the city data.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                        .getCityList(),
                new DataObserver<BaseResponse<ArrayList<AccumulationFundCityModel>>>() {
                    @Override
                    public void onNext(BaseResponse<ArrayList<AccumulationFundCityModel>> model) {
                        if (getView() == null || model == null)
                            return;

                        if (model.isSuccess()) {
                            getView().setCityData(model.getData());
                        } else {
                            ToastUtil.showToast(StringUtils.formatString(model.getErrMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                }, false);
    }

    /**
     * Builds the login request from the view's field list and posts it. Each field's code-to-value
     * pair goes into a map that is serialized as extraData, and the fields coded account and
     * password are also sent on their own. For example, fields account=a and password=p give
     * account "a", password "p" and extraData holding both pairs.
     */
    private void authoriztion(ArrayList<AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean> listData) {
        if (mModel == null) {
            return;
        }
        if (getView() == null) {
            return;
        }
        // The button is disabled before validation, so every failure path below re-enables it. The
        // two early returns above run before this line and leave the button as it was.
        getView().setButtonClick(false);
        String account = "";
        String password = "";
        Map<String, Object> map = new HashMap<>();
        for (AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean data : listData) {
            if (StringUtils.isEmpty(data.getValue())) {
                // The first field with an empty value stops the submission, and its name appears
                // in the toast.
                Toast.makeText(getView().getActivity(), "请填写" + data.getName(), Toast.LENGTH_SHORT).show();
                getView().setButtonClick(true);
                return;
            }
            if (data.getCode().equals("account")) {
                account = data.getValue();
            }
            if (data.getCode().equals("password")) {
                password = data.getValue();
            }
            // If two fields share a code, the later value replaces the earlier one in extraData.
            map.put(data.getCode(), data.getValue());
        }
        String extraData = new Gson().toJson(map);

        Map<String, Object> postMap = new HashMap<>();
        postMap.put("account", account);
        postMap.put("captcha", getView().getGraphicalCode());
        postMap.put("cityCode", cityCode);
        postMap.put("extraData", extraData);
        // The login type always comes from the first entry of the loaded login command fields.
        postMap.put("loginType", mModel.getLoginCmdFields().get(0).getLoginType());
        postMap.put("password", password);
        postMap.put("reportId", getView().getReportId());
        postMap.put("reqId", getView().getReqId());
        postMap.put("transId", getView().getTransId());
        // The user id is sent as a string.
        postMap.put("uid", String.valueOf(UserManager.getInstance().getUserId()));

        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                        .accumulationFundAuthorization(InternetUtil.getRequestBody(postMap)),
                new DataObserver<BaseResponse<AccumulationFundModel>>() {
                    @Override
                    public void onNext(BaseResponse<AccumulationFundModel> model) {
                        if (getView() == null)
                            return;
                        if (model == null) {
                            return;
                        }
                        // On success the screen is closed before the next one is started, using
                        // the finished activity as the context.
                        if (model.isSuccess()) {
                            ToastUtil.showToast(StringUtils.formatString(model.getDesc()));
                            getView().finish();
                            // A returned value of 2 leads to user management. Otherwise the stored
                            // status chooses the screen: 1 for the estimated limit, 0 (also the
                            // default when nothing is stored) for the credit record, and 2 for the
                            // credit score. Any other status opens no screen.
                            if (getView().getReturned() == 2){
                                IntentUtil.startActivity(getView().getActivity(), UserManagementActivity.class);
                            }else {
                                if (PrefUtils.getInt("status", 0) == 1) {
                                    IntentUtil.startActivity(getView().getActivity(), EstimatedLimitActivity.class);
                                } else if (PrefUtils.getInt("status", 0) == 0) {
                                    IntentUtil.startActivity(getView().getActivity(), UserCreditRecordActivity.class);
                                } else if (PrefUtils.getInt("status", 0) == 2) {
                                    IntentUtil.startActivity(getView().getActivity(), UserCreditScoreActivity.class);
                                }
                            }
                        } else {
                            // the server asks for a graphical verification code
                            if (model.getErrCode().equals("CCOM3066")){
                                getView().setGraphicalCode(model.getData());
                            }
                            // Every non-successful response lets the user submit again and shows
                            // the server's message.
                            getView().setButtonClick(true);
                            ToastUtil.showToast(StringUtils.formatString(model.getErrMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network failure only restores the button, with no message.
                        if (getView() != null)
                            getView().setButtonClick(true);
                    }

                }, false);
    }

    /**
     * The wheels have the layout ids year and month, but provinceWheel lists provinces and
     * cityWheel lists the cities of the selected province. Each wheel takes half the screen width.
     * Without city data nothing is shown.
     */
    private void showCitySelect(final ArrayList<AccumulationFundCityModel> data) {
        if (getView() == null || data == null || data.isEmpty()) {
            return;
        }
        View viewDialog = LayoutInflater.from(getView()).inflate(R.layout.dialog_credit_record, null);
        WheelView provinceWheel = (WheelView) viewDialog.findViewById(R.id.year);
        // Both wheels get the same offset.
        provinceWheel.setOffset(3);
        final WheelView cityWheel = (WheelView) viewDialog.findViewById(R.id.month);
        cityWheel.setOffset(3);

        LinearLayout.LayoutParams cityParams = (LinearLayout.LayoutParams)
                cityWheel.getLayoutParams();
        cityParams.width = SizeUtil.getWidth(getView().getContext()) / 2;
        cityWheel.setLayoutParams(cityParams);

        ArrayList<String> items = new ArrayList<>();
        for (AccumulationFundCityModel p : data) {
            items.add(p.getProvinceDesc());
        }
        provinceWheel.setItems(items);
        // Scrolling the province wheel reloads the city wheel with that province's cities, which
        // also rebuilds list.
        provinceWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item, WheelView wheelView) {
                selectedProvince = item;
                cityWheel.setItems(getCityList(selectedProvince, data));
            }
        });

        // Starts from the first province, so confirming without scrolling uses its cities, which
        // are loaded a few lines below.
        selectedProvince = data.get(0).getProvinceDesc();

        LinearLayout.LayoutParams provinceParams = (LinearLayout.LayoutParams)
                provinceWheel.getLayoutParams();
        provinceParams.width = SizeUtil.getWidth(getView().getContext()) / 2;

        provinceWheel.setLayoutParams(provinceParams);
        cityWheel.setItems(getCityList(selectedProvince, data));
        DialogUtils.showConformDialog(getView().getActivity(), viewDialog, Gravity.BOTTOM,
                true, new DialogUtils.OnConformButtonClickListener() {
                    @Override
                    public void onConformButtonClick(Dialog dialog) {
                        // getCityCode must run before getLoginType, because getLoginType sends the
                        // cityCode it sets.
                        dialog.cancel();
                        if (getView() != null){
                            getView().setSelectCity(selectedProvince, cityWheel.getSeletedItem());
                            getCityCode(cityWheel.getSeletedIndex());
                            getLoginType();
                        }
                    }
                }, null);
    }

    /**
     * Clears list and refills it with the CitysBean entries of every model whose province name
     * matches. It returns their labels in the same order, so wheel indexes and list indexes line
     * up. If two models share a province name, their cities are concatenated.
     */
    private ArrayList<String> getCityList(String province, ArrayList<AccumulationFundCityModel> data) {
        list.clear();
        ArrayList<String> items = new ArrayList<>();
        for (AccumulationFundCityModel model : data) {
            if (model.getProvinceDesc().equals(province)) {
                list.addAll(model.getCitys());
                for (AccumulationFundCityModel.CitysBean citysBean : model.getCitys()) {
                    items.add(citysBean.getCitycodedesc());
                }
            }
        }
        return items;
    }

    /**
     * Copies the code of the bean at the given index. An index outside list, for example 5 when
     * the province has 3 cities, leaves cityCode unchanged.
     */
    private void getCityCode(int position){
        for (int i = 0;i < list.size();i++){
            if (i == position){
                cityCode = list.get(i).getCitycode();
            }
        }
    }

    /**
     * Sends the current cityCode, the view's transId and the user id. A successful result is kept
     * in mModel, which enables authoriztion, and is passed to the view to build the login fields.
     */
    public void getLoginType(){
        if (getView() == null){
            return;
        }
        String userId = StringUtils.formatString(UserManager.getInstance().getUserId());
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                .getLoginType(cityCode,getView().getTransId(), userId),
                new DataObserver<BaseResponse<AccumulationFundLoginModel>>() {
                    @Override
                    public void onNext(BaseResponse<AccumulationFundLoginModel> model) {
                        if (model == null || getView() == null)
                            return;

                        if (model.isSuccess()) {
                            mModel = model.getData();
                            getView().setLoginData(model.getData());
                        } else {
                            ToastUtil.showToast(StringUtils.formatString(model.getErrMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                }, false);
    }

    /**
     * Requests a new picture code for the view's reportId and reqId, using the user id from
     * MixManager rather than UserManager. The view refreshes the image only on a successful
     * response.
     */
    public void getGraphicalCode(){
        if (getView() == null){
            return;
        }
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                .getGraphicalCode(getView().getReportId(), getView().getReqId(),
                        MixManager.getInstance().getUserId()),
                new DataObserver<BaseResponse<AccumulationFoudCodeModel>>() {
                    @Override
                    public void onNext(BaseResponse<AccumulationFoudCodeModel> model) {
                        if (getView() == null || model == null)
                            return;

                        if (model.isSuccess()) {
                            getView().refreshGraphicalCode(model.getData());
                        } else {
                            ToastUtil.showToast(StringUtils.formatString(model.getErrMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                }, false);
    }
}
