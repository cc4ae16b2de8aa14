/*
 * Gson model for an enterprise search answer. The outer object holds the "list" array, and each
 * ListBean maps one row's JSON keys onto string fields. Gson fills the fields directly by their
 * serialized names, and the getters and setters only expose them.
 */
package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 企业查询结果. Only the rows are read; paging is not used.
 */
public class SearchResultBean {

    /**
     * Null when the key is missing.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, so a key missing from a row leaves that field null rather than
     * empty.
     */
    public static class ListBean {

        /**
         * Sent on to the detail screen under "id".
         */
        @SerializedName("id")
        private String id;
        @SerializedName("enterpriseName")
        private String enterpriseName;
        /**
         * Legal person.
         */
        @SerializedName("name")
        private String name;
        /**
         * Kept as the server's text; nothing here parses it into a date.
         */
        @SerializedName("registeredTime")
        private String registeredTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegisteredTime() {
            return registeredTime;
        }

        public void setRegisteredTime(String registeredTime) {
            this.registeredTime = registeredTime;
        }
    }
}
