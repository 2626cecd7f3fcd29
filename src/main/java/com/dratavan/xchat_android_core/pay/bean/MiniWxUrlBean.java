/*
 * The answer to a WeChat mini-program recharge order: code (200 = success), message, and the
 * order data whose url is a JSON text read as DataBean.UrlBean.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;

public class MiniWxUrlBean implements Serializable {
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

        public String getChargeRecordId() {
            return chargeRecordId;
        }

        public static class UrlBean implements Serializable {
            private String original_id;

            public String getOriginal_id() {
                return original_id;
            }
        }
    }
}
