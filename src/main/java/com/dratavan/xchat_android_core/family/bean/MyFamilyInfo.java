/*
 * Holds one family summary as plain data: top-level counters, texts and lists, plus nested types
 * for one membership record, the current and next level thresholds, the leader's profile, the
 * member list, and a nameplate type shared by several of them. Apart from
 * UserNamePlate.getTextDesc, which tidies its text on every read, every method only stores or
 * returns a field, so the code needs no call order and shares no state beyond each object's own
 * fields. Every class implements Serializable, so a whole MyFamilyInfo graph can go through Java
 * serialization as long as the lists it holds are serializable too.
 */
package com.dratavan.xchat_android_core.family.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the graph. It keeps scalar family data and references to the nested beans, and it does
 * no validation, defaulting or locking. Unset ints are 0, unset booleans are false and unset
 * references are null, so callers must null-check the lists and nested beans before use. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field makes instances serialized under the old shape unreadable.
 */
public class MyFamilyInfo implements Serializable {


    /**
     * dedicationMemberAvatars : ["string"]
     * mine : {"id":0,"uid":0,"familyId":0,"familyPosition":0,"isInFamily":true,"createTime":0,"usedDedication":0,"remainingDedication":0,"userNamePlate":{"id":0,"uid":0,"nameplateId":0,"nameplateName":"string","nameplatePic":"string","textDesc":"string","expireTime":0,"obtainTime":0,"obtainDesc":"string","comeFrom":0,"auditStatus":0,"used":true}}
     * familyMemberVos : [{"id":0,"uid":0,"familyId":0,"familyPosition":0,"isInFamily":true,"createTime":0,"usedDedication":0,"remainingDedication":0,"userNamePlate":{"id":0,"uid":0,"nameplateId":0,"nameplateName":"string","nameplatePic":"string","textDesc":"string","expireTime":0,"obtainTime":0,"obtainDesc":"string","comeFrom":0,"auditStatus":0,"used":true},"isPermitRoom":0}]
     * familyLevel : {"levelExperience":{"id":0,"levelName":"string","levelSeq":0,"amount":0,"memberLimit":0,"backgroundUrl":"string","rankUrl":"string","headdressUrl":"string","createTime":0,"status":0},"nextLevelExperience":{"id":0,"levelName":"string","levelSeq":0,"amount":0,"memberLimit":0,"backgroundUrl":"string","rankUrl":"string","headdressUrl":"string","createTime":0,"status":0}}
     * leader : {"uid":0,"isBindPasswd":true,"isBindPhone":true,"isBindAlipay":true,"isBindPaymentPwd":true,"isBindSecurityPwd":true,"privatePhoto":[],"securityMode":0,"familyMember":{"id":0,"uid":0,"familyId":0,"familyPosition":0,"isInFamily":true,"createTime":0,"usedDedication":0,"remainingDedication":0},"isPubBirth":0,"newUser":true,"erbanNo":0,"avatar":"string","phone":"string","nick":"string","userVoice":"string","voiceDura":0,"gender":0,"emotion":0,"birth":0,"followNum":0,"fansNum":0,"defUser":0,"userLevelVo":{"experLevelSeq":0,"experUrl":"string","experLevelGrp":"string","experLevelName":"string","experAmount":0,"charmLevelSeq":0,"charmUrl":"string","charmLevelGrp":"string","charmLevelName":"string","charmAmount":0,"wealthLevelSeq":0,"wealthUrl":"string","wealthLevelGrp":"string","wealthLevelName":"string","wealthAmount":0,"charmBackground":"string","wealthBackground":"string","charmVggCar":"string","wealthVggCar":"string","charmLarge":"string","weathLarge":"string","wealthLarge":"string","experLarge":"string"},"certified":true,"likedCount":0,"userNamePlate":{"id":0,"uid":0,"nameplateId":0,"nameplateName":"string","nameplatePic":"string","textDesc":"string","expireTime":0,"obtainTime":0,"obtainDesc":"string","comeFrom":0,"auditStatus":0,"used":true},"followInRoom":0,"bindType":0,"hasPrettyErbanNo":true,"cashWhite":true,"hasRegPacket":true,"unfreezeTransfer":true}
     * signInCount : 0
     * signInAvatars : ["string"]
     * managerUids : [0]
     * top3 : ["string"]
     * familyName : string
     * familyId : 0
     * tid : string
     * leaderUid : 0
     * checkinAmount : 0
     * familyExperience : 0
     * verifyType : 0
     * icon : string
     * familyAnnouncement : string
     * familyIntro : string
     * checkin : true
     * currentMemberCount : 0
     * dedicationAmount : 0
     * todayNewMemberCount : 0
     * createTime : 0
     * familyStatus : 0
     */

