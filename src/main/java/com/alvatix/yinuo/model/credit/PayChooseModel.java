/*
 * Bundles the state of a payment choice: the packs on offer, the current amount, an allowance id,
 * a nuoDou count, a trade number, query types, a report type and the isCanUseNd flag. It is
 * Serializable, which requires the ArrayList of PackModel and each of its elements to be
 * serializable too, and both are.
 */
package com.alvatix.yinuo.model.credit;

import java.io.Serializable;
import java.util.ArrayList;

public class PayChooseModel implements Serializable{

  /**
   * Declared as ArrayList rather than List, so the field's own type is Serializable.
   */
  private ArrayList<PackModel> list;
  /**
   * Money, ids and counts are kept as Strings; nothing here parses or checks them.
   */
  private String currentMoney;
  private String allowanceId;
  private String nuoDouNumber;

  private String inTradeNo;
  private String queryTypes;
  private String reportType;

  private boolean isCanUseNd;

  public String getReportType() {
    return reportType;
  }

  public void setReportType(String reportType) {
    this.reportType = reportType;
  }

  public String getQueryTypes() {
    return queryTypes;
  }

  public void setQueryTypes(String queryTypes) {
    this.queryTypes = queryTypes;
  }

  public String getInTradeNo() {
    return inTradeNo;
  }

  public void setInTradeNo(String inTradeNo) {
    this.inTradeNo = inTradeNo;
  }

  public String getNuoDouNumber() {
    return nuoDouNumber;
  }

  public void setNuoDouNumber(String nuoDouNumber) {
    this.nuoDouNumber = nuoDouNumber;
  }

  public String getAllowanceId() {
    return allowanceId;
  }

  public void setAllowanceId(String allownaceId) {
    this.allowanceId = allownaceId;
  }

  public String getCurrentMoney() {
    return currentMoney;
  }

  public void setCurrentMoney(String currentMoney) {
    this.currentMoney = currentMoney;
  }

  public ArrayList<PackModel> getList() {
    return list;
  }

  public void setList(ArrayList<PackModel> list) {
    this.list = list;
  }

  public boolean isCanUseNd() {
    return isCanUseNd;
  }

  public void setCanUseNd(boolean canUseNd) {
    isCanUseNd = canUseNd;
  }
}
