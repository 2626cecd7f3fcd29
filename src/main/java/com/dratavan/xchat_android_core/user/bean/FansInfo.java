/*
 * Serializable profile record for one user in a list, carrying avatar, nick, gender, birth,
 * description, tags and a validity flag, plus noble and level details. Most fields are private
 * with accessors. nobleUsers, userLevelVo and newUser are public, though, so code can read or
 * write them directly without going through the setters.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.noble.NobleInfo;

import java.io.Serializable;
import java.util.List;

public class FansInfo implements Serializable {

    private String avatar;
    /**
     * birth is kept as a long, and this class never converts it to a date.
     */
    private long birth;
    private int defUser;
    private int gender;
    private String nick;

    /**
     * Public and also exposed through getNobleUsers and setNobleUsers, so both routes change the
     * same field.
     */
    public NobleInfo nobleUsers;
    private long uid;
    private String userDesc;

    public UserLevelVo userLevelVo;
    private boolean valid;
    private List<String> userTagList;
    public boolean newUser; //是否新用户

    public String getAvatar() {
        return avatar;
    }

    public long getBirth() {
        return birth;
    }

    public int getDefUser() {
        return defUser;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public long getUid() {
        return uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    /**
     * Returns the stored list itself, not a copy, so changing it changes this bean's tags; it
     * stays null until setUserTagList is called.
     */
    public List<String> getUserTagList() {
        return userTagList;
    }

    public boolean isNewUser() {
        return newUser;
    }

    /**
     * The boolean accessors use the is-prefix, so tools that work through bean accessors see the
     * properties as valid and newUser.
     */
    public boolean isValid() {
        return valid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public void setUserTagList(List<String> userTagList) {
        this.userTagList = userTagList;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

}
