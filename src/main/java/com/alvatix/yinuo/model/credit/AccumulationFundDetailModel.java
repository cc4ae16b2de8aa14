/*
 * Holds the parsed form of one JSON response as a tree of Gson-mapped classes, with no logic of
 * its own. The root splits into a header of identifying strings and a body that carries a code, a
 * description and a data object. The data object fans out into single nested records and many
 * lists of row records. Gson fills each field by reflection from the JSON key named in its
 * @SerializedName annotation, so the getters and setters play no part in parsing and only give
 * callers access afterwards. An absent key leaves an object or list null and a primitive at zero
 * or false. Every getter returns its field exactly as stored.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root type a caller passes to Gson, for example new Gson().fromJson(text,
 * AccumulationFundDetailModel.class). It needs only the implicit no-argument constructor. Every
 * nested type is declared static, so Gson can create each one without an enclosing instance, which
 * an inner (non-static) class would require.
 */
public class AccumulationFundDetailModel {
    /**
     * Mapped from the top-level "body" key. It stays null when the response has no such key or
     * sends null, so a caller must test getBody() before walking down to getData(). Example:
     * {"header":{"transId":"T1"}} parses with header set and body null.
     */
    @SerializedName("body")
    private BodyBean body;
    /**
     * Mapped from the top-level "header" key. Gson matches keys case-sensitively, so a key written
     * "Header" would be skipped as unknown and leave this field null without any error.
     */
    @SerializedName("header")
    private HeaderBean header;

    /**
     * Returns the same BodyBean instance Gson stored, not a copy, so changes made through the
     * returned object are seen by every later reader of this model.
     */
    public BodyBean getBody() {
        return body;
    }

    /**
     * Gson never calls setters during parsing because it writes the private fields directly. Any
     * check or conversion added to a setter would run only for callers that build or edit the
     * model by hand, not for parsed data.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Returns null when the header was absent. The header values are opaque strings that nothing
     * in this model compares or validates.
     */
    public HeaderBean getHeader() {
        return header;
    }

    /**
     * Replacing the header leaves the body untouched; the two parts are independent fields with no
     * shared state.
     */
    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Identifying data that travels beside the body, held as four plain strings with no format
     * enforced. A JSON number under one of these keys is still accepted, because Gson's string
     * adapter stores the number's written text; for example, 42 becomes "42".
     */
    public static class HeaderBean {
        @SerializedName("orgName")
        private String orgName;
        @SerializedName("serviceCode")
        private String serviceCode;
        /**
         * Like orgName and serviceCode, sysId is read from the header object by exact key. A JSON
         * null here leaves the field null, the same as an absent key, so the two cases cannot be
         * told apart afterwards.
         */
        @SerializedName("sysId")
        private String sysId;
        /**
         * transId is declared last, but its accessors come first. Gson matches by key, not by the
         * order of fields or methods, so members here can be rearranged without changing what is
         * parsed.
         */
        @SerializedName("transId")
        private String transId;

        /**
         * Returns the transId text unchanged. Gson applies no trimming, so any spaces inside the
         * JSON string are kept.
         */
        public String getTransId() {
            return transId;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getSysId() {
            return sysId;
        }

        public void setSysId(String sysId) {
            this.sysId = sysId;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }
    }

    /**
     * Result envelope. "code" and "desc" arrive as strings beside the "data" payload, and this
     * class draws no link between them. Data is parsed whenever its key is present, whatever code
     * holds, so any rule tying a code value to the presence of data belongs to callers.
     */
    public static class BodyBean {
        /**
         * desc is free text taken from the JSON and is never interpreted or matched against code
         * in this class.
         */
        @SerializedName("desc")
        private String desc;
        /**
         * Kept as a String, so both "0" and 0 in the JSON end up as the text "0". A caller
         * comparing codes must compare text, for example "0".equals(getCode()). Written that way,
         * the comparison returns false rather than throwing when code is null.
         */
        @SerializedName("code")
        private String code;
        /**
         * The whole report payload. It is null when "data" is absent, which makes every DataBean
         * getter unreachable until the caller has checked it.
         */
        @SerializedName("data")
        private DataBean data;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Returns null when data was absent. A chain such as getBody().getData().getPetitioner()
         * can therefore throw NullPointerException at any link, and each step needs its own check.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Report payload that mixes single nested objects with many lists of row objects. Each
         * object field expects a JSON object and each List field expects a JSON array. Gson throws
         * when the shape under a key does not match, for example when an array arrives where an
         * object is expected. Keys that appear in the JSON but have no field here are skipped
         * without error.
         */
        public static class DataBean {
            /**
             * Report time stays the raw JSON text. No date parsing happens here, so a malformed or
             * unexpected format passes through parsing unnoticed and only fails when a caller
             * converts it.
             */
            @SerializedName("reportTime")
            private String reportTime;
            /**
             * reportSn is kept as text. If the JSON sends it as a number, Gson stores the number's
             * written form; for example, 1001 becomes "1001".
             */
            @SerializedName("reportSn")
            private String reportSn;
            /**
             * Personal details object under "petitioner", or null if that key is absent. All of
             * its fields are strings, including age.
             */
            @SerializedName("petitioner")
            private PetitionerBean petitioner;
            /**
             * Object whose members all share the result, inspectionItems and evidence shape, each
             * in its own class. It stays null when "crossValidation" is absent, and then none of
             * the individual checks can be reached.
             */
            @SerializedName("crossValidation")
            private CrossValidationBean crossValidation;
            /**
             * Single object with four string fields. It stays null when "financeJdData" is absent
             * or null.
             */
            @SerializedName("financeJdData")
            private FinanceJdDataBean financeJdData;
            /**
             * The key is "hFundBaseInfo" with an upper-case F, unlike "hfundPersonInfo" and the
             * other "hfund" keys nearby. Gson matches keys exactly, so this spelling has to follow
             * the JSON sender and must not be aligned with its neighbours.
             */
            @SerializedName("hFundBaseInfo")
            private HFundBaseInfoBean hFundBaseInfo;
            /**
             * Key "hfundPersonInfo", written with a lower-case f. The object mixes primitive
             * numbers with strings; how each kind behaves when a value is missing is described at
             * HfundPersonInfoBean.
             */
            @SerializedName("hfundPersonInfo")
            private HfundPersonInfoBean hfundPersonInfo;
            /**
             * Although the key ends in "Infos", it maps to one HfundLoanBaseBean, so Gson expects
             * a JSON object here. A JSON array under this key makes parsing throw rather than
             * taking its first element.
             */
            @SerializedName("hfundLoanBaseInfos")
            private HfundLoanBaseBean hfundLoanBaseInfos;
            /**
             * Single object whose monType key differs from the mnoType key used in the period
             * rows. Each is matched exactly, so the two spellings cannot be merged on either side
             * without changing the JSON.
             */
            @SerializedName("mnoBaseInfo")
            private MnoBaseInfoBean mnoBaseInfo;
            /**
             * Single object holding two counts as strings. It is null when the key is absent.
             */
            @SerializedName("bqsAntiFraudCloud")
            private BqsAntiFraudCloudBean bqsAntiFraudCloud;
            /**
             * Every List field here stays null when its key is absent or null, and becomes an
             * empty list when the JSON array is empty. Callers must treat null and empty
             * separately, for example by checking for null before calling size().
             */
            @SerializedName("commonlyUsedAddresses")
            private List<CommonlyUsedAddressesBean> commonlyUsedAddresses;
            /**
             * Rows whose two boolean fields default to false. Most other rows here use string
             * fields, which default to null instead.
             */
            @SerializedName("webDataSources")
            private List<WebDataSourcesBean> webDataSources;
            /**
             * Per-month rows, kept in the order the JSON array gives them. Nothing here sorts them
             * by month or removes duplicate months.
             */
            @SerializedName("mnoMonthUsedInfos")
            private List<MnoMonthUsedInfosBean> mnoMonthUsedInfos;
            /**
             * Each row may fill only some of its keys. Missing ones stay null in that row alone,
             * so one row's gaps say nothing about the next.
             */
            @SerializedName("financeDatas")
            private List<FinanceDatasBean> financeDatas;
            /**
             * Same row shape as ebMonthCostInfos, but with its own element class and key. The two
             * lists are filled independently, and a row from one cannot be added to the other.
             */
            @SerializedName("tbMonthCostInfos")
            private List<TbMonthCostInfosBean> tbMonthCostInfos;
            /**
             * Declared as a List, while the similar-looking bound-name object under
             * "hFundBaseInfo" is a single object. The JSON must send an array here, or parsing
             * throws.
             */
            @SerializedName("ebBaseInfos")
            private List<EbBaseInfosBean> ebBaseInfos;
            /**
             * Rows carrying many per-period count strings. See MnoConnectMobilesExtBean for how
             * missing counts behave.
             */
            @SerializedName("mnoConnectMobilesExt")
            private List<MnoConnectMobilesExtBean> mnoConnectMobilesExt;
            /**
             * Same fields as mnoCommonlyConnectAreas, but with a different element class. Values
             * from one list are never copied into the other.
             */
            @SerializedName("mnoContactsCommonlyConnectAreas")
            private List<MnoContactsCommonlyConnectAreasBean> mnoContactsCommonlyConnectAreas;
            @SerializedName("mnoCommonlyConnectAreas")
            private List<MnoCommonlyConnectAreasBean> mnoCommonlyConnectAreas;
            /**
             * This list and mnoPeriodUsedInfosNew below use separate keys and separate element
             * classes with the same fields. They are parsed independently, so a response can fill
             * one, both or neither. Their elements cannot be assigned to each other without
             * copying field by field.
             */
            @SerializedName("mnoPeriodUsedInfos")
            private List<MnoPeriodUsedInfosBean> mnoPeriodUsedInfos;
            @SerializedName("mnoPeriodUsedInfosNew")
            private List<MnoPeriodUsedInfosNewBean> mnoPeriodUsedInfosNew;
            /**
             * Rows whose amount is a primitive double, so an amount missing from a row reads as
             * 0.0 rather than null.
             */
            @SerializedName("hfundWithDrawDetails")
            private List<HfundWithDrawDetailsBean> hfundWithDrawDetails;
            /**
             * One of five lists of rows with identical fields: the 3-day, 7-day, one-month and
             * three-month lists and the mnoCommonlyConnectMobiles list. Each has its own element
             * class, and nothing here merges or cross-checks them.
             */
            @SerializedName("mno3daysCommonlyConnectMobiles")
            private List<Mno3daysCommonlyConnectMobilesBean> mno3daysCommonlyConnectMobiles;
            /**
             * Rows of six strings each. The times stay text, and no ordering by beginTime is
             * applied.
             */
            @SerializedName("goOutDatas")
            private List<GoOutDatasBean> goOutDatas;
            /**
             * Rows whose amount is a double but whose balance is a String, so comparing the two
             * needs different parsing for each.
             */
            @SerializedName("hfundDepositDetails")
            private List<HfundDepositDetailsBean> hfundDepositDetails;
            /**
             * Three-month counterpart in the group described at mno3daysCommonlyConnectMobiles.
             * Its element class is separate, even though its fields match.
             */
            @SerializedName("mnoThreeMonthCommonlyConnectMobiles")
            private List<MnoThreeMonthCommonlyConnectMobilesBean> mnoThreeMonthCommonlyConnectMobiles;
            @SerializedName("mno7daysCommonlyConnectMobiles")
            private List<Mno7daysCommonlyConnectMobilesBean> mno7daysCommonlyConnectMobiles;
            /**
             * Same shape as tbMonthCostInfos; see TbMonthCostInfosBean for how its fields are
             * held.
             */
            @SerializedName("ebMonthCostInfos")
            private List<EbMonthCostInfosBean> ebMonthCostInfos;
            @SerializedName("mnoOneMonthCommonlyConnectMobiles")
            private List<MnoOneMonthCommonlyConnectMobilesBean> mnoOneMonthCommonlyConnectMobiles;
            /**
             * Last list field. Like every list above, it keeps the JSON array order and may be
             * null.
             */
            @SerializedName("mnoCommonlyConnectMobiles")
            private List<MnoCommonlyConnectMobilesBean> mnoCommonlyConnectMobiles;

