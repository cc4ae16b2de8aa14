/*
 * Gson maps the response's "page" object into the nested PageBean and each element of "list" into
 * a ListBean. The nested PageBean adds nothing to the shared usercenter PageBean, so both paging
 * counters behave exactly as they do there. Each ListBean holds only what one row needs: id,
 * title, author, read count and cover image URL.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged list of the user's collected articles (yn/user/news/collect/list).
 */
public class CollectModel {

    /**
     * The declared type is the nested subclass, so Gson builds that class; an absent "page" key
     * leaves this null.
     */
    @SerializedName("page")
    private PageBean page;
    /**
     * Null when the key is absent, and an empty list when the server sends an empty array.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging block of this list.
     */
    public static class PageBean extends com.alvatix.yinuo.model.usercenter.PageBean {
    }

    /**
     * One collected article.
     */
    public static class ListBean {

        /**
         * The article id; a tap opens its detail page.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("author")
        private String author;
        /**
         * Kept as a String, so the server's text is shown unchanged and no number parsing happens
         * here.
         */
        @SerializedName("readCount")
        private String readCount;
        /**
         * Null when the key is missing; nothing here supplies a default image.
         */
        @SerializedName("titleImageUrl")
        private String titleImageUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getTitleImageUrl() {
            return titleImageUrl;
        }

        public void setTitleImageUrl(String titleImageUrl) {
            this.titleImageUrl = titleImageUrl;
        }
    }
}
