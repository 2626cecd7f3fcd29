/*
 * Holds one user record as a tree of plain mutable objects. The outer object carries the user's
 * own profile values and four sub-objects: family, in-room state, level and nameplate. Each of
 * those nests further sub-objects, down to five levels. Every type is private fields with a getter
 * and a setter per field; there are no declared constructors, checks or derived values, so
 * whatever goes in through a setter comes back unchanged from the matching getter. Look-alike
 * shapes recur under X-suffixed names as separate types, so values pass between them only by
 * copying field by field. Unset fields keep Java defaults: 0, false or null.
 */
package com.dratavan.cutesound.ui.im.bean;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives the id from
 * the class's members. Adding, removing or retyping a field or method changes that id, and streams
 * written before the change no longer read back. The implicit no-argument constructor is the only
 * one, so a new instance has every long at 0, the boolean at false and every reference, lists
 * included, at null.
 */
public class MsgAttentionBean implements Serializable {

    /**
     * Stored as a long with no range check. A value of 0 cannot be told apart from a field that
     * was never set, because 0 is also the default.
     */
    private long anchorRoomUid;
    private String avatar;
    private String birth;
    /**
     * A long, not a String, so any leading zeros a caller might expect are not kept; setErbanNo
     * stores exactly the number passed.
     */
    private long erbanNo;
    /**
     * Null until setFamilyInfo is called. A chain such as getFamilyInfo().getFamilyName()
     * therefore throws NullPointerException on a bean whose family was never filled.
     */
    private MsgAttentionBean.FamilyInfoBean familyInfo;
    /**
     * Kept as a long rather than a boolean, so callers compare it with numbers. Nothing here
     * limits it to 0 and 1.
     */
    private long focusStatus;
    /**
     * Typed long here and in every nested profile type in this tree; no set of allowed values is
     * enforced.
     */
    private long gender;
    /**
     * Despite the "is" prefix this is a long, so its accessors are getIsFollowInRoom and
     * setIsFollowInRoom rather than the isX form used for booleans.
     */
    private long isFollowInRoom;
    private String nick;
    /**
     * A long with no enforced range. Like focusStatus, it is read by numeric comparison.
     */
    private long onlineType;
    private String remark;
    /**
     * The only boolean on the outer type; it defaults to false until setSpecialLike(true) is
     * called.
     */
    private boolean specialLike;
    /**
     * The user's id as a long. Nested records such as userInRoom carry their own uid fields, and
     * nothing here keeps those equal to this one.
     */
    private long uid;
    private String userDesc;
    /**
     * Uses the imported HeadWearInfo type. The nested leader, ranking and sender records use local
     * headwear beans instead, so a value cannot be moved between the two without copying its
     * fields.
     */
    private HeadWearInfo userHeadwear;
    /**
     * UserInRoomBean is the branch that holds room, ranking and red-packet data. It stays null
     * until setUserInRoom is called.
     */
    private MsgAttentionBean.UserInRoomBean userInRoom;
    /**
     * Resolves to the top-level MsgAttentionBean.UserLevelVoBean, not the same-named type nested
     * inside LeaderBean. The qualified names used throughout the file keep the two apart.
     */
    private MsgAttentionBean.UserLevelVoBean userLevelVo;
    /**
     * The top-level nameplate type. It has no status field, unlike some of the X-suffixed
     * nameplate types further down.
     */
    private MsgAttentionBean.UserNamePlateBean userNamePlate;
    private String userTitle;

