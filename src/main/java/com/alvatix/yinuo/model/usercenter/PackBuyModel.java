package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged list of bought report packs (yn/user/pack/buy).
 */
public class PackBuyModel {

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
     * One purchase.
     */
    public static class ListBean {

        @SerializedName("reportName")
        private String reportName;
        /**
         * Purchase time in milliseconds.
         */
        @SerializedName("buyTime")
        private long buyTime;
        /**
         * Price and number of queries as text; trailing zeros are cut for display ("9.90" shows
         * 9.9). Both must be present and numeric, since the display parses them as BigDecimal.
         * JSON numbers are accepted too.
         */
        @SerializedName("packAmount")
        private String packAmount;
        @SerializedName("packCount")
        private String packCount;

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public long getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(long buyTime) {
            this.buyTime = buyTime;
        }

        public String getPackAmount() {
            return packAmount;
        }

        public void setPackAmount(String packAmount) {
            this.packAmount = packAmount;
        }

        public String getPackCount() {
            return packCount;
        }

        public void setPackCount(String packCount) {
            this.packCount = packCount;
        }
    }
}
