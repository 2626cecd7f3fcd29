/*
 * Gathers the data for a user's own page into one Serializable object. It holds profile fields
 * (uid, nick, gender, avatar, description, erbanNo), follow, fan and moment counts, the wallet in
 * userPurse, headwear, level, banners, a room-follow flag, status and a visit total. Each member
 * is a plain field with a getter and setter that store or return it unchanged, with no checks or
 * derived values. Several fields are public, so they can also be set directly.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;

import java.io.Serializable;
import java.util.List;

public class MinePageInfo implements Serializable {
    /**
     * Null until set; getBanners returns this same list reference, so changes to the returned list
     * show up here.
     */
    private List<BannerBean> banners;
    /**
     * Kept as an int rather than a boolean, and setIsFollowInRoom stores any int it is given.
     */
    private int isFollowInRoom;
    public WalletInfo userPurse;
    public long uid;
    public String nick;
    public int gender;
    public String avatar;
    public String userDesc;
    public long erbanNo;
    public long followNum;
    public long fansNum;
    /**
     * Java serialization of this object also writes the nested userHeadwear, userLevelVo,
     * userPurse and banner objects, so each non-null one must itself be Serializable, or
     * NotSerializableException is thrown.
     */
    public HeadWearInfo userHeadwear;
    public UserLevelVo userLevelVo;
    public long momentCount;
    private int status;
    /**
     * A boxed Integer, so it stays null until set, while the primitive counters start at 0.
     * getTotalVisitCount returns it as is, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer totalVisitCount;

    public String getAvatar() {
        return avatar;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public long getFansNum() {
        return fansNum;
    }

    public long getFollowNum() {
        return followNum;
    }

    public int getGender() {
        return gender;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public long getMomentCount() {
        return momentCount;
    }

    public String getNick() {
        return nick;
    }

    public int getStatus() {
        return status;
    }

    public Integer getTotalVisitCount() {
        return totalVisitCount;
    }

    public long getUid() {
        return uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public WalletInfo getUserPurse() {
        return userPurse;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public void setMomentCount(long momentCount) {
        this.momentCount = momentCount;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalVisitCount(Integer totalVisitCount) {
        this.totalVisitCount = totalVisitCount;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public void setUserPurse(WalletInfo userPurse) {
        this.userPurse = userPurse;
    }
}
