/*
 * Gson fills one page of the user's addresses: the paging information under "page" and the address
 * records under "list". Either is null when its key is absent.
 */
package com.alvatix.yinuo.model.find;

import com.alvatix.yinuo.model.usercenter.PageBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's addresses.
 */
public class UserAddressListModel {

    @SerializedName("page")
    private PageBean page;
    @SerializedName("list")
    private List<UserAddressModel> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<UserAddressModel> getList() {
        return list;
    }

    public void setList(List<UserAddressModel> list) {
        this.list = list;
    }
}
