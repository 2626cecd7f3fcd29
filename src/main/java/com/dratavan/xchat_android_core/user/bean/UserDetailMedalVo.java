/*
 * Wraps a medal count and the list of UserDetailMedalInfo entries for a profile's medal wall, read
 * by Gson under the keys medalCount and userMedalVos.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 包含{@link UserDetailMedalInfo}的信息
 */
public class UserDetailMedalVo implements Serializable{
    /**
     * This is stored on its own and not derived from userMedalVos, so it can differ from the list
     * size.
     */
    @SerializedName("medalCount")
    private int medalCount;
    @SerializedName("userMedalVos")
    private List<UserDetailMedalInfo> userMedalVos;

    public UserDetailMedalVo(int medalCount, List<UserDetailMedalInfo> userMedalVos) {
        this.medalCount = medalCount;
        this.userMedalVos = userMedalVos;
    }

    public UserDetailMedalVo() {

    }


    public int getMedalCount() {
        return medalCount;
    }

    public List<UserDetailMedalInfo> getUserMedalVos() {
        return userMedalVos;
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public void setUserMedalVos(List<UserDetailMedalInfo> userMedalVos) {
        this.userMedalVos = userMedalVos;
    }


    @Override
    public String toString() {
        // The list prints through List.toString, which calls each UserDetailMedalInfo.toString in
        // turn; a null list prints as null.
        return "UserDetailMedalVo{" +
                "medalCount=" + medalCount +
                ", userMedalVos=" + userMedalVos +
                '}';
    }
}
