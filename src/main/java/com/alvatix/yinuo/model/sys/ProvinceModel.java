/*
 * Carries a province's id and display name from the keys "provinceId" and "name". The id is kept
 * as a String, so nothing here parses it as a number.
 */
package com.alvatix.yinuo.model.sys;

import com.google.gson.annotations.SerializedName;

/**
 * 省
 */
public class ProvinceModel {

    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("name")
    private String name;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
