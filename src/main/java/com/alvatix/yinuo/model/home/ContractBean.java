/*
 * Gson model whose nested DataBean holds one title read from the "title" key; the outer class
 * itself declares no fields.
 */
package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * 合同下载 list entries.
 */
public class ContractBean {

    public static class DataBean {

        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
