/*
 * The result PaymentActivity hands back to the screen that started it: code as text and message.
 */
package com.dratavan.xchat_android_core.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Android rebuilds this object through CREATOR, and the fields must be read in the same order they
 * are written. That order is code, then msg.
 */
public class PaymentResult implements Parcelable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public PaymentResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Reads code, then msg, in the order writeToParcel writes them. Changing only one of the two
     * orders swaps the values on the receiving side.
     */
    protected PaymentResult(Parcel in) {
        code = in.readString();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two strings are written, with no file descriptors or other
        // special objects.
        return 0;
    }

    /**
     * Android finds this creator through its exact name, CREATOR, so the field must keep that name
     * and stay public static.
     */
    public static final Creator<PaymentResult> CREATOR = new Creator<PaymentResult>() {
        @Override
        public PaymentResult createFromParcel(Parcel in) {
            return new PaymentResult(in);
        }

        @Override
        public PaymentResult[] newArray(int size) {
            return new PaymentResult[size];
        }
    };
}