            /**
             * Reads the same hFundBaseInfo field as gethFundBaseInfo further down. The two
             * accessor pairs are interchangeable: a value set through either pair is returned by
             * both getters.
             */
            public HFundBaseInfoBean getHFundBaseInfo() {
                return hFundBaseInfo;
            }

            /**
             * Writes the same field as sethFundBaseInfo, so whichever of the two setters runs last
             * decides the stored value.
             */
            public void setHFundBaseInfo(HFundBaseInfoBean hFundBaseInfo) {
                this.hFundBaseInfo = hFundBaseInfo;
            }

            public BqsAntiFraudCloudBean getBqsAntiFraudCloud() {
                return bqsAntiFraudCloud;
            }

            public void setBqsAntiFraudCloud(BqsAntiFraudCloudBean bqsAntiFraudCloud) {
                this.bqsAntiFraudCloud = bqsAntiFraudCloud;
            }

            public MnoBaseInfoBean getMnoBaseInfo() {
                return mnoBaseInfo;
            }

            public void setMnoBaseInfo(MnoBaseInfoBean mnoBaseInfo) {
                this.mnoBaseInfo = mnoBaseInfo;
            }

            /**
             * Returns the report time text as received. Ordering two report times by string
             * comparison works only if their format is fixed-width, which nothing here enforces.
             */
            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public String getReportSn() {
                return reportSn;
            }

            public void setReportSn(String reportSn) {
                this.reportSn = reportSn;
            }

            public PetitionerBean getPetitioner() {
                return petitioner;
            }

            public void setPetitioner(PetitionerBean petitioner) {
                this.petitioner = petitioner;
            }

            public CrossValidationBean getCrossValidation() {
                return crossValidation;
            }

            public void setCrossValidation(CrossValidationBean crossValidation) {
                this.crossValidation = crossValidation;
            }

            public FinanceJdDataBean getFinanceJdData() {
                return financeJdData;
            }

            public void setFinanceJdData(FinanceJdDataBean financeJdData) {
                this.financeJdData = financeJdData;
            }

            /**
             * Second accessor pair for hFundBaseInfo, named with the field's exact casing. It
             * reads and writes the same field as getHFundBaseInfo and setHFundBaseInfo above.
             */
            public HFundBaseInfoBean gethFundBaseInfo() {
                return hFundBaseInfo;
            }

            public void sethFundBaseInfo(HFundBaseInfoBean hFundBaseInfo) {
                this.hFundBaseInfo = hFundBaseInfo;
            }

            public HfundPersonInfoBean getHfundPersonInfo() {
                return hfundPersonInfo;
            }

            public void setHfundPersonInfo(HfundPersonInfoBean hfundPersonInfo) {
                this.hfundPersonInfo = hfundPersonInfo;
            }

            /**
             * Returns one object, not a list, matching the field's single-object mapping despite
             * its plural name.
             */
            public HfundLoanBaseBean getHfundLoanBaseInfos() {
                return hfundLoanBaseInfos;
            }

            public void setHfundLoanBaseInfos(HfundLoanBaseBean hfundLoanBaseInfos) {
                this.hfundLoanBaseInfos = hfundLoanBaseInfos;
            }

            /**
             * Returns the live list, so adding or removing rows through it changes the model
             * itself. The list may be null.
             */
            public List<CommonlyUsedAddressesBean> getCommonlyUsedAddresses() {
                return commonlyUsedAddresses;
            }

            public void setCommonlyUsedAddresses(List<CommonlyUsedAddressesBean> commonlyUsedAddresses) {
                this.commonlyUsedAddresses = commonlyUsedAddresses;
            }

            /**
             * May return null. A for-each loop over the result without a null check throws
             * NullPointerException when the key was absent.
             */
            public List<WebDataSourcesBean> getWebDataSources() {
                return webDataSources;
            }

            public void setWebDataSources(List<WebDataSourcesBean> webDataSources) {
                this.webDataSources = webDataSources;
            }

            public List<MnoMonthUsedInfosBean> getMnoMonthUsedInfos() {
                return mnoMonthUsedInfos;
            }

            public void setMnoMonthUsedInfos(List<MnoMonthUsedInfosBean> mnoMonthUsedInfos) {
                this.mnoMonthUsedInfos = mnoMonthUsedInfos;
            }

            public List<FinanceDatasBean> getFinanceDatas() {
                return financeDatas;
            }

            public void setFinanceDatas(List<FinanceDatasBean> financeDatas) {
                this.financeDatas = financeDatas;
            }

            public List<TbMonthCostInfosBean> getTbMonthCostInfos() {
                return tbMonthCostInfos;
            }

            public void setTbMonthCostInfos(List<TbMonthCostInfosBean> tbMonthCostInfos) {
                this.tbMonthCostInfos = tbMonthCostInfos;
            }

            public List<EbBaseInfosBean> getEbBaseInfos() {
                return ebBaseInfos;
            }

            public void setEbBaseInfos(List<EbBaseInfosBean> ebBaseInfos) {
                this.ebBaseInfos = ebBaseInfos;
            }

            public List<MnoConnectMobilesExtBean> getMnoConnectMobilesExt() {
                return mnoConnectMobilesExt;
            }

            public void setMnoConnectMobilesExt(List<MnoConnectMobilesExtBean> mnoConnectMobilesExt) {
                this.mnoConnectMobilesExt = mnoConnectMobilesExt;
            }

            public List<MnoContactsCommonlyConnectAreasBean> getMnoContactsCommonlyConnectAreas() {
                return mnoContactsCommonlyConnectAreas;
            }

            public void setMnoContactsCommonlyConnectAreas(List<MnoContactsCommonlyConnectAreasBean> mnoContactsCommonlyConnectAreas) {
                this.mnoContactsCommonlyConnectAreas = mnoContactsCommonlyConnectAreas;
            }

            public List<MnoCommonlyConnectAreasBean> getMnoCommonlyConnectAreas() {
                return mnoCommonlyConnectAreas;
            }

            public void setMnoCommonlyConnectAreas(List<MnoCommonlyConnectAreasBean> mnoCommonlyConnectAreas) {
                this.mnoCommonlyConnectAreas = mnoCommonlyConnectAreas;
            }

            public List<MnoPeriodUsedInfosBean> getMnoPeriodUsedInfos() {
                return mnoPeriodUsedInfos;
            }

            public void setMnoPeriodUsedInfos(List<MnoPeriodUsedInfosBean> mnoPeriodUsedInfos) {
                this.mnoPeriodUsedInfos = mnoPeriodUsedInfos;
            }

            public List<MnoPeriodUsedInfosNewBean> getMnoPeriodUsedInfosNew() {
                return mnoPeriodUsedInfosNew;
            }

            public void setMnoPeriodUsedInfosNew(List<MnoPeriodUsedInfosNewBean> mnoPeriodUsedInfosNew) {
                this.mnoPeriodUsedInfosNew = mnoPeriodUsedInfosNew;
            }

            /**
             * Rows come back in JSON array order; nothing here sorts them by date or groups them
             * by reason.
             */
            public List<HfundWithDrawDetailsBean> getHfundWithDrawDetails() {
                return hfundWithDrawDetails;
            }

            public void setHfundWithDrawDetails(List<HfundWithDrawDetailsBean> hfundWithDrawDetails) {
                this.hfundWithDrawDetails = hfundWithDrawDetails;
            }

            public List<Mno3daysCommonlyConnectMobilesBean> getMno3daysCommonlyConnectMobiles() {
                return mno3daysCommonlyConnectMobiles;
            }

            public void setMno3daysCommonlyConnectMobiles(List<Mno3daysCommonlyConnectMobilesBean> mno3daysCommonlyConnectMobiles) {
                this.mno3daysCommonlyConnectMobiles = mno3daysCommonlyConnectMobiles;
            }

            public List<GoOutDatasBean> getGoOutDatas() {
                return goOutDatas;
            }

            public void setGoOutDatas(List<GoOutDatasBean> goOutDatas) {
                this.goOutDatas = goOutDatas;
            }

            /**
             * Each row's amount is a double, so adding amounts with + accumulates binary
             * floating-point error; for example, 0.1 + 0.2 gives 0.30000000000000004. A caller
             * summing money should round the result or use BigDecimal.
             */
            public List<HfundDepositDetailsBean> getHfundDepositDetails() {
                return hfundDepositDetails;
            }

            public void setHfundDepositDetails(List<HfundDepositDetailsBean> hfundDepositDetails) {
                this.hfundDepositDetails = hfundDepositDetails;
            }

            public List<MnoThreeMonthCommonlyConnectMobilesBean> getMnoThreeMonthCommonlyConnectMobiles() {
                return mnoThreeMonthCommonlyConnectMobiles;
            }

            public void setMnoThreeMonthCommonlyConnectMobiles(List<MnoThreeMonthCommonlyConnectMobilesBean> mnoThreeMonthCommonlyConnectMobiles) {
                this.mnoThreeMonthCommonlyConnectMobiles = mnoThreeMonthCommonlyConnectMobiles;
            }

            public List<Mno7daysCommonlyConnectMobilesBean> getMno7daysCommonlyConnectMobiles() {
                return mno7daysCommonlyConnectMobiles;
            }

            public void setMno7daysCommonlyConnectMobiles(List<Mno7daysCommonlyConnectMobilesBean> mno7daysCommonlyConnectMobiles) {
                this.mno7daysCommonlyConnectMobiles = mno7daysCommonlyConnectMobiles;
            }

            public List<EbMonthCostInfosBean> getEbMonthCostInfos() {
                return ebMonthCostInfos;
            }

            public void setEbMonthCostInfos(List<EbMonthCostInfosBean> ebMonthCostInfos) {
                this.ebMonthCostInfos = ebMonthCostInfos;
            }

