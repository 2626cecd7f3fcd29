/*
 * Describes one family member as shown in a member list: number, gender, icon, money, name, noble
 * data, position, uid and level data, plus a local isSelect flag. Constants give names to the
 * gender and position values. The class is Serializable, and every accessor is a plain get or set
 * with no checks.
 */
package com.dratavan.xchat_android_core.family.bean;

import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.noble.NobleInfo;

import java.io.Serializable;

/**
 * 家族成员信息
 */
public class FamilyMemberInfo implements Serializable{

    /**
     	 erbanNo
     gender    0：女 1：男
     icon
     money     0：加入 1：退出
     name
     nobleUsers
     position  0：成员 1：管理员 100：族长
     uid       有识别有无这个家族的用
     */

    private boolean isSelect = false;
    /**
     * These are the gender values, matching the header note: 0 for girl and 1 for boy.
     */
    public static final int GENDER_GIRL = 0;
    public static final int GENDER_BOY = 1;

    /**
     * These use the same values as the LEVEL constants on FamilyInfo and are meant for comparison
     * with position.
     */
    public static final int LEVEL_MEMBER = 0;           //家族成员
    public static final int LEVEL_PATRIARCH = 100;      //家主

    private long erbanNo;
    private int gender;
    private String icon;
    /**
     * money is a long, unlike the double familyMoney on FamilyInfo, so it holds whole units only.
     */
    private long money;
    private String name;
    /**
     * nobleUsers and userLevelVo are object references that stay null until set; check them before
     * reading their contents.
     */
    private NobleInfo nobleUsers;
    private int position;
    private long uid;
    private UserLevelVo userLevelVo;

    public long getErbanNo() {
        return erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public long getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public int getPosition() {
        return position;
    }

    public long getUid() {
        return uid;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets the isSelect flag, which starts as false on a new object.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

}
