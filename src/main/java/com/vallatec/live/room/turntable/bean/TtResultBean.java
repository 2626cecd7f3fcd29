/*
 * One row of the turntable result list. The inherited fields describe the first prize, the sec
 * fields describe an optional second prize, and itemType picks the layout TtGetResultAdapter uses.
 * skillPrizeFlag and secSkillPrizeFlag select the highlighted rendering, which shows each count
 * divided by ten.
 */
package com.vallatec.live.room.turntable.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TtResultBean extends TtGiftBaseInfo implements MultiItemEntity {

    /**
     * Values returned by getItemType. The adapter registers one layout for each and binds the sec
     * fields only for ITEM_TYPE_RESULT_ONLY_SECOND.
     */
    public static final int ITEM_TYPE_RESULT_NORMAL = 1;
    public static final int ITEM_TYPE_RESULT_ONLY_SECOND = 2;
    public static final int ITEM_TYPE_RESULT_WITH_SPECIAL_KEY = 3;

    /**
     * Bounds for spanSize; setSpanSize stores any value given, so callers must keep it within
     * them.
     */
    public static final int ITEM_SPAN_SIZE_MIN = 1;
    public static final int ITEM_SPAN_SIZE_MAX = 3;



    private boolean skillPrizeFlag;
    private int itemType;
    private int spanSize;

    private String secGiftName;
    private String secGiftImageUrl;
    private long secId;
    private String secGiftCount;
    private boolean secSkillPrizeFlag;

    /**
     * Required by MultiItemEntity. The multi-item adapter reads it to choose the row's view type,
     * so it must be set before the list is shown.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getSecGiftCount() {
        return secGiftCount;
    }

    public String getSecGiftImageUrl() {
        return secGiftImageUrl;
    }

    public String getSecGiftName() {
        return secGiftName;
    }

    public long getSecId() {
        return secId;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public boolean isSecSkillPrizeFlag() {
        return secSkillPrizeFlag;
    }

    public boolean isSkillPrizeFlag() {
        return skillPrizeFlag;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSecGiftCount(String secGiftCount) {
        this.secGiftCount = secGiftCount;
    }

    public void setSecGiftImageUrl(String secGiftImageUrl) {
        this.secGiftImageUrl = secGiftImageUrl;
    }

    public void setSecGiftName(String secGiftName) {
        this.secGiftName = secGiftName;
    }

    public void setSecId(long secId) {
        this.secId = secId;
    }

    public void setSecSkillPrizeFlag(boolean secSkillPrizeFlag) {
        this.secSkillPrizeFlag = secSkillPrizeFlag;
    }

    public void setSkillPrizeFlag(boolean skillPrizeFlag) {
        this.skillPrizeFlag = skillPrizeFlag;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

}
