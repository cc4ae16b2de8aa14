/*
 * Maps one red packet or prize record from JSON through Gson, with each @SerializedName fixing the
 * JSON key. Status-like values are ints and updateTime and overTime are longs. createTime is a
 * String while startTime and endTime are Object, so one record carries times in three
 * representations. A transient check flag sits beside the parsed data for callers to toggle.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedPacketModel {

    /**
     * amount is a String here, unlike the Object amount in AllowancesModel. Gson reads a numeric
     * JSON value such as 5 as the text "5", so it must be parsed before arithmetic.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("auditStatus")
    private int auditStatus;
    /**
     * username, prizeId, remark and desc are Object, so Gson fills each with a String, Double,
     * map, list or null depending on the payload.
     */
    @SerializedName("username")
    private Object username;
    @SerializedName("activityId")
    private int activityId;
    @SerializedName("createTime")
    private String createTime;
    /**
     * isShare, isDone and the three status fields are ints, not booleans, so callers compare them
     * against numbers and a missing key reads as 0.
     */
    @SerializedName("isShare")
    private int isShare;
    @SerializedName("overStatus")
    private int overStatus;
    @SerializedName("isDone")
    private int isDone;
    @SerializedName("prizeName")
    private String prizeName;
    @SerializedName("prizeType")
    private int prizeType;
    @SerializedName("prizeId")
    private Object prizeId;
    @SerializedName("remark")
    private Object remark;
    @SerializedName("desc")
    private Object desc;
    @SerializedName("userId")
    private int userId;
    /**
     * updateTime and overTime are long, so values beyond the int range fit; an absent key leaves
     * 0.
     */
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("receiveStatus")
    private int receiveStatus;
    @SerializedName("overTime")
    private long overTime;
    @SerializedName("id")
    private int id;
    @SerializedName("angle")
    private int angle;
    /**
     * startTime and endTime are Object, unlike the String createTime, so a numeric value arrives
     * as a Double and a text value as a String.
     */
    @SerializedName("startTime")
    private Object startTime;
    @SerializedName("endTime")
    private Object endTime;
    // local selection state, not part of the JSON
    @Expose(deserialize = false, serialize = false)
    private transient boolean check;
    @SerializedName("inTradeNo")
    private String inTradeNo;
    @SerializedName("receiveSource")
    private String receiveSource; //领取源


    /**
     * The accessors below only read or replace a field without validation, and Object getters
     * return exactly what Gson stored.
     */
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

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public int getOverStatus() {
        return overStatus;
    }

    public void setOverStatus(int overStatus) {
        this.overStatus = overStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public Object getDesc() {
        return desc;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public Object getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(Object prizeId) {
        this.prizeId = prizeId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    /**
     * check is transient, so Gson skips it when reading and writing under default settings. It
     * starts false on each new instance and changes only through setCheck.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getInTradeNo() {
        return inTradeNo;
    }

    public void setInTradeNo(String inTradeNo) {
        this.inTradeNo = inTradeNo;
    }

    public String getReceiveSource() {
        return receiveSource;
    }

    public void setReceiveSource(String receiveSource) {
        this.receiveSource = receiveSource;
    }
}
