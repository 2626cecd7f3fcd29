/*
 * Carries start-up configuration as one serializable object. It holds nested face, noble resource
 * and splash components, a noble rights list, tax info, and many switches, level thresholds,
 * rates, ids and strings. The @SerializedName on nobleResource shows the object is filled by Gson:
 * that field is read from the key nobleZip and the rest from keys matching their field names.
 * Every getter returns its field unchanged and every setter stores its argument without checks, so
 * values missing from the source stay null, 0 or false.
 */
package com.dratavan.xchat_android_core.initial.bean;

import com.google.gson.annotations.SerializedName;
import com.dratavan.xchat_android_core.initial.FaceComponent;
import com.dratavan.xchat_android_core.initial.NobleResourceComponent;
import com.dratavan.xchat_android_core.initial.SplashComponent;
import com.dratavan.xchat_android_core.noble.NobleRight;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole object be written with Java serialization. For that to
 * succeed, the referenced component, tax and rights types must be serializable too, and this class
 * does not enforce that.
 */
public class InitInfo implements Serializable {

    private FaceComponent faceJson;
    /**
     * The JSON key is nobleZip, not nobleResource. Renaming the field is harmless, but changing
     * this annotation changes which key is read.
     */
    @SerializedName("nobleZip")
    private NobleResourceComponent nobleResource;
    private List<NobleRight> rights;
    private SplashComponent splashVo;
    private TaxInfo tax;
    /**
     * Kept as a raw string rather than a parsed object, so any structure inside it has to be
     * parsed by the reader.
     */
    private String footIconJson;
    /**
     * Also a plain string; no parsing or range check happens here.
     */
    private String roomRandomRange;
    //公共聊天室uid
    private String publicChatRoomUid;
    //公共聊天室Id
    private long publicChatRoomId;
    /**
     * Both rates are doubles, so amounts computed from them are floating point and callers may
     * need to round. An absent value yields 0.0, which a caller dividing by a rate has to guard
     * against.
     */
    private double exchangeGoldRate;
    private double exchangeRate;
    /**
     * An int code whose meanings are not defined here; it is 0 when unset.
     */
    private int certificationType;
    private boolean turnTableSwitch;  //转盘开关
    /**
     * Starts as true, so unlike the other flags it stays on when the source omits it. Gson keeps
     * this initial value because the class has a no-argument constructor.
     */
    private boolean showMoment = true;

    private boolean momentsCertificationSwitch; // 动态认证开关(默认关闭)

    private boolean verifyPhoneBind; //验证手机号绑定开关

    private String webHostName;

    //公共聊天室等级要求
    private int publicChatRoomLevelNo;

    private String miniAppId;
    private String publicAppId;

    // 打开礼物箱的开关
    private boolean openBoxSwitch;
    // 打开礼物箱的等级要求
    private int openBoxSwitchLevelNo;

    //微信充值开关
    private boolean wxZfSwitch;
    //支付宝充值开关
    private boolean aliZfSwitch;
    //小程序充值开关
    private boolean miniAppZfSwitch;
    private String tbZfNo;
    //快支付充值开关
    private boolean fastZfSwitch;

    //家族微信号
    private String familyWeiXinNo;

    /**
     * Each payment switch is read and written on its own, with no cross-checks between them, so
     * several can be on at the same time.
     */
    public boolean isAliZfSwitch() {
        return aliZfSwitch;
    }

    public boolean isMiniAppZfSwitch() {
        return miniAppZfSwitch;
    }

    public boolean isFastZfSwitch() {
        return fastZfSwitch;
    }

    public boolean isWxZfSwitch() {
        return wxZfSwitch;
    }

    public String getFamilyWeiXinNo() {
        return familyWeiXinNo;
    }

    public boolean isOpenBoxSwitch() {
        return openBoxSwitch;
    }

    /**
     * Only a stored threshold. Comparing a user's level with it, and deciding whether it applies
     * when openBoxSwitch is off, is left to callers.
     */
    public int getOpenBoxSwitchLevelNo() {
        return openBoxSwitchLevelNo;
    }

    public boolean isMomentsCertificationSwitch() {
        return momentsCertificationSwitch;
    }

    public void setMomentsCertificationSwitch(boolean momentsCertificationSwitch) {
        this.momentsCertificationSwitch = momentsCertificationSwitch;
    }

    public boolean isVerifyPhoneBind() {
        return verifyPhoneBind;
    }

