/*
 * Gson fills twelve String fields, grouped as personal, work, emergency-contact and card details,
 * each from the key with the same name. Every field keeps the server's text as sent. Province and
 * city are plain strings here, not the ProvinceModel and CityModel objects of the sys package. The
 * getters and setters only read and write these fields and add no logic.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

/**
 * Details the user has filled in before (yn/user/info/detail/{uid}), used to prefill the
 * verification forms. Every value is shown as text; a missing key stays null.
 */
public class UserVerifyModel {

    // personal information
    @SerializedName("education")
    private String education;
    /**
     * Kept as text like the other fields, so no code or enum is applied here.
     */
    @SerializedName("marital")
    private String marital;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    // work information
    @SerializedName("companyType")
    private String companyType;
    /**
     * Years at the company as text, never parsed in this class.
     */
    @SerializedName("companyYear")
    private String companyYear;
    /**
     * Monthly income as text; nothing here converts it to a number.
     */
    @SerializedName("monthIncome")
    private String monthIncome;
    // emergency contact
    @SerializedName("relation")
    private String relation;
    /**
     * Contact name and mobile are separate keys and may be present or absent independently of each
     * other.
     */
    @SerializedName("emergencyContact")
    private String emergencyContact;
    @SerializedName("emergencyContactMobile")
    private String emergencyContactMobile;
    /**
     * Card numbers are masked by keeping characters 0-3 and 12 on, so they need at least 12
     * characters.
     */
    @SerializedName("creditCardNo")
    private String creditCardNo;
    /**
     * Follows the same masking rule as creditCardNo. A 16-character number keeps characters 0-3
     * and 12-15 and hides the eight in between.
     */
    @SerializedName("bankCardNo")
    private String bankCardNo;

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyYear() {
        return companyYear;
    }

    public void setCompanyYear(String companyYear) {
        this.companyYear = companyYear;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    /**
     * With exactly 12 characters, the tail kept from index 12 is empty, so only the first four
     * characters show. Fewer than 12 does not meet the length the masking needs.
     */
    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    /**
     * The setter stores the full number; masking happens only when the value is displayed, not
     * here.
     */
    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }
}
