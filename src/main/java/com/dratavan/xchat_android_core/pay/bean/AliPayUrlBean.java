/*
 * The answer to a web recharge order: code (200 = success), message, and the page to open with
 * the charge record to query afterwards.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;

public class AliPayUrlBean implements Serializable {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String url;
        private String chargeRecordId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getChargeRecordId() {
            return chargeRecordId;
        }
    }
}
