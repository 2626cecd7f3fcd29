/*
 * A user's profile as the server sends it: identity (uid, the public number erbanNo, nick,
 * avatar, gender, birth), texts, voice intro, photos and labels, decorations (headwear, bubble,
 * nameplate, card border), levels and noble rank, family, the room the user is in, and the
 * flags of the account (phone and passwords bound, certified, new or official user). The key
 * constants name the fields that go along with IM messages.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.family.bean.FamilyMember;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.noble.NobleInfo;

import java.io.Serializable;

import io.realm.RealmList;
import lombok.Data;

@Data
public class UserInfo implements Serializable {

    public static final String IS_NEW_USER = "is_new_user";
    public static final String IS_OFFICIAL = "is_official";
    public static final String IS_DEF_USER = "is_def_user";
    public static final String GENDER = "gender";
    public static final String USER_TAG_LIST = "user_tag_list";

    private long uid;
    private long erbanNo;
    private boolean hasPrettyErbanNo;
    private String nick;
    private String avatar;
    /** 1 male, 2 female. */
    private int gender;
    private long birth;
    private String birthStr;
    private String region;
    private String signture;
    private String userDesc;
    private String emotion = "";
    private String userVoice;
    private int voiceDura;
    private String phone;
    private int bindType;
    private boolean bindPhone;
    private boolean bindPasswd;
    private boolean bindPaymentPwd;
    private boolean certified;
    private boolean newUser;
    /** 1 official account, 2 normal. */
    private int defUser;
    /** 1 while teenager mode is on. */
    private int securityMode;
    private int status;
    /** In a room: 1 super admin, 2 admin, 3 owner. */
    private int role;
    private boolean unfreezeTransfer;
    /** Whether the user may withdraw silver beans (is on the cash white list). */
    private boolean cashWhite;
    private long fansNum;
    private int ranking;
    private long roomUid;
    /** 0 offline. */
    private int online;
    private int onlineType;
    private int isLike;
    private int focusStatus;
    private int isFollowInRoom;
    private String userTitle;
    private String cardBorderUrl;
    private String nameplateUrl;
    private String nameplateText;
    /** JSON of extra fields. */
    private String extendMap;
    private RealmList<UserPhoto> privatePhoto;
    private RealmList<LabelBean> personLabels;
    /** Labels of the users this user likes. */
    private RealmList<LabelBean> likesUserLabels;
    private UserLevelVo userLevelVo;
    private NobleInfo nobleInfo;
    private HeadWearInfo userHeadwear;
    private CarInfo carInfo;
    private UserBubble userBubbleVo;
    private UserNamePlate userNamePlate;
    private UserGuestCardInfo userGuestCard;
    private UserInRoomInfo userInRoom;
    private MyFamilyInfo familyInfo;
    private FamilyMember familyMember;

    // The getters below are the ones the Kotlin screens call: kotlinc does not see Lombok's.
    public long getUid() {
        return uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getUserVoice() {
        return userVoice;
    }

    public int getVoiceDura() {
        return voiceDura;
    }

    public RealmList<LabelBean> getLikesUserLabels() {
        return likesUserLabels;
    }

    public UserNamePlate getUserNamePlate() {
        return userNamePlate;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    /** Whether the follow-in-room flag (isFollowInRoom 1) is set. */
    public boolean getFollowInRoom() {
        return isFollowInRoom == 1;
    }

    @Data
    public static class UserNamePlate implements Serializable {
        private String nameplatePic;
        private String textDesc;
    }
}