            public List<MnoOneMonthCommonlyConnectMobilesBean> getMnoOneMonthCommonlyConnectMobiles() {
                return mnoOneMonthCommonlyConnectMobiles;
            }

            public void setMnoOneMonthCommonlyConnectMobiles(List<MnoOneMonthCommonlyConnectMobilesBean> mnoOneMonthCommonlyConnectMobiles) {
                this.mnoOneMonthCommonlyConnectMobiles = mnoOneMonthCommonlyConnectMobiles;
            }

            /**
             * Last accessor of DataBean. All of its accessors are plain field reads and writes
             * with no lazy creation, so an absent list stays null here too.
             */
            public List<MnoCommonlyConnectMobilesBean> getMnoCommonlyConnectMobiles() {
                return mnoCommonlyConnectMobiles;
            }

            public void setMnoCommonlyConnectMobiles(List<MnoCommonlyConnectMobilesBean> mnoCommonlyConnectMobiles) {
                this.mnoCommonlyConnectMobiles = mnoCommonlyConnectMobiles;
            }

            /**
             * Filled from the "petitioner" object. Every field is a String, so Gson accepts any
             * JSON string, number or boolean under these keys, but a nested object or array makes
             * parsing throw.
             */
            public static class PetitionerBean {
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("birthAddress")
                private String birthAddress;
                @SerializedName("name")
                private String name;
                @SerializedName("mobileBelongTo")
                private String mobileBelongTo;
                @SerializedName("constellation")
                private String constellation;
                /**
                 * certNo is kept exactly as sent. Nothing in this class masks, trims or validates
                 * it.
                 */
                @SerializedName("certNo")
                private String certNo;
                @SerializedName("gender")
                private String gender;
                /**
                 * Age is text, so a caller needing a number must parse it and handle both null and
                 * non-numeric text. For example, Integer.parseInt("30") gives 30, but
                 * Integer.parseInt(null) throws NumberFormatException.
                 */
                @SerializedName("age")
                private String age;
                /**
                 * mobileMnoType is text, like mobileBelongTo. No code here compares either one
                 * with the values in MnoBaseInfoBean.
                 */
                @SerializedName("mobileMnoType")
                private String mobileMnoType;

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getBirthAddress() {
                    return birthAddress;
                }

