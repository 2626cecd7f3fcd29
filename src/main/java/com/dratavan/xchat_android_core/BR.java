/*
 * Assigns every bindable property name used in data-binding layouts a fixed int id, which binding
 * code uses to tell which property changed. The ids run from 0 upward in name order and carry no
 * other meaning. The companion DataBinderMapperImpl maps only id 0 back to a name, so converting
 * any other id to a string there yields null.
 */
package com.dratavan.xchat_android_core;

/**
 * Every field is a compile-time constant, so Java inlines the number into code that reads it; code
 * built against one numbering and run with another would refer to the wrong properties.
 */
public class BR {
  /**
   * Id 0 is reserved for _all, the entry that stands for every property of a binding at once
   * rather than one named property.
   */
  public static final int _all = 0;

  /**
   * Names sort by character code, so capitalised names such as MyActivitty,
   * PersonalHomeOtherUserVm and TextUtil come before every lowercase one and take ids 1 to 3.
   */
  public static final int MyActivitty = 1;

  public static final int PersonalHomeOtherUserVm = 2;

  public static final int TextUtil = 3;

  public static final int actyModel = 4;

  public static final int amount = 5;

  public static final int applyUnRead = 6;

  public static final int attachment = 7;

  public static final int avatarString = 8;

  public static final int banner = 9;

  public static final int bean = 10;

  public static final int bgInfo = 11;

  public static final int billRecordInfo = 12;

  public static final int boxInfo = 13;

  public static final int boxModel = 14;

  public static final int buyTickets = 15;

  public static final int carInfo = 16;

  public static final int catInfo = 17;

  public static final int chatRoomMessage = 18;

  public static final int circleInfoBean = 19;

  public static final int click = 20;

  public static final int commentsInfo = 21;

  public static final int commlanguage = 22;

  public static final int contentType = 23;

  public static final int data = 24;

  public static final int delegate = 25;

  public static final int diamondWdInfo = 26;

  public static final int dynamicInfo = 27;

  public static final int familyApplyListBean = 28;

  public static final int familyListItemBean = 29;

  public static final int familyMemberVosBean = 30;

  public static final int familyRoomsBean = 31;

  public static final int familyUncked = 32;

  public static final int fragment = 33;

  public static final int funRoomInfo = 34;

  public static final int gift = 35;

  public static final int giftBean = 36;

  public static final int giftInfo = 37;

  public static final int giftWallInfo = 38;

  public static final int hasAnimationEffect = 39;

  public static final int headLinesInfo = 40;

  public static final int headWearInfo = 41;

  public static final int homeHotRoomInfo = 42;

  public static final int homeTopTag = 43;

  public static final int imageUrl = 44;

  public static final int ingotRecordResponseBean = 45;

  public static final int isLimit = 46;

  public static final int isSelf = 47;

  public static final int isUserSelf = 48;

  public static final int kaiheiModel = 49;

  public static final int labelBean = 50;

  public static final int listHot = 51;

  public static final int magicInfo = 52;

  public static final int maps = 53;

  public static final int meCircleInfo = 54;

  public static final int memberInfo = 55;

  public static final int micUser = 56;

  public static final int minePageInfo = 57;

  public static final int myFamilyInfo = 58;

  public static final int myPlateInfo = 59;

  /**
   * Short generic names such as name, phone, position, tag, time, type and url each get one id,
   * shared by every layout that declares a variable of that name.
   */
  public static final int name = 60;

  public static final int nameplateBean = 61;

  public static final int nimUserInfo = 62;

  public static final int noRankBean = 63;

  public static final int norank = 64;

  public static final int operationBean = 65;

  public static final int orderGrabMsgBean = 66;

  public static final int personLabel = 67;

  public static final int personLabelItem = 68;

  public static final int phone = 69;

  public static final int pkRankUserInfo = 70;

  public static final int pkTeamUserInfo = 71;

  public static final int pkUserInfo = 72;

  public static final int plateInfo = 73;

  public static final int position = 74;

  public static final int prizeInfo = 75;

  public static final int prizeItemVoListBean = 76;

  public static final int prizeRecord = 77;

  public static final int quitUnRead = 78;

  public static final int rankInfo = 79;

  public static final int rankingsBean = 80;

  public static final int receiverInfo = 81;

  public static final int recordInfo = 82;

  public static final int redPacketInfo = 83;

  public static final int roomInfo = 84;

  public static final int roomRankingsInfo = 85;

  public static final int roomShowGiftBean = 86;

  public static final int roomVisitBean = 87;

  public static final int searchRoomModel = 88;

  public static final int searchUserModel = 89;

  public static final int sendInfo = 90;

  public static final int sendMessage = 91;

  public static final int sendUserInfo = 92;

  public static final int showMicUser = 93;

  public static final int showTeam = 94;

  public static final int showTicket = 95;

  public static final int tag = 96;

  public static final int teamInfo = 97;

  public static final int time = 98;

  public static final int topicInfo = 99;

  public static final int topicSearchBean = 100;

  public static final int transactionRecordInfo = 101;

  public static final int turntableGiftInfo = 102;

  public static final int type = 103;

  public static final int url = 104;

  public static final int userDetail = 105;

  public static final int userInfo = 106;

  public static final int userList = 107;

  public static final int userMedalInfo = 108;

  public static final int view = 109;

  /**
   * viewModel and viewmodel differ only in case and are separate properties with separate ids, 110
   * and 111; a layout variable must match one of them exactly.
   */
  public static final int viewModel = 110;

  public static final int viewmodel = 111;

  public static final int visible = 112;

  public static final int visitBean = 113;

  /**
   * vm is a third, distinct name at 114, sorting after visitBean because at the second character
   * 'm' comes after 'i'.
   */
  public static final int vm = 114;

  /**
   * wealth holds the highest id, 115, so the ids span 0 to 115 with no gaps: 116 values in all.
   */
  public static final int wealth = 115;
}
