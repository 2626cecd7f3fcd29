/*
 * The turntable ranking.
 */
package com.dratavan.xchat_android_core.wheelsurf.bean;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Holds turntable ranking rows as TurnRankVoList items, each with a nick, an avatar, a
 * textRankColor, a rankForamt and a list of PrizeInfo. The outer class declares no fields of its
 * own.
 */
public class WheelSurfMagicRankBean implements Serializable {

    public static class TurnRankVoList implements Serializable {
        private String nick;
        private String avatar;
        /**
         * Like rankForamt and prizeRankVos it has only a getter here; nick and avatar alone have
         * setters. An int field left unset reads as 0.
         */
        private int textRankColor;
        private String rankForamt;
        private List<PrizeInfo> prizeRankVos;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getTextRankColor() {
            return textRankColor;
        }

        public String getRankForamt() {
            return rankForamt;
        }

        public List<PrizeInfo> getPrizeRankVos() {
            return prizeRankVos;
        }
    }
}
