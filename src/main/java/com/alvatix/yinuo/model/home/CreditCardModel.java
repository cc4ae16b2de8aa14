package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 信用卡列表 (one page of recommended credit cards).
 */
public class CreditCardModel {

    /**
     * Null when the response has no page key.
     */
    @SerializedName("page")
    private PageBean page;
    /**
     * An ArrayList because HomeFragment.setCreditCardList takes the list as it is.
     */
    @SerializedName("list")
    private ArrayList<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging values as sent by the server; nothing here recomputes them.
     */
    public static class PageBean extends com.alvatix.yinuo.model.usercenter.PageBean {
    }

    /**
     * One card. maxLimit is display text, for example "5万".
     */
    public static class ListBean {

        @SerializedName("cardName")
        private String cardName;
        @SerializedName("cardDesc")
        private String cardDesc;
        @SerializedName("logoUrl")
        private String logoUrl;
        /**
         * Opened in the web view when the card is tapped.
         */
        @SerializedName("linkUrl")
        private String linkUrl;
        @SerializedName("maxLimit")
        private String maxLimit;

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardDesc() {
            return cardDesc;
        }

        public void setCardDesc(String cardDesc) {
            this.cardDesc = cardDesc;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getMaxLimit() {
            return maxLimit;
        }

        public void setMaxLimit(String maxLimit) {
            this.maxLimit = maxLimit;
        }
    }
}
