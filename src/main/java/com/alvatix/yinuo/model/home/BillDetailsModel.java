/*
 * Gson-mapped bill list: an int billCount and a list of ListBean entries. Each entry has ids,
 * reminder, creation and repayment times, a monthly amount and interest, a billsort code and a
 * status. billCount is read from its own key and is never derived from the list; the sample pairs
 * billCount 8 with eleven entries, so the two need not agree.
 */
package com.alvatix.yinuo.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillDetailsModel {

    /**
     * list : [{"id":31,"remindTime":1396281600000,"monthlyInterest":0,"billsort":0,"monthlyAmount":1000,"createTime":1396171092370,"repaymentTime":0},{"id":63,"remindTime":1433088000000,"monthlyInterest":0,"billsort":4,"monthlyAmount":0,"createTime":1433048048280,"repaymentTime":1433048048000},{"id":64,"remindTime":1434902400000,"monthlyInterest":0,"billsort":2,"monthlyAmount":0,"createTime":1434908895400,"repaymentTime":1434908895000},{"id":65,"remindTime":1434916309160,"monthlyInterest":0,"billsort":4,"monthlyAmount":0,"createTime":1434916309180,"repaymentTime":1434916309000},{"id":70,"remindTime":1438416000000,"monthlyInterest":0,"billsort":0,"monthlyAmount":3000,"createTime":1436952229320,"repaymentTime":0},{"id":72,"remindTime":1454860800000,"monthlyInterest":0,"billsort":0,"monthlyAmount":200000,"createTime":1452671944613,"repaymentTime":0},{"id":73,"remindTime":1454947200000,"monthlyInterest":0,"billsort":0,"monthlyAmount":35000,"createTime":1453258089330,"repaymentTime":0},{"id":74,"remindTime":1454947200000,"monthlyInterest":25,"billsort":2,"monthlyAmount":2000,"createTime":1453387162113,"repaymentTime":0},{"id":75,"remindTime":1457452800000,"monthlyInterest":0,"billsort":2,"monthlyAmount":10000,"createTime":1457423869667,"repaymentTime":0},{"id":76,"remindTime":1457452800000,"monthlyInterest":0,"billsort":2,"monthlyAmount":10000,"createTime":1457432303713,"repaymentTime":0},{"id":77,"remindTime":1457452800000,"monthlyInterest":0,"billsort":2,"monthlyAmount":10000,"createTime":1457478220567,"repaymentTime":0}]
     * billCount : 8
     */
    @SerializedName("billCount")
    private int billCount;
    /**
     * A missing "list" key leaves null, not an empty list; when the key is present, Gson builds an
     * ArrayList.
     */
    @SerializedName("list")
    private List<ListBean> list;


    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Unlike the entries in AccountingManagementModel, this entry does not implement Serializable,
     * so it cannot pass through Java serialization as it stands.
     */
    public static class ListBean {
        /**
         * id : 31
         * remindTime : 1396281600000
         * monthlyInterest : 0.0
         * billsort : 0
         * monthlyAmount : 1000.0
         * createTime : 1396171092370
         * repaymentTime : 0
         */

        @SerializedName("id")
        private int id;
        /**
         * remindId and status are not in the sample; when absent they are 0 and null.
         */
        @SerializedName("remindId")
        private int remindId;
        @SerializedName("remindTime")
        private long remindTime;
        /**
         * Amounts are doubles: a JSON 1000 is read as 1000.0, as the sample in this class's
         * comment shows, and fractional values keep their fraction.
         */
        @SerializedName("monthlyInterest")
        private double monthlyInterest;
        /**
         * billsort is an int code; the sample uses 0, 2 and 4, and nothing here maps the codes to
         * meanings.
         */
        @SerializedName("billsort")
        private int billsort;
        @SerializedName("monthlyAmount")
        private double monthlyAmount;
        @SerializedName("createTime")
        private long createTime;
        /**
         * repaymentTime is 0 in several sample entries; a missing key also yields 0, so callers
         * see the two cases as the same.
         */
        @SerializedName("repaymentTime")
        private long repaymentTime;
        /**
         * status is a String and is stored as sent.
         */
        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getRemindId() {
            return remindId;
        }

        public void setRemindId(int remindId) {
            this.remindId = remindId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getMonthlyAmount() {
            return monthlyAmount;
        }

        public void setMonthlyAmount(double monthlyAmount) {
            this.monthlyAmount = monthlyAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public double getMonthlyInterest() {
            return monthlyInterest;
        }

        public void setMonthlyInterest(double monthlyInterest) {
            this.monthlyInterest = monthlyInterest;
        }

        public int getBillsort() {
            return billsort;
        }

        public void setBillsort(int billsort) {
            this.billsort = billsort;
        }

        public long getRemindTime() {
            return remindTime;
        }

        public void setRemindTime(long remindTime) {
            this.remindTime = remindTime;
        }

        public long getRepaymentTime() {
            return repaymentTime;
        }

        public void setRepaymentTime(long repaymentTime) {
            this.repaymentTime = repaymentTime;
        }
    }
}
