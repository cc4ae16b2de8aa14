/*
 * Gson maps the member level list onto this model: the body's "items" array becomes a list of
 * ItemsBean, each holding a level's name and the lowest and highest growth values of its range.
 * The classes only carry data through getters and setters and do not check or order the ranges.
 */
package com.alvatix.yinuo.model.usercenter.mambercenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Member level rules of userPlatform/services/memberLevelSetting/getLevelList. This answer is the
 * whole body, not wrapped in BaseResponse.
 */
public class UserMemberLevelModel {

    /**
     * Levels in order, level 0 first.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    /**
     * Null when the answer has no "items" field, so callers should check before iterating.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One level and its growth range.
     */
    public static class ItemsBean {

        @SerializedName("levelName")
        private String levelName;
        /**
         * Being a primitive int, an absent JSON field leaves this at 0 rather than null.
         */
        @SerializedName("minGrowthValue")
        private int minGrowthValue;
        /**
         * Likewise 0 when absent.
         */
        @SerializedName("maxGrowthValue")
        private int maxGrowthValue;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getMinGrowthValue() {
            return minGrowthValue;
        }

        public void setMinGrowthValue(int minGrowthValue) {
            this.minGrowthValue = minGrowthValue;
        }

        public int getMaxGrowthValue() {
            return maxGrowthValue;
        }

        public void setMaxGrowthValue(int maxGrowthValue) {
            this.maxGrowthValue = maxGrowthValue;
        }
    }
}
