/*
 * One turntable draw: how many turns, when, and the prizes won.
 */
package com.dratavan.xchat_android_core.wheelsurf.bean;

import java.io.Serializable;
import java.util.List;

public class WheelSurfRecordBean implements Serializable {
    /**
     * Kept as a String, and the getter hands it out unchanged with no number parsing.
     */
    private String turnNumFormat;
    private String time;
    /**
     * Public and without a getter, so callers read the field directly; it has no initializer and
     * is null until set.
     */
    public List<TurnTablePrizeVoBean> turnTablePrizeVo;

    public String getTurnNumFormat() {
        return turnNumFormat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Serializable like the outer class, so a record and its prize list can be serialized
     * together.
     */
    public static class TurnTablePrizeVoBean implements Serializable {
        public String prizeImgUrl;
        private String prizeNumFormat;

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public String getPrizeNumFormat() {
            return prizeNumFormat;
        }
    }
}
