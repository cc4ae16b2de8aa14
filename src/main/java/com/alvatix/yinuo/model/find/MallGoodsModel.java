/*
 * Gson fills one page of goods: the paging information under "page" and the goods records under
 * "list". Either is null when its key is absent.
 */
package com.alvatix.yinuo.model.find;

import com.alvatix.yinuo.model.usercenter.PageBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of goods.
 */
public class MallGoodsModel {

    @SerializedName("page")
    private PageBean page;
    @SerializedName("list")
    private List<MallGoodsDetailModel> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<MallGoodsDetailModel> getList() {
        return list;
    }

    public void setList(List<MallGoodsDetailModel> list) {
        this.list = list;
    }
}
