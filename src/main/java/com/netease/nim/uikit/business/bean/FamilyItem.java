/*
 * Serializable holder for avatar, erbanNo, msg and nick strings, with a toString that builds one
 * display line from them.
 */
package com.netease.nim.uikit.business.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class FamilyItem implements Serializable{
    private String avatar;
    private String erbanNo;
    private String msg;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public String getMsg() {
        return msg;
    }

    public String getNick() {
        return nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @Override
    public String toString() {
        // An empty avatar or nick (null or zero length) returns msg alone, which may be null.
        // Otherwise a nick over 8 chars is cut, so "abcdefghij" becomes "abcdefgh...", and erbanNo
        // and msg follow, with a null shown as "null".
        if (TextUtils.isEmpty(avatar) || TextUtils.isEmpty(nick))
            return msg;
        String shownNick = nick;
        if (shownNick.length() > 8) {
            shownNick = shownNick.substring(0, 8) + "...";
        }
        return shownNick + "(ID:" + erbanNo + ")" + msg;
    }
}
