package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公积金 login ways of one city. Only the first command is used.
 */
public class AccumulationFundLoginModel {

    @SerializedName("loginCmdFields")
    private List<LoginCmdFieldsBean> loginCmdFields;

    public List<LoginCmdFieldsBean> getLoginCmdFields() {
        return loginCmdFields;
    }

    public void setLoginCmdFields(List<LoginCmdFieldsBean> loginCmdFields) {
        this.loginCmdFields = loginCmdFields;
    }

    public static class LoginCmdFieldsBean {

        @SerializedName("loginType")
        private String loginType;
        @SerializedName("loginFields")
        private List<LoginFieldsBean> loginFields;

        public String getLoginType() {
            return loginType;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public List<LoginFieldsBean> getLoginFields() {
            return loginFields;
        }

        public void setLoginFields(List<LoginFieldsBean> loginFields) {
            this.loginFields = loginFields;
        }

        /**
         * One input of the login form.
         */
        public static class LoginFieldsBean {

            /**
             * Key in extraData; "account" and "password" are also sent on their own.
             */
            @SerializedName("code")
            private String code;
            /**
             * Label shown to the user.
             */
            @SerializedName("name")
            private String name;
            /**
             * What the user typed; not sent by the server.
             */
            @SerializedName("value")
            private String value;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
