/*
 * Gson target for a paged product listing: a page object beside a list of ListBean entries, each
 * decoded from one element of the JSON list array. ListBean carries display and terms data as
 * strings, ints, a double, a long and a string array. It also has one check flag, marked with
 * @Expose to be skipped in both directions. Nothing here validates or converts values, so a range
 * such as minAmount against maxAmount holds only if the server sends it that way. Both classes
 * implement Serializable, so every object they reference must be serializable too.
 */
package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alvatix.yinuo.model.usercenter.PageBean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape, and any field change
 * breaks reading of instances serialized before it.
 */
public class LoanProductModel  implements Serializable {


    /**
     * Serializing a model whose page is non-null needs PageBean to be Serializable, otherwise
     * writeObject throws NotSerializableException.
     */
    @SerializedName("page")
    private PageBean page;
    /**
     * Null when the response lacks list; an empty JSON array gives an empty list.
     */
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

    public static class ListBean implements Serializable{

        @Expose(deserialize = false, serialize = false)
        private boolean check;
        /**
         * tagsStr and tags are separate keys, each kept as its own raw string with no link between
         * them.
         */
        @SerializedName("tagsStr")
        private String tagsStr;
        @SerializedName("tags")
        private String tags;
        /**
         * A long, so values past 2147483647 fit; stays 0 when the key is missing.
         */
        @SerializedName("createTime")
        private long createTime;
        @SerializedName("sort")
        private int sort;
        @SerializedName("productUrl")
        private String productUrl;
        @SerializedName("productDesc")
        private String productDesc;
        @SerializedName("applyCondition")
        private String applyCondition;
        /**
         * showType, cooperationType and interestType are ints that default to 0 when absent, so a
         * 0 cannot be told apart from a missing key.
         */
        @SerializedName("showType")
        private int showType;
        @SerializedName("deadLineStr")
        private String deadLineStr;
        @SerializedName("cooperationType")
        private int cooperationType;
        @SerializedName("status")
        private String status;
        @SerializedName("interestType")
        private int interestType;
        @SerializedName("id")
        private int id;
        /**
         * No check ties minAmount to maxAmount, so a response with 5000 and 1000 is stored exactly
         * as sent.
         */
        @SerializedName("minAmount")
        private int minAmount;
        @SerializedName("maxAmount")
        private int maxAmount;
        /**
         * loanDeadline and deadLineStr are distinct string keys, and neither is parsed into a
         * number here.
         */
        @SerializedName("loanDeadline")
        private String loanDeadline;
        @SerializedName("loanAmount")
        private int loanAmount;
        @SerializedName("processFirst")
        private String processFirst;
        @SerializedName("processSecond")
        private String processSecond;
        @SerializedName("processThird")
        private String processThird;
        @SerializedName("processFourth")
        private String processFourth;
        /**
         * Stored as a binary double, so a rate like 0.0005 is not exact; format or round it before
         * display.
         */
        @SerializedName("dailyInterest")
        private double dailyInterest;
        @SerializedName("repaymentType")
        private String repaymentType;
        @SerializedName("passChance")
        private int passChance;
        @SerializedName("productName")
        private String productName;
        @SerializedName("logoUrl")
        private String logoUrl;
        @SerializedName("loanFastest")
        private String loanFastest;

        /**
         * Decoded from a JSON array of strings: null when the key is absent, zero length for [].
         */
        @SerializedName("scoreTypeStr")
        private String[] scoreTypeStr;

        public int getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(int loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public int getPassChance() {
            return passChance;
        }

        public void setPassChance(int passChance) {
            this.passChance = passChance;
        }

        public String getLoanFastest() {
            return loanFastest;
        }

        public void setLoanFastest(String loanFastest) {
            this.loanFastest = loanFastest;
        }

        public String getProcessFirst() {
            return processFirst;
        }

        public void setProcessFirst(String processFirst) {
            this.processFirst = processFirst;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
        public double getDailyInterest() {
            return dailyInterest;
        }

        public void setDailyInterest(double dailyInterest) {
            this.dailyInterest = dailyInterest;
        }

        public String getProcessSecond() {
            return processSecond;
        }

        public void setProcessSecond(String processSecond) {
            this.processSecond = processSecond;
        }

        public String getRepaymentType() {
            return repaymentType;
        }

        public void setRepaymentType(String repaymentType) {
            this.repaymentType = repaymentType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public String getApplyCondition() {
            return applyCondition;
        }

        public void setApplyCondition(String applyCondition) {
            this.applyCondition = applyCondition;
        }

        public String getDeadLineStr() {
            return deadLineStr;
        }

        public void setDeadLineStr(String deadLineStr) {
            this.deadLineStr = deadLineStr;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getTagsStr() {
            return tagsStr;
        }

        public void setTagsStr(String tagsStr) {
            this.tagsStr = tagsStr;
        }

        public int getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(int maxAmount) {
            this.maxAmount = maxAmount;
        }

        public String getLoanDeadline() {
            return loanDeadline;
        }

        public void setLoanDeadline(String loanDeadline) {
            this.loanDeadline = loanDeadline;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public String getProcessThird() {
            return processThird;
        }

        public void setProcessThird(String processThird) {
            this.processThird = processThird;
        }

        public String getProcessFourth() {
            return processFourth;
        }

        public void setProcessFourth(String processFourth) {
            this.processFourth = processFourth;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Starts false on each new object, since nothing initialises it and it keeps its zero
         * value unless the JSON supplies one.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getCooperationType() {
            return cooperationType;
        }

        public void setCooperationType(int cooperationType) {
            this.cooperationType = cooperationType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getInterestType() {
            return interestType;
        }

        public void setInterestType(int interestType) {
            this.interestType = interestType;
        }

        /**
         * Returns the held array, not a copy, so writing to an element changes this bean.
         */
        public String[] getScoreTypeStr() {
            return scoreTypeStr;
        }

        /**
         * Keeps the given array reference, so later changes the caller makes to it show through
         * the getter.
         */
        public void setScoreTypeStr(String[] scoreTypeStr) {
            this.scoreTypeStr = scoreTypeStr;
        }
    }


}
