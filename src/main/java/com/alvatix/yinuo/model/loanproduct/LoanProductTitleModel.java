/*
 * Gson model of a category list. The outer object wraps the "list" array, and each ListBean
 * carries one category's id, name, remark, two icon URLs, and the red-dot pair isRed and
 * maxProductId. The same shape is also cached as JSON. Changing a SerializedName key therefore
 * changes which key each field maps to, for both server answers and cached text.
 */
package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 贷款 / 信用卡 categories. Cached as JSON under "getLoanProductTypeList" and
 * "getCarTypeList".
 */
public class LoanProductTitleModel {

    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * An int, so a missing key yields 0 rather than null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * Subtitle on the home page; on the credit card page "1" or "4" name a screen and
         * anything else is a URL.
         */
        @SerializedName("remark")
        private String remark;
        @SerializedName("iconUrl")
        private String iconUrl;
        /**
         * Icon on the home page.
         */
        @SerializedName("indexIconUrl")
        private String indexIconUrl;
        /**
         * 1 shows a red dot until maxProductId has been seen.
         */
        @SerializedName("isRed")
        private int isRed;
        /**
         * A primitive, so an absent key gives 0; an absent isRed likewise reads as 0, not 1.
         */
        @SerializedName("maxProductId")
        private int maxProductId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Holds either a screen code or a URL, so callers tell them apart by value, not by type.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIndexIconUrl() {
            return indexIconUrl;
        }

        public void setIndexIconUrl(String indexIconUrl) {
            this.indexIconUrl = indexIconUrl;
        }

        public int getIsRed() {
            return isRed;
        }

        public void setIsRed(int isRed) {
            this.isRed = isRed;
        }

        public int getMaxProductId() {
            return maxProductId;
        }

        public void setMaxProductId(int maxProductId) {
            this.maxProductId = maxProductId;
        }
    }
}
