/*
 * Describes a family as a whole: its look, id, name, money and rates, the feature switches for
 * games and money, its games, group chats, leader and members, and the viewer's entry status and
 * position. Constants give names to the no-family id, the membership status, the position levels
 * and the verifyType values. The class is Serializable and has no logic beyond plain accessors, so
 * any rule linking the fields must be kept by the code that fills them.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 家族信息
 */
public class FamilyInfo implements Serializable {

    /**
     * This is the text form of an empty family id; familyId is also a String, so compare with
     * equals, not ==.
     */
    public static final String NO_FAMILY_ID = "0";
    public static final int STATUS_NOT_IN_FAMILY = 0;       //未加入家族
    public static final int STATUS_IN_FAMILY = 1;       //已加入家族

    /**
     * These are named position values, meant for comparison with the int returned by getPosition.
     */
    public static final int LEVEL_MEMBER = 0;           //家族成员
    public static final int LEVEL_PATRIARCH = 100;       //家主

    /**
     * These are the two values for verifyType: per the field note, VERIFY_ON means joining needs
     * approval and VERIFY_OFF means it does not.
     */
    public static final int VERIFY_OFF = 0;
    public static final int VERIFY_ON = 1;


    private String background;//背景图
    private int enterStatus;//进入家族状态  1、已通过 2、待审核 3、未通过
    private String familyIcon;//家族头像
    private String familyId;//家族号
    /**
     * The money and both rates are doubles, so they can hold fractions; the setters store them as
     * given, with no range check.
     */
    private double familyMoney;//家族金额
    private String familyName;//家族名字
    private double gameRate;//游戏费率
    /**
     * The lists and leader stay null until set, and nothing here supplies an empty default, so
     * callers must check for null before iterating or reading.
     */
    private List<FamilyGameInfo> games;//游戏列表
    private List<FamilyGroupInfo> groups;//群聊列表
    private FamilyMemberInfo leader;//族长信息
    /**
     * This count is kept apart from the members list, so it need not equal members.size(); neither
     * setter updates the other.
     */
    private int memberCount;//家族人数
    private List<FamilyMemberInfo> members;//家族成员列表
    private String moneyName;//家族币名称
    private boolean openGame;//游戏开关
    private boolean openMoney;//货币开关
    private int position;//在家族中的职位  0、成员 1、管理员 100、族长
    private double redPacketRate;//红包费率
    private String tid;//家族群聊的IM群id
    private int verifyType;   // 是否需要验证 1需要 0否

    public String getBackground() {
        return background;
    }

    public int getEnterStatus() {
        return enterStatus;
    }

    public String getFamilyIcon() {
        return familyIcon;
    }

    public String getFamilyId() {
        return familyId;
    }

    public double getFamilyMoney() {
        return familyMoney;
    }

    public String getFamilyName() {
        return familyName;
    }

    public double getGameRate() {
        return gameRate;
    }

    public List<FamilyGameInfo> getGames() {
        return games;
    }

    public List<FamilyGroupInfo> getGroups() {
        return groups;
    }

    public FamilyMemberInfo getLeader() {
        return leader;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public List<FamilyMemberInfo> getMembers() {
        return members;
    }

    public String getTid() {
        return tid;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public int getPosition() {
        return position;
    }

    public double getRedPacketRate() {
        return redPacketRate;
    }

    public boolean isOpenGame() {
        return openGame;
    }

    public boolean isOpenMoney() {
        return openMoney;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setEnterStatus(int enterStatus) {
        this.enterStatus = enterStatus;
    }

    public void setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setFamilyMoney(double familyMoney) {
        this.familyMoney = familyMoney;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGameRate(double gameRate) {
        this.gameRate = gameRate;
    }

    public void setGames(List<FamilyGameInfo> games) {
        this.games = games;
    }

    public void setGroups(List<FamilyGroupInfo> groups) {
        this.groups = groups;
    }

    public void setLeader(FamilyMemberInfo leader) {
        this.leader = leader;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMembers(List<FamilyMemberInfo> members) {
        this.members = members;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public void setOpenGame(boolean openGame) {
        this.openGame = openGame;
    }

    public void setOpenMoney(boolean openMoney) {
        this.openMoney = openMoney;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRedPacketRate(double redPacketRate) {
        this.redPacketRate = redPacketRate;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }
}
