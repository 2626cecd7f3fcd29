/*
 * Parcelable holder for one string, valuePack, so the object can travel through a Parcel, for
 * example as an Intent extra.
 */
package com.dratavan.xchat_android_core.home;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstChargeBean implements Parcelable {

    private String valuePack;

    public String getValuePack() {
        return valuePack;
    }

    public void setValuePack(String valuePack) {
        this.valuePack = valuePack;
    }

    public FirstChargeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single writeString must stay in step with the readString in the Parcel constructor;
        // a field added to one side only shifts every later read.
        dest.writeString(this.valuePack);
    }

    protected FirstChargeBean(Parcel in) {
        this.valuePack = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray lets typed
     * arrays be unparcelled.
     */
    public static final Parcelable.Creator<FirstChargeBean> CREATOR = new Parcelable.Creator<FirstChargeBean>() {
        @Override
        public FirstChargeBean createFromParcel(Parcel source) {
            return new FirstChargeBean(source);
        }

        @Override
        public FirstChargeBean[] newArray(int size) {
            return new FirstChargeBean[size];
        }
    };
}
