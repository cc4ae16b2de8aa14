/*
 * Gson data holder for one sign-in task entry in a list response. Gson fills the fields by
 * reflection, using the @SerializedName keys, and the getters and setters only read and write
 * those fields with no checks. A key missing from the JSON leaves its field at the Java default: 0
 * for numbers, false for booleans and null for String and Object.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

public class SignTaskListModel{

    /**
     * Each key equals its field name, so these annotations keep the JSON names fixed even if a
     * field is renamed or names are shrunk at build time.
     */
    @SerializedName("createTime")
    private long createTime;
    /**
     * Declared as Object, so Gson builds whatever shape the JSON holds: a map for an object, a
     * list for an array, a Double for a number, or a String.
     */
    @SerializedName("logs")
    private Object logs;
    @SerializedName("calcType")
    private int calcType;
    @SerializedName("updateUser")
    private String updateUser;
    @SerializedName("enableStatus")
    private int enableStatus;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("enableBeginTime")
    private long enableBeginTime;
    @SerializedName("taskRule")
    private String taskRule;
    @SerializedName("linkUrl")
    private String linkUrl;
    /**
     * Stored as int, so a JSON value with a fraction or outside the int range makes Gson throw and
     * fail the whole parse.
     */
    @SerializedName("taskCode")
    private int taskCode;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("enableTimeType")
    private int enableTimeType;
    @SerializedName("id")
    private int id;
    @SerializedName("enableEndTime")
    private long enableEndTime;
    /**
     * When the "done" or "todaySign" key is absent, the field stays false, which reads the same as
     * an explicit false.
     */
    @SerializedName("done")
    private boolean done;
    @SerializedName("taskDesc")
    private String taskDesc;
    @SerializedName("todaySign")
    private boolean todaySign;
    @SerializedName("taskName")
    private String taskName;
    @SerializedName("continueSignDays")
    private int continueSignDays;
    @SerializedName("ndAmount")
    private int ndAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(int taskCode) {
        this.taskCode = taskCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskRule() {
        return taskRule;
    }

    public void setTaskRule(String taskRule) {
        this.taskRule = taskRule;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getCalcType() {
        return calcType;
    }

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public int getEnableTimeType() {
        return enableTimeType;
    }

    public void setEnableTimeType(int enableTimeType) {
        this.enableTimeType = enableTimeType;
    }

    public long getEnableBeginTime() {
        return enableBeginTime;
    }

    public void setEnableBeginTime(long enableBeginTime) {
        this.enableBeginTime = enableBeginTime;
    }

    public long getEnableEndTime() {
        return enableEndTime;
    }

    public void setEnableEndTime(long enableEndTime) {
        this.enableEndTime = enableEndTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public int getNdAmount() {
        return ndAmount;
    }

    public void setNdAmount(int ndAmount) {
        this.ndAmount = ndAmount;
    }

    public int getContinueSignDays() {
        return continueSignDays;
    }

    public void setContinueSignDays(int continueSignDays) {
        this.continueSignDays = continueSignDays;
    }

    /**
     * Callers must check the runtime type before using this value, because Gson may have built a
     * map, list, number or string.
     */
    public Object getLogs() {
        return logs;
    }

    public void setLogs(Object logs) {
        this.logs = logs;
    }

    /**
     * The is-prefix getters for booleans follow the JavaBeans naming used by the other accessors.
     */
    public boolean isTodaySign() {
        return todaySign;
    }

    public void setTodaySign(boolean todaySign) {
        this.todaySign = todaySign;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
