package com.alvatix.library.dialog;

/**
 * 日期选择回调
 * 
 */
public interface OnDatePickListener {

	/**
	 * 选择日期时执行
	 * 
	 * @param year
	 *            年
	 * @param monthOfYear
	 *            月
	 * @param dayOfMonth
	 *            日
	 */
	void onSelect(String year, String monthOfYear, String dayOfMonth);
}
