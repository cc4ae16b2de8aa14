/*
 * Holds a paged list response as Gson reads it: a page block of paging values and a list of report
 * rows, with each JSON key bound to a field through @SerializedName. Gson assigns the private
 * fields by reflection, so the setters play no part in parsing. PageBean only stores what the
 * server sent and does no paging arithmetic itself. Many ListBean fields are typed Object and keep
 * whatever JSON value arrives.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReportGrantModel {

    @SerializedName("page")
    private PageBean page;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList directly. It is null
     * when the key is absent, and getList returns the stored reference, not a copy.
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
     * Paging values. Each int defaults to 0 when its key is missing, so a response without page
     * data looks like page 0 of 0 with 0 results.
     */
    public static class PageBean {

        @SerializedName("showCount")
        private int showCount;
        @SerializedName("totalPage")
        private int totalPage;
        @SerializedName("totalResult")
        private int totalResult;
        /**
         * currentPage and currentResult are stored as sent; nothing here checks them against
         * totalPage or totalResult, or derives one from another.
         */
        @SerializedName("currentPage")
        private int currentPage;
        @SerializedName("currentResult")
        private int currentResult;
        /**
         * A boolean, so a missing key reads as false.
         */
        @SerializedName("entityOrField")
        private boolean entityOrField;
        /**
         * pageStr is stored as sent; this class neither builds nor parses it.
         */
        @SerializedName("pageStr")
        private String pageStr;
        /**
         * sortName and sortOrder are Object: a JSON null leaves them null and a JSON string
         * arrives as a String.
         */
        @SerializedName("sortName")
        private Object sortName;
        @SerializedName("sortOrder")
        private Object sortOrder;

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

        /**
         * The boolean getter uses the is prefix; Gson reads fields, not getters, so this name does
         * not affect parsing.
         */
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
     * One report row. Many fields share names with ReportDetailModel.ReportBean, but several use
     * Object where that class uses int or String.
     */
    public static class ListBean {

        @SerializedName("id")
        private int id;
        /**
         * userId is Object here but int in ReportDetailModel; under Gson's default settings a
         * numeric id arrives as a Double, so 42 reads back as 42.0.
         */
        @SerializedName("userId")
        private Object userId;
        @SerializedName("searchUserId")
        private Object searchUserId;
        @SerializedName("realityName")
        private String realityName;
        @SerializedName("searchUserMobile")
        private String searchUserMobile;
        /**
         * A long, so a missing or null searchTime reads as 0.
         */
        @SerializedName("searchTime")
        private long searchTime;
        @SerializedName("type")
        private Object type;
        @SerializedName("transId")
        private Object transId;
        @SerializedName("status")
        private int status;
        @SerializedName("reportName")
        private Object reportName;
        @SerializedName("reportDesc")
        private Object reportDesc;
        @SerializedName("reportType")
        private String reportType;
        @SerializedName("chargeType")
        private Object chargeType;
        /**
         * grantNum is a primitive int, so an absent or null value reads as 0.
         */
        @SerializedName("grantNum")
        private int grantNum;
        @SerializedName("userLoanType")
        private Object userLoanType;
        @SerializedName("reportData")
        private Object reportData;
        @SerializedName("idNumber")
        private Object idNumber;
        @SerializedName("name")
        private String name;
        @SerializedName("nowStatus")
        private Object nowStatus;
        /**
         * verifyStatus is Object here but int in ReportBean, so code comparing the two must
         * convert this value first.
         */
        @SerializedName("verifyStatus")
        private Object verifyStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getSearchUserId() {
            return searchUserId;
        }

        public void setSearchUserId(Object searchUserId) {
            this.searchUserId = searchUserId;
        }

        public String getRealityName() {
            return realityName;
        }

        public void setRealityName(String realityName) {
            this.realityName = realityName;
        }

        public String getSearchUserMobile() {
            return searchUserMobile;
        }

        public void setSearchUserMobile(String searchUserMobile) {
            this.searchUserMobile = searchUserMobile;
        }

        public long getSearchTime() {
            return searchTime;
        }

        public void setSearchTime(long searchTime) {
            this.searchTime = searchTime;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getTransId() {
            return transId;
        }

        public void setTransId(Object transId) {
            this.transId = transId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getReportName() {
            return reportName;
        }

        public void setReportName(Object reportName) {
            this.reportName = reportName;
        }

        public Object getReportDesc() {
            return reportDesc;
        }

        public void setReportDesc(Object reportDesc) {
            this.reportDesc = reportDesc;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public Object getChargeType() {
            return chargeType;
        }

        public void setChargeType(Object chargeType) {
            this.chargeType = chargeType;
        }

        public int getGrantNum() {
            return grantNum;
        }

        public void setGrantNum(int grantNum) {
            this.grantNum = grantNum;
        }

        public Object getUserLoanType() {
            return userLoanType;
        }

        public void setUserLoanType(Object userLoanType) {
            this.userLoanType = userLoanType;
        }

        public Object getReportData() {
            return reportData;
        }

        public void setReportData(Object reportData) {
            this.reportData = reportData;
        }

        public Object getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(Object idNumber) {
            this.idNumber = idNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getNowStatus() {
            return nowStatus;
        }

        public void setNowStatus(Object nowStatus) {
            this.nowStatus = nowStatus;
        }

        /**
         * Returns the raw parsed value; a JSON 1 comes back as the Double 1.0, so equals with the
         * Integer 1 is false.
         */
        public Object getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(Object verifyStatus) {
            this.verifyStatus = verifyStatus;
        }
    }
}
