/*
 * Holds one user's profile as a plain Serializable bean. It covers identity (uid, erbanNo, nick,
 * avatar, gender), the voice intro, social counts, room presence, decorations, labels, private
 * photos and summaries of gifts, medals and moments. Nothing is computed: each getter returns the
 * stored value and each setter replaces it, so unset objects and lists read as null and unset
 * primitives as 0 or false. Four static nested beans carry the label, gift wall and moment data,
 * and two of them hold lists of their own. Because the class is Serializable, every non-null field
 * value, including nested beans and imported types, must be Serializable too, or Java
 * serialization of the whole object throws NotSerializableException.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;
import java.util.List;

public class UserDetail implements Serializable {

    private String nick;
    private int gender;
    private String avatar;
    private String userDesc;
    private String userVoice;
    private int voiceDura;
    /**
     * This is kept as an int rather than a boolean, so the setter stores values other than 0 and 1
     * unchanged, and readers comparing against 1 treat them as not followed.
     */
    private int isFollowInRoom; // 0：未关注；1：已关注
    private int isLike; // 0：未点赞；1：已点赞
    private String replyMessage;
    /**
     * This is held apart from uid; the class never derives one from the other, and neither setter
     * checks the other field.
     */
    private long erbanNo;
    private long uid;
    /**
     * This is null until set; the level, anchor room and in-room objects all need a null check
     * before use.
     */
    private UserLevelVo userLevelVo;
    /**
     * This has the same type as selfRoom but is a separate reference, so setting one leaves the
     * other as it was.
     */
    private AnchorRoom anchorRoom;
    private UserInRoomInfo userInRoom;
    private int online;//0.不在线 1.在线
    /**
     * The count fields are plain ints with no range check; a negative value passed to a setter is
     * stored as given.
     */
    private int fansNum; //粉丝数
    private int followNum;//关注数
    private int thumbsUpNum;
    /**
     * Both setFriendNum and setBuddyNum write this field, so it holds whichever of the two ran
     * last.
     */
    private int friendNum;//好友数
    private int favoriteRoomNum; // 收藏房间数
    /**
     * This is separate from the status fields inside the label beans; changing one never touches
     * the others.
     */
    private int status;
    private AnchorRoom selfRoom; // 用户自己的房间
    /**
     * The class never ties this flag to channelUrl, so changing one does not clear or set the
     * other.
     */
    private boolean channelUser; // 是否为频道成员
    private String channelUrl; // 频道房间地址
    private MyFamilyInfo familyInfo;//所加入的家族信息
    private HeadWearInfo userHeadwear; // 我的头饰信息
    private MyPlateInfo userNamePlate; // 我的名牌信息
    private boolean privateChat; //是否设置私聊
    /**
     * The list fields keep the exact reference passed to their setter, and the getter returns that
     * same list, so changes made through either side show up in this object.
     */
    private List<HobbyLabelListBean> hobbyLabelList; // 兴趣标签列表
    private String userTitle; // 用户称号
    private List<PersonLabelListBean> personLabelList; // 个人标签列表
    /**
     * This is null when no private photos were set; an empty list and null are distinct states
     * here.
     */
    private List<UserPhoto> privatePhoto; // 用户私密相册

    /**
     * The gift wall's totals and item list live inside GiftWallVoBean; this field only holds the
     * reference to it.
     */
    private GiftWallVoBean giftWallVo; // 礼物墙

    private UserDetailMedalVo userDetailMedalVo;	//用户的徽章墙

    /**
     * This is the moment summary, whose count and URL list are kept inside UserDetailMomentVoBean.
     */
    private UserDetailMomentVoBean userDetailMomentVo;

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public AnchorRoom getAnchorRoom() {
        return anchorRoom;
    }

    public void setAnchorRoom(AnchorRoom anchorRoom) {
        this.anchorRoom = anchorRoom;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserVoice() {
        return userVoice;
    }

    public void setUserVoice(String userVoice) {
        this.userVoice = userVoice;
    }

    public int getVoiceDura() {
        return voiceDura;
    }

    public void setVoiceDura(int voiceDura) {
        this.voiceDura = voiceDura;
    }


    public String getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getThumbsUpNum() {
        return thumbsUpNum;
    }

    public void setThumbsUpNum(int thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    /**
     * This is a second setter for friendNum: for example, setFriendNum(3) followed by
     * setBuddyNum(5) leaves getFriendNum() returning 5.
     */
    public void setBuddyNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getFavoriteRoomNum() {
        return favoriteRoomNum;
    }

    public void setFavoriteRoomNum(int favoriteRoomNum) {
        this.favoriteRoomNum = favoriteRoomNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AnchorRoom getSelfRoom() {
        return selfRoom;
    }

    public void setSelfRoom(AnchorRoom selfRoom) {
        this.selfRoom = selfRoom;
    }

    public boolean isChannelUser() {
        return channelUser;
    }

    public void setChannelUser(boolean channelUser) {
        this.channelUser = channelUser;
    }

    public MyFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(MyFamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    /**
     * This returns null until a list is set, so callers iterating it must check for null first.
     */
    public List<HobbyLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public void setHobbyLabelList(List<HobbyLabelListBean> hobbyLabelList) {
        this.hobbyLabelList = hobbyLabelList;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public List<PersonLabelListBean> getPersonLabelList() {
        return personLabelList;
    }

    public void setPersonLabelList(List<PersonLabelListBean> personLabelList) {
        this.personLabelList = personLabelList;
    }

    /**
     * This returns the stored list itself, not a copy, so removing a photo from the result changes
     * this profile.
     */
    public List<UserPhoto> getPrivatePhoto() {
        return privatePhoto;
    }

    public void setPrivatePhoto(List<UserPhoto> privatePhoto) {
        this.privatePhoto = privatePhoto;
    }

    public GiftWallVoBean getGiftWallVo() {
        return giftWallVo;
    }

    public void setGiftWallVo(GiftWallVoBean giftWallVo) {
        this.giftWallVo = giftWallVo;
    }

    public boolean isPrivateChat() {
        return privateChat;
    }

    public void setPrivateChat(boolean privateChat) {
        this.privateChat = privateChat;
    }

    public UserDetailMedalVo getUserDetailMedalVo() {
        return userDetailMedalVo;
    }

    public void setUserDetailMedalVo(UserDetailMedalVo userDetailMedalVo) {
        this.userDetailMedalVo = userDetailMedalVo;
    }

    public UserDetailMomentVoBean getUserDetailMomentVo() {
        return userDetailMomentVo;
    }

    public void setUserDetailMomentVo(UserDetailMomentVoBean userDetailMomentVo) {
        this.userDetailMomentVo = userDetailMomentVo;
    }


    /**
     * This is one hobby label entry. It has the same fields as PersonLabelListBean but is a
     * separate type, so the two lists cannot be assigned to each other without copying.
     */
    public static class HobbyLabelListBean implements Serializable {
        /**
         * The creation time is kept as raw text, and nothing here parses it.
         */
        private String createTime;
        private int id;
        private String name;
        private int parentId;
        /**
         * Neither seqNo nor parentId is used for ordering or grouping in this class; the label
         * list keeps whatever order it was set with.
         */
        private int seqNo;
        private int status;
        private int type;
        private String url;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * This is one personal label entry, with fields matching HobbyLabelListBean field for field.
     */
    public static class PersonLabelListBean implements Serializable {
        private String createTime;
        private int id;
        private String name;
        private int parentId;
        private int seqNo;
        private int status;
        private int type;
        private String url;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The giftKind and giftNum totals are stored apart from itemVos and never recomputed from it,
     * so they can differ from the list's size.
     */
    public static class GiftWallVoBean implements Serializable {
        private int giftKind;
        private int giftNum;
        /**
         * This is null until set; each element is a GiftWallInfo kept in the order supplied.
         */
        private List<GiftWallInfo> itemVos;

        public int getGiftKind() {
            return giftKind;
        }

        public void setGiftKind(int giftKind) {
            this.giftKind = giftKind;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public List<GiftWallInfo> getItemVos() {
            return itemVos;
        }

        public void setItemVos(List<GiftWallInfo> itemVos) {
            this.itemVos = itemVos;
        }
    }

    /**
     * The momentsCount value is stored separately from momentUrls, so the count need not match the
     * number of URLs held.
     */
    public static class UserDetailMomentVoBean implements Serializable {

        private int momentsCount;
        /**
         * This uid is the summary's own field, separate from the outer UserDetail uid; nothing
         * keeps the two equal.
         */
        private long uid;
        private List<String> momentUrls;

        public int getMomentsCount() {
            return momentsCount;
        }

        public void setMomentsCount(int momentsCount) {
            this.momentsCount = momentsCount;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public List<String> getMomentUrls() {
            return momentUrls;
        }

        public void setMomentUrls(List<String> momentUrls) {
            this.momentUrls = momentUrls;
        }
    }
}
