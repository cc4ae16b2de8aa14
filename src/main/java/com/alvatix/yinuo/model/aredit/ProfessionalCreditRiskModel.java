/*
 * Holds one row of credit-risk data: a title, an int type and up to five values keyed by period
 * (one, two, three and six months, one year). Each constructor fills a different subset of the
 * periods and leaves the rest null, and the setters can fill or replace any field later. The
 * period values are typed Object, so callers must know the concrete type they stored and cast it
 * back.
 */
package com.alvatix.yinuo.model.aredit;

/**
 * 专业信用风险字段
 *  title ：标题
 *  type ：类型
 *  sixMonth ：6个月
 *  threeMonth ：3个月
 *  oneYear：1年
 *
 */
public class ProfessionalCreditRiskModel {
    private String title;
    private int type;
    private Object threeMonth;
    private Object sixMonth;
    private Object oneYear;
    private Object oneMonth;
    private Object twoMonth;

    /**
     * Sets only title and type; all five period values stay null until a setter is called.
     */
    public ProfessionalCreditRiskModel(String title, int type ) {
        this.title = title;
        this.type = type;
    }

    /**
     * Three-month, six-month and one-year form; oneMonth and twoMonth stay null.
     */
    public ProfessionalCreditRiskModel(String title, int type, Object threeMonth, Object sixMonth, Object oneYear) {
        this.title = title;
        this.type = type;
        this.threeMonth = threeMonth;
        this.sixMonth = sixMonth;
        this.oneYear = oneYear;
    }

    /**
     * Short-range form; oneYear stays null. The argument order is oneMonth, twoMonth, threeMonth,
     * sixMonth, while the five-argument form starts at threeMonth, so positional arguments are
     * easy to swap between the two.
     */
    public ProfessionalCreditRiskModel(String title, int type, Object oneMonth, Object twoMonth, Object threeMonth, Object sixMonth) {
        this.title = title;
        this.type = type;
        this.oneMonth = oneMonth;
        this.twoMonth = twoMonth;
        this.threeMonth = threeMonth;
        this.sixMonth = sixMonth;
    }

    public Object getSixMonth() {
        return sixMonth;
    }

    public void setSixMonth(Object sixMonth) {
        this.sixMonth = sixMonth;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getOneMonth() {
        return oneMonth;
    }

    public void setOneMonth(Object oneMonth) {
        this.oneMonth = oneMonth;
    }

    public Object getTwoMonth() {
        return twoMonth;
    }

    public void setTwoMonth(Object twoMonth) {
        this.twoMonth = twoMonth;
    }

    public Object getThreeMonth() {
        return threeMonth;
    }

    public void setThreeMonth(Object threeMonth) {
        this.threeMonth = threeMonth;
    }

    public Object getOneYear() {
        return oneYear;
    }

    public void setOneYear(Object oneYear) {
        this.oneYear = oneYear;
    }
}
