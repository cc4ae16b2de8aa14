/*
 * Gson-mapped row of a repayment schedule: the period number, the repay date as both a long and a
 * string, and that month's interest and principal.
 */
package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

public class LoanModel {
    @SerializedName("period")
    private int period;
    /**
     * repayDate and repayDateStr are separate keys; nothing here derives one from the other, so
     * they can disagree if only one is set.
     */
    @SerializedName("repayDate")
    private long repayDate;
    /**
     * Interest and principal are doubles; their sum is not stored and must be computed by the
     * caller.
     */
    @SerializedName("monthInterest")
    private double monthInterest;
    @SerializedName("monthPrincipal")
    private double monthPrincipal;
    @SerializedName("repayDateStr")
    private String repayDateStr;

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public long getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(long repayDate) {
        this.repayDate = repayDate;
    }

    public double getMonthInterest() {
        return monthInterest;
    }

    public void setMonthInterest(double monthInterest) {
        this.monthInterest = monthInterest;
    }

    public double getMonthPrincipal() {
        return monthPrincipal;
    }

    public void setMonthPrincipal(double monthPrincipal) {
        this.monthPrincipal = monthPrincipal;
    }

    public String getRepayDateStr() {
        return repayDateStr;
    }

    public void setRepayDateStr(String repayDateStr) {
        this.repayDateStr = repayDateStr;
    }
}
