/*
 * Holds one turntable prize as a data object that can travel between Android components as a
 * Parcelable, compares as equal by prize id and type, and sorts by platform value with the largest
 * first. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a parcel carries no field names. count, skillPointedPrize and skillPrizeFlag are set
 * only through setters and are never written to the parcel, so a copy rebuilt from a Parcel has
 * them at 0, null and false.
 */
package com.vallatec.live.room.turntable.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * 转盘单个奖
 */
public class TurntablePrize implements Parcelable, Serializable, Comparable<TurntablePrize> {
    private long prizeId;
    private int prizeType;
    private String prizeTypeDesc;
    private String prizeName;
    private String prizeImgUrl;
    private long platformValue;
    private int prizeLevel;
    private int prizeNum;
    private int referenceId;
    private int referenceValue;
    private long createTime;
    private boolean triggerCrit;
    private boolean triggerEnergy;
    private boolean triggerPeriod;
    private String drawDesc;
    /**
     * Quantity shown by the ranking gift widgets, which gray the icon out when it is 0; it is not
     * parceled.
     */
    private int count;
    //技能获得的奖励
    private TurntablePrize skillPointedPrize;
    /**
     * Not parceled, like count and skillPointedPrize.
     */
    private boolean skillPrizeFlag;

    /**
     * Two prizes are equal when prizeId and prizeType both match; name, value, count and the rest
     * are ignored, so a collection treats the same prize with different counts as one entry.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(!(obj instanceof TurntablePrize))
        {
            return false;
        }

        TurntablePrize that = (TurntablePrize)obj;

        if(getPrizeId() != that.getPrizeId() || getPrizeType() != that.getPrizeType())
        {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal prizes in the same bucket
     * as HashMap and HashSet require.
     */
    public int hashCode()
    {
        return Objects.hash(getPrizeId(), getPrizeType());
    }

    /**
     * Returns o's value minus this one's, so the higher platformValue sorts first: with this at
     * 300 and o at 100 the result is -200, placing this ahead. Only platformValue is looked at
     * here, unlike equals.
     */
    @Override
    public int compareTo(TurntablePrize o) {
        return (int) (o.getPlatformValue() - getPlatformValue());
    }

    /**
     * Required by the Parcelable contract; Android looks up this exact field name to rebuild
     * single instances and arrays.
     */
    public static final Creator<TurntablePrize> CREATOR = new Creator<TurntablePrize>() {
        @Override
        public TurntablePrize createFromParcel(Parcel in) {
            return new TurntablePrize(in);
        }

        @Override
        public TurntablePrize[] newArray(int size) {
            return new TurntablePrize[size];
        }
    };

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDrawDesc() {
        return drawDesc;
    }

    public long getPlatformValue() {
        return platformValue;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public int getReferenceValue() {
        return referenceValue;
    }

    public TurntablePrize getSkillPointedPrize() {
        return skillPointedPrize;
    }

    public boolean isSkillPrizeFlag() {
        return skillPrizeFlag;
    }

    public boolean isTriggerCrit() {
        return triggerCrit;
    }

    public boolean isTriggerEnergy() {
        return triggerEnergy;
    }

    public boolean isTriggerPeriod() {
        return triggerPeriod;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDrawDesc(String drawDesc) {
        this.drawDesc = drawDesc;
    }

    /**
     * The int argument is widened into the long field.
     */
    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setPrizeTypeDesc(String prizeTypeDesc) {
        this.prizeTypeDesc = prizeTypeDesc;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferenceValue(int referenceValue) {
        this.referenceValue = referenceValue;
    }

    public void setSkillPointedPrize(TurntablePrize skillPointedPrize) {
        this.skillPointedPrize = skillPointedPrize;
    }

    public void setSkillPrizeFlag(boolean skillPrizeFlag) {
        this.skillPrizeFlag = skillPrizeFlag;
    }

    public void setTriggerCrit(boolean triggerCrit) {
        this.triggerCrit = triggerCrit;
    }

    public void setTriggerEnergy(boolean triggerEnergy) {
        this.triggerEnergy = triggerEnergy;
    }

    public void setTriggerPeriod(boolean triggerPeriod) {
        this.triggerPeriod = triggerPeriod;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte, 1 or 0; the types and order here must mirror the Parcel
     * constructor exactly, so a new field has to be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.prizeId);
        dest.writeInt(this.prizeType);
        dest.writeString(this.prizeTypeDesc);
        dest.writeString(this.prizeName);
        dest.writeString(this.prizeImgUrl);
        dest.writeLong(this.platformValue);
        dest.writeInt(this.prizeLevel);
        dest.writeInt(this.prizeNum);
        dest.writeInt(this.referenceId);
        dest.writeInt(this.referenceValue);
        dest.writeLong(this.createTime);
        dest.writeByte(this.triggerCrit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.triggerEnergy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.triggerPeriod ? (byte) 1 : (byte) 0);
        dest.writeString(this.drawDesc);
    }

    /**
     * Used when a prize is built through setters; every field starts at its Java default.
     */
    public TurntablePrize() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, and turns any nonzero byte into
     * true.
     */
    protected TurntablePrize(Parcel in) {
        this.prizeId = in.readLong();
        this.prizeType = in.readInt();
        this.prizeTypeDesc = in.readString();
        this.prizeName = in.readString();
        this.prizeImgUrl = in.readString();
        this.platformValue = in.readLong();
        this.prizeLevel = in.readInt();
        this.prizeNum = in.readInt();
        this.referenceId = in.readInt();
        this.referenceValue = in.readInt();
        this.createTime = in.readLong();
        this.triggerCrit = in.readByte() != 0;
        this.triggerEnergy = in.readByte() != 0;
        this.triggerPeriod = in.readByte() != 0;
        this.drawDesc = in.readString();
    }
}
