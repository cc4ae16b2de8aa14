/*
 * Gson-mapped response for a page of tracked loans: two int totals, a PageBean describing
 * pagination and a list of ListBean loan entries. The outer class and both nested classes
 * implement Serializable, so the whole object can be serialized with Java serialization; this
 * relies on the list that Gson builds, which by default is an ArrayList for a List field. No value
 * is computed here; each field is filled by Gson from its @SerializedName key or by its setter.
 */
package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountingManagementModel implements Serializable{


    /**
     * keepAmount : 690000
     * keepAccount : 5
     * page : {"totalPage":1,"totalResult":5,"currentPage":1,"currentResult":0,"entityOrField":false,"pageStr":"","sortName":null,"sortOrder":null,"showCount":10}
     */

    @SerializedName("keepAmount")
    private int keepAmount;
    /**
     * keepAmount, just above, and keepAccount are ints; a JSON value with a fraction or above
     * 2147483647 makes Gson fail the whole parse rather than truncate it.
     */
    @SerializedName("keepAccount")
    private int keepAccount;
    /**
     * Null when the response omits "page"; check it before reading any totals from it.
     */
    @SerializedName("page")
    private PageBean page;
    /**
     * Declared as List; Gson fills it with an ArrayList, and a missing key leaves null rather than
     * an empty list.
     */
    @SerializedName("list")
    private List<ListBean> list;


    public int getKeepAccount() {
        return keepAccount;
    }

    public void setKeepAccount(int keepAccount) {
        this.keepAccount = keepAccount;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public int getKeepAmount() {
        return keepAmount;
    }

    public void setKeepAmount(int keepAmount) {
        this.keepAmount = keepAmount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Pagination block; it is Serializable because the outer Serializable class holds a reference
     * to it.
     */
    public static class PageBean implements Serializable {
        /**
         * totalPage : 1
         * totalResult : 5
         * currentPage : 1
         * currentResult : 0
         * entityOrField : false
         * pageStr :
         * sortName : null
         * sortOrder : null
         * showCount : 10
         */

        @SerializedName("totalPage")
        private int totalPage;
        @SerializedName("totalResult")
        private int totalResult;
        @SerializedName("currentPage")
        private int currentPage;
        @SerializedName("currentResult")
        private int currentResult;
        @SerializedName("entityOrField")
        private boolean entityOrField;
        /**
         * pageStr is empty in the sample and is stored as is; nothing here builds it.
         */
        @SerializedName("pageStr")
        private String pageStr;
        /**
         * sortName and sortOrder are Object because the sample carries null; a non-null value
         * arrives as a String, a Double or a map, depending on its JSON type.
         */
        @SerializedName("sortName")
        private Object sortName;
        @SerializedName("sortOrder")
        private Object sortOrder;
        /**
         * showCount is a plain int; nothing in this class checks it against totalResult or
         * totalPage.
         */
        @SerializedName("showCount")
        private int showCount;

        public int getShowCount() {
            return showCount;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalResult() {
            return totalResult;
        }

        public void setTotalResult(int totalResult) {
            this.totalResult = totalResult;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getCurrentResult() {
            return currentResult;
        }

        public void setCurrentResult(int currentResult) {
            this.currentResult = currentResult;
        }

        public boolean isEntityOrField() {
            return entityOrField;
        }

        public void setEntityOrField(boolean entityOrField) {
            this.entityOrField = entityOrField;
        }

        public String getPageStr() {
            return pageStr;
        }

        public void setPageStr(String pageStr) {
            this.pageStr = pageStr;
        }

        public Object getSortName() {
            return sortName;
        }

        public void setSortName(Object sortName) {
            this.sortName = sortName;
        }

        public Object getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(Object sortOrder) {
            this.sortOrder = sortOrder;
        }
    }

    /**
     * One loan entry: times are long, amounts and counts are int, the rate is a double and several
     * nullable values are Object. It is Serializable so the outer list can be serialized with it.
     */
    public static class ListBean implements Serializable{
        /**
         * remindDay : -1,0,1,2,3
         * serialName :
         * endTime : 1493812091159
         * remark : 经济人
         * loanAmount : 100
         * createTime : 1483535291173
         * surplusCount : 6
         * startTime : 1483199400000
         * apr : 18.0
         * credentialImage : null
         * period : 12
         * isFinished : null
         * repaymentTypeId : 直接支付到期本息
         * id : 541
         * moveUpDay : null
         * loanType : 车辆抵押
         * periodUnit : 月
         */

        @SerializedName("remindDay")
        private String remindDay;
        /**
         * remindDay, just above, holds comma-separated text in the sample and is kept as one
         * String, so splitting it is up to the caller. serialName is empty in the sample.
         */
        @SerializedName("serialName")
        private String serialName;
        /**
         * The time fields are long because sample values such as 1493812091159 exceed the int
         * maximum of 2147483647; an int field would make Gson reject them.
         */
        @SerializedName("endTime")
        private long endTime;
        @SerializedName("remark")
        private String remark;
        /**
         * loanAmount is an int, so a fractional amount in the JSON fails the parse instead of
         * being rounded.
         */
        @SerializedName("loanAmount")
        private int loanAmount;
        @SerializedName("createTime")
        private long createTime;
        @SerializedName("surplusCount")
        private int surplusCount;
        @SerializedName("startTime")
        private long startTime;
        /**
         * apr is a double and is stored exactly as sent (18.0 in the sample); nothing here
         * converts or scales it.
         */
        @SerializedName("apr")
        private double apr;
        /**
         * credentialImage, isFinished and moveUpDay are Object and null in the sample; a non-null
         * value keeps its JSON shape as a String, Double, list or map, so check the type before
         * casting.
         */
        @SerializedName("credentialImage")
        private Object credentialImage;
        /**
         * period is a bare number; its unit arrives separately in periodUnit and nothing here
         * combines the two.
         */
        @SerializedName("period")
        private int period;
        /**
         * userId, debtor, lender and debtorMobile are absent from the sample; when the server
         * omits them they stay 0 or null.
         */
        @SerializedName("userId")
        private int userId;
        @SerializedName("debtor")
        private String debtor;
        @SerializedName("isFinished")
        private Object isFinished;
        @SerializedName("lender")
        private String lender;
        /**
         * repaymentTypeId is a String and carries text in the sample, not a number.
         */
        @SerializedName("repaymentTypeId")
        private String repaymentTypeId;
        /**
         * id is an int, so an entry without it reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("moveUpDay")
        private Object moveUpDay;
        @SerializedName("loanType")
        private String loanType;
        @SerializedName("debtorMobile")
        private String debtorMobile;
        @SerializedName("periodUnit")
        private String periodUnit;

        public String getLender() {
            return lender;
        }

        public void setLender(String lender) {
            this.lender = lender;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getDebtor() {
            return debtor;
        }

        public void setDebtor(String debtor) {
            this.debtor = debtor;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public double getApr() {
            return apr;
        }

        public void setApr(double apr) {
            this.apr = apr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemindDay() {
            return remindDay;
        }

        public void setRemindDay(String remindDay) {
            this.remindDay = remindDay;
        }

        public Object getCredentialImage() {
            return credentialImage;
        }

        public void setCredentialImage(Object credentialImage) {
            this.credentialImage = credentialImage;
        }

        public String getLoanType() {
            return loanType;
        }

        public void setLoanType(String loanType) {
            this.loanType = loanType;
        }

        public String getDebtorMobile() {
            return debtorMobile;
        }

        public void setDebtorMobile(String debtorMobile) {
            this.debtorMobile = debtorMobile;
        }

        public int getSurplusCount() {
            return surplusCount;
        }

        public void setSurplusCount(int surplusCount) {
            this.surplusCount = surplusCount;
        }

        public String getSerialName() {
            return serialName;
        }

        public void setSerialName(String serialName) {
            this.serialName = serialName;
        }

        public Object getMoveUpDay() {
            return moveUpDay;
        }

        public void setMoveUpDay(Object moveUpDay) {
            this.moveUpDay = moveUpDay;
        }


        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getPeriodUnit() {
            return periodUnit;
        }

        public void setPeriodUnit(String periodUnit) {
            this.periodUnit = periodUnit;
        }

        public String getRepaymentTypeId() {
            return repaymentTypeId;
        }

        public void setRepaymentTypeId(String repaymentTypeId) {
            this.repaymentTypeId = repaymentTypeId;
        }

        public Object getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(Object isFinished) {
            this.isFinished = isFinished;
        }

        public int getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(int loanAmount) {
            this.loanAmount = loanAmount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
