/*
 * Carries a city's id and display name, which Gson reads from the keys "cityId" and "name". An
 * absent key leaves its field null.
 */
package com.alvatix.yinuo.model.sys;

import com.google.gson.annotations.SerializedName;

/**
 * 市
 */
public class CityModel {

    @SerializedName("cityId")
    private String cityId;
    @SerializedName("name")
    private String name;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
