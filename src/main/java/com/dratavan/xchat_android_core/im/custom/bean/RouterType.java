/*
 * Defines int codes for routing targets as public constants, grouped in one class with no state or
 * behaviour; a received code not listed here has no name in this class.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

public class RouterType {

    public static final int ROOM = 1;
    public static final int H5 = 2;
    public static final int WALLET = 3;
    public static final int RED = 4;
    public static final int RECHARGE = 5;
    public static final int PERSON = 6;
    public static final int CAR = 7;
    public static final int DECORATION = 8;
    public static final int SYS_MSG = 9;
    public static final int FAMILY = 10;
    public static final int TEAM = 11;
    public static final int BG = 12;
    public static final int NEW_USER = 13;
    public static final int INVITATION = 14;
    public static final int PUBLIC_CHAT_HALL = 15;
    public static final int BINDING_ALI_PAY_ACCOUNT = 16;
    public static final int BINDING_PHONE = 17;
    public static final int SETTING_PAY_PWD = 18;
    /**
     * No constant takes 19, so the sequence jumps from SETTING_PAY_PWD at 18 to 20.
     */
    public static final int MY_RECOMMEND = 20;
    public static final int BOX = 21;
    /**
     * 22 is likewise unassigned between BOX and VOICE_IN_APP.
     */
    public static final int VOICE_IN_APP = 23;
    public static final int VOICE = 24;
    public static final int NAME_PLATE_EDIT = 25;
    public static final int MY_DECORATION = 26;
    /**
     * Values 27 through 30 have no constant; from 31 on, the codes run without gaps up to
     * JUMP_FRIEND_LIST at 45.
     */
    public static final int EDIT_INFO = 31;
    public static final int JUMP_HOME = 32;
    public static final int JUMP_DYNAMIC = 33;
    public static final int JUMP_MESSAGE = 34;
    public static final int JUMP_OPEN_INGOT = 35;
    public static final int JUMP_CLOSE = 36;
    public static final int JUMP_UPDATE = 37;
    public static final int JUMP_WEB_URL = 38;
    public static final int JUMP_USER_COMMIT = 39;
    public static final int JUMP_USER_CANCEL = 40;
    public static final int JUMP_SEARCH = 41;
    public static final int JUMP_VISITOR_RECORD = 42;
    public static final int JUMP_ATTENTION_LIST = 43;
    public static final int JUMP_FANS_LIST = 44;
    public static final int JUMP_FRIEND_LIST = 45;




}
