package com.alvatix.yinuo.model.usercenter;

import com.google.gson.annotations.SerializedName;

/**
 * Picture captcha of yn/kaptchaBase64Str.
 */
public class KaptchCodeModel {

    /**
     * The captcha image as a Base64 string.
     */
    @SerializedName("picData")
    private String picData;

    public String getPicData() {
        return picData;
    }

    public void setPicData(String picData) {
        this.picData = picData;
    }
}
