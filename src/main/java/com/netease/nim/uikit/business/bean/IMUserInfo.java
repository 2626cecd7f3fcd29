/*
 * Serializable user profile holder with three nested holders for room, level and nameplate data,
 * all with plain accessors. The only logic is in the nameplate's getTextDesc, which strips spaces
 * and newlines on read. UserInRoomBean and UserLevelVoBean are static nested classes.
 * UserNamePlate is an inner class, so every instance is tied to an enclosing IMUserInfo.
 */
package com.netease.nim.uikit.business.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class IMUserInfo implements Serializable {
    private String avatar;
    private long birth;
    private int defUser;
    private int gender;
    private boolean inBlackList;
    /**
     * Its accessors are isIsFocus and setIsFocus, so tools that find properties by JavaBeans
     * naming see the property as isFocus.
     */
    private boolean isFocus;
    private int onlineType;
    private boolean specialLike;
    /**
     * uid here is an int, as it is in UserInRoomBean and UserNamePlate.
     */
    private int uid;
    private String userDesc;
    /**
     * The nested holders are returned and stored as given, with no copy and no default, so they
     * are null until set.
     */
    private UserInRoomBean userInRoom;
    private UserLevelVoBean userLevelVo;
    private UserNamePlate userNamePlate;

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

    public int getOnlineType() {
        return onlineType;
    }

    public int getUid() {
        return uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public UserInRoomBean getUserInRoom() {
        return userInRoom;
    }

    public UserLevelVoBean getUserLevelVo() {
        return userLevelVo;
    }

    public UserNamePlate getUserNamePlate() {
        return userNamePlate;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    public boolean isIsFocus() {
        return isFocus;
    }

    public boolean isSpecialLike() {
        return specialLike;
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

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public void setIsFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }

    public void setOnlineType(int onlineType) {
        this.onlineType = onlineType;
    }

    public void setSpecialLike(boolean specialLike) {
        this.specialLike = specialLike;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserInRoom(UserInRoomBean userInRoom) {
        this.userInRoom = userInRoom;
    }

    public void setUserLevelVo(UserLevelVoBean userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public void setUserNamePlate(UserNamePlate userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    /**
     * A static nested class holds no reference to IMUserInfo and can be built on its own.
     */
    public static class UserInRoomBean implements Serializable {

        /**
         * isPermitRoom is an int, not a boolean; its accessors are getIsPermitRoom and
         * setIsPermitRoom.
         */
        private int isPermitRoom;
        private int roomId;
        private String title;
        private int uid;

        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getTitle() {
            return title;
        }

        public int getUid() {
            return uid;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * Holds three parallel groups with the prefixes charm, exper and wealth. Each group has a long
     * amount, an int seq, and String level group, level name, url and large fields. The charm and
     * wealth groups also have Background and VggCar strings.
     */
    public static class UserLevelVoBean implements Serializable {

        private long charmAmount;
        private String charmBackground;
        private String charmLarge;
        private String charmLevelGrp;
        private String charmLevelName;
        private int charmLevelSeq;
        private String charmUrl;
        private String charmVggCar;
        private long experAmount;
        private String experLarge;
        private String experLevelGrp;
        private String experLevelName;
        private int experLevelSeq;
        private String experUrl;
        private long wealthAmount;
        private String wealthBackground;
        private String wealthLevelGrp;
        private String wealthLevelName;
        private int wealthLevelSeq;
        private String wealthUrl;
        private String wealthVggCar;
        /**
         * The wealth group's large field is spelled weathLarge, and its accessors keep that
         * spelling, so anything that matches by name must use it.
         */
        private String weathLarge;

        public long getCharmAmount() {
            return charmAmount;
        }

        public String getCharmBackground() {
            return charmBackground;
        }

        public String getCharmLarge() {
            return charmLarge;
        }

        public String getCharmLevelGrp() {
            return charmLevelGrp;
        }

        public String getCharmLevelName() {
            return charmLevelName;
        }

        public int getCharmLevelSeq() {
            return charmLevelSeq;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public String getCharmVggCar() {
            return charmVggCar;
        }

        public long getExperAmount() {
            return experAmount;
        }

        public String getExperLarge() {
            return experLarge;
        }

        public String getExperLevelGrp() {
            return experLevelGrp;
        }

        public String getExperLevelName() {
            return experLevelName;
        }

        public int getExperLevelSeq() {
            return experLevelSeq;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public long getWealthAmount() {
            return wealthAmount;
        }

        public String getWealthBackground() {
            return wealthBackground;
        }

        public String getWealthLevelGrp() {
            return wealthLevelGrp;
        }

        public String getWealthLevelName() {
            return wealthLevelName;
        }

        public int getWealthLevelSeq() {
            return wealthLevelSeq;
        }

        public String getWealthUrl() {
            return wealthUrl;
        }

        public String getWealthVggCar() {
            return wealthVggCar;
        }

        public String getWeathLarge() {
            return weathLarge;
        }

        public void setCharmAmount(long charmAmount) {
            this.charmAmount = charmAmount;
        }

        public void setCharmBackground(String charmBackground) {
            this.charmBackground = charmBackground;
        }

        public void setCharmLarge(String charmLarge) {
            this.charmLarge = charmLarge;
        }

        public void setCharmLevelGrp(String charmLevelGrp) {
            this.charmLevelGrp = charmLevelGrp;
        }

        public void setCharmLevelName(String charmLevelName) {
            this.charmLevelName = charmLevelName;
        }

        public void setCharmLevelSeq(int charmLevelSeq) {
            this.charmLevelSeq = charmLevelSeq;
        }

        public void setCharmUrl(String charmUrl) {
            this.charmUrl = charmUrl;
        }

        public void setCharmVggCar(String charmVggCar) {
            this.charmVggCar = charmVggCar;
        }

        public void setExperAmount(long experAmount) {
            this.experAmount = experAmount;
        }

        public void setExperLarge(String experLarge) {
            this.experLarge = experLarge;
        }

        public void setExperLevelGrp(String experLevelGrp) {
            this.experLevelGrp = experLevelGrp;
        }

        public void setExperLevelName(String experLevelName) {
            this.experLevelName = experLevelName;
        }

        public void setExperLevelSeq(int experLevelSeq) {
            this.experLevelSeq = experLevelSeq;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public void setWealthAmount(long wealthAmount) {
            this.wealthAmount = wealthAmount;
        }

        public void setWealthBackground(String wealthBackground) {
            this.wealthBackground = wealthBackground;
        }

        public void setWealthLevelGrp(String wealthLevelGrp) {
            this.wealthLevelGrp = wealthLevelGrp;
        }

        public void setWealthLevelName(String wealthLevelName) {
            this.wealthLevelName = wealthLevelName;
        }

        public void setWealthLevelSeq(int wealthLevelSeq) {
            this.wealthLevelSeq = wealthLevelSeq;
        }

        public void setWealthUrl(String wealthUrl) {
            this.wealthUrl = wealthUrl;
        }

        public void setWealthVggCar(String wealthVggCar) {
            this.wealthVggCar = wealthVggCar;
        }

        public void setWeathLarge(String weathLarge) {
            this.weathLarge = weathLarge;
        }
    }

    /**
     * As a non-static inner class it can only be made through an IMUserInfo instance (outer.new
     * UserNamePlate()). Java serialization writes that enclosing instance along with it.
     */
    public class UserNamePlate implements Serializable {

        private int auditStatus;
        private int comeFrom;
        private long expireTime;
        private int id;
        private int nameplateId;
        private String nameplateName;
        private String nameplatePic;
        private String obtainDesc;
        private long obtainTime;
        private String textDesc;
        private int uid;
        /**
         * The getter is getUsed rather than isUsed; JavaBeans introspection accepts both forms for
         * a boolean.
         */
        private boolean used;

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getComeFrom() {
            return comeFrom;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getId() {
            return id;
        }

        public int getNameplateId() {
            return nameplateId;
        }

        public String getNameplateName() {
            return nameplateName;
        }

        public String getNameplatePic() {
            return nameplatePic;
        }

        public String getObtainDesc() {
            return obtainDesc;
        }

        public long getObtainTime() {
            return obtainTime;
        }

        /**
         * Returns "" for null or empty text. Otherwise it removes every '\n' and every ' ' but
         * leaves other whitespace such as tabs or '\r', so "Top\n Fan 1" becomes "TopFan1". The
         * stored field is not changed.
         */
        public String getTextDesc() {
            if(TextUtils.isEmpty(textDesc))return "";
            return textDesc.replace("\n","").replace(" ","");
        }

        public int getUid() {
            return uid;
        }

        public boolean getUsed() {
            return used;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setComeFrom(int comeFrom) {
            this.comeFrom = comeFrom;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNameplateId(int nameplateId) {
            this.nameplateId = nameplateId;
        }

        public void setNameplateName(String nameplateName) {
            this.nameplateName = nameplateName;
        }

        public void setNameplatePic(String nameplatePic) {
            this.nameplatePic = nameplatePic;
        }

        public void setObtainDesc(String obtainDesc) {
            this.obtainDesc = obtainDesc;
        }

        public void setObtainTime(long obtainTime) {
            this.obtainTime = obtainTime;
        }

        /**
         * Stores the text raw; spaces and newlines are removed only when getTextDesc reads it.
         */
        public void setTextDesc(String textDesc) {
            this.textDesc = textDesc;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }
    }
}
