/*
 * Holds one estimated-limit entry: an EstimatedLimitItemView.Type, an amount kept as text, an
 * integer status and an optional report id, set through a constructor and read through getters.
 */
package com.alvatix.loanproduct.utils;

import com.alvatix.loanproduct.view.EstimatedLimitItemView;

public class EsData {
	EstimatedLimitItemView.Type type;
	String money;
	int statusType ;
	/**
	 * Stays null when the three-argument constructor is used.
	 */
	String reportId;
	
	public EsData(EstimatedLimitItemView.Type type, String money,int statusType){
		this.type = type;
		this.money = money;
		this.statusType = statusType;
	}
	
	public EsData(EstimatedLimitItemView.Type type, String money,int statusType,String reportId){
		this.type = type;
		this.money = money;
		this.statusType = statusType;
		this.reportId = reportId;
	}
	
	public EstimatedLimitItemView.Type getType() {
		return type;
	}

	public String getMoney() {
		return money;
	}

	public int getStatusType() {
		return statusType;
	}

	public String getReportId() {
		return reportId;
	}
	
	
}
