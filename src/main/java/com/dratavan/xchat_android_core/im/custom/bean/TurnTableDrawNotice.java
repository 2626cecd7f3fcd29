/*
 * Plain serializable data model for a turntable draw notice; TurnTableTopNoticeAttachment fills it
 * with Gson from the attachment JSON and writes it back the same way. Gson matches field names to
 * keys, so happyTimeVo, obtainMsg and the nested beans' fields must match the payload's keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;
import java.util.List;

public class TurnTableDrawNotice implements Serializable {

    /**
     * Null when the payload lacks a happyTimeVo object.
     */
    private HappyTimeVoBean happyTimeVo;
    /**
     * Stays null when the payload has no obtainMsg key; otherwise holds one entry per array
     * element, in payload order.
     */
    private List<ObtainMsgBean> obtainMsg;

    public HappyTimeVoBean getHappyTimeVo() {
        return happyTimeVo;
    }

    public List<ObtainMsgBean> getObtainMsg() {
        return obtainMsg;
    }

    public void setHappyTimeVo(HappyTimeVoBean happyTimeVo) {
        this.happyTimeVo = happyTimeVo;
    }

    public void setObtainMsg(List<ObtainMsgBean> obtainMsg) {
        this.obtainMsg = obtainMsg;
    }

    public static class HappyTimeVoBean implements Serializable {

        /**
         * These carry the same key names that TurnTableJoyTimeAttachment reads, but because Gson
         * fills them, a missing key leaves the Java default false, 0 or null.
         */
        private boolean activation;
        private float currentVal;
        private long remainTimes;
        private String prizeName;
        private String prizeImg;

        public boolean isActivation() {
            return activation;
        }

        public float getCurrentVal() {
            return currentVal;
        }

        public long getRemainTimes() {
            return remainTimes;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public void setActivation(boolean activation) {
            this.activation = activation;
        }

        public void setCurrentVal(float currentVal) {
            this.currentVal = currentVal;
        }

        public void setRemainTimes(long remainTimes) {
            this.remainTimes = remainTimes;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeImg(String prizeImg) {
            this.prizeImg = prizeImg;
        }
    }

    /**
     * One entry of the obtainMsg list; Gson fills it field by field, so renaming a field here
     * changes which JSON key it reads.
     */
    public static class ObtainMsgBean implements Serializable {

        private String nickName;
        private String prizeName;
        private long prizeNum;
        private int type;

        public String getNickName() {
            return nickName;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public long getPrizeNum() {
            return prizeNum;
        }

        public int getType() {
            return type;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeNum(long prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
