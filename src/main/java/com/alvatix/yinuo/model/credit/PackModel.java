/*
 * Describes one purchasable pack for a report: ids, count, amount, price text, report type and
 * display flags, plus two flags used only in the UI. Without @SerializedName, Gson uses the field
 * names themselves as JSON keys, so renaming a field changes the key it reads. It is Serializable
 * so it can sit inside PayChooseModel, which is itself Serializable.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PackModel implements Serializable {

  /**
   * "id": 4,
   * "reportId": "9d6f097024f042b8AE7B2A44AFF1504F",
   * "packCount": "50",
   * "packAmount": "5",
   * "useWelfare": true
   * "display": true, 是否显示
   * "reportType": "0",
   * "reportTypeStr": "无"
   */

  private int id;


  private String reportId;
  /**
   * Counts and amounts arrive as text (the sample shows "50" and "5"); they must be parsed before
   * any arithmetic.
   */
  private String packCount;
  private String packAmount;
  private boolean useWelfare;

  private boolean display;
  private String reportType;
  private String reportTypeStr;

  /**
   * The Expose flags only take effect when the Gson instance is built with
   * excludeFieldsWithoutExposeAnnotation; a default Gson ignores them and maps isChecked and
   * isMore like any other field.
   */
  @Expose(serialize = false, deserialize = false)
  private boolean isChecked;

  @Expose(serialize = false, deserialize = false)
  private boolean isMore;

  private String reportPackPrice;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getReportId() {
    return reportId;
  }

  public void setReportId(String reportId) {
    this.reportId = reportId;
  }

  public String getPackCount() {
    return packCount;
  }

  public void setPackCount(String packCount) {
    this.packCount = packCount;
  }

  public String getPackAmount() {
    return packAmount;
  }

  public void setPackAmount(String packAmount) {
    this.packAmount = packAmount;
  }

  public boolean isUseWelfare() {
    return useWelfare;
  }

  public void setUseWelfare(boolean useWelfare) {
    this.useWelfare = useWelfare;
  }

  public boolean isDisplay() {
    return display;
  }

  public void setDisplay(boolean display) {
    this.display = display;
  }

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

  public boolean isChecked() {
    return isChecked;
  }

  /**
   * The field is named isChecked but its accessors are isChecked and setChecked, so a bean tool
   * sees the property as "checked".
   */
  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  public boolean isMore() {
    return isMore;
  }

  public void setMore(boolean more) {
    isMore = more;
  }

  public String getReportPackPrice() {
    return reportPackPrice;
  }

  public void setReportPackPrice(String reportPackPrice) {
    this.reportPackPrice = reportPackPrice;
  }
}
