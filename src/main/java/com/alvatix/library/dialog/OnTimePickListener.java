package com.alvatix.library.dialog;

/**
 * 日期时间选择回调
 */
public interface OnTimePickListener {

    /**
     * 选择日期时间时执行
     *
     * @param year        年
     * @param monthOfYear 月
     * @param dayOfMonth  日
     * @param hour        时
     * @param minute      分
     * @param redId       showDateAndTimeDialog 传入的 redId，原样返回
     */
    void onSelect(String year, String monthOfYear, String dayOfMonth, String hour, String minute,int redId);
}
