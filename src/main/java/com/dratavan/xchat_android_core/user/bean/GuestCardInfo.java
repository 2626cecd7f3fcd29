/*
 * Holds one member-level card that Realm can store: group, level name, images, amount, status, seq
 * and several other values. Every public getter and setter goes through a realmGet$ or realmSet$
 * method instead of touching a field, and here those methods just read or write the plain fields.
 * When an instance is a RealmObjectProxy subclass, the constructor first injects its Realm
 * context. toMap copies four of the values into a caller's map under fixed keys.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends RealmObject so Realm can persist it, and implements Serializable, so the same class
 * serves both as a stored row and as a plain Java object that can be passed around.
 */
public class GuestCardInfo extends RealmObject implements Serializable, com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface {

    private int id;
    /**
     * seq is the only int that toMap copies, under the key guest_SEQ.
     */
    private int seq;
    /**
     * 会员分组
     */
    private String levelGrp;
    /**
     * 会员级别名称
     */
    private String levelName;
    /**
     * 图片小图
     */
    private String smallImg;
    /**
     * 图片大图
     */
    private String bigImg;
    /**
     * 背景图
     */
    private String backgroundImg;
    /**
     * levelupBackgroundImg, broadcast, createTime, interaction and signBoard are reached only
     * through their accessors, because toMap leaves them out.
     */
    private String levelupBackgroundImg;
    private int broadcast;
    /**
     * 充值金额
     */
    private long amount;
    /**
     * 会员级别状态
     */
    private int status;
    private long createTime;
    private int interaction;
    private String signBoard;

    /**
     * Realm hands out managed objects as RealmObjectProxy subclasses. For those the check is true,
     * and realm$injectObjectContext binds the object to its Realm context before any accessor
     * runs. A plain new GuestCardInfo() skips this step.
     */
    public GuestCardInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$amount rather than the field, so a RealmObjectProxy subclass that
     * overrides realmGet$amount supplies the stored value; every other getter takes the same
     * route.
     */
    public long getAmount() {
        return realmGet$amount();
    }

    public String getBackgroundImg() {
        return realmGet$backgroundImg();
    }

    public String getBigImg() {
        return realmGet$bigImg();
    }

    public int getBroadcast() {
        return realmGet$broadcast();
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getInteraction() {
        return realmGet$interaction();
    }

    public String getLevelGrp() {
        return realmGet$levelGrp();
    }

    public String getLevelName() {
        return realmGet$levelName();
    }

    public String getLevelupBackgroundImg() {
        return realmGet$levelupBackgroundImg();
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public String getSignBoard() {
        return realmGet$signBoard();
    }

    public String getSmallImg() {
        return realmGet$smallImg();
    }

    public int getStatus() {
        return realmGet$status();
    }

    /**
     * Setters likewise go through realmSet$ methods, so a proxy subclass can send the write to its
     * stored row, while an unmanaged instance just sets the field.
     */
    public void setAmount(long amount) {
        realmSet$amount(amount);
    }

    public void setBackgroundImg(String backgroundImg) {
        realmSet$backgroundImg(backgroundImg);
    }

    public void setBigImg(String bigImg) {
        realmSet$bigImg(bigImg);
    }

    public void setBroadcast(int broadcast) {
        realmSet$broadcast(broadcast);
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setInteraction(int interaction) {
        realmSet$interaction(interaction);
    }

    public void setLevelGrp(String levelGrp) {
        realmSet$levelGrp(levelGrp);
    }

    public void setLevelName(String levelName) {
        realmSet$levelName(levelName);
    }

    public void setLevelupBackgroundImg(String levelupBackgroundImg) {
        realmSet$levelupBackgroundImg(levelupBackgroundImg);
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public void setSignBoard(String signBoard) {
        realmSet$signBoard(signBoard);
    }

    public void setSmallImg(String smallImg) {
        realmSet$smallImg(smallImg);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * A null map is replaced by a new HashMap. Otherwise the given map is filled in place and
     * returned, keeping its other keys and overwriting these four.
     */
    public Map<String, Object> toMap(Map<String, Object> values) {
        if (values == null) {
            values = new HashMap<>();
        }
        // seq is autoboxed to Integer; for seq 3 and smallImg "s.png", the map gains guest_SEQ
        // mapped to 3 and guest_URL mapped to "s.png".
        values.put("guest_SEQ", realmGet$seq());
        // An image field that was never set is null, and its key is still written, with a null
        // value.
        values.put("guest_URL", realmGet$smallImg());
        values.put("guest_BG", realmGet$backgroundImg());
        values.put("guest_URL_big", realmGet$bigImg());
        return values;
    }

    /**
     * Accessors for an unmanaged instance: each one returns its own field directly, and a
     * RealmObjectProxy subclass can override them.
     */
    @Override
    public long realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$backgroundImg() {
        return backgroundImg;
    }

    @Override
    public String realmGet$bigImg() {
        return bigImg;
    }

    @Override
    public int realmGet$broadcast() {
        return broadcast;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$interaction() {
        return interaction;
    }

    @Override
    public String realmGet$levelGrp() {
        return levelGrp;
    }

    @Override
    public String realmGet$levelName() {
        return levelName;
    }

    @Override
    public String realmGet$levelupBackgroundImg() {
        return levelupBackgroundImg;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public String realmGet$signBoard() {
        return signBoard;
    }

    @Override
    public String realmGet$smallImg() {
        return smallImg;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    /**
     * The setter side of the same pairs: each writes only its own field with no validation, so
     * null strings and any numeric value are stored as given.
     */
    @Override
    public void realmSet$amount(long amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$backgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    @Override
    public void realmSet$bigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    @Override
    public void realmSet$broadcast(int broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$interaction(int interaction) {
        this.interaction = interaction;
    }

    @Override
    public void realmSet$levelGrp(String levelGrp) {
        this.levelGrp = levelGrp;
    }

    @Override
    public void realmSet$levelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public void realmSet$levelupBackgroundImg(String levelupBackgroundImg) {
        this.levelupBackgroundImg = levelupBackgroundImg;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$signBoard(String signBoard) {
        this.signBoard = signBoard;
    }

    @Override
    public void realmSet$smallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
