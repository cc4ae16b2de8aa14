/*
 * Holds a server reply whose data object carries a fresh captcha image as Base64 text, filled by
 * Gson through the SerializedName keys.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

/**
 * A fresh graphical code for the 公积金 authorization.
 */
public class AccumulationFoudCodeModel {

    /**
     * Null when the reply has no data object, so callers must check it before calling getCaptcha.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Base64 image.
         */
        @SerializedName("captcha")
        private String captcha;

        public String getCaptcha() {
            return captcha;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }
    }
}
