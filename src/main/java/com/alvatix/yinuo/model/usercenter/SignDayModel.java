/*
 * Holds a sign-in summary as Gson reads it: an overall day count, a closed flag and a list of
 * per-day entries, each bound to its JSON key by @SerializedName. Missing keys leave the count at
 * 0, the flags false and the list null.
 */
package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户签到
 */
public class SignDayModel {

    @SerializedName("signDayCount")
    private int signDayCount;

    @SerializedName("closed")
    private boolean closed;

    /**
     * Entries keep the order of the JSON array; only each entry's own today flag marks the current
     * day.
     */
    @SerializedName("signDays")
    private List<SignDaysBean> signDays;

    public int getSignDayCount() {
        return signDayCount;
    }

    public void setSignDayCount(int signDayCount) {
        this.signDayCount = signDayCount;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public List<SignDaysBean> getSignDays() {
        return signDays;
    }

    public void setSignDays(List<SignDaysBean> signDays) {
        this.signDays = signDays;
    }

    public static class SignDaysBean {

        @SerializedName("signed")
        private boolean signed;

        /**
         * ndAmount is a per-day int; a missing key reads as 0, the same as an explicit 0.
         */
        @SerializedName("ndAmount")
        private int ndAmount;

        @SerializedName("today")
        private boolean today;

        /**
         * date keeps the raw string; no format is parsed or checked here.
         */
        @SerializedName("date")
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getNdAmount() {
            return ndAmount;
        }

        public void setNdAmount(int ndAmount) {
            this.ndAmount = ndAmount;
        }

        public boolean isToday() {
            return today;
        }

        public void setToday(boolean today) {
            this.today = today;
        }

        public boolean isSigned() {
            return signed;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }
    }
}
