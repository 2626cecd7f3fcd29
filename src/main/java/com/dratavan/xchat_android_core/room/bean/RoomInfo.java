/*
 * Holds one room's state as a flat set of fields, each with a plain getter and setter that store
 * and return values as given, with no checks, so nulls, zeros and out-of-range codes pass straight
 * through. Several fields are also public, so a direct write and a setter call change the same
 * state. Only two reads derive anything: getTotalHistoryRoomSerial turns the raw long total into a
 * short display string, and isKaihei combines isPermitRoom with audioQuality. Two nested value
 * types, RoomBlockResult and BackgroundBean, hang off the room, and toString dumps most fields,
 * nested objects included, for logging.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Being Serializable lets a whole room go through Java serialization; the nested RoomBlockResult
 * and BackgroundBean implement it too, so they travel inside it.
 */
public class RoomInfo implements Serializable {

    /**
     * Fixed int codes; no constant here uses the value 2, and setType stores any int without
     * comparing it to these.
     */
    public static final int ROOMTYPE_AUCTION = 1;       // 竞拍房
    public static final int ROOMTYPE_HOME_PARTY = 3;    // 家园
    public static final int ROOMTYPE_CP = 4;            // 匹配房间
    public static final int ROOMTYPE_LIGHT_CHAT = 5;            //轻聊房间

    /**
     * uid and roomId are separate longs; nothing in this class links them or requires either to be
     * non-zero, and both start at 0 until set.
     */
    private long uid;
    private int officeUser;
    private long roomId;
    private long erbanNo;
    /**
     * title is public and also has getTitle and setTitle, so both routes read and write this one
     * field.
     */
    public String title;
    private String avatar;
    private int type;
    private String roomDesc;
    private String backPic;
    /**
     * valid defaults to false, so a room built without setValid(true) reads as not valid.
     */
    private boolean valid;
    private int operatorStatus;
    private boolean hasAnimationEffect;
    /**
     * audioQuality is read by isKaihei, where only the exact value 1 counts; any other number
     * makes isKaihei false.
     */
    private int audioQuality;
    private boolean isCloseScreen;
    /**
     * hasDragonGame, hasKTVPriv and isOpenKTV are public booleans that also have accessors; all
     * three start false.
     */
    public boolean hasDragonGame;
    public boolean hasKTVPriv;
    public boolean isOpenKTV;
    private String singingMusicName;
    private String meetingName;
    /**
     * roomPwd is public as well as having accessors, and toString prints it as it stands.
     */
    public String roomPwd;
    private String roomTag;
    /**
     * tagId, tagPict and onlineNum are public fields with matching accessors; onlineNum starts at
     * 0 until it is set.
     */
    public int tagId;
    public String tagPict;
    public int onlineNum;
    /**
     * A byte, not a boolean; getIsRecom and setIsRecom pass the byte through unchanged, so callers
     * compare it against numbers.
     */
    private byte isRecom;//是否为推荐房间，推荐房间背景使用新版的
    /**
     * Stays null until setBackground is called; toString then prints "null" for it.
     */
    private BackgroundBean background;
    private String introduction;
    private boolean leaveMode;
    /**
     * Kept as the raw long; its only getter returns a formatted String, so the number itself is
     * readable only through toString or the field.
     */
    private long totalHistoryRoomSerial;//房间历史总流水的

    /**
     * nick and gender are public as well as having accessors, so both can be changed without the
     * setters.
     */
    public String nick;//房主昵称
    public int gender;//0男 1女
    /**
     * heat has accessors but is one of the fields toString leaves out.
     */
    private int heat;//热度
    private boolean showGiftValue;

    /**
     * isKaihei treats exactly 1 as set; 0 or any other value counts as not set.
     */
    private int isPermitRoom;

    private String welcomeContent; // 房间欢迎语
    private int hasWelcomeRobot; // 是否有欢迎语机器人： 0 无机器人，1 有机器人
    private String welcomeRobotName; // 欢迎语机器人名字
    private int enableDating;//0不可交友 1可以开发可选 2可以开发主动
    private int datingState;//交友状态 1启用有未开启的标志2启用有开启的标志3非启用有未开启的标志

    private int signupCount;//报名人数

    //房间模式（等同于类型）
    private int enableRoomModel;

    //房间PK状态，1向右可接受PK，2可接受，3房间PK中
    private int roomPKStatus;
    /**
     * Stored as given with no range check, like roomPKStatus above it.
     */
    private int roomMasterPKPermit;

