package com.alvatix.yinuo.model.main;

import com.alvatix.yinuo.model.usercenter.PageBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Paged news list of yn/news/list (also the answer of yn/news/uncare). A single ListBean is the
 * answer of yn/news/{id}.
 */
public class NewsListModel {

    @SerializedName("page")
    private PageBean page;
    /**
     * ArrayList because callers keep the list itself; null when the key is absent.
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
     * One article. Serializable because the help screens pass it as the "bean" extra.
     */
    public static class ListBean implements Serializable {

        @SerializedName("id")
        private int id;
        /**
         * News type, e.g. "10" for a case; read through StringUtils.formatInteger. A JSON number
         * is accepted too.
         */
        @SerializedName("typeId")
        private String typeId;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("titleImageUrl")
        private String titleImageUrl;
        /**
         * Heading tag; empty shows "资讯".
         */
        @SerializedName("label")
        private String label;
        @SerializedName("author")
        private String author;
        /**
         * HTML body, present in the detail answer.
         */
        @SerializedName("content")
        private String content;
        /**
         * Publish time in milliseconds.
         */
        @SerializedName("time")
        private long time;
        /**
         * Read count as text; the detail screen parses it with Integer.valueOf, so it must be a
         * whole number.
         */
        @SerializedName("readCount")
        private String readCount;
        /**
         * Whether the current user has collected the article.
         */
        @SerializedName("collect")
        private boolean collect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTitleImageUrl() {
            return titleImageUrl;
        }

        public void setTitleImageUrl(String titleImageUrl) {
            this.titleImageUrl = titleImageUrl;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public boolean getCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }
    }
}
