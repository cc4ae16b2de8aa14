/*
 * Gson maps the 淘宝 report JSON onto these nested holders, reached as body, then data, then two
 * lists: frequent addresses and spending per month. Every row value is kept as text, so parsing
 * never fails on number formats and nothing here computes with it. JingDongModel's row classes
 * extend the two row classes here and add no fields. Gson reads inherited fields too, so the keys
 * and types chosen here also decide how the 京东 report parses.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 淘宝报告详情.
 */
public class TaoBaoModel {

    /**
     * A response without a "body" key leaves this null, and the report data below is then out of
     * reach.
     */
    @SerializedName("body")
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        @SerializedName("data")
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Each list is null when its key is absent and may also arrive empty. The two sections do
         * not depend on each other.
         */
        public static class DataBean {

            /**
             * 常用地址; null hides the section.
             */
            @SerializedName("commonlyUsedAddresss")
            private List<CommonlyUsedAddresssBean> commonlyUsedAddresss;
            /**
             * 每月消费; null hides the section.
             */
            @SerializedName("petitionerConsumptionInfo")
            private List<PetitionerConsumptionInfoBean> petitionerConsumptionInfo;

            public List<CommonlyUsedAddresssBean> getCommonlyUsedAddresss() {
                return commonlyUsedAddresss;
            }

            public void setCommonlyUsedAddresss(List<CommonlyUsedAddresssBean> commonlyUsedAddresss) {
                this.commonlyUsedAddresss = commonlyUsedAddresss;
            }

            public List<PetitionerConsumptionInfoBean> getPetitionerConsumptionInfo() {
                return petitionerConsumptionInfo;
            }

            public void setPetitionerConsumptionInfo(List<PetitionerConsumptionInfoBean> petitionerConsumptionInfo) {
                this.petitionerConsumptionInfo = petitionerConsumptionInfo;
            }

            /**
             * JingDongModel's address rows extend this class, so Gson reads these same seven keys
             * for both reports. Renaming a key or changing a field type here changes the 京东
             * parsing as well.
             */
            public static class CommonlyUsedAddresssBean {

                @SerializedName("address")
                private String address;
                @SerializedName("name")
                private String name;
                @SerializedName("mobile")
                private String mobile;
                /**
                 * Both use times are plain text as sent; nothing here parses them, so their format
                 * is whatever the server delivers.
                 */
                @SerializedName("firstUseTime")
                private String firstUseTime;
                @SerializedName("lastUseTime")
                private String lastUseTime;
                /**
                 * Count and money are Strings, so Gson stores the value without numeric
                 * conversion; a JSON number such as 12 still arrives as the text "12".
                 */
                @SerializedName("costCount")
                private String costCount;
                @SerializedName("costMoney")
                private String costMoney;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getFirstUseTime() {
                    return firstUseTime;
                }

                public void setFirstUseTime(String firstUseTime) {
                    this.firstUseTime = firstUseTime;
                }

                public String getLastUseTime() {
                    return lastUseTime;
                }

                public void setLastUseTime(String lastUseTime) {
                    this.lastUseTime = lastUseTime;
                }

                public String getCostCount() {
                    return costCount;
                }

                public void setCostCount(String costCount) {
                    this.costCount = costCount;
                }

                public String getCostMoney() {
                    return costMoney;
                }

                public void setCostMoney(String costMoney) {
                    this.costMoney = costMoney;
                }
            }

            /**
             * JingDongModel's monthly rows extend this class. That list sits under a different key
             * there, but each row still reads month, costCount and costMoney as defined here.
             */
            public static class PetitionerConsumptionInfoBean {

                /**
                 * The month label is kept as text; the order of rows is the order in the JSON
                 * list.
                 */
                @SerializedName("month")
                private String month;
                @SerializedName("costCount")
                private String costCount;
                @SerializedName("costMoney")
                private String costMoney;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public String getCostCount() {
                    return costCount;
                }

                public void setCostCount(String costCount) {
                    this.costCount = costCount;
                }

                public String getCostMoney() {
                    return costMoney;
                }

                public void setCostMoney(String costMoney) {
                    this.costMoney = costMoney;
                }
            }
        }
    }
}
