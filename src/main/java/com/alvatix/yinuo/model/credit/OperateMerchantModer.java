/*
 * Gson maps one JSON reply onto this tree of static holder classes by the keys given in
 * @SerializedName, and the rest of the program reads the tree back through getters or fills it
 * through setters before writing it out. The root holds a header and a body. The body holds code,
 * desc and a data object. Data holds single nested beans, typed lists of row beans, a group of
 * check beans and a group of summary beans. No method computes, checks or converts anything: each
 * getter returns its field and each setter stores its argument, so any level can be null and
 * callers must test each step from the root down.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperateMerchantModer {

    /**
     * header
     */
    @SerializedName("header")
    private HeaderBean header;
    /**
     * body
     */
    @SerializedName("body")
    private BodyBean body;

    /**
     * Returns the stored HeaderBean as it is. The value is null when the JSON had no header key or
     * had header set to null, so getHeader().getTransId() throws NullPointerException unless the
     * caller checks first.
     */
    public HeaderBean getHeader() {
        return header;
    }

    /**
     * Stores the reference without copying, so later changes to the passed HeaderBean show through
     * this root. When Gson's toJson writes the object, the key is header. Under Gson's default of
     * not writing nulls, a null header is left out of the text entirely.
     */
    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Returns the body reference. Everything below it is reached as getBody().getData()..., and
     * either step returns null for a reply that omits that key, so each level needs its own null
     * test.
     */
    public BodyBean getBody() {
        return body;
    }

    /**
     * Replaces the body reference. Nothing here checks that the body's code and data fit together,
     * so code that builds a reply by hand can set any combination, including a code with no data.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Holds the four header keys as plain Strings. Because the class is static, Gson can create it
     * without an enclosing OperateMerchantModer. Key matching is exact and case-sensitive: a reply
     * spelling TransId instead of transId leaves transId null, and the parse does not fail.
     */
    public static class HeaderBean {
        /**
         * serviceCode
         */
        @SerializedName("serviceCode")
        private String serviceCode;
        /**
         * orgName
         */
        @SerializedName("orgName")
        private String orgName;
        /**
         * sysId
         */
        @SerializedName("sysId")
        private String sysId;
        /**
         * transId
         */
        @SerializedName("transId")
        private String transId;

        /**
         * Returns serviceCode exactly as received, with no trimming or case change. Compare it
         * against expected text with equals on the raw value; an extra space in the reply makes
         * the match fail.
         */
        public String getServiceCode() {
            return serviceCode;
        }

        /**
         * Gson's reflective binding does not call this setter. Any logic added here would run only
         * for callers that build a header by hand, not for parsed replies.
         */
        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        /**
         * Returns orgName, or null when the key is absent. An empty JSON string gives an empty
         * String rather than null, so code that treats "missing" and "blank" alike must check both
         * cases.
         */
        public String getOrgName() {
            return orgName;
        }

        /**
         * Stores the given orgName as it is. Passing null clears it, and Gson's default toJson
         * then omits the orgName key from the output.
         */
        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        /**
         * Gson's String adapter reads a JSON number as its text, so a reply with sysId 42 stores
         * "42". A JSON object or array under sysId instead makes the whole fromJson call fail with
         * JsonSyntaxException.
         */
        public String getSysId() {
            return sysId;
        }

        /**
         * Holds whatever text is passed and checks nothing. Because sysId is kept as a String,
         * leading zeros set by a caller, as in "007", survive a write through toJson.
         */
        public void setSysId(String sysId) {
            this.sysId = sysId;
        }

        /**
         * Returns transId unchanged. The model neither generates nor checks it, so any uniqueness
         * or format rule belongs to the code that sets or reads it.
         */
        public String getTransId() {
            return transId;
        }

        /**
         * Overwrites any previous transId. The header is a mutable bean with no locking, so one
         * instance shared across threads while fields are being set needs outside synchronization.
         */
        public void setTransId(String transId) {
            this.transId = transId;
        }
    }

    /**
     * Carries the reply status as code and desc, and the payload as data. Gson fills whichever of
     * the three keys are present and ties none of them together. A body can therefore hold a code
     * with null data, or data with a null code, and callers decide which to trust first.
     */
    public static class BodyBean {
        /**
         * code
         */
        @SerializedName("code")
        private String code;
        /**
         * desc
         */
        @SerializedName("desc")
        private String desc;
        /**
         * data
         */
        @SerializedName("data")
        private DataBean data;

        /**
         * Returns desc as given in the reply, or null when the key is missing. Code that logs it
         * should cope with null rather than calling methods on it.
         */
        public String getDesc() {
            return desc;
        }

        /**
         * Replaces desc. Nothing derives desc from code, so setting one does not update the other.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * code is a String even when the sender writes a number: JSON 200 arrives as "200". Checks
         * must therefore compare text with equals, and "200" and "0200" count as different values.
         */
        public String getCode() {
            return code;
        }

        /**
         * Stores code as text. Under Gson's default settings, a null code is dropped from output
         * written by toJson instead of appearing as "code": null.
         */
        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns the payload holder. Gson leaves it null when data is absent or JSON null. An
         * empty object {} instead yields a DataBean whose fields are all null, so a non-null
         * result does not mean any content is present.
         */
        public DataBean getData() {
            return data;
        }

        /**
         * Stores the reference. Later edits to the passed DataBean are visible through this body,
         * because nothing is copied.
         */
        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Gathers the whole payload: single nested beans, several typed lists of row beans, and
         * plain strings for report time, report serial and originalTime. For each List field, Gson
         * builds an ArrayList and takes the element class from the generic declaration. The row
         * classes below must therefore keep matching the shape of the JSON rows, or parsing fails
         * with JsonSyntaxException.
         */
        public static class DataBean {
            /**
             * petitioner
             */
            @SerializedName("petitioner")
            private PetitionerBean petitioner;
            /**
             * reportTime
             */
            @SerializedName("reportTime")
            private String reportTime;
            /**
             * reportSn
             */
            @SerializedName("reportSn")
            private String reportSn;
            /**
             * crossValidation
             */
            @SerializedName("crossValidation")
            private CrossValidationBean crossValidation;
            /**
             * mnoBaseInfo
             */
            @SerializedName("mnoBaseInfo")
            private MnoBaseInfoBean mnoBaseInfo;
            /**
             * mnoCommonlyConnectMobiles
             */
            @SerializedName("mnoCommonlyConnectMobiles")
            private List<MnoCommonlyConnectMobilesBean> mnoCommonlyConnectMobiles;

            /**
             * mno3daysCommonlyConnectMobiles
             */
            @SerializedName("mno3daysCommonlyConnectMobiles")
            private List<Mno3daysCommonlyConnectMobilesBean> mno3daysCommonlyConnectMobiles;

            /**
             * mnoThreeMonthCommonlyConnectMobiles
             */
            @SerializedName("mnoThreeMonthCommonlyConnectMobiles")
            private List<MnoThreeMonthCommonlyConnectMobilesBean> mnoThreeMonthCommonlyConnectMobiles;

            /**
             * mnoOneMonthCommonlyConnectMobiles
             */
            @SerializedName("mnoOneMonthCommonlyConnectMobiles")
            private List<MnoOneMonthCommonlyConnectMobilesBean> mnoOneMonthCommonlyConnectMobiles;

            /**
             * mno7daysCommonlyConnectMobiles
             */
            @SerializedName("mno7daysCommonlyConnectMobiles")
            private List<Mno7daysCommonlyConnectMobilesBean> mno7daysCommonlyConnectMobiles;


            /**
             * mnoConnectMobilesExt
             */
            @SerializedName("mnoConnectMobilesExt")
            private List<MnoConnectMobilesExtBean> mnoConnectMobilesExt;
            /**
             * mnoCommonlyConnectAreas
             */
            @SerializedName("mnoCommonlyConnectAreas")
            private List<MnoCommonlyConnectAreasBean> mnoCommonlyConnectAreas;
            /**
             * mnoMonthUsedInfos
             */
            @SerializedName("mnoMonthUsedInfos")
            private List<MnoMonthUsedInfosBean> mnoMonthUsedInfos;
            /**
             * mnoPeriodUsedInfos
             */
            @SerializedName("mnoPeriodUsedInfos")
            private List<MnoPeriodUsedInfosBean> mnoPeriodUsedInfos;
            /**
             * mnoPeriodUsedInfosNew
             */
            @SerializedName("mnoPeriodUsedInfosNew")
            private List<MnoPeriodUsedInfosNewBean> mnoPeriodUsedInfosNew;
            /**
             * mnoContactsCommonlyConnectAreas
             */
            @SerializedName("mnoContactsCommonlyConnectAreas")
            private List<MnoContactsCommonlyConnectAreasBean> mnoContactsCommonlyConnectAreas;
            /**
             * mnoMonthCostInfos
             */
            @SerializedName("mnoMonthCostInfos")
            private List<MnoMonthCostInfosBean> mnoMonthCostInfos;
            /**
             * goOutDatas
             */
            @SerializedName("goOutDatas")
            private List<GoOutDatasBean> goOutDatas;
            /**
             * bqsAntiFraudCloud
             */
            @SerializedName("bqsAntiFraudCloud")
            private BqsAntiFraudCloudBean bqsAntiFraudCloud;

            /**
             * statisticSummary
             */
            @SerializedName("statisticSummary")
            private StatisticSummaryBean statisticSummary;

            /**
             * Unlike its neighbours this field has no descriptive comment, but it binds the same
             * way. The JSON key originalTime fills it as raw text with no date parsing, so any
             * ordering or arithmetic on it needs the caller to parse the format the sender uses.
             */
            @SerializedName("originalTime")
            private String originalTime;


            /**
             * Returns the summary group of result/items beans, or null when statisticSummary is
             * missing. Walking to getStatisticSummary().getCostMoney().getResult() therefore needs
             * two null checks before the final call.
             */
            public StatisticSummaryBean getStatisticSummary() {
                return statisticSummary;
            }

            /**
             * Stores the summary group by reference. Passing null removes the whole group from any
             * later toJson output under Gson's default null handling.
             */
            public void setStatisticSummary(StatisticSummaryBean statisticSummary) {
                this.statisticSummary = statisticSummary;
            }

            /**
             * Returns the petitioner bean, or null when the key is missing. Its fields are
             * independent of mnoBaseInfo here; any comparison between the two is done by code
             * outside this class.
             */
            public PetitionerBean getPetitioner() {
                return petitioner;
            }

            /**
             * Replaces the petitioner reference. No check links it to the boolean
             * equalToPetitioner in MnoBaseInfoBean, so setting one does not change the other.
             */
            public void setPetitioner(PetitionerBean petitioner) {
                this.petitioner = petitioner;
            }

            /**
             * Returns originalTime as raw text. No parsing happens here, so two values compare
             * correctly with compareTo only if the sender uses a fixed-width,
             * most-significant-first layout.
             */
            public String getOriginalTime() {
                return originalTime;
            }

            /**
             * Stores the text as given. Nothing validates it as a time, so any string, including
             * an empty one, is accepted.
             */
            public void setOriginalTime(String originalTime) {
                this.originalTime = originalTime;
            }

            /**
             * Returns the bean holding idcCount and phoneCount, or null when the key is absent
             * from the reply.
             */
            public BqsAntiFraudCloudBean getBqsAntiFraudCloud() {
                return bqsAntiFraudCloud;
            }

            /**
             * Stores the reference. A caller that builds this bean must set both counts itself;
             * nothing defaults them.
             */
            public void setBqsAntiFraudCloud(BqsAntiFraudCloudBean bqsAntiFraudCloud) {
                this.bqsAntiFraudCloud = bqsAntiFraudCloud;
            }

            /**
             * Returns reportSn as text. A numeric value in the JSON, such as 1001, becomes "1001".
             * Very long numbers keep every digit, because Gson reads the token as a string and
             * never converts it to a Java number.
             */
            public String getReportSn() {
                return reportSn;
            }

            /**
             * Stores reportSn as given. A second call simply overwrites it, since the model keeps
             * only one serial per DataBean.
             */
            public void setReportSn(String reportSn) {
                this.reportSn = reportSn;
            }

            /**
             * Returns the group of check beans, or null when crossValidation is missing. Each
             * check inside may also be null independently, so test every level before reading
             * result or evidence.
             */
            public CrossValidationBean getCrossValidation() {
                return crossValidation;
            }

            /**
             * Replaces the whole check group at once. Fields of the old group are not merged into
             * the new one.
             */
            public void setCrossValidation(CrossValidationBean crossValidation) {
                this.crossValidation = crossValidation;
            }

            /**
             * Returns the single base-info bean. It is one object, not a list, so a reply carrying
             * an array under mnoBaseInfo fails to parse with JsonSyntaxException.
             */
            public MnoBaseInfoBean getMnoBaseInfo() {
                return mnoBaseInfo;
            }

            /**
             * Stores the reference. Its two primitive booleans default to false on a freshly built
             * bean, so a hand-built object reports false unless the caller sets them.
             */
            public void setMnoBaseInfo(MnoBaseInfoBean mnoBaseInfo) {
                this.mnoBaseInfo = mnoBaseInfo;
            }

            /**
             * Returns the live list, not a copy: adding or removing elements through the returned
             * reference changes this DataBean. A missing key gives null and [] gives an empty
             * list, so loops need a null guard.
             */
            public List<MnoContactsCommonlyConnectAreasBean> getMnoContactsCommonlyConnectAreas() {
                return mnoContactsCommonlyConnectAreas;
            }

            /**
             * Keeps the caller's list object itself, so later edits to that list by the caller
             * also change this bean. A null argument clears the field.
             */
            public void setMnoContactsCommonlyConnectAreas(List<MnoContactsCommonlyConnectAreasBean> mnoContactsCommonlyConnectAreas) {
                this.mnoContactsCommonlyConnectAreas = mnoContactsCommonlyConnectAreas;
            }

            /**
             * Returns the ArrayList Gson built from mno7daysCommonlyConnectMobiles, in the order
             * the rows appear in the JSON array. A JSON null inside the array becomes a null
             * element, so loop bodies should skip null rows.
             */
            public List<Mno7daysCommonlyConnectMobilesBean> getMno7daysCommonlyConnectMobiles() {
                return mno7daysCommonlyConnectMobiles;
            }

            /**
             * Stores the given list reference. The element type is fixed by the generic
             * declaration, so a list of MnoCommonlyConnectMobilesBean cannot be passed here even
             * though it has the same keys.
             */
            public void setMno7daysCommonlyConnectMobiles(List<Mno7daysCommonlyConnectMobilesBean> mno7daysCommonlyConnectMobiles) {
                this.mno7daysCommonlyConnectMobiles = mno7daysCommonlyConnectMobiles;
            }

            /**
             * Returns the per-area rows, or null when mnoCommonlyConnectAreas is absent. The list
             * keeps JSON order; nothing here sorts rows by callCount or any other key.
             */
            public List<MnoCommonlyConnectAreasBean> getMnoCommonlyConnectAreas() {
                return mnoCommonlyConnectAreas;
            }

            /**
             * Stores the reference without copying. A caller that later mutates its list changes
             * what toJson writes for this key.
             */
            public void setMnoCommonlyConnectAreas(List<MnoCommonlyConnectAreasBean> mnoCommonlyConnectAreas) {
                this.mnoCommonlyConnectAreas = mnoCommonlyConnectAreas;
            }

            /**
             * Returns the monthly cost rows as Gson built them. Each row keeps money as text, so
             * totals across months need parsing, for example with BigDecimal.
             */
            public List<MnoMonthCostInfosBean> getMnoMonthCostInfos() {
                return mnoMonthCostInfos;
            }

            /**
             * Stores the list as given. Nothing checks that months are unique, so two rows with
             * the same month text can both be present.
             */
            public void setMnoMonthCostInfos(List<MnoMonthCostInfosBean> mnoMonthCostInfos) {
                this.mnoMonthCostInfos = mnoMonthCostInfos;
            }

            /**
             * Returns the list read from mnoPeriodUsedInfosNew. It is separate from
             * mnoPeriodUsedInfos, and a reply may fill both, one or neither; this class does not
             * prefer either.
             */
            public List<MnoPeriodUsedInfosNewBean> getMnoPeriodUsedInfosNew() {
                return mnoPeriodUsedInfosNew;
            }

            /**
             * Replaces the list reference for mnoPeriodUsedInfosNew only. The older
             * mnoPeriodUsedInfos field is left untouched.
             */
            public void setMnoPeriodUsedInfosNew(List<MnoPeriodUsedInfosNewBean> mnoPeriodUsedInfosNew) {
                this.mnoPeriodUsedInfosNew = mnoPeriodUsedInfosNew;
            }

            /**
             * Returns the per-month usage rows in JSON order. A missing key yields null, distinct
             * from an empty array, which yields an empty list.
             */
            public List<MnoMonthUsedInfosBean> getMnoMonthUsedInfos() {
                return mnoMonthUsedInfos;
            }

            /**
             * Stores the given list. Because the reference is shared, clearing the caller's list
             * afterwards also empties this field.
             */
            public void setMnoMonthUsedInfos(List<MnoMonthUsedInfosBean> mnoMonthUsedInfos) {
                this.mnoMonthUsedInfos = mnoMonthUsedInfos;
            }

            /**
             * Returns the rows bound from mnoOneMonthCommonlyConnectMobiles. They are a different
             * element type from the other connect-mobile lists even though the keys match, so
             * helper code written for one list type does not accept another.
             */
            public List<MnoOneMonthCommonlyConnectMobilesBean> getMnoOneMonthCommonlyConnectMobiles() {
                return mnoOneMonthCommonlyConnectMobiles;
            }

            /**
             * Stores the list reference. Passing a list that contains null elements is allowed,
             * and Gson's toJson writes those elements as null entries in the array.
             */
            public void setMnoOneMonthCommonlyConnectMobiles(List<MnoOneMonthCommonlyConnectMobilesBean> mnoOneMonthCommonlyConnectMobiles) {
                this.mnoOneMonthCommonlyConnectMobiles = mnoOneMonthCommonlyConnectMobiles;
            }

            /**
             * Returns the rows bound from mnoThreeMonthCommonlyConnectMobiles, or null when the
             * key is missing. Nothing here relates these rows to the one-month or seven-day lists.
             */
            public List<MnoThreeMonthCommonlyConnectMobilesBean> getMnoThreeMonthCommonlyConnectMobiles() {
                return mnoThreeMonthCommonlyConnectMobiles;
            }

            /**
             * Stores the reference as given; no copy is made and no element is checked.
             */
            public void setMnoThreeMonthCommonlyConnectMobiles(List<MnoThreeMonthCommonlyConnectMobilesBean> mnoThreeMonthCommonlyConnectMobiles) {
                this.mnoThreeMonthCommonlyConnectMobiles = mnoThreeMonthCommonlyConnectMobiles;
            }

            /**
             * Returns the extended contact rows. They carry more count keys than the other
             * connect-mobile rows, and each value is still text needing parsing before any
             * arithmetic.
             */
            public List<MnoConnectMobilesExtBean> getMnoConnectMobilesExt() {
                return mnoConnectMobilesExt;
            }

            /**
             * Stores the reference. An empty list written with toJson appears as [], while a null
             * field is omitted under Gson's default settings.
             */
            public void setMnoConnectMobilesExt(List<MnoConnectMobilesExtBean> mnoConnectMobilesExt) {
                this.mnoConnectMobilesExt = mnoConnectMobilesExt;
            }

            /**
             * Returns the rows bound from mnoCommonlyConnectMobiles. The same contact number may
             * appear in other lists too; this model keeps each list separate and does not merge
             * entries by mobile.
             */
            public List<MnoCommonlyConnectMobilesBean> getMnoCommonlyConnectMobiles() {
                return mnoCommonlyConnectMobiles;
            }

            /**
             * Stores the list reference without copying or checking elements.
             */
            public void setMnoCommonlyConnectMobiles(List<MnoCommonlyConnectMobilesBean> mnoCommonlyConnectMobiles) {
                this.mnoCommonlyConnectMobiles = mnoCommonlyConnectMobiles;
            }

            /**
             * Returns the rows bound from mnoPeriodUsedInfos in JSON order, or null when that key
             * is absent.
             */
            public List<MnoPeriodUsedInfosBean> getMnoPeriodUsedInfos() {
                return mnoPeriodUsedInfos;
            }

            /**
             * Replaces the list reference. The parallel mnoPeriodUsedInfosNew list is a separate
             * field and is not affected.
             */
            public void setMnoPeriodUsedInfos(List<MnoPeriodUsedInfosBean> mnoPeriodUsedInfos) {
                this.mnoPeriodUsedInfos = mnoPeriodUsedInfos;
            }

            /**
             * Returns the trip rows bound from goOutDatas. Each row holds times as text, so
             * ordering trips by beginTime needs parsing unless the text sorts correctly as is.
             */
            public List<GoOutDatasBean> getGoOutDatas() {
                return goOutDatas;
            }

            /**
             * Stores the list as given. Nothing ensures that rows are in time order or free of
             * duplicates.
             */
            public void setGoOutDatas(List<GoOutDatasBean> goOutDatas) {
                this.goOutDatas = goOutDatas;
            }

            /**
             * Returns the rows bound from mno3daysCommonlyConnectMobiles, or null when the key is
             * absent. A JSON null element in the array becomes a null entry.
             */
            public List<Mno3daysCommonlyConnectMobilesBean> getMno3daysCommonlyConnectMobiles() {
                return mno3daysCommonlyConnectMobiles;
            }

            /**
             * Stores the reference; the caller keeps ownership of the list it passed in.
             */
            public void setMno3daysCommonlyConnectMobiles(List<Mno3daysCommonlyConnectMobilesBean> mno3daysCommonlyConnectMobiles) {
                this.mno3daysCommonlyConnectMobiles = mno3daysCommonlyConnectMobiles;
            }

            /**
             * Returns reportTime as text with no parsing or time-zone handling. Code that compares
             * it with originalTime must parse both in the same way.
             */
            public String getReportTime() {
                return reportTime;
            }

            /**
             * Stores reportTime as given. Any text is accepted, since no format check happens
             * here.
             */
            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            /**
             * Describes the person named in the report with nine String keys. age arrives as text,
             * so a caller needing a number must parse it: Integer.parseInt("35") gives 35. A null
             * age, from an absent key, makes Integer.parseInt throw NumberFormatException, as does
             * text with a unit or a decimal point.
             */
            public static class PetitionerBean {

                /**
                 * name
                 */
                @SerializedName("name")
                private String name;

                /**
                 * certNo
                 */
                @SerializedName("certNo")
                private String certNo;

                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;

                /**
                 * constellation
                 */
                @SerializedName("constellation")
                private String constellation;

                /**
                 * age
                 */
                @SerializedName("age")
                private String age;

                /**
                 * mobileBelongTo
                 */
                @SerializedName("mobileBelongTo")
                private String mobileBelongTo;

                /**
                 * gender
                 */
                @SerializedName("gender")
                private String gender;

                /**
                 * birthAddress
                 */
                @SerializedName("birthAddress")
                private String birthAddress;

                /**
                 * mobileMnoType
                 */
                @SerializedName("mobileMnoType")
                private String mobileMnoType;

                /**
                 * Returns name as received, including any spaces. The model does not split or
                 * normalise it.
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Stores name; a later toJson writes it back under the key name unchanged.
                 */
                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns certNo exactly as text. Keeping it a String preserves leading zeros and
                 * any trailing letter, which a numeric type would lose or reject.
                 */
                public String getCertNo() {
                    return certNo;
                }

                /**
                 * Stores certNo with no format check. Any String, or null, is accepted.
                 */
                public void setCertNo(String certNo) {
                    this.certNo = certNo;
                }

                /**
                 * Returns the petitioner's mobile as text. It is not checked against the mobile in
                 * MnoBaseInfoBean; code that wants such a match compares the two Strings itself.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile unchanged. Spaces or a leading plus sign are kept exactly as
                 * passed.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns constellation as given, or null when the key is absent.
                 */
                public String getConstellation() {
                    return constellation;
                }

                /**
                 * Stores the value without checking it against any known set of values.
                 */
                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }

                /**
                 * Returns age as text. For example, a reply with "age": 35 as a JSON number still
                 * arrives as "35", because Gson reads number tokens into String fields as their
                 * text.
                 */
                public String getAge() {
                    return age;
                }

                /**
                 * Stores age as text. A caller who sets "35岁" produces a value that
                 * Integer.parseInt rejects.
                 */
                public void setAge(String age) {
                    this.age = age;
                }

                /**
                 * Returns mobileBelongTo as text. It is a separate key from belongTo in the other
                 * beans and is not derived from mobile.
                 */
                public String getMobileBelongTo() {
                    return mobileBelongTo;
                }

                /**
                 * Stores mobileBelongTo as given.
                 */
                public void setMobileBelongTo(String mobileBelongTo) {
                    this.mobileBelongTo = mobileBelongTo;
                }

                /**
                 * Returns gender as text. Values are not mapped to an enum, so comparisons must
                 * use the exact strings the sender uses.
                 */
                public String getGender() {
                    return gender;
                }

                /**
                 * Stores gender with no check against allowed values.
                 */
                public void setGender(String gender) {
                    this.gender = gender;
                }

                /**
                 * Returns birthAddress as received, or null when absent.
                 */
                public String getBirthAddress() {
                    return birthAddress;
                }

                /**
                 * Stores birthAddress unchanged.
                 */
                public void setBirthAddress(String birthAddress) {
                    this.birthAddress = birthAddress;
                }

                /**
                 * Returns mobileMnoType as text. Nothing links it to monType or mnoType in the
                 * other beans.
                 */
                public String getMobileMnoType() {
                    return mobileMnoType;
                }

                /**
                 * Stores mobileMnoType as given.
                 */
                public void setMobileMnoType(String mobileMnoType) {
                    this.mobileMnoType = mobileMnoType;
                }
            }

            /**
             * Holds two counts under the keys idcCount and phoneCount, both as Strings. Nothing
             * here parses them: a reply giving 3 as a JSON number is stored as "3", and comparing
             * counts numerically requires Integer.parseInt or similar on each value.
             */
            public static class BqsAntiFraudCloudBean {
                /**
                 * idcCount
                 */
                @SerializedName("idcCount")
                private String idcCount;
                /**
                 * phoneCount
                 */
                @SerializedName("phoneCount")
                private String phoneCount;

                /**
                 * Returns phoneCount as text. Integer.parseInt("3") gives 3; a null value throws
                 * NumberFormatException, so check for null first.
                 */
                public String getPhoneCount() {
                    return phoneCount;
                }

                /**
                 * Stores phoneCount as text; it is not checked to be numeric.
                 */
                public void setPhoneCount(String phoneCount) {
                    this.phoneCount = phoneCount;
                }

                /**
                 * Returns idcCount as text, or null when the key is missing from the reply.
                 */
                public String getIdcCount() {
                    return idcCount;
                }

                /**
                 * Stores idcCount unchanged.
                 */
                public void setIdcCount(String idcCount) {
                    this.idcCount = idcCount;
                }
            }

            /**
             * Mixes String keys with two primitive booleans. For equalToPetitioner and
             * passRealName, an absent key or JSON null leaves the default false, so the model
             * cannot tell "reported false" from "not reported". Gson reads a JSON string with
             * Boolean.parseBoolean, so "TRUE" gives true and any other text gives false; a JSON
             * number such as 1 makes the parse fail.
             */
            public static class MnoBaseInfoBean {
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * custLevel
                 */
                @SerializedName("custLevel")
                private String custLevel;
                /**
                 * equalToPetitioner
                 */
                @SerializedName("equalToPetitioner")
                private boolean equalToPetitioner;
                /**
                 * boundName
                 */
                @SerializedName("boundName")
                private String boundName;
                /**
                 * monType
                 */
                @SerializedName("monType")
                private String monType;
                /**
                 * mobileStatus
                 */
                @SerializedName("mobileStatus")
                private String mobileStatus;
                /**
                 * passRealName
                 */
                @SerializedName("passRealName")
                private boolean passRealName;
                /**
                 * availableBalance
                 */
                @SerializedName("availableBalance")
                private String availableBalance;

                /**
                 * Returns this bean's mobile as text. It is held apart from PetitionerBean.mobile,
                 * and no code here keeps the two in step.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile as given.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns belongTo as text, or null when the key is absent.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo unchanged.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                /**
                 * Returns custLevel as text. Ordering levels numerically needs parsing; as
                 * Strings, "10" sorts before "9".
                 */
                public String getCustLevel() {
                    return custLevel;
                }

                /**
                 * Stores custLevel without checks.
                 */
                public void setCustLevel(String custLevel) {
                    this.custLevel = custLevel;
                }

                public boolean isEqualToPetitioner() {
                    return equalToPetitioner;
                }

                /**
                 * Sets the primitive flag. It cannot hold null, so a caller has no way to mark it
                 * unknown.
                 */
                public void setEqualToPetitioner(boolean equalToPetitioner) {
                    this.equalToPetitioner = equalToPetitioner;
                }

                /**
                 * Returns boundName as text, or null when the key is absent.
                 */
                public String getBoundName() {
                    return boundName;
                }

                /**
                 * Stores boundName as given.
                 */
                public void setBoundName(String boundName) {
                    this.boundName = boundName;
                }

                /**
                 * Returns monType as text. The same key name appears in several row beans, but
                 * each copy is a separate field with no link between them.
                 */
                public String getMonType() {
                    return monType;
                }

                /**
                 * Stores monType unchanged.
                 */
                public void setMonType(String monType) {
                    this.monType = monType;
                }

                /**
                 * Returns mobileStatus as text, with no mapping to fixed values.
                 */
                public String getMobileStatus() {
                    return mobileStatus;
                }

                /**
                 * Stores mobileStatus as given.
                 */
                public void setMobileStatus(String mobileStatus) {
                    this.mobileStatus = mobileStatus;
                }

                /**
                 * Returns the primitive flag. It is false both when the reply said false and when
                 * it left passRealName out.
                 */
                public boolean isPassRealName() {
                    return passRealName;
                }

                /**
                 * Sets the flag. Gson's toJson writes it as a JSON boolean even when false,
                 * because primitives are never null.
                 */
                public void setPassRealName(boolean passRealName) {
                    this.passRealName = passRealName;
                }

                /**
                 * Money kept as text. Parsing with new BigDecimal keeps the decimal digits
                 * exactly: new BigDecimal("12.30") holds 12.30 with scale 2, whereas
                 * Double.parseDouble would store a binary approximation. A null balance makes the
                 * BigDecimal constructor throw NullPointerException, and empty text makes it throw
                 * NumberFormatException.
                 */
                public String getAvailableBalance() {
                    return availableBalance;
                }

                /**
                 * Stores the balance as text, so no rounding happens here. What the caller passes
                 * is what toJson writes.
                 */
                public void setAvailableBalance(String availableBalance) {
                    this.availableBalance = availableBalance;
                }
            }

            /**
             * One row per contact number, with fifteen String keys covering the number, counts,
             * durations and begin and end times. Each value is stored on its own. The class does
             * not check that connectCount relates to the originating, terminating and other-type
             * counts, so any total computed from them is the caller's job.
             */
            public static class MnoCommonlyConnectMobilesBean {
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;
                /**
                 * connectTime
                 */
                @SerializedName("connectTime")
                private String connectTime;
                /**
                 * monType
                 */
                @SerializedName("monType")
                private String monType;
                /**
                 * endTime
                 */
                @SerializedName("endTime")
                private String endTime;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * receiveSmsCount
                 */
                @SerializedName("receiveSmsCount")
                private String receiveSmsCount;

                /**
                 * terminatingTime
                 */
                @SerializedName("terminatingTime")
                private String terminatingTime;

                /**
                 * otherTypeCallCount
                 */
                @SerializedName("otherTypeCallCount")
                private String otherTypeCallCount;

                /**
                 * connectCount
                 */
                @SerializedName("connectCount")
                private String connectCount;

                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;

                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * originatingTime
                 */
                @SerializedName("originatingTime")
                private String originatingTime;
                /**
                 * sendSmsCount
                 */
                @SerializedName("sendSmsCount")
                private String sendSmsCount;

                /**
                 * otherTypeCallTime
                 */
                @SerializedName("otherTypeCallTime")
                private String otherTypeCallTime;

                /**
                 * beginTime
                 */
                @SerializedName("beginTime")
                private String beginTime;

                /**
                 * Returns terminatingCallCount as text. Adding counts across rows needs parsing:
                 * Integer.parseInt("4") + Integer.parseInt("6") gives 10, while "4" + "6"
                 * concatenates to "46".
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the count as given, without a numeric check.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns monType for this contact row, or null when the row lacks the key.
                 */
                public String getMonType() {
                    return monType;
                }

                /**
                 * Stores monType unchanged.
                 */
                public void setMonType(String monType) {
                    this.monType = monType;
                }

                /**
                 * Returns connectCount as text. It is not recomputed from the other count keys, so
                 * it may differ from their sum if the sender counts differently.
                 */
                public String getConnectCount() {
                    return connectCount;
                }

                /**
                 * Stores connectCount as given.
                 */
                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                /**
                 * Returns the contact's mobile. Rows with the same mobile can appear more than
                 * once in a list, since nothing here removes duplicates.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile unchanged.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns otherTypeCallCount as text, or null when the row omits it.
                 */
                public String getOtherTypeCallCount() {
                    return otherTypeCallCount;
                }

                /**
                 * Stores the value without checks.
                 */
                public void setOtherTypeCallCount(String otherTypeCallCount) {
                    this.otherTypeCallCount = otherTypeCallCount;
                }

                /**
                 * Returns terminatingTime as text. Whether it holds a duration or a timestamp is
                 * not fixed by this class, so callers must follow the sender's format.
                 */
                public String getTerminatingTime() {
                    return terminatingTime;
                }

                /**
                 * Stores terminatingTime as given.
                 */
                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                /**
                 * Returns sendSmsCount as text; parse it before comparing, because as Strings "9"
                 * is greater than "12".
                 */
                public String getSendSmsCount() {
                    return sendSmsCount;
                }

                /**
                 * Stores sendSmsCount unchanged.
                 */
                public void setSendSmsCount(String sendSmsCount) {
                    this.sendSmsCount = sendSmsCount;
                }

                /**
                 * Returns endTime as raw text with no parsing.
                 */
                public String getEndTime() {
                    return endTime;
                }

                /**
                 * Stores endTime; nothing checks that it comes after beginTime.
                 */
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                /**
                 * Returns beginTime as raw text.
                 */
                public String getBeginTime() {
                    return beginTime;
                }

                /**
                 * Stores beginTime as given.
                 */
                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                /**
                 * Returns originatingTime as text, or null when absent.
                 */
                public String getOriginatingTime() {
                    return originatingTime;
                }

                /**
                 * Stores originatingTime unchanged.
                 */
                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                /**
                 * Returns otherTypeCallTime as text.
                 */
                public String getOtherTypeCallTime() {
                    return otherTypeCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOtherTypeCallTime(String otherTypeCallTime) {
                    this.otherTypeCallTime = otherTypeCallTime;
                }

                /**
                 * Returns originatingCallCount as text; a JSON number 7 arrives as "7".
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the count without checks.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns connectTime as text. Summing across rows needs parsing first, e.g. 120
                 * and 45 parse and add to 165.
                 */
                public String getConnectTime() {
                    return connectTime;
                }

                /**
                 * Stores connectTime as given.
                 */
                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                /**
                 * Returns receiveSmsCount as text.
                 */
                public String getReceiveSmsCount() {
                    return receiveSmsCount;
                }

                /**
                 * Stores receiveSmsCount unchanged.
                 */
                public void setReceiveSmsCount(String receiveSmsCount) {
                    this.receiveSmsCount = receiveSmsCount;
                }

                /**
                 * Returns belongTo for this contact, or null when the row lacks it.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo as given.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }
            }

            /**
             * Same fifteen keys as MnoCommonlyConnectMobilesBean, but a distinct type that Gson
             * picks from the List<Mno3daysCommonlyConnectMobilesBean> declaration. The two classes
             * share no supertype, so code that treats both lists alike must repeat itself or copy
             * fields. Adding a key to one class does not add it to the others.
             */
            public static class  Mno3daysCommonlyConnectMobilesBean {
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;
                /**
                 * connectTime
                 */
                @SerializedName("connectTime")
                private String connectTime;
                /**
                 * monType
                 */
                @SerializedName("monType")
                private String monType;
                /**
                 * endTime
                 */
                @SerializedName("endTime")
                private String endTime;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * receiveSmsCount
                 */
                @SerializedName("receiveSmsCount")
                private String receiveSmsCount;

                /**
                 * terminatingTime
                 */
                @SerializedName("terminatingTime")
                private String terminatingTime;

                /**
                 * otherTypeCallCount
                 */
                @SerializedName("otherTypeCallCount")
                private String otherTypeCallCount;

                /**
                 * connectCount
                 */
                @SerializedName("connectCount")
                private String connectCount;

                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;

                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * originatingTime
                 */
                @SerializedName("originatingTime")
                private String originatingTime;
                /**
                 * sendSmsCount
                 */
                @SerializedName("sendSmsCount")
                private String sendSmsCount;

                /**
                 * otherTypeCallTime
                 */
                @SerializedName("otherTypeCallTime")
                private String otherTypeCallTime;

                /**
                 * beginTime
                 */
                @SerializedName("beginTime")
                private String beginTime;

                /**
                 * Returns terminatingCallCount for the 3-day rows as text; parse it before any
                 * arithmetic.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns monType as text.
                 */
                public String getMonType() {
                    return monType;
                }

                /**
                 * Stores monType unchanged.
                 */
                public void setMonType(String monType) {
                    this.monType = monType;
                }

                /**
                 * Returns connectCount as text. Comparing it with the same mobile's count in
                 * another list needs both values parsed.
                 */
                public String getConnectCount() {
                    return connectCount;
                }

                /**
                 * Stores connectCount without checks.
                 */
                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                /**
                 * Returns the contact mobile as text.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile as given.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns otherTypeCallCount as text, or null when the row omits it.
                 */
                public String getOtherTypeCallCount() {
                    return otherTypeCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOtherTypeCallCount(String otherTypeCallCount) {
                    this.otherTypeCallCount = otherTypeCallCount;
                }

                /**
                 * Returns terminatingTime as raw text.
                 */
                public String getTerminatingTime() {
                    return terminatingTime;
                }

                /**
                 * Stores terminatingTime as given.
                 */
                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                /**
                 * Returns sendSmsCount as text.
                 */
                public String getSendSmsCount() {
                    return sendSmsCount;
                }

                /**
                 * Stores sendSmsCount unchanged.
                 */
                public void setSendSmsCount(String sendSmsCount) {
                    this.sendSmsCount = sendSmsCount;
                }

                /**
                 * Returns endTime as raw text.
                 */
                public String getEndTime() {
                    return endTime;
                }

                /**
                 * Stores endTime; no order check against beginTime is made.
                 */
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                /**
                 * Returns beginTime as raw text.
                 */
                public String getBeginTime() {
                    return beginTime;
                }

                /**
                 * Stores beginTime as given.
                 */
                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                /**
                 * Returns originatingTime as text.
                 */
                public String getOriginatingTime() {
                    return originatingTime;
                }

                /**
                 * Stores originatingTime unchanged.
                 */
                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                /**
                 * Returns otherTypeCallTime as text.
                 */
                public String getOtherTypeCallTime() {
                    return otherTypeCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOtherTypeCallTime(String otherTypeCallTime) {
                    this.otherTypeCallTime = otherTypeCallTime;
                }

                /**
                 * Returns originatingCallCount as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the count without a numeric check.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns connectTime as text.
                 */
                public String getConnectTime() {
                    return connectTime;
                }

                /**
                 * Stores connectTime unchanged.
                 */
                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                /**
                 * Returns receiveSmsCount as text.
                 */
                public String getReceiveSmsCount() {
                    return receiveSmsCount;
                }

                /**
                 * Stores receiveSmsCount as given.
                 */
                public void setReceiveSmsCount(String receiveSmsCount) {
                    this.receiveSmsCount = receiveSmsCount;
                }

                /**
                 * Returns belongTo as text.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo unchanged.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }
            }

            public static class MnoThreeMonthCommonlyConnectMobilesBean {
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;
                /**
                 * connectTime
                 */
                @SerializedName("connectTime")
                private String connectTime;
                /**
                 * monType
                 */
                @SerializedName("monType")
                private String monType;
                /**
                 * endTime
                 */
                @SerializedName("endTime")
                private String endTime;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * receiveSmsCount
                 */
                @SerializedName("receiveSmsCount")
                private String receiveSmsCount;

                /**
                 * terminatingTime
                 */
                @SerializedName("terminatingTime")
                private String terminatingTime;

                /**
                 * otherTypeCallCount
                 */
                @SerializedName("otherTypeCallCount")
                private String otherTypeCallCount;

                /**
                 * connectCount
                 */
                @SerializedName("connectCount")
                private String connectCount;

                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;

                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * originatingTime
                 */
                @SerializedName("originatingTime")
                private String originatingTime;
                /**
                 * sendSmsCount
                 */
                @SerializedName("sendSmsCount")
                private String sendSmsCount;

                /**
                 * otherTypeCallTime
                 */
                @SerializedName("otherTypeCallTime")
                private String otherTypeCallTime;

                /**
                 * beginTime
                 */
                @SerializedName("beginTime")
                private String beginTime;

                /**
                 * Returns the contact mobile for the three-month rows.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile as given.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns otherTypeCallCount as text.
                 */
                public String getOtherTypeCallCount() {
                    return otherTypeCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOtherTypeCallCount(String otherTypeCallCount) {
                    this.otherTypeCallCount = otherTypeCallCount;
                }

                /**
                 * Returns sendSmsCount as text; an absent key gives null, not "0".
                 */
                public String getSendSmsCount() {
                    return sendSmsCount;
                }

                /**
                 * Stores sendSmsCount as given.
                 */
                public void setSendSmsCount(String sendSmsCount) {
                    this.sendSmsCount = sendSmsCount;
                }

                /**
                 * Returns connectTime as text.
                 */
                public String getConnectTime() {
                    return connectTime;
                }

                /**
                 * Stores connectTime unchanged.
                 */
                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                /**
                 * Returns connectCount as text. Ranking rows by it needs Integer.parseInt, since
                 * String order puts "100" before "20".
                 */
                public String getConnectCount() {
                    return connectCount;
                }

                /**
                 * Stores connectCount as given.
                 */
                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                /**
                 * Returns monType as text.
                 */
                public String getMonType() {
                    return monType;
                }

                /**
                 * Stores monType unchanged.
                 */
                public void setMonType(String monType) {
                    this.monType = monType;
                }

                /**
                 * Returns beginTime as raw text.
                 */
                public String getBeginTime() {
                    return beginTime;
                }

                /**
                 * Stores beginTime as given.
                 */
                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                /**
                 * Returns originatingTime as text.
                 */
                public String getOriginatingTime() {
                    return originatingTime;
                }

                /**
                 * Stores originatingTime unchanged.
                 */
                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                /**
                 * Returns originatingCallCount as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns terminatingCallCount as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns endTime as raw text.
                 */
                public String getEndTime() {
                    return endTime;
                }

                /**
                 * Stores endTime as given.
                 */
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                /**
                 * Returns belongTo as text.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo unchanged.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                /**
                 * Returns terminatingTime as text.
                 */
                public String getTerminatingTime() {
                    return terminatingTime;
                }

                /**
                 * Stores terminatingTime as given.
                 */
                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                /**
                 * Returns otherTypeCallTime as text.
                 */
                public String getOtherTypeCallTime() {
                    return otherTypeCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOtherTypeCallTime(String otherTypeCallTime) {
                    this.otherTypeCallTime = otherTypeCallTime;
                }

                /**
                 * Returns receiveSmsCount as text.
                 */
                public String getReceiveSmsCount() {
                    return receiveSmsCount;
                }

                /**
                 * Stores receiveSmsCount as given.
                 */
                public void setReceiveSmsCount(String receiveSmsCount) {
                    this.receiveSmsCount = receiveSmsCount;
                }
            }

            /**
             * Row type for mnoOneMonthCommonlyConnectMobiles. Its keys match the other
             * connect-mobile rows, but being its own class, it must be edited separately if the
             * sender adds a key to these rows.
             */
            public static class MnoOneMonthCommonlyConnectMobilesBean {
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;
                /**
                 * connectTime
                 */
                @SerializedName("connectTime")
                private String connectTime;
                /**
                 * monType
                 */
                @SerializedName("monType")
                private String monType;
                /**
                 * endTime
                 */
                @SerializedName("endTime")
                private String endTime;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * receiveSmsCount
                 */
                @SerializedName("receiveSmsCount")
                private String receiveSmsCount;

                /**
                 * terminatingTime
                 */
                @SerializedName("terminatingTime")
                private String terminatingTime;

                /**
                 * otherTypeCallCount
                 */
                @SerializedName("otherTypeCallCount")
                private String otherTypeCallCount;

                /**
                 * connectCount
                 */
                @SerializedName("connectCount")
                private String connectCount;

                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;

                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * originatingTime
                 */
                @SerializedName("originatingTime")
                private String originatingTime;
                /**
                 * sendSmsCount
                 */
                @SerializedName("sendSmsCount")
                private String sendSmsCount;

                /**
                 * otherTypeCallTime
                 */
                @SerializedName("otherTypeCallTime")
                private String otherTypeCallTime;

                /**
                 * beginTime
                 */
                @SerializedName("beginTime")
                private String beginTime;

                /**
                 * Returns terminatingCallCount for the one-month rows as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns otherTypeCallCount as text.
                 */
                public String getOtherTypeCallCount() {
                    return otherTypeCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOtherTypeCallCount(String otherTypeCallCount) {
                    this.otherTypeCallCount = otherTypeCallCount;
                }

                /**
                 * Returns otherTypeCallTime as text.
                 */
                public String getOtherTypeCallTime() {
                    return otherTypeCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOtherTypeCallTime(String otherTypeCallTime) {
                    this.otherTypeCallTime = otherTypeCallTime;
                }

                /**
                 * Returns beginTime as raw text.
                 */
                public String getBeginTime() {
                    return beginTime;
                }

                /**
                 * Stores beginTime unchanged.
                 */
                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                /**
                 * Returns originatingTime as text.
                 */
                public String getOriginatingTime() {
                    return originatingTime;
                }

                /**
                 * Stores originatingTime as given.
                 */
                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                /**
                 * Returns endTime as raw text.
                 */
                public String getEndTime() {
                    return endTime;
                }

                /**
                 * Stores endTime unchanged.
                 */
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                /**
                 * Returns the contact mobile.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile as given.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns belongTo as text.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo unchanged.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                /**
                 * Returns terminatingTime as text.
                 */
                public String getTerminatingTime() {
                    return terminatingTime;
                }

                /**
                 * Stores terminatingTime as given.
                 */
                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                /**
                 * Returns monType as text.
                 */
                public String getMonType() {
                    return monType;
                }

                /**
                 * Stores monType unchanged.
                 */
                public void setMonType(String monType) {
                    this.monType = monType;
                }

                /**
                 * Returns originatingCallCount as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns connectCount as text.
                 */
                public String getConnectCount() {
                    return connectCount;
                }

                /**
                 * Stores connectCount unchanged.
                 */
                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                /**
                 * Returns connectTime as text.
                 */
                public String getConnectTime() {
                    return connectTime;
                }

                /**
                 * Stores connectTime as given.
                 */
                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                /**
                 * Returns sendSmsCount as text.
                 */
                public String getSendSmsCount() {
                    return sendSmsCount;
                }

                /**
                 * Stores sendSmsCount unchanged.
                 */
                public void setSendSmsCount(String sendSmsCount) {
                    this.sendSmsCount = sendSmsCount;
                }

                /**
                 * Returns receiveSmsCount as text.
                 */
                public String getReceiveSmsCount() {
                    return receiveSmsCount;
                }

                /**
                 * Stores receiveSmsCount as given.
                 */
                public void setReceiveSmsCount(String receiveSmsCount) {
                    this.receiveSmsCount = receiveSmsCount;
                }
            }

            public static class Mno7daysCommonlyConnectMobilesBean {
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;
                /**
                 * connectTime
                 */
                @SerializedName("connectTime")
                private String connectTime;
                /**
                 * monType
                 */
                @SerializedName("monType")
                private String monType;
                /**
                 * endTime
                 */
                @SerializedName("endTime")
                private String endTime;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * receiveSmsCount
                 */
                @SerializedName("receiveSmsCount")
                private String receiveSmsCount;

                /**
                 * terminatingTime
                 */
                @SerializedName("terminatingTime")
                private String terminatingTime;

                /**
                 * otherTypeCallCount
                 */
                @SerializedName("otherTypeCallCount")
                private String otherTypeCallCount;

                /**
                 * connectCount
                 */
                @SerializedName("connectCount")
                private String connectCount;

                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;

                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * originatingTime
                 */
                @SerializedName("originatingTime")
                private String originatingTime;
                /**
                 * sendSmsCount
                 */
                @SerializedName("sendSmsCount")
                private String sendSmsCount;

                /**
                 * otherTypeCallTime
                 */
                @SerializedName("otherTypeCallTime")
                private String otherTypeCallTime;

                /**
                 * beginTime
                 */
                @SerializedName("beginTime")
                private String beginTime;


                /**
                 * Returns endTime for the seven-day rows as raw text.
                 */
                public String getEndTime() {
                    return endTime;
                }

                /**
                 * Stores endTime as given.
                 */
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                /**
                 * Returns sendSmsCount as text.
                 */
                public String getSendSmsCount() {
                    return sendSmsCount;
                }

                /**
                 * Stores sendSmsCount unchanged.
                 */
                public void setSendSmsCount(String sendSmsCount) {
                    this.sendSmsCount = sendSmsCount;
                }

                /**
                 * Returns connectCount as text.
                 */
                public String getConnectCount() {
                    return connectCount;
                }

                /**
                 * Stores connectCount as given.
                 */
                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                /**
                 * Returns terminatingCallCount as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns belongTo as text.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo as given.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                /**
                 * Returns otherTypeCallCount as text.
                 */
                public String getOtherTypeCallCount() {
                    return otherTypeCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOtherTypeCallCount(String otherTypeCallCount) {
                    this.otherTypeCallCount = otherTypeCallCount;
                }

                /**
                 * Returns otherTypeCallTime as text.
                 */
                public String getOtherTypeCallTime() {
                    return otherTypeCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOtherTypeCallTime(String otherTypeCallTime) {
                    this.otherTypeCallTime = otherTypeCallTime;
                }

                /**
                 * Returns the contact mobile.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile unchanged.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns originatingTime as text.
                 */
                public String getOriginatingTime() {
                    return originatingTime;
                }

                /**
                 * Stores originatingTime as given.
                 */
                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                /**
                 * Returns terminatingTime as text.
                 */
                public String getTerminatingTime() {
                    return terminatingTime;
                }

                /**
                 * Stores terminatingTime unchanged.
                 */
                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                /**
                 * Returns monType as text.
                 */
                public String getMonType() {
                    return monType;
                }

                /**
                 * Stores monType as given.
                 */
                public void setMonType(String monType) {
                    this.monType = monType;
                }

                /**
                 * Returns originatingCallCount as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns connectTime as text.
                 */
                public String getConnectTime() {
                    return connectTime;
                }

                /**
                 * Stores connectTime as given.
                 */
                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                /**
                 * Returns receiveSmsCount as text.
                 */
                public String getReceiveSmsCount() {
                    return receiveSmsCount;
                }

                /**
                 * Stores receiveSmsCount unchanged.
                 */
                public void setReceiveSmsCount(String receiveSmsCount) {
                    this.receiveSmsCount = receiveSmsCount;
                }

                /**
                 * Returns beginTime as raw text.
                 */
                public String getBeginTime() {
                    return beginTime;
                }

                /**
                 * Stores beginTime as given.
                 */
                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }
            }

            /**
             * An extended contact row of twenty-two String keys, adding many connect counts for
             * windows and day types beside the usual call counts and times. No relation between
             * these counts is enforced: they are not required to sum to connectCount.
             * isConnectAllDay is a String here, not a boolean.
             */
            public static class MnoConnectMobilesExtBean {
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;
                /**
                 * connectTime
                 */
                @SerializedName("connectTime")
                private String connectTime;
                /**
                 * monType
                 */
                @SerializedName("monType")
                private String monType;
                /**
                 * last3monthConnectCount
                 */
                @SerializedName("last3monthConnectCount")
                private String last3monthConnectCount;
                /**
                 * weekDayConnectCount
                 */
                @SerializedName("weekDayConnectCount")
                private String weekDayConnectCount;
                /**
                 * last1monthConnectCount
                 */
                @SerializedName("last1monthConnectCount")
                private String last1monthConnectCount;
                /**
                 * beyond3monthConnectCount
                 */
                @SerializedName("beyond3monthConnectCount")
                private String beyond3monthConnectCount;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * afternoonConnectCount
                 */
                @SerializedName("afternoonConnectCount")
                private String afternoonConnectCount;
                /**
                 * connectCount
                 */
                @SerializedName("connectCount")
                private String connectCount;
                /**
                 * noonConnectCount
                 */
                @SerializedName("noonConnectCount")
                private String noonConnectCount;
                /**
                 * earlyMorningConnectCount
                 */
                @SerializedName("earlyMorningConnectCount")
                private String earlyMorningConnectCount;
                /**
                 * isConnectAllDay
                 */
                @SerializedName("isConnectAllDay")
                private String isConnectAllDay;
                /**
                 * weekendConnectCount
                 */
                @SerializedName("weekendConnectCount")
                private String weekendConnectCount;
                /**
                 * morningConnectCount
                 */
                @SerializedName("morningConnectCount")
                private String morningConnectCount;
                /**
                 * holidayConnectCount
                 */
                @SerializedName("holidayConnectCount")
                private String holidayConnectCount;
                /**
                 * nightConnectCount
                 */
                @SerializedName("nightConnectCount")
                private String nightConnectCount;
                /**
                 * last7daysConnectCount
                 */
                @SerializedName("last7daysConnectCount")
                private String last7daysConnectCount;

                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;

                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * originatingTime
                 */
                @SerializedName("originatingTime")
                private String originatingTime;
                /**
                 * terminatingTime
                 */
                @SerializedName("terminatingTime")
                private String terminatingTime;

                /**
                 * Returns terminatingCallCount for the extended rows as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns beyond3monthConnectCount as text. It is a separate key, not derived from
                 * connectCount minus last3monthConnectCount.
                 */
                public String getBeyond3monthConnectCount() {
                    return beyond3monthConnectCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setBeyond3monthConnectCount(String beyond3monthConnectCount) {
                    this.beyond3monthConnectCount = beyond3monthConnectCount;
                }

                /**
                 * Returns earlyMorningConnectCount as text.
                 */
                public String getEarlyMorningConnectCount() {
                    return earlyMorningConnectCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setEarlyMorningConnectCount(String earlyMorningConnectCount) {
                    this.earlyMorningConnectCount = earlyMorningConnectCount;
                }

                /**
                 * Returns weekendConnectCount as text. A caller comparing it with
                 * weekDayConnectCount must parse both, e.g. 3 against 12 after Integer.parseInt.
                 */
                public String getWeekendConnectCount() {
                    return weekendConnectCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setWeekendConnectCount(String weekendConnectCount) {
                    this.weekendConnectCount = weekendConnectCount;
                }

                /**
                 * Returns last3monthConnectCount as text.
                 */
                public String getLast3monthConnectCount() {
                    return last3monthConnectCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setLast3monthConnectCount(String last3monthConnectCount) {
                    this.last3monthConnectCount = last3monthConnectCount;
                }

                /**
                 * Returns weekDayConnectCount as text; note the capital D in the key
                 * weekDayConnectCount, which must match the JSON exactly.
                 */
                public String getWeekDayConnectCount() {
                    return weekDayConnectCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setWeekDayConnectCount(String weekDayConnectCount) {
                    this.weekDayConnectCount = weekDayConnectCount;
                }

                /**
                 * Returns connectCount as text.
                 */
                public String getConnectCount() {
                    return connectCount;
                }

                /**
                 * Stores connectCount as given.
                 */
                public void setConnectCount(String connectCount) {
                    this.connectCount = connectCount;
                }

                /**
                 * Returns terminatingTime as text.
                 */
                public String getTerminatingTime() {
                    return terminatingTime;
                }

                /**
                 * Stores terminatingTime unchanged.
                 */
                public void setTerminatingTime(String terminatingTime) {
                    this.terminatingTime = terminatingTime;
                }

                /**
                 * Returns noonConnectCount as text.
                 */
                public String getNoonConnectCount() {
                    return noonConnectCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setNoonConnectCount(String noonConnectCount) {
                    this.noonConnectCount = noonConnectCount;
                }

                /**
                 * Returns last7daysConnectCount as text.
                 */
                public String getLast7daysConnectCount() {
                    return last7daysConnectCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setLast7daysConnectCount(String last7daysConnectCount) {
                    this.last7daysConnectCount = last7daysConnectCount;
                }

                /**
                 * Returns originatingTime as text.
                 */
                public String getOriginatingTime() {
                    return originatingTime;
                }

                /**
                 * Stores originatingTime as given.
                 */
                public void setOriginatingTime(String originatingTime) {
                    this.originatingTime = originatingTime;
                }

                /**
                 * Returns belongTo as text.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo unchanged.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                /**
                 * Returns monType as text.
                 */
                public String getMonType() {
                    return monType;
                }

                /**
                 * Stores monType as given.
                 */
                public void setMonType(String monType) {
                    this.monType = monType;
                }

                /**
                 * Returns afternoonConnectCount as text.
                 */
                public String getAfternoonConnectCount() {
                    return afternoonConnectCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setAfternoonConnectCount(String afternoonConnectCount) {
                    this.afternoonConnectCount = afternoonConnectCount;
                }

                /**
                 * Returns last1monthConnectCount as text. It is not checked to be at most
                 * last3monthConnectCount.
                 */
                public String getLast1monthConnectCount() {
                    return last1monthConnectCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setLast1monthConnectCount(String last1monthConnectCount) {
                    this.last1monthConnectCount = last1monthConnectCount;
                }

                /**
                 * Returns connectTime as text.
                 */
                public String getConnectTime() {
                    return connectTime;
                }

                /**
                 * Stores connectTime unchanged.
                 */
                public void setConnectTime(String connectTime) {
                    this.connectTime = connectTime;
                }

                /**
                 * Returns the contact mobile.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile as given.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns the text of isConnectAllDay. Because the field is a String, a JSON true
                 * arrives as "true" through Gson's String adapter, so tests must use
                 * "true".equals(...) rather than a boolean check. A JSON null leaves the field
                 * null.
                 */
                public String getIsConnectAllDay() {
                    return isConnectAllDay;
                }

                /**
                 * Stores the flag as text. Setting "false" still gives a non-null value, so null
                 * checks alone cannot stand in for reading the text.
                 */
                public void setIsConnectAllDay(String isConnectAllDay) {
                    this.isConnectAllDay = isConnectAllDay;
                }

                /**
                 * Returns morningConnectCount as text.
                 */
                public String getMorningConnectCount() {
                    return morningConnectCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setMorningConnectCount(String morningConnectCount) {
                    this.morningConnectCount = morningConnectCount;
                }

                /**
                 * Returns nightConnectCount as text.
                 */
                public String getNightConnectCount() {
                    return nightConnectCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setNightConnectCount(String nightConnectCount) {
                    this.nightConnectCount = nightConnectCount;
                }

                /**
                 * Returns originatingCallCount as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns holidayConnectCount as text.
                 */
                public String getHolidayConnectCount() {
                    return holidayConnectCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setHolidayConnectCount(String holidayConnectCount) {
                    this.holidayConnectCount = holidayConnectCount;
                }
            }

            /**
             * One row per area with fifteen String keys for counts, durations, averages and
             * percentages. Percentages are kept as text and are not checked to add up to 100. A
             * caller computing its own share with BigDecimal gets 0.25 for 30 of 120, but must
             * pass a rounding mode for splits such as 1 of 3, because BigDecimal.divide throws
             * ArithmeticException when the decimal expansion does not end.
             */
            public static class MnoCommonlyConnectAreasBean {
                /**
                 * area
                 */
                @SerializedName("area")
                private String area;
                /**
                 * numberCount
                 */
                @SerializedName("numberCount")
                private String numberCount;
                /**
                 * callOutTimePercentage
                 */
                @SerializedName("callOutTimePercentage")
                private String callOutTimePercentage;
                /**
                 * callInCountPercentage
                 */
                @SerializedName("callInCountPercentage")
                private String callInCountPercentage;
                /**
                 * avgCallTime
                 */
                @SerializedName("avgCallTime")
                private String avgCallTime;
                /**
                 * avgCallOutTime
                 */
                @SerializedName("avgCallOutTime")
                private String avgCallOutTime;
                /**
                 * callCount
                 */
                @SerializedName("callCount")
                private String callCount;
                /**
                 * callInTimePercentage
                 */
                @SerializedName("callInTimePercentage")
                private String callInTimePercentage;
                /**
                 * callTime
                 */
                @SerializedName("callTime")
                private String callTime;
                /**
                 * callOutCountPercentage
                 */
                @SerializedName("callOutCountPercentage")
                private String callOutCountPercentage;
                /**
                 * avgCallInTime
                 */
                @SerializedName("avgCallInTime")
                private String avgCallInTime;

                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;

                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * originatingCallTime
                 */
                @SerializedName("originatingCallTime")
                private String originatingCallTime;

                /**
                 * terminatingCallTime
                 */
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;

                /**
                 * Returns originatingCallCount for the area as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns originatingCallTime as text.
                 */
                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                /**
                 * Returns terminatingCallCount as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns callInTimePercentage as text. It is not recomputed from
                 * terminatingCallTime and callTime, so the two may disagree if the sender rounds.
                 */
                public String getCallInTimePercentage() {
                    return callInTimePercentage;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setCallInTimePercentage(String callInTimePercentage) {
                    this.callInTimePercentage = callInTimePercentage;
                }

                /**
                 * Returns callInCountPercentage as text.
                 */
                public String getCallInCountPercentage() {
                    return callInCountPercentage;
                }

                /**
                 * Stores the value as given.
                 */
                public void setCallInCountPercentage(String callInCountPercentage) {
                    this.callInCountPercentage = callInCountPercentage;
                }

                /**
                 * Returns avgCallTime as text; whole-number parsing fails if it has a decimal
                 * part, so BigDecimal is the safer parse.
                 */
                public String getAvgCallTime() {
                    return avgCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setAvgCallTime(String avgCallTime) {
                    this.avgCallTime = avgCallTime;
                }

                /**
                 * Returns callCount as text.
                 */
                public String getCallCount() {
                    return callCount;
                }

                /**
                 * Stores callCount as given.
                 */
                public void setCallCount(String callCount) {
                    this.callCount = callCount;
                }

                /**
                 * Returns callTime as text.
                 */
                public String getCallTime() {
                    return callTime;
                }

                /**
                 * Stores callTime unchanged.
                 */
                public void setCallTime(String callTime) {
                    this.callTime = callTime;
                }

                /**
                 * Returns numberCount as text.
                 */
                public String getNumberCount() {
                    return numberCount;
                }

                /**
                 * Stores numberCount as given.
                 */
                public void setNumberCount(String numberCount) {
                    this.numberCount = numberCount;
                }

                /**
                 * Returns avgCallInTime as text.
                 */
                public String getAvgCallInTime() {
                    return avgCallInTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setAvgCallInTime(String avgCallInTime) {
                    this.avgCallInTime = avgCallInTime;
                }

                /**
                 * Returns the area text. Rows are not keyed by area, so two rows naming the same
                 * area can both be present.
                 */
                public String getArea() {
                    return area;
                }

                /**
                 * Stores area as given.
                 */
                public void setArea(String area) {
                    this.area = area;
                }

                /**
                 * Returns terminatingCallTime as text.
                 */
                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                /**
                 * Returns avgCallOutTime as text.
                 */
                public String getAvgCallOutTime() {
                    return avgCallOutTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setAvgCallOutTime(String avgCallOutTime) {
                    this.avgCallOutTime = avgCallOutTime;
                }

                /**
                 * Returns callOutTimePercentage as text.
                 */
                public String getCallOutTimePercentage() {
                    return callOutTimePercentage;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setCallOutTimePercentage(String callOutTimePercentage) {
                    this.callOutTimePercentage = callOutTimePercentage;
                }

                /**
                 * Returns callOutCountPercentage as text.
                 */
                public String getCallOutCountPercentage() {
                    return callOutCountPercentage;
                }

                /**
                 * Stores the value as given.
                 */
                public void setCallOutCountPercentage(String callOutCountPercentage) {
                    this.callOutCountPercentage = callOutCountPercentage;
                }
            }

            /**
             * Same fifteen keys as MnoCommonlyConnectAreasBean, bound from the
             * mnoContactsCommonlyConnectAreas list as its own type. The two area lists are
             * unrelated in this model, and edits to one class's keys do not reach the other.
             */
            public static class MnoContactsCommonlyConnectAreasBean {
                /**
                 * area
                 */
                @SerializedName("area")
                private String area;
                /**
                 * numberCount
                 */
                @SerializedName("numberCount")
                private String numberCount;
                /**
                 * callOutTimePercentage
                 */
                @SerializedName("callOutTimePercentage")
                private String callOutTimePercentage;
                /**
                 * callInCountPercentage
                 */
                @SerializedName("callInCountPercentage")
                private String callInCountPercentage;
                /**
                 * avgCallTime
                 */
                @SerializedName("avgCallTime")
                private String avgCallTime;
                /**
                 * avgCallOutTime
                 */
                @SerializedName("avgCallOutTime")
                private String avgCallOutTime;
                /**
                 * callCount
                 */
                @SerializedName("callCount")
                private String callCount;
                /**
                 * callInTimePercentage
                 */
                @SerializedName("callInTimePercentage")
                private String callInTimePercentage;
                /**
                 * callTime
                 */
                @SerializedName("callTime")
                private String callTime;
                /**
                 * callOutCountPercentage
                 */
                @SerializedName("callOutCountPercentage")
                private String callOutCountPercentage;
                /**
                 * avgCallInTime
                 */
                @SerializedName("avgCallInTime")
                private String avgCallInTime;

                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;

                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * originatingCallTime
                 */
                @SerializedName("originatingCallTime")
                private String originatingCallTime;

                /**
                 * terminatingCallTime
                 */
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;

                /**
                 * Returns originatingCallCount for the contacts-area row as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns avgCallOutTime as text.
                 */
                public String getAvgCallOutTime() {
                    return avgCallOutTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setAvgCallOutTime(String avgCallOutTime) {
                    this.avgCallOutTime = avgCallOutTime;
                }

                /**
                 * Returns the area text.
                 */
                public String getArea() {
                    return area;
                }

                /**
                 * Stores area as given.
                 */
                public void setArea(String area) {
                    this.area = area;
                }

                /**
                 * Returns terminatingCallTime as text.
                 */
                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                /**
                 * Returns callCount as text.
                 */
                public String getCallCount() {
                    return callCount;
                }

                /**
                 * Stores callCount as given.
                 */
                public void setCallCount(String callCount) {
                    this.callCount = callCount;
                }

                /**
                 * Returns callOutTimePercentage as text.
                 */
                public String getCallOutTimePercentage() {
                    return callOutTimePercentage;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setCallOutTimePercentage(String callOutTimePercentage) {
                    this.callOutTimePercentage = callOutTimePercentage;
                }

                /**
                 * Returns originatingCallTime as text.
                 */
                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                /**
                 * Returns callTime as text.
                 */
                public String getCallTime() {
                    return callTime;
                }

                /**
                 * Stores callTime unchanged.
                 */
                public void setCallTime(String callTime) {
                    this.callTime = callTime;
                }

                /**
                 * Returns avgCallInTime as text.
                 */
                public String getAvgCallInTime() {
                    return avgCallInTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setAvgCallInTime(String avgCallInTime) {
                    this.avgCallInTime = avgCallInTime;
                }

                /**
                 * Returns callInTimePercentage as text.
                 */
                public String getCallInTimePercentage() {
                    return callInTimePercentage;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setCallInTimePercentage(String callInTimePercentage) {
                    this.callInTimePercentage = callInTimePercentage;
                }

                /**
                 * Returns avgCallTime as text.
                 */
                public String getAvgCallTime() {
                    return avgCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setAvgCallTime(String avgCallTime) {
                    this.avgCallTime = avgCallTime;
                }

                /**
                 * Returns callInCountPercentage as text.
                 */
                public String getCallInCountPercentage() {
                    return callInCountPercentage;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setCallInCountPercentage(String callInCountPercentage) {
                    this.callInCountPercentage = callInCountPercentage;
                }

                /**
                 * Returns terminatingCallCount as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns callOutCountPercentage as text.
                 */
                public String getCallOutCountPercentage() {
                    return callOutCountPercentage;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setCallOutCountPercentage(String callOutCountPercentage) {
                    this.callOutCountPercentage = callOutCountPercentage;
                }

                /**
                 * Returns numberCount as text.
                 */
                public String getNumberCount() {
                    return numberCount;
                }

                /**
                 * Stores numberCount as given.
                 */
                public void setNumberCount(String numberCount) {
                    this.numberCount = numberCount;
                }
            }

            /**
             * One row per month with twenty-five String keys: call counts and durations, number
             * counts, message counts, averages, networkTraffic and a ratio. None is derived from
             * another here. The ratio and averages are stored as sent, so a change in the sender's
             * rounding shows up unchanged in this model.
             */
            public static class MnoMonthUsedInfosBean {
                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                /**
                 * avgOtherTypeCallTime
                 */
                @SerializedName("avgOtherTypeCallTime")
                private String avgOtherTypeCallTime;
                /**
                 * otherTypeCallCount
                 */
                @SerializedName("otherTypeCallCount")
                private String otherTypeCallCount;
                /**
                 * originatingCallTime
                 */
                @SerializedName("originatingCallTime")
                private String originatingCallTime;
                /**
                 * avgCallTime
                 */
                @SerializedName("avgCallTime")
                private String avgCallTime;
                /**
                 * monType
                 */
                @SerializedName("monType")
                private String monType;
                /**
                 * avgCallInTime
                 */
                @SerializedName("avgCallInTime")
                private String avgCallInTime;
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;
                /**
                 * msgCount
                 */
                @SerializedName("msgCount")
                private String msgCount;
                /**
                 * networkTraffic
                 */
                @SerializedName("networkTraffic")
                private String networkTraffic;
                /**
                 * sendMsgCount
                 */
                @SerializedName("sendMsgCount")
                private String sendMsgCount;
                /**
                 * terminatingCallNumberCount
                 */
                @SerializedName("terminatingCallNumberCount")
                private String terminatingCallNumberCount;
                /**
                 * avgCallOutTime
                 */
                @SerializedName("avgCallOutTime")
                private String avgCallOutTime;
                /**
                 * otherTypeCallTime
                 */
                @SerializedName("otherTypeCallTime")
                private String otherTypeCallTime;
                /**
                 * originatingCallNumberAndCountRatio
                 */
                @SerializedName("originatingCallNumberAndCountRatio")
                private String originatingCallNumberAndCountRatio;
                /**
                 * callCount
                 */
                @SerializedName("callCount")
                private String callCount;
                /**
                 * terminatingCallTime
                 */
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * originatingCallNumberCount
                 */
                @SerializedName("originatingCallNumberCount")
                private String originatingCallNumberCount;
                /**
                 * callNumberCount
                 */
                @SerializedName("callNumberCount")
                private String callNumberCount;
                /**
                 * month
                 */
                @SerializedName("month")
                private String month;
                /**
                 * otherTypeCallNumberCount
                 */
                @SerializedName("otherTypeCallNumberCount")
                private String otherTypeCallNumberCount;
                /**
                 * receiveMsgCount
                 */
                @SerializedName("receiveMsgCount")
                private String receiveMsgCount;
                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * callTime
                 */
                @SerializedName("callTime")
                private String callTime;

                /**
                 * Returns originatingCallNumberAndCountRatio as text. It is held as given, not
                 * recomputed from originatingCallNumberCount or originatingCallCount.
                 */
                public String getOriginatingCallNumberAndCountRatio() {
                    return originatingCallNumberAndCountRatio;
                }

                /**
                 * Stores the ratio unchanged.
                 */
                public void setOriginatingCallNumberAndCountRatio(String originatingCallNumberAndCountRatio) {
                    this.originatingCallNumberAndCountRatio = originatingCallNumberAndCountRatio;
                }

                /**
                 * Returns otherTypeCallTime as text.
                 */
                public String getOtherTypeCallTime() {
                    return otherTypeCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOtherTypeCallTime(String otherTypeCallTime) {
                    this.otherTypeCallTime = otherTypeCallTime;
                }

                /**
                 * Returns networkTraffic as text, with no unit attached by this class.
                 */
                public String getNetworkTraffic() {
                    return networkTraffic;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setNetworkTraffic(String networkTraffic) {
                    this.networkTraffic = networkTraffic;
                }

                /**
                 * Returns the month text. Sorting rows by it works as plain String order only if
                 * the sender uses a fixed-width, year-first layout.
                 */
                public String getMonth() {
                    return month;
                }

                /**
                 * Stores month as given.
                 */
                public void setMonth(String month) {
                    this.month = month;
                }

                /**
                 * Returns terminatingCallTime as text.
                 */
                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                /**
                 * Returns callTime as text.
                 */
                public String getCallTime() {
                    return callTime;
                }

                /**
                 * Stores callTime as given.
                 */
                public void setCallTime(String callTime) {
                    this.callTime = callTime;
                }

                /**
                 * Returns the mobile this monthly row refers to.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile unchanged.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns otherTypeCallNumberCount as text.
                 */
                public String getOtherTypeCallNumberCount() {
                    return otherTypeCallNumberCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOtherTypeCallNumberCount(String otherTypeCallNumberCount) {
                    this.otherTypeCallNumberCount = otherTypeCallNumberCount;
                }

                /**
                 * Returns msgCount as text. It is not checked against sendMsgCount plus
                 * receiveMsgCount.
                 */
                public String getMsgCount() {
                    return msgCount;
                }

                /**
                 * Stores msgCount unchanged.
                 */
                public void setMsgCount(String msgCount) {
                    this.msgCount = msgCount;
                }

                /**
                 * Returns otherTypeCallCount as text.
                 */
                public String getOtherTypeCallCount() {
                    return otherTypeCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOtherTypeCallCount(String otherTypeCallCount) {
                    this.otherTypeCallCount = otherTypeCallCount;
                }

                /**
                 * Returns terminatingCallCount as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns terminatingCallNumberCount as text.
                 */
                public String getTerminatingCallNumberCount() {
                    return terminatingCallNumberCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setTerminatingCallNumberCount(String terminatingCallNumberCount) {
                    this.terminatingCallNumberCount = terminatingCallNumberCount;
                }

                /**
                 * Returns avgCallOutTime as text.
                 */
                public String getAvgCallOutTime() {
                    return avgCallOutTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setAvgCallOutTime(String avgCallOutTime) {
                    this.avgCallOutTime = avgCallOutTime;
                }

                /**
                 * Returns originatingCallCount as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns monType as text.
                 */
                public String getMonType() {
                    return monType;
                }

                /**
                 * Stores monType unchanged.
                 */
                public void setMonType(String monType) {
                    this.monType = monType;
                }

                /**
                 * Returns avgCallTime as text.
                 */
                public String getAvgCallTime() {
                    return avgCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setAvgCallTime(String avgCallTime) {
                    this.avgCallTime = avgCallTime;
                }

                /**
                 * Returns callNumberCount as text.
                 */
                public String getCallNumberCount() {
                    return callNumberCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setCallNumberCount(String callNumberCount) {
                    this.callNumberCount = callNumberCount;
                }

                /**
                 * Returns callCount as text.
                 */
                public String getCallCount() {
                    return callCount;
                }

                /**
                 * Stores callCount as given.
                 */
                public void setCallCount(String callCount) {
                    this.callCount = callCount;
                }

                /**
                 * Returns avgOtherTypeCallTime as text.
                 */
                public String getAvgOtherTypeCallTime() {
                    return avgOtherTypeCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setAvgOtherTypeCallTime(String avgOtherTypeCallTime) {
                    this.avgOtherTypeCallTime = avgOtherTypeCallTime;
                }

                /**
                 * Returns sendMsgCount as text.
                 */
                public String getSendMsgCount() {
                    return sendMsgCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setSendMsgCount(String sendMsgCount) {
                    this.sendMsgCount = sendMsgCount;
                }

                /**
                 * Returns belongTo as text.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo unchanged.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                /**
                 * Returns originatingCallTime as text.
                 */
                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                /**
                 * Returns receiveMsgCount as text.
                 */
                public String getReceiveMsgCount() {
                    return receiveMsgCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setReceiveMsgCount(String receiveMsgCount) {
                    this.receiveMsgCount = receiveMsgCount;
                }

                /**
                 * Returns avgCallInTime as text.
                 */
                public String getAvgCallInTime() {
                    return avgCallInTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setAvgCallInTime(String avgCallInTime) {
                    this.avgCallInTime = avgCallInTime;
                }

                /**
                 * Returns originatingCallNumberCount as text.
                 */
                public String getOriginatingCallNumberCount() {
                    return originatingCallNumberCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOriginatingCallNumberCount(String originatingCallNumberCount) {
                    this.originatingCallNumberCount = originatingCallNumberCount;
                }
            }

            /**
             * One row per period with ten String keys, including periodType and mnoType. Grouping
             * rows by periodType needs String equality. A HashMap keyed on it accepts a null key,
             * so rows lacking periodType gather under null rather than failing.
             */
            public static class MnoPeriodUsedInfosBean {
                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * periodType
                 */
                @SerializedName("periodType")
                private String periodType;
                /**
                 * numberCount
                 */
                @SerializedName("numberCount")
                private String numberCount;
                /**
                 * msgCount
                 */
                @SerializedName("msgCount")
                private String msgCount;
                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * mnoType
                 */
                @SerializedName("mnoType")
                private String mnoType;
                /**
                 * originatingCallTime
                 */
                @SerializedName("originatingCallTime")
                private String originatingCallTime;
                /**
                 * terminatingCallTime
                 */
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;

                /**
                 * Returns msgCount for the period row as text.
                 */
                public String getMsgCount() {
                    return msgCount;
                }

                /**
                 * Stores msgCount as given.
                 */
                public void setMsgCount(String msgCount) {
                    this.msgCount = msgCount;
                }

                /**
                 * Returns periodType as text, with no mapping to an enum.
                 */
                public String getPeriodType() {
                    return periodType;
                }

                /**
                 * Stores periodType unchanged.
                 */
                public void setPeriodType(String periodType) {
                    this.periodType = periodType;
                }

                /**
                 * Returns mnoType as text. It is a different key from monType used in the row
                 * beans above.
                 */
                public String getMnoType() {
                    return mnoType;
                }

                /**
                 * Stores mnoType as given.
                 */
                public void setMnoType(String mnoType) {
                    this.mnoType = mnoType;
                }

                /**
                 * Returns belongTo as text.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo unchanged.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                /**
                 * Returns terminatingCallCount as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns originatingCallCount as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns mobile as text.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile as given.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns terminatingCallTime as text.
                 */
                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                /**
                 * Returns numberCount as text.
                 */
                public String getNumberCount() {
                    return numberCount;
                }

                /**
                 * Stores numberCount as given.
                 */
                public void setNumberCount(String numberCount) {
                    this.numberCount = numberCount;
                }

                /**
                 * Returns originatingCallTime as text.
                 */
                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }
            }


            /**
             * Same ten keys as MnoPeriodUsedInfosBean, filled from mnoPeriodUsedInfosNew as a
             * separate type. A reply can carry both lists at once, and this model keeps them side
             * by side without choosing or merging.
             */
            public static class MnoPeriodUsedInfosNewBean {
                /**
                 * originatingCallCount
                 */
                @SerializedName("originatingCallCount")
                private String originatingCallCount;
                /**
                 * belongTo
                 */
                @SerializedName("belongTo")
                private String belongTo;
                /**
                 * periodType
                 */
                @SerializedName("periodType")
                private String periodType;
                /**
                 * numberCount
                 */
                @SerializedName("numberCount")
                private String numberCount;
                /**
                 * msgCount
                 */
                @SerializedName("msgCount")
                private String msgCount;
                /**
                 * terminatingCallCount
                 */
                @SerializedName("terminatingCallCount")
                private String terminatingCallCount;
                /**
                 * mnoType
                 */
                @SerializedName("mnoType")
                private String mnoType;
                /**
                 * originatingCallTime
                 */
                @SerializedName("originatingCallTime")
                private String originatingCallTime;
                /**
                 * terminatingCallTime
                 */
                @SerializedName("terminatingCallTime")
                private String terminatingCallTime;
                /**
                 * mobile
                 */
                @SerializedName("mobile")
                private String mobile;

                /**
                 * Returns terminatingCallTime for the newer period rows as text.
                 */
                public String getTerminatingCallTime() {
                    return terminatingCallTime;
                }

                /**
                 * Stores the value as given.
                 */
                public void setTerminatingCallTime(String terminatingCallTime) {
                    this.terminatingCallTime = terminatingCallTime;
                }

                /**
                 * Returns terminatingCallCount as text.
                 */
                public String getTerminatingCallCount() {
                    return terminatingCallCount;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setTerminatingCallCount(String terminatingCallCount) {
                    this.terminatingCallCount = terminatingCallCount;
                }

                /**
                 * Returns originatingCallCount as text.
                 */
                public String getOriginatingCallCount() {
                    return originatingCallCount;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOriginatingCallCount(String originatingCallCount) {
                    this.originatingCallCount = originatingCallCount;
                }

                /**
                 * Returns msgCount as text.
                 */
                public String getMsgCount() {
                    return msgCount;
                }

                /**
                 * Stores msgCount unchanged.
                 */
                public void setMsgCount(String msgCount) {
                    this.msgCount = msgCount;
                }

                /**
                 * Returns periodType as text.
                 */
                public String getPeriodType() {
                    return periodType;
                }

                /**
                 * Stores periodType as given.
                 */
                public void setPeriodType(String periodType) {
                    this.periodType = periodType;
                }

                /**
                 * Returns originatingCallTime as text.
                 */
                public String getOriginatingCallTime() {
                    return originatingCallTime;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setOriginatingCallTime(String originatingCallTime) {
                    this.originatingCallTime = originatingCallTime;
                }

                /**
                 * Returns mnoType as text.
                 */
                public String getMnoType() {
                    return mnoType;
                }

                /**
                 * Stores mnoType as given.
                 */
                public void setMnoType(String mnoType) {
                    this.mnoType = mnoType;
                }

                /**
                 * Returns numberCount as text.
                 */
                public String getNumberCount() {
                    return numberCount;
                }

                /**
                 * Stores numberCount unchanged.
                 */
                public void setNumberCount(String numberCount) {
                    this.numberCount = numberCount;
                }

                /**
                 * Returns belongTo as text.
                 */
                public String getBelongTo() {
                    return belongTo;
                }

                /**
                 * Stores belongTo as given.
                 */
                public void setBelongTo(String belongTo) {
                    this.belongTo = belongTo;
                }

                /**
                 * Returns mobile as text.
                 */
                public String getMobile() {
                    return mobile;
                }

                /**
                 * Stores mobile unchanged.
                 */
                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }

            /**
             * One row per month of spending with eight String keys. totalCostMoney is stored as
             * sent and is not checked against the call, sms, package and other parts. A caller
             * checking it can sum with BigDecimal: "10.5" plus "2.25" gives exactly 12.75, whereas
             * doubles can leave small binary errors.
             */
            public static class MnoMonthCostInfosBean {
                /**
                 * callCostMoney
                 */
                @SerializedName("callCostMoney")
                private String callCostMoney;
                /**
                 * rechargeMoney
                 */
                @SerializedName("rechargeMoney")
                private String rechargeMoney;
                /**
                 * month
                 */
                @SerializedName("month")
                private String month;
                /**
                 * otherCostMoney
                 */
                @SerializedName("otherCostMoney")
                private String otherCostMoney;
                /**
                 * rechargeTimes
                 */
                @SerializedName("rechargeTimes")
                private String rechargeTimes;
                /**
                 * smsCostMoney
                 */
                @SerializedName("smsCostMoney")
                private String smsCostMoney;
                /**
                 * packageCostMoney
                 */
                @SerializedName("packageCostMoney")
                private String packageCostMoney;
                /**
                 * totalCostMoney
                 */
                @SerializedName("totalCostMoney")
                private String totalCostMoney;

                /**
                 * Returns smsCostMoney as text.
                 */
                public String getSmsCostMoney() {
                    return smsCostMoney;
                }

                /**
                 * Stores the value as given.
                 */
                public void setSmsCostMoney(String smsCostMoney) {
                    this.smsCostMoney = smsCostMoney;
                }

                /**
                 * Returns rechargeTimes as text; parse it as an integer before comparing months.
                 */
                public String getRechargeTimes() {
                    return rechargeTimes;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setRechargeTimes(String rechargeTimes) {
                    this.rechargeTimes = rechargeTimes;
                }

                /**
                 * Returns otherCostMoney as text.
                 */
                public String getOtherCostMoney() {
                    return otherCostMoney;
                }

                /**
                 * Stores the value as given.
                 */
                public void setOtherCostMoney(String otherCostMoney) {
                    this.otherCostMoney = otherCostMoney;
                }

                /**
                 * Returns the month text for this cost row.
                 */
                public String getMonth() {
                    return month;
                }

                /**
                 * Stores month unchanged.
                 */
                public void setMonth(String month) {
                    this.month = month;
                }

                /**
                 * Returns rechargeMoney as text. It is a separate key from the cost keys and is
                 * not netted against them.
                 */
                public String getRechargeMoney() {
                    return rechargeMoney;
                }

                /**
                 * Stores the value as given.
                 */
                public void setRechargeMoney(String rechargeMoney) {
                    this.rechargeMoney = rechargeMoney;
                }

                /**
                 * Returns callCostMoney as text.
                 */
                public String getCallCostMoney() {
                    return callCostMoney;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setCallCostMoney(String callCostMoney) {
                    this.callCostMoney = callCostMoney;
                }

                /**
                 * Returns totalCostMoney exactly as sent, with no recomputation from the other
                 * cost keys.
                 */
                public String getTotalCostMoney() {
                    return totalCostMoney;
                }

                /**
                 * Stores the total as given. Changing a part through its setter does not update
                 * this value.
                 */
                public void setTotalCostMoney(String totalCostMoney) {
                    this.totalCostMoney = totalCostMoney;
                }

                /**
                 * Returns packageCostMoney as text.
                 */
                public String getPackageCostMoney() {
                    return packageCostMoney;
                }

                /**
                 * Stores the value unchanged.
                 */
                public void setPackageCostMoney(String packageCostMoney) {
                    this.packageCostMoney = packageCostMoney;
                }
            }

            public static class GoOutDatasBean {
                /**
                 * beginTime
                 */
                @SerializedName("beginTime")
                private String beginTime;
                /**
                 * endTime
                 */
                @SerializedName("endTime")
                private String endTime;
                /**
                 * destination
                 */
                @SerializedName("destination")
                private String destination;
                /**
                 * period
                 */
                @SerializedName("period")
                private String period;
                /**
                 * departure
                 */
                @SerializedName("departure")
                private String departure;
                /**
                 * arriveTime
                 */
                @SerializedName("arriveTime")
                private String arriveTime;

                /**
                 * Returns endTime as raw text.
                 */
                public String getEndTime() {
                    return endTime;
                }

                /**
                 * Stores endTime as given.
                 */
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                /**
                 * Returns destination as text.
                 */
                public String getDestination() {
                    return destination;
                }

                /**
                 * Stores destination unchanged.
                 */
                public void setDestination(String destination) {
                    this.destination = destination;
                }

                /**
                 * Returns period as text; it is not derived from beginTime and endTime.
                 */
                public String getPeriod() {
                    return period;
                }

                /**
                 * Stores period as given.
                 */
                public void setPeriod(String period) {
                    this.period = period;
                }

                /**
                 * Returns departure as text.
                 */
                public String getDeparture() {
                    return departure;
                }

                /**
                 * Stores departure unchanged.
                 */
                public void setDeparture(String departure) {
                    this.departure = departure;
                }

                /**
                 * Returns beginTime as raw text.
                 */
                public String getBeginTime() {
                    return beginTime;
                }

                /**
                 * Stores beginTime as given.
                 */
                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                /**
                 * Returns arriveTime as raw text.
                 */
                public String getArriveTime() {
                    return arriveTime;
                }

                /**
                 * Stores arriveTime unchanged.
                 */
                public void setArriveTime(String arriveTime) {
                    this.arriveTime = arriveTime;
                }
            }

            /**
             * Groups eighteen check beans, one per JSON key, each holding inspectionItems,
             * evidence and result as Strings. The beans share that shape but are distinct types,
             * so one cannot be assigned to another's field. A check absent from the reply leaves
             * its field null while the others still fill.
             */
            public static class CrossValidationBean {
                /**
                 * callMobileBelongMatch
                 */
                @SerializedName("callMobileBelongMatch")
                private CallMobileBelongMatchBean callMobileBelongMatch;
                /**
                 * contactsSize
                 */
                @SerializedName("contactsSize")
                private ContactsSizeBean contactsSize;
                /**
                 * callActiveArea
                 */
                @SerializedName("callActiveArea")
                private CallActiveAreaBean callActiveArea;

                /**
                 * numberUsedLong
                 */
                @SerializedName("numberUsedLong")
                private NumberUsedLongBean numberUsedLong;


                /**
                 * Like the fields after it, this one has no descriptive comment, but binds the
                 * same way: the key contactsActiveDegree fills a ContactsActiveDegreeBean, or
                 * leaves null when absent.
                 */
                @SerializedName("contactsActiveDegree")
                private ContactsActiveDegreeBean contactsActiveDegree;

                /**
                 * Binds the key nightCallCountFrequency. Its bean is separate from nightCallCount
                 * below, and the two are never merged here.
                 */
                @SerializedName("nightCallCountFrequency")
                private NightCallCountFrequencyBean nightCallCountFrequency;

                /**
                 * Binds notCallAndSmsDayCount. It is unrelated in this model to notCallDayCount
                 * and notCallingDayCount, which are separate keys with their own types.
                 */
                @SerializedName("notCallAndSmsDayCount")
                private NotCallAndSmsDayCountBean notCallAndSmsDayCount;

                /**
                 * Binds notCallDayCount into its own bean type.
                 */
                @SerializedName("notCallDayCount")
                private NotCallDayCountBean notCallDayCount;

                /**
                 * Binds contactsActiveArea. It is distinct from callActiveArea above, though both
                 * hold the same three keys.
                 */
                @SerializedName("contactsActiveArea")
                private ContactsActiveAreaBean contactsActiveArea;

                /**
                 * Binds allCallCountFrequency into its own bean type.
                 */
                @SerializedName("allCallCountFrequency")
                private AllCallCountFrequencyBean allCallCountFrequency;

                /**
                 * Binds nightCallCount into its own bean type.
                 */
                @SerializedName("nightCallCount")
                private NightCallCountBean nightCallCount;

                /**
                 * Binds exchangeCallMobileCount into its own bean type.
                 */
                @SerializedName("exchangeCallMobileCount")
                private ExchangeCallMobileCountBean exchangeCallMobileCount;

                /**
                 * Binds callSizeOver200Month. It is a separate check from callSizeOver500Month;
                 * nothing orders or compares the two.
                 */
                @SerializedName("callSizeOver200Month")
                private CallSizeOver200MonthBean callSizeOver200Month;


                /**
                 * Binds openTime. Despite the name, it holds a check bean with result and evidence
                 * text, not a time value.
                 */
                @SerializedName("openTime")
                private OpenTimeBean openTime;

                /**
                 * Binds numberActiveLong. It is separate from numberUsedLong above.
                 */
                @SerializedName("numberActiveLong")
                private NumberActiveLongBean numberActiveLong;

                /**
                 * Binds notCallingDayCount into its own bean type.
                 */
                @SerializedName("notCallingDayCount")
                private NotCallingDayCountBean notCallingDayCount;

                /**
                 * Binds callSizeOver500Month into its own bean type.
                 */
                @SerializedName("callSizeOver500Month")
                private CallSizeOver500MonthBean callSizeOver500Month;

                /**
                 * callContactsAreaMatch
                 */
                @SerializedName("callContactsAreaMatch")
                private CallContactsAreaMatchBean callContactsAreaMatch;

                /**
                 * Returns the numberUsedLong check, or null when absent.
                 */
                public NumberUsedLongBean getNumberUsedLong() {
                    return numberUsedLong;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setNumberUsedLong(NumberUsedLongBean numberUsedLong) {
                    this.numberUsedLong = numberUsedLong;
                }

                /**
                 * Returns the callActiveArea check, or null when absent.
                 */
                public CallActiveAreaBean getCallActiveArea() {
                    return callActiveArea;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setCallActiveArea(CallActiveAreaBean callActiveArea) {
                    this.callActiveArea = callActiveArea;
                }

                /**
                 * Returns the callMobileBelongMatch check. Its result is text, so treating it as
                 * pass or fail means comparing Strings the sender defines.
                 */
                public CallMobileBelongMatchBean getCallMobileBelongMatch() {
                    return callMobileBelongMatch;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCallMobileBelongMatch(CallMobileBelongMatchBean callMobileBelongMatch) {
                    this.callMobileBelongMatch = callMobileBelongMatch;
                }

                /**
                 * Returns the contactsSize check, or null when absent.
                 */
                public ContactsSizeBean getContactsSize() {
                    return contactsSize;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setContactsSize(ContactsSizeBean contactsSize) {
                    this.contactsSize = contactsSize;
                }

                /**
                 * Returns the contactsActiveDegree check.
                 */
                public ContactsActiveDegreeBean getContactsActiveDegree() {
                    return contactsActiveDegree;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setContactsActiveDegree(ContactsActiveDegreeBean contactsActiveDegree) {
                    this.contactsActiveDegree = contactsActiveDegree;
                }

                /**
                 * Returns the nightCallCountFrequency check.
                 */
                public NightCallCountFrequencyBean getNightCallCountFrequency() {
                    return nightCallCountFrequency;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setNightCallCountFrequency(NightCallCountFrequencyBean nightCallCountFrequency) {
                    this.nightCallCountFrequency = nightCallCountFrequency;
                }

                /**
                 * Returns the notCallAndSmsDayCount check.
                 */
                public NotCallAndSmsDayCountBean getNotCallAndSmsDayCount() {
                    return notCallAndSmsDayCount;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setNotCallAndSmsDayCount(NotCallAndSmsDayCountBean notCallAndSmsDayCount) {
                    this.notCallAndSmsDayCount = notCallAndSmsDayCount;
                }

                /**
                 * Returns the notCallDayCount check.
                 */
                public NotCallDayCountBean getNotCallDayCount() {
                    return notCallDayCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setNotCallDayCount(NotCallDayCountBean notCallDayCount) {
                    this.notCallDayCount = notCallDayCount;
                }

                /**
                 * Returns the contactsActiveArea check.
                 */
                public ContactsActiveAreaBean getContactsActiveArea() {
                    return contactsActiveArea;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setContactsActiveArea(ContactsActiveAreaBean contactsActiveArea) {
                    this.contactsActiveArea = contactsActiveArea;
                }

                /**
                 * Returns the allCallCountFrequency check.
                 */
                public AllCallCountFrequencyBean getAllCallCountFrequency() {
                    return allCallCountFrequency;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setAllCallCountFrequency(AllCallCountFrequencyBean allCallCountFrequency) {
                    this.allCallCountFrequency = allCallCountFrequency;
                }

                /**
                 * Returns the nightCallCount check.
                 */
                public NightCallCountBean getNightCallCount() {
                    return nightCallCount;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setNightCallCount(NightCallCountBean nightCallCount) {
                    this.nightCallCount = nightCallCount;
                }

                /**
                 * Returns the exchangeCallMobileCount check.
                 */
                public ExchangeCallMobileCountBean getExchangeCallMobileCount() {
                    return exchangeCallMobileCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setExchangeCallMobileCount(ExchangeCallMobileCountBean exchangeCallMobileCount) {
                    this.exchangeCallMobileCount = exchangeCallMobileCount;
                }

                /**
                 * Returns the callSizeOver200Month check.
                 */
                public CallSizeOver200MonthBean getCallSizeOver200Month() {
                    return callSizeOver200Month;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCallSizeOver200Month(CallSizeOver200MonthBean callSizeOver200Month) {
                    this.callSizeOver200Month = callSizeOver200Month;
                }

                /**
                 * Returns the openTime check bean, not a parsed time.
                 */
                public OpenTimeBean getOpenTime() {
                    return openTime;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setOpenTime(OpenTimeBean openTime) {
                    this.openTime = openTime;
                }

                /**
                 * Returns the numberActiveLong check.
                 */
                public NumberActiveLongBean getNumberActiveLong() {
                    return numberActiveLong;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setNumberActiveLong(NumberActiveLongBean numberActiveLong) {
                    this.numberActiveLong = numberActiveLong;
                }

                /**
                 * Returns the notCallingDayCount check.
                 */
                public NotCallingDayCountBean getNotCallingDayCount() {
                    return notCallingDayCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setNotCallingDayCount(NotCallingDayCountBean notCallingDayCount) {
                    this.notCallingDayCount = notCallingDayCount;
                }

                /**
                 * Returns the callSizeOver500Month check.
                 */
                public CallSizeOver500MonthBean getCallSizeOver500Month() {
                    return callSizeOver500Month;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCallSizeOver500Month(CallSizeOver500MonthBean callSizeOver500Month) {
                    this.callSizeOver500Month = callSizeOver500Month;
                }

                /**
                 * Returns the callContactsAreaMatch check, or null when absent.
                 */
                public CallContactsAreaMatchBean getCallContactsAreaMatch() {
                    return callContactsAreaMatch;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setCallContactsAreaMatch(CallContactsAreaMatchBean callContactsAreaMatch) {
                    this.callContactsAreaMatch = callContactsAreaMatch;
                }

                /**
                 * Check bean with inspectionItems, evidence and result as Strings. If the sender
                 * ever sends evidence as a JSON array or object, Gson cannot put it in a String
                 * field and the whole parse fails with JsonSyntaxException, not just this check.
                 */
                public static class CallMobileBelongMatchBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns result as text. An absent key gives null, so "x".equals(getResult())
                     * is the null-tolerant form of a comparison.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence unchanged.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }
                }

                /**
                 * Check bean for contactsSize, with the same three String keys. A number sent as
                 * result, such as 5, is stored as "5".
                 */
                public static class ContactsSizeBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for callActiveArea, with the same three String keys and no logic.
                 */
                public static class CallActiveAreaBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for numberUsedLong, with the same three String keys. An empty object
                 * {} in the reply yields this bean with all three fields null.
                 */
                public static class NumberUsedLongBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for contactsActiveDegree, with the same three String keys.
                 */
                public static class ContactsActiveDegreeBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for nightCallCountFrequency, with the same three String keys.
                 */
                public static class NightCallCountFrequencyBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for notCallAndSmsDayCount, with the same three String keys.
                 */
                public static class NotCallAndSmsDayCountBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for notCallDayCount, with the same three String keys.
                 */
                public static class NotCallDayCountBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for contactsActiveArea, with the same three String keys.
                 */
                public static class ContactsActiveAreaBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for allCallCountFrequency, with the same three String keys.
                 */
                public static class AllCallCountFrequencyBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for nightCallCount, with the same three String keys.
                 */
                public static class NightCallCountBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for exchangeCallMobileCount, with the same three String keys.
                 */
                public static class ExchangeCallMobileCountBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for callSizeOver200Month, with the same three String keys.
                 */
                public static class CallSizeOver200MonthBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for openTime. It holds the same three String keys, so any time it
                 * refers to sits inside evidence or result as text.
                 */
                public static class OpenTimeBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for numberActiveLong, with the same three String keys.
                 */
                public static class NumberActiveLongBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for notCallingDayCount, with the same three String keys.
                 */
                public static class NotCallingDayCountBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for callSizeOver500Month, with the same three String keys.
                 */
                public static class CallSizeOver500MonthBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Check bean for callContactsAreaMatch, with the same three String keys, last in
                 * the check group.
                 */
                public static class CallContactsAreaMatchBean {
                    /**
                     * inspectionItems
                     */
                    @SerializedName("inspectionItems")
                    private String inspectionItems;
                    /**
                     * evidence
                     */
                    @SerializedName("evidence")
                    private String evidence;
                    /**
                     * result
                     */
                    @SerializedName("result")
                    private String result;

                    /**
                     * Returns inspectionItems as given.
                     */
                    public String getInspectionItems() {
                        return inspectionItems;
                    }

                    /**
                     * Stores inspectionItems unchanged.
                     */
                    public void setInspectionItems(String inspectionItems) {
                        this.inspectionItems = inspectionItems;
                    }

                    /**
                     * Returns evidence as text.
                     */
                    public String getEvidence() {
                        return evidence;
                    }

                    /**
                     * Stores evidence as given.
                     */
                    public void setEvidence(String evidence) {
                        this.evidence = evidence;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }
            }

            public static class StatisticSummaryBean {

                /**
                 * sendNumberAndCountRatio
                 */
                @SerializedName("sendNumberAndCountRatio")
                private SendNumberAndCountRatioBean sendNumberAndCountRatio;
                /**
                 * smsCostMoney
                 */
                @SerializedName("smsCostMoney")
                private SmsCostMoneyBean smsCostMoney;
                /**
                 * singleMonthRechargeMoneyMax
                 */
                @SerializedName("singleMonthRechargeMoneyMax")
                private SingleMonthRechargeMoneyMaxBean singleMonthRechargeMoneyMax;
                /**
                 * contactsProvinceSize
                 */
                @SerializedName("contactsProvinceSize")
                private ContactsProvinceSizeBean contactsProvinceSize;
                /**
                 * lastRechargeTime
                 */
                @SerializedName("lastRechargeTime")
                private LastRechargeTimeBean lastRechargeTime;
                /**
                 * callerlocCallCount
                 */
                @SerializedName("callerlocCallCount")
                private CallerlocCallCountBean callerlocCallCount;
                /**
                 * rechargeCount
                 */
                @SerializedName("rechargeCount")
                private RechargeCountBean rechargeCount;
                /**
                 * footMarkProvinceSize
                 */
                @SerializedName("footMarkProvinceSize")
                private FootMarkProvinceSizeBean footMarkProvinceSize;
                /**
                 * lastSendSmsTime
                 */
                @SerializedName("lastSendSmsTime")
                private LastSendSmsTimeBean lastSendSmsTime;
                /**
                 * averageMonthSmsCostMoney
                 */
                @SerializedName("avgMonthSmsCostMoney")
                private AvgMonthSmsCostMoneyBean avgMonthSmsCostMoney;
                /**
                 * receiveSmsCount
                 */
                @SerializedName("receiveSmsCount")
                private ReceiveSmsCountBean receiveSmsCount;
                /**
                 * callCostMoney
                 */
                @SerializedName("callCostMoney")
                private CallCostMoneyBean callCostMoney;
                /**
                 * lastCallingTime
                 */
                @SerializedName("lastCallingTime")
                private LastCallingTimeBean lastCallingTime;
                /**
                 * maxCallTimesService
                 */
                @SerializedName("maxCallTimesService")
                private MaxCallTimesServiceBean maxCallTimesService;
                /**
                 * footMarkCitySize
                 */
                @SerializedName("footMarkCitySize")
                private FootMarkCitySizeBean footMarkCitySize;
                /**
                 * packageCostMoney
                 */
                @SerializedName("packageCostMoney")
                private PackageCostMoneyBean packageCostMoney;
                /**
                 * otherCostMoney
                 */
                @SerializedName("otherCostMoney")
                private OtherCostMoneyBean otherCostMoney;
                /**
                 * receiveSmsNumberCount
                 */
                @SerializedName("receiveSmsNumberCount")
                private ReceiveSmsNumberCountBean receiveSmsNumberCount;
                /**
                 * maxCallDurationServiceNumber
                 */
                @SerializedName("maxCallDurationServiceNumber")
                private MaxCallDurationServiceNumberBean maxCallDurationServiceNumber;
                /**
                 * lastReceiveSmsTime
                 */
                @SerializedName("lastReceiveSmsTime")
                private LastReceiveSmsTimeBean lastReceiveSmsTime;
                /**
                 * longestCallDurationContact
                 */
                @SerializedName("longestCallDurationContact")
                private LongestCallDurationContactBean longestCallDurationContact;
                /**
                 * contactsCitySize
                 */
                @SerializedName("contactsCitySize")
                private ContactsCitySizeBean contactsCitySize;
                /**
                 * callerlocCallDuration
                 */
                @SerializedName("callerlocCallDuration")
                private CallerlocCallDurationBean callerlocCallDuration;
                /**
                 * singleCalledDurationMax
                 */
                @SerializedName("singleCalledDurationMax")
                private SingleCalledDurationMaxBean singleCalledDurationMax;
                /**
                 * allCallingNumberCount
                 */
                @SerializedName("allCallingNumberCount")
                private AllCallingNumberCountBean allCallingNumberCount;
                /**
                 * callDuration1to5minSize
                 */
                @SerializedName("callDuration1to5minSize")
                private CallDuration1to5minSizeBean callDuration1to5minSize;
                /**
                 * callDuration5to10minSize
                 */
                @SerializedName("callDuration5to10minSize")
                private CallDuration5to10minSizeBean callDuration5to10minSize;
                /**
                 * avgTimesRechargeMoney
                 */
                @SerializedName("avgTimesRechargeMoney")
                private AvgTimesRechargeMoneyBean avgTimesRechargeMoney;
                /**
                 * frequentlyCallContact
                 */
                @SerializedName("frequentlyCallContact")
                private FrequentlyCallContactBean frequentlyCallContact;
                /**
                 * avgMonthPackageCostMoney
                 */
                @SerializedName("avgMonthPackageCostMoney")
                private AvgMonthPackageCostMoneyBean avgMonthPackageCostMoney;
                /**
                 * sendSmsCount
                 */
                @SerializedName("sendSmsCount")
                private SendSmsCountBean sendSmsCount;
                /**
                 * allCallingCount
                 */
                @SerializedName("allCallingCount")
                private AllCallingCountBean allCallingCount;
                /**
                 * avgOtherCostMoney
                 */
                @SerializedName("avgOtherCostMoney")
                private AvgOtherCostMoneyBean avgOtherCostMoney;
                /**
                 * sendSmsNumberCount
                 */
                @SerializedName("sendSmsNumberCount")
                private SendSmsNumberCountBean sendSmsNumberCount;
                /**
                 * lastCalledTime
                 */
                @SerializedName("lastCalledTime")
                private LastCalledTimeBean lastCalledTime;
                /**
                 * averageMonthCallCostMoney
                 */
                @SerializedName("avgMonthCallCostMoney")
                private AvgMonthCallCostMoneyBean avgMonthCallCostMoney;
                /**
                 * callDurationBigger10minSize
                 */
                @SerializedName("callDurationBigger10minSize")
                private CallDurationBigger10minSizeBean callDurationBigger10minSize;
                /**
                 * averageMonthCostMoney
                 */
                @SerializedName("avgMonthCostMoney")
                private AvgMonthCostMoneyBean avgMonthCostMoney;
                /**
                 * outCallerlocCallDuration
                 */
                @SerializedName("outCallerlocCallDuration")
                private OutCallerlocCallDurationBean outCallerlocCallDuration;
                /**
                 * singleCallingDurationMax
                 */
                @SerializedName("singleCallingDurationMax")
                private SingleCallingDurationMaxBean singleCallingDurationMax;
                /**
                 * averageMonthRechargeMoney
                 */
                @SerializedName("avgMonthRechargeMoney")
                private AvgMonthRechargeMoneyBean avgMonthRechargeMoney;
                /**
                 * singleTimesRechargeMoneyMax
                 */
                @SerializedName("singleTimesRechargeMoneyMax")
                private SingleTimesRechargeMoneyMaxBean singleTimesRechargeMoneyMax;
                /**
                 * otherCallNumberCount
                 */
                @SerializedName("otherCallNumberCount")
                private OtherCallNumberCountBean otherCallNumberCount;
                /**
                 * allCalledNumberCount
                 */
                @SerializedName("allCalledNumberCount")
                private AllCalledNumberCountBean allCalledNumberCount;
                /**
                 * rechargeMoney
                 */
                @SerializedName("rechargeMoney")
                private RechargeMoneyBean rechargeMoney;
                /**
                 * maxCallTimesServiceNumber
                 */
                @SerializedName("maxCallTimesServiceNumber")
                private MaxCallTimesServiceNumberBean maxCallTimesServiceNumber;
                /**
                 * allCalledCount
                 */
                @SerializedName("allCalledCount")
                private AllCalledCountBean allCalledCount;
                /**
                 * maxCallDurationService
                 */
                @SerializedName("maxCallDurationService")
                private MaxCallDurationServiceBean maxCallDurationService;
                /**
                 * costMoney
                 */
                @SerializedName("costMoney")
                private CostMoneyBean costMoney;
                /**
                 * singleMonthCostMoneyMax
                 */
                @SerializedName("singleMonthCostMoneyMax")
                private SingleMonthCostMoneyMaxBean singleMonthCostMoneyMax;
                /**
                 * outCallerlocCallCount
                 */
                @SerializedName("outCallerlocCallCount")
                private OutCallerlocCallCountBean outCallerlocCallCount;
                /**
                 * allCallingDuration
                 */
                @SerializedName("allCallingDuration")
                private AllCallingDurationBean allCallingDuration;
                /**
                 * otherCallCount
                 */
                @SerializedName("otherCallCount")
                private OtherCallCountBean otherCallCount;
                /**
                 * otherCallDuration
                 */
                @SerializedName("otherCallDuration")
                private OtherCallDurationBean otherCallDuration;
                /**
                 * callDurationLess1minSize
                 */
                @SerializedName("callDurationLess1minSize")
                private CallDurationLess1minSizeBean callDurationLess1minSize;
                /**
                 * allCalledDuration
                 */
                @SerializedName("allCalledDuration")
                private AllCalledDurationBean allCalledDuration;

                /**
                 * Returns the rechargeMoney summary, or null when absent.
                 */
                public RechargeMoneyBean getRechargeMoney() {
                    return rechargeMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setRechargeMoney(RechargeMoneyBean rechargeMoney) {
                    this.rechargeMoney = rechargeMoney;
                }

                /**
                 * Returns the receiveSmsCount summary. It is a separate object from the
                 * receiveSmsCount String in the connect-mobile rows.
                 */
                public ReceiveSmsCountBean getReceiveSmsCount() {
                    return receiveSmsCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setReceiveSmsCount(ReceiveSmsCountBean receiveSmsCount) {
                    this.receiveSmsCount = receiveSmsCount;
                }

                /**
                 * Returns the callerlocCallDuration summary.
                 */
                public CallerlocCallDurationBean getCallerlocCallDuration() {
                    return callerlocCallDuration;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCallerlocCallDuration(CallerlocCallDurationBean callerlocCallDuration) {
                    this.callerlocCallDuration = callerlocCallDuration;
                }

                /**
                 * Returns the otherCallCount summary.
                 */
                public OtherCallCountBean getOtherCallCount() {
                    return otherCallCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setOtherCallCount(OtherCallCountBean otherCallCount) {
                    this.otherCallCount = otherCallCount;
                }

                /**
                 * Returns the packageCostMoney summary. It is a bean here, unlike the String of
                 * the same key in MnoMonthCostInfosBean.
                 */
                public PackageCostMoneyBean getPackageCostMoney() {
                    return packageCostMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setPackageCostMoney(PackageCostMoneyBean packageCostMoney) {
                    this.packageCostMoney = packageCostMoney;
                }

                /**
                 * Returns the contactsCitySize summary.
                 */
                public ContactsCitySizeBean getContactsCitySize() {
                    return contactsCitySize;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setContactsCitySize(ContactsCitySizeBean contactsCitySize) {
                    this.contactsCitySize = contactsCitySize;
                }

                /**
                 * Returns the allCalledCount summary.
                 */
                public AllCalledCountBean getAllCalledCount() {
                    return allCalledCount;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setAllCalledCount(AllCalledCountBean allCalledCount) {
                    this.allCalledCount = allCalledCount;
                }

                /**
                 * Returns the receiveSmsNumberCount summary.
                 */
                public ReceiveSmsNumberCountBean getReceiveSmsNumberCount() {
                    return receiveSmsNumberCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setReceiveSmsNumberCount(ReceiveSmsNumberCountBean receiveSmsNumberCount) {
                    this.receiveSmsNumberCount = receiveSmsNumberCount;
                }

                /**
                 * Returns the sendSmsNumberCount summary.
                 */
                public SendSmsNumberCountBean getSendSmsNumberCount() {
                    return sendSmsNumberCount;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setSendSmsNumberCount(SendSmsNumberCountBean sendSmsNumberCount) {
                    this.sendSmsNumberCount = sendSmsNumberCount;
                }

                /**
                 * Returns the avgMonthPackageCostMoney summary.
                 */
                public AvgMonthPackageCostMoneyBean getAvgMonthPackageCostMoney() {
                    return avgMonthPackageCostMoney;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setAvgMonthPackageCostMoney(AvgMonthPackageCostMoneyBean avgMonthPackageCostMoney) {
                    this.avgMonthPackageCostMoney = avgMonthPackageCostMoney;
                }

                /**
                 * Returns the singleCallingDurationMax summary, one of the beans that also carries
                 * bak.
                 */
                public SingleCallingDurationMaxBean getSingleCallingDurationMax() {
                    return singleCallingDurationMax;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setSingleCallingDurationMax(SingleCallingDurationMaxBean singleCallingDurationMax) {
                    this.singleCallingDurationMax = singleCallingDurationMax;
                }

                /**
                 * Returns the frequentlyCallContact summary, which also carries bak.
                 */
                public FrequentlyCallContactBean getFrequentlyCallContact() {
                    return frequentlyCallContact;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setFrequentlyCallContact(FrequentlyCallContactBean frequentlyCallContact) {
                    this.frequentlyCallContact = frequentlyCallContact;
                }

                /**
                 * Returns the maxCallTimesServiceNumber summary.
                 */
                public MaxCallTimesServiceNumberBean getMaxCallTimesServiceNumber() {
                    return maxCallTimesServiceNumber;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setMaxCallTimesServiceNumber(MaxCallTimesServiceNumberBean maxCallTimesServiceNumber) {
                    this.maxCallTimesServiceNumber = maxCallTimesServiceNumber;
                }

                /**
                 * Returns the singleMonthRechargeMoneyMax summary.
                 */
                public SingleMonthRechargeMoneyMaxBean getSingleMonthRechargeMoneyMax() {
                    return singleMonthRechargeMoneyMax;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setSingleMonthRechargeMoneyMax(SingleMonthRechargeMoneyMaxBean singleMonthRechargeMoneyMax) {
                    this.singleMonthRechargeMoneyMax = singleMonthRechargeMoneyMax;
                }

                /**
                 * Returns the summary read from the key avgMonthSmsCostMoney.
                 */
                public AvgMonthSmsCostMoneyBean getAvgMonthSmsCostMoney() {
                    return avgMonthSmsCostMoney;
                }

                /**
                 * Stores the reference; toJson writes it under avgMonthSmsCostMoney.
                 */
                public void setAvgMonthSmsCostMoney(AvgMonthSmsCostMoneyBean avgMonthSmsCostMoney) {
                    this.avgMonthSmsCostMoney = avgMonthSmsCostMoney;
                }

                /**
                 * Returns the lastRechargeTime summary. Its result is text, not a parsed time.
                 */
                public LastRechargeTimeBean getLastRechargeTime() {
                    return lastRechargeTime;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setLastRechargeTime(LastRechargeTimeBean lastRechargeTime) {
                    this.lastRechargeTime = lastRechargeTime;
                }

                /**
                 * Returns the singleTimesRechargeMoneyMax summary.
                 */
                public SingleTimesRechargeMoneyMaxBean getSingleTimesRechargeMoneyMax() {
                    return singleTimesRechargeMoneyMax;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setSingleTimesRechargeMoneyMax(SingleTimesRechargeMoneyMaxBean singleTimesRechargeMoneyMax) {
                    this.singleTimesRechargeMoneyMax = singleTimesRechargeMoneyMax;
                }

                /**
                 * Returns the summary read from avgMonthRechargeMoney.
                 */
                public AvgMonthRechargeMoneyBean getAvgMonthRechargeMoney() {
                    return avgMonthRechargeMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setAvgMonthRechargeMoney(AvgMonthRechargeMoneyBean avgMonthRechargeMoney) {
                    this.avgMonthRechargeMoney = avgMonthRechargeMoney;
                }

                /**
                 * Returns the maxCallTimesService summary.
                 */
                public MaxCallTimesServiceBean getMaxCallTimesService() {
                    return maxCallTimesService;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setMaxCallTimesService(MaxCallTimesServiceBean maxCallTimesService) {
                    this.maxCallTimesService = maxCallTimesService;
                }

                /**
                 * Returns the allCalledDuration summary.
                 */
                public AllCalledDurationBean getAllCalledDuration() {
                    return allCalledDuration;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setAllCalledDuration(AllCalledDurationBean allCalledDuration) {
                    this.allCalledDuration = allCalledDuration;
                }

                /**
                 * Returns the allCallingDuration summary.
                 */
                public AllCallingDurationBean getAllCallingDuration() {
                    return allCallingDuration;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setAllCallingDuration(AllCallingDurationBean allCallingDuration) {
                    this.allCallingDuration = allCallingDuration;
                }

                /**
                 * Returns the avgTimesRechargeMoney summary.
                 */
                public AvgTimesRechargeMoneyBean getAvgTimesRechargeMoney() {
                    return avgTimesRechargeMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setAvgTimesRechargeMoney(AvgTimesRechargeMoneyBean avgTimesRechargeMoney) {
                    this.avgTimesRechargeMoney = avgTimesRechargeMoney;
                }

                /**
                 * Returns the otherCallNumberCount summary.
                 */
                public OtherCallNumberCountBean getOtherCallNumberCount() {
                    return otherCallNumberCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setOtherCallNumberCount(OtherCallNumberCountBean otherCallNumberCount) {
                    this.otherCallNumberCount = otherCallNumberCount;
                }

                /**
                 * Returns the maxCallDurationServiceNumber summary.
                 */
                public MaxCallDurationServiceNumberBean getMaxCallDurationServiceNumber() {
                    return maxCallDurationServiceNumber;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setMaxCallDurationServiceNumber(MaxCallDurationServiceNumberBean maxCallDurationServiceNumber) {
                    this.maxCallDurationServiceNumber = maxCallDurationServiceNumber;
                }

                /**
                 * Returns the smsCostMoney summary bean.
                 */
                public SmsCostMoneyBean getSmsCostMoney() {
                    return smsCostMoney;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setSmsCostMoney(SmsCostMoneyBean smsCostMoney) {
                    this.smsCostMoney = smsCostMoney;
                }

                /**
                 * Returns the singleMonthCostMoneyMax summary.
                 */
                public SingleMonthCostMoneyMaxBean getSingleMonthCostMoneyMax() {
                    return singleMonthCostMoneyMax;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setSingleMonthCostMoneyMax(SingleMonthCostMoneyMaxBean singleMonthCostMoneyMax) {
                    this.singleMonthCostMoneyMax = singleMonthCostMoneyMax;
                }

                /**
                 * Returns the allCallingCount summary.
                 */
                public AllCallingCountBean getAllCallingCount() {
                    return allCallingCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setAllCallingCount(AllCallingCountBean allCallingCount) {
                    this.allCallingCount = allCallingCount;
                }

                /**
                 * Returns the callCostMoney summary bean.
                 */
                public CallCostMoneyBean getCallCostMoney() {
                    return callCostMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCallCostMoney(CallCostMoneyBean callCostMoney) {
                    this.callCostMoney = callCostMoney;
                }

                /**
                 * Returns the lastSendSmsTime summary.
                 */
                public LastSendSmsTimeBean getLastSendSmsTime() {
                    return lastSendSmsTime;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setLastSendSmsTime(LastSendSmsTimeBean lastSendSmsTime) {
                    this.lastSendSmsTime = lastSendSmsTime;
                }

                /**
                 * Returns the sendNumberAndCountRatio summary.
                 */
                public SendNumberAndCountRatioBean getSendNumberAndCountRatio() {
                    return sendNumberAndCountRatio;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setSendNumberAndCountRatio(SendNumberAndCountRatioBean sendNumberAndCountRatio) {
                    this.sendNumberAndCountRatio = sendNumberAndCountRatio;
                }

                /**
                 * Returns the contactsProvinceSize summary.
                 */
                public ContactsProvinceSizeBean getContactsProvinceSize() {
                    return contactsProvinceSize;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setContactsProvinceSize(ContactsProvinceSizeBean contactsProvinceSize) {
                    this.contactsProvinceSize = contactsProvinceSize;
                }

                /**
                 * Returns the footMarkCitySize summary.
                 */
                public FootMarkCitySizeBean getFootMarkCitySize() {
                    return footMarkCitySize;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setFootMarkCitySize(FootMarkCitySizeBean footMarkCitySize) {
                    this.footMarkCitySize = footMarkCitySize;
                }

                /**
                 * Returns the outCallerlocCallDuration summary.
                 */
                public OutCallerlocCallDurationBean getOutCallerlocCallDuration() {
                    return outCallerlocCallDuration;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setOutCallerlocCallDuration(OutCallerlocCallDurationBean outCallerlocCallDuration) {
                    this.outCallerlocCallDuration = outCallerlocCallDuration;
                }

                /**
                 * Returns the footMarkProvinceSize summary.
                 */
                public FootMarkProvinceSizeBean getFootMarkProvinceSize() {
                    return footMarkProvinceSize;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setFootMarkProvinceSize(FootMarkProvinceSizeBean footMarkProvinceSize) {
                    this.footMarkProvinceSize = footMarkProvinceSize;
                }

                /**
                 * Returns the sendSmsCount summary bean.
                 */
                public SendSmsCountBean getSendSmsCount() {
                    return sendSmsCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setSendSmsCount(SendSmsCountBean sendSmsCount) {
                    this.sendSmsCount = sendSmsCount;
                }

                /**
                 * Returns the summary read from avgMonthCallCostMoney.
                 */
                public AvgMonthCallCostMoneyBean getAvgMonthCallCostMoney() {
                    return avgMonthCallCostMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setAvgMonthCallCostMoney(AvgMonthCallCostMoneyBean avgMonthCallCostMoney) {
                    this.avgMonthCallCostMoney = avgMonthCallCostMoney;
                }

                /**
                 * Returns the longestCallDurationContact summary, which also carries bak.
                 */
                public LongestCallDurationContactBean getLongestCallDurationContact() {
                    return longestCallDurationContact;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setLongestCallDurationContact(LongestCallDurationContactBean longestCallDurationContact) {
                    this.longestCallDurationContact = longestCallDurationContact;
                }

                /**
                 * Returns the callerlocCallCount summary.
                 */
                public CallerlocCallCountBean getCallerlocCallCount() {
                    return callerlocCallCount;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCallerlocCallCount(CallerlocCallCountBean callerlocCallCount) {
                    this.callerlocCallCount = callerlocCallCount;
                }

                /**
                 * Returns the maxCallDurationService summary.
                 */
                public MaxCallDurationServiceBean getMaxCallDurationService() {
                    return maxCallDurationService;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setMaxCallDurationService(MaxCallDurationServiceBean maxCallDurationService) {
                    this.maxCallDurationService = maxCallDurationService;
                }

                /**
                 * Returns the avgOtherCostMoney summary.
                 */
                public AvgOtherCostMoneyBean getAvgOtherCostMoney() {
                    return avgOtherCostMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setAvgOtherCostMoney(AvgOtherCostMoneyBean avgOtherCostMoney) {
                    this.avgOtherCostMoney = avgOtherCostMoney;
                }

                /**
                 * Returns the outCallerlocCallCount summary.
                 */
                public OutCallerlocCallCountBean getOutCallerlocCallCount() {
                    return outCallerlocCallCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setOutCallerlocCallCount(OutCallerlocCallCountBean outCallerlocCallCount) {
                    this.outCallerlocCallCount = outCallerlocCallCount;
                }

                /**
                 * Returns the allCallingNumberCount summary.
                 */
                public AllCallingNumberCountBean getAllCallingNumberCount() {
                    return allCallingNumberCount;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setAllCallingNumberCount(AllCallingNumberCountBean allCallingNumberCount) {
                    this.allCallingNumberCount = allCallingNumberCount;
                }

                /**
                 * Returns the allCalledNumberCount summary.
                 */
                public AllCalledNumberCountBean getAllCalledNumberCount() {
                    return allCalledNumberCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setAllCalledNumberCount(AllCalledNumberCountBean allCalledNumberCount) {
                    this.allCalledNumberCount = allCalledNumberCount;
                }

                /**
                 * Returns the otherCostMoney summary bean.
                 */
                public OtherCostMoneyBean getOtherCostMoney() {
                    return otherCostMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setOtherCostMoney(OtherCostMoneyBean otherCostMoney) {
                    this.otherCostMoney = otherCostMoney;
                }

                /**
                 * Returns the summary read from avgMonthCostMoney.
                 */
                public AvgMonthCostMoneyBean getAvgMonthCostMoney() {
                    return avgMonthCostMoney;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setAvgMonthCostMoney(AvgMonthCostMoneyBean avgMonthCostMoney) {
                    this.avgMonthCostMoney = avgMonthCostMoney;
                }

                /**
                 * Returns the callDurationBigger10minSize summary.
                 */
                public CallDurationBigger10minSizeBean getCallDurationBigger10minSize() {
                    return callDurationBigger10minSize;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCallDurationBigger10minSize(CallDurationBigger10minSizeBean callDurationBigger10minSize) {
                    this.callDurationBigger10minSize = callDurationBigger10minSize;
                }

                /**
                 * Returns the callDurationLess1minSize summary.
                 */
                public CallDurationLess1minSizeBean getCallDurationLess1minSize() {
                    return callDurationLess1minSize;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setCallDurationLess1minSize(CallDurationLess1minSizeBean callDurationLess1minSize) {
                    this.callDurationLess1minSize = callDurationLess1minSize;
                }

                /**
                 * Returns the lastCallingTime summary.
                 */
                public LastCallingTimeBean getLastCallingTime() {
                    return lastCallingTime;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setLastCallingTime(LastCallingTimeBean lastCallingTime) {
                    this.lastCallingTime = lastCallingTime;
                }

                /**
                 * Returns the callDuration5to10minSize summary.
                 */
                public CallDuration5to10minSizeBean getCallDuration5to10minSize() {
                    return callDuration5to10minSize;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setCallDuration5to10minSize(CallDuration5to10minSizeBean callDuration5to10minSize) {
                    this.callDuration5to10minSize = callDuration5to10minSize;
                }

                /**
                 * Returns the costMoney summary.
                 */
                public CostMoneyBean getCostMoney() {
                    return costMoney;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCostMoney(CostMoneyBean costMoney) {
                    this.costMoney = costMoney;
                }

                /**
                 * Returns the rechargeCount summary.
                 */
                public RechargeCountBean getRechargeCount() {
                    return rechargeCount;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setRechargeCount(RechargeCountBean rechargeCount) {
                    this.rechargeCount = rechargeCount;
                }

                /**
                 * Returns the singleCalledDurationMax summary, which also carries bak.
                 */
                public SingleCalledDurationMaxBean getSingleCalledDurationMax() {
                    return singleCalledDurationMax;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setSingleCalledDurationMax(SingleCalledDurationMaxBean singleCalledDurationMax) {
                    this.singleCalledDurationMax = singleCalledDurationMax;
                }

                /**
                 * Returns the lastCalledTime summary.
                 */
                public LastCalledTimeBean getLastCalledTime() {
                    return lastCalledTime;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setLastCalledTime(LastCalledTimeBean lastCalledTime) {
                    this.lastCalledTime = lastCalledTime;
                }

                /**
                 * Returns the callDuration1to5minSize summary.
                 */
                public CallDuration1to5minSizeBean getCallDuration1to5minSize() {
                    return callDuration1to5minSize;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setCallDuration1to5minSize(CallDuration1to5minSizeBean callDuration1to5minSize) {
                    this.callDuration1to5minSize = callDuration1to5minSize;
                }

                /**
                 * Returns the otherCallDuration summary.
                 */
                public OtherCallDurationBean getOtherCallDuration() {
                    return otherCallDuration;
                }

                /**
                 * Stores the reference unchanged.
                 */
                public void setOtherCallDuration(OtherCallDurationBean otherCallDuration) {
                    this.otherCallDuration = otherCallDuration;
                }

                /**
                 * Returns the lastReceiveSmsTime summary.
                 */
                public LastReceiveSmsTimeBean getLastReceiveSmsTime() {
                    return lastReceiveSmsTime;
                }

                /**
                 * Stores the reference as given.
                 */
                public void setLastReceiveSmsTime(LastReceiveSmsTimeBean lastReceiveSmsTime) {
                    this.lastReceiveSmsTime = lastReceiveSmsTime;
                }

                /**
                 * Summary bean with result and items as Strings. If the sender delivers items as a
                 * JSON array, the String field cannot take it and fromJson fails with
                 * JsonSyntaxException for the whole reply.
                 */
                public static class SendNumberAndCountRatioBean {
                    /**
                     * The annotation key must match the JSON exactly; result here is unrelated to
                     * the result keys in the check beans, even though the name is the same.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * items is a single String, so several values sent as one text stay joined;
                     * splitting them is up to the caller.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for smsCostMoney. Money in result stays text; parse it with
                 * BigDecimal to keep its decimal digits exact.
                 */
                public static class SmsCostMoneyBean {
                    /**
                     * Binds result for this summary.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items for this summary.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for singleMonthRechargeMoneyMax, with result and items as Strings.
                 */
                public static class SingleMonthRechargeMoneyMaxBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for contactsProvinceSize. A numeric result such as 6 arrives as
                 * "6".
                 */
                public static class ContactsProvinceSizeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for lastRechargeTime. Its result is raw text, so time comparisons
                 * need the caller to parse it.
                 */
                public static class LastRechargeTimeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for callerlocCallCount, with result and items as Strings.
                 */
                public static class CallerlocCallCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for rechargeCount; parse result as an integer before comparing,
                 * since as text "9" sorts after "10".
                 */
                public static class RechargeCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for footMarkProvinceSize, with result and items as Strings.
                 */
                public static class FootMarkProvinceSizeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for lastSendSmsTime, with result and items as raw text.
                 */
                public static class LastSendSmsTimeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean bound from avgMonthSmsCostMoney, with result and items as Strings.
                 */
                public static class AvgMonthSmsCostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for receiveSmsCount, with result and items as Strings.
                 */
                public static class ReceiveSmsCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for callCostMoney, with result and items as Strings.
                 */
                public static class CallCostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for lastCallingTime, with result and items as raw text.
                 */
                public static class LastCallingTimeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for maxCallTimesService, with result and items as Strings.
                 */
                public static class MaxCallTimesServiceBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for footMarkCitySize, with result and items as Strings.
                 */
                public static class FootMarkCitySizeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for packageCostMoney, with result and items as Strings.
                 */
                public static class PackageCostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for otherCostMoney, with result and items as Strings.
                 */
                public static class OtherCostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for receiveSmsNumberCount, with result and items as Strings.
                 */
                public static class ReceiveSmsNumberCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for maxCallDurationServiceNumber, with result and items as Strings.
                 */
                public static class MaxCallDurationServiceNumberBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for lastReceiveSmsTime, with result and items as raw text.
                 */
                public static class LastReceiveSmsTimeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for longestCallDurationContact that, unlike most summary beans,
                 * also reads a bak key. An absent bak simply stays null while result and items
                 * still fill.
                 */
                public static class LongestCallDurationContactBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds bak, one of the four summary beans that carry it.
                     */
                    @SerializedName("bak")
                    private String bak;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns bak as text, or null when the reply omits it.
                     */
                    public String getBak() {
                        return bak;
                    }

                    /**
                     * Stores bak unchanged.
                     */
                    public void setBak(String bak) {
                        this.bak = bak;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for contactsCitySize, with result and items as Strings.
                 */
                public static class ContactsCitySizeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for callerlocCallDuration, with result and items as Strings.
                 */
                public static class CallerlocCallDurationBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for singleCalledDurationMax, which also reads bak beside result and
                 * items.
                 */
                public static class SingleCalledDurationMaxBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds bak.
                     */
                    @SerializedName("bak")
                    private String bak;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns bak as text.
                     */
                    public String getBak() {
                        return bak;
                    }

                    /**
                     * Stores bak unchanged.
                     */
                    public void setBak(String bak) {
                        this.bak = bak;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for allCallingNumberCount, with result and items as Strings.
                 */
                public static class AllCallingNumberCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for callDuration1to5minSize, with result and items as Strings.
                 */
                public static class CallDuration1to5minSizeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for callDuration5to10minSize, with result and items as Strings; it
                 * is not checked against the 1-to-5 or over-10 beans.
                 */
                public static class CallDuration5to10minSizeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for avgTimesRechargeMoney, with result and items as Strings.
                 */
                public static class AvgTimesRechargeMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for frequentlyCallContact, which also reads bak.
                 */
                public static class FrequentlyCallContactBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds bak.
                     */
                    @SerializedName("bak")
                    private String bak;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns bak as text.
                     */
                    public String getBak() {
                        return bak;
                    }

                    /**
                     * Stores bak unchanged.
                     */
                    public void setBak(String bak) {
                        this.bak = bak;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for avgMonthPackageCostMoney, with result and items as Strings.
                 */
                public static class AvgMonthPackageCostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for sendSmsCount, with result and items as Strings.
                 */
                public static class SendSmsCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for allCallingCount, with result and items as Strings.
                 */
                public static class AllCallingCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for avgOtherCostMoney, with result and items as Strings.
                 */
                public static class AvgOtherCostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for sendSmsNumberCount, with result and items as Strings.
                 */
                public static class SendSmsNumberCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for lastCalledTime, with result and items as raw text.
                 */
                public static class LastCalledTimeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean bound from avgMonthCallCostMoney, with result and items as Strings.
                 */
                public static class AvgMonthCallCostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for callDurationBigger10minSize, with result and items as Strings.
                 */
                public static class CallDurationBigger10minSizeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean bound from avgMonthCostMoney, with result and items as Strings.
                 */
                public static class AvgMonthCostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for outCallerlocCallDuration, with result and items as Strings.
                 */
                public static class OutCallerlocCallDurationBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for singleCallingDurationMax, which also reads bak.
                 */
                public static class SingleCallingDurationMaxBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds bak.
                     */
                    @SerializedName("bak")
                    private String bak;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns bak as text.
                     */
                    public String getBak() {
                        return bak;
                    }

                    /**
                     * Stores bak as given.
                     */
                    public void setBak(String bak) {
                        this.bak = bak;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean bound from avgMonthRechargeMoney, with result and items as Strings.
                 */
                public static class AvgMonthRechargeMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for singleTimesRechargeMoneyMax, with result and items as Strings.
                 */
                public static class SingleTimesRechargeMoneyMaxBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for otherCallNumberCount, with result and items as Strings.
                 */
                public static class OtherCallNumberCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for allCalledNumberCount, with result and items as Strings.
                 */
                public static class AllCalledNumberCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for rechargeMoney, with result and items as Strings.
                 */
                public static class RechargeMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for maxCallTimesServiceNumber, with result and items as Strings.
                 */
                public static class MaxCallTimesServiceNumberBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for allCalledCount, with result and items as Strings.
                 */
                public static class AllCalledCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for maxCallDurationService, with result and items as Strings.
                 */
                public static class MaxCallDurationServiceBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for costMoney. It is not checked against the monthly rows in
                 * mnoMonthCostInfos.
                 */
                public static class CostMoneyBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for singleMonthCostMoneyMax, with result and items as Strings.
                 */
                public static class SingleMonthCostMoneyMaxBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for callDurationLess1minSize, with result and items as Strings.
                 */
                public static class CallDurationLess1minSizeBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for otherCallDuration, with result and items as Strings.
                 */
                public static class OtherCallDurationBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for otherCallCount, with result and items as Strings.
                 */
                public static class OtherCallCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for allCallingDuration, with result and items as Strings.
                 */
                public static class AllCallingDurationBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items as given.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result unchanged.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }
                }

                /**
                 * Summary bean for outCallerlocCallCount, with result and items as Strings.
                 */
                public static class OutCallerlocCallCountBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }

                /**
                 * Summary bean for allCalledDuration, last in the summary group, with result and
                 * items as Strings.
                 */
                public static class AllCalledDurationBean {
                    /**
                     * Binds result.
                     */
                    @SerializedName("result")
                    private String result;
                    /**
                     * Binds items.
                     */
                    @SerializedName("items")
                    private String items;

                    /**
                     * Returns result as text.
                     */
                    public String getResult() {
                        return result;
                    }

                    /**
                     * Stores result as given.
                     */
                    public void setResult(String result) {
                        this.result = result;
                    }

                    /**
                     * Returns items as text.
                     */
                    public String getItems() {
                        return items;
                    }

                    /**
                     * Stores items unchanged.
                     */
                    public void setItems(String items) {
                        this.items = items;
                    }
                }
            }
        }
    }
}