    private boolean closeQuicklyReply;//是否关闭快捷回复

    private String recommendFrameUrl;//推荐房间边框的url

    //龙虎斗增量数据
    private List<UserInfo> richDetails;
    private String richGroup;
    /**
     * setGiftWalls keeps the caller's list reference and getGiftWalls hands back that same list,
     * so changes made through either side show in this room.
     */
    private List<RoomManagerGiftInfo> giftWalls;
    private boolean giftRecordSwitch;
    private int giftCount; //房间赠送的礼物数
    private int pkSign; //P钻数量
    /**
     * favoriteCount and isFavorite are set independently; nothing here keeps the count in step
     * with the flag.
     */
    private int favoriteCount;
    private boolean isFavorite;
    private boolean isCloseServerRedPacketNotice;
    private UserGuestCardInfo userGuestCard; //邀请码对象

    /**
     * Starts false and changes only through setKickedRoom.
     */
    private boolean isKickedRoom;

    private boolean boxMsgClose;

    /**
     * Null means no block information has been set; getRoomBlockResult returns it as is.
     */
    private RoomBlockResult roomBlockResult;//房间封号类

    /**
     * The only field with an initializer, so it reads true until a setter changes it; two accessor
     * pairs with different capitalisation both read and write it.
     */
    private boolean notAcceptPkInvitationSwitch = true;//是否拒绝别人PK的开关

    public boolean isHasKTVPriv() {
        return hasKTVPriv;
    }

    public void setHasKTVPriv(boolean hasKTVPriv) {
        this.hasKTVPriv = hasKTVPriv;
    }

    public boolean isCloseServerRedPacketNotice() {
        return isCloseServerRedPacketNotice;
    }

    public void setCloseServerRedPacketNotice(boolean closeServerRedPacketNotice) {
        isCloseServerRedPacketNotice = closeServerRedPacketNotice;
    }

    // 是否拥有抽龙虎权限
    public boolean isHasDragonGame() {
        return hasDragonGame;
    }

    /**
     * Returns the stored reference; null until setUserGuestCard is called further down.
     */
    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    /**
     * Declared between methods; with no initializer its place in the class does not matter and it
     * starts false.
     */
    private boolean roomRedPacketClose;//房间红包面板是否关闭了

    /**
     * Stored as a plain long; nothing in this class gives its unit or compares it with anything,
     * and toString leaves it out.
     */
    private long cleanScreenTime;//清屏的时间

    public void setHasDragonGame(boolean hasDragonGame) {
        this.hasDragonGame = hasDragonGame;
    }

    public long getCleanScreenTime() {
        return cleanScreenTime;
    }

    public void setCleanScreenTime(long cleanScreenTime) {
        this.cleanScreenTime = cleanScreenTime;
    }

    public boolean isRoomRedPacketClose() {
        return roomRedPacketClose;
    }

    public void setRoomRedPacketClose(boolean roomRedPacketClose) {
        this.roomRedPacketClose = roomRedPacketClose;
    }

    public boolean isBoxMsgClose() {
        return boxMsgClose;
    }

    public boolean isCloseQuicklyReply() {
        return closeQuicklyReply;
    }

    public void setCloseQuicklyReply(boolean closeQuicklyReply) {
        this.closeQuicklyReply = closeQuicklyReply;
    }

