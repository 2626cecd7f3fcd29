/*
 * A user's experience, charm and wealth levels with their badge pictures. toMap copies them into a
 * chat-room member extension under the keys that the room views read back; it also travels in
 * parcels (RoomVisitBean).
 */
package com.dratavan.xchat_android_core.level;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The parcel layout and toMap's keys are separate contracts: the parcel carries all nine fields in
 * a fixed order, while toMap writes eight named entries.
 */
public class UserLevelVo implements Parcelable, Serializable {
    private String experUrl;
    private String charmUrl;
    private String wealthUrl;
    private int charmLevelSeq;
    private int wealthLevelSeq;
    private String charmLarge;
    private String weathLarge;
    /**
     * A field of its own beside weathLarge, with its own map key and parcel slot; the two are
     * copied independently.
     */
    private String wealthLarge;
    /**
     * Goes into the parcel but not into toMap, so it never reaches the member extension.
     */
    private String wealthVggCar;

    public String getExperUrl() {
        return experUrl;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    public int getCharmLevelSeq() {
        return charmLevelSeq;
    }

    public int getWealthLevelSeq() {
        return wealthLevelSeq;
    }

    public String getCharmLarge() {
        return charmLarge;
    }

    public void setCharmLarge(String charmLarge) {
        this.charmLarge = charmLarge;
    }

    public String getWeathLarge() {
        return weathLarge;
    }

    public String getWealthLarge() {
        return wealthLarge;
    }

    public void setWealthLarge(String wealthLarge) {
        this.wealthLarge = wealthLarge;
    }

    public String getWealthVggCar() {
        return wealthVggCar;
    }

    /**
     * Writes into the caller's map when one is given, so entries already there stay and same-named
     * keys are overwritten; a null map is replaced by a new HashMap. It returns the map it filled,
     * so toMap(null) yields a map of eight entries, with the two level numbers boxed as Integer.
     */
    public Map<String, Object> toMap(Map<String, Object> values) {
        if (values == null) {
            values = new HashMap<>();
        }
        values.put("experUrl", experUrl);
        values.put("charmUrl", charmUrl);
        values.put("wealthUrl", wealthUrl);
        values.put("charmLevelSeq", charmLevelSeq);
        values.put("wealthLevelSeq", wealthLevelSeq);
        values.put("charmLarge", charmLarge);
        values.put("weathLarge", weathLarge);
        values.put("wealthLarge", wealthLarge);
        return values;
    }

    public UserLevelVo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, two ints, then four strings.
     * A field added in only one of the two places would shift every later read.
     */
    protected UserLevelVo(Parcel in) {
        experUrl = in.readString();
        charmUrl = in.readString();
        wealthUrl = in.readString();
        charmLevelSeq = in.readInt();
        wealthLevelSeq = in.readInt();
        charmLarge = in.readString();
        weathLarge = in.readString();
        wealthLarge = in.readString();
        wealthVggCar = in.readString();
    }

    /**
     * The flags are ignored, since every field is a plain string or int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(experUrl);
        dest.writeString(charmUrl);
        dest.writeString(wealthUrl);
        dest.writeInt(charmLevelSeq);
        dest.writeInt(wealthLevelSeq);
        dest.writeString(charmLarge);
        dest.writeString(weathLarge);
        dest.writeString(wealthLarge);
        dest.writeString(wealthVggCar);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so the flag mask is 0.
        return 0;
    }

    /**
     * Android rebuilds instances from a parcel through this Creator, which delegates to the
     * protected Parcel constructor; newArray only sizes an empty array.
     */
    public static final Creator<UserLevelVo> CREATOR = new Creator<UserLevelVo>() {
        @Override
        public UserLevelVo createFromParcel(Parcel in) {
            return new UserLevelVo(in);
        }

        @Override
        public UserLevelVo[] newArray(int size) {
            return new UserLevelVo[size];
        }
    };
}
