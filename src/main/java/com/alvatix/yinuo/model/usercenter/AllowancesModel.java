/*
 * Maps one welfare or ticket record from JSON onto fields through Gson, where each @SerializedName
 * fixes the JSON key. A field or accessor can therefore be renamed without changing what is read.
 * Primitive fields keep 0 or false when their key is absent, and String and Object fields keep
 * null. A nested UseRuleBean carries a list of ConditionBean name, cnName and flag entries.
 * Besides the parsed data the object holds one local check flag that callers toggle through
 * isCheck and setCheck.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllowancesModel {

    @SerializedName("gettype")
    private String gettype;
    @SerializedName("username")
    private String username;
    @SerializedName("gettime")
    private String gettime;
    @SerializedName("useTime")
    private String useTime;
    @SerializedName("ip")
    private String ip;
    /**
     * num is a plain int, so a missing key reads as 0. A JSON value with a fractional part such as
     * 1.5 makes Gson reject the payload rather than truncate it.
     */
    @SerializedName("num")
    private int num;
    /**
     * Typed as Object, so Gson stores whatever JSON type arrives. With default settings a number
     * such as 1000 becomes the Double 1000.0, a quoted value becomes a String and null stays null,
     * so cast only after an instanceof check.
     */
    @SerializedName("investAmountEnd")
    private Object investAmountEnd;
    /**
     * investDaysStart, investDaysEnd, investAmountStart and investAmountEnd share this Object
     * typing, so either bound of a range may be a Double, a String or null depending on the
     * payload.
     */
    @SerializedName("investDaysStart")
    private Object investDaysStart;
    /**
     * id, wTypeid, welfareType, status, uid and cid are ints that read as 0 when their key is
     * missing, so 0 cannot be told apart from an absent value.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("ticketTarget")
    private String ticketTarget;
    @SerializedName("investDaysEnd")
    private Object investDaysEnd;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("startTime")
    private String startTime;
    /**
     * Null when the payload has no useRule object; otherwise Gson builds a UseRuleBean and fills
     * its condition list from the nested array.
     */
    @SerializedName("useRule")
    private UseRuleBean useRule;
    @SerializedName("wTypeid")
    private int wTypeid;
    /**
     * useStatus and del are primitive booleans, so an absent key leaves false and a JSON null
     * cannot be stored here.
     */
    @SerializedName("useStatus")
    private boolean useStatus;
    @SerializedName("ticketSource")
    private String ticketSource;
    @SerializedName("wType")
    private String wType;
    @SerializedName("welfareType")
    private int welfareType;
    @SerializedName("investAmountStart")
    private Object investAmountStart;
    @SerializedName("walfareEventType")
    private String walfareEventType;//福利事件类型
    @SerializedName("flUid")
    private String flUid;
    @SerializedName("inTradeNo")
    private String inTradeNo;
    @SerializedName("source")
    private String source;
    @SerializedName("consumeType")
    private String consumeType;
    @SerializedName("status")
    private int status;
    @SerializedName("wName")
    private String wName;
    @SerializedName("uid")
    private int uid;
    /**
     * worth and amount are Object too, so 8.5 arrives as the Double 8.5 while the quoted "8.5"
     * arrives as a String, and any arithmetic has to handle both.
     */
    @SerializedName("worth")
    private Object worth;
    @SerializedName("remark")
    private String remark;
    @SerializedName("licaiTicketId")
    private String licaiTicketId;
    @SerializedName("outTradeNo")
    private String outTradeNo;
    @SerializedName("cid")
    private int cid;
    @SerializedName("amount")
    private Object amount;
    @SerializedName("receiveType")
    private String receiveType;
    @SerializedName("del")
    private boolean del;
    // local selection state, not part of the JSON
    @Expose(deserialize = false, serialize = false)
    private boolean check;
    @SerializedName("limit")
    private String limit;
    @SerializedName("codeid")
    private String codeid;
    /**
     * strategyId is Object like the range bounds, so an id sent as the number 12 comes back as the
     * Double 12.0 and must be converted before use as an integer key.
     */
    @SerializedName("strategyId")
    private Object strategyId;

    /**
     * The accessors below only read or replace a field and do no validation, so a caller can set
     * any value, including null, on any reference field.
     */
    public String getCodeid() {
        return codeid;
    }

    public void setCodeid(String codeid) {
        this.codeid = codeid;
    }

    public Object getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Object strategyId) {
        this.strategyId = strategyId;
    }

    public String getGettype() {
        return gettype;
    }

    public void setGettype(String gettype) {
        this.gettype = gettype;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Object getInvestAmountEnd() {
        return investAmountEnd;
    }

    public void setInvestAmountEnd(Object investAmountEnd) {
        this.investAmountEnd = investAmountEnd;
    }


    public Object getInvestDaysStart() {
        return investDaysStart;
    }

    public void setInvestDaysStart(Object investDaysStart) {
        this.investDaysStart = investDaysStart;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTicketTarget() {
        return ticketTarget;
    }

    public void setTicketTarget(String ticketTarget) {
        this.ticketTarget = ticketTarget;
    }

    public Object getInvestDaysEnd() {
        return investDaysEnd;
    }

    public void setInvestDaysEnd(Object investDaysEnd) {
        this.investDaysEnd = investDaysEnd;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the UseRuleBean instance the model holds, so edits to its condition list are seen by
     * every holder of this model.
     */
    public UseRuleBean getUseRule() {
        return useRule;
    }

    public void setUseRule(UseRuleBean useRule) {
        this.useRule = useRule;
    }

    /**
     * Gson binds by field and annotation, not by accessor names such as getWTypeid, getWType and
     * getWName, so renaming these methods does not change parsing.
     */
    public int getWTypeid() {
        return wTypeid;
    }

    public void setWTypeid(int wTypeid) {
        this.wTypeid = wTypeid;
    }

    public boolean isUseStatus() {
        return useStatus;
    }

    public void setUseStatus(boolean useStatus) {
        this.useStatus = useStatus;
    }

    public String getTicketSource() {
        return ticketSource;
    }

    public void setTicketSource(String ticketSource) {
        this.ticketSource = ticketSource;
    }

    public String getWType() {
        return wType;
    }

    public void setWType(String wType) {
        this.wType = wType;
    }

    public int getWelfareType() {
        return welfareType;
    }

    public void setWelfareType(int welfareType) {
        this.welfareType = welfareType;
    }

    public Object getInvestAmountStart() {
        return investAmountStart;
    }

    public void setInvestAmountStart(Object investAmountStart) {
        this.investAmountStart = investAmountStart;
    }

    public String getWalfareEventType() {
        return walfareEventType;
    }

    public void setWalfareEventType(String walfareEventType) {
        this.walfareEventType = walfareEventType;
    }

    public String getFlUid() {
        return flUid;
    }

    public void setFlUid(String flUid) {
        this.flUid = flUid;
    }

    public String getInTradeNo() {
        return inTradeNo;
    }

    public void setInTradeNo(String inTradeNo) {
        this.inTradeNo = inTradeNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWName() {
        return wName;
    }

    public void setWName(String wName) {
        this.wName = wName;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns the raw Object; a caller formatting it with String.valueOf gets "8.5" for the Double
     * 8.5 but "10.0" for a JSON 10, not "10".
     */
    public Object getWorth() {
        return worth;
    }

    public void setWorth(Object worth) {
        this.worth = worth;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLicaiTicketId() {
        return licaiTicketId;
    }

    public void setLicaiTicketId(String licaiTicketId) {
        this.licaiTicketId = licaiTicketId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    /**
     * With default Gson settings a numeric amount such as 20 comes back as the Double 20.0, so
     * String.valueOf gives "20.0", not "20".
     */
    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    /**
     * Reports the local check flag. It starts false on every new instance because the class has
     * only its default constructor, and it changes only through setCheck.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Holds the rule conditions under the useRule key; the list is null when the key is absent and
     * otherwise keeps the element order of the JSON array.
     */
    public static class UseRuleBean {
        @SerializedName("condition")
        private List<ConditionBean> condition;

        public List<ConditionBean> getCondition() {
            return condition;
        }

        public void setCondition(List<ConditionBean> condition) {
            this.condition = condition;
        }

        /**
         * One condition entry made of name, cnName and flag strings, each null when its key is
         * missing.
         */
        public static class ConditionBean {

            @SerializedName("name")
            private String name;
            @SerializedName("cnName")
            private String cnName;
            @SerializedName("flag")
            private String flag;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCnName() {
                return cnName;
            }

            public void setCnName(String cnName) {
                this.cnName = cnName;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }
    }
}
