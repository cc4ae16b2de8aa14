package com.alvatix.yinuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * A push notification kept on the device: the message screen reads a JSON array of these from the
 * "notification_list_key" preference.
 */
public class PushMessageModel {

    /**
     * Where a tap leads; see IntentUtil.startNotificationActivity for the codes.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("detail")
    private String detail;
    /**
     * Web page opened for the link type.
     */
    @SerializedName("linkUrl")
    private String linkUrl;
    /**
     * Arrival time in milliseconds.
     */
    @SerializedName("time")
    private long time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
