package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * Corner tag of a home tool entry. HomeFragment caches a list of these as JSON under
 * "cacheCornerModel".
 */
public class AppSignCornerModel {

    /**
     * 1 shows the corner tag, any other value hides it.
     */
    @SerializedName("status")
    private int status;
    /**
     * Image of the corner tag.
     */
    @SerializedName("cornerSignUrl")
    private String cornerSignUrl;
    /**
     * Image of the tool itself, loaded whatever the status.
     */
    @SerializedName("signUrl")
    private String signUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCornerSignUrl() {
        return cornerSignUrl;
    }

    public void setCornerSignUrl(String cornerSignUrl) {
        this.cornerSignUrl = cornerSignUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
