package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged wallet bills of yn/user/wallet/bills. The entries come under "data", not "list".
 */
public class UserWalletDetailModel {

    @SerializedName("page")
    private PageBean page;
    @SerializedName("data")
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Paging block of this list.
     */
    public static class PageBean extends com.alvatix.yinuo.model.usercenter.PageBean {
    }

    /**
     * One bill.
     */
    public static class DataBean {

        /**
         * What the money was for.
         */
        @SerializedName("productName")
        private String productName;
        /**
         * Time in milliseconds.
         */
        @SerializedName("createTime")
        private long createTime;
        /**
         * Signed amount: income is 0 or more, spending is negative.
         */
        @SerializedName("price")
        private double price;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