    private int checkinAmount;
    /**
     * Stored as given. Nothing compares this count with memberLimit in the level beans or with the
     * size of familyMemberVos, so the three can disagree.
     */
    private int currentMemberCount;
    /**
     * An int total, while remainingDedication in the member beans is a long. Arithmetic that mixes
     * the two is widened to long.
     */
    private int dedicationAmount;
    /**
     * Returned exactly as stored and may be null. Unlike the nameplate text, nothing here turns
     * null into "" or strips whitespace.
     */
    private String familyAnnouncement;
    private int familyExperience;
    /**
     * familyId is also carried by MineBean, FamilyMemberVosBean and LeaderBean.FamilyMemberBean.
     * Each copy is set independently and nothing checks that they match this one.
     */
    private int familyId;
    private String familyIntro;
    private String familyName;
    private int familyStatus;
    private String icon;
    /**
     * Held apart from leader.uid. The setters never sync the two, so code that needs the leader's
     * id must choose which source to trust.
     */
    private int leaderUid;
    private String tid;
    private int todayNewMemberCount;
    /**
     * A long, unlike the int counters around it. The code does no time conversion, so whatever
     * unit it arrives in is what getCreateTime returns.
     */
    private long createTime;
    /**
     * Null until set. An empty list and a null list are different states to callers iterating it.
     */
    private List<String> dedicationMemberAvatars;
    /**
     * Separate from familyMemberVos. Nothing places this record in that list or keeps the two in
     * step.
     */
    private MineBean mine;
    /**
     * Null until set. Reading level data means two null checks: this field, then the chosen level
     * bean inside it.
     */
    private FamilyLevelBean familyLevel;
    private LeaderBean leader;
    /**
     * An independent count. Nothing ties it to signInAvatars.size(), so a count of 12 with only 3
     * avatars is representable.
     */
    private int signInCount;
    private List<String> signInAvatars;
    /**
     * Holds String elements while leaderUid and member uids are ints or longs. contains with a
     * boxed number never matches, so convert first: for uid 42 call contains(String.valueOf(42)),
     * which compares against "42".
     */
    private List<String> managerUids;
    /**
     * The only array at this level; every other collection here is a List. Its length is not fixed
     * by the code, so index 2 may not exist. The getter returns this same array, so writes through
     * it change the bean.
     */
    private String[] top3;
    /**
     * The member list. Its element type carries nameplates and display fields that
     * LeaderBean.FamilyMemberBean lacks.
     */
    private List<FamilyMemberVosBean> familyMemberVos;
    private int verifyType;
    /**
     * The only boolean in the root bean. It defaults to false until set.
     */
    private boolean checkin;

