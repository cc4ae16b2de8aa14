/*
 * Gson fills the bank list for the credit card page; each row carries a name, several link texts
 * and a logo. The list is null when the "list" key is absent.
 */
package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 银行列表 for the credit card page.
 */
public class BankModel {

    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * 0 opens the credit query with operationUrl as the bank id.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("bankName")
        private String bankName;
        /**
         * Kept as a String in every case. Under the id rule it is read as a bank id rather than a
         * link.
         */
        @SerializedName("operationUrl")
        private String operationUrl;
        @SerializedName("businessUrl")
        private String businessUrl;
        /**
         * 办卡进度 page.
         */
        @SerializedName("progressUrl")
        private String progressUrl;
        /**
         * Bank logo shown in the bank grid (CreditCardQueryAdapter).
         */
        @SerializedName("logoUrl")
        private String logoUrl;

        /**
         * An absent id key leaves Gson's default 0, which takes the same branch as a real id of 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getOperationUrl() {
            return operationUrl;
        }

        public void setOperationUrl(String operationUrl) {
            this.operationUrl = operationUrl;
        }

        public String getBusinessUrl() {
            return businessUrl;
        }

        public void setBusinessUrl(String businessUrl) {
            this.businessUrl = businessUrl;
        }

        public String getProgressUrl() {
            return progressUrl;
        }

        public void setProgressUrl(String progressUrl) {
            this.progressUrl = progressUrl;
        }

        /**
         * Null when the key is absent; a logo load for this row then has no URL.
         */
        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
