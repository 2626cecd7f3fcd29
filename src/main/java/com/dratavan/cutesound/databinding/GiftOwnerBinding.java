/*
 * Abstract binding for a gift record item showing a sender avatar and name, an owner avatar and
 * name, gift label, tips and badge, plus cost, detail, count, time and time-unit texts. It keeps
 * one variable, a DataBean from AllServiceGiftProtocol, which enters only through setGiftData.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GiftOwnerBinding extends ViewDataBinding {

    // views
    public final com.dratavan.cutesound.common.widget.CircleImageView ivAvatar;
    public final android.widget.RelativeLayout layoutTop;
    public final android.widget.TextView tvName;
    public final android.widget.ImageView ivGiftLabel;
    public final android.widget.TextView tvGiftCost;
    public final android.widget.ImageView ivGiftTips;
    public final android.widget.LinearLayout ivContainer;
    public final com.dratavan.cutesound.common.widget.CircleImageView ownIvAvatar;
    public final android.widget.RelativeLayout ownerRl;
    public final android.widget.TextView ownerTvName;
    public final android.widget.FrameLayout tvBadge;
    public final android.widget.TextView tvGiftDetail;
    public final android.widget.TextView tvGiftsNum;
    public final android.widget.TextView tvTimeUnit;
    public final android.widget.TextView tvTimes;
    // variables
    protected com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData;

    /**
     * The fifteen views are stored in argument order. The own-prefixed and owner-prefixed views
     * are separate fields from ivAvatar and tvName.
     */
    protected GiftOwnerBinding(final Object bindingComponent, final View root, final int localFieldCount
            , com.dratavan.cutesound.common.widget.CircleImageView ivAvatar, android.widget.RelativeLayout layoutTop, android.widget.TextView tvName, android.widget.ImageView ivGiftLabel, android.widget.TextView tvGiftCost, android.widget.ImageView ivGiftTips, android.widget.LinearLayout ivContainer, com.dratavan.cutesound.common.widget.CircleImageView ownIvAvatar, android.widget.RelativeLayout ownerRl, android.widget.TextView ownerTvName, android.widget.FrameLayout tvBadge, android.widget.TextView tvGiftDetail, android.widget.TextView tvGiftsNum, android.widget.TextView tvTimeUnit, android.widget.TextView tvTimes
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutTop = layoutTop;
        this.tvName = tvName;
        this.ivGiftLabel = ivGiftLabel;
        this.tvGiftCost = tvGiftCost;
        this.ivGiftTips = ivGiftTips;
        this.ivContainer = ivContainer;
        this.ownIvAvatar = ownIvAvatar;
        this.ownerRl = ownerRl;
        this.ownerTvName = ownerTvName;
        this.tvBadge = tvBadge;
        this.tvGiftDetail = tvGiftDetail;
        this.tvGiftsNum = tvGiftsNum;
        this.tvTimeUnit = tvTimeUnit;
        this.tvTimes = tvTimes;
    }

    /**
     * Abstract; the subclass stores giftData and fills the views from it.
     */
    public abstract void setGiftData(com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData);
}
