package com.britera.internet;

/**
 * The backend's answer envelope: success with data and a description, or an error code and
 * message.
 */
public class BaseResponse<T> {

    private boolean success;
    private String errCode;
    private String errMsg;
    private String desc;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }
}
