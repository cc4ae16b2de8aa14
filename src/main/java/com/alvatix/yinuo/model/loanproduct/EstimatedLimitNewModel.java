package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.SerializedName;

/**
 * State of one credit check of the user, matched to a check type by scoreType.
 */
public class EstimatedLimitNewModel {

    @SerializedName("scoreType")
    private int scoreType;
    /**
     * 1 done, 0 not started, -1 checking.
     */
    @SerializedName("status")
    private String status;
    /**
     * Null until a report exists.
     */
    @SerializedName("reportId")
    private String reportId;
    @SerializedName("creditLimit")
    private String creditLimit;

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }
}
