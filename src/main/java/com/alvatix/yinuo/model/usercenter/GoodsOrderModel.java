/*
 * Gson fills page and list from the order-list answer, with each list element becoming a ListBean
 * that summarises one order. Unlike most of the other paged models, this class declares no nested
 * PageBean, so page resolves to the shared usercenter PageBean in the same package. A ListBean's
 * id is the path value of the detail request whose answer UserOrderDetailModer holds, and its
 * status codes match OrderBean's there.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged list of the user's mall orders (yn/user/mall/order/list).
 */
public class GoodsOrderModel {

    /**
     * Resolves to the package's own PageBean, because no nested class shadows the name here; it
     * stays null if the key is absent.
     */
    @SerializedName("page")
    private PageBean page;
    @SerializedName("list")
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order.
     */
    public static class ListBean {

        /**
         * Opens yn/user/mall/order/{id}.
         */
        @SerializedName("id")
        private int id;
        /**
         * Order number as text, separate from the int id used to request the detail.
         */
        @SerializedName("orderNo")
        private String orderNo;
        /**
         * 0 cancelled, 1 awaiting shipment, 2 shipped.
         */
        @SerializedName("status")
        private int status;
        /**
         * Goods name and first picture URL are carried in each order row, under the same keys that
         * UserOrderDetailModer.GoodsBean uses.
         */
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("firstPicUrl")
        private String firstPicUrl;
        /**
         * Number of items.
         */
        @SerializedName("amount")
        private int amount;
        /**
         * Nuodou paid.
         */
        @SerializedName("payPrice")
        private int payPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * An absent "status" key reads 0, the same value as cancelled, so a missing status cannot
         * be told apart from a cancelled order.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        /**
         * The item count is a plain int; an absent key reads 0.
         */
        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * Whole nuodou as an int. An absent key reads 0, which looks the same as an order that
         * cost nothing.
         */
        public int getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }
    }
}
