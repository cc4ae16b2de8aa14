/*
 * Gson maps the 京东 report JSON onto these nested holders, reached as body, then data, then three
 * sections: address rows, monthly spending rows and the 京东金融 amounts. The two row types add
 * nothing and extend TaoBaoModel's row classes. Gson reads inherited fields as well, so both
 * reports share the same row keys, and a change to TaoBaoModel's rows changes this parsing too.
 * Each level can come back null on its own when its key is absent. The amount text therefore sits
 * behind up to five null checks: body, data, financeData, the wrapper, then amount.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 京东报告详情.
 */
public class JingDongModel {

    /**
     * Outer wrapper of the report; a response without a "body" key leaves this null, and nothing
     * below it is reachable.
     */
    @SerializedName("body")
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Only the "data" key is mapped here; Gson skips any other keys the body carries.
     */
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
         * The three sections are independent: any one can be null while the others are filled, so
         * each is checked and shown on its own.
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
            @SerializedName("jdMonthCostInfos")
            private List<JdMonthCostInfosBean> jdMonthCostInfos;
            /**
             * Unlike the two lists, this is a single object; when the key is absent the whole 京东金融
             * block is null, not a holder with empty amounts.
             */
            @SerializedName("financeData")
            private FinanceDataBean financeData;

            public List<CommonlyUsedAddresssBean> getCommonlyUsedAddresss() {
                return commonlyUsedAddresss;
            }

            public void setCommonlyUsedAddresss(List<CommonlyUsedAddresssBean> commonlyUsedAddresss) {
                this.commonlyUsedAddresss = commonlyUsedAddresss;
            }

            public List<JdMonthCostInfosBean> getJdMonthCostInfos() {
                return jdMonthCostInfos;
            }

            public void setJdMonthCostInfos(List<JdMonthCostInfosBean> jdMonthCostInfos) {
                this.jdMonthCostInfos = jdMonthCostInfos;
            }

            public FinanceDataBean getFinanceData() {
                return financeData;
            }

            public void setFinanceData(FinanceDataBean financeData) {
                this.financeData = financeData;
            }

            /**
             * Same fields as the 淘宝 report's address rows.
             */
            public static class CommonlyUsedAddresssBean extends TaoBaoModel.BodyBean.DataBean.CommonlyUsedAddresssBean {
            }

            /**
             * Same fields as the 淘宝 report's monthly rows.
             */
            public static class JdMonthCostInfosBean extends TaoBaoModel.BodyBean.DataBean.PetitionerConsumptionInfoBean {
            }

            /**
             * 京东金融 amounts; each is an object holding the amount text.
             */
            public static class FinanceDataBean {

                /**
                 * 白条总额度
                 */
                @SerializedName("baitiaoTotalAmount")
                private AmountBean baitiaoTotalAmount;
                /**
                 * 白条可用额度
                 */
                @SerializedName("baitiaoAvaAmount")
                private AmountBean baitiaoAvaAmount;
                /**
                 * 总资产
                 */
                @SerializedName("totalAssets")
                private AmountBean totalAssets;
                /**
                 * 理财金余额（基金）
                 */
                @SerializedName("fundAssets")
                private AmountBean fundAssets;
                /**
                 * 理财金余额（小金库）
                 */
                @SerializedName("vaultAssets")
                private AmountBean vaultAssets;
                /**
                 * 京东钱包余额
                 */
                @SerializedName("walletAmount")
                private AmountBean walletAmount;

                /**
                 * Returns the wrapper, not the text: callers go through getAmount() and must check
                 * the wrapper for null first, which holds for all six getters here.
                 */
                public AmountBean getBaitiaoTotalAmount() {
                    return baitiaoTotalAmount;
                }

                public void setBaitiaoTotalAmount(AmountBean baitiaoTotalAmount) {
                    this.baitiaoTotalAmount = baitiaoTotalAmount;
                }

                public AmountBean getBaitiaoAvaAmount() {
                    return baitiaoAvaAmount;
                }

                public void setBaitiaoAvaAmount(AmountBean baitiaoAvaAmount) {
                    this.baitiaoAvaAmount = baitiaoAvaAmount;
                }

                public AmountBean getTotalAssets() {
                    return totalAssets;
                }

                public void setTotalAssets(AmountBean totalAssets) {
                    this.totalAssets = totalAssets;
                }

                public AmountBean getFundAssets() {
                    return fundAssets;
                }

                public void setFundAssets(AmountBean fundAssets) {
                    this.fundAssets = fundAssets;
                }

                public AmountBean getVaultAssets() {
                    return vaultAssets;
                }

                public void setVaultAssets(AmountBean vaultAssets) {
                    this.vaultAssets = vaultAssets;
                }

                public AmountBean getWalletAmount() {
                    return walletAmount;
                }

                public void setWalletAmount(AmountBean walletAmount) {
                    this.walletAmount = walletAmount;
                }
            }

            /**
             * Wraps one amount as text, e.g. {"amount": "5000.00"} gives getAmount() the text
             * "5000.00" unchanged. Every amount field of FinanceDataBean uses this one class, so a
             * change here alters all of them at once.
             */
            public static class AmountBean {

                @SerializedName("amount")
                private String amount;

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
