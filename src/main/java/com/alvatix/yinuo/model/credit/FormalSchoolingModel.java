/*
 * Gson-mapped record of a schooling lookup: the person's details, school, major, dates,
 * certificate number, and the search time and transaction id. Each field is bound by
 * @SerializedName to a key equal to its own name, so a Java field can be renamed only if its
 * annotation keeps the old key. The class only stores values; no field is parsed, checked or
 * derived from another.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;


public class FormalSchoolingModel {

    /**
     * id and userId are primitives, so a response without these keys leaves 0 rather than null,
     * and a missing id cannot be told apart from an id of 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("userId")
    private int userId;
    @SerializedName("chsiName")
    private String chsiName;
    @SerializedName("chsiPass")
    private String chsiPass;
    @SerializedName("name")
    private String name;
    /**
     * Declared Object, so Gson keeps whatever JSON type arrives: a string stays a String, a number
     * becomes a Double and an object becomes a map. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("idNumber")
    private Object idNumber;
    @SerializedName("gender")
    private String gender;
    /**
     * The date fields are plain Strings in whatever format the server sends; any comparison or
     * formatting must parse them first.
     */
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("enterDate")
    private String enterDate;
    @SerializedName("graduationDate")
    private String graduationDate;
    @SerializedName("schoolName")
    private String schoolName;
    @SerializedName("major")
    private String major;
    @SerializedName("schoolTime")
    private String schoolTime;
    @SerializedName("eduCategory")
    private String eduCategory;
    @SerializedName("learningForm")
    private String learningForm;
    @SerializedName("gradation")
    private String gradation;
    /**
     * Held as a String, not a boolean, so a JSON true or false literal arrives as the text "true"
     * or "false".
     */
    @SerializedName("isFinished")
    private String isFinished;
    @SerializedName("president")
    private String president;
    @SerializedName("certificateNumber")
    private String certificateNumber;
    /**
     * A long rather than an int, so values above 2147483647 still fit; a missing key leaves 0.
     */
    @SerializedName("searchTime")
    private long searchTime;
    /**
     * Stored as sent; nothing in this class links it to the transId carried by
     * CreateReportResponse.
     */
    @SerializedName("transId")
    private String transId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getChsiName() {
        return chsiName;
    }

    public void setChsiName(String chsiName) {
        this.chsiName = chsiName;
    }

    public String getChsiPass() {
        return chsiPass;
    }

    public void setChsiPass(String chsiPass) {
        this.chsiPass = chsiPass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw Object; the caller has to handle a String, a Double, a map or null.
     */
    public Object getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(Object idNumber) {
        this.idNumber = idNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getGraduationDate() {
        return graduationDate;
    }

    public void setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getSchoolTime() {
        return schoolTime;
    }

    public void setSchoolTime(String schoolTime) {
        this.schoolTime = schoolTime;
    }

    public String getEduCategory() {
        return eduCategory;
    }

    public void setEduCategory(String eduCategory) {
        this.eduCategory = eduCategory;
    }

    public String getLearningForm() {
        return learningForm;
    }

    public void setLearningForm(String learningForm) {
        this.learningForm = learningForm;
    }

    public String getGradation() {
        return gradation;
    }

    public void setGradation(String gradation) {
        this.gradation = gradation;
    }

    public String getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(String isFinished) {
        this.isFinished = isFinished;
    }

    public String getPresident() {
        return president;
    }

    public void setPresident(String president) {
        this.president = president;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
