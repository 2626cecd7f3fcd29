/*
 * A money transaction of a team: who, where from, how much and when.
 */
package com.dratavan.xchat_android_core.team.bean;

import java.io.Serializable;

/**
 * Mutable bean whose fields start at zero or null. amount is a double, and time is a long whose
 * unit this class does not fix.
 */
public class TeamTransactionRecordInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private String source;
    private double amount;
    private long time;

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

    /**
     * source can only be read here; an instance built through the setters leaves it null.
     */
    public String getSource() {
        return source;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
