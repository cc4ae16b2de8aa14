// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not the real library): the error a
// share reports.
package com.tencent.tauth;

/**
 * A failed request: a code, a message for people and optional detail.
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "UiError(" + errorCode + ", " + errorMessage + ", " + errorDetail + ")";
    }
}
