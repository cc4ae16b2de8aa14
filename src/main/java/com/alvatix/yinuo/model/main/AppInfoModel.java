package com.alvatix.yinuo.model.main;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of yn/app/info: the latest published version, read by UpdateDialogUtil.
 */
public class AppInfoModel {

    @SerializedName("appInfo")
    private AppInfoBean appInfo;

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public static class AppInfoBean {

        /**
         * Compared, through StringUtils.formatInteger, with the installed version code; a larger
         * value shows the update dialog. A JSON number is accepted too.
         */
        @SerializedName("versionCode")
        private String versionCode;
        /**
         * True hides the close button and makes the dialog not cancelable.
         */
        @SerializedName("isForce")
        private boolean isForce;
        @SerializedName("description")
        private String description;
        @SerializedName("apkUrl")
        private String apkUrl;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public boolean isIsForce() {
            return isForce;
        }

        public void setIsForce(boolean isForce) {
            this.isForce = isForce;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }
    }
}
