/*
 * A lucky money (group red packet) of a team or family: sender, amount and count, greeting,
 * claim status and, in a tip, who received it. convertToMap keeps it as a message's local
 * extension.
 */
package com.dratavan.xchat_android_core.luckymoney;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Gson maps each field by its own name, except tId, which is carried as "teamId".
 */
public class LuckyMoneyInfo implements Serializable {
    private String id;
    private long senderUid;
    private String nick;
    private String avatar;
    private String familyId;
    /**
     * Kept as a double, so convertToMap boxes it as a Double, not a Long or Integer.
     */
    private double amount;
    private int num;
    private String coinName;
    private String message;
    private int claimStatus;
    /**
     * Filled only when the info comes from data, since no setter exists; left at 0 when absent.
     */
    private long receiveUid;
    private String receiveNick;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSenderUid() {
        return senderUid;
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

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(int claimStatus) {
        this.claimStatus = claimStatus;
    }

    public long getReceiveUid() {
        return receiveUid;
    }

    public String getReceiveNick() {
        return receiveNick;
    }
    /**
     * Gson reads and writes this field as "teamId", and convertToMap uses the same key, so a map
     * and a Gson object carry the team under one name.
     */
    @SerializedName("teamId")
    private String tId;

    public String getTId() {
        return tId;
    }

    /**
     * Builds a fresh map holding all thirteen fields under their Gson names, boxing the numbers
     * (amount as Double, the uids as Long, num and claimStatus as Integer). A null info throws a
     * NullPointerException on the first field read.
     */
    public static Map<String, Object> convertToMap(LuckyMoneyInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", info.id);
        map.put("senderUid", info.senderUid);
        map.put("nick", info.nick);
        map.put("avatar", info.avatar);
        map.put("familyId", info.familyId);
        map.put("amount", info.amount);
        map.put("num", info.num);
        map.put("coinName", info.coinName);
        map.put("message", info.message);
        map.put("claimStatus", info.claimStatus);
        map.put("receiveUid", info.receiveUid);
        map.put("receiveNick", info.receiveNick);
        // Uses "teamId" rather than the field's own name, matching the serialized name above, so a
        // reader of the map finds the team under the same key as in the JSON.
        map.put("teamId", info.tId);
        return map;
    }
}
