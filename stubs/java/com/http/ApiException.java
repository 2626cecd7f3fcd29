/* Stand-in for com.http.ApiException (an HTTP helper library served by no registry here): a
 * failure the server reported, with its code and message. */
package com.http;

public class ApiException extends Exception {
    private final int code;
    private final String errorMsg;

    public ApiException(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