    /**
     * Like every getter in this file, this returns the stored field with no computation or
     * fallback.
     */
    public long getAnchorRoomUid() {
        return anchorRoomUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirth() {
        return birth;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * are visible through this bean.
     */
    public MsgAttentionBean.FamilyInfoBean getFamilyInfo() {
        return familyInfo;
    }

    public long getFocusStatus() {
        return focusStatus;
    }

    public long getGender() {
        return gender;
    }

    /**
     * The get prefix follows from the long type; only boolean fields get an "is" accessor in this
     * file.
     */
    public long getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public String getNick() {
        return nick;
    }

    public long getOnlineType() {
        return onlineType;
    }

    public String getRemark() {
        return remark;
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

    public MsgAttentionBean.UserInRoomBean getUserInRoom() {
        return userInRoom;
    }

    public MsgAttentionBean.UserLevelVoBean getUserLevelVo() {
        return userLevelVo;
    }

    public MsgAttentionBean.UserNamePlateBean getUserNamePlate() {
        return userNamePlate;
    }

    public String getUserTitle() {
        return userTitle;
    }

    /**
     * Uses the JavaBeans boolean form, so bean introspection sees a property named specialLike.
     */
    public boolean isSpecialLike() {
        return specialLike;
    }

    /**
     * Setters store the argument as given. Negative values, zero and duplicates of other ids are
     * all kept without complaint.
     */
    public void setAnchorRoomUid(long anchorRoomUid) {
        this.anchorRoomUid = anchorRoomUid;
    }

    /**
     * Passing null stores null; nothing substitutes a default avatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    /**
     * Stores the caller's object by reference. Later changes to that object show up here, and
     * passing null removes the family branch.
     */
    public void setFamilyInfo(MsgAttentionBean.FamilyInfoBean familyInfo) {
        this.familyInfo = familyInfo;
    }

    /**
     * No validation, so any long, including values outside whatever set callers expect, is kept.
     */
    public void setFocusStatus(long focusStatus) {
        this.focusStatus = focusStatus;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    /**
     * Takes a long to match the field. A caller holding a boolean must convert it, for example
     * true to 1, before calling.
     */
    public void setIsFollowInRoom(long isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOnlineType(long onlineType) {
        this.onlineType = onlineType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The only setter on the outer type that takes a boolean.
     */
    public void setSpecialLike(boolean specialLike) {
        this.specialLike = specialLike;
    }

    /**
     * Overwrites the id with no check against the uid values held in nested records.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    /**
     * Keeps the HeadWearInfo reference as passed; no copy is made.
     */
    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    /**
     * Stores the room branch by reference. Passing null makes getUserInRoom return null again.
     */
    public void setUserInRoom(MsgAttentionBean.UserInRoomBean userInRoom) {
        this.userInRoom = userInRoom;
    }

    public void setUserLevelVo(MsgAttentionBean.UserLevelVoBean userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public void setUserNamePlate(MsgAttentionBean.UserNamePlateBean userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    /**
     * A static nested type, so it holds no hidden reference to an enclosing MsgAttentionBean and
     * can be built on its own with new MsgAttentionBean.FamilyInfoBean(). Its field set is
     * repeated field for field by FamilyInfoBeanX and FamilyInfoBeanXX further down.
     */
    public static class FamilyInfoBean implements Serializable {

        /**
         * Times in this type are Strings. No parsing or format check happens here, so any text,
         * including an empty string, is stored.
         */
        private String createTime;
        /**
         * A plain long. Nothing compares it with familyLevel's memberLimit, so a count above the
         * limit is accepted.
         */
        private long currentMemberCount;
        private String familyAnnouncement;
        private long familyExperience;
        /**
         * Nothing ties this id to the familyId held in a leader's familyMember record; the two can
         * disagree.
         */
        private long familyId;
        private String familyIntro;
        /**
         * Null until set. Code reading a level name must first check that getFamilyLevel() is not
         * null.
         */
        private MsgAttentionBean.FamilyInfoBean.FamilyLevelBean familyLevel;
        private String familyName;
        private long familyStatus;
        private String icon;
        /**
         * The full leader record, stored alongside leaderUid. Nothing keeps leaderUid equal to
         * leader.getUid(), so the two can drift apart when set separately.
         */
        private MsgAttentionBean.FamilyInfoBean.LeaderBean leader;
        /**
         * A long, while managerUids below holds Strings. Checking whether the leader is also
         * listed as a manager needs a conversion such as Long.toString(leaderUid).
         */
        private long leaderUid;
        /**
         * Null until set, and returned by reference. Duplicate entries and any number of entries
         * are kept as given.
         */
        private List<String> managerUids;
        /**
         * The id is held as a String here, unlike the long ids beside it.
         */
        private String tid;
        /**
         * No size check, so the list keeps however many entries the caller supplies.
         */
        private List<String> top3;
        /**
         * A String, while CarportBean keeps its updateTime as a long. Code that compares the two
         * must convert one of them.
         */
        private String updateTime;
        /**
         * Typed long with no enforced set of values.
         */
        private long verifyType;

        public String getCreateTime() {
            return createTime;
        }

        public long getCurrentMemberCount() {
            return currentMemberCount;
        }

        public String getFamilyAnnouncement() {
            return familyAnnouncement;
        }

        public long getFamilyExperience() {
            return familyExperience;
        }

        public long getFamilyId() {
            return familyId;
        }

        public String getFamilyIntro() {
            return familyIntro;
        }

        /**
         * Returns the level sub-object or null; no empty placeholder is created.
         */
        public MsgAttentionBean.FamilyInfoBean.FamilyLevelBean getFamilyLevel() {
            return familyLevel;
        }

        public String getFamilyName() {
            return familyName;
        }

        public long getFamilyStatus() {
            return familyStatus;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * Returns the stored leader reference, or null if setLeader was never called.
         */
        public MsgAttentionBean.FamilyInfoBean.LeaderBean getLeader() {
            return leader;
        }

        public long getLeaderUid() {
            return leaderUid;
        }

        /**
         * Returns the live list. Adding to or removing from it changes this bean's contents
         * directly.
         */
        public List<String> getManagerUids() {
            return managerUids;
        }

        public String getTid() {
            return tid;
        }

        /**
         * Same live-list behaviour as getManagerUids: a caller that sorts the returned list
         * reorders it inside the bean.
         */
        public List<String> getTop3() {
            return top3;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getVerifyType() {
            return verifyType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentMemberCount(long currentMemberCount) {
            this.currentMemberCount = currentMemberCount;
        }

        public void setFamilyAnnouncement(String familyAnnouncement) {
            this.familyAnnouncement = familyAnnouncement;
        }

        public void setFamilyExperience(long familyExperience) {
            this.familyExperience = familyExperience;
        }

        public void setFamilyId(long familyId) {
            this.familyId = familyId;
        }

        public void setFamilyIntro(String familyIntro) {
            this.familyIntro = familyIntro;
        }

        /**
         * Stores the level by reference; passing null removes it.
         */
        public void setFamilyLevel(MsgAttentionBean.FamilyInfoBean.FamilyLevelBean familyLevel) {
            this.familyLevel = familyLevel;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setFamilyStatus(long familyStatus) {
            this.familyStatus = familyStatus;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Does not update leaderUid, so callers that replace the leader must also call
         * setLeaderUid if they want the two to match.
         */
        public void setLeader(MsgAttentionBean.FamilyInfoBean.LeaderBean leader) {
            this.leader = leader;
        }

        /**
         * Changing the id here leaves the leader object untouched.
         */
        public void setLeaderUid(long leaderUid) {
            this.leaderUid = leaderUid;
        }

        /**
         * Keeps the caller's list object itself. Changes the caller makes to that list afterwards
         * show up in this bean.
         */
        public void setManagerUids(List<String> managerUids) {
            this.managerUids = managerUids;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        /**
         * Stores the list reference with no size check or defensive copy.
         */
        public void setTop3(List<String> top3) {
            this.top3 = top3;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVerifyType(long verifyType) {
            this.verifyType = verifyType;
        }

        /**
         * Reached only through FamilyInfoBean.getFamilyLevel. The same fields recur in
         * FamilyLevelBeanX and FamilyLevelBeanXX, which are separate types.
         */
        public static class FamilyLevelBean implements Serializable {

            /**
             * A long with no range check; negative values are stored as given.
             */
            private long amount;
            private String backgroundUrl;
            /**
             * A String timestamp like the other createTime fields in this tree.
             */
            private String createTime;
            private String headdressUrl;
            /**
             * The level's own id, distinct from levelSeq; nothing keeps the two in step.
             */
            private long id;
            private String levelName;
            /**
             * An ordinal held as a long. Ordering levels means comparing these numbers, since
             * levelName is free text.
             */
            private long levelSeq;
            /**
             * Not enforced against currentMemberCount anywhere in this tree.
             */
            private long memberLimit;
            private String rankUrl;
            /**
             * A long with no named constants, so callers compare raw numbers.
             */
            private long status;

            public long getAmount() {
                return amount;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHeaddressUrl() {
                return headdressUrl;
            }

            public long getId() {
                return id;
            }

            public String getLevelName() {
                return levelName;
            }

            /**
             * Returns 0 when never set, which sorts before any level set to a positive value.
             */
            public long getLevelSeq() {
                return levelSeq;
            }

            /**
             * Returns the raw number; 0 is both the default and a possible stored value.
             */
            public long getMemberLimit() {
                return memberLimit;
            }

            public String getRankUrl() {
                return rankUrl;
            }

            public long getStatus() {
                return status;
            }

            public void setAmount(long amount) {
                this.amount = amount;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHeaddressUrl(String headdressUrl) {
                this.headdressUrl = headdressUrl;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            /**
             * Accepts any long, so duplicate sequence numbers across levels are not detected.
             */
            public void setLevelSeq(long levelSeq) {
                this.levelSeq = levelSeq;
            }

            /**
             * Stored without checks, so a limit of 0 or a negative limit is kept.
             */
            public void setMemberLimit(long memberLimit) {
                this.memberLimit = memberLimit;
            }

            public void setRankUrl(String rankUrl) {
                this.rankUrl = rankUrl;
            }

            public void setStatus(long status) {
                this.status = status;
            }
        }

        /**
         * The largest record in this tree, about fifty fields. It nests carport, family-member,
         * photo, bubble, headwear, level, nameplate and rank-list sub-objects. LeaderBeanX and
         * LeaderBeanXX repeat it under other names, so each is filled and read separately.
         */
        public static class LeaderBean implements Serializable {

            /**
             * Copied from nothing; it is independent of MsgAttentionBean.anchorRoomUid.
             */
            private long anchorRoomUid;
            private String avatar;
            /**
             * A long with no enforced set of values.
             */
            private long bindType;
            /**
             * A String, so no date parsing or validation takes place here.
             */
            private String birth;
            /**
             * Holds a String; an empty or null value is stored as given.
             */
            private String cardBorder;
            /**
             * Null until set; getCarport() returns null in that case.
             */
            private MsgAttentionBean.FamilyInfoBean.LeaderBean.CarportBean carport;
            /**
             * A long, so it is read with get rather than is even though it may act as a marker.
             */
            private long defUser;
            /**
             * A long with no range limits.
             */
            private long emotion;
            private String entryEffect;
            /**
             * Stored as a long; leading zeros are not preserved.
             */
            private long erbanNo;
            /**
             * Null until setFamilyMember is called.
             */
            private MsgAttentionBean.FamilyInfoBean.LeaderBean.FamilyMemberBean familyMember;
            /**
             * Counts are plain longs, and nothing keeps fansNum or followNum non-negative.
             */
            private long fansNum;
            private long followNum;
            private long gender;
            /**
             * A boolean; its accessor is isHasPrettyErbanNo.
             */
            private boolean hasPrettyErbanNo;
            private boolean hasRegPacket;
            /**
             * Named like a flag but typed long, so its accessor is getHasValuePack, not
             * isHasValuePack.
             */
            private long hasValuePack;
            /**
             * A String stored with no format check.
             */
            private String invitationCode;
            /**
             * Not checked against uid, so a record can name itself as its inviter.
             */
            private long inviterUid;
            /**
             * The field name already starts with "is", so the accessors become isIsBindAlipay and
             * setIsBindAlipay. JavaBeans introspection reads isIsBindAlipay as a property named
             * isBindAlipay. The same pattern applies to the other isBind, isCashWhite and
             * isCertified booleans below.
             */
            private boolean isBindAlipay;
            private boolean isBindPasswd;
            private boolean isBindPaymentPwd;
            private boolean isBindPhone;
            private boolean isBindSecurityPwd;
            private boolean isCashWhite;
            private boolean isCertified;
            /**
             * A long, unlike the isBind booleans above it, so it uses getIsFollowInRoom.
             */
            private long isFollowInRoom;
            /**
             * Also a long despite the "is" prefix; read via getIsPubBirth.
             */
            private long isPubBirth;
            /**
             * A plain long counter with no lower bound.
             */
            private long likedCount;
            /**
             * A boolean without an "is" prefix, so its accessor is isNewUser.
             */
            private boolean newUser;
            private String nick;
            /**
             * A long with no named values.
             */
            private long operType;
            /**
             * A long with no enforced range.
             */
            private long orderGrabStatus;
            /**
             * A single String rather than a list, unlike userTagList. Any splitting into separate
             * ids happens outside this type.
             */
            private String personLabelIds;
            /**
             * Stored as the given String with no formatting or masking.
             */
            private String phone;
            /**
             * Null until set. Its element order is whatever the caller supplied, since nothing
             * sorts by PrivatePhotoBean.seqNo.
             */
            private List<MsgAttentionBean.FamilyInfoBean.LeaderBean.PrivatePhotoBean> privatePhoto;
            /**
             * Free text, stored unchanged.
             */
            private String region;
            /**
             * A long with no enforced set of values.
             */
            private long securityMode;
            /**
             * A long with no bounds.
             */
            private long star;
            private long uid;
            /**
             * A boolean read via isUnfreezeTransfer.
             */
            private boolean unfreezeTransfer;
            /**
             * Null until set.
             */
            private MsgAttentionBean.FamilyInfoBean.LeaderBean.UserBubbleVoBean userBubbleVo;
            /**
             * Free text, stored unchanged.
             */
            private String userDesc;
            /**
             * The local UserHeadwearBean, not the imported HeadWearInfo used on the outer type.
             */
            private MsgAttentionBean.FamilyInfoBean.LeaderBean.UserHeadwearBean userHeadwear;
            /**
             * Resolves to the LeaderBean-nested UserLevelVoBean, a different type from the
             * top-level one with the same simple name.
             */
            private MsgAttentionBean.FamilyInfoBean.LeaderBean.UserLevelVoBean userLevelVo;
            /**
             * The LeaderBean-nested nameplate type, which shares its simple name with
             * MsgAttentionBean.UserNamePlateBean. The qualified name selects this inner one.
             */
            private MsgAttentionBean.FamilyInfoBean.LeaderBean.UserNamePlateBean userNamePlate;
            /**
             * Null until set; the order of entries is not checked against each entry's ranking
             * value.
             */
            private List<MsgAttentionBean.FamilyInfoBean.LeaderBean.UserRankListBean> userRankList;
            /**
             * A list of Strings, null until set and returned by reference.
             */
            private List<String> userTagList;
            private String userTitle;
            /**
             * A String stored unchanged.
             */
            private String userVoice;
            /**
             * A long. No unit is fixed by this code, and nothing checks it against userVoice being
             * present.
             */
            private long voiceDura;

            public long getAnchorRoomUid() {
                return anchorRoomUid;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getBindType() {
                return bindType;
            }

            public String getBirth() {
                return birth;
            }

            public String getCardBorder() {
                return cardBorder;
            }

            /**
             * Returns null when no carport was set; callers must check before reading its fields.
             */
            public MsgAttentionBean.FamilyInfoBean.LeaderBean.CarportBean getCarport() {
                return carport;
            }

            public long getDefUser() {
                return defUser;
            }

            public long getEmotion() {
                return emotion;
            }

            public String getEntryEffect() {
                return entryEffect;
            }

            public long getErbanNo() {
                return erbanNo;
            }

            /**
             * Returns the stored member record or null.
             */
            public MsgAttentionBean.FamilyInfoBean.LeaderBean.FamilyMemberBean getFamilyMember() {
                return familyMember;
            }

            public long getFansNum() {
                return fansNum;
            }

            public long getFollowNum() {
                return followNum;
            }

            public long getGender() {
                return gender;
            }

            /**
             * Returns the long as stored; a caller testing it as a flag must pick a numeric rule
             * such as != 0.
             */
            public long getHasValuePack() {
                return hasValuePack;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public long getInviterUid() {
                return inviterUid;
            }

            public long getIsFollowInRoom() {
                return isFollowInRoom;
            }

            public long getIsPubBirth() {
                return isPubBirth;
            }

            public long getLikedCount() {
                return likedCount;
            }

            public String getNick() {
                return nick;
            }

            public long getOperType() {
                return operType;
            }

            public long getOrderGrabStatus() {
                return orderGrabStatus;
            }

            public String getPersonLabelIds() {
                return personLabelIds;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Returns the live list, so removing a photo from the returned list removes it from
             * the leader too.
             */
            public List<MsgAttentionBean.FamilyInfoBean.LeaderBean.PrivatePhotoBean> getPrivatePhoto() {
                return privatePhoto;
            }

            public String getRegion() {
                return region;
            }

            public long getSecurityMode() {
                return securityMode;
            }

            public long getStar() {
                return star;
            }

            /**
             * Returns 0 when never set.
             */
            public long getUid() {
                return uid;
            }

            public MsgAttentionBean.FamilyInfoBean.LeaderBean.UserBubbleVoBean getUserBubbleVo() {
                return userBubbleVo;
            }

            public String getUserDesc() {
                return userDesc;
            }

            public MsgAttentionBean.FamilyInfoBean.LeaderBean.UserHeadwearBean getUserHeadwear() {
                return userHeadwear;
            }

            public MsgAttentionBean.FamilyInfoBean.LeaderBean.UserLevelVoBean getUserLevelVo() {
                return userLevelVo;
            }

            public MsgAttentionBean.FamilyInfoBean.LeaderBean.UserNamePlateBean getUserNamePlate() {
                return userNamePlate;
            }

            /**
             * Returns the stored list itself or null; no empty list is substituted.
             */
            public List<MsgAttentionBean.FamilyInfoBean.LeaderBean.UserRankListBean> getUserRankList() {
                return userRankList;
            }

            /**
             * Also the live list; callers that only want to read should not modify it.
             */
            public List<String> getUserTagList() {
                return userTagList;
            }

            public String getUserTitle() {
                return userTitle;
            }

            public String getUserVoice() {
                return userVoice;
            }

            public long getVoiceDura() {
                return voiceDura;
            }

            public boolean isHasPrettyErbanNo() {
                return hasPrettyErbanNo;
            }

            public boolean isHasRegPacket() {
                return hasRegPacket;
            }

            /**
             * This and the other isIs accessors below each return one boolean field directly,
             * false by default.
             */
            public boolean isIsBindAlipay() {
                return isBindAlipay;
            }

            public boolean isIsBindPasswd() {
                return isBindPasswd;
            }

            public boolean isIsBindPaymentPwd() {
                return isBindPaymentPwd;
            }

            public boolean isIsBindPhone() {
                return isBindPhone;
            }

            public boolean isIsBindSecurityPwd() {
                return isBindSecurityPwd;
            }

            public boolean isIsCashWhite() {
                return isCashWhite;
            }

            public boolean isIsCertified() {
                return isCertified;
            }

            /**
             * Returns false for a record built without calling setNewUser.
             */
            public boolean isNewUser() {
                return newUser;
            }

            public boolean isUnfreezeTransfer() {
                return unfreezeTransfer;
            }

            public void setAnchorRoomUid(long anchorRoomUid) {
                this.anchorRoomUid = anchorRoomUid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBindType(long bindType) {
                this.bindType = bindType;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setCardBorder(String cardBorder) {
                this.cardBorder = cardBorder;
            }

            /**
             * Stores the reference; passing null removes the carport.
             */
            public void setCarport(MsgAttentionBean.FamilyInfoBean.LeaderBean.CarportBean carport) {
                this.carport = carport;
            }

            public void setDefUser(long defUser) {
                this.defUser = defUser;
            }

            public void setEmotion(long emotion) {
                this.emotion = emotion;
            }

            public void setEntryEffect(String entryEffect) {
                this.entryEffect = entryEffect;
            }

            public void setErbanNo(long erbanNo) {
                this.erbanNo = erbanNo;
            }

            public void setFamilyMember(MsgAttentionBean.FamilyInfoBean.LeaderBean.FamilyMemberBean familyMember) {
                this.familyMember = familyMember;
            }

            public void setFansNum(long fansNum) {
                this.fansNum = fansNum;
            }

            public void setFollowNum(long followNum) {
                this.followNum = followNum;
            }

            public void setGender(long gender) {
                this.gender = gender;
            }

            public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
                this.hasPrettyErbanNo = hasPrettyErbanNo;
            }

            public void setHasRegPacket(boolean hasRegPacket) {
                this.hasRegPacket = hasRegPacket;
            }

            /**
             * Takes a long to match the field type.
             */
            public void setHasValuePack(long hasValuePack) {
                this.hasValuePack = hasValuePack;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public void setInviterUid(long inviterUid) {
                this.inviterUid = inviterUid;
            }

            /**
             * Stores the boolean as given; there is no link to any other bind field.
             */
            public void setIsBindAlipay(boolean isBindAlipay) {
                this.isBindAlipay = isBindAlipay;
            }

            public void setIsBindPasswd(boolean isBindPasswd) {
                this.isBindPasswd = isBindPasswd;
            }

            public void setIsBindPaymentPwd(boolean isBindPaymentPwd) {
                this.isBindPaymentPwd = isBindPaymentPwd;
            }

            public void setIsBindPhone(boolean isBindPhone) {
                this.isBindPhone = isBindPhone;
            }

            public void setIsBindSecurityPwd(boolean isBindSecurityPwd) {
                this.isBindSecurityPwd = isBindSecurityPwd;
            }

            public void setIsCashWhite(boolean isCashWhite) {
                this.isCashWhite = isCashWhite;
            }

            /**
             * No rule ties this flag to the isBind fields.
             */
            public void setIsCertified(boolean isCertified) {
                this.isCertified = isCertified;
            }

            public void setIsFollowInRoom(long isFollowInRoom) {
                this.isFollowInRoom = isFollowInRoom;
            }

            public void setIsPubBirth(long isPubBirth) {
                this.isPubBirth = isPubBirth;
            }

            public void setLikedCount(long likedCount) {
                this.likedCount = likedCount;
            }

            public void setNewUser(boolean newUser) {
                this.newUser = newUser;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setOperType(long operType) {
                this.operType = operType;
            }

            public void setOrderGrabStatus(long orderGrabStatus) {
                this.orderGrabStatus = orderGrabStatus;
            }

            public void setPersonLabelIds(String personLabelIds) {
                this.personLabelIds = personLabelIds;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Keeps the caller's list object. The caller and this bean share it afterwards.
             */
            public void setPrivatePhoto(List<MsgAttentionBean.FamilyInfoBean.LeaderBean.PrivatePhotoBean> privatePhoto) {
                this.privatePhoto = privatePhoto;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setSecurityMode(long securityMode) {
                this.securityMode = securityMode;
            }

            public void setStar(long star) {
                this.star = star;
            }

            /**
             * Does not update FamilyInfoBean.leaderUid in the enclosing family.
             */
            public void setUid(long uid) {
                this.uid = uid;
            }

            public void setUnfreezeTransfer(boolean unfreezeTransfer) {
                this.unfreezeTransfer = unfreezeTransfer;
            }

            public void setUserBubbleVo(MsgAttentionBean.FamilyInfoBean.LeaderBean.UserBubbleVoBean userBubbleVo) {
                this.userBubbleVo = userBubbleVo;
            }

            public void setUserDesc(String userDesc) {
                this.userDesc = userDesc;
            }

            public void setUserHeadwear(MsgAttentionBean.FamilyInfoBean.LeaderBean.UserHeadwearBean userHeadwear) {
                this.userHeadwear = userHeadwear;
            }

            public void setUserLevelVo(MsgAttentionBean.FamilyInfoBean.LeaderBean.UserLevelVoBean userLevelVo) {
                this.userLevelVo = userLevelVo;
            }

            public void setUserNamePlate(MsgAttentionBean.FamilyInfoBean.LeaderBean.UserNamePlateBean userNamePlate) {
                this.userNamePlate = userNamePlate;
            }

            /**
             * Stores the list as given, with no sorting by ranking.
             */
            public void setUserRankList(List<MsgAttentionBean.FamilyInfoBean.LeaderBean.UserRankListBean> userRankList) {
                this.userRankList = userRankList;
            }

            /**
             * Stores the list reference; duplicates are kept.
             */
            public void setUserTagList(List<String> userTagList) {
                this.userTagList = userTagList;
            }

            public void setUserTitle(String userTitle) {
                this.userTitle = userTitle;
            }

            public void setUserVoice(String userVoice) {
                this.userVoice = userVoice;
            }

            /**
             * Any long is accepted, including negative values.
             */
            public void setVoiceDura(long voiceDura) {
                this.voiceDura = voiceDura;
            }

            /**
             * Holds one carport entry for the leader. CarportBeanX and CarportBeanXX repeat its
             * fields as separate types.
             */
            public static class CarportBean implements Serializable {

                /**
                 * A day count as a long; nothing derives it from expireDate or expireTime.
                 */
                private long days;
                private String effect;
                /**
                 * A long, while expireTime beside it is a String. Both are kept separately and
                 * nothing checks that they agree.
                 */
                private long expireDate;
                private String expireTime;
                private long id;
                /**
                 * Read via isIsGive and written via setIsGive because the field name begins with
                 * "is".
                 */
                private boolean isGive;
                private String name;
                private String pic;
                /**
                 * Nothing relates price to renewPrice; each is set on its own.
                 */
                private long price;
                private long renewPrice;
                private long status;
                /**
                 * A long here, though the family types keep updateTime as a String.
                 */
                private long updateTime;
                /**
                 * A long, so its accessor is getUsing rather than an is form.
                 */
                private long using;

                public long getDays() {
                    return days;
                }

                public String getEffect() {
                    return effect;
                }

                public long getExpireDate() {
                    return expireDate;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPic() {
                    return pic;
                }

                public long getPrice() {
                    return price;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public long getStatus() {
                    return status;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public long getUsing() {
                    return using;
                }

                /**
                 * Returns the boolean field directly; false when never set.
                 */
                public boolean isIsGive() {
                    return isGive;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }

                /**
                 * Does not touch expireTime or days.
                 */
                public void setExpireDate(long expireDate) {
                    this.expireDate = expireDate;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIsGive(boolean isGive) {
                    this.isGive = isGive;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUsing(long using) {
                    this.using = using;
                }
            }

            /**
             * Describes the leader's membership row. FamilyMemberBeanX and FamilyMemberBeanXX
             * repeat the same fields as separate types.
             */
            public static class FamilyMemberBean implements Serializable {

                private String createTime;
                /**
                 * Not checked against the enclosing FamilyInfoBean.familyId.
                 */
                private long familyId;
                /**
                 * A long with no named positions.
                 */
                private long familyPosition;
                private long id;
                /**
                 * Accessors are isIsInFamily and setIsInFamily because the field name starts with
                 * "is".
                 */
                private boolean isInFamily;
                /**
                 * A String that stays null when never set; nothing requires it to be set when
                 * isInFamily is false.
                 */
                private String quitTime;
                /**
                 * Stored independently of usedDedication; no total is computed or checked.
                 */
                private long remainingDedication;
                private String tid;
                /**
                 * Nothing keeps this equal to the leader's own uid.
                 */
                private long uid;
                private long usedDedication;

                public String getCreateTime() {
                    return createTime;
                }

                public long getFamilyId() {
                    return familyId;
                }

                public long getFamilyPosition() {
                    return familyPosition;
                }

                public long getId() {
                    return id;
                }

                public String getQuitTime() {
                    return quitTime;
                }

                public long getRemainingDedication() {
                    return remainingDedication;
                }

                public String getTid() {
                    return tid;
                }

                public long getUid() {
                    return uid;
                }

                public long getUsedDedication() {
                    return usedDedication;
                }

                /**
                 * Returns false by default, so a record never filled reads as not in the family.
                 */
                public boolean isIsInFamily() {
                    return isInFamily;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setFamilyId(long familyId) {
                    this.familyId = familyId;
                }

                public void setFamilyPosition(long familyPosition) {
                    this.familyPosition = familyPosition;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIsInFamily(boolean isInFamily) {
                    this.isInFamily = isInFamily;
                }

                public void setQuitTime(String quitTime) {
                    this.quitTime = quitTime;
                }

                /**
                 * Accepts any long; nothing stops the value going negative.
                 */
                public void setRemainingDedication(long remainingDedication) {
                    this.remainingDedication = remainingDedication;
                }

                public void setTid(String tid) {
                    this.tid = tid;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public void setUsedDedication(long usedDedication) {
                    this.usedDedication = usedDedication;
                }
            }

            /**
             * One photo entry in LeaderBean.privatePhoto. PrivatePhotoBeanX and PrivatePhotoBeanXX
             * repeat it as separate types.
             */
            public static class PrivatePhotoBean implements Serializable {

                private String createTime;
                /**
                 * A String stored unchanged; an empty or null value is kept.
                 */
                private String photoUrl;
                /**
                 * A long id; duplicates across entries are not detected.
                 */
                private long pid;
                /**
                 * An ordinal that the list does not use for ordering. Callers wanting photos in
                 * seqNo order must sort themselves.
                 */
                private long seqNo;

                public String getCreateTime() {
                    return createTime;
                }

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public long getPid() {
                    return pid;
                }

                public long getSeqNo() {
                    return seqNo;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setPhotoUrl(String photoUrl) {
                    this.photoUrl = photoUrl;
                }

                public void setPid(long pid) {
                    this.pid = pid;
                }

                /**
                 * Setting this does not move the entry within its list.
                 */
                public void setSeqNo(long seqNo) {
                    this.seqNo = seqNo;
                }
            }

            /**
             * Four-field bubble record. UserBubbleVoBeanX and UserBubbleVoBeanXX repeat it as
             * separate types.
             */
            public static class UserBubbleVoBean implements Serializable {

                /**
                 * A long id; 0 when never set.
                 */
                private long bubbleId;
                private String effect;
                private String name;
                private String pic;

                public long getBubbleId() {
                    return bubbleId;
                }

                public String getEffect() {
                    return effect;
                }

                public String getName() {
                    return name;
                }

                public String getPic() {
                    return pic;
                }

                public void setBubbleId(long bubbleId) {
                    this.bubbleId = bubbleId;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }

            /**
             * The leader's headwear record. It is a different type from the imported HeadWearInfo
             * on the outer object, and from UserHeadwearBeanXX through UserHeadwearBeanXXXXX.
             */
            public static class UserHeadwearBean implements Serializable {

                /**
                 * A String time with no parsing.
                 */
                private String buyTime;
                private long comeFrom;
                /**
                 * Stored separately from expireDays and expireTime. No value here is derived from
                 * another.
                 */
                private long days;
                private String effect;
                private long expireDays;
                private String expireTime;
                private long headwearId;
                private String headwearName;
                /**
                 * Read through isIsSale because the field name starts with "is".
                 */
                private boolean isSale;
                private long labelType;
                private String limitDesc;
                /**
                 * Kept alongside price; nothing computes or checks a difference between them.
                 */
                private long originalPrice;
                private String pic;
                private long price;
                /**
                 * A String stored unchanged, with no format check.
                 */
                private String redirectLink;
                private long renewPrice;
                private long status;
                /**
                 * A long with no unit fixed by this code.
                 */
                private long timeInterval;
                private long uid;
                /**
                 * A boolean read through isUsed.
                 */
                private boolean used;

                public String getBuyTime() {
                    return buyTime;
                }

                public long getComeFrom() {
                    return comeFrom;
                }

                public long getDays() {
                    return days;
                }

                public String getEffect() {
                    return effect;
                }

                public long getExpireDays() {
                    return expireDays;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public long getHeadwearId() {
                    return headwearId;
                }

                public String getHeadwearName() {
                    return headwearName;
                }

                public long getLabelType() {
                    return labelType;
                }

                public String getLimitDesc() {
                    return limitDesc;
                }

                public long getOriginalPrice() {
                    return originalPrice;
                }

                public String getPic() {
                    return pic;
                }

                public long getPrice() {
                    return price;
                }

                public String getRedirectLink() {
                    return redirectLink;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public long getStatus() {
                    return status;
                }

                public long getTimeInterval() {
                    return timeInterval;
                }

                public long getUid() {
                    return uid;
                }

                /**
                 * Returns the stored boolean; false by default.
                 */
                public boolean isIsSale() {
                    return isSale;
                }

                /**
                 * False when never set.
                 */
                public boolean isUsed() {
                    return used;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public void setComeFrom(long comeFrom) {
                    this.comeFrom = comeFrom;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }

                public void setExpireDays(long expireDays) {
                    this.expireDays = expireDays;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public void setHeadwearId(long headwearId) {
                    this.headwearId = headwearId;
                }

                public void setHeadwearName(String headwearName) {
                    this.headwearName = headwearName;
                }

                public void setIsSale(boolean isSale) {
                    this.isSale = isSale;
                }

                public void setLabelType(long labelType) {
                    this.labelType = labelType;
                }

                public void setLimitDesc(String limitDesc) {
                    this.limitDesc = limitDesc;
                }

                public void setOriginalPrice(long originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                /**
                 * Accepts any long, including values above originalPrice.
                 */
                public void setPrice(long price) {
                    this.price = price;
                }

                public void setRedirectLink(String redirectLink) {
                    this.redirectLink = redirectLink;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public void setTimeInterval(long timeInterval) {
                    this.timeInterval = timeInterval;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }
            }

            /**
             * Holds three parallel groups of level values: charm, exper and wealth. Each group has
             * an amount, background, large image, level group, level name, level sequence, url and
             * VggCar String. The wealth group's large field is spelled weathLarge, so its
             * accessors are getWeathLarge and setWeathLarge.
             */
            public static class UserLevelVoBean implements Serializable {

                /**
                 * A long. The amount and levelSeq of a group are set separately, and nothing
                 * derives one from the other.
                 */
                private long charmAmount;
                private String charmBackground;
                private String charmLarge;
                /**
                 * A String, while charmLevelSeq is a long; the two are not cross-checked.
                 */
                private String charmLevelGrp;
                private String charmLevelName;
                /**
                 * The numeric level in the charm group; compare levels with this rather than with
                 * the name.
                 */
                private long charmLevelSeq;
                private String charmUrl;
                private String charmVggCar;
                /**
                 * Same layout as the charm group, prefixed exper.
                 */
                private long experAmount;
                private String experBackground;
                private String experLarge;
                private String experLevelGrp;
                private String experLevelName;
                /**
                 * The numeric level for the exper group, 0 when unset.
                 */
                private long experLevelSeq;
                private String experUrl;
                private String experVggCar;
                /**
                 * Same layout again, prefixed wealth.
                 */
                private long wealthAmount;
                private String wealthBackground;
                private String wealthLevelGrp;
                private String wealthLevelName;
                /**
                 * Read through getWealthLevelSeq; defaults to 0.
                 */
                private long wealthLevelSeq;
                private String wealthUrl;
                private String wealthVggCar;
                /**
                 * The wealth group's large field, spelled weathLarge. Code looking for a
                 * wealthLarge accessor will not find one.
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

                /**
                 * Returns the long as stored.
                 */
                public long getCharmLevelSeq() {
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

                public String getExperBackground() {
                    return experBackground;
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

                public long getExperLevelSeq() {
                    return experLevelSeq;
                }

                public String getExperUrl() {
                    return experUrl;
                }

                public String getExperVggCar() {
                    return experVggCar;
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

                public long getWealthLevelSeq() {
                    return wealthLevelSeq;
                }

                public String getWealthUrl() {
                    return wealthUrl;
                }

                public String getWealthVggCar() {
                    return wealthVggCar;
                }

                /**
                 * The only accessor for the wealth group's large field.
                 */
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

                public void setCharmLevelSeq(long charmLevelSeq) {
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

                public void setExperBackground(String experBackground) {
                    this.experBackground = experBackground;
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

                public void setExperLevelSeq(long experLevelSeq) {
                    this.experLevelSeq = experLevelSeq;
                }

                public void setExperUrl(String experUrl) {
                    this.experUrl = experUrl;
                }

                public void setExperVggCar(String experVggCar) {
                    this.experVggCar = experVggCar;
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

                public void setWealthLevelSeq(long wealthLevelSeq) {
                    this.wealthLevelSeq = wealthLevelSeq;
                }

                public void setWealthUrl(String wealthUrl) {
                    this.wealthUrl = wealthUrl;
                }

                public void setWealthVggCar(String wealthVggCar) {
                    this.wealthVggCar = wealthVggCar;
                }

                /**
                 * Writes the weathLarge field; there is no setter spelled with wealthLarge.
                 */
                public void setWeathLarge(String weathLarge) {
                    this.weathLarge = weathLarge;
                }
            }

            /**
             * The leader's nameplate. It has the same simple name as
             * MsgAttentionBean.UserNamePlateBean but is a separate type with no status field.
             * UserNamePlateBeanX, XXX and XXXX add a status field that this type lacks.
             */
            public static class UserNamePlateBean implements Serializable {

                private String buyTime;
                private long comeFrom;
                private long days;
                /**
                 * A boolean read through isExistAudit.
                 */
                private boolean existAudit;
                /**
                 * Kept separately from days and expireTime, with no consistency check.
                 */
                private long expireDays;
                private String expireTime;
                /**
                 * Read through isIsSale.
                 */
                private boolean isSale;
                private String namePlateName;
                /**
                 * One of two ids here; userNameplateId below is stored separately and nothing
                 * links them.
                 */
                private long nameplateId;
                private String pic;
                private long price;
                private long renewPrice;
                private String textDesc;
                private long uid;
                private boolean used;
                /**
                 * Independent of nameplateId.
                 */
                private long userNameplateId;

                public String getBuyTime() {
                    return buyTime;
                }

                public long getComeFrom() {
                    return comeFrom;
                }

                public long getDays() {
                    return days;
                }

                public long getExpireDays() {
                    return expireDays;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public String getNamePlateName() {
                    return namePlateName;
                }

                public long getNameplateId() {
                    return nameplateId;
                }

                public String getPic() {
                    return pic;
                }

                public long getPrice() {
                    return price;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public String getTextDesc() {
                    return textDesc;
                }

                public long getUid() {
                    return uid;
                }

                public long getUserNameplateId() {
                    return userNameplateId;
                }

                /**
                 * Returns false by default.
                 */
                public boolean isExistAudit() {
                    return existAudit;
                }

                public boolean isIsSale() {
                    return isSale;
                }

                public boolean isUsed() {
                    return used;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public void setComeFrom(long comeFrom) {
                    this.comeFrom = comeFrom;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public void setExistAudit(boolean existAudit) {
                    this.existAudit = existAudit;
                }

                public void setExpireDays(long expireDays) {
                    this.expireDays = expireDays;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public void setIsSale(boolean isSale) {
                    this.isSale = isSale;
                }

                public void setNamePlateName(String namePlateName) {
                    this.namePlateName = namePlateName;
                }

                public void setNameplateId(long nameplateId) {
                    this.nameplateId = nameplateId;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public void setTextDesc(String textDesc) {
                    this.textDesc = textDesc;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }

                public void setUserNameplateId(long userNameplateId) {
                    this.userNameplateId = userNameplateId;
                }
            }

            /**
             * One entry of LeaderBean.userRankList. UserRankListBeanX and UserRankListBeanXX
             * repeat it as separate types.
             */
            public static class UserRankListBean implements Serializable {

                private String avatar;
                private String badge;
                /**
                 * A long level, while charmUrl is a String kept beside it.
                 */
                private long charmSeq;
                private String charmUrl;
                private long erbanNo;
                private long experSeq;
                private String experUrl;
                private long gender;
                /**
                 * A long with no lower bound.
                 */
                private long goldAmount;
                /**
                 * A boolean read through isHide; it does not remove the entry from any list.
                 */
                private boolean hide;
                private String micDecorate;
                private String nick;
                /**
                 * A plain long. Entries are not sorted or de-duplicated by this value.
                 */
                private long ranking;
                /**
                 * Free text; no set of allowed values is enforced.
                 */
                private String rankingType;
                private long uid;

                public String getAvatar() {
                    return avatar;
                }

                public String getBadge() {
                    return badge;
                }

                public long getCharmSeq() {
                    return charmSeq;
                }

                public String getCharmUrl() {
                    return charmUrl;
                }

                public long getErbanNo() {
                    return erbanNo;
                }

                public long getExperSeq() {
                    return experSeq;
                }

                public String getExperUrl() {
                    return experUrl;
                }

                public long getGender() {
                    return gender;
                }

                public long getGoldAmount() {
                    return goldAmount;
                }

                public String getMicDecorate() {
                    return micDecorate;
                }

                public String getNick() {
                    return nick;
                }

                public long getRanking() {
                    return ranking;
                }

                public String getRankingType() {
                    return rankingType;
                }

                public long getUid() {
                    return uid;
                }

                /**
                 * Returns false when never set.
                 */
                public boolean isHide() {
                    return hide;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setBadge(String badge) {
                    this.badge = badge;
                }

                public void setCharmSeq(long charmSeq) {
                    this.charmSeq = charmSeq;
                }

                public void setCharmUrl(String charmUrl) {
                    this.charmUrl = charmUrl;
                }

                public void setErbanNo(long erbanNo) {
                    this.erbanNo = erbanNo;
                }

                public void setExperSeq(long experSeq) {
                    this.experSeq = experSeq;
                }

                public void setExperUrl(String experUrl) {
                    this.experUrl = experUrl;
                }

                public void setGender(long gender) {
                    this.gender = gender;
                }

                public void setGoldAmount(long goldAmount) {
                    this.goldAmount = goldAmount;
                }

                public void setHide(boolean hide) {
                    this.hide = hide;
                }

                public void setMicDecorate(String micDecorate) {
                    this.micDecorate = micDecorate;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                /**
                 * Does not reorder the entry within the list it belongs to.
                 */
                public void setRanking(long ranking) {
                    this.ranking = ranking;
                }

                public void setRankingType(String rankingType) {
                    this.rankingType = rankingType;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }
            }
        }
    }

    /**
     * Implements Serializable with no declared serialVersionUID, so field changes alter the
     * derived id and break reading of older streams. Reached from the outer type through
     * getUserInRoom.
     */
    public static class UserInRoomBean implements Serializable {

        /**
         * Stored separately from the outer object's gender; no check that they match.
         */
        private long gender;
        /**
         * Read through isIsFavor and written through setIsFavor because the field name starts with
         * "is".
         */
        private boolean isFavor;
        /**
         * A long despite the "is" prefix, so it uses getIsPermitRoom.
         */
        private long isPermitRoom;
        /**
         * A full profile record of its own, null until set.
         */
        private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean kryptonRankVo;
        /**
         * A list of Strings, null until set and returned by reference.
         */
        private List<String> miniRank;
        /**
         * Same treatment as miniRank: no copy, no size limit, null by default.
         */
        private List<String> miniWealthRank;
        /**
         * Null until set; each entry carries its own sender profile tree.
         */
        private List<MsgAttentionBean.UserInRoomBean.RedPacketListBean> redPacketList;
        /**
         * A long id, 0 when unset.
         */
        private long roomId;
        /**
         * Free text stored unchanged.
         */
        private String roomTag;
        private String title;
        /**
         * Not checked against MsgAttentionBean.uid or any other uid.
         */
        private long uid;

        public long getGender() {
            return gender;
        }

        public long getIsPermitRoom() {
            return isPermitRoom;
        }

        /**
         * Returns the stored record or null.
         */
        public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean getKryptonRankVo() {
            return kryptonRankVo;
        }

        /**
         * The live list; changes made by the caller stay in this bean.
         */
        public List<String> getMiniRank() {
            return miniRank;
        }

        public List<String> getMiniWealthRank() {
            return miniWealthRank;
        }

        /**
         * Returns the list itself or null. Code iterating it must handle null.
         */
        public List<MsgAttentionBean.UserInRoomBean.RedPacketListBean> getRedPacketList() {
            return redPacketList;
        }

        public long getRoomId() {
            return roomId;
        }

        public String getRoomTag() {
            return roomTag;
        }

        public String getTitle() {
            return title;
        }

        public long getUid() {
            return uid;
        }

        /**
         * Returns false unless setIsFavor(true) was called.
         */
        public boolean isIsFavor() {
            return isFavor;
        }

        public void setGender(long gender) {
            this.gender = gender;
        }

        public void setIsFavor(boolean isFavor) {
            this.isFavor = isFavor;
        }

        public void setIsPermitRoom(long isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public void setKryptonRankVo(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean kryptonRankVo) {
            this.kryptonRankVo = kryptonRankVo;
        }

        /**
         * Stores the list reference as given.
         */
        public void setMiniRank(List<String> miniRank) {
            this.miniRank = miniRank;
        }

        public void setMiniWealthRank(List<String> miniWealthRank) {
            this.miniWealthRank = miniWealthRank;
        }

        /**
         * Keeps the caller's list; later additions made by the caller become visible here.
         */
        public void setRedPacketList(List<MsgAttentionBean.UserInRoomBean.RedPacketListBean> redPacketList) {
            this.redPacketList = redPacketList;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public void setRoomTag(String roomTag) {
            this.roomTag = roomTag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }


        /**
         * A profile record with most of the outer type's fields. It lacks focusStatus, onlineType,
         * remark, specialLike and userInRoom, and uses its own X-suffixed family, headwear, level
         * and nameplate types. A value cannot be assigned to a MsgAttentionBean or back, because
         * the types are unrelated.
         */
        public static class KryptonRankVoBean implements Serializable {

            private long anchorRoomUid;
            private String avatar;
            private String birth;
            private long erbanNo;
            /**
             * Typed FamilyInfoBeanX, not FamilyInfoBean, even though the fields match.
             */
            private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX familyInfo;
            private long gender;
            /**
             * A long despite the "is" prefix, read via getIsFollowInRoom.
             */
            private long isFollowInRoom;
            private String nick;
            private long uid;
            private String userDesc;
            /**
             * A local headwear type, not the imported HeadWearInfo the outer type uses.
             */
            private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserHeadwearBeanXXX userHeadwear;
            /**
             * UserLevelVoBeanXX, one of five separate level types in this file.
             */
            private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserLevelVoBeanXX userLevelVo;
            /**
             * UserNamePlateBeanXX, which has no status field.
             */
            private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserNamePlateBeanXX userNamePlate;
            private String userTitle;

            public long getAnchorRoomUid() {
                return anchorRoomUid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBirth() {
                return birth;
            }

            public long getErbanNo() {
                return erbanNo;
            }

            /**
             * Returns null when no family was set.
             */
            public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX getFamilyInfo() {
                return familyInfo;
            }

            public long getGender() {
                return gender;
            }

            public long getIsFollowInRoom() {
                return isFollowInRoom;
            }

            public String getNick() {
                return nick;
            }

            public long getUid() {
                return uid;
            }

            public String getUserDesc() {
                return userDesc;
            }

            /**
             * Returns the stored headwear object or null.
             */
            public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserHeadwearBeanXXX getUserHeadwear() {
                return userHeadwear;
            }

            public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserLevelVoBeanXX getUserLevelVo() {
                return userLevelVo;
            }

            public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserNamePlateBeanXX getUserNamePlate() {
                return userNamePlate;
            }

            public String getUserTitle() {
                return userTitle;
            }

            public void setAnchorRoomUid(long anchorRoomUid) {
                this.anchorRoomUid = anchorRoomUid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setErbanNo(long erbanNo) {
                this.erbanNo = erbanNo;
            }

            /**
             * Stores the family reference without copying it.
             */
            public void setFamilyInfo(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX familyInfo) {
                this.familyInfo = familyInfo;
            }

            public void setGender(long gender) {
                this.gender = gender;
            }

            public void setIsFollowInRoom(long isFollowInRoom) {
                this.isFollowInRoom = isFollowInRoom;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }

            public void setUserDesc(String userDesc) {
                this.userDesc = userDesc;
            }

            public void setUserHeadwear(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserHeadwearBeanXXX userHeadwear) {
                this.userHeadwear = userHeadwear;
            }

            public void setUserLevelVo(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserLevelVoBeanXX userLevelVo) {
                this.userLevelVo = userLevelVo;
            }

            public void setUserNamePlate(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.UserNamePlateBeanXX userNamePlate) {
                this.userNamePlate = userNamePlate;
            }

            public void setUserTitle(String userTitle) {
                this.userTitle = userTitle;
            }

            /**
             * Matches FamilyInfoBean field for field but is a distinct type. Copying between them
             * means calling each setter with each getter's value.
             */
            public static class FamilyInfoBeanX implements Serializable {

                /**
                 * A String time, unparsed.
                 */
                private String createTime;
                /**
                 * Not compared with familyLevel's memberLimit.
                 */
                private long currentMemberCount;
                private String familyAnnouncement;
                private long familyExperience;
                private long familyId;
                private String familyIntro;
                /**
                 * FamilyLevelBeanX, null until set.
                 */
                private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.FamilyLevelBeanX familyLevel;
                private String familyName;
                private long familyStatus;
                private String icon;
                /**
                 * The leader record, kept independently of leaderUid below; nothing keeps them
                 * equal.
                 */
                private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX leader;
                /**
                 * A long, while managerUids holds Strings.
                 */
                private long leaderUid;
                /**
                 * The live list of String ids, null until set.
                 */
                private List<String> managerUids;
                private String tid;
                /**
                 * No length check on this list.
                 */
                private List<String> top3;
                /**
                 * A String, like the other family updateTime fields.
                 */
                private String updateTime;
                private long verifyType;

                public String getCreateTime() {
                    return createTime;
                }

                public long getCurrentMemberCount() {
                    return currentMemberCount;
                }

                public String getFamilyAnnouncement() {
                    return familyAnnouncement;
                }

                public long getFamilyExperience() {
                    return familyExperience;
                }

                public long getFamilyId() {
                    return familyId;
                }

                public String getFamilyIntro() {
                    return familyIntro;
                }

                public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.FamilyLevelBeanX getFamilyLevel() {
                    return familyLevel;
                }

                public String getFamilyName() {
                    return familyName;
                }

                public long getFamilyStatus() {
                    return familyStatus;
                }

                public String getIcon() {
                    return icon;
                }

                /**
                 * Returns the stored leader or null.
                 */
                public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX getLeader() {
                    return leader;
                }

                public long getLeaderUid() {
                    return leaderUid;
                }

                /**
                 * Returns the list by reference, not a copy.
                 */
                public List<String> getManagerUids() {
                    return managerUids;
                }

                public String getTid() {
                    return tid;
                }

                /**
                 * Same live-reference behaviour as getManagerUids.
                 */
                public List<String> getTop3() {
                    return top3;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public long getVerifyType() {
                    return verifyType;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCurrentMemberCount(long currentMemberCount) {
                    this.currentMemberCount = currentMemberCount;
                }

                public void setFamilyAnnouncement(String familyAnnouncement) {
                    this.familyAnnouncement = familyAnnouncement;
                }

                public void setFamilyExperience(long familyExperience) {
                    this.familyExperience = familyExperience;
                }

                public void setFamilyId(long familyId) {
                    this.familyId = familyId;
                }

                public void setFamilyIntro(String familyIntro) {
                    this.familyIntro = familyIntro;
                }

                public void setFamilyLevel(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.FamilyLevelBeanX familyLevel) {
                    this.familyLevel = familyLevel;
                }

                public void setFamilyName(String familyName) {
                    this.familyName = familyName;
                }

                public void setFamilyStatus(long familyStatus) {
                    this.familyStatus = familyStatus;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                /**
                 * Leaves leaderUid unchanged.
                 */
                public void setLeader(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX leader) {
                    this.leader = leader;
                }

                public void setLeaderUid(long leaderUid) {
                    this.leaderUid = leaderUid;
                }

                /**
                 * Keeps the caller's list object.
                 */
                public void setManagerUids(List<String> managerUids) {
                    this.managerUids = managerUids;
                }

                public void setTid(String tid) {
                    this.tid = tid;
                }

                public void setTop3(List<String> top3) {
                    this.top3 = top3;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setVerifyType(long verifyType) {
                    this.verifyType = verifyType;
                }

                /**
                 * Same fields as FamilyLevelBean, as a separate type reached through
                 * FamilyInfoBeanX.getFamilyLevel.
                 */
                public static class FamilyLevelBeanX implements Serializable {

                    private long amount;
                    private String backgroundUrl;
                    private String createTime;
                    private String headdressUrl;
                    private long id;
                    private String levelName;
                    /**
                     * The numeric level; compare levels with this rather than levelName.
                     */
                    private long levelSeq;
                    /**
                     * Not enforced against any member count.
                     */
                    private long memberLimit;
                    private String rankUrl;
                    private long status;

                    public long getAmount() {
                        return amount;
                    }

                    public String getBackgroundUrl() {
                        return backgroundUrl;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getHeaddressUrl() {
                        return headdressUrl;
                    }

                    public long getId() {
                        return id;
                    }

                    public String getLevelName() {
                        return levelName;
                    }

                    public long getLevelSeq() {
                        return levelSeq;
                    }

                    public long getMemberLimit() {
                        return memberLimit;
                    }

                    public String getRankUrl() {
                        return rankUrl;
                    }

                    public long getStatus() {
                        return status;
                    }

                    public void setAmount(long amount) {
                        this.amount = amount;
                    }

                    public void setBackgroundUrl(String backgroundUrl) {
                        this.backgroundUrl = backgroundUrl;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setHeaddressUrl(String headdressUrl) {
                        this.headdressUrl = headdressUrl;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setLevelName(String levelName) {
                        this.levelName = levelName;
                    }

                    public void setLevelSeq(long levelSeq) {
                        this.levelSeq = levelSeq;
                    }

                    public void setMemberLimit(long memberLimit) {
                        this.memberLimit = memberLimit;
                    }

                    public void setRankUrl(String rankUrl) {
                        this.rankUrl = rankUrl;
                    }

                    public void setStatus(long status) {
                        this.status = status;
                    }
                }

                /**
                 * Mirrors LeaderBean field for field with X-suffixed sub-types. The isBind and
                 * similar booleans get isIs accessors here too.
                 */
                public static class LeaderBeanX implements Serializable {

                    private long anchorRoomUid;
                    private String avatar;
                    private long bindType;
                    private String birth;
                    private String cardBorder;
                    /**
                     * CarportBeanX, null until set.
                     */
                    private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.CarportBeanX carport;
                    private long defUser;
                    private long emotion;
                    private String entryEffect;
                    private long erbanNo;
                    /**
                     * FamilyMemberBeanX, null until set.
                     */
                    private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.FamilyMemberBeanX familyMember;
                    private long fansNum;
                    private long followNum;
                    private long gender;
                    private boolean hasPrettyErbanNo;
                    private boolean hasRegPacket;
                    /**
                     * A long despite the "has" prefix, so it is read via getHasValuePack.
                     */
                    private long hasValuePack;
                    private String invitationCode;
                    private long inviterUid;
                    /**
                     * Accessors are isIsBindAlipay and setIsBindAlipay, as in LeaderBean.
                     */
                    private boolean isBindAlipay;
                    private boolean isBindPasswd;
                    private boolean isBindPaymentPwd;
                    private boolean isBindPhone;
                    private boolean isBindSecurityPwd;
                    private boolean isCashWhite;
                    private boolean isCertified;
                    /**
                     * A long, read via getIsFollowInRoom.
                     */
                    private long isFollowInRoom;
                    /**
                     * A long, read via getIsPubBirth.
                     */
                    private long isPubBirth;
                    private long likedCount;
                    private boolean newUser;
                    private String nick;
                    private long operType;
                    private long orderGrabStatus;
                    /**
                     * A single String; any splitting happens elsewhere.
                     */
                    private String personLabelIds;
                    private String phone;
                    /**
                     * Null until set; order is as supplied.
                     */
                    private List<MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.PrivatePhotoBeanX> privatePhoto;
                    private String region;
                    private long securityMode;
                    private long star;
                    private long uid;
                    private boolean unfreezeTransfer;
                    private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserBubbleVoBeanX userBubbleVo;
                    private String userDesc;
                    /**
                     * UserHeadwearBeanXX, one of several separate headwear types.
                     */
                    private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserHeadwearBeanXX userHeadwear;
                    /**
                     * UserLevelVoBeanX, which keeps the weathLarge spelling.
                     */
                    private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserLevelVoBeanX userLevelVo;
                    /**
                     * UserNamePlateBeanX, which, unlike the LeaderBean version, has a status
                     * field.
                     */
                    private MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserNamePlateBeanX userNamePlate;
                    /**
                     * Null until set and not sorted by ranking.
                     */
                    private List<MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserRankListBeanX> userRankList;
                    /**
                     * A String list returned by reference.
                     */
                    private List<String> userTagList;
                    private String userTitle;
                    private String userVoice;
                    /**
                     * A long with no unit fixed here.
                     */
                    private long voiceDura;

                    public long getAnchorRoomUid() {
                        return anchorRoomUid;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public long getBindType() {
                        return bindType;
                    }

                    public String getBirth() {
                        return birth;
                    }

                    public String getCardBorder() {
                        return cardBorder;
                    }

                    public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.CarportBeanX getCarport() {
                        return carport;
                    }

                    public long getDefUser() {
                        return defUser;
                    }

                    public long getEmotion() {
                        return emotion;
                    }

                    public String getEntryEffect() {
                        return entryEffect;
                    }

                    public long getErbanNo() {
                        return erbanNo;
                    }

                    public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.FamilyMemberBeanX getFamilyMember() {
                        return familyMember;
                    }

                    public long getFansNum() {
                        return fansNum;
                    }

                    public long getFollowNum() {
                        return followNum;
                    }

                    public long getGender() {
                        return gender;
                    }

                    public long getHasValuePack() {
                        return hasValuePack;
                    }

                    public String getInvitationCode() {
                        return invitationCode;
                    }

                    public long getInviterUid() {
                        return inviterUid;
                    }

                    public long getIsFollowInRoom() {
                        return isFollowInRoom;
                    }

                    public long getIsPubBirth() {
                        return isPubBirth;
                    }

                    public long getLikedCount() {
                        return likedCount;
                    }

                    public String getNick() {
                        return nick;
                    }

                    public long getOperType() {
                        return operType;
                    }

                    public long getOrderGrabStatus() {
                        return orderGrabStatus;
                    }

                    public String getPersonLabelIds() {
                        return personLabelIds;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    /**
                     * Returns the live list.
                     */
                    public List<MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.PrivatePhotoBeanX> getPrivatePhoto() {
                        return privatePhoto;
                    }

                    public String getRegion() {
                        return region;
                    }

                    public long getSecurityMode() {
                        return securityMode;
                    }

                    public long getStar() {
                        return star;
                    }

                    public long getUid() {
                        return uid;
                    }

                    public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserBubbleVoBeanX getUserBubbleVo() {
                        return userBubbleVo;
                    }

                    public String getUserDesc() {
                        return userDesc;
                    }

                    public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserHeadwearBeanXX getUserHeadwear() {
                        return userHeadwear;
                    }

                    public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserLevelVoBeanX getUserLevelVo() {
                        return userLevelVo;
                    }

                    public MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserNamePlateBeanX getUserNamePlate() {
                        return userNamePlate;
                    }

                    /**
                     * Returns the list itself or null.
                     */
                    public List<MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserRankListBeanX> getUserRankList() {
                        return userRankList;
                    }

                    /**
                     * Returns the stored list, so caller edits affect this record.
                     */
                    public List<String> getUserTagList() {
                        return userTagList;
                    }

                    public String getUserTitle() {
                        return userTitle;
                    }

                    public String getUserVoice() {
                        return userVoice;
                    }

                    public long getVoiceDura() {
                        return voiceDura;
                    }

                    public boolean isHasPrettyErbanNo() {
                        return hasPrettyErbanNo;
                    }

                    public boolean isHasRegPacket() {
                        return hasRegPacket;
                    }

                    /**
                     * Returns the boolean field; false by default.
                     */
                    public boolean isIsBindAlipay() {
                        return isBindAlipay;
                    }

                    public boolean isIsBindPasswd() {
                        return isBindPasswd;
                    }

                    public boolean isIsBindPaymentPwd() {
                        return isBindPaymentPwd;
                    }

                    public boolean isIsBindPhone() {
                        return isBindPhone;
                    }

                    public boolean isIsBindSecurityPwd() {
                        return isBindSecurityPwd;
                    }

                    public boolean isIsCashWhite() {
                        return isCashWhite;
                    }

                    public boolean isIsCertified() {
                        return isCertified;
                    }

                    public boolean isNewUser() {
                        return newUser;
                    }

                    public boolean isUnfreezeTransfer() {
                        return unfreezeTransfer;
                    }

                    public void setAnchorRoomUid(long anchorRoomUid) {
                        this.anchorRoomUid = anchorRoomUid;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setBindType(long bindType) {
                        this.bindType = bindType;
                    }

                    public void setBirth(String birth) {
                        this.birth = birth;
                    }

                    public void setCardBorder(String cardBorder) {
                        this.cardBorder = cardBorder;
                    }

                    public void setCarport(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.CarportBeanX carport) {
                        this.carport = carport;
                    }

                    public void setDefUser(long defUser) {
                        this.defUser = defUser;
                    }

                    public void setEmotion(long emotion) {
                        this.emotion = emotion;
                    }

                    public void setEntryEffect(String entryEffect) {
                        this.entryEffect = entryEffect;
                    }

                    public void setErbanNo(long erbanNo) {
                        this.erbanNo = erbanNo;
                    }

                    public void setFamilyMember(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.FamilyMemberBeanX familyMember) {
                        this.familyMember = familyMember;
                    }

                    public void setFansNum(long fansNum) {
                        this.fansNum = fansNum;
                    }

                    public void setFollowNum(long followNum) {
                        this.followNum = followNum;
                    }

                    public void setGender(long gender) {
                        this.gender = gender;
                    }

                    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
                        this.hasPrettyErbanNo = hasPrettyErbanNo;
                    }

                    public void setHasRegPacket(boolean hasRegPacket) {
                        this.hasRegPacket = hasRegPacket;
                    }

                    public void setHasValuePack(long hasValuePack) {
                        this.hasValuePack = hasValuePack;
                    }

                    public void setInvitationCode(String invitationCode) {
                        this.invitationCode = invitationCode;
                    }

                    public void setInviterUid(long inviterUid) {
                        this.inviterUid = inviterUid;
                    }

                    public void setIsBindAlipay(boolean isBindAlipay) {
                        this.isBindAlipay = isBindAlipay;
                    }

                    public void setIsBindPasswd(boolean isBindPasswd) {
                        this.isBindPasswd = isBindPasswd;
                    }

                    public void setIsBindPaymentPwd(boolean isBindPaymentPwd) {
                        this.isBindPaymentPwd = isBindPaymentPwd;
                    }

                    public void setIsBindPhone(boolean isBindPhone) {
                        this.isBindPhone = isBindPhone;
                    }

                    public void setIsBindSecurityPwd(boolean isBindSecurityPwd) {
                        this.isBindSecurityPwd = isBindSecurityPwd;
                    }

                    public void setIsCashWhite(boolean isCashWhite) {
                        this.isCashWhite = isCashWhite;
                    }

                    public void setIsCertified(boolean isCertified) {
                        this.isCertified = isCertified;
                    }

                    public void setIsFollowInRoom(long isFollowInRoom) {
                        this.isFollowInRoom = isFollowInRoom;
                    }

                    public void setIsPubBirth(long isPubBirth) {
                        this.isPubBirth = isPubBirth;
                    }

                    public void setLikedCount(long likedCount) {
                        this.likedCount = likedCount;
                    }

                    public void setNewUser(boolean newUser) {
                        this.newUser = newUser;
                    }

                    public void setNick(String nick) {
                        this.nick = nick;
                    }

                    public void setOperType(long operType) {
                        this.operType = operType;
                    }

                    public void setOrderGrabStatus(long orderGrabStatus) {
                        this.orderGrabStatus = orderGrabStatus;
                    }

                    public void setPersonLabelIds(String personLabelIds) {
                        this.personLabelIds = personLabelIds;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    /**
                     * Stores the list reference without copying it.
                     */
                    public void setPrivatePhoto(List<MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.PrivatePhotoBeanX> privatePhoto) {
                        this.privatePhoto = privatePhoto;
                    }

                    public void setRegion(String region) {
                        this.region = region;
                    }

                    public void setSecurityMode(long securityMode) {
                        this.securityMode = securityMode;
                    }

                    public void setStar(long star) {
                        this.star = star;
                    }

                    public void setUid(long uid) {
                        this.uid = uid;
                    }

                    public void setUnfreezeTransfer(boolean unfreezeTransfer) {
                        this.unfreezeTransfer = unfreezeTransfer;
                    }

                    public void setUserBubbleVo(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserBubbleVoBeanX userBubbleVo) {
                        this.userBubbleVo = userBubbleVo;
                    }

                    public void setUserDesc(String userDesc) {
                        this.userDesc = userDesc;
                    }

                    public void setUserHeadwear(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserHeadwearBeanXX userHeadwear) {
                        this.userHeadwear = userHeadwear;
                    }

                    public void setUserLevelVo(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserLevelVoBeanX userLevelVo) {
                        this.userLevelVo = userLevelVo;
                    }

                    public void setUserNamePlate(MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserNamePlateBeanX userNamePlate) {
                        this.userNamePlate = userNamePlate;
                    }

                    /**
                     * Keeps the caller's list as is.
                     */
                    public void setUserRankList(List<MsgAttentionBean.UserInRoomBean.KryptonRankVoBean.FamilyInfoBeanX.LeaderBeanX.UserRankListBeanX> userRankList) {
                        this.userRankList = userRankList;
                    }

                    public void setUserTagList(List<String> userTagList) {
                        this.userTagList = userTagList;
                    }

                    public void setUserTitle(String userTitle) {
                        this.userTitle = userTitle;
                    }

                    public void setUserVoice(String userVoice) {
                        this.userVoice = userVoice;
                    }

                    public void setVoiceDura(long voiceDura) {
                        this.voiceDura = voiceDura;
                    }

                    /**
                     * Same fields as CarportBean, under a separate type.
                     */
                    public static class CarportBeanX implements Serializable {

                        private long days;
                        private String effect;
                        /**
                         * A long kept apart from the String expireTime; no agreement is checked.
                         */
                        private long expireDate;
                        private String expireTime;
                        private long id;
                        /**
                         * Read via isIsGive.
                         */
                        private boolean isGive;
                        private String name;
                        private String pic;
                        private long price;
                        private long renewPrice;
                        private long status;
                        /**
                         * A long, as in CarportBean.
                         */
                        private long updateTime;
                        private long using;

                        public long getDays() {
                            return days;
                        }

                        public String getEffect() {
                            return effect;
                        }

                        public long getExpireDate() {
                            return expireDate;
                        }

                        public String getExpireTime() {
                            return expireTime;
                        }

                        public long getId() {
                            return id;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public long getPrice() {
                            return price;
                        }

                        public long getRenewPrice() {
                            return renewPrice;
                        }

                        public long getStatus() {
                            return status;
                        }

                        public long getUpdateTime() {
                            return updateTime;
                        }

                        public long getUsing() {
                            return using;
                        }

                        /**
                         * Returns false unless set.
                         */
                        public boolean isIsGive() {
                            return isGive;
                        }

                        public void setDays(long days) {
                            this.days = days;
                        }

                        public void setEffect(String effect) {
                            this.effect = effect;
                        }

                        public void setExpireDate(long expireDate) {
                            this.expireDate = expireDate;
                        }

                        public void setExpireTime(String expireTime) {
                            this.expireTime = expireTime;
                        }

                        public void setId(long id) {
                            this.id = id;
                        }

                        public void setIsGive(boolean isGive) {
                            this.isGive = isGive;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }

                        public void setPrice(long price) {
                            this.price = price;
                        }

                        public void setRenewPrice(long renewPrice) {
                            this.renewPrice = renewPrice;
                        }

                        public void setStatus(long status) {
                            this.status = status;
                        }

                        public void setUpdateTime(long updateTime) {
                            this.updateTime = updateTime;
                        }

                        public void setUsing(long using) {
                            this.using = using;
                        }
                    }

                    /**
                     * Same fields as FamilyMemberBean, under a separate type.
                     */
                    public static class FamilyMemberBeanX implements Serializable {

                        private String createTime;
                        private long familyId;
                        private long familyPosition;
                        private long id;
                        /**
                         * Accessors are isIsInFamily and setIsInFamily.
                         */
                        private boolean isInFamily;
                        private String quitTime;
                        /**
                         * Stored independently of usedDedication.
                         */
                        private long remainingDedication;
                        private String tid;
                        private long uid;
                        private long usedDedication;

                        public String getCreateTime() {
                            return createTime;
                        }

                        public long getFamilyId() {
                            return familyId;
                        }

                        public long getFamilyPosition() {
                            return familyPosition;
                        }

                        public long getId() {
                            return id;
                        }

                        public String getQuitTime() {
                            return quitTime;
                        }

                        public long getRemainingDedication() {
                            return remainingDedication;
                        }

                        public String getTid() {
                            return tid;
                        }

                        public long getUid() {
                            return uid;
                        }

                        public long getUsedDedication() {
                            return usedDedication;
                        }

                        /**
                         * Returns false by default.
                         */
                        public boolean isIsInFamily() {
                            return isInFamily;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setFamilyId(long familyId) {
                            this.familyId = familyId;
                        }

                        public void setFamilyPosition(long familyPosition) {
                            this.familyPosition = familyPosition;
                        }

                        public void setId(long id) {
                            this.id = id;
                        }

                        public void setIsInFamily(boolean isInFamily) {
                            this.isInFamily = isInFamily;
                        }

                        public void setQuitTime(String quitTime) {
                            this.quitTime = quitTime;
                        }

                        public void setRemainingDedication(long remainingDedication) {
                            this.remainingDedication = remainingDedication;
                        }

                        public void setTid(String tid) {
                            this.tid = tid;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }

                        public void setUsedDedication(long usedDedication) {
                            this.usedDedication = usedDedication;
                        }
                    }

                    /**
                     * Same fields as PrivatePhotoBean; seqNo is stored but never used to order the
                     * list.
                     */
                    public static class PrivatePhotoBeanX implements Serializable {

                        private String createTime;
                        private String photoUrl;
                        private long pid;
                        /**
                         * Duplicates and gaps are accepted.
                         */
                        private long seqNo;

                        public String getCreateTime() {
                            return createTime;
                        }

                        public String getPhotoUrl() {
                            return photoUrl;
                        }

                        public long getPid() {
                            return pid;
                        }

                        public long getSeqNo() {
                            return seqNo;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setPhotoUrl(String photoUrl) {
                            this.photoUrl = photoUrl;
                        }

                        public void setPid(long pid) {
                            this.pid = pid;
                        }

                        public void setSeqNo(long seqNo) {
                            this.seqNo = seqNo;
                        }
                    }

                    /**
                     * Same four fields as UserBubbleVoBean.
                     */
                    public static class UserBubbleVoBeanX implements Serializable {

                        private long bubbleId;
                        private String effect;
                        private String name;
                        private String pic;

                        public long getBubbleId() {
                            return bubbleId;
                        }

                        public String getEffect() {
                            return effect;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public void setBubbleId(long bubbleId) {
                            this.bubbleId = bubbleId;
                        }

                        public void setEffect(String effect) {
                            this.effect = effect;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }
                    }

                    /**
                     * Same fields as UserHeadwearBean, under a separate type.
                     */
                    public static class UserHeadwearBeanXX implements Serializable {

                        private String buyTime;
                        private long comeFrom;
                        private long days;
                        private String effect;
                        /**
                         * Not derived from days or expireTime.
                         */
                        private long expireDays;
                        private String expireTime;
                        private long headwearId;
                        private String headwearName;
                        /**
                         * Read through isIsSale.
                         */
                        private boolean isSale;
                        private long labelType;
                        private String limitDesc;
                        /**
                         * Nothing compares this with price.
                         */
                        private long originalPrice;
                        private String pic;
                        private long price;
                        private String redirectLink;
                        private long renewPrice;
                        private long status;
                        private long timeInterval;
                        private long uid;
                        /**
                         * Read through isUsed.
                         */
                        private boolean used;

                        public String getBuyTime() {
                            return buyTime;
                        }

                        public long getComeFrom() {
                            return comeFrom;
                        }

                        public long getDays() {
                            return days;
                        }

                        public String getEffect() {
                            return effect;
                        }

                        public long getExpireDays() {
                            return expireDays;
                        }

                        public String getExpireTime() {
                            return expireTime;
                        }

                        public long getHeadwearId() {
                            return headwearId;
                        }

                        public String getHeadwearName() {
                            return headwearName;
                        }

                        public long getLabelType() {
                            return labelType;
                        }

                        public String getLimitDesc() {
                            return limitDesc;
                        }

                        public long getOriginalPrice() {
                            return originalPrice;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public long getPrice() {
                            return price;
                        }

                        public String getRedirectLink() {
                            return redirectLink;
                        }

                        public long getRenewPrice() {
                            return renewPrice;
                        }

                        public long getStatus() {
                            return status;
                        }

                        public long getTimeInterval() {
                            return timeInterval;
                        }

                        public long getUid() {
                            return uid;
                        }

                        /**
                         * Returns the boolean as stored.
                         */
                        public boolean isIsSale() {
                            return isSale;
                        }

                        public boolean isUsed() {
                            return used;
                        }

                        public void setBuyTime(String buyTime) {
                            this.buyTime = buyTime;
                        }

                        public void setComeFrom(long comeFrom) {
                            this.comeFrom = comeFrom;
                        }

                        public void setDays(long days) {
                            this.days = days;
                        }

                        public void setEffect(String effect) {
                            this.effect = effect;
                        }

                        public void setExpireDays(long expireDays) {
                            this.expireDays = expireDays;
                        }

                        public void setExpireTime(String expireTime) {
                            this.expireTime = expireTime;
                        }

                        public void setHeadwearId(long headwearId) {
                            this.headwearId = headwearId;
                        }

                        public void setHeadwearName(String headwearName) {
                            this.headwearName = headwearName;
                        }

                        public void setIsSale(boolean isSale) {
                            this.isSale = isSale;
                        }

                        public void setLabelType(long labelType) {
                            this.labelType = labelType;
                        }

                        public void setLimitDesc(String limitDesc) {
                            this.limitDesc = limitDesc;
                        }

                        public void setOriginalPrice(long originalPrice) {
                            this.originalPrice = originalPrice;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }

                        public void setPrice(long price) {
                            this.price = price;
                        }

                        public void setRedirectLink(String redirectLink) {
                            this.redirectLink = redirectLink;
                        }

                        public void setRenewPrice(long renewPrice) {
                            this.renewPrice = renewPrice;
                        }

                        public void setStatus(long status) {
                            this.status = status;
                        }

                        public void setTimeInterval(long timeInterval) {
                            this.timeInterval = timeInterval;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }

                        public void setUsed(boolean used) {
                            this.used = used;
                        }
                    }

                    /**
                     * Same three charm, exper and wealth groups as UserLevelVoBean, including the
                     * weathLarge spelling.
                     */
                    public static class UserLevelVoBeanX implements Serializable {

                        private long charmAmount;
                        private String charmBackground;
                        private String charmLarge;
                        private String charmLevelGrp;
                        private String charmLevelName;
                        /**
                         * The numeric charm level, 0 when unset.
                         */
                        private long charmLevelSeq;
                        private String charmUrl;
                        private String charmVggCar;
                        private long experAmount;
                        private String experBackground;
                        private String experLarge;
                        private String experLevelGrp;
                        private String experLevelName;
                        /**
                         * The numeric exper level.
                         */
                        private long experLevelSeq;
                        private String experUrl;
                        private String experVggCar;
                        private long wealthAmount;
                        private String wealthBackground;
                        private String wealthLevelGrp;
                        private String wealthLevelName;
                        /**
                         * The numeric wealth level.
                         */
                        private long wealthLevelSeq;
                        private String wealthUrl;
                        private String wealthVggCar;
                        /**
                         * Read via getWeathLarge; there is no wealthLarge accessor.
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

                        public long getCharmLevelSeq() {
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

                        public String getExperBackground() {
                            return experBackground;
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

                        public long getExperLevelSeq() {
                            return experLevelSeq;
                        }

                        public String getExperUrl() {
                            return experUrl;
                        }

                        public String getExperVggCar() {
                            return experVggCar;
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

                        public long getWealthLevelSeq() {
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

                        public void setCharmLevelSeq(long charmLevelSeq) {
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

                        public void setExperBackground(String experBackground) {
                            this.experBackground = experBackground;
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

                        public void setExperLevelSeq(long experLevelSeq) {
                            this.experLevelSeq = experLevelSeq;
                        }

                        public void setExperUrl(String experUrl) {
                            this.experUrl = experUrl;
                        }

                        public void setExperVggCar(String experVggCar) {
                            this.experVggCar = experVggCar;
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

                        public void setWealthLevelSeq(long wealthLevelSeq) {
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
                     * Unlike the LeaderBean nameplate, this type adds a long status field. Code
                     * moving values from here to a type without status loses that value.
                     */
                    public static class UserNamePlateBeanX implements Serializable {

                        private String buyTime;
                        private long comeFrom;
                        private long days;
                        /**
                         * Read through isExistAudit.
                         */
                        private boolean existAudit;
                        private long expireDays;
                        private String expireTime;
                        private boolean isSale;
                        private String namePlateName;
                        /**
                         * Stored independently of userNameplateId.
                         */
                        private long nameplateId;
                        private String pic;
                        private long price;
                        private long renewPrice;
                        /**
                         * The extra field absent from UserNamePlateBean and UserNamePlateBeanXX.
                         * It has no named values.
                         */
                        private long status;
                        private String textDesc;
                        private long uid;
                        private boolean used;
                        private long userNameplateId;

                        public String getBuyTime() {
                            return buyTime;
                        }

                        public long getComeFrom() {
                            return comeFrom;
                        }

                        public long getDays() {
                            return days;
                        }

                        public long getExpireDays() {
                            return expireDays;
                        }

                        public String getExpireTime() {
                            return expireTime;
                        }

                        public String getNamePlateName() {
                            return namePlateName;
                        }

                        public long getNameplateId() {
                            return nameplateId;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public long getPrice() {
                            return price;
                        }

                        public long getRenewPrice() {
                            return renewPrice;
                        }

                        /**
                         * Returns 0 when never set.
                         */
                        public long getStatus() {
                            return status;
                        }

                        public String getTextDesc() {
                            return textDesc;
                        }

                        public long getUid() {
                            return uid;
                        }

                        public long getUserNameplateId() {
                            return userNameplateId;
                        }

                        public boolean isExistAudit() {
                            return existAudit;
                        }

                        public boolean isIsSale() {
                            return isSale;
                        }

                        public boolean isUsed() {
                            return used;
                        }

                        public void setBuyTime(String buyTime) {
                            this.buyTime = buyTime;
                        }

                        public void setComeFrom(long comeFrom) {
                            this.comeFrom = comeFrom;
                        }

                        public void setDays(long days) {
                            this.days = days;
                        }

                        public void setExistAudit(boolean existAudit) {
                            this.existAudit = existAudit;
                        }

                        public void setExpireDays(long expireDays) {
                            this.expireDays = expireDays;
                        }

                        public void setExpireTime(String expireTime) {
                            this.expireTime = expireTime;
                        }

                        public void setIsSale(boolean isSale) {
                            this.isSale = isSale;
                        }

                        public void setNamePlateName(String namePlateName) {
                            this.namePlateName = namePlateName;
                        }

                        public void setNameplateId(long nameplateId) {
                            this.nameplateId = nameplateId;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }

                        public void setPrice(long price) {
                            this.price = price;
                        }

                        public void setRenewPrice(long renewPrice) {
                            this.renewPrice = renewPrice;
                        }

                        /**
                         * Stores any long without a check.
                         */
                        public void setStatus(long status) {
                            this.status = status;
                        }

                        public void setTextDesc(String textDesc) {
                            this.textDesc = textDesc;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }

                        public void setUsed(boolean used) {
                            this.used = used;
                        }

                        public void setUserNameplateId(long userNameplateId) {
                            this.userNameplateId = userNameplateId;
                        }
                    }

                    /**
                     * Same fields as UserRankListBean, under a separate type.
                     */
                    public static class UserRankListBeanX implements Serializable {

                        private String avatar;
                        private String badge;
                        private long charmSeq;
                        private String charmUrl;
                        private long erbanNo;
                        private long experSeq;
                        private String experUrl;
                        private long gender;
                        private long goldAmount;
                        /**
                         * Read through isHide; does not filter the list.
                         */
                        private boolean hide;
                        private String micDecorate;
                        private String nick;
                        /**
                         * Not used to order the list holding this entry.
                         */
                        private long ranking;
                        private String rankingType;
                        private long uid;

                        public String getAvatar() {
                            return avatar;
                        }

                        public String getBadge() {
                            return badge;
                        }

                        public long getCharmSeq() {
                            return charmSeq;
                        }

                        public String getCharmUrl() {
                            return charmUrl;
                        }

                        public long getErbanNo() {
                            return erbanNo;
                        }

                        public long getExperSeq() {
                            return experSeq;
                        }

                        public String getExperUrl() {
                            return experUrl;
                        }

                        public long getGender() {
                            return gender;
                        }

                        public long getGoldAmount() {
                            return goldAmount;
                        }

                        public String getMicDecorate() {
                            return micDecorate;
                        }

                        public String getNick() {
                            return nick;
                        }

                        public long getRanking() {
                            return ranking;
                        }

                        public String getRankingType() {
                            return rankingType;
                        }

                        public long getUid() {
                            return uid;
                        }

                        public boolean isHide() {
                            return hide;
                        }

                        public void setAvatar(String avatar) {
                            this.avatar = avatar;
                        }

                        public void setBadge(String badge) {
                            this.badge = badge;
                        }

                        public void setCharmSeq(long charmSeq) {
                            this.charmSeq = charmSeq;
                        }

                        public void setCharmUrl(String charmUrl) {
                            this.charmUrl = charmUrl;
                        }

                        public void setErbanNo(long erbanNo) {
                            this.erbanNo = erbanNo;
                        }

                        public void setExperSeq(long experSeq) {
                            this.experSeq = experSeq;
                        }

                        public void setExperUrl(String experUrl) {
                            this.experUrl = experUrl;
                        }

                        public void setGender(long gender) {
                            this.gender = gender;
                        }

                        public void setGoldAmount(long goldAmount) {
                            this.goldAmount = goldAmount;
                        }

                        public void setHide(boolean hide) {
                            this.hide = hide;
                        }

                        public void setMicDecorate(String micDecorate) {
                            this.micDecorate = micDecorate;
                        }

                        public void setNick(String nick) {
                            this.nick = nick;
                        }

                        public void setRanking(long ranking) {
                            this.ranking = ranking;
                        }

                        public void setRankingType(String rankingType) {
                            this.rankingType = rankingType;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }
                    }
                }
            }

            /**
             * The headwear record of KryptonRankVoBean itself, separate from the headwear type
             * inside its family leader.
             */
            public static class UserHeadwearBeanXXX implements Serializable {

                private String buyTime;
                private long comeFrom;
                private long days;
                private String effect;
                /**
                 * Kept apart from days and expireTime.
                 */
                private long expireDays;
                private String expireTime;
                private long headwearId;
                private String headwearName;
                /**
                 * Accessors are isIsSale and setIsSale.
                 */
                private boolean isSale;
                private long labelType;
                private String limitDesc;
                /**
                 * Not compared with price.
                 */
                private long originalPrice;
                private String pic;
                private long price;
                private String redirectLink;
                private long renewPrice;
                private long status;
                private long timeInterval;
                private long uid;
                private boolean used;

                public String getBuyTime() {
                    return buyTime;
                }

                public long getComeFrom() {
                    return comeFrom;
                }

                public long getDays() {
                    return days;
                }

                public String getEffect() {
                    return effect;
                }

                public long getExpireDays() {
                    return expireDays;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public long getHeadwearId() {
                    return headwearId;
                }

                public String getHeadwearName() {
                    return headwearName;
                }

                public long getLabelType() {
                    return labelType;
                }

                public String getLimitDesc() {
                    return limitDesc;
                }

                public long getOriginalPrice() {
                    return originalPrice;
                }

                public String getPic() {
                    return pic;
                }

                public long getPrice() {
                    return price;
                }

                public String getRedirectLink() {
                    return redirectLink;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public long getStatus() {
                    return status;
                }

                public long getTimeInterval() {
                    return timeInterval;
                }

                public long getUid() {
                    return uid;
                }

                /**
                 * Returns false unless set.
                 */
                public boolean isIsSale() {
                    return isSale;
                }

                public boolean isUsed() {
                    return used;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public void setComeFrom(long comeFrom) {
                    this.comeFrom = comeFrom;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }

                public void setExpireDays(long expireDays) {
                    this.expireDays = expireDays;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public void setHeadwearId(long headwearId) {
                    this.headwearId = headwearId;
                }

                public void setHeadwearName(String headwearName) {
                    this.headwearName = headwearName;
                }

                public void setIsSale(boolean isSale) {
                    this.isSale = isSale;
                }

                public void setLabelType(long labelType) {
                    this.labelType = labelType;
                }

                public void setLimitDesc(String limitDesc) {
                    this.limitDesc = limitDesc;
                }

                public void setOriginalPrice(long originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public void setRedirectLink(String redirectLink) {
                    this.redirectLink = redirectLink;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public void setTimeInterval(long timeInterval) {
                    this.timeInterval = timeInterval;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }
            }

            /**
             * Same level layout as UserLevelVoBean, including the field spelled weathLarge.
             */
            public static class UserLevelVoBeanXX implements Serializable {

                private long charmAmount;
                private String charmBackground;
                private String charmLarge;
                private String charmLevelGrp;
                private String charmLevelName;
                /**
                 * Numeric charm level, defaulting to 0.
                 */
                private long charmLevelSeq;
                private String charmUrl;
                private String charmVggCar;
                private long experAmount;
                private String experBackground;
                private String experLarge;
                private String experLevelGrp;
                private String experLevelName;
                private long experLevelSeq;
                private String experUrl;
                private String experVggCar;
                private long wealthAmount;
                private String wealthBackground;
                private String wealthLevelGrp;
                private String wealthLevelName;
                private long wealthLevelSeq;
                private String wealthUrl;
                private String wealthVggCar;
                /**
                 * The wealth group's large field under its weathLarge spelling.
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

                public long getCharmLevelSeq() {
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

                public String getExperBackground() {
                    return experBackground;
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

                public long getExperLevelSeq() {
                    return experLevelSeq;
                }

                public String getExperUrl() {
                    return experUrl;
                }

                public String getExperVggCar() {
                    return experVggCar;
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

                public long getWealthLevelSeq() {
                    return wealthLevelSeq;
                }

                public String getWealthUrl() {
                    return wealthUrl;
                }

                public String getWealthVggCar() {
                    return wealthVggCar;
                }

                /**
                 * The only accessor for that field in this type.
                 */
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

                public void setCharmLevelSeq(long charmLevelSeq) {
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

                public void setExperBackground(String experBackground) {
                    this.experBackground = experBackground;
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

                public void setExperLevelSeq(long experLevelSeq) {
                    this.experLevelSeq = experLevelSeq;
                }

                public void setExperUrl(String experUrl) {
                    this.experUrl = experUrl;
                }

                public void setExperVggCar(String experVggCar) {
                    this.experVggCar = experVggCar;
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

                public void setWealthLevelSeq(long wealthLevelSeq) {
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
             * Like MsgAttentionBean.UserNamePlateBean, this nameplate type has no status field.
             */
            public static class UserNamePlateBeanXX implements Serializable {

                private String buyTime;
                private long comeFrom;
                private long days;
                /**
                 * Read through isExistAudit.
                 */
                private boolean existAudit;
                private long expireDays;
                private String expireTime;
                /**
                 * Read through isIsSale.
                 */
                private boolean isSale;
                private String namePlateName;
                private long nameplateId;
                private String pic;
                private long price;
                private long renewPrice;
                private String textDesc;
                private long uid;
                private boolean used;
                /**
                 * Independent of nameplateId.
                 */
                private long userNameplateId;

                public String getBuyTime() {
                    return buyTime;
                }

                public long getComeFrom() {
                    return comeFrom;
                }

                public long getDays() {
                    return days;
                }

                public long getExpireDays() {
                    return expireDays;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public String getNamePlateName() {
                    return namePlateName;
                }

                public long getNameplateId() {
                    return nameplateId;
                }

                public String getPic() {
                    return pic;
                }

                public long getPrice() {
                    return price;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public String getTextDesc() {
                    return textDesc;
                }

                public long getUid() {
                    return uid;
                }

                public long getUserNameplateId() {
                    return userNameplateId;
                }

                public boolean isExistAudit() {
                    return existAudit;
                }

                public boolean isIsSale() {
                    return isSale;
                }

                public boolean isUsed() {
                    return used;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public void setComeFrom(long comeFrom) {
                    this.comeFrom = comeFrom;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public void setExistAudit(boolean existAudit) {
                    this.existAudit = existAudit;
                }

                public void setExpireDays(long expireDays) {
                    this.expireDays = expireDays;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public void setIsSale(boolean isSale) {
                    this.isSale = isSale;
                }

                public void setNamePlateName(String namePlateName) {
                    this.namePlateName = namePlateName;
                }

                public void setNameplateId(long nameplateId) {
                    this.nameplateId = nameplateId;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public void setTextDesc(String textDesc) {
                    this.textDesc = textDesc;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }

                public void setUserNameplateId(long userNameplateId) {
                    this.userNameplateId = userNameplateId;
                }
            }
        }

        /**
         * One element of UserInRoomBean.redPacketList, carrying its own sender profile.
         */
        public static class RedPacketListBean implements Serializable {

            /**
             * A String id, while roomUid beside it is a long.
             */
            private String redPacketId;
            /**
             * Not checked against UserInRoomBean.uid or roomId.
             */
            private long roomUid;
            /**
             * SenderBean, null until set; reading the sender's nick needs a null check on
             * getSender().
             */
            private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean sender;
            /**
             * Free text stored unchanged.
             */
            private String text;
            /**
             * A long with no named values.
             */
            private long type;

            public String getRedPacketId() {
                return redPacketId;
            }

            public long getRoomUid() {
                return roomUid;
            }

            /**
             * Returns the stored sender or null.
             */
            public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean getSender() {
                return sender;
            }

            public String getText() {
                return text;
            }

            public long getType() {
                return type;
            }

            public void setRedPacketId(String redPacketId) {
                this.redPacketId = redPacketId;
            }

            public void setRoomUid(long roomUid) {
                this.roomUid = roomUid;
            }

            /**
             * Stores the sender by reference.
             */
            public void setSender(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean sender) {
                this.sender = sender;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(long type) {
                this.type = type;
            }

            /**
             * Same field set as KryptonRankVoBean, with its own XX- to XXXXX-suffixed sub-types. A
             * full chain to a sender's family leader's ranks is
             * getUserInRoom().getRedPacketList().get(i).getSender().getFamilyInfo().getLeader().getUserRankList().
             * Every step can return null.
             */
            public static class SenderBean implements Serializable {

                private long anchorRoomUid;
                private String avatar;
                private String birth;
                private long erbanNo;
                /**
                 * FamilyInfoBeanXX, null until set.
                 */
                private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX familyInfo;
                private long gender;
                /**
                 * A long, read via getIsFollowInRoom.
                 */
                private long isFollowInRoom;
                private String nick;
                private long uid;
                private String userDesc;
                /**
                 * UserHeadwearBeanXXXXX, distinct from the imported HeadWearInfo.
                 */
                private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserHeadwearBeanXXXXX userHeadwear;
                /**
                 * UserLevelVoBeanXXXX, null until set.
                 */
                private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserLevelVoBeanXXXX userLevelVo;
                /**
                 * UserNamePlateBeanXXXX, which has a status field.
                 */
                private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserNamePlateBeanXXXX userNamePlate;
                private String userTitle;

                public long getAnchorRoomUid() {
                    return anchorRoomUid;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getBirth() {
                    return birth;
                }

                public long getErbanNo() {
                    return erbanNo;
                }

                /**
                 * Returns null when no family was set.
                 */
                public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX getFamilyInfo() {
                    return familyInfo;
                }

                public long getGender() {
                    return gender;
                }

                public long getIsFollowInRoom() {
                    return isFollowInRoom;
                }

                public String getNick() {
                    return nick;
                }

                public long getUid() {
                    return uid;
                }

                public String getUserDesc() {
                    return userDesc;
                }

                public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserHeadwearBeanXXXXX getUserHeadwear() {
                    return userHeadwear;
                }

                public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserLevelVoBeanXXXX getUserLevelVo() {
                    return userLevelVo;
                }

                public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserNamePlateBeanXXXX getUserNamePlate() {
                    return userNamePlate;
                }

                public String getUserTitle() {
                    return userTitle;
                }

                public void setAnchorRoomUid(long anchorRoomUid) {
                    this.anchorRoomUid = anchorRoomUid;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setBirth(String birth) {
                    this.birth = birth;
                }

                public void setErbanNo(long erbanNo) {
                    this.erbanNo = erbanNo;
                }

                /**
                 * Stores the family object without copying it.
                 */
                public void setFamilyInfo(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX familyInfo) {
                    this.familyInfo = familyInfo;
                }

                public void setGender(long gender) {
                    this.gender = gender;
                }

                public void setIsFollowInRoom(long isFollowInRoom) {
                    this.isFollowInRoom = isFollowInRoom;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public void setUserDesc(String userDesc) {
                    this.userDesc = userDesc;
                }

                public void setUserHeadwear(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserHeadwearBeanXXXXX userHeadwear) {
                    this.userHeadwear = userHeadwear;
                }

                public void setUserLevelVo(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserLevelVoBeanXXXX userLevelVo) {
                    this.userLevelVo = userLevelVo;
                }

                public void setUserNamePlate(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.UserNamePlateBeanXXXX userNamePlate) {
                    this.userNamePlate = userNamePlate;
                }

                public void setUserTitle(String userTitle) {
                    this.userTitle = userTitle;
                }

                /**
                 * The third copy of the family field set, as a separate type from FamilyInfoBean
                 * and FamilyInfoBeanX.
                 */
                public static class FamilyInfoBeanXX implements Serializable {

                    private String createTime;
                    private long currentMemberCount;
                    private String familyAnnouncement;
                    private long familyExperience;
                    private long familyId;
                    private String familyIntro;
                    private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.FamilyLevelBeanXX familyLevel;
                    private String familyName;
                    private long familyStatus;
                    private String icon;
                    /**
                     * Kept independently of leaderUid.
                     */
                    private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX leader;
                    /**
                     * A long, while managerUids below stores Strings.
                     */
                    private long leaderUid;
                    /**
                     * Returned by reference, null until set.
                     */
                    private List<String> managerUids;
                    private String tid;
                    /**
                     * No size limit is applied.
                     */
                    private List<String> top3;
                    private String updateTime;
                    private long verifyType;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public long getCurrentMemberCount() {
                        return currentMemberCount;
                    }

                    public String getFamilyAnnouncement() {
                        return familyAnnouncement;
                    }

                    public long getFamilyExperience() {
                        return familyExperience;
                    }

                    public long getFamilyId() {
                        return familyId;
                    }

                    public String getFamilyIntro() {
                        return familyIntro;
                    }

                    public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.FamilyLevelBeanXX getFamilyLevel() {
                        return familyLevel;
                    }

                    public String getFamilyName() {
                        return familyName;
                    }

                    public long getFamilyStatus() {
                        return familyStatus;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    /**
                     * Returns the stored leader or null.
                     */
                    public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX getLeader() {
                        return leader;
                    }

                    public long getLeaderUid() {
                        return leaderUid;
                    }

                    /**
                     * The live list, not a copy.
                     */
                    public List<String> getManagerUids() {
                        return managerUids;
                    }

                    public String getTid() {
                        return tid;
                    }

                    public List<String> getTop3() {
                        return top3;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public long getVerifyType() {
                        return verifyType;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setCurrentMemberCount(long currentMemberCount) {
                        this.currentMemberCount = currentMemberCount;
                    }

                    public void setFamilyAnnouncement(String familyAnnouncement) {
                        this.familyAnnouncement = familyAnnouncement;
                    }

                    public void setFamilyExperience(long familyExperience) {
                        this.familyExperience = familyExperience;
                    }

                    public void setFamilyId(long familyId) {
                        this.familyId = familyId;
                    }

                    public void setFamilyIntro(String familyIntro) {
                        this.familyIntro = familyIntro;
                    }

                    public void setFamilyLevel(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.FamilyLevelBeanXX familyLevel) {
                        this.familyLevel = familyLevel;
                    }

                    public void setFamilyName(String familyName) {
                        this.familyName = familyName;
                    }

                    public void setFamilyStatus(long familyStatus) {
                        this.familyStatus = familyStatus;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    /**
                     * Does not change leaderUid.
                     */
                    public void setLeader(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX leader) {
                        this.leader = leader;
                    }

                    public void setLeaderUid(long leaderUid) {
                        this.leaderUid = leaderUid;
                    }

                    /**
                     * Keeps the caller's list object.
                     */
                    public void setManagerUids(List<String> managerUids) {
                        this.managerUids = managerUids;
                    }

                    public void setTid(String tid) {
                        this.tid = tid;
                    }

                    public void setTop3(List<String> top3) {
                        this.top3 = top3;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public void setVerifyType(long verifyType) {
                        this.verifyType = verifyType;
                    }

                    /**
                     * Third copy of the family-level fields.
                     */
                    public static class FamilyLevelBeanXX implements Serializable {

                        private long amount;
                        private String backgroundUrl;
                        private String createTime;
                        private String headdressUrl;
                        private long id;
                        private String levelName;
                        /**
                         * The numeric level, 0 when unset.
                         */
                        private long levelSeq;
                        /**
                         * Not checked against any member count.
                         */
                        private long memberLimit;
                        private String rankUrl;
                        private long status;

                        public long getAmount() {
                            return amount;
                        }

                        public String getBackgroundUrl() {
                            return backgroundUrl;
                        }

                        public String getCreateTime() {
                            return createTime;
                        }

                        public String getHeaddressUrl() {
                            return headdressUrl;
                        }

                        public long getId() {
                            return id;
                        }

                        public String getLevelName() {
                            return levelName;
                        }

                        public long getLevelSeq() {
                            return levelSeq;
                        }

                        public long getMemberLimit() {
                            return memberLimit;
                        }

                        public String getRankUrl() {
                            return rankUrl;
                        }

                        public long getStatus() {
                            return status;
                        }

                        public void setAmount(long amount) {
                            this.amount = amount;
                        }

                        public void setBackgroundUrl(String backgroundUrl) {
                            this.backgroundUrl = backgroundUrl;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setHeaddressUrl(String headdressUrl) {
                            this.headdressUrl = headdressUrl;
                        }

                        public void setId(long id) {
                            this.id = id;
                        }

                        public void setLevelName(String levelName) {
                            this.levelName = levelName;
                        }

                        public void setLevelSeq(long levelSeq) {
                            this.levelSeq = levelSeq;
                        }

                        public void setMemberLimit(long memberLimit) {
                            this.memberLimit = memberLimit;
                        }

                        public void setRankUrl(String rankUrl) {
                            this.rankUrl = rankUrl;
                        }

                        public void setStatus(long status) {
                            this.status = status;
                        }
                    }

                    /**
                     * Third copy of the leader field set with XX-suffixed sub-types. Booleans
                     * whose names start with "is" again get isIs accessors.
                     */
                    public static class LeaderBeanXX implements Serializable {

                        private long anchorRoomUid;
                        private String avatar;
                        private long bindType;
                        private String birth;
                        private String cardBorder;
                        /**
                         * CarportBeanXX, null until set.
                         */
                        private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.CarportBeanXX carport;
                        private long defUser;
                        private long emotion;
                        private String entryEffect;
                        private long erbanNo;
                        /**
                         * FamilyMemberBeanXX, null until set.
                         */
                        private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.FamilyMemberBeanXX familyMember;
                        private long fansNum;
                        private long followNum;
                        private long gender;
                        private boolean hasPrettyErbanNo;
                        private boolean hasRegPacket;
                        /**
                         * A long despite the "has" prefix.
                         */
                        private long hasValuePack;
                        private String invitationCode;
                        private long inviterUid;
                        /**
                         * Accessors are isIsBindAlipay and setIsBindAlipay.
                         */
                        private boolean isBindAlipay;
                        private boolean isBindPasswd;
                        private boolean isBindPaymentPwd;
                        private boolean isBindPhone;
                        private boolean isBindSecurityPwd;
                        private boolean isCashWhite;
                        private boolean isCertified;
                        /**
                         * A long, read via getIsFollowInRoom.
                         */
                        private long isFollowInRoom;
                        private long isPubBirth;
                        private long likedCount;
                        private boolean newUser;
                        private String nick;
                        private long operType;
                        private long orderGrabStatus;
                        /**
                         * A single String, not a list.
                         */
                        private String personLabelIds;
                        private String phone;
                        /**
                         * Null until set, kept in the order supplied.
                         */
                        private List<MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.PrivatePhotoBeanXX> privatePhoto;
                        private String region;
                        private long securityMode;
                        private long star;
                        private long uid;
                        private boolean unfreezeTransfer;
                        private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserBubbleVoBeanXX userBubbleVo;
                        private String userDesc;
                        /**
                         * UserHeadwearBeanXXXX, null until set.
                         */
                        private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserHeadwearBeanXXXX userHeadwear;
                        private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserLevelVoBeanXXX userLevelVo;
                        /**
                         * UserNamePlateBeanXXX, which has a status field.
                         */
                        private MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserNamePlateBeanXXX userNamePlate;
                        /**
                         * Not sorted by ranking.
                         */
                        private List<MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserRankListBeanXX> userRankList;
                        private List<String> userTagList;
                        private String userTitle;
                        private String userVoice;
                        /**
                         * A long with no unit fixed here.
                         */
                        private long voiceDura;

                        public long getAnchorRoomUid() {
                            return anchorRoomUid;
                        }

                        public String getAvatar() {
                            return avatar;
                        }

                        public long getBindType() {
                            return bindType;
                        }

                        public String getBirth() {
                            return birth;
                        }

                        public String getCardBorder() {
                            return cardBorder;
                        }

                        public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.CarportBeanXX getCarport() {
                            return carport;
                        }

                        public long getDefUser() {
                            return defUser;
                        }

                        public long getEmotion() {
                            return emotion;
                        }

                        public String getEntryEffect() {
                            return entryEffect;
                        }

                        public long getErbanNo() {
                            return erbanNo;
                        }

                        public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.FamilyMemberBeanXX getFamilyMember() {
                            return familyMember;
                        }

                        public long getFansNum() {
                            return fansNum;
                        }

                        public long getFollowNum() {
                            return followNum;
                        }

                        public long getGender() {
                            return gender;
                        }

                        public long getHasValuePack() {
                            return hasValuePack;
                        }

                        public String getInvitationCode() {
                            return invitationCode;
                        }

                        public long getInviterUid() {
                            return inviterUid;
                        }

                        public long getIsFollowInRoom() {
                            return isFollowInRoom;
                        }

                        public long getIsPubBirth() {
                            return isPubBirth;
                        }

                        public long getLikedCount() {
                            return likedCount;
                        }

                        public String getNick() {
                            return nick;
                        }

                        public long getOperType() {
                            return operType;
                        }

                        public long getOrderGrabStatus() {
                            return orderGrabStatus;
                        }

                        public String getPersonLabelIds() {
                            return personLabelIds;
                        }

                        public String getPhone() {
                            return phone;
                        }

                        /**
                         * Returns the stored list itself.
                         */
                        public List<MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.PrivatePhotoBeanXX> getPrivatePhoto() {
                            return privatePhoto;
                        }

                        public String getRegion() {
                            return region;
                        }

                        public long getSecurityMode() {
                            return securityMode;
                        }

                        public long getStar() {
                            return star;
                        }

                        public long getUid() {
                            return uid;
                        }

                        public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserBubbleVoBeanXX getUserBubbleVo() {
                            return userBubbleVo;
                        }

                        public String getUserDesc() {
                            return userDesc;
                        }

                        public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserHeadwearBeanXXXX getUserHeadwear() {
                            return userHeadwear;
                        }

                        public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserLevelVoBeanXXX getUserLevelVo() {
                            return userLevelVo;
                        }

                        public MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserNamePlateBeanXXX getUserNamePlate() {
                            return userNamePlate;
                        }

                        /**
                         * Returns the list or null, never a fresh empty list.
                         */
                        public List<MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserRankListBeanXX> getUserRankList() {
                            return userRankList;
                        }

                        public List<String> getUserTagList() {
                            return userTagList;
                        }

                        public String getUserTitle() {
                            return userTitle;
                        }

                        public String getUserVoice() {
                            return userVoice;
                        }

                        public long getVoiceDura() {
                            return voiceDura;
                        }

                        public boolean isHasPrettyErbanNo() {
                            return hasPrettyErbanNo;
                        }

                        public boolean isHasRegPacket() {
                            return hasRegPacket;
                        }

                        /**
                         * Returns the stored boolean; false by default.
                         */
                        public boolean isIsBindAlipay() {
                            return isBindAlipay;
                        }

                        public boolean isIsBindPasswd() {
                            return isBindPasswd;
                        }

                        public boolean isIsBindPaymentPwd() {
                            return isBindPaymentPwd;
                        }

                        public boolean isIsBindPhone() {
                            return isBindPhone;
                        }

                        public boolean isIsBindSecurityPwd() {
                            return isBindSecurityPwd;
                        }

                        public boolean isIsCashWhite() {
                            return isCashWhite;
                        }

                        public boolean isIsCertified() {
                            return isCertified;
                        }

                        public boolean isNewUser() {
                            return newUser;
                        }

                        public boolean isUnfreezeTransfer() {
                            return unfreezeTransfer;
                        }

                        public void setAnchorRoomUid(long anchorRoomUid) {
                            this.anchorRoomUid = anchorRoomUid;
                        }

                        public void setAvatar(String avatar) {
                            this.avatar = avatar;
                        }

                        public void setBindType(long bindType) {
                            this.bindType = bindType;
                        }

                        public void setBirth(String birth) {
                            this.birth = birth;
                        }

                        public void setCardBorder(String cardBorder) {
                            this.cardBorder = cardBorder;
                        }

                        public void setCarport(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.CarportBeanXX carport) {
                            this.carport = carport;
                        }

                        public void setDefUser(long defUser) {
                            this.defUser = defUser;
                        }

                        public void setEmotion(long emotion) {
                            this.emotion = emotion;
                        }

                        public void setEntryEffect(String entryEffect) {
                            this.entryEffect = entryEffect;
                        }

                        public void setErbanNo(long erbanNo) {
                            this.erbanNo = erbanNo;
                        }

                        public void setFamilyMember(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.FamilyMemberBeanXX familyMember) {
                            this.familyMember = familyMember;
                        }

                        public void setFansNum(long fansNum) {
                            this.fansNum = fansNum;
                        }

                        public void setFollowNum(long followNum) {
                            this.followNum = followNum;
                        }

                        public void setGender(long gender) {
                            this.gender = gender;
                        }

                        public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
                            this.hasPrettyErbanNo = hasPrettyErbanNo;
                        }

                        public void setHasRegPacket(boolean hasRegPacket) {
                            this.hasRegPacket = hasRegPacket;
                        }

                        public void setHasValuePack(long hasValuePack) {
                            this.hasValuePack = hasValuePack;
                        }

                        public void setInvitationCode(String invitationCode) {
                            this.invitationCode = invitationCode;
                        }

                        public void setInviterUid(long inviterUid) {
                            this.inviterUid = inviterUid;
                        }

                        public void setIsBindAlipay(boolean isBindAlipay) {
                            this.isBindAlipay = isBindAlipay;
                        }

                        public void setIsBindPasswd(boolean isBindPasswd) {
                            this.isBindPasswd = isBindPasswd;
                        }

                        public void setIsBindPaymentPwd(boolean isBindPaymentPwd) {
                            this.isBindPaymentPwd = isBindPaymentPwd;
                        }

                        public void setIsBindPhone(boolean isBindPhone) {
                            this.isBindPhone = isBindPhone;
                        }

                        public void setIsBindSecurityPwd(boolean isBindSecurityPwd) {
                            this.isBindSecurityPwd = isBindSecurityPwd;
                        }

                        public void setIsCashWhite(boolean isCashWhite) {
                            this.isCashWhite = isCashWhite;
                        }

                        public void setIsCertified(boolean isCertified) {
                            this.isCertified = isCertified;
                        }

                        public void setIsFollowInRoom(long isFollowInRoom) {
                            this.isFollowInRoom = isFollowInRoom;
                        }

                        public void setIsPubBirth(long isPubBirth) {
                            this.isPubBirth = isPubBirth;
                        }

                        public void setLikedCount(long likedCount) {
                            this.likedCount = likedCount;
                        }

                        public void setNewUser(boolean newUser) {
                            this.newUser = newUser;
                        }

                        public void setNick(String nick) {
                            this.nick = nick;
                        }

                        public void setOperType(long operType) {
                            this.operType = operType;
                        }

                        public void setOrderGrabStatus(long orderGrabStatus) {
                            this.orderGrabStatus = orderGrabStatus;
                        }

                        public void setPersonLabelIds(String personLabelIds) {
                            this.personLabelIds = personLabelIds;
                        }

                        public void setPhone(String phone) {
                            this.phone = phone;
                        }

                        /**
                         * Stores the caller's list reference.
                         */
                        public void setPrivatePhoto(List<MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.PrivatePhotoBeanXX> privatePhoto) {
                            this.privatePhoto = privatePhoto;
                        }

                        public void setRegion(String region) {
                            this.region = region;
                        }

                        public void setSecurityMode(long securityMode) {
                            this.securityMode = securityMode;
                        }

                        public void setStar(long star) {
                            this.star = star;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }

                        public void setUnfreezeTransfer(boolean unfreezeTransfer) {
                            this.unfreezeTransfer = unfreezeTransfer;
                        }

                        public void setUserBubbleVo(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserBubbleVoBeanXX userBubbleVo) {
                            this.userBubbleVo = userBubbleVo;
                        }

                        public void setUserDesc(String userDesc) {
                            this.userDesc = userDesc;
                        }

                        public void setUserHeadwear(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserHeadwearBeanXXXX userHeadwear) {
                            this.userHeadwear = userHeadwear;
                        }

                        public void setUserLevelVo(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserLevelVoBeanXXX userLevelVo) {
                            this.userLevelVo = userLevelVo;
                        }

                        public void setUserNamePlate(MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserNamePlateBeanXXX userNamePlate) {
                            this.userNamePlate = userNamePlate;
                        }

                        /**
                         * Keeps the list as given, including any duplicates.
                         */
                        public void setUserRankList(List<MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX.UserRankListBeanXX> userRankList) {
                            this.userRankList = userRankList;
                        }

                        public void setUserTagList(List<String> userTagList) {
                            this.userTagList = userTagList;
                        }

                        public void setUserTitle(String userTitle) {
                            this.userTitle = userTitle;
                        }

                        public void setUserVoice(String userVoice) {
                            this.userVoice = userVoice;
                        }

                        public void setVoiceDura(long voiceDura) {
                            this.voiceDura = voiceDura;
                        }

                        /**
                         * Third copy of the carport fields.
                         */
                        public static class CarportBeanXX implements Serializable {

                            private long days;
                            private String effect;
                            /**
                             * A long kept apart from the String expireTime.
                             */
                            private long expireDate;
                            private String expireTime;
                            private long id;
                            /**
                             * Read via isIsGive.
                             */
                            private boolean isGive;
                            private String name;
                            private String pic;
                            private long price;
                            private long renewPrice;
                            private long status;
                            /**
                             * A long, as in the other carport types.
                             */
                            private long updateTime;
                            private long using;

                            public long getDays() {
                                return days;
                            }

                            public String getEffect() {
                                return effect;
                            }

                            public long getExpireDate() {
                                return expireDate;
                            }

                            public String getExpireTime() {
                                return expireTime;
                            }

                            public long getId() {
                                return id;
                            }

                            public String getName() {
                                return name;
                            }

                            public String getPic() {
                                return pic;
                            }

                            public long getPrice() {
                                return price;
                            }

                            public long getRenewPrice() {
                                return renewPrice;
                            }

                            public long getStatus() {
                                return status;
                            }

                            public long getUpdateTime() {
                                return updateTime;
                            }

                            public long getUsing() {
                                return using;
                            }

                            public boolean isIsGive() {
                                return isGive;
                            }

                            public void setDays(long days) {
                                this.days = days;
                            }

                            public void setEffect(String effect) {
                                this.effect = effect;
                            }

                            public void setExpireDate(long expireDate) {
                                this.expireDate = expireDate;
                            }

                            public void setExpireTime(String expireTime) {
                                this.expireTime = expireTime;
                            }

                            public void setId(long id) {
                                this.id = id;
                            }

                            public void setIsGive(boolean isGive) {
                                this.isGive = isGive;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }

                            public void setPic(String pic) {
                                this.pic = pic;
                            }

                            public void setPrice(long price) {
                                this.price = price;
                            }

                            public void setRenewPrice(long renewPrice) {
                                this.renewPrice = renewPrice;
                            }

                            public void setStatus(long status) {
                                this.status = status;
                            }

                            public void setUpdateTime(long updateTime) {
                                this.updateTime = updateTime;
                            }

                            public void setUsing(long using) {
                                this.using = using;
                            }
                        }

                        /**
                         * Third copy of the family-member fields.
                         */
                        public static class FamilyMemberBeanXX implements Serializable {

                            private String createTime;
                            private long familyId;
                            private long familyPosition;
                            private long id;
                            /**
                             * Accessors are isIsInFamily and setIsInFamily.
                             */
                            private boolean isInFamily;
                            private String quitTime;
                            /**
                             * Not tied to usedDedication.
                             */
                            private long remainingDedication;
                            private String tid;
                            private long uid;
                            private long usedDedication;

                            public String getCreateTime() {
                                return createTime;
                            }

                            public long getFamilyId() {
                                return familyId;
                            }

                            public long getFamilyPosition() {
                                return familyPosition;
                            }

                            public long getId() {
                                return id;
                            }

                            public String getQuitTime() {
                                return quitTime;
                            }

                            public long getRemainingDedication() {
                                return remainingDedication;
                            }

                            public String getTid() {
                                return tid;
                            }

                            public long getUid() {
                                return uid;
                            }

                            public long getUsedDedication() {
                                return usedDedication;
                            }

                            public boolean isIsInFamily() {
                                return isInFamily;
                            }

                            public void setCreateTime(String createTime) {
                                this.createTime = createTime;
                            }

                            public void setFamilyId(long familyId) {
                                this.familyId = familyId;
                            }

                            public void setFamilyPosition(long familyPosition) {
                                this.familyPosition = familyPosition;
                            }

                            public void setId(long id) {
                                this.id = id;
                            }

                            public void setIsInFamily(boolean isInFamily) {
                                this.isInFamily = isInFamily;
                            }

                            public void setQuitTime(String quitTime) {
                                this.quitTime = quitTime;
                            }

                            public void setRemainingDedication(long remainingDedication) {
                                this.remainingDedication = remainingDedication;
                            }

                            public void setTid(String tid) {
                                this.tid = tid;
                            }

                            public void setUid(long uid) {
                                this.uid = uid;
                            }

                            public void setUsedDedication(long usedDedication) {
                                this.usedDedication = usedDedication;
                            }
                        }

                        /**
                         * Third copy of the photo fields; seqNo is stored but never used for
                         * ordering.
                         */
                        public static class PrivatePhotoBeanXX implements Serializable {

                            private String createTime;
                            private String photoUrl;
                            private long pid;
                            private long seqNo;

                            public String getCreateTime() {
                                return createTime;
                            }

                            public String getPhotoUrl() {
                                return photoUrl;
                            }

                            public long getPid() {
                                return pid;
                            }

                            public long getSeqNo() {
                                return seqNo;
                            }

                            public void setCreateTime(String createTime) {
                                this.createTime = createTime;
                            }

                            public void setPhotoUrl(String photoUrl) {
                                this.photoUrl = photoUrl;
                            }

                            public void setPid(long pid) {
                                this.pid = pid;
                            }

                            public void setSeqNo(long seqNo) {
                                this.seqNo = seqNo;
                            }
                        }

                        /**
                         * Third copy of the bubble fields.
                         */
                        public static class UserBubbleVoBeanXX implements Serializable {

                            private long bubbleId;
                            private String effect;
                            private String name;
                            private String pic;

                            public long getBubbleId() {
                                return bubbleId;
                            }

                            public String getEffect() {
                                return effect;
                            }

                            public String getName() {
                                return name;
                            }

                            public String getPic() {
                                return pic;
                            }

                            public void setBubbleId(long bubbleId) {
                                this.bubbleId = bubbleId;
                            }

                            public void setEffect(String effect) {
                                this.effect = effect;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }

                            public void setPic(String pic) {
                                this.pic = pic;
                            }
                        }

                        /**
                         * Fourth local headwear type, used by the red-packet sender's family
                         * leader.
                         */
                        public static class UserHeadwearBeanXXXX implements Serializable {

                            private String buyTime;
                            private long comeFrom;
                            private long days;
                            private String effect;
                            /**
                             * Independent of days and expireTime.
                             */
                            private long expireDays;
                            private String expireTime;
                            private long headwearId;
                            private String headwearName;
                            /**
                             * Read through isIsSale.
                             */
                            private boolean isSale;
                            private long labelType;
                            private String limitDesc;
                            private long originalPrice;
                            private String pic;
                            private long price;
                            private String redirectLink;
                            private long renewPrice;
                            private long status;
                            private long timeInterval;
                            private long uid;
                            /**
                             * Read through isUsed.
                             */
                            private boolean used;

                            public String getBuyTime() {
                                return buyTime;
                            }

                            public long getComeFrom() {
                                return comeFrom;
                            }

                            public long getDays() {
                                return days;
                            }

                            public String getEffect() {
                                return effect;
                            }

                            public long getExpireDays() {
                                return expireDays;
                            }

                            public String getExpireTime() {
                                return expireTime;
                            }

                            public long getHeadwearId() {
                                return headwearId;
                            }

                            public String getHeadwearName() {
                                return headwearName;
                            }

                            public long getLabelType() {
                                return labelType;
                            }

                            public String getLimitDesc() {
                                return limitDesc;
                            }

                            public long getOriginalPrice() {
                                return originalPrice;
                            }

                            public String getPic() {
                                return pic;
                            }

                            public long getPrice() {
                                return price;
                            }

                            public String getRedirectLink() {
                                return redirectLink;
                            }

                            public long getRenewPrice() {
                                return renewPrice;
                            }

                            public long getStatus() {
                                return status;
                            }

                            public long getTimeInterval() {
                                return timeInterval;
                            }

                            public long getUid() {
                                return uid;
                            }

                            public boolean isIsSale() {
                                return isSale;
                            }

                            public boolean isUsed() {
                                return used;
                            }

                            public void setBuyTime(String buyTime) {
                                this.buyTime = buyTime;
                            }

                            public void setComeFrom(long comeFrom) {
                                this.comeFrom = comeFrom;
                            }

                            public void setDays(long days) {
                                this.days = days;
                            }

                            public void setEffect(String effect) {
                                this.effect = effect;
                            }

                            public void setExpireDays(long expireDays) {
                                this.expireDays = expireDays;
                            }

                            public void setExpireTime(String expireTime) {
                                this.expireTime = expireTime;
                            }

                            public void setHeadwearId(long headwearId) {
                                this.headwearId = headwearId;
                            }

                            public void setHeadwearName(String headwearName) {
                                this.headwearName = headwearName;
                            }

                            public void setIsSale(boolean isSale) {
                                this.isSale = isSale;
                            }

                            public void setLabelType(long labelType) {
                                this.labelType = labelType;
                            }

                            public void setLimitDesc(String limitDesc) {
                                this.limitDesc = limitDesc;
                            }

                            public void setOriginalPrice(long originalPrice) {
                                this.originalPrice = originalPrice;
                            }

                            public void setPic(String pic) {
                                this.pic = pic;
                            }

                            public void setPrice(long price) {
                                this.price = price;
                            }

                            public void setRedirectLink(String redirectLink) {
                                this.redirectLink = redirectLink;
                            }

                            public void setRenewPrice(long renewPrice) {
                                this.renewPrice = renewPrice;
                            }

                            public void setStatus(long status) {
                                this.status = status;
                            }

                            public void setTimeInterval(long timeInterval) {
                                this.timeInterval = timeInterval;
                            }

                            public void setUid(long uid) {
                                this.uid = uid;
                            }

                            public void setUsed(boolean used) {
                                this.used = used;
                            }
                        }

                        /**
                         * Level layout as in the other level types, with the weathLarge field.
                         */
                        public static class UserLevelVoBeanXXX implements Serializable {

                            private long charmAmount;
                            private String charmBackground;
                            private String charmLarge;
                            private String charmLevelGrp;
                            private String charmLevelName;
                            /**
                             * Numeric charm level.
                             */
                            private long charmLevelSeq;
                            private String charmUrl;
                            private String charmVggCar;
                            private long experAmount;
                            private String experBackground;
                            private String experLarge;
                            private String experLevelGrp;
                            private String experLevelName;
                            private long experLevelSeq;
                            private String experUrl;
                            private String experVggCar;
                            private long wealthAmount;
                            private String wealthBackground;
                            private String wealthLevelGrp;
                            private String wealthLevelName;
                            private long wealthLevelSeq;
                            private String wealthUrl;
                            private String wealthVggCar;
                            /**
                             * Read via getWeathLarge.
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

                            public long getCharmLevelSeq() {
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

                            public String getExperBackground() {
                                return experBackground;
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

                            public long getExperLevelSeq() {
                                return experLevelSeq;
                            }

                            public String getExperUrl() {
                                return experUrl;
                            }

                            public String getExperVggCar() {
                                return experVggCar;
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

                            public long getWealthLevelSeq() {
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

                            public void setCharmLevelSeq(long charmLevelSeq) {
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

                            public void setExperBackground(String experBackground) {
                                this.experBackground = experBackground;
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

                            public void setExperLevelSeq(long experLevelSeq) {
                                this.experLevelSeq = experLevelSeq;
                            }

                            public void setExperUrl(String experUrl) {
                                this.experUrl = experUrl;
                            }

                            public void setExperVggCar(String experVggCar) {
                                this.experVggCar = experVggCar;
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

                            public void setWealthLevelSeq(long wealthLevelSeq) {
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
                         * This nameplate copy includes a status field.
                         */
                        public static class UserNamePlateBeanXXX implements Serializable {

                            private String buyTime;
                            private long comeFrom;
                            private long days;
                            private boolean existAudit;
                            private long expireDays;
                            private String expireTime;
                            private boolean isSale;
                            private String namePlateName;
                            private long nameplateId;
                            private String pic;
                            private long price;
                            private long renewPrice;
                            /**
                             * The status value; a long with no named values.
                             */
                            private long status;
                            private String textDesc;
                            private long uid;
                            private boolean used;
                            /**
                             * Independent of nameplateId.
                             */
                            private long userNameplateId;

                            public String getBuyTime() {
                                return buyTime;
                            }

                            public long getComeFrom() {
                                return comeFrom;
                            }

                            public long getDays() {
                                return days;
                            }

                            public long getExpireDays() {
                                return expireDays;
                            }

                            public String getExpireTime() {
                                return expireTime;
                            }

                            public String getNamePlateName() {
                                return namePlateName;
                            }

                            public long getNameplateId() {
                                return nameplateId;
                            }

                            public String getPic() {
                                return pic;
                            }

                            public long getPrice() {
                                return price;
                            }

                            public long getRenewPrice() {
                                return renewPrice;
                            }

                            public long getStatus() {
                                return status;
                            }

                            public String getTextDesc() {
                                return textDesc;
                            }

                            public long getUid() {
                                return uid;
                            }

                            public long getUserNameplateId() {
                                return userNameplateId;
                            }

                            public boolean isExistAudit() {
                                return existAudit;
                            }

                            public boolean isIsSale() {
                                return isSale;
                            }

                            public boolean isUsed() {
                                return used;
                            }

                            public void setBuyTime(String buyTime) {
                                this.buyTime = buyTime;
                            }

                            public void setComeFrom(long comeFrom) {
                                this.comeFrom = comeFrom;
                            }

                            public void setDays(long days) {
                                this.days = days;
                            }

                            public void setExistAudit(boolean existAudit) {
                                this.existAudit = existAudit;
                            }

                            public void setExpireDays(long expireDays) {
                                this.expireDays = expireDays;
                            }

                            public void setExpireTime(String expireTime) {
                                this.expireTime = expireTime;
                            }

                            public void setIsSale(boolean isSale) {
                                this.isSale = isSale;
                            }

                            public void setNamePlateName(String namePlateName) {
                                this.namePlateName = namePlateName;
                            }

                            public void setNameplateId(long nameplateId) {
                                this.nameplateId = nameplateId;
                            }

                            public void setPic(String pic) {
                                this.pic = pic;
                            }

                            public void setPrice(long price) {
                                this.price = price;
                            }

                            public void setRenewPrice(long renewPrice) {
                                this.renewPrice = renewPrice;
                            }

                            public void setStatus(long status) {
                                this.status = status;
                            }

                            public void setTextDesc(String textDesc) {
                                this.textDesc = textDesc;
                            }

                            public void setUid(long uid) {
                                this.uid = uid;
                            }

                            public void setUsed(boolean used) {
                                this.used = used;
                            }

                            public void setUserNameplateId(long userNameplateId) {
                                this.userNameplateId = userNameplateId;
                            }
                        }

                        /**
                         * Third copy of the rank-entry fields.
                         */
                        public static class UserRankListBeanXX implements Serializable {

                            private String avatar;
                            private String badge;
                            private long charmSeq;
                            private String charmUrl;
                            private long erbanNo;
                            private long experSeq;
                            private String experUrl;
                            private long gender;
                            private long goldAmount;
                            /**
                             * Read through isHide; the entry stays in its list.
                             */
                            private boolean hide;
                            private String micDecorate;
                            private String nick;
                            /**
                             * Not used to order the list.
                             */
                            private long ranking;
                            private String rankingType;
                            private long uid;

                            public String getAvatar() {
                                return avatar;
                            }

                            public String getBadge() {
                                return badge;
                            }

                            public long getCharmSeq() {
                                return charmSeq;
                            }

                            public String getCharmUrl() {
                                return charmUrl;
                            }

                            public long getErbanNo() {
                                return erbanNo;
                            }

                            public long getExperSeq() {
                                return experSeq;
                            }

                            public String getExperUrl() {
                                return experUrl;
                            }

                            public long getGender() {
                                return gender;
                            }

                            public long getGoldAmount() {
                                return goldAmount;
                            }

                            public String getMicDecorate() {
                                return micDecorate;
                            }

                            public String getNick() {
                                return nick;
                            }

                            public long getRanking() {
                                return ranking;
                            }

                            public String getRankingType() {
                                return rankingType;
                            }

                            public long getUid() {
                                return uid;
                            }

                            public boolean isHide() {
                                return hide;
                            }

                            public void setAvatar(String avatar) {
                                this.avatar = avatar;
                            }

                            public void setBadge(String badge) {
                                this.badge = badge;
                            }

                            public void setCharmSeq(long charmSeq) {
                                this.charmSeq = charmSeq;
                            }

                            public void setCharmUrl(String charmUrl) {
                                this.charmUrl = charmUrl;
                            }

                            public void setErbanNo(long erbanNo) {
                                this.erbanNo = erbanNo;
                            }

                            public void setExperSeq(long experSeq) {
                                this.experSeq = experSeq;
                            }

                            public void setExperUrl(String experUrl) {
                                this.experUrl = experUrl;
                            }

                            public void setGender(long gender) {
                                this.gender = gender;
                            }

                            public void setGoldAmount(long goldAmount) {
                                this.goldAmount = goldAmount;
                            }

                            public void setHide(boolean hide) {
                                this.hide = hide;
                            }

                            public void setMicDecorate(String micDecorate) {
                                this.micDecorate = micDecorate;
                            }

                            public void setNick(String nick) {
                                this.nick = nick;
                            }

                            public void setRanking(long ranking) {
                                this.ranking = ranking;
                            }

                            public void setRankingType(String rankingType) {
                                this.rankingType = rankingType;
                            }

                            public void setUid(long uid) {
                                this.uid = uid;
                            }
                        }
                    }
                }

                /**
                 * The sender's own headwear, separate from the headwear of the sender's family
                 * leader.
                 */
                public static class UserHeadwearBeanXXXXX implements Serializable {

                    private String buyTime;
                    private long comeFrom;
                    private long days;
                    private String effect;
                    /**
                     * Not derived from days or expireTime.
                     */
                    private long expireDays;
                    private String expireTime;
                    private long headwearId;
                    private String headwearName;
                    /**
                     * Read through isIsSale.
                     */
                    private boolean isSale;
                    private long labelType;
                    private String limitDesc;
                    private long originalPrice;
                    private String pic;
                    private long price;
                    private String redirectLink;
                    private long renewPrice;
                    private long status;
                    private long timeInterval;
                    private long uid;
                    private boolean used;

                    public String getBuyTime() {
                        return buyTime;
                    }

                    public long getComeFrom() {
                        return comeFrom;
                    }

                    public long getDays() {
                        return days;
                    }

                    public String getEffect() {
                        return effect;
                    }

                    public long getExpireDays() {
                        return expireDays;
                    }

                    public String getExpireTime() {
                        return expireTime;
                    }

                    public long getHeadwearId() {
                        return headwearId;
                    }

                    public String getHeadwearName() {
                        return headwearName;
                    }

                    public long getLabelType() {
                        return labelType;
                    }

                    public String getLimitDesc() {
                        return limitDesc;
                    }

                    public long getOriginalPrice() {
                        return originalPrice;
                    }

                    public String getPic() {
                        return pic;
                    }

                    public long getPrice() {
                        return price;
                    }

                    public String getRedirectLink() {
                        return redirectLink;
                    }

                    public long getRenewPrice() {
                        return renewPrice;
                    }

                    public long getStatus() {
                        return status;
                    }

                    public long getTimeInterval() {
                        return timeInterval;
                    }

                    public long getUid() {
                        return uid;
                    }

                    public boolean isIsSale() {
                        return isSale;
                    }

                    public boolean isUsed() {
                        return used;
                    }

                    public void setBuyTime(String buyTime) {
                        this.buyTime = buyTime;
                    }

                    public void setComeFrom(long comeFrom) {
                        this.comeFrom = comeFrom;
                    }

                    public void setDays(long days) {
                        this.days = days;
                    }

                    public void setEffect(String effect) {
                        this.effect = effect;
                    }

                    public void setExpireDays(long expireDays) {
                        this.expireDays = expireDays;
                    }

                    public void setExpireTime(String expireTime) {
                        this.expireTime = expireTime;
                    }

                    public void setHeadwearId(long headwearId) {
                        this.headwearId = headwearId;
                    }

                    public void setHeadwearName(String headwearName) {
                        this.headwearName = headwearName;
                    }

                    public void setIsSale(boolean isSale) {
                        this.isSale = isSale;
                    }

                    public void setLabelType(long labelType) {
                        this.labelType = labelType;
                    }

                    public void setLimitDesc(String limitDesc) {
                        this.limitDesc = limitDesc;
                    }

                    public void setOriginalPrice(long originalPrice) {
                        this.originalPrice = originalPrice;
                    }

                    public void setPic(String pic) {
                        this.pic = pic;
                    }

                    public void setPrice(long price) {
                        this.price = price;
                    }

                    public void setRedirectLink(String redirectLink) {
                        this.redirectLink = redirectLink;
                    }

                    public void setRenewPrice(long renewPrice) {
                        this.renewPrice = renewPrice;
                    }

                    public void setStatus(long status) {
                        this.status = status;
                    }

                    public void setTimeInterval(long timeInterval) {
                        this.timeInterval = timeInterval;
                    }

                    public void setUid(long uid) {
                        this.uid = uid;
                    }

                    public void setUsed(boolean used) {
                        this.used = used;
                    }
                }

                /**
                 * The sender's own level record, with the same three groups and the weathLarge
                 * field.
                 */
                public static class UserLevelVoBeanXXXX implements Serializable {

                    private long charmAmount;
                    private String charmBackground;
                    private String charmLarge;
                    private String charmLevelGrp;
                    private String charmLevelName;
                    /**
                     * Numeric charm level, 0 when unset.
                     */
                    private long charmLevelSeq;
                    private String charmUrl;
                    private String charmVggCar;
                    private long experAmount;
                    private String experBackground;
                    private String experLarge;
                    private String experLevelGrp;
                    private String experLevelName;
                    private long experLevelSeq;
                    private String experUrl;
                    private String experVggCar;
                    private long wealthAmount;
                    private String wealthBackground;
                    private String wealthLevelGrp;
                    private String wealthLevelName;
                    private long wealthLevelSeq;
                    private String wealthUrl;
                    private String wealthVggCar;
                    /**
                     * Read via getWeathLarge.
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

                    public long getCharmLevelSeq() {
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

                    public String getExperBackground() {
                        return experBackground;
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

                    public long getExperLevelSeq() {
                        return experLevelSeq;
                    }

                    public String getExperUrl() {
                        return experUrl;
                    }

                    public String getExperVggCar() {
                        return experVggCar;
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

                    public long getWealthLevelSeq() {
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

                    public void setCharmLevelSeq(long charmLevelSeq) {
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

                    public void setExperBackground(String experBackground) {
                        this.experBackground = experBackground;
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

                    public void setExperLevelSeq(long experLevelSeq) {
                        this.experLevelSeq = experLevelSeq;
                    }

                    public void setExperUrl(String experUrl) {
                        this.experUrl = experUrl;
                    }

                    public void setExperVggCar(String experVggCar) {
                        this.experVggCar = experVggCar;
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

                    public void setWealthLevelSeq(long wealthLevelSeq) {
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
                 * The sender's nameplate. It includes a status field, unlike the outer type's
                 * nameplate.
                 */
                public static class UserNamePlateBeanXXXX implements Serializable {

                    private String buyTime;
                    private long comeFrom;
                    private long days;
                    private boolean existAudit;
                    private long expireDays;
                    private String expireTime;
                    private boolean isSale;
                    private String namePlateName;
                    private long nameplateId;
                    private String pic;
                    private long price;
                    private long renewPrice;
                    /**
                     * A long with no named values.
                     */
                    private long status;
                    private String textDesc;
                    private long uid;
                    private boolean used;
                    /**
                     * Independent of nameplateId.
                     */
                    private long userNameplateId;

                    public String getBuyTime() {
                        return buyTime;
                    }

                    public long getComeFrom() {
                        return comeFrom;
                    }

                    public long getDays() {
                        return days;
                    }

                    public long getExpireDays() {
                        return expireDays;
                    }

                    public String getExpireTime() {
                        return expireTime;
                    }

                    public String getNamePlateName() {
                        return namePlateName;
                    }

                    public long getNameplateId() {
                        return nameplateId;
                    }

                    public String getPic() {
                        return pic;
                    }

                    public long getPrice() {
                        return price;
                    }

                    public long getRenewPrice() {
                        return renewPrice;
                    }

                    public long getStatus() {
                        return status;
                    }

                    public String getTextDesc() {
                        return textDesc;
                    }

                    public long getUid() {
                        return uid;
                    }

                    public long getUserNameplateId() {
                        return userNameplateId;
                    }

                    public boolean isExistAudit() {
                        return existAudit;
                    }

                    public boolean isIsSale() {
                        return isSale;
                    }

                    public boolean isUsed() {
                        return used;
                    }

                    public void setBuyTime(String buyTime) {
                        this.buyTime = buyTime;
                    }

                    public void setComeFrom(long comeFrom) {
                        this.comeFrom = comeFrom;
                    }

                    public void setDays(long days) {
                        this.days = days;
                    }

                    public void setExistAudit(boolean existAudit) {
                        this.existAudit = existAudit;
                    }

                    public void setExpireDays(long expireDays) {
                        this.expireDays = expireDays;
                    }

                    public void setExpireTime(String expireTime) {
                        this.expireTime = expireTime;
                    }

                    public void setIsSale(boolean isSale) {
                        this.isSale = isSale;
                    }

                    public void setNamePlateName(String namePlateName) {
                        this.namePlateName = namePlateName;
                    }

                    public void setNameplateId(long nameplateId) {
                        this.nameplateId = nameplateId;
                    }

                    public void setPic(String pic) {
                        this.pic = pic;
                    }

                    public void setPrice(long price) {
                        this.price = price;
                    }

                    public void setRenewPrice(long renewPrice) {
                        this.renewPrice = renewPrice;
                    }

                    public void setStatus(long status) {
                        this.status = status;
                    }

                    public void setTextDesc(String textDesc) {
                        this.textDesc = textDesc;
                    }

                    public void setUid(long uid) {
                        this.uid = uid;
                    }

                    public void setUsed(boolean used) {
                        this.used = used;
                    }

                    public void setUserNameplateId(long userNameplateId) {
                        this.userNameplateId = userNameplateId;
                    }
                }
            }
        }
    }

    /**
     * Implements Serializable without a declared serialVersionUID. It has the same fields as the
     * LeaderBean nameplate and no status field; the qualified name keeps it apart from that inner
     * type.
     */
    public static class UserNamePlateBean implements Serializable {

        private String buyTime;
        private long comeFrom;
        private long days;
        /**
         * Read through isExistAudit.
         */
        private boolean existAudit;
        /**
         * Stored separately from days and expireTime, with no consistency check.
         */
        private long expireDays;
        private String expireTime;
        /**
         * Read through isIsSale and written through setIsSale.
         */
        private boolean isSale;
        private String namePlateName;
        /**
         * One of two ids; userNameplateId below is set independently.
         */
        private long nameplateId;
        private String pic;
        /**
         * Nothing compares this with renewPrice.
         */
        private long price;
        private long renewPrice;
        private String textDesc;
        private long uid;
        /**
         * Read through isUsed.
         */
        private boolean used;
        private long userNameplateId;

        public String getBuyTime() {
            return buyTime;
        }

        public long getComeFrom() {
            return comeFrom;
        }

        public long getDays() {
            return days;
        }

        public long getExpireDays() {
            return expireDays;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getNamePlateName() {
            return namePlateName;
        }

        public long getNameplateId() {
            return nameplateId;
        }

        public String getPic() {
            return pic;
        }

        public long getPrice() {
            return price;
        }

        public long getRenewPrice() {
            return renewPrice;
        }

        public String getTextDesc() {
            return textDesc;
        }

        public long getUid() {
            return uid;
        }

        public long getUserNameplateId() {
            return userNameplateId;
        }

        /**
         * Returns false when never set.
         */
        public boolean isExistAudit() {
            return existAudit;
        }

        /**
         * Returns the stored boolean.
         */
        public boolean isIsSale() {
            return isSale;
        }

        public boolean isUsed() {
            return used;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public void setComeFrom(long comeFrom) {
            this.comeFrom = comeFrom;
        }

        public void setDays(long days) {
            this.days = days;
        }

        public void setExistAudit(boolean existAudit) {
            this.existAudit = existAudit;
        }

        public void setExpireDays(long expireDays) {
            this.expireDays = expireDays;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * Stores the boolean as given.
         */
        public void setIsSale(boolean isSale) {
            this.isSale = isSale;
        }

        public void setNamePlateName(String namePlateName) {
            this.namePlateName = namePlateName;
        }

        public void setNameplateId(long nameplateId) {
            this.nameplateId = nameplateId;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setRenewPrice(long renewPrice) {
            this.renewPrice = renewPrice;
        }

        public void setTextDesc(String textDesc) {
            this.textDesc = textDesc;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public void setUserNameplateId(long userNameplateId) {
            this.userNameplateId = userNameplateId;
        }
    }

    /**
     * Implements Serializable without a declared serialVersionUID. It holds the charm, exper and
     * wealth level groups for the outer user, with the wealth group's large image field spelled
     * weathLarge.
     */
    public static class UserLevelVoBean implements Serializable {
        /**
         * A long set apart from charmLevelSeq; neither is derived from the other.
         */
        private long charmAmount;
        private String charmBackground;
        private String charmLarge;
        private String charmLevelGrp;
        private String charmLevelName;
        /**
         * The numeric charm level; compare with this rather than charmLevelName.
         */
        private long charmLevelSeq;
        private String charmUrl;
        private String charmVggCar;
        private long experAmount;
        private String experBackground;
        private String experLarge;
        private String experLevelGrp;
        private String experLevelName;
        /**
         * The numeric exper level, 0 when unset.
         */
        private long experLevelSeq;
        private String experUrl;
        private String experVggCar;
        private long wealthAmount;
        private String wealthBackground;
        private String wealthLevelGrp;
        private String wealthLevelName;
        /**
         * The numeric wealth level.
         */
        private long wealthLevelSeq;
        private String wealthUrl;
        private String wealthVggCar;
        /**
         * The wealth group's large field; its accessors are getWeathLarge and setWeathLarge.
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

        /**
         * Returns 0 for a record where no level was set.
         */
        public long getCharmLevelSeq() {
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

        public String getExperBackground() {
            return experBackground;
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

        public long getExperLevelSeq() {
            return experLevelSeq;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public String getExperVggCar() {
            return experVggCar;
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

        public long getWealthLevelSeq() {
            return wealthLevelSeq;
        }

        public String getWealthUrl() {
            return wealthUrl;
        }

        public String getWealthVggCar() {
            return wealthVggCar;
        }

        /**
         * The only getter for the weathLarge field.
         */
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

        public void setCharmLevelSeq(long charmLevelSeq) {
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

        public void setExperBackground(String experBackground) {
            this.experBackground = experBackground;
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

        public void setExperLevelSeq(long experLevelSeq) {
            this.experLevelSeq = experLevelSeq;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public void setExperVggCar(String experVggCar) {
            this.experVggCar = experVggCar;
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

        public void setWealthLevelSeq(long wealthLevelSeq) {
            this.wealthLevelSeq = wealthLevelSeq;
        }

        public void setWealthUrl(String wealthUrl) {
            this.wealthUrl = wealthUrl;
        }

        public void setWealthVggCar(String wealthVggCar) {
            this.wealthVggCar = wealthVggCar;
        }

        /**
         * Writes weathLarge; there is no setter spelled with wealthLarge.
         */
        public void setWeathLarge(String weathLarge) {
            this.weathLarge = weathLarge;
        }
    }
}
