/*
 * Describes one family as a list item: identity, name, icon, status, leader and manager uids,
 * member count, experience and a nested level block. FamilyLevelBean pairs the current level with
 * the next one through two nested classes that share the same fields, except that only the current
 * level carries a url. All classes only store values; nested objects are held by reference and are
 * null until set, so a chain such as getFamilyLevel().getLevelExperience() must be checked at each
 * step.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyListItemBean implements Serializable{
    private long createTime;
    private int currentMemberCount;
    private int familyExperience;
    /**
     * familyId and leaderUid are ints while managerUids holds Strings, so comparing the leader
     * with a manager needs a conversion, for example String.valueOf on the leader's uid.
     */
    private int familyId;
    private FamilyLevelBean familyLevel;
    private String familyName;
    private int familyStatus;
    private String icon;
    private int leaderUid;
    /**
     * Stored and returned as the same List reference, so a caller's changes alter this item; null
     * until set.
     */
    private List<String> managerUids;
    private String tid;
    /**
     * verifyType and familyStatus are raw ints; this class gives them no meaning and accepts any
     * value.
     */
    private int verifyType;

    public long getCreateTime() {
        return createTime;
    }

    public int getCurrentMemberCount() {
        return currentMemberCount;
    }

    public int getFamilyExperience() {
        return familyExperience;
    }

    public int getFamilyId() {
        return familyId;
    }

    public FamilyLevelBean getFamilyLevel() {
        return familyLevel;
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

    public int getLeaderUid() {
        return leaderUid;
    }

    public List<String> getManagerUids() {
        return managerUids;
    }

    public String getTid() {
        return tid;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentMemberCount(int currentMemberCount) {
        this.currentMemberCount = currentMemberCount;
    }

    public void setFamilyExperience(int familyExperience) {
        this.familyExperience = familyExperience;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyLevel(FamilyLevelBean familyLevel) {
        this.familyLevel = familyLevel;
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

    public void setLeaderUid(int leaderUid) {
        this.leaderUid = leaderUid;
    }

    public void setManagerUids(List<String> managerUids) {
        this.managerUids = managerUids;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * Static and Serializable, as are both inner level classes, because serializing a
     * FamilyListItemBean goes into familyLevel and then into each level object; any one that is
     * not Serializable makes that throw NotSerializableException.
     */
    public static class FamilyLevelBean implements Serializable{
        private LevelExperienceBean levelExperience;
        private NextLevelExperienceBean nextLevelExperience;

        public LevelExperienceBean getLevelExperience() {
            return levelExperience;
        }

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
         * Has the same fields as LevelExperienceBean minus url. The two are separate types, so one
         * cannot be assigned to the other, and code that handles both levels must call each one's
         * getters.
         */
        public static class NextLevelExperienceBean implements Serializable{
            /**
             * amount, levelSeq and memberLimit default to 0 when never set, so a 0 read here can
             * mean either a real zero or a value nobody set.
             */
            private int amount;
            private long createTime;
            private int id;
            private String levelName;
            private int levelSeq;
            private int memberLimit;
            private int status;

            public int getAmount() {
                return amount;
            }

            public long getCreateTime() {
                return createTime;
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

            public int getStatus() {
                return status;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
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

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public static class LevelExperienceBean implements Serializable{
            private int amount;
            private long createTime;
            private int id;
            private String levelName;
            private int levelSeq;
            private int memberLimit;
            private int status;
            /**
             * url exists only on the current level; the next level has no url to read.
             */
            private String url;

            public int getAmount() {
                return amount;
            }

            public long getCreateTime() {
                return createTime;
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

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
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

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
