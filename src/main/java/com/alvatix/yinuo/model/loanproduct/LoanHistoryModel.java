package com.alvatix.yinuo.model.loanproduct;

import com.google.gson.annotations.SerializedName;

/**
 * Progress of a loan application.
 */
public class LoanHistoryModel {

    /**
     * 1 in progress, 2 keeps the screen as it is, 3 refused.
     */
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