    public int getCheckinAmount() {
        return checkinAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCurrentMemberCount() {
        return currentMemberCount;
    }

    public int getDedicationAmount() {
        return dedicationAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding or removing entries changes
     * this bean's state.
     */
    public List<String> getDedicationMemberAvatars() {
        return dedicationMemberAvatars;
    }

    public String getFamilyAnnouncement() {
        return familyAnnouncement;
    }

    public int getFamilyExperience() {
        return familyExperience;
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyIntro() {
        return familyIntro;
    }

    public FamilyLevelBean getFamilyLevel() {
        return familyLevel;
    }

    /**
     * Returns the live list reference and may return null. Sorting or filtering the result in
     * place reorders the bean's own data.
     */
    public List<FamilyMemberVosBean> getFamilyMemberVos() {
        return familyMemberVos;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFamilyStatus() {
        return familyStatus;
    }

    public String getIcon() {
        return icon;
    }

    public LeaderBean getLeader() {
        return leader;
    }

    public int getLeaderUid() {
        return leaderUid;
    }

    /**
     * Returns the live List<String>. See the field note on converting numeric uids before calling
     * contains.
     */
    public List<String> getManagerUids() {
        return managerUids;
    }

    public MineBean getMine() {
        return mine;
    }

    public List<String> getSignInAvatars() {
        return signInAvatars;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public String getTid() {
        return tid;
    }

    public int getTodayNewMemberCount() {
        return todayNewMemberCount;
    }

    /**
     * Hands out the internal array, so element writes by the caller are seen by every later reader
     * of this bean.
     */
    public String[] getTop3() {
        return top3;
    }

    public int getVerifyType() {
        return verifyType;
    }

    /**
     * Follows the is-prefix convention for a boolean field. It returns false on an instance that
     * was never set.
     */
    public boolean isCheckin() {
        return checkin;
    }

    /**
     * The only root-level setter for a boolean. Like every setter here it has no side effects
     * beyond the assignment.
     */
    public void setCheckin(boolean checkin) {
        this.checkin = checkin;
    }

    public void setCheckinAmount(int checkinAmount) {
        this.checkinAmount = checkinAmount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentMemberCount(int currentMemberCount) {
        this.currentMemberCount = currentMemberCount;
    }

    public void setDedicationAmount(int dedicationAmount) {
        this.dedicationAmount = dedicationAmount;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up through the getter.
     */
    public void setDedicationMemberAvatars(List<String> dedicationMemberAvatars) {
        this.dedicationMemberAvatars = dedicationMemberAvatars;
    }

    public void setFamilyAnnouncement(String familyAnnouncement) {
        this.familyAnnouncement = familyAnnouncement;
    }

    public void setFamilyExperience(int familyExperience) {
        this.familyExperience = familyExperience;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyIntro(String familyIntro) {
        this.familyIntro = familyIntro;
    }

    public void setFamilyLevel(FamilyLevelBean familyLevel) {
        this.familyLevel = familyLevel;
    }

    /**
     * Keeps the given list without copying or null-checking, so passing null clears the member
     * list.
     */
    public void setFamilyMemberVos(List<FamilyMemberVosBean> familyMemberVos) {
        this.familyMemberVos = familyMemberVos;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFamilyStatus(int familyStatus) {
        this.familyStatus = familyStatus;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLeader(LeaderBean leader) {
        this.leader = leader;
    }

    public void setLeaderUid(int leaderUid) {
        this.leaderUid = leaderUid;
    }

    /**
     * Stores the list reference directly. The element type is String, so callers building it from
     * numeric ids must convert each one.
     */
    public void setManagerUids(List<String> managerUids) {
        this.managerUids = managerUids;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    public void setSignInAvatars(List<String> signInAvatars) {
        this.signInAvatars = signInAvatars;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTodayNewMemberCount(int todayNewMemberCount) {
        this.todayNewMemberCount = todayNewMemberCount;
    }

    /**
     * Stores the array reference directly; the caller and the bean then share the same array.
     */
    public void setTop3(String[] top3) {
        this.top3 = top3;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * One membership record reached through getMine. It has almost the same fields as
     * FamilyMemberVosBean, but it is a separate type with no common supertype besides
     * Serializable, so shared handling must read each class separately. Its uid is a long, while
     * the list element stores an int, so comparing a member with this record widens the int.
     */
    public static class MineBean implements Serializable {
        /**
         * id : 0
         * uid : 0
         * familyId : 0
         * familyPosition : 0
         * isInFamily : true
         * createTime : 0
         * usedDedication : 0
         * remainingDedication : 0
         * userNamePlate : {"id":0,"uid":0,"nameplateId":0,"nameplateName":"string","nameplatePic":"string","textDesc":"string","expireTime":0,"obtainTime":0,"obtainDesc":"string","comeFrom":0,"auditStatus":0,"used":true}
         */

        private int familyId;
        /**
         * Kept as a raw int code. Its meaning is not defined in this code, so any comparison logic
         * belongs to the caller.
         */
        private int familyPosition;
        private int gener;
        private int id;
        /**
         * An int flag rather than a boolean, so callers compare it numerically. Its default is 0.
         */
        private int isPermitRoom;
        /**
         * usedDedication is an int while remainingDedication below is a long. For example, 300
         * used plus 700L remaining gives a long 1000.
         */
        private int usedDedication;
        private boolean isInFamily;
        private long createTime;
        private long remainingDedication;
        /**
         * A long here, unlike the int uid in FamilyMemberVosBean, LeaderBean and its nested member
         * bean.
         */
        private long uid;
        private String avatar;
        private String charmLarge;
        private String experUrl;
        private String wealthLarge;
        private String wealthUr;
        private String charmUrl;
        private String nick;
        /**
         * Uses the shared UserNamePlate type, so getTextDesc on it returns text with spaces and
         * newlines removed.
         */
        private UserNamePlate userNamePlate;

        public String getAvatar() {
            return avatar;
        }

        public String getCharmLarge() {
            return charmLarge;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public int getFamilyId() {
            return familyId;
        }

        public int getFamilyPosition() {
            return familyPosition;
        }

        public int getGener() {
            return gener;
        }

        public int getId() {
            return id;
        }

        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public String getNick() {
            return nick;
        }

        public long getRemainingDedication() {
            return remainingDedication;
        }

        /**
         * Returns a long. Assigning it to an int would need an explicit cast that drops the high
         * bits.
         */
        public long getUid() {
            return uid;
        }

        public int getUsedDedication() {
            return usedDedication;
        }

        /**
         * May return null when no nameplate was set. Callers must check before calling
         * getTextDesc.
         */
        public UserNamePlate getUserNamePlate() {
            return userNamePlate;
        }

        public String getWealthLarge() {
            return wealthLarge;
        }

        public String getWealthUr() {
            return wealthUr;
        }

        /**
         * The name repeats "is" because the field itself is named isInFamily and the getter adds
         * the boolean prefix.
         */
        public boolean isIsInFamily() {
            return isInFamily;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCharmLarge(String charmLarge) {
            this.charmLarge = charmLarge;
        }

        public void setCharmUrl(String charmUrl) {
            this.charmUrl = charmUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public void setFamilyPosition(int familyPosition) {
            this.familyPosition = familyPosition;
        }

        public void setGener(int gener) {
            this.gener = gener;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The setter keeps the same doubled prefix as the getter, so the accessor pair stays
         * symmetric.
         */
        public void setIsInFamily(boolean isInFamily) {
            this.isInFamily = isInFamily;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRemainingDedication(long remainingDedication) {
            this.remainingDedication = remainingDedication;
        }

        /**
         * Takes a long, matching the field. Passing an int widens automatically.
         */
        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUsedDedication(int usedDedication) {
            this.usedDedication = usedDedication;
        }

        public void setUserNamePlate(UserNamePlate userNamePlate) {
            this.userNamePlate = userNamePlate;
        }

        public void setWealthLarge(String wealthLarge) {
            this.wealthLarge = wealthLarge;
        }

        public void setWealthUr(String wealthUr) {
            this.wealthUr = wealthUr;
        }
    }

    /**
     * Pairs the current level's thresholds with the next level's. Either half may be null, and
     * nothing checks that the next levelSeq exceeds the current one or that its amount is larger.
     */
    public static class FamilyLevelBean implements Serializable{
        /**
         * levelExperience : {"id":0,"levelName":"string","levelSeq":0,"amount":0,"memberLimit":0,"backgroundUrl":"string","rankUrl":"string","headdressUrl":"string","createTime":0,"status":0}
         * nextLevelExperience : {"id":0,"levelName":"string","levelSeq":0,"amount":0,"memberLimit":0,"backgroundUrl":"string","rankUrl":"string","headdressUrl":"string","createTime":0,"status":0}
         */

        private LevelExperienceBean levelExperience;
        /**
         * Typed as its own class with the same fields as LevelExperienceBean. A value cannot be
         * moved from one slot to the other without copying field by field.
         */
        private NextLevelExperienceBean nextLevelExperience;

        /**
         * May return null. There is no fallback to a default level.
         */
        public LevelExperienceBean getLevelExperience() {
            return levelExperience;
        }

        /**
         * May return null, for example when nothing has been set for the next level. Guard before
         * reading its amount or memberLimit.
         */
        public NextLevelExperienceBean getNextLevelExperience() {
            return nextLevelExperience;
        }

        public void setLevelExperience(LevelExperienceBean levelExperience) {
            this.levelExperience = levelExperience;
        }

        public void setNextLevelExperience(NextLevelExperienceBean nextLevelExperience) {
            this.nextLevelExperience = nextLevelExperience;
        }

        /**
         * Threshold data for one level: a sequence number, an int amount, a member limit and image
         * URLs. It holds no link back to the family's experience total.
         */
        public static class LevelExperienceBean implements Serializable{
            /**
             * id : 0
             * levelName : string
             * levelSeq : 0
             * amount : 0
             * memberLimit : 0
             * backgroundUrl : string
             * rankUrl : string
             * headdressUrl : string
             * createTime : 0
             * status : 0
             */

            private int id;
            /**
             * The level's position as an int. Nothing checks it is positive or unique.
             */
            private int levelSeq;
            /**
             * An int threshold. The root familyExperience is also an int, so comparing them needs
             * no widening.
             */
            private int amount;
            /**
             * An int cap stored as given. No code here enforces it against currentMemberCount.
             */
            private int memberLimit;
            private int status;
            private String levelName;
            /**
             * A long, unlike the int level fields around it.
             */
            private long createTime;
            /**
             * The three URL fields are plain strings with no format checks, and each may be null.
             */
            private String backgroundUrl;
            private String rankUrl;
            private String headdressUrl;

            public int getAmount() {
                return amount;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getHeaddressUrl() {
                return headdressUrl;
            }

            public int getId() {
                return id;
            }

            public String getLevelName() {
                return levelName;
            }

            public int getLevelSeq() {
                return levelSeq;
            }

            public int getMemberLimit() {
                return memberLimit;
            }

            public String getRankUrl() {
                return rankUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setHeaddressUrl(String headdressUrl) {
                this.headdressUrl = headdressUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setLevelSeq(int levelSeq) {
                this.levelSeq = levelSeq;
            }

            public void setMemberLimit(int memberLimit) {
                this.memberLimit = memberLimit;
            }

            public void setRankUrl(String rankUrl) {
                this.rankUrl = rankUrl;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Same fields and accessors as LevelExperienceBean, but a distinct class. Code that
         * renders either level must be written twice or copy values into one type.
         */
        public static class NextLevelExperienceBean implements Serializable{
            /**
             * id : 0
             * levelName : string
             * levelSeq : 0
             * amount : 0
             * memberLimit : 0
             * backgroundUrl : string
             * rankUrl : string
             * headdressUrl : string
             * createTime : 0
             * status : 0
             */

            private int id;
            private int levelSeq;
            /**
             * An int threshold like the current-level amount. Subtracting familyExperience from it
             * gives the remaining gap; for example, 1500 minus 1200 is 300.
             */
            private int amount;
            /**
             * The member cap for the next level, held independently of the current level's cap.
             */
            private int memberLimit;
            private int status;
            private String levelName;
            private long createTime;
            private String backgroundUrl;
            private String rankUrl;
            private String headdressUrl;

            public int getAmount() {
                return amount;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getHeaddressUrl() {
                return headdressUrl;
            }

            public int getId() {
                return id;
            }

            public String getLevelName() {
                return levelName;
            }

            public int getLevelSeq() {
                return levelSeq;
            }

            public int getMemberLimit() {
                return memberLimit;
            }

            public String getRankUrl() {
                return rankUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setHeaddressUrl(String headdressUrl) {
                this.headdressUrl = headdressUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setLevelSeq(int levelSeq) {
                this.levelSeq = levelSeq;
            }

            public void setMemberLimit(int memberLimit) {
                this.memberLimit = memberLimit;
            }

            public void setRankUrl(String rankUrl) {
                this.rankUrl = rankUrl;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

    /**
     * The leader's profile. It combines account binding flags, counters, profile strings, a nested
     * membership record, level data, a nameplate and a rank list. All of it is stored as given and
     * any reference may be null. Its uid is an int, held apart from the root leaderUid.
     */
    public static class LeaderBean implements Serializable{
        /**
         * uid : 0
         * isBindPasswd : true
         * isBindPhone : true
         * isBindAlipay : true
         * isBindPaymentPwd : true
         * isBindSecurityPwd : true
         * privatePhoto : []
         * securityMode : 0
         * familyMember : {"id":0,"uid":0,"familyId":0,"familyPosition":0,"isInFamily":true,"createTime":0,"usedDedication":0,"remainingDedication":0}
         * isPubBirth : 0
         * newUser : true
         * erbanNo : 0
         * avatar : string
         * phone : string
         * nick : string
         * userVoice : string
         * voiceDura : 0
         * gender : 0
         * emotion : 0
         * birth : 0
         * followNum : 0
         * fansNum : 0
         * defUser : 0
         * userLevelVo : {"experLevelSeq":0,"experUrl":"string","experLevelGrp":"string","experLevelName":"string","experAmount":0,"charmLevelSeq":0,"charmUrl":"string","charmLevelGrp":"string","charmLevelName":"string","charmAmount":0,"wealthLevelSeq":0,"wealthUrl":"string","wealthLevelGrp":"string","wealthLevelName":"string","wealthAmount":0,"charmBackground":"string","wealthBackground":"string","charmVggCar":"string","wealthVggCar":"string","charmLarge":"string","weathLarge":"string","wealthLarge":"string","experLarge":"string"}
         * certified : true
         * likedCount : 0
         * userNamePlate : {"id":0,"uid":0,"nameplateId":0,"nameplateName":"string","nameplatePic":"string","textDesc":"string","expireTime":0,"obtainTime":0,"obtainDesc":"string","comeFrom":0,"auditStatus":0,"used":true}
         * followInRoom : 0
         * bindType : 0
         * hasPrettyErbanNo : true
         * cashWhite : true
         * hasRegPacket : true
         * unfreezeTransfer : true
         */

        private boolean isBindPasswd;
        /**
         * Boolean flags default to false, so an unset profile reads as having nothing bound.
         */
        private boolean isBindPhone;
        private boolean isBindAlipay;
        private boolean isBindPaymentPwd;
        private boolean isBindSecurityPwd;
        private boolean hasPrettyErbanNo;
        /**
         * Accessed through isIsCashWhite and setIsCashWhite, which keep the field's own is-prefix.
         */
        private boolean isCashWhite;
        private boolean hasRegPacket;
        private boolean unfreezeTransfer;
        /**
         * An int here, while MineBean.uid is a long.
         */
        private int uid;
        private int securityMode;
        private int isPubBirth;
        private int erbanNo;
        private int voiceDura;
        private int gender;
        private int emotion;
        /**
         * An int flag accessed through getIsFollowInRoom and setIsFollowInRoom, not a boolean.
         */
        private int isFollowInRoom;
        private int bindType;
        private int followNum;
        private int fansNum;
        private int defUser;
        private int likedCount;
        /**
         * A long kept without conversion. Whether it is shown depends on isPubBirth, which is a
         * separate int the code never consults here.
         */
        private long birth;
        private boolean newUser;
        /**
         * Accessed through isIsCertified and setIsCertified, following the same doubled-prefix
         * pattern.
         */
        private boolean isCertified;
        private String avatar;
        private String phone;
        private String nick;
        private String userVoice;
        /**
         * A wildcard list. Elements come back as Object, so readers must cast, and a wrong cast
         * fails at run time rather than at compile time.
         */
        private List<?> privatePhoto ;
        /**
         * A slimmer membership record than FamilyMemberVosBean. It has no nameplate or display
         * fields.
         */
        private FamilyMemberBean familyMember;
        /**
         * Groups the three level tracks. May be null, so check it before reading any level URL.
         */
        private UserLevelVoBean userLevelVo;
        private UserNamePlate userNamePlate;
        /**
         * Reached through getUserRankList. Like the other lists it is stored and returned without
         * copying.
         */
        private List<UserRankListBean> userRankList;

        public String getAvatar() {
            return avatar;
        }

        public int getBindType() {
            return bindType;
        }

        public long getBirth() {
            return birth;
        }

        public int getDefUser() {
            return defUser;
        }

        public int getEmotion() {
            return emotion;
        }

        public int getErbanNo() {
            return erbanNo;
        }

        public FamilyMemberBean getFamilyMember() {
            return familyMember;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getFollowNum() {
            return followNum;
        }

        public int getGender() {
            return gender;
        }

        public int getIsFollowInRoom() {
            return isFollowInRoom;
        }

        public int getIsPubBirth() {
            return isPubBirth;
        }

        public int getLikedCount() {
            return likedCount;
        }

        public String getNick() {
            return nick;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns List<?>, so nothing can be added to it through this reference except null.
         */
        public List<?> getPrivatePhoto() {
            return privatePhoto;
        }

        public int getSecurityMode() {
            return securityMode;
        }

        public int getUid() {
            return uid;
        }

        public UserLevelVoBean getUserLevelVo() {
            return userLevelVo;
        }

        /**
         * May return null when no nameplate is present.
         */
        public UserNamePlate getUserNamePlate() {
            return userNamePlate;
        }

        /**
         * Returns the live list or null.
         */
        public List<UserRankListBean> getUserRankList() { return userRankList; }

        public String getUserVoice() {
            return userVoice;
        }

        public int getVoiceDura() {
            return voiceDura;
        }

        public boolean isHasPrettyErbanNo() {
            return hasPrettyErbanNo;
        }

        public boolean isHasRegPacket() {
            return hasRegPacket;
        }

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

        /**
         * Returns false until setIsCashWhite(true) is called.
         */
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBindType(int bindType) {
            this.bindType = bindType;
        }

        public void setBirth(long birth) {
            this.birth = birth;
        }

        public void setDefUser(int defUser) {
            this.defUser = defUser;
        }

        public void setEmotion(int emotion) {
            this.emotion = emotion;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        public void setFamilyMember(FamilyMemberBean familyMember) {
            this.familyMember = familyMember;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
            this.hasPrettyErbanNo = hasPrettyErbanNo;
        }

        public void setHasRegPacket(boolean hasRegPacket) {
            this.hasRegPacket = hasRegPacket;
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

        public void setIsFollowInRoom(int isFollowInRoom) {
            this.isFollowInRoom = isFollowInRoom;
        }

        public void setIsPubBirth(int isPubBirth) {
            this.isPubBirth = isPubBirth;
        }

        public void setLikedCount(int likedCount) {
            this.likedCount = likedCount;
        }

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Accepts a list of any element type. The bean keeps the reference, not a copy.
         */
        public void setPrivatePhoto(List<?> privatePhoto) {
            this.privatePhoto = privatePhoto;
        }

        public void setSecurityMode(int securityMode) {
            this.securityMode = securityMode;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUnfreezeTransfer(boolean unfreezeTransfer) {
            this.unfreezeTransfer = unfreezeTransfer;
        }

        public void setUserLevelVo(UserLevelVoBean userLevelVo) {
            this.userLevelVo = userLevelVo;
        }

        public void setUserNamePlate(UserNamePlate userNamePlate) {
            this.userNamePlate = userNamePlate;
        }

        /**
         * Stores the list reference directly. Replacing it discards the old list only from this
         * bean's view.
         */
        public void setUserRankList(List<UserRankListBean> userRankList) { this.userRankList = userRankList; }

        public void setUserVoice(String userVoice) {
            this.userVoice = userVoice;
        }

        public void setVoiceDura(int voiceDura) {
            this.voiceDura = voiceDura;
        }

        /**
         * Nested membership record for the leader. It has the core membership fields only, with
         * int uid and long remainingDedication, and no nameplate.
         */
        public static class FamilyMemberBean implements Serializable{
            /**
             * id : 0
             * uid : 0
             * familyId : 0
             * familyPosition : 0
             * isInFamily : true
             * createTime : 0
             * usedDedication : 0
             * remainingDedication : 0
             */

            private int id;
            private int uid;
            private int familyId;
            private int familyPosition;
            /**
             * An int, while remainingDedication is a long. Sums of the two come out as long.
             */
            private int usedDedication;
            private boolean isInFamily;
            private long createTime;
            private long remainingDedication;

            public long getCreateTime() {
                return createTime;
            }

            public int getFamilyId() {
                return familyId;
            }

            public int getFamilyPosition() {
                return familyPosition;
            }

            public int getId() {
                return id;
            }

            public long getRemainingDedication() {
                return remainingDedication;
            }

            public int getUid() {
                return uid;
            }

            public int getUsedDedication() {
                return usedDedication;
            }

            /**
             * Doubled prefix because the field is isInFamily; false when unset.
             */
            public boolean isIsInFamily() {
                return isInFamily;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setFamilyId(int familyId) {
                this.familyId = familyId;
            }

            public void setFamilyPosition(int familyPosition) {
                this.familyPosition = familyPosition;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsInFamily(boolean isInFamily) {
                this.isInFamily = isInFamily;
            }

            public void setRemainingDedication(long remainingDedication) {
                this.remainingDedication = remainingDedication;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUsedDedication(int usedDedication) {
                this.usedDedication = usedDedication;
            }
        }

        /**
         * Three parallel level tracks named exper, charm and wealth. Each has an int sequence, a
         * long amount, a URL, a group string and a name. Charm and wealth also carry background
         * and VggCar strings. The large-image fields are charmLarge, weathLarge and experLarge.
         * All values are stored as given and may be null or 0.
         */
        public static class UserLevelVoBean implements Serializable{
            /**
             * experLevelSeq : 0
             * experUrl : string
             * experLevelGrp : string
             * experLevelName : string
             * experAmount : 0
             * charmLevelSeq : 0
             * charmUrl : string
             * charmLevelGrp : string
             * charmLevelName : string
             * charmAmount : 0
             * wealthLevelSeq : 0
             * wealthUrl : string
             * wealthLevelGrp : string
             * wealthLevelName : string
             * wealthAmount : 0
             * charmBackground : string
             * wealthBackground : string
             * charmVggCar : string
             * wealthVggCar : string
             * charmLarge : string
             * weathLarge : string
             * wealthLarge : string
             * experLarge : string
             */

            private int experLevelSeq;
            /**
             * Sequence numbers are ints while the matching amounts are longs, so amounts can
             * exceed the int range without overflow.
             */
            private int charmLevelSeq;
            private int wealthLevelSeq;
            /**
             * A long amount. Comparing it with an int sequence or threshold widens the int.
             */
            private long experAmount;
            private long charmAmount;
            private long wealthAmount;
            private String experUrl;
            private String experLevelGrp;
            private String experLevelName;
            private String charmUrl;
            private String charmLevelGrp;
            private String charmLevelName;
            private String wealthUrl;
            private String wealthLevelGrp;
            private String wealthLevelName;
            private String charmBackground;
            private String wealthBackground;
            private String charmVggCar;
            private String wealthVggCar;
            private String charmLarge;
            /**
             * Read and written through getWeathLarge and setWeathLarge, which match this field
             * name.
             */
            private String weathLarge;
            private String experLarge;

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

            /**
             * Returns the field named weathLarge.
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
         * One ranking row inside LeaderBean: position, type, display fields and a long goldAmount.
         * The list order is whatever was stored; nothing sorts it by ranking.
         */
        public static class UserRankListBean implements Serializable{
            /**
             * ranking : 0
             * rankingType : string
             * erbanNo : 0
             * avatar : string
             * nick : string
             * gender : 0
             * goldAmount : 0
             * experSeq : 0
             * experUrl : string
             * charmSeq : 0
             * charmUrl : string
             * uid : 0
             */


            private int ranking;
            /**
             * An int, as in FamilyMemberVosBean and the leader profile.
             */
            private int erbanNo;
            private int gender;
            private int experSeq;
            private int charmSeq;
            private int uid;
            /**
             * A long, so large totals fit; the other numeric fields here are ints.
             */
            private long goldAmount;
            /**
             * A free-form string. The code does not restrict it to any fixed set.
             */
            private String rankingType;
            private String avatar;
            private String nick;
            private String experUrl;
            private String charmUrl;

            public String getAvatar() {
                return avatar;
            }

            public int getCharmSeq() {
                return charmSeq;
            }

            public String getCharmUrl() {
                return charmUrl;
            }

            public int getErbanNo() {
                return erbanNo;
            }

            public int getExperSeq() {
                return experSeq;
            }

            public String getExperUrl() {
                return experUrl;
            }

            public int getGender() {
                return gender;
            }

            public long getGoldAmount() {
                return goldAmount;
            }

            public String getNick() {
                return nick;
            }

            /**
             * Returns the stored position. Nothing checks that it matches the row's index in the
             * list.
             */
            public int getRanking() {
                return ranking;
            }

            public String getRankingType() {
                return rankingType;
            }

            public int getUid() {
                return uid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCharmSeq(int charmSeq) {
                this.charmSeq = charmSeq;
            }

            public void setCharmUrl(String charmUrl) {
                this.charmUrl = charmUrl;
            }

            public void setErbanNo(int erbanNo) {
                this.erbanNo = erbanNo;
            }

            public void setExperSeq(int experSeq) {
                this.experSeq = experSeq;
            }

            public void setExperUrl(String experUrl) {
                this.experUrl = experUrl;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setGoldAmount(long goldAmount) {
                this.goldAmount = goldAmount;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public void setRankingType(String rankingType) {
                this.rankingType = rankingType;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }
        }

    }

    /**
     * Element type of the root member list. It has MineBean's fields plus erbanNo, but uid is an
     * int here rather than a long. Display fields such as avatar and nick may be null, and the
     * nameplate follows the shared UserNamePlate rules.
     */
    public static class FamilyMemberVosBean implements Serializable{
        /**
         * id : 0
         * uid : 0
         * familyId : 0
         * familyPosition : 0
         * isInFamily : true
         * createTime : 0
         * usedDedication : 0
         * remainingDedication : 0
         * userNamePlate : {"id":0,"uid":0,"nameplateId":0,"nameplateName":"string","nameplatePic":"string","textDesc":"string","expireTime":0,"obtainTime":0,"obtainDesc":"string","comeFrom":0,"auditStatus":0,"used":true}
         * isPermitRoom : 0
         */

        private int familyId;
        private int familyPosition;
        private int id;
        /**
         * An int flag compared numerically; 0 when unset.
         */
        private int isPermitRoom;
        /**
         * An int, so matching against MineBean.getUid() promotes this value to long.
         */
        private int uid;
        private int usedDedication;
        private boolean isInFamily;
        private long createTime;
        /**
         * A long, while usedDedication is an int. Mixed arithmetic yields a long.
         */
        private long remainingDedication;
        private String avatar;
        private String charmLarge;
        private String experUrl;
        private String wealthLarge;
        private String wealthUr;
        private String charmUrl;
        private int gener;
        private int erbanNo;
        private String nick;
        /**
         * The shared nameplate type. May be null per member.
         */
        private UserNamePlate userNamePlate;

        public String getAvatar() {
            return avatar;
        }

        public String getCharmLarge() {
            return charmLarge;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getErbanNo() {
            return erbanNo;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public int getFamilyId() {
            return familyId;
        }

        public int getFamilyPosition() {
            return familyPosition;
        }

        public int getGener() {
            return gener;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the raw int flag with no boolean mapping.
         */
        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public String getNick() {
            return nick;
        }

        public long getRemainingDedication() {
            return remainingDedication;
        }

        public int getUid() {
            return uid;
        }

        public int getUsedDedication() {
            return usedDedication;
        }

        /**
         * Returns null when the member has no nameplate set.
         */
        public UserNamePlate getUserNamePlate() {
            return userNamePlate;
        }

        public String getWealthLarge() {
            return wealthLarge;
        }

        public String getWealthUr() {
            return wealthUr;
        }

        /**
         * Doubled prefix because the field is isInFamily; false when unset.
         */
        public boolean isIsInFamily() {
            return isInFamily;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCharmLarge(String charmLarge) {
            this.charmLarge = charmLarge;
        }

        public void setCharmUrl(String charmUrl) {
            this.charmUrl = charmUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public void setFamilyPosition(int familyPosition) {
            this.familyPosition = familyPosition;
        }

        public void setGener(int gener) {
            this.gener = gener;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsInFamily(boolean isInFamily) {
            this.isInFamily = isInFamily;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRemainingDedication(long remainingDedication) {
            this.remainingDedication = remainingDedication;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsedDedication(int usedDedication) {
            this.usedDedication = usedDedication;
        }

        public void setUserNamePlate(UserNamePlate userNamePlate) {
            this.userNamePlate = userNamePlate;
        }

        public void setWealthLarge(String wealthLarge) {
            this.wealthLarge = wealthLarge;
        }

        public void setWealthUr(String wealthUr) {
            this.wealthUr = wealthUr;
        }
    }

    /**
     * Nameplate data shared by MineBean, FamilyMemberVosBean and LeaderBean. It stores everything
     * as given except textDesc, whose getter strips spaces and newlines on every read while the
     * field itself keeps the raw text.
     */
    public static class UserNamePlate implements Serializable {
        /**
         * id : 0
         * uid : 0
         * nameplateId : 0
         * nameplateName : string
         * nameplatePic : string
         * textDesc : string
         * expireTime : 0
         * obtainTime : 0
         * obtainDesc : string
         * comeFrom : 0
         * auditStatus : 0
         * used : true
         */

        private boolean used;
        /**
         * id, uid, nameplateId, auditStatus and comeFrom are ints with 0 as the unset default.
         */
        private int id;
        private int uid;
        private int nameplateId;
        private int auditStatus;
        private int comeFrom;
        /**
         * Both times are longs kept unconverted. Nothing here compares expireTime with the clock,
         * so an expired plate still reads normally.
         */
        private long obtainTime;
        private long expireTime;
        private String nameplateName;
        private String nameplatePic;
        /**
         * Holds the raw text. Only getTextDesc alters it, and only in the copy it returns.
         */
        private String textDesc;
        private String obtainDesc;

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
         * Never returns null. For example, "Top\n Fan" becomes "TopFan", and " \n " becomes "".
         * Only '\n' and ' ' are removed, so tabs and '\r' remain; "a b\r\n" becomes "ab\r".
         */
        public String getTextDesc() {
            // TextUtils.isEmpty is true for both null and "", so a missing value maps to "" before
            // any method is called on it.
            if (TextUtils.isEmpty(textDesc)) {
                return "";
            }
            // Each replace builds a new String and leaves the field untouched. The order of the
            // two replaces does not change the result.
            return textDesc.replace("\n", "").replace(" ", "");
        }

        public int getUid() {
            return uid;
        }

        /**
         * Uses a get-prefix rather than is for this boolean. It returns false until setUsed(true).
         */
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
         * Keeps the raw value, including spaces and newlines, so serializing the bean preserves
         * them even though getTextDesc never returns them.
         */
        public void setTextDesc(String textDesc) {
            this.textDesc = textDesc;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Plain assignment; the flag has no effect on any other field.
         */
        public void setUsed(boolean used) {
            this.used = used;
        }
    }
}
