package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * One city of the city picker; cities come sorted by initial.
 */
public class LocationCityModel {

    @SerializedName("name")
    private String name;
    /**
     * Group letter, for example "B" for 北京.
     */
    @SerializedName("initial")
    private String initial;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }
}
