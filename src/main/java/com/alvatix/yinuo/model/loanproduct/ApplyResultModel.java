/*
 * Gson-mapped pair of a LoanApplyModel and a LoanHistoryModel, read from the JSON keys loanApply
 * and loanHistory. Either one stays null when its key is absent or null, and the setters only
 * replace the reference.
 */
package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.SerializedName;

public class ApplyResultModel {

    @SerializedName("loanApply")
    private LoanApplyModel loanApply;
    @SerializedName("loanHistory")
    private LoanHistoryModel loanHistory;

    public LoanApplyModel getLoanApply() {
        return loanApply;
    }

    public void setLoanApply(LoanApplyModel loanApply) {
        this.loanApply = loanApply;
    }

    public LoanHistoryModel getLoanHistory() {
        return loanHistory;
    }

    public void setLoanHistory(LoanHistoryModel loanHistory) {
        this.loanHistory = loanHistory;
    }
}
