/*
 * Handles the address form. The location row opens a city picker, whose choice flows back through
 * onSelect to the view. The confirm button checks the fields and posts them. A successful
 * BaseResponse reply returns the saved UserAddressModel to the caller under "bean" with RESULT_OK
 * and closes the screen, and a failed reply leaves the screen open.
 */
package com.alvatix.find.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alvatix.find.R;
import com.alvatix.find.activity.UserAddressActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.utils.ChooseCityDialog;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增收货地址
 */

public class UserAddressPresenter extends BasePresenter<UserAddressActivity> implements View.OnClickListener, ChooseCityDialog.OnDataPickListener, CreditCallBack {
    /**
     * Created on the first location click and reused after that, so later clicks show the same
     * picker object.
     */
    ChooseCityDialog chooseCityDialog;

    @Override
    public void getData() {

    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.ll_location) {
            //弹窗选择地址
            if (chooseCityDialog == null) {
                chooseCityDialog = new ChooseCityDialog();
            }
            chooseCityDialog.showCityDialog(getView(), this);

        } else if (i == R.id.btn_conform) {
            //新增收货地址
            Map<String, String> map = new HashMap<>();
            // An id is included only when the view has one, so an empty id sends no id field at
            // all.
            String id = getView().getId();
            if (!StringUtils.isEmpty(id)) {
                map.put("id", getView().getId());
            }

            // isDefault is always sent, as the string "1" or "0".
            if (getView().isDefault()) {
                map.put("isDefault", "1");
            } else {
                map.put("isDefault", "0");
            }
            map.put("uid", MixManager.getInstance().getUserId() + "");
            String name = getView().getName();
            // Checks run in form order: name, phone, region, then detail address. The first
            // failure toasts and returns before any request is made.
            if (StringUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入姓名");
                return;
            }
            map.put("receiveName", name);

            String phone = getView().getPhone();
            // The phone must pass StringUtils.isPhoneNum, so being non-empty is not enough.
            if (!StringUtils.isPhoneNum(phone)) {
                ToastUtil.showToast("手机号格式不正确，请重输");
                return;
            }
            map.put("receiveMobile", phone);

            String province = getView().getProvince();
            String city = getView().getCity();
            String area = getView().getArea();

            // All three region parts must be set, and onSelect sets them together.
            if (StringUtils.isEmpty(province) || StringUtils.isEmpty(city) || StringUtils.isEmpty(area)) {
                ToastUtil.showToast("请选择地区");
                return;
            }
            map.put("province", province);
            map.put("city", city);
            map.put("area", area);

            String adrress = getView().getAddress();
            if (StringUtils.isEmpty(adrress)) {
                ToastUtil.showToast("请输入详细地址");
                return;
            }
            map.put("address", adrress);

            RequestUtil.userAddress(map, this);

        }
    }

    @Override
    public void onSelect(String province, String city, String county) {
        if (getView() != null) {
            getView().setChooseCity(province, city, county);
        }
    }

    @Override
    public void onCallBack(Object data) {
        if (data instanceof BaseResponse) {
            //保存地址返回数据
            BaseResponse mBaseResponse = (BaseResponse) data;
            // A failed save or a detached view leaves the screen open without any message.
            if (mBaseResponse.isSuccess() && getView() != null) {
                // The response data is cast to UserAddressModel and put in the result intent
                // unchanged.
                UserAddressModel model = (UserAddressModel) mBaseResponse.getData();


                Intent intent = new Intent();
                intent.putExtra("bean", model);
                getView().setResult(Activity.RESULT_OK, intent);
                getView().finish();
            }
        }
    }
}
