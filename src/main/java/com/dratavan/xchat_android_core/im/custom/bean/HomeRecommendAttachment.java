/*
 * Carries a Recommend record for an attachment whose type codes the caller supplies. Recommend
 * holds a user's profile and push values, and it nests a UserLevelVoBean with charm, exper and
 * wealth level data. Gson reads and writes fields directly, so every field name below is also a
 * wire key, and the getters and setters play no part in packing or parsing. Renaming a field
 * silently drops that key in both directions.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * <p> 推荐模块自定义消息
 */

public class HomeRecommendAttachment extends CustomAttachment {
    public HomeRecommendAttachment(int first, int second) {
        super(first, second);

    }

    /**
     * Starts as null and is set only by setRecommend or by parseData.
     */
    private Recommend recommend;

    public Recommend getRecommend() {
        return recommend;
    }

    @Override
    protected JSONObject packData() {
        // Gson writes the whole object graph, including labels and the nested userLevelVo, and
        // leaves out null fields by default. fastjson then reparses that text into the object this
        // method returns.
        return JSON.parseObject(new Gson().toJson(recommend));
    }

    @Override
    protected void parseData(JSONObject data) {
        // Builds a new Recommend on every call. Keys missing from the payload leave their fields
        // at 0 or null, and data must be non-null because toJSONString is called on it.
        recommend = new Gson().fromJson(data.toJSONString(), Recommend.class);
    }

    public void setRecommend(Recommend recommend) {
        this.recommend = recommend;
    }

    /**
     * Serializable record. userLevelVo is an ordinary field, so Java serialization also needs
     * UserLevelVoBean to be Serializable, which it is. Gson creates Recommend through the implicit
     * no-argument constructor, so adding only a constructor with parameters would change how Gson
     * builds it.
     */
    public static class Recommend implements Serializable {
        private String avatar;
        /**
         * beginTime, birthday, endTime and messageTime are longs taken as they come from the
         * payload; nothing in this class converts or compares them.
         */
        private long beginTime;
        private long birthday;
        private long endTime;

        public String getAvatar() {
            return avatar;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getBirthday() {
            return birthday;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getGender() {
            return gender;
        }

        /**
         * Returns the list instance itself, so changes a caller makes show up in this record and
         * in the next packData.
         */
        public List<String> getLabels() {
            return labels;
        }

        public long getMessageTime() {
            return messageTime;
        }

        public String getNick() {
            return nick;
        }

        public long getOnlineType() {
            return onlineType;
        }

        public long getPushRate() {
            return pushRate;
        }

        public long getPushType() {
            return pushType;
        }

        public long getRecordId() {
            return recordId;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public long getUid() {
            return uid;
        }

        public UserLevelVoBean getUserLevelVo() {
            return userLevelVo;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setGender(long gender) {
            this.gender = gender;
        }

        /**
         * Stores the caller's list without copying it, so later changes to that list also reach
         * this record.
         */
        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public void setMessageTime(long messageTime) {
            this.messageTime = messageTime;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setOnlineType(long onlineType) {
            this.onlineType = onlineType;
        }

        public void setPushRate(long pushRate) {
            this.pushRate = pushRate;
        }

        public void setPushType(long pushType) {
            this.pushType = pushType;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUserLevelVo(UserLevelVoBean userLevelVo) {
            this.userLevelVo = userLevelVo;
        }

        /**
         * These fields are declared after the accessors but behave like the ones above, because
         * Gson finds them by reflection wherever they sit in the class.
         */
        private long gender;
        /**
         * Null when the payload has no labels key, so callers of getLabels must handle null as
         * well as an empty list.
         */
        private List<String> labels;
        private long messageTime;
        private String nick;
        private long onlineType;
        private long pushRate;
        private long pushType;
        private long recordId;
        private long roomUid;
        private long uid;
        /**
         * Null when the payload lacks userLevelVo. Otherwise Gson builds a UserLevelVoBean from
         * the nested object under that key.
         */
        private UserLevelVoBean userLevelVo;

        /**
         * Level data in three parallel groups, charm, exper and wealth. Each group has an amount
         * and a level sequence as longs, plus a level name, a level group string and further
         * strings. Gson fills the groups by field name from the nested userLevelVo object, so
         * every field must keep its exact spelling.
         */
        public static class UserLevelVoBean implements Serializable {

            /**
             * Missing keys leave the longs at 0 and the strings at null.
             */
            private long charmAmount;
            private String charmBackground;

            private String charmLarge;
            private String charmLevelGrp;
            private String charmLevelName;
            private long charmLevelSeq;
            private String charmUrl;
            /**
             * charmVggCar and wealthVggCar must keep these spellings, because each is also the key
             * Gson reads.
             */
            private String charmVggCar;
            private long experAmount;
            private String experLarge;
            private String experLevelGrp;
            private String experLevelName;
            private long experLevelSeq;
            private String experUrl;
            private long wealthAmount;
            private String wealthBackground;
            private String wealthLevelGrp;
            private String wealthLevelName;
            private long wealthLevelSeq;
            private String wealthUrl;
            private String wealthVggCar;
            /**
             * weathLarge sits in the wealth group beside charmLarge and experLarge. Its field
             * name, getter and setter all use this spelling, and since Gson reads the key
             * weathLarge, renaming the field would stop it from being filled.
             */
            private String weathLarge;

            /**
             * These accessors only expose the fields to other code; Gson bypasses them when
             * packing and parsing.
             */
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
    }
}
