/*
 * Gson target holding twelve independent lists, each decoded from its own JSON key into entries of
 * the nested code/name ListBean. The lists share one element type but are never merged or checked
 * against each other. A key the response omits leaves its list null, while [] gives an empty one.
 * The getters and setters pass list references through unchanged, so changes made through a
 * returned list show up in this model.
 */
package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Its nested ListBean shares a simple name with LoanProductModel.ListBean in the same package, so
 * code using both must qualify each by its outer class.
 */
public class LoanRecommendListModel  implements Serializable{


    @SerializedName("mobileTimeList")
    private List<ListBean> mobileTimeList;
    @SerializedName("userCreditList")
    private List<ListBean> userCreditList;
    @SerializedName("socialSecurityList")
    private List<ListBean> socialSecurityList;
    @SerializedName("sesameList")
    private List<ListBean> sesameList;
    @SerializedName("warrantyList")
    private List<ListBean> warrantyList;
    @SerializedName("houseTypeList")
    private List<ListBean> houseTypeList;
    @SerializedName("monthPutList")
    private List<ListBean> monthPutList;
    @SerializedName("vocationList")
    private List<ListBean> vocationList;
    /**
     * creditCard, accumuFund and loanDeadlines hold lists like the other fields, even though their
     * names lack a List suffix.
     */
    @SerializedName("creditCard")
    private List<ListBean> creditCard;
    /**
     * Like every list here, null when its key is absent, so callers must check before iterating.
     */
    @SerializedName("ageList")
    private List<ListBean>ageList;
    @SerializedName("accumuFund")
    private List<ListBean> accumuFund;
    @SerializedName("loanDeadlines")
    private List<ListBean> loanDeadlines;

    public List<ListBean> getMobileTimeList() {
        return mobileTimeList;
    }

    public void setMobileTimeList(List<ListBean> mobileTimeList) {
        this.mobileTimeList = mobileTimeList;
    }

    public List<ListBean> getUserCreditList() {
        return userCreditList;
    }

    public void setUserCreditList(List<ListBean> userCreditList) {
        this.userCreditList = userCreditList;
    }

    public List<ListBean> getSocialSecurityList() {
        return socialSecurityList;
    }

    public void setSocialSecurityList(List<ListBean> socialSecurityList) {
        this.socialSecurityList = socialSecurityList;
    }

    public List<ListBean> getSesameList() {
        return sesameList;
    }

    public void setSesameList(List<ListBean> sesameList) {
        this.sesameList = sesameList;
    }

    public List<ListBean> getWarrantyList() {
        return warrantyList;
    }

    public void setWarrantyList(List<ListBean> warrantyList) {
        this.warrantyList = warrantyList;
    }

    public List<ListBean> getHouseTypeList() {
        return houseTypeList;
    }

    public void setHouseTypeList(List<ListBean> houseTypeList) {
        this.houseTypeList = houseTypeList;
    }

    public List<ListBean> getMonthPutList() {
        return monthPutList;
    }

    public void setMonthPutList(List<ListBean> monthPutList) {
        this.monthPutList = monthPutList;
    }

    public List<ListBean> getVocationList() {
        return vocationList;
    }

    public void setVocationList(List<ListBean> vocationList) {
        this.vocationList = vocationList;
    }

    public List<ListBean> getAccumuFund() {
        return accumuFund;
    }

    public void setAccumuFund(List<ListBean> accumuFund) {
        this.accumuFund = accumuFund;
    }

    public List<ListBean> getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(List<ListBean> creditCard) {
        this.creditCard = creditCard;
    }

    public List<ListBean> getAgeList() {
        return ageList;
    }

    public void setAgeList(List<ListBean> ageList) {
        this.ageList = ageList;
    }

    public List<ListBean> getLoanDeadlines() {
        return loanDeadlines;
    }

    public void setLoanDeadlines(List<ListBean> loanDeadlines) {
        this.loanDeadlines = loanDeadlines;
    }
    /**
     * One pair of strings per array element. Both stay null when an element lacks the key, and two
     * entries may share a code, since nothing checks for duplicates.
     */
    public static class ListBean implements Serializable{


        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;

        /**
         * Returns the code exactly as received, with no trimming or lookup.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
