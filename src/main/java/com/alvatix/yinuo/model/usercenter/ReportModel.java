package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of the user's credit reports (yn/user/report/list). Not the same class as
 * com.alvatix.yinuo.model.ReportModel, the enum of report types.
 */
public class ReportModel {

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
     * Paging block of this list.
     */
    public static class PageBean extends com.alvatix.yinuo.model.usercenter.PageBean {
    }

    /**
     * One report record. Serializable because the report screens receive it as the "bean" extra.
     */
    public static class ListBean implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("reportName")
        private String reportName;
        /**
         * Name of the person queried.
         */
        @SerializedName("realityName")
        private String realityName;
        @SerializedName("searchUserMobile")
        private String searchUserMobile;
        /**
         * Query time in milliseconds.
         */
        @SerializedName("searchTime")
        private long searchTime;
        /**
         * Shown as the tag text, e.g. "已支付", "套餐支付", "未支付"; empty hides the tag.
         */
        @SerializedName("payStatus")
        private String payStatus;
        /**
         * -2 failed, 0 not finished, 1 and 2 processing, 3 generated.
         */
        @SerializedName("status")
        private int status;
        /**
         * 0 means authorised; anything else still needs authorisation.
         */
        @SerializedName("verifyStatus")
        private int verifyStatus;
        /**
         * Report type code as text ("1" to "7"); parsed with Integer.parseInt in some paths.
         */
        @SerializedName("reportType")
        private String reportType;
        @SerializedName("searchType")
        private int searchType;
        /**
         * Id of the free report made from this one, as text; null when none was made, "-1" when
         * none can be made.
         */
        @SerializedName("freeReportId")
        private String freeReportId;
        @SerializedName("transId")
        private String transId;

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

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public String getFreeReportId() {
            return freeReportId;
        }

        public void setFreeReportId(String freeReportId) {
            this.freeReportId = freeReportId;
        }

        public String getTransId() {
            return transId;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }
    }
}