    public void setBoxMsgClose(boolean boxMsgClose) {
        this.boxMsgClose = boxMsgClose;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public List<RoomManagerGiftInfo> getGiftWalls() {
        return giftWalls;
    }

    public void setGiftWalls(List<RoomManagerGiftInfo> giftWalls) {
        this.giftWalls = giftWalls;
    }

    /**
     * Returns the stored list itself, not a copy, null until setRichDetails.
     */
    public List<UserInfo> getRichDetails() {
        return richDetails;
    }

    public void setRichDetails(List<UserInfo> richDetails) {
        this.richDetails = richDetails;
    }

    public String getRichGroup() {
        return richGroup;
    }

    public void setRichGroup(String richGroup) {
        this.richGroup = richGroup;
    }

    public int getRoomMasterPKPermit() {
        return roomMasterPKPermit;
    }

    public void setRoomMasterPKPermit(int roomMasterPKPermit) {
        this.roomMasterPKPermit = roomMasterPKPermit;
    }

    public int getRoomPKStatus() {
        return roomPKStatus;
    }

    public void setRoomPKStatus(int roomPKStatus) {
        this.roomPKStatus = roomPKStatus;
    }

    public int getEnableRoomModel() {
        return enableRoomModel;
    }

    public void setEnableRoomModel(int enableRoomModel) {
        this.enableRoomModel = enableRoomModel;
    }

    public int getSignupCount() {
        return signupCount;
    }

    public void setSignupCount(int signupCount) {
        this.signupCount = signupCount;
    }

    public int getDatingState() {
        return datingState;
    }

    public void setDatingState(int datingState) {
        this.datingState = datingState;
    }

    public int getEnableDating() {
        return enableDating;
    }

    public void setEnableDating(int enableDating) {
        this.enableDating = enableDating;
    }

    public int getHasWelcomeRobot() {
        return hasWelcomeRobot;
    }

    public void setHasWelcomeRobot(int hasWelcomeRobot) {
        this.hasWelcomeRobot = hasWelcomeRobot;
    }

    public String getWelcomeContent() {
        return welcomeContent;
    }

    public void setWelcomeContent(String welcomeContent) {
        this.welcomeContent = welcomeContent;
    }

    public String getWelcomeRobotName() {
        return welcomeRobotName;
    }

    public void setWelcomeRobotName(String welcomeRobotName) {
        this.welcomeRobotName = welcomeRobotName;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public boolean isShowGiftValue() {
        return showGiftValue;
    }

    public void setShowGiftValue(boolean showGiftValue) {
        this.showGiftValue = showGiftValue;
    }

    // 一万及以上以“w”为单位显示，保留一位小数
    public String getTotalHistoryRoomSerial() {
        // Only formats for display; the stored total is never changed by this call.
        try {
            // Totals of 10000 and up take the short form; everything below, negatives included,
            // takes the else branch.
            if (totalHistoryRoomSerial >= 10000l) {
                // A fixed four decimals makes the string's tail a known length, so the next step
                // can cut it by position.
                DecimalFormat df = new DecimalFormat("#0.0000");
                // Example: 123456 / 10000.0 = 12.3456, formatted as "12.3456"; the pattern uses
                // the default locale's symbols, so the separator may be a comma, but there are
                // still four digits after it.
                String cheatMoney = df.format(totalHistoryRoomSerial / 10000.0);
                // Cutting the last three characters leaves one decimal: "12.3456" becomes "12.3",
                // returned as "12.3w". Because the cut works on the string, the fraction is
                // truncated, not rounded: 19999 gives "1.9999" and then "1.9w".
                return cheatMoney.substring(0, cheatMoney.length() - 3) + "w";
            } else {
                // Below 10000 the plain number is returned, for example 9999 gives "9999" and 0
                // gives "0".
                return "" + totalHistoryRoomSerial;
            }
        } catch (Exception e) {
            // Reached only when a step inside the try block throws.
            return String.format(Locale.getDefault(), "%.0f", Long.valueOf(totalHistoryRoomSerial));
        }
    }

    public void setTotalHistoryRoomSerial(long totalHistoryRoomSerial) {
        this.totalHistoryRoomSerial = totalHistoryRoomSerial;
    }

    public byte getIsRecom() {
        return isRecom;
    }

    public void setIsRecom(byte isRecom) {
        this.isRecom = isRecom;
    }

    public boolean isLeaveMode() {
        return leaveMode;
    }

    public void setLeaveMode(boolean leaveMode) {
        this.leaveMode = leaveMode;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    public void setAudioQuality(int audioQuality) {
        this.audioQuality = audioQuality;
    }

    public boolean isCloseScreen() {
        return isCloseScreen;
    }

    public void setCloseScreen(boolean closeScreen) {
        isCloseScreen = closeScreen;
    }

    public String getSingingMusicName() {
        return singingMusicName;
    }

    public void setSingingMusicName(String singingMusicName) {
        this.singingMusicName = singingMusicName;
    }

    /**
     * Returns the stored list reference; the field is declared further down and stays null until
     * setMicUserAvatars.
     */
    public ArrayList<String> getMicUserAvatars() {
        return micUserAvatars;
    }

    public void setMicUserAvatars(ArrayList<String> micUserAvatars) {
        this.micUserAvatars = micUserAvatars;
    }

    /**
     * Lower-case spelling of the accessor pair for notAcceptPkInvitationSwitch; it reads and
     * writes the same field as isNotAcceptPkInvitationSwitch and setNotAcceptPkInvitationSwitch
     * below.
     */
    public boolean isnotAcceptPkInvitationSwitch() {
        return notAcceptPkInvitationSwitch;
    }

    public void setnotAcceptPkInvitationSwitch(boolean notAcceptPkInvitationSwitch) {
        this.notAcceptPkInvitationSwitch = notAcceptPkInvitationSwitch;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    /**
     * Declared after its accessors, which Java allows; toString leaves it out.
     */
    private ArrayList<String> micUserAvatars;
    public boolean isOpenKTV() {
        return isOpenKTV;
    }

    public void setOpenKTV(boolean openKTV) {
        isOpenKTV = openKTV;
    }

    /**
     * Same field as isnotAcceptPkInvitationSwitch; both spellings see every change made through
     * either.
     */
    public boolean isNotAcceptPkInvitationSwitch() {
        return notAcceptPkInvitationSwitch;
    }

    public void setNotAcceptPkInvitationSwitch(boolean notAcceptPkInvitationSwitch) {
        this.notAcceptPkInvitationSwitch = notAcceptPkInvitationSwitch;
    }

    public RoomBlockResult getRoomBlockResult() {
        return roomBlockResult;
    }

    public void setRoomBlockResult(RoomBlockResult roomBlockResult) {
        this.roomBlockResult = roomBlockResult;
    }

    //获取开黑房模式
    public boolean isKaihei() {
        // Example: isPermitRoom 0 and audioQuality 1 gives true; isPermitRoom 1 gives false
        // whatever audioQuality holds; isPermitRoom 0 with audioQuality 2 gives false.
        return isPermitRoom != 1 && audioQuality == 1;
    }

    public int getPkSign() {
        return pkSign;
    }

    public void setPkSign(int pkSign) {
        this.pkSign = pkSign;
    }

    public boolean isKickedRoom() {
        return isKickedRoom;
    }

    public void setKickedRoom(boolean kickedRoom) {
        isKickedRoom = kickedRoom;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    /**
     * welcomeRemark is a field separate from welcomeContent; nothing here links the two.
     */
    public String getWelcomeRemark() {
        return welcomeRemark;
    }

    public void setWelcomeRemark(String welcomeRemark) {
        this.welcomeRemark = welcomeRemark;
    }

    private String welcomeRemark;

    public String getRecommendFrameUrl() {
        return recommendFrameUrl;
    }

    public void setRecommendFrameUrl(String recommendFrameUrl) {
        this.recommendFrameUrl = recommendFrameUrl;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getOfficeUser() {
        return officeUser;
    }

    public void setOfficeUser(int officeUser) {
        this.officeUser = officeUser;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public boolean isHasAnimationEffect() {
        return hasAnimationEffect;
    }

    public void setHasAnimationEffect(boolean hasAnimationEffect) {
        this.hasAnimationEffect = hasAnimationEffect;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public BackgroundBean getBackground() {
        return background;
    }

    public void setBackground(BackgroundBean background) {
        this.background = background;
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

    public int getHeat() {
        return heat;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public boolean isGiftRecordSwitch() {
        return giftRecordSwitch;
    }

    public void setGiftRecordSwitch(boolean giftRecordSwitch) {
        this.giftRecordSwitch = giftRecordSwitch;
    }

    /**
     * Stores the reference as given; the matching getter sits near the top of the class.
     */
    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as "null", prints totalHistoryRoomSerial raw rather
        // than in its formatted "w" form, and uses BackgroundBean.toString for background. heat,
        // pkSign, giftRecordSwitch, recommendFrameUrl, cleanScreenTime, micUserAvatars and
        // notAcceptPkInvitationSwitch are not printed.
        return "RoomInfo{" +
                "uid=" + uid +
                ", officeUser=" + officeUser +
                ", roomId=" + roomId +
                ", erbanNo=" + erbanNo +
                ", title='" + title + '\'' +
                ", avatar='" + avatar + '\'' +
                ", type=" + type +
                ", roomDesc='" + roomDesc + '\'' +
                ", backPic='" + backPic + '\'' +
                ", valid=" + valid +
                ", operatorStatus=" + operatorStatus +
                ", hasAnimationEffect=" + hasAnimationEffect +
                ", audioQuality=" + audioQuality +
                ", isCloseScreen=" + isCloseScreen +
                ", hasDragonGame=" + hasDragonGame +
                ", hasKTVPriv=" + hasKTVPriv +
                ", isOpenKTV=" + isOpenKTV +
                ", singingMusicName='" + singingMusicName + '\'' +
                ", meetingName='" + meetingName + '\'' +
                ", roomPwd='" + roomPwd + '\'' +
                ", roomTag='" + roomTag + '\'' +
                ", tagId=" + tagId +
                ", tagPict='" + tagPict + '\'' +
                ", onlineNum=" + onlineNum +
                ", isRecom=" + isRecom +
                ", background=" + background +
                ", introduction='" + introduction + '\'' +
                ", leaveMode=" + leaveMode +
                ", nick='" + nick + '\'' +
                ", gender=" + gender +
                ", totalHistoryRoomSerial=" + totalHistoryRoomSerial +
                ", showGiftValue=" + showGiftValue +
                ", isPermitRoom=" + isPermitRoom +
                ", welcomeContent='" + welcomeContent + '\'' +
                ", hasWelcomeRobot=" + hasWelcomeRobot +
                ", welcomeRobotName='" + welcomeRobotName + '\'' +
                ", enableDating=" + enableDating +
                ", datingState=" + datingState +
                ", signupCount=" + signupCount +
                ", enableRoomModel=" + enableRoomModel +
                ", roomPKStatus=" + roomPKStatus +
                ", roomMasterPKPermit=" + roomMasterPKPermit +
                ", richDetails=" + richDetails +
                ", richGroup='" + richGroup + '\'' +
                ", giftWalls=" + giftWalls +
                ", giftCount=" + giftCount +
                ", favoriteCount=" + favoriteCount +
                ", isFavorite=" + isFavorite +
                ", isCloseServerRedPacketNotice=" + isCloseServerRedPacketNotice +
                ", userGuestCard=" + userGuestCard +
                ", roomRedPacketClose=" + roomRedPacketClose +
                ", boxMsgClose=" + boxMsgClose +
                ", closeQuicklyReply=" + closeQuicklyReply +
                ", welcomeRemark='" + welcomeRemark + '\'' +
                ", isKickedRoom=" + isKickedRoom +
                ", roomBlockResult=" + roomBlockResult +
                '}';
    }

    /**
     * Plain holder: blockEndDate starts at 0, isBlocked at false and reason at null. It has no
     * toString of its own, so RoomInfo.toString prints Object's default form for it.
     */
    public static class RoomBlockResult implements Serializable {

        private long blockEndDate;//限制期限，毫秒单位
        /**
         * Its accessors are isBlocked and setBlocked, with the setter dropping the "is" prefix.
         */
        private boolean isBlocked;//房间是否被禁用
        private String reason;//禁止原因

        public long getBlockEndDate() {
            return blockEndDate;
        }

        public void setBlockEndDate(long blockEndDate) {
            this.blockEndDate = blockEndDate;
        }

        public boolean isBlocked() {
            return isBlocked;
        }

        public void setBlocked(boolean blocked) {
            isBlocked = blocked;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Pure data with accessors only. Its uid is an int, while RoomInfo.uid is a long, and nothing
     * here converts between them.
     */
    public static class BackgroundBean implements Serializable {

        private int id;
        private String name;
        private String icon;
        private String pic;
        /**
         * originalPrice, price and renewPrice are set independently; nothing checks how they
         * relate.
         */
        private int originalPrice;
        private int price;
        private int renewPrice;
        private String effect;
        private int labelType;
        private String limitDesc;
        private int days;
        /**
         * Its accessors are isIsFree and setIsFree, unlike the other booleans here, which drop the
         * "is".
         */
        private boolean isFree;
        private boolean used;
        /**
         * enable and status are ints stored as given, with no constants or checks in this class.
         */
        private int enable;
        private int status;
        private int uid;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getRenewPrice() {
            return renewPrice;
        }

        public void setRenewPrice(int renewPrice) {
            this.renewPrice = renewPrice;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public int getLabelType() {
            return labelType;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public boolean isIsFree() {
            return isFree;
        }

        public void setIsFree(boolean isFree) {
            this.isFree = isFree;
        }

        public boolean isUsed() {
            return used;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            // Unlike RoomInfo.toString, this one prints every field of the bean.
            return "BackgroundBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", pic='" + pic + '\'' +
                    ", originalPrice=" + originalPrice +
                    ", price=" + price +
                    ", renewPrice=" + renewPrice +
                    ", effect='" + effect + '\'' +
                    ", labelType=" + labelType +
                    ", limitDesc='" + limitDesc + '\'' +
                    ", days=" + days +
                    ", isFree=" + isFree +
                    ", used=" + used +
                    ", enable=" + enable +
                    ", status=" + status +
                    ", uid=" + uid +
                    '}';
        }
    }
}
