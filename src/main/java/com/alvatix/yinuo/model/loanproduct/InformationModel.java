/*
 * Plain Serializable holder of seventeen String values that callers fill through setters and read
 * back through getters, with no parsing, defaults or checks of its own. Every field is text,
 * including numeric-looking ones such as loanAmount and price, so any arithmetic needs the caller
 * to parse first and to handle null or malformed values.
 */
package com.alvatix.yinuo.model.loanproduct;

import java.io.Serializable;

public class InformationModel  implements Serializable {
   private String carLoan;
   private String creditCard;
   private String houseLoan;
   private String incomeRange;
   private String lifePolicy;
   private String liveTime;
   private String loanAmount;
   private String occupationType;
   private String productId;
   private String salaryPayment;
   private String siFlag;
   private String uid;
   private String wldFlag;
   private String workTime;
   private String price;
   private String licensTime;//车牌时间
   private String city;

    public String getCarLoan() {
        return carLoan;
    }

    public void setCarLoan(String carLoan) {
        this.carLoan = carLoan;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    public String getHouseLoan() {
        return houseLoan;
    }

    public void setHouseLoan(String houseLoan) {
        this.houseLoan = houseLoan;
    }

    public String getIncomeRange() {
        return incomeRange;
    }

    public void setIncomeRange(String incomeRange) {
        this.incomeRange = incomeRange;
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

    /**
     * Returns whatever text was set, unparsed; null until setLoanAmount is called.
     */
    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getOccupationType() {
        return occupationType;
    }

    public void setOccupationType(String occupationType) {
        this.occupationType = occupationType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSalaryPayment() {
        return salaryPayment;
    }

    public void setSalaryPayment(String salaryPayment) {
        this.salaryPayment = salaryPayment;
    }

    public String getSiFlag() {
        return siFlag;
    }

    public void setSiFlag(String siFlag) {
        this.siFlag = siFlag;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWldFlag() {
        return wldFlag;
    }

    public void setWldFlag(String wldFlag) {
        this.wldFlag = wldFlag;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    /**
     * A string, like loanAmount: "12.50" must be parsed by the caller, and a null here throws
     * NullPointerException if passed straight to Double.parseDouble.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLicensTime() {
        return licensTime;
    }

    public void setLicensTime(String licensTime) {
        this.licensTime = licensTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
