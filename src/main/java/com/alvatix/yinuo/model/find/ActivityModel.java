/*
 * Gson fills one page of the activity list. The same list feeds both the banner and the list rows:
 * the banner uses recommendUrl and the list uses showUrl.
 */
package com.alvatix.yinuo.model.find;

import com.alvatix.yinuo.model.usercenter.PageBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of activities.
 */
public class ActivityModel {

    /**
     * Paging information from the "page" key, null when the key is absent.
     */
    @SerializedName("page")
    private PageBean page;
    /**
     * An ArrayList because FindFragment.setBannerData takes it as it is.
     */
    @SerializedName("list")
    private ArrayList<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * One activity. Gson sets these fields directly rather than through the setters, so logic put
     * into a setter would not run on parsed data.
     */
    public static class ListBean {

        /**
         * 1 is running: only then does a tap open linkUrl.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("title")
        private String title;
        /**
         * List image.
         */
        @SerializedName("showUrl")
        private String showUrl;
        /**
         * Banner image.
         */
        @SerializedName("recommendUrl")
        private String recommendUrl;
        /**
         * Opened only under the status rule; nothing here checks it, so it may still be null for a
         * running activity.
         */
        @SerializedName("linkUrl")
        private String linkUrl;

        /**
         * An absent status key leaves Gson's default 0, which is not 1, so such an activity does
         * not open its link on tap.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public String getRecommendUrl() {
            return recommendUrl;
        }

        public void setRecommendUrl(String recommendUrl) {
            this.recommendUrl = recommendUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
