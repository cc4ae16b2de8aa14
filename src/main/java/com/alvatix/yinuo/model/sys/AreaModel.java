/*
 * Holds one district's display name, read by Gson from the JSON key "name"; unlike city and
 * province, it carries no id.
 */
package com.alvatix.yinuo.model.sys;

import com.google.gson.annotations.SerializedName;

/**
 * 区/县
 */
public class AreaModel {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
