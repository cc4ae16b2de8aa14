/*
 * Holds one report-detail response as Gson reads it. The root has a report record, a structured
 * report-data block and a list of item records, and each nested static class mirrors one JSON
 * object. Every field is bound to its exact JSON key by @SerializedName. Gson fills the private
 * fields by reflection and never calls the setters, so renaming a Java field is harmless but
 * changing an annotation string breaks the mapping. A key missing from the JSON leaves references
 * null and primitives at 0, 0.0 or false, so callers must null-check before going down through
 * report, reportData.data or the lists.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportDetailModel {

    /**
     * Stays null when the response has no report key; getReport then returns null.
     */
    @SerializedName("report")
    private ReportBean report;
    /**
     * Bound to the root-level reportData key; ReportBean has its own untyped reportData field,
     * which is read from inside the report object and never passes through ReportDataBean.
     */
    @SerializedName("reportData")
    private ReportDataBean reportData;
    /**
     * Gson builds an ArrayList for this List type. An absent key leaves it null and an empty JSON
     * array gives an empty list, so null and empty must be handled separately.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    /**
     * Returns the field as stored, without copying or defaulting, so a response without a report
     * gives null here.
     */
    public ReportBean getReport() {
        return report;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by every later
     * reader of this model.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Null when the root reportData key was absent; check it before calling getData on the result.
     */
    public ReportDataBean getReportData() {
        return reportData;
    }

    public void setReportData(ReportDataBean reportData) {
        this.reportData = reportData;
    }

    /**
     * Summary of the report itself; strongly typed fields sit beside Object fields that take any
     * JSON value.
     */
    public static class ReportBean {

        /**
         * A primitive int: a JSON null or a missing id both read as 0, which cannot be told apart
         * from a real id of 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("userId")
        private int userId;
        /**
         * Typed Object, so Gson keeps the raw JSON shape: a string stays a String, a number
         * becomes a Double under default settings, an object becomes a map and an array a list.
         */
        @SerializedName("searchUserId")
        private Object searchUserId;
        @SerializedName("searchUserMobile")
        private String searchUserMobile;
        @SerializedName("realityName")
        private String realityName;
        @SerializedName("idNumber")
        private String idNumber;
        /**
         * reportType and type are plain Strings and are not checked against any fixed set of
         * values here.
         */
        @SerializedName("reportType")
        private String reportType;
        /**
         * Like searchUserId, any JSON value lands here as parsed; callers must test the runtime
         * type before casting.
         */
        @SerializedName("reportDesc")
        private Object reportDesc;
        @SerializedName("type")
        private String type;
        /**
         * transId is a String here but Object in ReportGrantModel.ListBean, so code shared between
         * the two models cannot assume one type.
         */
        @SerializedName("transId")
        private String transId;
        /**
         * status and verifyStatus are plain ints whose codes this class does not define; a missing
         * key gives 0 for each.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("verifyStatus")
        private int verifyStatus;
        /**
         * Held as a long so large numbers are not truncated; 0 means the key was absent, null or
         * really zero.
         */
        @SerializedName("searchTime")
        private long searchTime;
        @SerializedName("chargeType")
        private String chargeType;
        @SerializedName("userLoanType")
        private String userLoanType;
        /**
         * Same JSON key as the root-level reportData, but nested under report and left untyped, so
         * whatever shape arrives is kept as a map, list, string or number.
         */
        @SerializedName("reportData")
        private Object reportData;
        /**
         * name, nowStatus and reportName are untyped as well; display code must convert them, and
         * String.valueOf on a null value yields the text "null".
         */
        @SerializedName("name")
        private Object name;
        @SerializedName("nowStatus")
        private Object nowStatus;
        @SerializedName("reportName")
        private Object reportName;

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

        /**
         * Returns whatever Gson stored; a JSON number 5 comes back as the Double 5.0, so comparing
         * it with the Integer 5 through equals gives false.
         */
        public Object getSearchUserId() {
            return searchUserId;
        }

        public void setSearchUserId(Object searchUserId) {
            this.searchUserId = searchUserId;
        }

        public String getSearchUserMobile() {
            return searchUserMobile;
        }

        public void setSearchUserMobile(String searchUserMobile) {
            this.searchUserMobile = searchUserMobile;
        }

        public String getRealityName() {
            return realityName;
        }

        public void setRealityName(String realityName) {
            this.realityName = realityName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public Object getReportDesc() {
            return reportDesc;
        }

        public void setReportDesc(Object reportDesc) {
            this.reportDesc = reportDesc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTransId() {
            return transId;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public long getSearchTime() {
            return searchTime;
        }

        /**
         * Setters only assign; no range or sign check is made, so any long, negative included, is
         * stored as given.
         */
        public void setSearchTime(long searchTime) {
            this.searchTime = searchTime;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getUserLoanType() {
            return userLoanType;
        }

        public void setUserLoanType(String userLoanType) {
            this.userLoanType = userLoanType;
        }

        public Object getReportData() {
            return reportData;
        }

        public void setReportData(Object reportData) {
            this.reportData = reportData;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getNowStatus() {
            return nowStatus;
        }

        public void setNowStatus(Object nowStatus) {
            this.nowStatus = nowStatus;
        }

        public Object getReportName() {
            return reportName;
        }

        public void setReportName(Object reportName) {
            this.reportName = reportName;
        }
    }

    /**
     * Wrapper around the parsed payload: source and type descriptors as Strings plus the
     * structured data block.
     */
    public static class ReportDataBean {

        @SerializedName("sourceDesc")
        private String sourceDesc;
        @SerializedName("token")
        private String token;
        /**
         * Null when the key is missing, so reaching userInfo or billRecord takes three null
         * checks: getReportData(), then getData(), then the leaf itself.
         */
        @SerializedName("data")
        private DataBean data;
        /**
         * updateTime keeps the raw JSON string; any date format and parsing are left to the
         * caller.
         */
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("dataType")
        private String dataType;
        @SerializedName("sourceName")
        private String sourceName;

        public String getSourceDesc() {
            return sourceDesc;
        }

        public void setSourceDesc(String sourceDesc) {
            this.sourceDesc = sourceDesc;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Returns the nested block by reference; changes made through it alter this model.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        /**
         * Parsed payload with one user_info object and one bill_record array; the snake_case JSON
         * keys map to camelCase fields only through the annotations.
         */
        public static class DataBean {

            @SerializedName("user_info")
            private UserInfoBean userInfo;
            /**
             * Records keep the order of the JSON array; nothing here sorts them by trading date or
             * month.
             */
            @SerializedName("bill_record")
            private List<BillRecordBean> billRecord;

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public List<BillRecordBean> getBillRecord() {
                return billRecord;
            }

            public void setBillRecord(List<BillRecordBean> billRecord) {
                this.billRecord = billRecord;
            }

            /**
             * Account-holder summary: money amounts are Strings, while the two deposit ratios are
             * doubles.
             */
            public static class UserInfoBean {

                @SerializedName("housing_fund_status")
                private String housingFundStatus;
                /**
                 * Kept as a String: Gson stores a JSON number here in its written form, so 1234.50
                 * becomes "1234.50", and arithmetic needs the caller to parse it.
                 */
                @SerializedName("balance")
                private String balance;
                @SerializedName("fund_amt")
                private String fundAmt;
                @SerializedName("fund_balance")
                private String fundBalance;
                @SerializedName("company")
                private String company;
                @SerializedName("company_code")
                private String companyCode;
                /**
                 * openDate and lastFundDate are plain strings; no date format is enforced here.
                 */
                @SerializedName("open_date")
                private String openDate;
                /**
                 * A double: a missing key gives 0.0, Gson also accepts a quoted numeric string
                 * such as "0.12", and a non-numeric string makes parsing throw.
                 */
                @SerializedName("deposit_ratio_company")
                private double depositRatioCompany;
                @SerializedName("fund_num")
                private String fundNum;
                @SerializedName("last_fund_date")
                private String lastFundDate;
                @SerializedName("open_bank_name")
                private String openBankName;
                /**
                 * Same rules as depositRatioCompany: a missing key yields 0.0, not null, so an
                 * absent ratio looks like a zero ratio.
                 */
                @SerializedName("deposit_ratio_personal")
                private double depositRatioPersonal;
                @SerializedName("name")
                private String name;
                @SerializedName("id_card")
                private String idCard;
                /**
                 * mobile sits last among the fields but first among the accessors; the order has
                 * no effect on parsing.
                 */
                @SerializedName("mobile")
                private String mobile;

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getHousingFundStatus() {
                    return housingFundStatus;
                }

                public void setHousingFundStatus(String housingFundStatus) {
                    this.housingFundStatus = housingFundStatus;
                }

                public String getFundBalance() {
                    return fundBalance;
                }

                public void setFundBalance(String fundBalance) {
                    this.fundBalance = fundBalance;
                }

                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }

                public String getFundAmt() {
                    return fundAmt;
                }

                public void setFundAmt(String fundAmt) {
                    this.fundAmt = fundAmt;
                }

                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                }

                public String getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public String getOpenDate() {
                    return openDate;
                }

                public void setOpenDate(String openDate) {
                    this.openDate = openDate;
                }

                public double getDepositRatioCompany() {
                    return depositRatioCompany;
                }

                public void setDepositRatioCompany(double depositRatioCompany) {
                    this.depositRatioCompany = depositRatioCompany;
                }

                public String getFundNum() {
                    return fundNum;
                }

                public void setFundNum(String fundNum) {
                    this.fundNum = fundNum;
                }

                public String getLastFundDate() {
                    return lastFundDate;
                }

                public void setLastFundDate(String lastFundDate) {
                    this.lastFundDate = lastFundDate;
                }

                public String getOpenBankName() {
                    return openBankName;
                }

                public void setOpenBankName(String openBankName) {
                    this.openBankName = openBankName;
                }

                public double getDepositRatioPersonal() {
                    return depositRatioPersonal;
                }

                public void setDepositRatioPersonal(double depositRatioPersonal) {
                    this.depositRatioPersonal = depositRatioPersonal;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIdCard() {
                    return idCard;
                }

                public void setIdCard(String idCard) {
                    this.idCard = idCard;
                }
            }

            /**
             * One row of the bill_record array. Every value, amounts included, is a String, so a
             * row without a key simply holds null for it.
             */
            public static class BillRecordBean {

                @SerializedName("personal_payment")
                private String personalPayment;
                @SerializedName("trading_month")
                private String tradingMonth;
                @SerializedName("pay_base")
                private String payBase;
                @SerializedName("insurance_type")
                private String insuranceType;
                /**
                 * status is a String here, unlike the int status of ReportBean and ItemsBean, so
                 * it cannot be compared with those values directly.
                 */
                @SerializedName("status")
                private String status;
                @SerializedName("corporation_payment")
                private String corporationPayment;
                @SerializedName("insurance_name")
                private String insuranceName;
                @SerializedName("note")
                private String note;
                @SerializedName("company")
                private String company;
                @SerializedName("trading_date")
                private String tradingDate;
                /**
                 * tradingAmt, balance and transferAmount are text; a numeric JSON value is stored
                 * in its written form, so -300 is kept as "-300".
                 */
                @SerializedName("trading_amt")
                private String tradingAmt;
                @SerializedName("balance")
                private String balance;
                @SerializedName("transfer_amount")
                private String transferAmount;

                public String getPersonalPayment() {
                    return personalPayment;
                }

                public void setPersonalPayment(String personalPayment) {
                    this.personalPayment = personalPayment;
                }

                public String getTradingMonth() {
                    return tradingMonth;
                }

                public void setTradingMonth(String tradingMonth) {
                    this.tradingMonth = tradingMonth;
                }

                public String getPayBase() {
                    return payBase;
                }

                public void setPayBase(String payBase) {
                    this.payBase = payBase;
                }

                public String getInsuranceType() {
                    return insuranceType;
                }

                public void setInsuranceType(String insuranceType) {
                    this.insuranceType = insuranceType;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getCorporationPayment() {
                    return corporationPayment;
                }

                public void setCorporationPayment(String corporationPayment) {
                    this.corporationPayment = corporationPayment;
                }

                public String getInsuranceName() {
                    return insuranceName;
                }

                public void setInsuranceName(String insuranceName) {
                    this.insuranceName = insuranceName;
                }

                public String getNote() {
                    return note;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                }

                public String getTradingDate() {
                    return tradingDate;
                }

                public void setTradingDate(String tradingDate) {
                    this.tradingDate = tradingDate;
                }

                public String getTradingAmt() {
                    return tradingAmt;
                }

                public void setTradingAmt(String tradingAmt) {
                    this.tradingAmt = tradingAmt;
                }

                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }

                public String getTransferAmount() {
                    return transferAmount;
                }

                public void setTransferAmount(String transferAmount) {
                    this.transferAmount = transferAmount;
                }
            }
        }
    }

    /**
     * One entry of the root items array: a lighter record that carries a reportId next to its own
     * id.
     */
    public static class ItemsBean {

        @SerializedName("id")
        private int id;
        @SerializedName("userId")
        private int userId;
        @SerializedName("searchUserId")
        private Object searchUserId;
        /**
         * realityName is Object here although ReportBean declares it a String, so values from the
         * two classes need different handling.
         */
        @SerializedName("realityName")
        private Object realityName;
        @SerializedName("searchTime")
        private long searchTime;
        @SerializedName("searchType")
        private String searchType;
        /**
         * type is Object here but a String in ReportBean; a JSON string still arrives as a String,
         * so cast only after an instanceof check.
         */
        @SerializedName("type")
        private Object type;
        @SerializedName("transId")
        private String transId;
        /**
         * A primitive int: a missing or null status reads as 0.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("searchUse")
        private Object searchUse;
        /**
         * A primitive int, so an item whose JSON lacks reportId reads as 0, not null.
         */
        @SerializedName("reportId")
        private int reportId;
        @SerializedName("chargeType")
        private String chargeType;
        @SerializedName("userLoanType")
        private String userLoanType;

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

        public Object getSearchUserId() {
            return searchUserId;
        }

        public void setSearchUserId(Object searchUserId) {
            this.searchUserId = searchUserId;
        }

        public Object getRealityName() {
            return realityName;
        }

        public void setRealityName(Object realityName) {
            this.realityName = realityName;
        }

        public long getSearchTime() {
            return searchTime;
        }

        public void setSearchTime(long searchTime) {
            this.searchTime = searchTime;
        }

        public String getSearchType() {
            return searchType;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public String getTransId() {
            return transId;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getSearchUse() {
            return searchUse;
        }

        public void setSearchUse(Object searchUse) {
            this.searchUse = searchUse;
        }

        public int getReportId() {
            return reportId;
        }

        public void setReportId(int reportId) {
            this.reportId = reportId;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        /**
         * Like chargeType, userLoanType is a String here, while ReportGrantModel.ListBean declares
         * both as Object.
         */
        public String getUserLoanType() {
            return userLoanType;
        }

        public void setUserLoanType(String userLoanType) {
            this.userLoanType = userLoanType;
        }
    }
}
