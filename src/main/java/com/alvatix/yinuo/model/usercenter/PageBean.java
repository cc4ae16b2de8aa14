package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging block shared by the paged list models ("page" in the response). Serializable because
 * LoanProductModel, which holds one, is serialized. Both counters read 0 when absent, and callers
 * treat a current page of 0 like page 1.
 */
public class PageBean implements Serializable {

    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("totalPage")
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
