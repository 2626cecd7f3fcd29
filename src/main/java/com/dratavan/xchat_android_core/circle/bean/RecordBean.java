/*
 * Holds one record as plain fields: a CommentEntityBean, a sender and a list of thumbsUsers as
 * SendUserBean, and a MeCircleBean reached through getMomentEntity. Every accessor only stores or
 * returns a value, with no validation, copying or derived data. Unset objects therefore stay null,
 * numbers stay 0 and flags stay false. Both nested types are static, so a mapper can create them
 * on their own without an enclosing RecordBean.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RecordBean implements Serializable{

    /**
     * Filled only through setCommentEntity and null until then, so callers must check it before
     * reading any of the comment's fields.
     */
    private CommentEntityBean commentEntity;

    private String content;

    /**
     * Kept as a long. The nested types hold their own times in createAt, createTime and
     * updateTime, and nothing here keeps those values in step with this one.
     */
    private long createTime;

    /**
     * The field carries an is-prefix, but its accessors are isShowGroupTime and setShowGroupTime.
     * An accessor-based mapper therefore sees the property showGroupTime, while a field-based one
     * sees isShowGroupTime.
     */
    private boolean isShowGroupTime;

    /**
     * The field is momentEntityVo, but its accessors are getMomentEntity and setMomentEntity. A
     * field-based mapper uses the key momentEntityVo, and an accessor-based one uses momentEntity.
     */
    private MeCircleBean momentEntityVo;

    /**
     * Values are typed as Object, so every reader must cast them to the type it expects. The
     * getter returns this same map reference, so changes made through it show up in this record.
     */
    private Map<String, Object> oneLineMap;

    /**
     * An int, unlike the String uid in CommentEntityBean, so ids from the two must be converted
     * before they are compared.
     */
    private int receUid;

    private String recordId;

    private int responseType;

    private SendUserBean sendUser;

    private int status;

    /**
     * Null until set. getThumbsUsers returns this same list, so a caller that adds or removes
     * entries changes this record.
     */
    private List<SendUserBean> thumbsUsers;

    private int type;

    public static class CommentEntityBean implements Serializable {


        /**
         * belongTo and parent are plain Strings with no check against any other field here.
         */
        private String belongTo;

        private long createAt;

        private String id;

        private String parent;

        private int status;

        private String text;

        private int type;

        /**
         * A String here, while SendUserBean and the outer receUid hold uids as int.
         */
        private String uid;

        private int visits;

        public String getBelongTo() {
            return belongTo;
        }

        public long getCreateAt() {
            return createAt;
        }

        public String getId() {
            return id;
        }

        public String getParent() {
            return parent;
        }

        public int getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public int getVisits() {
            return visits;
        }

        public void setBelongTo(String belongTo) {
            this.belongTo = belongTo;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVisits(int visits) {
            this.visits = visits;
        }
    }

    /**
     * Used both for the single sendUser and for every entry of thumbsUsers, so a change to its
     * fields affects both places.
     */
    public static class SendUserBean implements Serializable {

        private String avatar;

        private int channelType;

        private long createTime;

        private int defUser;

        private int emotion;

        private int erbanNo;

        private int gender;

        /**
         * The getter for this flag is isHasPrettyErbanNo and the setter is setHasPrettyErbanNo, so
         * an accessor-based mapper sees the property hasPrettyErbanNo.
         */
        private boolean hasPrettyErbanNo;

        private int isPubBirth;

        private String nick;

        private String phone;

        private int securityMode;

        /**
         * An int, matching receUid on the outer record but not the String uid of
         * CommentEntityBean.
         */
        private int uid;

        private long updateTime;

        public String getAvatar() {
            return avatar;
        }

        public int getChannelType() {
            return channelType;
        }

        public long getCreateTime() {
            return createTime;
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

        public int getGender() {
            return gender;
        }

        public int getIsPubBirth() {
            return isPubBirth;
        }

        public String getNick() {
            return nick;
        }

        public String getPhone() {
            return phone;
        }

        public int getSecurityMode() {
            return securityMode;
        }

        public int getUid() {
            return uid;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isHasPrettyErbanNo() {
            return hasPrettyErbanNo;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
            this.hasPrettyErbanNo = hasPrettyErbanNo;
        }

        public void setIsPubBirth(int isPubBirth) {
            this.isPubBirth = isPubBirth;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSecurityMode(int securityMode) {
            this.securityMode = securityMode;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

    public CommentEntityBean getCommentEntity() {
        return commentEntity;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MeCircleBean getMomentEntity() {
        return momentEntityVo;
    }

    public Map<String, Object> getOneLineMap() {
        return oneLineMap;
    }

    public int getReceUid() {
        return receUid;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getResponseType() {
        return responseType;
    }

    public SendUserBean getSendUser() {
        return sendUser;
    }

    public int getStatus() {
        return status;
    }

    public List<SendUserBean> getThumbsUsers() {
        return thumbsUsers;
    }

    public int getType() {
        return type;
    }


    public boolean isShowGroupTime() {
        return isShowGroupTime;
    }

    public void setCommentEntity(CommentEntityBean commentEntity) {
        this.commentEntity = commentEntity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMomentEntity(MeCircleBean momentEntityVo) {
        this.momentEntityVo = momentEntityVo;
    }

    public void setOneLineMap(Map<String, Object> oneLineMap) {
        this.oneLineMap = oneLineMap;
    }

    public void setReceUid(int receUid) {
        this.receUid = receUid;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public void setSendUser(SendUserBean sendUser) {
        this.sendUser = sendUser;
    }

    public void setShowGroupTime(boolean showGroupTime) {
        isShowGroupTime = showGroupTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumbsUsers(List<SendUserBean> thumbsUsers) {
        this.thumbsUsers = thumbsUsers;
    }

    public void setType(int type) {
        this.type = type;
    }

}
