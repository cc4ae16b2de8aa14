/*
 * Drives the goods exchange screen: getData asks for the user's default address, and clicks on the
 * view change the quantity, open an address screen for a result, or check the order and show a
 * confirmation dialog. Confirming that dialog posts the order map to one of two requests, chosen
 * by the view's type. Every reply, whether an address or an order result, comes back through the
 * single onCallBack. A UserAddressModel or null updates the shown location, and a BaseResponse
 * leads to a success dialog, a dialog pointing to the bean-earning screen, or a toast with the
 * server message. onClick and onCallBack return early when no view is attached.
 */
package com.alvatix.find.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.activity.GoodsPayActivity;
import com.alvatix.find.activity.UserAddressActivity;
import com.alvatix.find.activity.UserAddressListActivity;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.HashMap;

/**
 * 商品支付页面
 */

public class GoodsPayPresenter extends BasePresenter<GoodsPayActivity> implements View.OnClickListener, CreditCallBack {

    @Override
    public void getData() {
        // This presenter is the callback, so the reply is handled in onCallBack, where both a
        // UserAddressModel and null go to setLocation.
        RequestUtil.getUserAddressDefault(MixManager.getInstance().getUserId(), this);
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_sub) {
            //减少数量
            getView().sub();

        } else if (i == R.id.btn_add) {
            //增加数量
            getView().add();

        } else if (i == R.id.ll_location) {
            // isNewLocation chooses between the add-address screen and the address list. Both are
            // started for a result, so the chosen address goes back to the activity rather than to
            // this presenter.
            if (getView().isNewLocation()) {
                IntentUtil.startActivityForResult(getView(), UserAddressActivity.class, new Bundle());
            } else {
                IntentUtil.startActivityForResult(getView(), UserAddressListActivity.class, new Bundle());
            }

        } else if (i == R.id.btn_conform) {
            //确认兑换
            HashMap<String, String> map = new HashMap<>();
            String id = getView().getAddressId();
            // Each check stops at the first failure with a toast, so no dialog and no request
            // happen without an address id and a positive count.
            if (StringUtils.isEmpty(id)) {
                ToastUtil.showToast("请新增收货地址!");
                return;
            }
            map.put("addressId", id);
            // A count that formatInteger reads as zero or less is rejected here, e.g. "0".
            int count = StringUtils.formatInteger(getView().getCount());
            if (count <= 0) {
                ToastUtil.showToast("数量必须大于0");
                return;
            }
            map.put("amount", count + "");
            String goodsId = getView().getGoodsId();
            map.put("goodsId", goodsId);

            // uid is the only field not read from the view. The map is not sent here; it is handed
            // to the dialog, which posts it only when the user confirms.
            map.put("uid", MixManager.getInstance().getUserId() + "");
            showConfirmDialog(count, map);

        }
    }

    @Override
    public void onCallBack(Object data) {
        // Replies that arrive after the view is detached are dropped.
        if (getView() == null) {
            return;
        }
        // A null reply is passed straight to setLocation, on the same path as a found default
        // address.
        if (data == null) {
            getView().setLocation(null);
        } else if (data instanceof UserAddressModel) {
            //用户默认地址
            getView().setLocation((UserAddressModel) data);

        } else if (data instanceof BaseResponse) {
            //返回确认兑换返回
            BaseResponse mModel = (BaseResponse) data;
            // Success shows a dialog whose button opens the user's order screen, and the error
            // code checked below opens the bean-earning screen instead. Any other failure only
            // toasts the server's message.
            if (mModel.isSuccess()) {
                showDialog(MixManager.getInstance().getUserOrderClass(), "恭喜您,商品兑换成功!订单信息请前往商城订单中查看~", "知道了");

            } else if ("10001".equals(mModel.getErrCode())) { //余额不足
                showDialog(MixManager.getInstance().getUserNuoDouClass(), "您的诺豆数量不够哦！快去赚一些吧~", "赚诺豆");

            } else {
                ToastUtil.showToast(mModel.getErrMsg());
            }
        }
    }

    /**
     * Builds a centered dialog from dialog_goods_pay with the given text and button label. The
     * single button opens cls and then cancels the dialog.
     */
    private void showDialog(final Class cls, String content, String butonString) {
        View view = LayoutInflater.from(getView()).inflate(R.layout.dialog_goods_pay, null);
        final Dialog dialog = DialogUtils.showDialog(getView(), view, Gravity.CENTER, true, 0);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(content);
        Button button = view.findViewById(R.id.btn_ok);
        int radius = getView().getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round);
        button.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round), getView().getResources().getColor(R.color.color_theme)));
        button.setText(butonString);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 去查看
                IntentUtil.startActivity(getView(), cls);
                dialog.cancel();
            }
        });
    }

    private void showConfirmDialog(int count, final HashMap<String, String> map) {
        View view = LayoutInflater.from(getView()).inflate(R.layout.dialog_goods_confirm, null);
        final Dialog dialog = DialogUtils.showDialog(getView(), view, Gravity.CENTER, true, 0);
        // 本次兑换，您需要支付X诺豆，是否确认兑换
        TextView textView = view.findViewById(R.id.tv_content);
        // The total is the view's unit amount times count, e.g. 50 and 3 give 150 followed by 诺豆.
        // The same string is then highlighted in yellow inside the sentence.
        String nouStr = StringUtils.formatInteger(getView().getmAmount() * count) + "诺豆";
        textView.setText(StringUtils.matcherSearchText(getView().getActivity(), R.color.color_yellow, "本次兑换，您需要支付" + nouStr + "，是否确认兑换", nouStr));
        Button button = view.findViewById(R.id.btn_ok);
        int radius = getView().getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round);
        int color = getView().getResources().getColor(R.color.color_theme);
        button.setBackground(DrawableUtil.getShapeDrawable(color,
                0, 0,
                new float[]{0, 0, 0, 0, radius, radius, 0, 0}));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request goes out, and the reply is handled by
                // onCallBack.
                dialog.cancel();
                // View types 1 and 2 use postRush, and every other type uses the regular exchange
                // request. Both get the same map.
                if (getView().getType() == 1 || getView().getType() == 2) {
                    RequestUtil.postRush(map, GoodsPayPresenter.this);
                } else {
                    RequestUtil.userMallGoodsExchange(map, GoodsPayPresenter.this);
                }
            }
        });

        Button cancel = view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

}
