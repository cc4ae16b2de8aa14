package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged nuodou (points) bills of yn/user/nd/bills. The entries come under "data", not "list".
 */
public class SignDetailModel {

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
     * One nuodou bill.
     */
    public static class DataBean {

        @SerializedName("taskName")
        private String taskName;
        /**
         * Shown as sent, so the server formats it (e.g. "2019-05-01 10:00:00").
         */
        @SerializedName("createTime")
        private String createTime;
        /**
         * Signed nuodou change: gains are 0 or more, spending is negative.
         */
        @SerializedName("ndAmount")
        private int ndAmount;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getNdAmount() {
            return ndAmount;
        }

        public void setNdAmount(int ndAmount) {
            this.ndAmount = ndAmount;
        }
    }
}
