/*
 * Backs the address list screen. The view calls getUserAddressList with paging values, and
 * onCallBack passes the reply to the view when it is a UserAddressListModel. Tapping an item
 * returns that address to the caller as the "bean" extra with RESULT_OK and closes the screen. The
 * confirm button opens the add-address screen.
 */
package com.alvatix.find.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alvatix.find.R;
import com.alvatix.find.activity.UserAddressActivity;
import com.alvatix.find.activity.UserAddressListActivity;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.find.UserAddressListModel;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

/**
 * 用户收货地址列表
 */

public class UserAddressListPresenter extends BasePresenter<UserAddressListActivity> implements View.OnClickListener, CreditCallBack, OnRecyclerViewItemClickListener {

    @Override
    public void getData() {
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_conform) {
            //跳转到新增收货地址
            IntentUtil.startActivity(getView(), UserAddressActivity.class);

        }
    }

    public void getUserAddressList(int pageNum, int pageSize) {
        // The current user id is always sent, and this presenter receives the reply.
        RequestUtil.getUserAddressList(MixManager.getInstance().getUserId(), pageNum, pageSize, this);
    }

    @Override
    public void onCallBack(Object data) {
        if (getView() == null)
            return;
        //解析数据
        if (data instanceof UserAddressListModel) {
            getView().setData((UserAddressListModel) data);
        }
    }

    @Override
    public void onItemClick(Object data, int position) {
        // The tapped item is cast directly, so the list must hold UserAddressModel entries. The
        // "bean" key matches the one UserAddressPresenter uses when it returns a saved address.
        UserAddressModel userAddressModel = (UserAddressModel) data;
        Intent intent = new Intent();
        intent.putExtra("bean", userAddressModel);
        getView().setResult(Activity.RESULT_OK, intent);
        getView().finish();
    }
}
