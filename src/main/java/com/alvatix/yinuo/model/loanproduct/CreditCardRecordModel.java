/*
 * Gson model of one page of credit card application records. The shared PageBean carries the
 * paging values, and each ListBean maps one record's bank name, creation time and status.
 */
package com.alvatix.yinuo.model.loanproduct;

import com.alvatix.yinuo.model.usercenter.PageBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's credit card applications.
 */
public class CreditCardRecordModel {

    @SerializedName("page")
    private PageBean page;
    /**
     * Null rather than empty when the answer has no list key, so readers must check it before
     * iterating.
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

    /**
     * createTime and status are primitives, so a record missing either key reads as 0. That is
     * neither a listed status value nor a real creation time.
     */
    public static class ListBean {

        @SerializedName("bankName")
        private String bankName;
        /**
         * Milliseconds.
         */
        @SerializedName("createTime")
        private long createTime;
        /**
         * 1 submitting, 2 reviewed.
         */
        @SerializedName("status")
        private int status;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
