/*
 * One row of a room ranking: the user, rank, amount and gap to the row above, level, guest card
 * and nameplate.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;

import java.io.Serializable;

/**
 * Holds one ranking row for display. Only uid, nick, avatar, gender and amount have setters.
 * Ranking, gapAmount, champion, level, guest card, nameplatePic and textDesc are read-only and
 * keep their defaults (null, 0, false) unless filled some other way.
 */
public class RoomRankingsInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    /**
     * The rank is kept as text, not a number, so it must be parsed before ranks are compared
     * numerically; in string order "10" sorts before "9".
     */
    private String ranking;
    private long amount;
    private long gapAmount;
    /**
     * A separate flag; nothing here derives it from the ranking value.
     */
    private boolean champion;
    private UserLevelVo userLevelVo;
    private UserGuestCardInfo userGuestCard;
    private String nameplatePic;
    private String textDesc;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getRanking() {
        return ranking;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getGapAmount() {
        return gapAmount;
    }

    public boolean isChampion() {
        return champion;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public String getNameplatePic() {
        return nameplatePic;
    }

    public String getTextDesc() {
        return textDesc;
    }
}
