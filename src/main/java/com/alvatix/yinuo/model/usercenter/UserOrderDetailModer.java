/*
 * Gson splits the detail answer into two independent blocks: goods, with the name and first
 * picture, and order, with number, status, counts, prices, time, recipient and shipping. Neither
 * block refers to the other, so a caller must null-check each getter's result on its own before
 * reading nested fields. The int and long fields read 0 when their key is missing. For status,
 * that 0 is the same value as cancelled.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

/**
 * One mall order with its goods (yn/user/mall/order/{id}). Either block may be absent.
 */
public class UserOrderDetailModer {

    /**
     * Null when the answer has no "goods" object; its two fields repeat what
     * GoodsOrderModel.ListBean already carries for the list row.
     */
    @SerializedName("goods")
    private GoodsBean goods;
    /**
     * Null when the answer has no "order" object, independent of whether goods is present.
     */
    @SerializedName("order")
    private OrderBean order;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * The ordered goods.
     */
    public static class GoodsBean {

        /**
         * Same keys as the list row's goodsName and firstPicUrl, but nested under "goods" here.
         */
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("firstPicUrl")
        private String firstPicUrl;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getFirstPicUrl() {
            return firstPicUrl;
        }

        public void setFirstPicUrl(String firstPicUrl) {
            this.firstPicUrl = firstPicUrl;
        }
    }

    /**
     * The order, its delivery address and shipping.
     */
    public static class OrderBean {

        /**
         * Order number as text. The numeric id used in the request path is not part of this
         * answer.
         */
        @SerializedName("orderNo")
        private String orderNo;
        /**
         * 0 cancelled, 1 awaiting shipment, 2 shipped.
         */
        @SerializedName("status")
        private int status;
        /**
         * Number of items.
         */
        @SerializedName("amount")
        private int amount;
        /**
         * Nuodou due and nuodou paid.
         */
        @SerializedName("payablePrice")
        private int payablePrice;
        /**
         * Read separately from payablePrice; neither field is computed from the other, so any gap
         * between the two comes straight from the server.
         */
        @SerializedName("payPrice")
        private int payPrice;
        /**
         * Order time in milliseconds.
         */
        @SerializedName("createTime")
        private long createTime;
        /**
         * Recipient data is plain text. The address is one string, not split into province, city
         * and district as the sys models are.
         */
        @SerializedName("receiveName")
        private String receiveName;
        @SerializedName("receiveMobile")
        private String receiveMobile;
        @SerializedName("detailedAddress")
        private String detailedAddress;
        /**
         * Carrier and tracking number; empty until shipped.
         */
        @SerializedName("expressName")
        private String expressName;
        /**
         * Read together with expressName; an absent key leaves it null rather than an empty
         * string.
         */
        @SerializedName("expressNo")
        private String expressNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Same codes as GoodsOrderModel.ListBean's status, so a screen can compare the two values
         * directly.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getPayablePrice() {
            return payablePrice;
        }

        public void setPayablePrice(int payablePrice) {
            this.payablePrice = payablePrice;
        }

        /**
         * Nuodou actually paid, in whole units; compare it with getPayablePrice for the amount
         * that was due.
         */
        public int getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        /**
         * Epoch milliseconds need a long. A time such as 1,500,000,000,000 is far above the int
         * limit of 2,147,483,647.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public void setReceiveMobile(String receiveMobile) {
            this.receiveMobile = receiveMobile;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        /**
         * Empty or null until shipping details exist, so it should be checked before it is shown.
         */
        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }
    }
}
