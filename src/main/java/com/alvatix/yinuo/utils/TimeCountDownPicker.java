/*
 * Drives a one-second countdown on the main thread, first to a start time and then to an end time.
 * Each tick goes to a listener as padded day, hour, minute and second strings plus a state: 0
 * before start, 1 running, 2 ended. The constructor posts the runnable at once. Each run reports,
 * subtracts 1000 ms from mCurrentLessTime and posts itself again, until state 2 or stopTime. After
 * the first tick the remaining time is counted down locally, not read again from a clock.
 */
package com.alvatix.yinuo.utils;

import android.os.Handler;
import android.os.Looper;

public class TimeCountDownPicker {

    OnTimeCountDownListener listener;

    private long startTime;
    private long nowTime;
    private long endTime;
    private long mMaxAllTime;
    // 标识是否开始
    private boolean isStart = true;

    /**
     * Sentinel meaning the remaining time has not been set yet; the first run replaces it with the
     * gap to the start or end time.
     */
    private long mCurrentLessTime = -500000000;


    public TimeCountDownPicker(long startTime, long nowTime, long endTime,  long TimeLong,OnTimeCountDownListener listener) {
        this.startTime = startTime;
        this.nowTime = nowTime;
        this.endTime = endTime;

        this.listener = listener;
        // This works because field initializers, including mHandler and runnable below, run before
        // this constructor body.
        timeStart();
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private void timeStart() {

        mHandler.post(runnable);
    }

    /**
     * Stops for good: timeStart is only called from the constructor, so a stopped picker cannot be
     * resumed.
     */
    public void stopTime() {
        isStart = false;
        mHandler.removeCallbacks(runnable);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isStart) {
               // 0 距开始倒计时中；1 进行中；2 已结束
                int state = 1;

                // Example with start 10000, now 7000 and end 20000: ticks report 3, 2 and 1
                // seconds in state 0. When the count reaches 0, nowTime jumps to start and that
                // same tick reports 10 seconds in state 1. The count then runs down to 0, which is
                // reported as state 2.
                if(nowTime<startTime){
                    mMaxAllTime = startTime-nowTime;
                    if(mCurrentLessTime==-500000000){
                        mCurrentLessTime = mMaxAllTime;
                    }

                    if(mCurrentLessTime<=0){
                        //预热结束后 开始接口倒计时结束时间 计算剩余时间
                        nowTime = startTime;
                        mMaxAllTime = endTime- nowTime;
                        mCurrentLessTime = mMaxAllTime;

                    }else{
                        state = 0;
                    }
                }else  if(nowTime>=startTime&&nowTime<endTime){
                    mMaxAllTime = endTime-nowTime;

                    if(mCurrentLessTime==-500000000){
                        mCurrentLessTime = mMaxAllTime;
                    }
                    if(mCurrentLessTime<=0){
                        state = 2;
                    }
                }else{
                    state = 2;
                    mCurrentLessTime = 0;
                }

                listener.onTimeCountDown(getCountTime(mCurrentLessTime), state);
                if(state==2){
                    return;
                }

                mCurrentLessTime = mCurrentLessTime - 1000;
                mHandler.postDelayed(runnable, 1000);
            }

        }
    };


    public TimeCountModel getCountTime(long lessTime) {

        // Example: 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second, each
        // shown as "01".
        long second = lessTime / 1000;

        long day = second / (24 * 60 * 60);
        long hour = (second % (24 * 60 * 60)) / 3600;
        long minute = (second % (24 * 60 * 60) - 3600 * hour) / 60;
        long second1 = second % (24 * 60 * 60) - 60 * minute - 3600 * hour;

        TimeCountModel bean = new TimeCountModel(twoDigits(day), twoDigits(hour), twoDigits(minute), twoDigits(second1));
        return bean;
    }

    /**
     * Pads values below 10 with a leading zero; 10 and above are returned unpadded, so 120 days
     * prints as "120".
     */
    private String twoDigits(long d) {
        String r;

        if (d >= 10) {
            r = d + "";
        } else {
            r = "0" + d;
        }
        return r;
    }

    public interface OnTimeCountDownListener {
        void onTimeCountDown(TimeCountModel bean, int state);
    }

    public static class TimeCountModel {
        private String day;
        private String hour;
        private String minute;
        private String second;

        public TimeCountModel(String day, String hour, String minute, String second) {
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            this.second = second;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getM() {
            return minute;
        }

        public void setM(String minute) {
            this.minute = minute;
        }

        public String getS() {
            return second;
        }

        public void setS(String second) {
            this.second = second;
        }

        @Override
        public String toString() {
            return "TimeCountModel{" +
                    "day='" + day + '\'' +
                    ", hour='" + hour + '\'' +
                    ", m='" + minute + '\'' +
                    ", s='" + second + '\'' +
                    '}';
        }
    }


}
