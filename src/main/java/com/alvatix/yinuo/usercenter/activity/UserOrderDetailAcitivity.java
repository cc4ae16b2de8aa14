/*
 * Shows the details of one order: status, goods, receiver, amounts and shipping. init reads the
 * "id" extra, which getId exposes, and binds every label and image. setDetailData fills the views
 * from a UserOrderDetailModer in up to three parts. The goods part needs goods and the status part
 * needs both goods and order. Every other field needs only the order.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.UserOrderDetailModer;
import com.alvatix.yinuo.usercenter.presenter.UserOrderDetailPresenter;

/**
 * Describe:用户的订单详情页面
 */

public class UserOrderDetailAcitivity extends BaseActivity<UserOrderDetailAcitivity, UserOrderDetailPresenter> {

    private ImageView mOrderImg;
    private TextView mOrderStatus;

    private ImageView mGoodsImg;
    private TextView mGoodsName;
    private TextView mGoodsNum;
    private TextView mGoodsNuoDou;

    private TextView mUserName;
    private TextView mUserPhone;
    private TextView mUserAddress;

    private TextView mOrderNum;
    private TextView mOrderTime;
    private TextView mOrderShouldPay;
    private TextView mOrderPay;

    private TextView mOrderLogistics;
    private TextView mOrderLogisticsNum;

    /**
     * Order id from the intent; 0 when the "id" extra is missing.
     */
    private int mId;

    @Override
    protected UserOrderDetailPresenter createPresenter() {
        return new UserOrderDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_detail);
    }

    @Override
    protected void init() {
        super.init();
        // Read in init, so getId returns 0 until init has run.
        mId = getIntent().getIntExtra("id", 0);
        mOrderImg = (ImageView) findViewById(R.id.img_order_status);
        mOrderStatus = (TextView) findViewById(R.id.tv_order_status);

        mGoodsImg = (ImageView) findViewById(R.id.img_goods);
        mGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        mGoodsNum = (TextView) findViewById(R.id.tv_goods_num);
        mGoodsNuoDou = (TextView) findViewById(R.id.tv_goods_nuo_dou);

        mUserName = (TextView) findViewById(R.id.tv_name);
        mUserPhone = (TextView) findViewById(R.id.tv_phone);
        mUserAddress = (TextView) findViewById(R.id.tv_user_address);

        mOrderNum = (TextView) findViewById(R.id.tv_order_num);
        mOrderTime = (TextView) findViewById(R.id.tv_order_time);
        mOrderShouldPay = (TextView) findViewById(R.id.tv_order_should_pay_nuo_dou);
        mOrderPay = (TextView) findViewById(R.id.tv_order_pay_nuo_dou);

        mOrderLogistics = (TextView) findViewById(R.id.tv_order_logistics);
        mOrderLogisticsNum = (TextView) findViewById(R.id.tv_order_logistics_num);
    }

    public void setDetailData(UserOrderDetailModer userOrderDetailModer) {
        if (userOrderDetailModer == null)
            return;
        // Stays empty for any status other than 0, 1 or 2, or for a null order; the label is then
        // cleared while the icon and colour keep their previous values.
        String statusStr = "";
        if (userOrderDetailModer.getGoods() != null) {
            // Nested inside the goods check, so an order without goods never shows a status even
            // though its other fields are filled below.
            if (userOrderDetailModer.getOrder() != null) {
                switch (userOrderDetailModer.getOrder().getStatus()) {
                    // 0 means cancelled: a cancel icon and red text.
                    case 0:
                        statusStr = "已取消";
                        mOrderImg.setImageResource(R.drawable.ic_order_cancel_logo);
                        mOrderStatus.setTextColor(getResources().getColor(R.color.professional_report_text_red));
                        break;
                    // 1 means waiting for shipment: a success icon and the loan_calculator_button
                    // colour.
                    case 1:
                        statusStr = "待发货";
                        mOrderImg.setImageResource(R.drawable.ic_order_success_logo);
                        mOrderStatus.setTextColor(getResources().getColor(R.color.loan_calculator_button));
                        break;
                    // 2 means shipped: a send icon and green text.
                    case 2:
                        statusStr = "已发货";
                        mOrderImg.setImageResource(R.drawable.ic_order_send_logo);
                        mOrderStatus.setTextColor(getResources().getColor(R.color.risk_report_item_header_green));
                        break;
                }
            }
            // Set whenever goods exist, so a null order gives an empty status text.
            mOrderStatus.setText(statusStr);

            // Loads the goods' first picture URL into the goods image with Glide, tied to this
            // activity.
            Glide.with(this).load(userOrderDetailModer.getGoods().getFirstPicUrl()).into(mGoodsImg);
            mGoodsName.setText(StringUtils.formatString(userOrderDetailModer.getGoods().getGoodsName()));
        }

        // Everything below reads the order, so a null order stops here after the goods part has
        // been shown.
        if (userOrderDetailModer.getOrder() == null)
            return;

        mGoodsNum.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getAmount()));
        // The per-item NuoDou label shows the order's payPrice, the same value as mOrderPay below.
        mGoodsNuoDou.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getPayPrice()));

        mUserName.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getReceiveName()));
        mUserPhone.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getReceiveMobile()));
        mUserAddress.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getDetailedAddress()));

        mOrderNum.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getOrderNo()));
        // The creation time goes through formatTime, unlike the other fields, which use
        // formatString.
        mOrderTime.setText(StringUtils.formatTime(userOrderDetailModer.getOrder().getCreateTime()));
        // Payable and paid amounts come from separate fields, getPayablePrice and getPayPrice.
        mOrderShouldPay.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getPayablePrice()));
        mOrderPay.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getPayPrice()));

        mOrderLogistics.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getExpressName()));
        mOrderLogisticsNum.setText(StringUtils.formatString(userOrderDetailModer.getOrder().getExpressNo()));
    }

    public int getId(){
        return mId;
    }
}