    public int getPublicChatRoomLevelNo() {
        return publicChatRoomLevelNo;
    }

    public boolean isTurnTableSwitch() {
        return turnTableSwitch;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public String getWebHostName() {
        return webHostName;
    }

    public String getRoomRandomRange() {
        return roomRandomRange;
    }

    public double getExchangeGoldRate() {
        return exchangeGoldRate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Returns the stored list itself, not a copy, so caller changes alter this object. It returns
     * null when no list was set.
     */
    public List<NobleRight> getRights() {
        return rights;
    }
    public String getMiniAppId() {
        return miniAppId;
    }

    public String getPublicAppId() {
        return publicAppId;
    }

    public FaceComponent getFaceJson() {
        return faceJson;
    }

    public NobleResourceComponent getNobleResource() {
        return nobleResource;
    }

    public String getFootIconJson() {
        return footIconJson;
    }

    public TaxInfo getTax() {
        return tax;
    }

    public SplashComponent getSplashVo() {
        return splashVo;
    }

    /**
     * The uid is a String while getPublicChatRoomId returns a long, so callers matching the two
     * must convert one of them.
     */
    public String getPublicChatRoomUid() {
        return publicChatRoomUid;
    }

    public long getPublicChatRoomId() {
        return publicChatRoomId;
    }

    /**
     * Returns true unless the source or setShowMoment set it false.
     */
    public boolean isShowMoment() {
        return showMoment;
    }

    public String getTbZfNo() {
        return tbZfNo;
    }

    public void setAliZfSwitch(boolean aliZfSwitch) {
        this.aliZfSwitch = aliZfSwitch;
    }

    public void setMiniAppZfSwitch(boolean miniAppZfSwitch) {
        this.miniAppZfSwitch = miniAppZfSwitch;
    }

    public void setFastZfSwitch(boolean fastZfSwitch) {
        this.fastZfSwitch = fastZfSwitch;
    }

    public void setTbZfNo(String tbZfNo) {
        this.tbZfNo = tbZfNo;
    }

    public void setWxZfSwitch(boolean wxZfSwitch) {
        this.wxZfSwitch = wxZfSwitch;
    }

    public void setFamilyWeiXinNo(String familyWeiXinNo) {
        this.familyWeiXinNo = familyWeiXinNo;
    }

    public void setOpenBoxSwitch(boolean openBoxSwitch) {
        this.openBoxSwitch = openBoxSwitch;
    }

    public void setOpenBoxSwitchLevelNo(int openBoxSwitchLevelNo) {
        this.openBoxSwitchLevelNo = openBoxSwitchLevelNo;
    }

    public void setVerifyPhoneBind(boolean verifyPhoneBind) {
        this.verifyPhoneBind = verifyPhoneBind;
    }

    public void setPublicChatRoomLevelNo(int publicChatRoomLevelNo) {
        this.publicChatRoomLevelNo = publicChatRoomLevelNo;
    }

    public void setTurnTableSwitch(boolean turnTableSwitch) {
        this.turnTableSwitch = turnTableSwitch;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public void setWebHostName(String webHostName) {
        this.webHostName = webHostName;
    }

    public void setRoomRandomRange(String roomRandomRange) {
        this.roomRandomRange = roomRandomRange;
    }

    public void setPublicChatRoomUid(String publicChatRoomUid) {
        this.publicChatRoomUid = publicChatRoomUid;
    }

    public void setPublicChatRoomId(long publicChatRoomId) {
        this.publicChatRoomId = publicChatRoomId;
    }

    public void setExchangeGoldRate(double exchangeGoldRate) {
        this.exchangeGoldRate = exchangeGoldRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Stores the caller's list by reference without copying or null-checking it.
     */
    public void setRights(List<NobleRight> rights) {
        this.rights = rights;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public void setPublicAppId(String publicAppId) {
        this.publicAppId = publicAppId;
    }

    public void setFaceJson(FaceComponent faceJson) {
        this.faceJson = faceJson;
    }

    public void setNobleResource(NobleResourceComponent nobleResource) {
        this.nobleResource = nobleResource;
    }

    public void setFootIconJson(String footIconJson) {
        this.footIconJson = footIconJson;
    }

    public void setTax(TaxInfo tax) {
        this.tax = tax;
    }

    public void setSplashVo(SplashComponent splashVo) {
        this.splashVo = splashVo;
    }

    public void setShowMoment(boolean showMoment) {
        this.showMoment = showMoment;
    }
}
