package com.alvatix.yinuo.model.main;

import com.google.gson.annotations.SerializedName;

/**
 * One banner entry of yn/app/banner. FindFragment also builds these by hand from activity list
 * entries.
 */
public class BannerModel {

    /**
     * Image URL shown by the banner.
     */
    @SerializedName("img")
    private String img;
    /**
     * For linkUrl "6" BannerClick splits the title on commas into type, cooperationType and
     * productUrl.
     */
    @SerializedName("title")
    private String title;
    /**
     * "1" to "8" are in-app route codes (see BannerClick); anything else is opened as a web page.
     */
    @SerializedName("linkUrl")
    private String linkUrl;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
