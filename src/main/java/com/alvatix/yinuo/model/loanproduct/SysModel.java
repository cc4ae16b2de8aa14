package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a system dictionary, for example a loan term option.
 */
public class SysModel {

    @SerializedName("id")
    private int id;
    @SerializedName("itemName")
    private String itemName;
    /**
     * Selection state kept by the filter; the server does not send it.
     */
    @Expose(deserialize = false, serialize = false)
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
