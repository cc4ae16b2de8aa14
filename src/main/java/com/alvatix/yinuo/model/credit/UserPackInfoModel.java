/*
 * Gson fills one usage row of a report package, in which the type code, its display name, the used
 * count and the total count are all text. A missing key leaves its field null, not zero.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

/**
 * 查询套餐 usage of one report type.
 */
public class UserPackInfoModel {

    @SerializedName("reportType")
    private String reportType;
    @SerializedName("reportTypeStr")
    private String reportTypeStr;
    /**
     * Text such as "3"; shown as is and parsed for the progress.
     */
    @SerializedName("useCount")
    private String useCount;
    /**
     * Kept as text like useCount, and null when absent; code that turns either count into a number
     * must handle null and non-numeric text.
     */
    @SerializedName("allCount")
    private String allCount;

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportTypeStr() {
        return reportTypeStr;
    }

    public void setReportTypeStr(String reportTypeStr) {
        this.reportTypeStr = reportTypeStr;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }
}
