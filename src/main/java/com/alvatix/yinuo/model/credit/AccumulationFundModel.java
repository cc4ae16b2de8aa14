package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the 公积金 authorization. When the server asks for a graphical code, it carries
 * the code image and the request id to send back.
 */
public class AccumulationFundModel {

    @SerializedName("reqId")
    private String reqId;
    /**
     * Base64 image; null when no code is needed.
     */
    @SerializedName("captcha")
    private String captcha;

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
