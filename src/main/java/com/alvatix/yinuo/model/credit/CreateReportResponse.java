/*
 * Gson-mapped reply to a create-report request, carrying the new report's id, a transaction id and
 * a redirect URL.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 创建报告响应模型
 */
public class CreateReportResponse {

  @SerializedName("redirectUrl")
  private String redirectUrl;

  /**
   * Read from either "reportId" or "id" but always written back as "reportId"; an absent key
   * leaves 0.
   */
  @SerializedName(value = "reportId", alternate = {"id"})
  private int reportId;

  @SerializedName("transId")
  private String transId;

  public String getRedirectUrl() {
    return redirectUrl;
  }

  public void setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }

  public int getReportId() {
    return reportId;
  }

  public void setReportId(int reportId) {
    this.reportId = reportId;
  }

  public String getTransId() {
    return transId;
  }

  public void setTransId(String transId) {
    this.transId = transId;
  }

  @Override
  public String toString() {
    return "CreateReportResponse{" +
      "reportId=" + reportId +
      ", transId='" + transId + '\'' +
      ", redirectUrl='" + redirectUrl + '\'' +
      '}';
  }
}
