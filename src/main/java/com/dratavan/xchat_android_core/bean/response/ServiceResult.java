/*
 * The envelope of every server answer: a code (200 means success), a message, the payload and the
 * server's time stamp.
 */
package com.dratavan.xchat_android_core.bean.response;

public class ServiceResult<T> {

    public static final int SC_SUCCESS = 200;

    private int code;
    private String message;
    private T data;
    private long timestamp;

    public boolean isSuccess() {
        return code == SC_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The message to show for a failed answer. */
    public String getError() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ServiceResult{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
