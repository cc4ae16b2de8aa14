package com.alvatix.yinuo.misc.bean;

/**
 * 运营商. Each operator carries its service number, the SMS text that resets the service
 * password ("%s" stands for the user's ID number) and its web site. OTHER has none of them.
 */
public enum PhoneType {
    CHINA_MOBILE("10086", "CZMM %s", "https://www.10086.cn/"),
    CHINA_UNICOM("10010", "MMCZ#%s", "https://www.10010.com/"),
    CHINA_TELECOM("10000", "CZMM#%s", "https://www.189.cn/"),
    OTHER("", "", "");

    private final String phone;
    private final String smsDetail;
    private final String url;

    PhoneType(String phone, String smsDetail, String url) {
        this.phone = phone;
        this.smsDetail = smsDetail;
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsDetail() {
        return smsDetail;
    }

    public String getUrl() {
        return url;
    }
}