                public void setBirthAddress(String birthAddress) {
                    this.birthAddress = birthAddress;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMobileBelongTo() {
                    return mobileBelongTo;
                }

                public void setMobileBelongTo(String mobileBelongTo) {
                    this.mobileBelongTo = mobileBelongTo;
                }

                public String getConstellation() {
                    return constellation;
                }

                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                public String getCertNo() {
                    return certNo;
                }

                public void setCertNo(String certNo) {
                    this.certNo = certNo;
                }

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public String getAge() {
                    return age;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public String getMobileMnoType() {
                    return mobileMnoType;
                }

                public void setMobileMnoType(String mobileMnoType) {
                    this.mobileMnoType = mobileMnoType;
                }
            }

            /**
             * Collects many check records, each in its own nested class with the same three string
             * fields: result, inspectionItems and evidence. The classes share no supertype or
             * interface, so code that treats them alike, such as listing every result, must call
             * each getter in turn. Adding a check needs a new nested class, a field with its key,
             * and an accessor pair.
             */
            public static class CrossValidationBean {
                /**
                 * Each check field maps one key of the crossValidation object to its own class. A
                 * missing check leaves only its own field null, independent of the others.
                 */
                @SerializedName("mnoPayFeesCount")
                private MnoPayFeesCountBean mnoPayFeesCount;
                @SerializedName("p2pConnectInfo")
                private P2pConnectInfoBean p2pConnectInfo;
                @SerializedName("callDuration5to10minSize")
                private CallDuration5to10minSizeBean callDuration5to10minSize;
                @SerializedName("terminatingCallDurationMax")
                private TerminatingCallDurationMaxBean terminatingCallDurationMax;
                @SerializedName("oneselfAdderChangeFrequency")
                private OneselfAdderChangeFrequencyBean oneselfAdderChangeFrequency;
                /**
                 * callSizeOver200Month and callSizeOver500Month are separate checks with separate
                 * classes. The numbers are just part of their keys and are not used as values
                 * anywhere.
                 */
                @SerializedName("callSizeOver200Month")
                private CallSizeOver200MonthBean callSizeOver200Month;
                @SerializedName("numberUsedLong")
                private NumberUsedLongBean numberUsedLong;
                @SerializedName("callSizeOver500Month")
                private CallSizeOver500MonthBean callSizeOver500Month;
                @SerializedName("callDurationBigger10minSize")
                private CallDurationBigger10minSizeBean callDurationBigger10minSize;
                @SerializedName("callContactsAreaMatch")
                private CallContactsAreaMatchBean callContactsAreaMatch;
                @SerializedName("sendMsgCount")
                private SendMsgCountBean sendMsgCount;
                @SerializedName("exchangeCallMobileCount")
                private ExchangeCallMobileCountBean exchangeCallMobileCount;
                @SerializedName("notCallAndSmsDayCount")
                private NotCallAndSmsDayCountBean notCallAndSmsDayCount;
                @SerializedName("nightCallCount")
                private NightCallCountBean nightCallCount;
                @SerializedName("mnoSinglePaymentMax")
                private MnoSinglePaymentMaxBean mnoSinglePaymentMax;
                @SerializedName("openTime")
                private OpenTimeBean openTime;
                @SerializedName("callActiveArea")
                private CallActiveAreaBean callActiveArea;
                @SerializedName("ebUseFrequency")
                private EbUseFrequencyBean ebUseFrequency;
                @SerializedName("originatingCallDurationMax")
                private OriginatingCallDurationMaxBean originatingCallDurationMax;
                /**
                 * The digits in number120ConnectInfo and number110ConnectInfo are part of the
                 * keys. Each key maps to its own class.
                 */
                @SerializedName("number120ConnectInfo")
                private Number120ConnectInfoBean number120ConnectInfo;
                @SerializedName("number110ConnectInfo")
                private Number110ConnectInfoBean number110ConnectInfo;
                @SerializedName("creditCardConnectInfo")
                private CreditCardConnectInfoBean creditCardConnectInfo;
                @SerializedName("originatingMobileCount")
                private OriginatingMobileCountBean originatingMobileCount;
                @SerializedName("terminatingCallCount")
                private TerminatingCallCountBean terminatingCallCount;
                @SerializedName("callDuration1to5minSize")
                private CallDuration1to5minSizeBean callDuration1to5minSize;
                @SerializedName("bankConnectInfo")
                private BankConnectInfoBean bankConnectInfo;
                @SerializedName("oneselfEbUseFrequency")
                private OneselfEbUseFrequencyBean oneselfEbUseFrequency;
                @SerializedName("callMobileBelongMatch")
                private CallMobileBelongMatchBean callMobileBelongMatch;
                @SerializedName("receiveMsgCount")
                private ReceiveMsgCountBean receiveMsgCount;
                @SerializedName("callDurationLess1minSize")
                private CallDurationLess1minSizeBean callDurationLess1minSize;
                @SerializedName("terminatingCallDuration")
                private TerminatingCallDurationBean terminatingCallDuration;
                @SerializedName("originatingCallDuration")
                private OriginatingCallDurationBean originatingCallDuration;
                @SerializedName("contactsActiveArea")
                private ContactsActiveAreaBean contactsActiveArea;
                /**
                 * Last of the fields grouped at the top of the class. contactsSize is declared
                 * further down, among the methods.
                 */
                @SerializedName("contactsActiveDegree")
                private ContactsActiveDegreeBean contactsActiveDegree;

                /**
                 * The contactsSize accessors appear before the field they use. Java lets methods
                 * refer to a field declared later in the class body, and Gson still maps the field
                 * by its "contactsSize" key.
                 */
                public ContactsSizeBean getContactsSize() {
                    return contactsSize;
                }

                public void setContactsSize(ContactsSizeBean contactsSize) {
                    this.contactsSize = contactsSize;
                }

                /**
                 * Declared between methods, but parsed exactly like the fields at the top. Gson
                 * collects every field regardless of where it sits in the class.
                 */
                @SerializedName("contactsSize")
                private ContactsSizeBean contactsSize;

                /**
                 * Shape shared by every check class here: three strings taken verbatim from the
                 * JSON. Nothing turns result into a flag or a number, and nothing splits evidence
                 * into parts.
                 */
                public static class ContactsSizeBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Accessor pairs in this class are grouped unevenly and do not follow field order.
                 * A new check still needs both its field and its accessor pair, wherever they are
                 * placed.
                 */
                public EbUseFrequencyBean getEbUseFrequency() {
                    return ebUseFrequency;
                }

                public void setEbUseFrequency(EbUseFrequencyBean ebUseFrequency) {
                    this.ebUseFrequency = ebUseFrequency;
                }

                public TerminatingCallCountBean getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(TerminatingCallCountBean terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public OriginatingMobileCountBean getOriginatingMobileCount() {
                    return originatingMobileCount;
                }

                public void setOriginatingMobileCount(OriginatingMobileCountBean originatingMobileCount) {
                    this.originatingMobileCount = originatingMobileCount;
                }

                public ExchangeCallMobileCountBean getExchangeCallMobileCount() {
                    return exchangeCallMobileCount;
                }

                public void setExchangeCallMobileCount(ExchangeCallMobileCountBean exchangeCallMobileCount) {
                    this.exchangeCallMobileCount = exchangeCallMobileCount;
                }

                public CallSizeOver500MonthBean getCallSizeOver500Month() {
                    return callSizeOver500Month;
                }

                public void setCallSizeOver500Month(CallSizeOver500MonthBean callSizeOver500Month) {
                    this.callSizeOver500Month = callSizeOver500Month;
                }

                public NotCallAndSmsDayCountBean getNotCallAndSmsDayCount() {
                    return notCallAndSmsDayCount;
                }

                public void setNotCallAndSmsDayCount(NotCallAndSmsDayCountBean notCallAndSmsDayCount) {
                    this.notCallAndSmsDayCount = notCallAndSmsDayCount;
                }

                /**
                 * Filled from "ebUseFrequency". If the JSON holds only some of the three keys, the
                 * others stay null, so each getter needs its own null check.
                 */
                public static class EbUseFrequencyBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Filled from "terminatingCallCount" under crossValidation. Several row classes
                 * further down use the same key name, but Gson resolves keys per class, so these
                 * fields never collide with theirs.
                 */
                public static class TerminatingCallCountBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Any extra keys inside this JSON object are skipped by Gson without error. A new
                 * detail field from the sender is silently dropped until a matching annotated
                 * field is added here.
                 */
                public static class OriginatingMobileCountBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * evidence is a String, so an array or object sent under "evidence" makes Gson
                 * throw instead of converting it. The field type must change before such a shape
                 * can be read.
                 */
                public static class ExchangeCallMobileCountBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Same shape as CallSizeOver200MonthBean. The threshold in the class name is not
                 * stored or checked anywhere here, so each instance holds only what the JSON sent.
                 */
                public static class CallSizeOver500MonthBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Converting this model back to JSON with a default Gson instance omits null
                 * fields. An instance with only result set therefore serializes to a single key.
                 */
                public static class NotCallAndSmsDayCountBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                public TerminatingCallDurationBean getTerminatingCallDuration() {
                    return terminatingCallDuration;
                }

                public void setTerminatingCallDuration(TerminatingCallDurationBean terminatingCallDuration) {
                    this.terminatingCallDuration = terminatingCallDuration;
                }

                public ContactsActiveDegreeBean getContactsActiveDegree() {
                    return contactsActiveDegree;
                }

                public void setContactsActiveDegree(ContactsActiveDegreeBean contactsActiveDegree) {
                    this.contactsActiveDegree = contactsActiveDegree;
                }

                public NightCallCountBean getNightCallCount() {
                    return nightCallCount;
                }

                public void setNightCallCount(NightCallCountBean nightCallCount) {
                    this.nightCallCount = nightCallCount;
                }

                public OneselfAdderChangeFrequencyBean getOneselfAdderChangeFrequency() {
                    return oneselfAdderChangeFrequency;
                }

                public void setOneselfAdderChangeFrequency(OneselfAdderChangeFrequencyBean oneselfAdderChangeFrequency) {
                    this.oneselfAdderChangeFrequency = oneselfAdderChangeFrequency;
                }

                public ContactsActiveAreaBean getContactsActiveArea() {
                    return contactsActiveArea;
                }

                public void setContactsActiveArea(ContactsActiveAreaBean contactsActiveArea) {
                    this.contactsActiveArea = contactsActiveArea;
                }

                public CallDuration1to5minSizeBean getCallDuration1to5minSize() {
                    return callDuration1to5minSize;
                }

                public void setCallDuration1to5minSize(CallDuration1to5minSizeBean callDuration1to5minSize) {
                    this.callDuration1to5minSize = callDuration1to5minSize;
                }

                public OneselfEbUseFrequencyBean getOneselfEbUseFrequency() {
                    return oneselfEbUseFrequency;
                }

                public void setOneselfEbUseFrequency(OneselfEbUseFrequencyBean oneselfEbUseFrequency) {
                    this.oneselfEbUseFrequency = oneselfEbUseFrequency;
                }

                public SendMsgCountBean getSendMsgCount() {
                    return sendMsgCount;
                }

                public void setSendMsgCount(SendMsgCountBean sendMsgCount) {
                    this.sendMsgCount = sendMsgCount;
                }

                public MnoPayFeesCountBean getMnoPayFeesCount() {
                    return mnoPayFeesCount;
                }

                public void setMnoPayFeesCount(MnoPayFeesCountBean mnoPayFeesCount) {
                    this.mnoPayFeesCount = mnoPayFeesCount;
                }

                public Number120ConnectInfoBean getNumber120ConnectInfo() {
                    return number120ConnectInfo;
                }

                public void setNumber120ConnectInfo(Number120ConnectInfoBean number120ConnectInfo) {
                    this.number120ConnectInfo = number120ConnectInfo;
                }

                public TerminatingCallDurationMaxBean getTerminatingCallDurationMax() {
                    return terminatingCallDurationMax;
                }

                public void setTerminatingCallDurationMax(TerminatingCallDurationMaxBean terminatingCallDurationMax) {
                    this.terminatingCallDurationMax = terminatingCallDurationMax;
                }

                public CallSizeOver200MonthBean getCallSizeOver200Month() {
                    return callSizeOver200Month;
                }

                public void setCallSizeOver200Month(CallSizeOver200MonthBean callSizeOver200Month) {
                    this.callSizeOver200Month = callSizeOver200Month;
                }

                public OpenTimeBean getOpenTime() {
                    return openTime;
                }

                public void setOpenTime(OpenTimeBean openTime) {
                    this.openTime = openTime;
                }

                public CreditCardConnectInfoBean getCreditCardConnectInfo() {
                    return creditCardConnectInfo;
                }

                public void setCreditCardConnectInfo(CreditCardConnectInfoBean creditCardConnectInfo) {
                    this.creditCardConnectInfo = creditCardConnectInfo;
                }

                public CallContactsAreaMatchBean getCallContactsAreaMatch() {
                    return callContactsAreaMatch;
                }

                public void setCallContactsAreaMatch(CallContactsAreaMatchBean callContactsAreaMatch) {
                    this.callContactsAreaMatch = callContactsAreaMatch;
                }

                public BankConnectInfoBean getBankConnectInfo() {
                    return bankConnectInfo;
                }

                public void setBankConnectInfo(BankConnectInfoBean bankConnectInfo) {
                    this.bankConnectInfo = bankConnectInfo;
                }

                public P2pConnectInfoBean getP2pConnectInfo() {
                    return p2pConnectInfo;
                }

                public void setP2pConnectInfo(P2pConnectInfoBean p2pConnectInfo) {
                    this.p2pConnectInfo = p2pConnectInfo;
                }

                public OriginatingCallDurationMaxBean getOriginatingCallDurationMax() {
                    return originatingCallDurationMax;
                }

                public void setOriginatingCallDurationMax(OriginatingCallDurationMaxBean originatingCallDurationMax) {
                    this.originatingCallDurationMax = originatingCallDurationMax;
                }

                public NumberUsedLongBean getNumberUsedLong() {
                    return numberUsedLong;
                }

                public void setNumberUsedLong(NumberUsedLongBean numberUsedLong) {
                    this.numberUsedLong = numberUsedLong;
                }

                public Number110ConnectInfoBean getNumber110ConnectInfo() {
                    return number110ConnectInfo;
                }

                public void setNumber110ConnectInfo(Number110ConnectInfoBean number110ConnectInfo) {
                    this.number110ConnectInfo = number110ConnectInfo;
                }

                public ReceiveMsgCountBean getReceiveMsgCount() {
                    return receiveMsgCount;
                }

                public void setReceiveMsgCount(ReceiveMsgCountBean receiveMsgCount) {
                    this.receiveMsgCount = receiveMsgCount;
                }

                public CallDurationBigger10minSizeBean getCallDurationBigger10minSize() {
                    return callDurationBigger10minSize;
                }

                public void setCallDurationBigger10minSize(CallDurationBigger10minSizeBean callDurationBigger10minSize) {
                    this.callDurationBigger10minSize = callDurationBigger10minSize;
                }

                public CallDuration5to10minSizeBean getCallDuration5to10minSize() {
                    return callDuration5to10minSize;
                }

                public void setCallDuration5to10minSize(CallDuration5to10minSizeBean callDuration5to10minSize) {
                    this.callDuration5to10minSize = callDuration5to10minSize;
                }

                public CallDurationLess1minSizeBean getCallDurationLess1minSize() {
                    return callDurationLess1minSize;
                }

                public void setCallDurationLess1minSize(CallDurationLess1minSizeBean callDurationLess1minSize) {
                    this.callDurationLess1minSize = callDurationLess1minSize;
                }

                public CallActiveAreaBean getCallActiveArea() {
                    return callActiveArea;
                }

                public void setCallActiveArea(CallActiveAreaBean callActiveArea) {
                    this.callActiveArea = callActiveArea;
                }

                public OriginatingCallDurationBean getOriginatingCallDuration() {
                    return originatingCallDuration;
                }

                public void setOriginatingCallDuration(OriginatingCallDurationBean originatingCallDuration) {
                    this.originatingCallDuration = originatingCallDuration;
                }

                public CallMobileBelongMatchBean getCallMobileBelongMatch() {
                    return callMobileBelongMatch;
                }

                public void setCallMobileBelongMatch(CallMobileBelongMatchBean callMobileBelongMatch) {
                    this.callMobileBelongMatch = callMobileBelongMatch;
                }

                public MnoSinglePaymentMaxBean getMnoSinglePaymentMax() {
                    return mnoSinglePaymentMax;
                }

                public void setMnoSinglePaymentMax(MnoSinglePaymentMaxBean mnoSinglePaymentMax) {
                    this.mnoSinglePaymentMax = mnoSinglePaymentMax;
                }

                /**
                 * As with every check here, result may arrive as a JSON number or as a string;
                 * both are stored as text, so 1 becomes "1".
                 */
                public static class MnoPayFeesCountBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * No equals or hashCode is defined, so two instances holding the same three
                 * strings are unequal under equals, which falls back to identity.
                 */
                public static class P2pConnectInfoBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Parsed on its own, like callDurationLess1minSize, callDuration1to5minSize and
                 * callDurationBigger10minSize. Nothing here relates the four or checks that their
                 * values agree with each other.
                 */
                public static class CallDuration5to10minSizeBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * No toString is defined, so logging an instance prints the class name and a hash
                 * code rather than its three fields.
                 */
                public static class TerminatingCallDurationMaxBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * The key "oneselfAdderChangeFrequency" is matched exactly as written. Changing
                 * its spelling on either side alone makes Gson skip it and leave this check null.
                 */
                public static class OneselfAdderChangeFrequencyBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Companion of CallSizeOver500MonthBean, with an identical shape and a separate
                 * key. Either can be present without the other.
                 */
                public static class CallSizeOver200MonthBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * result is text. Deciding whether a value means pass or fail is left to callers,
                 * since no constant or enum for its values exists here.
                 */
                public static class NumberUsedLongBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Largest of the call-duration groups by name. Like the others, it holds strings
                 * only, so no count can be read from it without parsing.
                 */
                public static class CallDurationBigger10minSizeBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * There is no constructor taking all three values, so a hand-built instance starts
                 * with every field null. The setters can then fill any subset.
                 */
                public static class CallContactsAreaMatchBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }
                }

                /**
                 * Filled from "sendMsgCount". It is a separate class from ReceiveMsgCountBean,
                 * even though the two have the same fields, so neither type can stand in for the
                 * other.
                 */
                public static class SendMsgCountBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * A check object present in the JSON but with none of its three keys still yields
                 * an instance with all fields null. An absent "nightCallCount" key instead leaves
                 * the field in CrossValidationBean null.
                 */
                public static class NightCallCountBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Any amount inside stays a string. No currency, decimal or rounding handling
                 * happens here.
                 */
                public static class MnoSinglePaymentMaxBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * A time value here is text. Nothing parses or compares it, so any format the
                 * sender uses is kept unchanged.
                 */
                public static class OpenTimeBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Separate from ContactsActiveAreaBean despite the same fields. Each has its own
                 * key, and neither is derived from the other.
                 */
                public static class CallActiveAreaBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * One of the call-duration checks. Its three strings are independent, so result
                 * can be set while evidence is null.
                 */
                public static class CallDuration1to5minSizeBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * One of several connect-info checks, along with the credit card, p2p and number
                 * checks. Each is read from its own key, and none depends on another being
                 * present.
                 */
                public static class BankConnectInfoBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Distinct from EbUseFrequencyBean: the key "oneselfEbUseFrequency" maps here and
                 * "ebUseFrequency" maps to that class, with no sharing of values.
                 */
                public static class OneselfEbUseFrequencyBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Filled from "callMobileBelongMatch". Like the other checks, any match outcome it
                 * carries is only the text in result.
                 */
                public static class CallMobileBelongMatchBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }
                }

