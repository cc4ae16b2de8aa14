/*
 * Gson fills a company's details as display text: fourteen plain String fields and two lists of
 * people. Nothing here parses or checks a value. Capital, dates and codes stay as sent, so
 * formatting is whatever the server provides. Any absent key leaves its field null, and the two
 * lists are null rather than empty in that case. Gson sets the fields directly, not through the
 * setters, so code added to a setter does not run on parsed data.
 */
package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 企业详情. Every value is display text.
 */
public class CompanyInformation {

    /**
     * Name of the legal representative as text; null when absent.
     */
    @SerializedName("legalPerson")
    private String legalPerson;
    /**
     * Capital is text, possibly with units or currency inside, so it is shown rather than computed
     * with.
     */
    @SerializedName("registeredCapital")
    private String registeredCapital;
    /**
     * Dates here and in approvalDate are text in the server's own format; nothing converts them.
     */
    @SerializedName("registeredTime")
    private String registeredTime;
    @SerializedName("operatingState")
    private String operatingState;
    /**
     * The registration number, organization code and credit code are Strings, which keeps leading
     * zeros and letters that a numeric type would lose.
     */
    @SerializedName("registeredNo")
    private String registeredNo;
    @SerializedName("operationPeriod")
    private String operationPeriod;
    @SerializedName("organizationCode")
    private String organizationCode;
    @SerializedName("creditCode")
    private String creditCode;
    @SerializedName("enterpriseType")
    private String enterpriseType;
    @SerializedName("industry")
    private String industry;
    @SerializedName("approvalDate")
    private String approvalDate;
    @SerializedName("registeredOrgan")
    private String registeredOrgan;
    @SerializedName("registeredAddress")
    private String registeredAddress;
    /**
     * May be long free text.
     */
    @SerializedName("managementScope")
    private String managementScope;
    /**
     * Null when the key is missing; the detail screen adds it without a check.
     */
    @SerializedName("mainPerson")
    private List<MainPersonBean> mainPerson;
    /**
     * Same as mainPerson.
     */
    @SerializedName("stockholder")
    private List<StockholderBean> stockholder;

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    public String getOperatingState() {
        return operatingState;
    }

    public void setOperatingState(String operatingState) {
        this.operatingState = operatingState;
    }

    public String getRegisteredNo() {
        return registeredNo;
    }

    public void setRegisteredNo(String registeredNo) {
        this.registeredNo = registeredNo;
    }

    public String getOperationPeriod() {
        return operationPeriod;
    }

    public void setOperationPeriod(String operationPeriod) {
        this.operationPeriod = operationPeriod;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getRegisteredOrgan() {
        return registeredOrgan;
    }

    public void setRegisteredOrgan(String registeredOrgan) {
        this.registeredOrgan = registeredOrgan;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getManagementScope() {
        return managementScope;
    }

    public void setManagementScope(String managementScope) {
        this.managementScope = managementScope;
    }

    /**
     * Returns the parsed list itself, not a copy, so changes a caller makes to it are seen by
     * every later reader of this object.
     */
    public List<MainPersonBean> getMainPerson() {
        return mainPerson;
    }

    public void setMainPerson(List<MainPersonBean> mainPerson) {
        this.mainPerson = mainPerson;
    }

    /**
     * Returns the parsed list itself and may be null; see the rule on mainPerson.
     */
    public List<StockholderBean> getStockholder() {
        return stockholder;
    }

    public void setStockholder(List<StockholderBean> stockholder) {
        this.stockholder = stockholder;
    }

    /**
     * 主要人员
     */
    public static class MainPersonBean {

        /**
         * Both fields are text as sent; either may be null when its key is missing from a row.
         */
        @SerializedName("post")
        private String post;
        @SerializedName("name")
        private String name;

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 股东信息
     */
    public static class StockholderBean {

        @SerializedName("name")
        private String name;
        /**
         * The agreed amount and the capital contribution are text, so their units and format come
         * from the server. Nothing here adds them up.
         */
        @SerializedName("agreedAmount")
        private String agreedAmount;
        @SerializedName("capitalContribution")
        private String capitalContribution;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAgreedAmount() {
            return agreedAmount;
        }

        public void setAgreedAmount(String agreedAmount) {
            this.agreedAmount = agreedAmount;
        }

        public String getCapitalContribution() {
            return capitalContribution;
        }

        public void setCapitalContribution(String capitalContribution) {
            this.capitalContribution = capitalContribution;
        }
    }
}
