/*
 * Gson-mapped wrapper for a single parentReportId string; an absent key leaves it null.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

public class FreeCheckModel {

  /**
   * parentReportId : 179288f5c9bd4f11A4C554DFDD1AFF76
   */
  @SerializedName("parentReportId")
  private String parentReportId;

  public String getParentReportId() {
    return parentReportId;
  }

  public void setParentReportId(String parentReportId) {
    this.parentReportId = parentReportId;
  }
}