                /**
                 * Counterpart of SendMsgCountBean. Both may be filled independently, and nothing
                 * here adds them together.
                 */
                public static class ReceiveMsgCountBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Smallest of the call-duration groups by name. It is parsed and held exactly like
                 * the other three.
                 */
                public static class CallDurationLess1minSizeBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Separate from OriginatingCallDurationBean. The maximum and the total are
                 * distinct keys, and neither is computed from the other.
                 */
                public static class OriginatingCallDurationMaxBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Total counterpart of TerminatingCallDurationMaxBean, held in a separate field of
                 * CrossValidationBean.
                 */
                public static class TerminatingCallDurationBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Holds the "originatingCallDuration" check as three strings.
                 */
                public static class OriginatingCallDurationBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Filled from "contactsActiveDegree". Any degree or level value is text in result,
                 * not a number.
                 */
                public static class ContactsActiveDegreeBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * The "120" belongs to the key "number120ConnectInfo". Renaming the class is
                 * harmless, but changing the annotation string breaks the mapping.
                 */
                public static class Number120ConnectInfoBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Matches "number110ConnectInfo" exactly. It is parsed independently of the
                 * number120 check.
                 */
                public static class Number110ConnectInfoBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * One of the connect-info checks. A missing key leaves its field in
                 * CrossValidationBean null.
                 */
                public static class CreditCardConnectInfoBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }
                }

