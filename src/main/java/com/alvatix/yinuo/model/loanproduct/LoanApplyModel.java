/*
 * Gson model of a saved loan application form, mapping each JSON key onto a field. Identity
 * details and amounts are text, the plate time is a long, the three yes/no answers are ints, and
 * option answers such as income range or work time are strings. The class holds no logic: Gson
 * fills the fields and the accessors only read or replace them. A missing key therefore leaves a
 * null string or a 0 number.
 */
package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.SerializedName;

/**
 * The form of a loan application as stored. Option fields hold the index of the chosen
 * option as text.
 */
public class LoanApplyModel {

    @SerializedName("realityName")
    private String realityName;
    /**
     * Stored as text, so leading zeros or a plus sign survive as sent.
     */
    @SerializedName("mobile")
    private String mobile;
    /**
     * Text rather than a number, so non-digit characters in the ID number are kept.
     */
    @SerializedName("idNumber")
    private String idNumber;
    /**
     * Kept as text; nothing here parses or range-checks the amount.
     */
    @SerializedName("loanAmount")
    private String loanAmount;
    /**
     * 车牌时间 in milliseconds.
     */
    @SerializedName("licensTime")
    private long licensTime;
    /**
     * Text like loanAmount; nothing here converts it.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("city")
    private String city;
    @SerializedName("incomeRange")
    private String incomeRange;
    @SerializedName("occupationType")
    private String occupationType;
    @SerializedName("workTime")
    private String workTime;
    @SerializedName("salaryPayment")
    private String salaryPayment;
    /**
     * 1 有, 0 无.
     */
    @SerializedName("siFlag")
    private int siFlag;
    /**
     * 1 有, 0 无.
     */
    @SerializedName("creditCard")
    private int creditCard;
    /**
     * 1 有, 0 无.
     */
    @SerializedName("wldFlag")
    private int wldFlag;
    /**
     * Unlike the int flags above, houseLoan, carLoan and lifePolicy are strings, so an absent key
     * gives null rather than 0.
     */
    @SerializedName("houseLoan")
    private String houseLoan;
    @SerializedName("carLoan")
    private String carLoan;
    @SerializedName("lifePolicy")
    private String lifePolicy;
    @SerializedName("liveTime")
    private String liveTime;

    /**
     * Gson fills the fields by reflection, not through these setters, so logic added to a setter
     * would not run during parsing.
     */
    public String getRealityName() {
        return realityName;
    }

    public void setRealityName(String realityName) {
        this.realityName = realityName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    /**
     * A missing licensTime key reads as 0, not null, so 0 cannot be told apart from an unset time.
     */
    public long getLicensTime() {
        return licensTime;
    }

    public void setLicensTime(long licensTime) {
        this.licensTime = licensTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIncomeRange() {
        return incomeRange;
    }

    public void setIncomeRange(String incomeRange) {
        this.incomeRange = incomeRange;
    }

    public String getOccupationType() {
        return occupationType;
    }

    public void setOccupationType(String occupationType) {
        this.occupationType = occupationType;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getSalaryPayment() {
        return salaryPayment;
    }

    public void setSalaryPayment(String salaryPayment) {
        this.salaryPayment = salaryPayment;
    }

    /**
     * Returns 0 both for 无 and when the key was absent, because the field is a primitive int.
     */
    public int getSiFlag() {
        return siFlag;
    }

    public void setSiFlag(int siFlag) {
        this.siFlag = siFlag;
    }

    public int getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(int creditCard) {
        this.creditCard = creditCard;
    }

    public int getWldFlag() {
        return wldFlag;
    }

    public void setWldFlag(int wldFlag) {
        this.wldFlag = wldFlag;
    }

    public String getHouseLoan() {
        return houseLoan;
    }

    public void setHouseLoan(String houseLoan) {
        this.houseLoan = houseLoan;
    }

    public String getCarLoan() {
        return carLoan;
    }

    public void setCarLoan(String carLoan) {
        this.carLoan = carLoan;
    }

    public String getLifePolicy() {
        return lifePolicy;
    }

    public void setLifePolicy(String lifePolicy) {
        this.lifePolicy = lifePolicy;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }
}
