/*
 * Gson target for a response with one userCredit object and a reportDefine array, each decoded
 * into a nested static bean. UserCreditBean holds only int fields, and ReportDefineBean mixes
 * ints, strings and a double. Neither the beans nor the outer class check or convert anything, so
 * callers get values exactly as parsed. Unlike the other models here, none of these classes
 * implements Serializable, so an instance cannot go through Java object serialization.
 */
package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EstimatedLimitModel {

    /**
     * Null when the response has no userCredit key, so callers must check it before reading its
     * fields.
     */
    @SerializedName("userCredit")
    private UserCreditBean userCredit;
    /**
     * Null when the key is missing and empty for [], otherwise one bean per array element in JSON
     * order.
     */
    @SerializedName("reportDefine")
    private List<ReportDefineBean> reportDefine;

    public UserCreditBean getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(UserCreditBean userCredit) {
        this.userCredit = userCredit;
    }

    /**
     * Returns the held list itself, so changes made through it alter this model.
     */
    public List<ReportDefineBean> getReportDefine() {
        return reportDefine;
    }

    public void setReportDefine(List<ReportDefineBean> reportDefine) {
        this.reportDefine = reportDefine;
    }

    /**
     * Every field is a primitive int, so a key missing from the JSON leaves 0 and a caller cannot
     * tell an absent flag from a 0 that was sent.
     */
    public static class UserCreditBean {

        @SerializedName("uid")
        private int uid;
        /**
         * Held as int, so a JSON value with a fraction such as 1500.5, or one above 2147483647,
         * makes Gson fail the whole parse instead of truncating it.
         */
        @SerializedName("creditLimit")
        private int creditLimit;
        @SerializedName("nameVerify")
        private int nameVerify;
        @SerializedName("mmoQuery")
        private int mmoQuery;
        @SerializedName("tbQuery")
        private int tbQuery;
        @SerializedName("jdQuery")
        private int jdQuery;
        @SerializedName("fundQuery")
        private int fundQuery;
        @SerializedName("chsiQuery")
        private int chsiQuery;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getCreditLimit() {
            return creditLimit;
        }

        public void setCreditLimit(int creditLimit) {
            this.creditLimit = creditLimit;
        }

        public int getNameVerify() {
            return nameVerify;
        }

        public void setNameVerify(int nameVerify) {
            this.nameVerify = nameVerify;
        }

        public int getMmoQuery() {
            return mmoQuery;
        }

        public void setMmoQuery(int mmoQuery) {
            this.mmoQuery = mmoQuery;
        }

        public int getTbQuery() {
            return tbQuery;
        }

        public void setTbQuery(int tbQuery) {
            this.tbQuery = tbQuery;
        }

        public int getJdQuery() {
            return jdQuery;
        }

        public void setJdQuery(int jdQuery) {
            this.jdQuery = jdQuery;
        }

        public int getFundQuery() {
            return fundQuery;
        }

        public void setFundQuery(int fundQuery) {
            this.fundQuery = fundQuery;
        }

        public int getChsiQuery() {
            return chsiQuery;
        }

        public void setChsiQuery(int chsiQuery) {
            this.chsiQuery = chsiQuery;
        }
    }

    /**
     * One entry of the reportDefine array; when their keys are absent, the int and double fields
     * default to 0 and the strings to null.
     */
    public static class ReportDefineBean {

        @SerializedName("id")
        private int id;
        @SerializedName("reportName")
        private String reportName;
        @SerializedName("reportType")
        private String reportType;
        @SerializedName("searchType")
        private String searchType;
        @SerializedName("creditAmount")
        private int creditAmount;//增额
        /**
         * A binary double, so sums of prices can drift: 0.1 + 0.2 gives 0.30000000000000004. Round
         * before showing or comparing amounts.
         */
        @SerializedName("reportPrice")
        private double reportPrice;//报告价格

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getSearchType() {
            return searchType;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        public int getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(int creditAmount) {
            this.creditAmount = creditAmount;
        }

        public double getReportPrice() {
            return reportPrice;
        }

        public void setReportPrice(double reportPrice) {
            this.reportPrice = reportPrice;
        }
    }
}