                /**
                 * Last check class. It shares only its field names with CallActiveAreaBean, so
                 * values set on one never appear on the other.
                 */
                public static class ContactsActiveAreaBean {
                    @SerializedName("result")
                    private String result;
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    @SerializedName("evidence")
                    private String evidence;

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public String getEvidence() {
                        return evidence;
                    }

                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }
                }
            }

            /**
             * Loan record whose amounts, rate, dates and counts are all strings. Arithmetic needs
             * parsing first, for example new BigDecimal("1200.50") for an amount. A null value
             * then throws NullPointerException at that step, not during JSON parsing.
             */
            public static class HfundLoanBaseBean {
                /**
                 * Status text taken as sent. There is no enum, so any value the JSON carries is
                 * accepted.
                 */
                @SerializedName("loanAcctStatus")
                private String loanAcctStatus;
                @SerializedName("loanType")
                private String loanType;
                @SerializedName("loanContrNum")
                private String loanContrNum;
                @SerializedName("beginIntDate")
                private String beginIntDate;
                /**
                 * The rate is kept as text, so whether it is written as a fraction or a percentage
                 * is not fixed by this class.
                 */
                @SerializedName("hfundRate")
                private String hfundRate;
                @SerializedName("name")
                private String name;
                @SerializedName("retLoanMode")
                private String retLoanMode;
                /**
                 * attermDate, like beginIntDate, stays text. Nothing checks that one comes before
                 * the other.
                 */
                @SerializedName("attermDate")
                private String attermDate;
                @SerializedName("planAmt")
                private String planAmt;
                @SerializedName("loanSum")
                private String loanSum;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("curdayBal")
                private String curdayBal;
                /**
                 * oweSumPrin and oweSumInt are separate strings, and no total owed is derived
                 * here. A caller adds them after parsing; for example, "100.00" and "5.50" give
                 * 105.50 with BigDecimal.
                 */
                @SerializedName("oweSumPrin")
                private String oweSumPrin;
                @SerializedName("oweSumInt")
                private String oweSumInt;
                @SerializedName("certNo")
                private String certNo;
                /**
                 * A day count kept as a String, so an absent key gives null rather than 0. A
                 * caller parsing it must decide what null means.
                 */
                @SerializedName("overdueDays")
                private String overdueDays;
                /**
                 * periods is text. A caller wanting a number of periods must parse it.
                 */
                @SerializedName("periods")
                private String periods;
                /**
                 * overduePenalty is text, with no link in code to overdueDays.
                 */
                @SerializedName("overduePenalty")
                private String overduePenalty;

                public String getLoanContrNum() {
                    return loanContrNum;
                }

                public void setLoanContrNum(String loanContrNum) {
                    this.loanContrNum = loanContrNum;
                }

                public String getBeginIntDate() {
                    return beginIntDate;
                }

                public void setBeginIntDate(String beginIntDate) {
                    this.beginIntDate = beginIntDate;
                }

                public String getAttermDate() {
                    return attermDate;
                }

                public void setAttermDate(String attermDate) {
                    this.attermDate = attermDate;
                }

                public String getLoanSum() {
                    return loanSum;
                }

                public void setLoanSum(String loanSum) {
                    this.loanSum = loanSum;
                }

                public String getRetLoanMode() {
                    return retLoanMode;
                }

                public void setRetLoanMode(String retLoanMode) {
                    this.retLoanMode = retLoanMode;
                }

                public String getPlanAmt() {
                    return planAmt;
                }

                public void setPlanAmt(String planAmt) {
                    this.planAmt = planAmt;
                }

                public String getCurdayBal() {
                    return curdayBal;
                }

                public void setCurdayBal(String curdayBal) {
                    this.curdayBal = curdayBal;
                }

                public String getLoanAcctStatus() {
                    return loanAcctStatus;
                }

                public void setLoanAcctStatus(String loanAcctStatus) {
                    this.loanAcctStatus = loanAcctStatus;
                }

                public String getOweSumInt() {
                    return oweSumInt;
                }

                public void setOweSumInt(String oweSumInt) {
                    this.oweSumInt = oweSumInt;
                }

                public String getOweSumPrin() {
                    return oweSumPrin;
                }

                public void setOweSumPrin(String oweSumPrin) {
                    this.oweSumPrin = oweSumPrin;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getCertNo() {
                    return certNo;
                }

                public void setCertNo(String certNo) {
                    this.certNo = certNo;
                }

                public String getPeriods() {
                    return periods;
                }

                public void setPeriods(String periods) {
                    this.periods = periods;
                }

                public String getLoanType() {
                    return loanType;
                }

                public void setLoanType(String loanType) {
                    this.loanType = loanType;
                }

                public String getOverduePenalty() {
                    return overduePenalty;
                }

                public void setOverduePenalty(String overduePenalty) {
                    this.overduePenalty = overduePenalty;
                }

                public String getOverdueDays() {
                    return overdueDays;
                }

                public void setOverdueDays(String overdueDays) {
                    this.overdueDays = overdueDays;
                }

                public String getHfundRate() {
                    return hfundRate;
                }

                public void setHfundRate(String hfundRate) {
                    this.hfundRate = hfundRate;
                }
            }

            /**
             * Mixes types: companyAmount, balance and personalAmount are double; base and
             * monthPayment are int; fiscalAmount and the percent fields are strings. When a key is
             * missing the primitives become 0 or 0.0 while the strings become null, so a zero
             * cannot be told apart from an absent key.
             */
            public static class HfundPersonInfoBean {
                /**
                 * A double holds the nearest binary value, so a JSON 1234.10 may not be exactly
                 * 1234.10. Compare or display it with rounding rather than exact equality.
                 */
                @SerializedName("companyAmount")
                private double companyAmount;
                @SerializedName("balance")
                private double balance;
                @SerializedName("certNo")
                private String certNo;
                /**
                 * Gson reads this int with an integer parse. 3000 and a quoted "3000" both work,
                 * but 3000.5 makes parsing throw. A JSON null leaves 0, because Gson does not
                 * assign null to a primitive field.
                 */
                @SerializedName("base")
                private int base;
                /**
                 * The key "moblieNo" is matched exactly as written, so the JSON must use this same
                 * spelling for the value to arrive.
                 */
                @SerializedName("moblieNo")
                private String moblieNo;
                @SerializedName("name")
                private String name;
                /**
                 * int like base, so a fractional monthPayment in the JSON makes parsing fail
                 * instead of truncating.
                 */
                @SerializedName("monthPayment")
                private int monthPayment;
                @SerializedName("personalAmount")
                private double personalAmount;
                /**
                 * fiscalAmount is a String while companyAmount and personalAmount are doubles.
                 * Comparing or adding the three therefore needs fiscalAmount parsed first, with
                 * null handled.
                 */
                @SerializedName("fiscalAmount")
                private String fiscalAmount;
                /**
                 * The percent fields are text whose scale this class does not fix. No code here
                 * checks that the company, personal and fiscal percents agree with the amounts.
                 */
                @SerializedName("fiscalPercent")
                private String fiscalPercent;
                @SerializedName("companyName")
                private String companyName;
                @SerializedName("status")
                private String status;
                @SerializedName("cityDesc")
                private String cityDesc;
                @SerializedName("lastDate")
                private String lastDate;
                @SerializedName("birthday")
                private String birthday;
                @SerializedName("personalPercent")
                private String personalPercent;
                @SerializedName("sex")
                private String sex;
                @SerializedName("openDate")
                private String openDate;
                /**
                 * Kept as a String, so leading zeros survive: "00123" stays "00123", which a
                 * numeric type would turn into 123.
                 */
                @SerializedName("hfundNo")
                private String hfundNo;
                @SerializedName("companyPercent")
                private String companyPercent;

                public double getPersonalAmount() {
                    return personalAmount;
                }

                public void setPersonalAmount(double personalAmount) {
                    this.personalAmount = personalAmount;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getPersonalPercent() {
                    return personalPercent;
                }

                public void setPersonalPercent(String personalPercent) {
                    this.personalPercent = personalPercent;
                }

                public int getMonthPayment() {
                    return monthPayment;
                }

                public void setMonthPayment(int monthPayment) {
                    this.monthPayment = monthPayment;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public double getBalance() {
                    return balance;
                }

                public void setBalance(double balance) {
                    this.balance = balance;
                }

                public String getCertNo() {
                    return certNo;
                }

                public void setCertNo(String certNo) {
                    this.certNo = certNo;
                }

                public double getCompanyAmount() {
                    return companyAmount;
                }

                public void setCompanyAmount(double companyAmount) {
                    this.companyAmount = companyAmount;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getMoblieNo() {
                    return moblieNo;
                }

                public void setMoblieNo(String moblieNo) {
                    this.moblieNo = moblieNo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getBase() {
                    return base;
                }

                public void setBase(int base) {
                    this.base = base;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getCompanyPercent() {
                    return companyPercent;
                }

                public void setCompanyPercent(String companyPercent) {
                    this.companyPercent = companyPercent;
                }

                public String getLastDate() {
                    return lastDate;
                }

                public void setLastDate(String lastDate) {
                    this.lastDate = lastDate;
                }

                public String getHfundNo() {
                    return hfundNo;
                }

                public void setHfundNo(String hfundNo) {
                    this.hfundNo = hfundNo;
                }

                public String getOpenDate() {
                    return openDate;
                }

                public void setOpenDate(String openDate) {
                    this.openDate = openDate;
                }

                public String getCityDesc() {
                    return cityDesc;
                }

                public void setCityDesc(String cityDesc) {
                    this.cityDesc = cityDesc;
                }

                public String getFiscalAmount() {
                    return fiscalAmount;
                }

                public void setFiscalAmount(String fiscalAmount) {
                    this.fiscalAmount = fiscalAmount;
                }

                public String getFiscalPercent() {
                    return fiscalPercent;
                }

                public void setFiscalPercent(String fiscalPercent) {
                    this.fiscalPercent = fiscalPercent;
                }
            }

            /**
             * Single object of four strings. Its monType key is distinct from the mnoType key used
             * by the period rows.
             */
            public static class MnoBaseInfoBean {
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("boundName")
                private String boundName;
                @SerializedName("monType")
                private String monType;

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getBoundName() {
                    return boundName;
                }

                public void setBoundName(String boundName) {
                    this.boundName = boundName;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getMonType() {
                    return monType;
                }

                public void setMonType(String monType) {
                    this.monType = monType;
                }
            }

            /**
             * Two counts held as strings. A caller must parse them before comparing them with any
             * threshold.
             */
            public static class BqsAntiFraudCloudBean {
                @SerializedName("phoneCount")
                private String phoneCount;
                @SerializedName("idcCount")
                private String idcCount;

                public String getPhoneCount() {
                    return phoneCount;
                }

                public void setPhoneCount(String phoneCount) {
                    this.phoneCount = phoneCount;
                }

                public String getIdcCount() {
                    return idcCount;
                }

                public void setIdcCount(String idcCount) {
                    this.idcCount = idcCount;
                }
            }

            /**
             * Holds bound name, mobile and certNo. EbBaseInfosBean uses the same three keys, but
             * it is a separate class, so values here are not shared with it.
             */
            public static class HFundBaseInfoBean {
                @SerializedName("boundCertNo")
                private String boundCertNo;
                @SerializedName("boundMobile")
                private String boundMobile;
                @SerializedName("boundName")
                private String boundName;

                public String getBoundMobile() {
                    return boundMobile;
                }

                public void setBoundMobile(String boundMobile) {
                    this.boundMobile = boundMobile;
                }

                public String getBoundCertNo() {
                    return boundCertNo;
                }

                public void setBoundCertNo(String boundCertNo) {
                    this.boundCertNo = boundCertNo;
                }

                public String getBoundName() {
                    return boundName;
                }

                public void setBoundName(String boundName) {
                    this.boundName = boundName;
                }
            }

            /**
             * Address rows with counts, money and times all held as strings. isDefault is text
             * too, so finding the default row means comparing strings on each row.
             */
            public static class CommonlyUsedAddressesBean {
                @SerializedName("costMoney")
                private String costMoney;
                @SerializedName("address")
                private String address;
                @SerializedName("costCount")
                private String costCount;
                @SerializedName("firstUseTime")
                private String firstUseTime;
                @SerializedName("name")
                private String name;
                /**
                 * The key "lastUserTime" is matched exactly as written; it is paired in meaning
                 * with no other key by code here.
                 */
                @SerializedName("lastUserTime")
                private String lastUserTime;
                /**
                 * A String, not a boolean, so any text is kept verbatim, and a JSON true becomes
                 * "true" through Gson's string adapter. Callers must compare text, for example
                 * "true".equals(getIsDefault()).
                 */
                @SerializedName("isDefault")
                private String isDefault;
                @SerializedName("mobile")
                private String mobile;

                public String getFirstUseTime() {
                    return firstUseTime;
                }

                public void setFirstUseTime(String firstUseTime) {
                    this.firstUseTime = firstUseTime;
                }

                /**
                 * The getter takes its name from the field after "get", because the field is a
                 * String rather than a boolean.
                 */
                public String getIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(String isDefault) {
                    this.isDefault = isDefault;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getCostMoney() {
                    return costMoney;
                }

                public void setCostMoney(String costMoney) {
                    this.costMoney = costMoney;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getLastUserTime() {
                    return lastUserTime;
                }

                public void setLastUserTime(String lastUserTime) {
                    this.lastUserTime = lastUserTime;
                }

                public String getCostCount() {
                    return costCount;
                }

                public void setCostCount(String costCount) {
                    this.costCount = costCount;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Row type whose two flags are primitive booleans, while its times, source and
             * realNameInfo stay strings.
             */
            public static class WebDataSourcesBean {
                @SerializedName("storeTime")
                private String storeTime;
                @SerializedName("sourceTime")
                private String sourceTime;
                @SerializedName("realNameInfo")
                private String realNameInfo;
                /**
                 * Defaults to false when the key is missing or null, so false and absent look the
                 * same. Gson's boolean reader also takes a string, using Boolean.parseBoolean:
                 * "TRUE" gives true and any other text gives false.
                 */
                @SerializedName("equalToPetitioner")
                private boolean equalToPetitioner;
                @SerializedName("sourceType")
                private String sourceType;
                @SerializedName("source")
                private String source;
                /**
                 * Same defaulting as equalToPetitioner. A row without "passRealName" reads as
                 * false.
                 */
                @SerializedName("passRealName")
                private boolean passRealName;

                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public String getStoreTime() {
                    return storeTime;
                }

                public void setStoreTime(String storeTime) {
                    this.storeTime = storeTime;
                }

                /**
                 * Boolean getters here use the "is" prefix. Gson ignores them, because it reads
                 * the field directly.
                 */
                public boolean isEqualToPetitioner() {
                    return equalToPetitioner;
                }

                public void setEqualToPetitioner(boolean equalToPetitioner) {
                    this.equalToPetitioner = equalToPetitioner;
                }

                public String getSourceType() {
                    return sourceType;
                }

                public void setSourceType(String sourceType) {
                    this.sourceType = sourceType;
                }

                public boolean isPassRealName() {
                    return passRealName;
                }

                public void setPassRealName(boolean passRealName) {
                    this.passRealName = passRealName;
                }

                public String getSourceTime() {
                    return sourceTime;
                }

                public void setSourceTime(String sourceTime) {
                    this.sourceTime = sourceTime;
                }

                public String getRealNameInfo() {
                    return realNameInfo;
                }

                public void setRealNameInfo(String realNameInfo) {
                    this.realNameInfo = realNameInfo;
                }
            }

            /**
             * Monthly usage row whose counts, times and averages are all strings. avgCallTime and
             * the other averages are taken as sent and never recomputed from callTime and
             * callCount, so they can disagree if the JSON does.
             */
            public static class MnoMonthUsedInfosBean {
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("callCount")
                private String callCount;
                @SerializedName("costMoney")
                private String costMoney;
                @SerializedName("callTime")
                private String callTime;
                @SerializedName("month")
                private String month;
                /**
                 * terminatingCallCount and originatingCallCount are separate strings. Nothing
                 * checks that they add up to callCount.
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("monType")
                private String monType;
                @SerializedName("msgCount")
                private String msgCount;
                @SerializedName("avgCallTime")
                private String avgCallTime;
                @SerializedName("avgCallInTime")
                private String avgCallInTime;
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;
                @SerializedName("originatingCallTime")
                private String originatingCallTime;
                @SerializedName("avgCallOutTime")
                private String avgCallOutTime;
                /**
                 * Traffic value as text. Its unit is not fixed by this class.
                 */
                @SerializedName("networkTraffic")
                private String networkTraffic;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                public String getAvgCallOutTime() {
                    return avgCallOutTime;
                }

                public void setAvgCallOutTime(String avgCallOutTime) {
                    this.avgCallOutTime = avgCallOutTime;
                }

                public String getAvgCallTime() {
                    return avgCallTime;
                }

                public void setAvgCallTime(String avgCallTime) {
                    this.avgCallTime = avgCallTime;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getCostMoney() {
                    return costMoney;
                }

                public void setCostMoney(String costMoney) {
                    this.costMoney = costMoney;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getCallCount() {
                    return callCount;
                }

                public void setCallCount(String callCount) {
                    this.callCount = callCount;
                }

                public String getCallTime() {
                    return callTime;
                }

                public void setCallTime(String callTime) {
                    this.callTime = callTime;
                }

                public String getAvgCallInTime() {
                    return avgCallInTime;
                }

                public void setAvgCallInTime(String avgCallInTime) {
                    this.avgCallInTime = avgCallInTime;
                }

                public String getNetworkTraffic() {
                    return networkTraffic;
                }

                public void setNetworkTraffic(String networkTraffic) {
                    this.networkTraffic = networkTraffic;
                }

                public String getMonType() {
                    return monType;
                }

                public void setMonType(String monType) {
                    this.monType = monType;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                public String getMsgCount() {
                    return msgCount;
                }

                public void setMsgCount(String msgCount) {
                    this.msgCount = msgCount;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }
            }

            /**
             * Row type whose fields may be partly filled. dataType is text, and nothing here
             * decides which other fields a given dataType should have.
             */
            public static class FinanceDatasBean {
                @SerializedName("accountBalance")
                private String accountBalance;
                @SerializedName("dataType")
                private String dataType;
                @SerializedName("huabeiAvailableAmount")
                private String huabeiAvailableAmount;
                @SerializedName("totalLimit")
                private String totalLimit;
                @SerializedName("yuebaoBalance")
                private String yuebaoBalance;

                public String getTotalLimit() {
                    return totalLimit;
                }

                public void setTotalLimit(String totalLimit) {
                    this.totalLimit = totalLimit;
                }

                public String getDataType() {
                    return dataType;
                }

                public void setDataType(String dataType) {
                    this.dataType = dataType;
                }

                public String getYuebaoBalance() {
                    return yuebaoBalance;
                }

                public void setYuebaoBalance(String yuebaoBalance) {
                    this.yuebaoBalance = yuebaoBalance;
                }

                public String getAccountBalance() {
                    return accountBalance;
                }

                public void setAccountBalance(String accountBalance) {
                    this.accountBalance = accountBalance;
                }

                public String getHuabeiAvailableAmount() {
                    return huabeiAvailableAmount;
                }

                public void setHuabeiAvailableAmount(String huabeiAvailableAmount) {
                    this.huabeiAvailableAmount = huabeiAvailableAmount;
                }
            }

            /**
             * Month, count and money, all as strings, with an identical shape to
             * EbMonthCostInfosBean but a separate class.
             */
            public static class TbMonthCostInfosBean {
                @SerializedName("costMoney")
                private String costMoney;
                @SerializedName("costCount")
                private String costCount;
                @SerializedName("month")
                private String month;

                public String getCostCount() {
                    return costCount;
                }

                public void setCostCount(String costCount) {
                    this.costCount = costCount;
                }

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public String getCostMoney() {
                    return costMoney;
                }

                public void setCostMoney(String costMoney) {
                    this.costMoney = costMoney;
                }
            }

            /**
             * Each row carries a type string plus bound identity fields. Several rows can have the
             * same ebType, since nothing here deduplicates them.
             */
            public static class EbBaseInfosBean {
                @SerializedName("ebType")
                private String ebType;
                @SerializedName("boundName")
                private String boundName;
                @SerializedName("boundMobile")
                private String boundMobile;
                @SerializedName("boundCertNo")
                private String boundCertNo;
                @SerializedName("loginName")
                private String loginName;

                public String getLoginName() {
                    return loginName;
                }

                public void setLoginName(String loginName) {
                    this.loginName = loginName;
                }

                public String getBoundName() {
                    return boundName;
                }

                public void setBoundName(String boundName) {
                    this.boundName = boundName;
                }

                public String getEbType() {
                    return ebType;
                }

                public void setEbType(String ebType) {
                    this.ebType = ebType;
                }

                public String getBoundCertNo() {
                    return boundCertNo;
                }

                public void setBoundCertNo(String boundCertNo) {
                    this.boundCertNo = boundCertNo;
                }

                public String getBoundMobile() {
                    return boundMobile;
                }

                public void setBoundMobile(String boundMobile) {
                    this.boundMobile = boundMobile;
                }
            }

            /**
             * Row with many per-slot connect counts as strings. Nothing checks that the morning,
             * noon, afternoon, night and early-morning counts sum to connectCount, or that weekday
             * plus weekend does.
             */
            public static class MnoConnectMobilesExtBean {
                @SerializedName("last3monthConnectCount")
                private String last3monthConnectCount;
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("connectTime")
                private String connectTime;
                @SerializedName("monType")
                private String monType;
                /**
                 * isConnectAllDay is a String, not a boolean, so a JSON true arrives as "true" and
                 * must be compared as text.
                 */
                @SerializedName("isConnectAllDay")
                private String isConnectAllDay;
                @SerializedName("last7daysConnectCount")
                private String last7daysConnectCount;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("beyond3monthConnectCount")
                private String beyond3monthConnectCount;
                @SerializedName("last1monthConnectCount")
                private String last1monthConnectCount;
                @SerializedName("originatingTime")
                private String originatingTime;
                @SerializedName("terminatingTime")
                private String terminatingTime;
                @SerializedName("connectCount")
                private String connectCount;
                @SerializedName("afternoonConnectCount")
                private String afternoonConnectCount;
                @SerializedName("earlyMorningConnectCount")
                private String earlyMorningConnectCount;
                @SerializedName("holidayConnectCount")
                private String holidayConnectCount;
                @SerializedName("morningConnectCount")
                private String morningConnectCount;
                @SerializedName("nightConnectCount")
                private String nightConnectCount;
                @SerializedName("noonConnectCount")
                private String noonConnectCount;
                @SerializedName("weekDayConnectCount")
                private String weekDayConnectCount;
                @SerializedName("weekendConnectCount")
                private String weekendConnectCount;

                public String getConnectTime() {
                    return connectTime;
                }

                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getOriginatingTime() {
                    return originatingTime;
                }

                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                public String getLast3monthConnectCount() {
                    return last3monthConnectCount;
                }

                public void setLast3monthConnectCount(String last3monthConnectCount) {
                    this.last3monthConnectCount = last3monthConnectCount;
                }

                public String getMonType() {
                    return monType;
                }

                public void setMonType(String monType) {
                    this.monType = monType;
                }

                public String getNightConnectCount() {
                    return nightConnectCount;
                }

                public void setNightConnectCount(String nightConnectCount) {
                    this.nightConnectCount = nightConnectCount;
                }

                public String getMorningConnectCount() {
                    return morningConnectCount;
                }

                public void setMorningConnectCount(String morningConnectCount) {
                    this.morningConnectCount = morningConnectCount;
                }

                public String getEarlyMorningConnectCount() {
                    return earlyMorningConnectCount;
                }

                public void setEarlyMorningConnectCount(String earlyMorningConnectCount) {
                    this.earlyMorningConnectCount = earlyMorningConnectCount;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getTerminatingTime() {
                    return terminatingTime;
                }

                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getAfternoonConnectCount() {
                    return afternoonConnectCount;
                }

                public void setAfternoonConnectCount(String afternoonConnectCount) {
                    this.afternoonConnectCount = afternoonConnectCount;
                }

                public String getHolidayConnectCount() {
                    return holidayConnectCount;
                }

                public void setHolidayConnectCount(String holidayConnectCount) {
                    this.holidayConnectCount = holidayConnectCount;
                }

                /**
                 * The getter keeps the field's full name after "get" because the field is a
                 * String.
                 */
                public String getIsConnectAllDay() {
                    return isConnectAllDay;
                }

                public void setIsConnectAllDay(String isConnectAllDay) {
                    this.isConnectAllDay = isConnectAllDay;
                }

                public String getBeyond3monthConnectCount() {
                    return beyond3monthConnectCount;
                }

                public void setBeyond3monthConnectCount(String beyond3monthConnectCount) {
                    this.beyond3monthConnectCount = beyond3monthConnectCount;
                }

                public String getLast1monthConnectCount() {
                    return last1monthConnectCount;
                }

                public void setLast1monthConnectCount(String last1monthConnectCount) {
                    this.last1monthConnectCount = last1monthConnectCount;
                }

                public String getLast7daysConnectCount() {
                    return last7daysConnectCount;
                }

                public void setLast7daysConnectCount(String last7daysConnectCount) {
                    this.last7daysConnectCount = last7daysConnectCount;
                }

                public String getNoonConnectCount() {
                    return noonConnectCount;
                }

                public void setNoonConnectCount(String noonConnectCount) {
                    this.noonConnectCount = noonConnectCount;
                }

                public String getWeekDayConnectCount() {
                    return weekDayConnectCount;
                }

                public void setWeekDayConnectCount(String weekDayConnectCount) {
                    this.weekDayConnectCount = weekDayConnectCount;
                }

                public String getWeekendConnectCount() {
                    return weekendConnectCount;
                }

                public void setWeekendConnectCount(String weekendConnectCount) {
                    this.weekendConnectCount = weekendConnectCount;
                }

                public String getConnectCount() {
                    return connectCount;
                }

                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }

            /**
             * Four strings whose keys are matched exactly as written, including
             * "biaotiaoTotalLimit", "biaotiaoAvailableLimit" and "baitiaoScore". A spelling change
             * on either side makes Gson skip the key and leave the field null.
             */
            public static class FinanceJdDataBean {
                @SerializedName("biaotiaoTotalLimit")
                private String biaotiaoTotalLimit;
                @SerializedName("biaotiaoAvailableLimit")
                private String biaotiaoAvailableLimit;
                @SerializedName("baitiaoScore")
                private String baitiaoScore;
                @SerializedName("totalProperty")
                private String totalProperty;

                public String getTotalProperty() {
                    return totalProperty;
                }

                public void setTotalProperty(String totalProperty) {
                    this.totalProperty = totalProperty;
                }

                public String getBaitiaoScore() {
                    return baitiaoScore;
                }

                public void setBaitiaoScore(String baitiaoScore) {
                    this.baitiaoScore = baitiaoScore;
                }

                public String getBiaotiaoAvailableLimit() {
                    return biaotiaoAvailableLimit;
                }

                public void setBiaotiaoAvailableLimit(String biaotiaoAvailableLimit) {
                    this.biaotiaoAvailableLimit = biaotiaoAvailableLimit;
                }

                public String getBiaotiaoTotalLimit() {
                    return biaotiaoTotalLimit;
                }

                public void setBiaotiaoTotalLimit(String biaotiaoTotalLimit) {
                    this.biaotiaoTotalLimit = biaotiaoTotalLimit;
                }
            }

            /**
             * Per-area row with counts, times, averages and four percentage fields, all as
             * strings. The percentages are not recomputed from the counts and times, so they hold
             * only what the JSON sent.
             */
            public static class MnoContactsCommonlyConnectAreasBean {
                @SerializedName("avgCallOutTime")
                private String avgCallOutTime;
                @SerializedName("callCount")
                private String callCount;
                @SerializedName("callTime")
                private String callTime;
                @SerializedName("callInTimePercentage")
                private String callInTimePercentage;
                @SerializedName("callInCountPercentage")
                private String callInCountPercentage;
                @SerializedName("numberCount")
                private String numberCount;
                @SerializedName("callOutTimePercentage")
                private String callOutTimePercentage;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("area")
                private String area;
                @SerializedName("callOutCountPercentage")
                private String callOutCountPercentage;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("originatingCallTime")
                private String originatingCallTime;
                @SerializedName("avgCallInTime")
                private String avgCallInTime;
                @SerializedName("avgCallTime")
                private String avgCallTime;
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;

                public String getAvgCallOutTime() {
                    return avgCallOutTime;
                }

                public void setAvgCallOutTime(String avgCallOutTime) {
                    this.avgCallOutTime = avgCallOutTime;
                }

                public String getAvgCallInTime() {
                    return avgCallInTime;
                }

                public void setAvgCallInTime(String avgCallInTime) {
                    this.avgCallInTime = avgCallInTime;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getCallCount() {
                    return callCount;
                }

                public void setCallCount(String callCount) {
                    this.callCount = callCount;
                }

                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getCallOutCountPercentage() {
                    return callOutCountPercentage;
                }

                public void setCallOutCountPercentage(String callOutCountPercentage) {
                    this.callOutCountPercentage = callOutCountPercentage;
                }

                public String getCallTime() {
                    return callTime;
                }

                public void setCallTime(String callTime) {
                    this.callTime = callTime;
                }

                public String getCallInTimePercentage() {
                    return callInTimePercentage;
                }

                public void setCallInTimePercentage(String callInTimePercentage) {
                    this.callInTimePercentage = callInTimePercentage;
                }

                public String getCallOutTimePercentage() {
                    return callOutTimePercentage;
                }

                public void setCallOutTimePercentage(String callOutTimePercentage) {
                    this.callOutTimePercentage = callOutTimePercentage;
                }

                public String getAvgCallTime() {
                    return avgCallTime;
                }

                public void setAvgCallTime(String avgCallTime) {
                    this.avgCallTime = avgCallTime;
                }

                public String getCallInCountPercentage() {
                    return callInCountPercentage;
                }

                public void setCallInCountPercentage(String callInCountPercentage) {
                    this.callInCountPercentage = callInCountPercentage;
                }

                public String getNumberCount() {
                    return numberCount;
                }

                public void setNumberCount(String numberCount) {
                    this.numberCount = numberCount;
                }

                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }
            }

            /**
             * Same fields as MnoContactsCommonlyConnectAreasBean but a distinct class. A method
             * written for one does not accept the other.
             */
            public static class MnoCommonlyConnectAreasBean {
                @SerializedName("avgCallOutTime")
                private String avgCallOutTime;
                @SerializedName("callCount")
                private String callCount;
                @SerializedName("callTime")
                private String callTime;
                @SerializedName("callInTimePercentage")
                private String callInTimePercentage;
                @SerializedName("callInCountPercentage")
                private String callInCountPercentage;
                @SerializedName("numberCount")
                private String numberCount;
                @SerializedName("callOutTimePercentage")
                private String callOutTimePercentage;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("area")
                private String area;
                @SerializedName("callOutCountPercentage")
                private String callOutCountPercentage;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("originatingCallTime")
                private String originatingCallTime;
                @SerializedName("avgCallInTime")
                private String avgCallInTime;
                @SerializedName("avgCallTime")
                private String avgCallTime;
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;

                public String getCallTime() {
                    return callTime;
                }

                public void setCallTime(String callTime) {
                    this.callTime = callTime;
                }

                public String getAvgCallOutTime() {
                    return avgCallOutTime;
                }

                public void setAvgCallOutTime(String avgCallOutTime) {
                    this.avgCallOutTime = avgCallOutTime;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getAvgCallInTime() {
                    return avgCallInTime;
                }

                public void setAvgCallInTime(String avgCallInTime) {
                    this.avgCallInTime = avgCallInTime;
                }

                public String getCallCount() {
                    return callCount;
                }

                public void setCallCount(String callCount) {
                    this.callCount = callCount;
                }

                public String getAvgCallTime() {
                    return avgCallTime;
                }

                public void setAvgCallTime(String avgCallTime) {
                    this.avgCallTime = avgCallTime;
                }

                public String getCallInCountPercentage() {
                    return callInCountPercentage;
                }

                public void setCallInCountPercentage(String callInCountPercentage) {
                    this.callInCountPercentage = callInCountPercentage;
                }

                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                public String getCallOutTimePercentage() {
                    return callOutTimePercentage;
                }

                public void setCallOutTimePercentage(String callOutTimePercentage) {
                    this.callOutTimePercentage = callOutTimePercentage;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                public String getCallOutCountPercentage() {
                    return callOutCountPercentage;
                }

                public void setCallOutCountPercentage(String callOutCountPercentage) {
                    this.callOutCountPercentage = callOutCountPercentage;
                }

                public String getCallInTimePercentage() {
                    return callInTimePercentage;
                }

                public void setCallInTimePercentage(String callInTimePercentage) {
                    this.callInTimePercentage = callInTimePercentage;
                }

                public String getNumberCount() {
                    return numberCount;
                }

                public void setNumberCount(String numberCount) {
                    this.numberCount = numberCount;
                }
            }

            /**
             * Period row holding a periodType string with counts and times. Several rows may share
             * a periodType, and nothing merges them.
             */
            public static class MnoPeriodUsedInfosBean {
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("periodType")
                private String periodType;
                @SerializedName("mnoType")
                private String mnoType;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("msgCount")
                private String msgCount;
                @SerializedName("originatingCallTime")
                private String originatingCallTime;
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;

                public String getPeriodType() {
                    return periodType;
                }

                public void setPeriodType(String periodType) {
                    this.periodType = periodType;
                }

                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                public String getMnoType() {
                    return mnoType;
                }

                public void setMnoType(String mnoType) {
                    this.mnoType = mnoType;
                }

                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getMsgCount() {
                    return msgCount;
                }

                public void setMsgCount(String msgCount) {
                    this.msgCount = msgCount;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }

            /**
             * Same fields as MnoPeriodUsedInfosBean in a different declaration order. Gson ignores
             * that order and matches by key.
             */
            public static class MnoPeriodUsedInfosNewBean {
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("periodType")
                private String periodType;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("mnoType")
                private String mnoType;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("msgCount")
                private String msgCount;
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;
                @SerializedName("originatingCallTime")
                private String originatingCallTime;

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getMnoType() {
                    return mnoType;
                }

                public void setMnoType(String mnoType) {
                    this.mnoType = mnoType;
                }

                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getPeriodType() {
                    return periodType;
                }

                public void setPeriodType(String periodType) {
                    this.periodType = periodType;
                }

                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                public String getMsgCount() {
                    return msgCount;
                }

                public void setMsgCount(String msgCount) {
                    this.msgCount = msgCount;
                }
            }

            /**
             * amount is a primitive double while date and reason are strings. A row whose amount
             * key is missing reads as 0.0, so rows with zero and rows without an amount look
             * alike.
             */
            public static class HfundWithDrawDetailsBean {
                @SerializedName("amount")
                private double amount;
                @SerializedName("date")
                private String date;
                @SerializedName("reason")
                private String reason;

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }
            }

            /**
             * Row type of the 3-day list. beginTime, endTime and the counts are strings, and
             * nothing checks that beginTime precedes endTime.
             */
            public static class Mno3daysCommonlyConnectMobilesBean {
                @SerializedName("beginTime")
                private String beginTime;
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("connectCount")
                private String connectCount;
                @SerializedName("connectTime")
                private String connectTime;
                @SerializedName("endTime")
                private String endTime;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("monType")
                private String monType;
                @SerializedName("originatingTime")
                private String originatingTime;
                @SerializedName("terminatingTime")
                private String terminatingTime;

                public String getMonType() {
                    return monType;
                }

                public void setMonType(String monType) {
                    this.monType = monType;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getConnectTime() {
                    return connectTime;
                }

                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                public String getOriginatingTime() {
                    return originatingTime;
                }

                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                public String getConnectCount() {
                    return connectCount;
                }

                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getTerminatingTime() {
                    return terminatingTime;
                }

                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }
            }

            /**
             * Six strings per row. departure and destination are free text, and period is text,
             * not a number.
             */
            public static class GoOutDatasBean {
                @SerializedName("endTime")
                private String endTime;
                @SerializedName("departure")
                private String departure;
                @SerializedName("destination")
                private String destination;
                @SerializedName("period")
                private String period;
                @SerializedName("beginTime")
                private String beginTime;
                @SerializedName("arriveTime")
                private String arriveTime;

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getArriveTime() {
                    return arriveTime;
                }

                public void setArriveTime(String arriveTime) {
                    this.arriveTime = arriveTime;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public String getPeriod() {
                    return period;
                }

                public void setPeriod(String period) {
                    this.period = period;
                }

                public String getDeparture() {
                    return departure;
                }

                public void setDeparture(String departure) {
                    this.departure = departure;
                }

                public String getDestination() {
                    return destination;
                }

                public void setDestination(String destination) {
                    this.destination = destination;
                }
            }

            /**
             * amount is a double but balance is a String. Checking whether a row's balance equals
             * the previous balance plus amount requires parsing balance and rounding the double.
             */
            public static class HfundDepositDetailsBean {
                @SerializedName("amount")
                private double amount;
                @SerializedName("date")
                private String date;
                @SerializedName("memo")
                private String memo;
                @SerializedName("balance")
                private String balance;

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getMemo() {
                    return memo;
                }

                public void setMemo(String memo) {
                    this.memo = memo;
                }

                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }
            }

            /**
             * Row type of the three-month list, held like the other commonly-connected rows.
             */
            public static class MnoThreeMonthCommonlyConnectMobilesBean {
                @SerializedName("beginTime")
                private String beginTime;
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("connectCount")
                private String connectCount;
                @SerializedName("connectTime")
                private String connectTime;
                @SerializedName("endTime")
                private String endTime;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("monType")
                private String monType;
                @SerializedName("originatingTime")
                private String originatingTime;
                @SerializedName("terminatingTime")
                private String terminatingTime;

                public String getTerminatingTime() {
                    return terminatingTime;
                }

                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getOriginatingTime() {
                    return originatingTime;
                }

                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getMonType() {
                    return monType;
                }

                public void setMonType(String monType) {
                    this.monType = monType;
                }

                public String getConnectTime() {
                    return connectTime;
                }

                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                public String getConnectCount() {
                    return connectCount;
                }

                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }

            /**
             * Row type of the 7-day list. It has its own class, so 3-day rows cannot be stored in
             * this list.
             */
            public static class Mno7daysCommonlyConnectMobilesBean {
                @SerializedName("beginTime")
                private String beginTime;
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("connectCount")
                private String connectCount;
                @SerializedName("connectTime")
                private String connectTime;
                @SerializedName("endTime")
                private String endTime;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("monType")
                private String monType;
                @SerializedName("originatingTime")
                private String originatingTime;
                @SerializedName("terminatingTime")
                private String terminatingTime;

                public String getConnectCount() {
                    return connectCount;
                }

                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                public String getConnectTime() {
                    return connectTime;
                }

                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getOriginatingTime() {
                    return originatingTime;
                }

                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                public String getMonType() {
                    return monType;
                }

                public void setMonType(String monType) {
                    this.monType = monType;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getTerminatingTime() {
                    return terminatingTime;
                }

                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }
            }

            /**
             * Same shape as TbMonthCostInfosBean: month, count and money as strings, with no
             * sorting by month.
             */
            public static class EbMonthCostInfosBean {
                @SerializedName("costMoney")
                private String costMoney;
                @SerializedName("costCount")
                private String costCount;
                @SerializedName("month")
                private String month;

                public String getCostCount() {
                    return costCount;
                }

                public void setCostCount(String costCount) {
                    this.costCount = costCount;
                }

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public String getCostMoney() {
                    return costMoney;
                }

                public void setCostMoney(String costMoney) {
                    this.costMoney = costMoney;
                }
            }

            /**
             * Row type of the one-month list, with the same eleven string fields as the other
             * commonly-connected rows.
             */
            public static class MnoOneMonthCommonlyConnectMobilesBean {
                @SerializedName("beginTime")
                private String beginTime;
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("connectCount")
                private String connectCount;
                @SerializedName("connectTime")
                private String connectTime;
                @SerializedName("endTime")
                private String endTime;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("monType")
                private String monType;
                @SerializedName("originatingTime")
                private String originatingTime;
                @SerializedName("terminatingTime")
                private String terminatingTime;

                public String getMonType() {
                    return monType;
                }

                public void setMonType(String monType) {
                    this.monType = monType;
                }

                public String getOriginatingTime() {
                    return originatingTime;
                }

                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public String getTerminatingTime() {
                    return terminatingTime;
                }

                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                public String getConnectTime() {
                    return connectTime;
                }

                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getConnectCount() {
                    return connectCount;
                }

                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }
            }

            /**
             * Row type of "mnoCommonlyConnectMobiles", the list without a time window in its key.
             * Its fields match the windowed lists, but no code here compares rows across them.
             */
            public static class MnoCommonlyConnectMobilesBean {
                @SerializedName("beginTime")
                private String beginTime;
                @SerializedName("belongTo")
                private String belongTo;
                @SerializedName("connectCount")
                private String connectCount;
                @SerializedName("connectTime")
                private String connectTime;
                @SerializedName("endTime")
                private String endTime;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                @SerializedName("monType")
                private String monType;
                @SerializedName("originatingTime")
                private String originatingTime;
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                @SerializedName("terminatingTime")
                private String terminatingTime;

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getConnectTime() {
                    return connectTime;
                }

                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                public String getConnectCount() {
                    return connectCount;
                }

                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                public String getOriginatingTime() {
                    return originatingTime;
                }

                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getBelongTo() {
                    return belongTo;
                }

                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                public String getTerminatingTime() {
                    return terminatingTime;
                }

                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                public String getMonType() {
                    return monType;
                }

                public void setMonType(String monType) {
                    this.monType = monType;
                }

                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }
            }
        }
    }
}
