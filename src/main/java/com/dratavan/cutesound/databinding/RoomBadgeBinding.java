/*
 * Abstract binding for a room list item showing a background, avatar, lock, tag, hot marker,
 * level, luck, VIP and grade icons, play controls and the room name. Three variables feed it: a
 * RoomInfo bean, the item's position and a RecommendRoomDelegate. Each has an abstract setter that
 * a subclass implements, and the sixteen views are stored once in final fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.home.adapter.delegate.RecommendRoomDelegate;

public abstract class RoomBadgeBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView frameIcon;
    public final android.widget.ImageView avatarIcon;
    public final android.widget.ImageView giftIcon;
    public final android.widget.ImageView levelIcon;
    public final android.widget.ImageView flagIcon;
    public final android.widget.ImageView badgeIcon;
    public final android.widget.ImageView stampIcon;
    public final android.widget.ImageView starIcon;
    public final android.widget.ImageView crownIcon;
    public final android.widget.ImageView vipIcon;
    public final android.widget.ImageView bgIcon;
    public final android.widget.ImageView medalIcon;
    public final android.widget.ImageView tagIcon;
    public final android.widget.LinearLayout llContainer;
    public final android.widget.TextView idText;
    public final android.widget.TextView nameText;
    // variables
    protected com.dratavan.xchat_android_core.room.bean.RoomInfo bean;
    /**
     * Boxed Integer, so it can be null until setPosition stores a value.
     */
    protected java.lang.Integer position;
    /**
     * The RecommendRoomDelegate for this item, available to the subclass when it binds; this class
     * only stores it through setDelegate.
     */
    protected RecommendRoomDelegate mVM;

    /**
     * Each view argument is stored in its matching field in order, so a subclass passing sixteen
     * views must keep this exact sequence.
     */
    protected RoomBadgeBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.ImageView frameIcon, android.widget.ImageView avatarIcon, android.widget.ImageView giftIcon, android.widget.ImageView levelIcon, android.widget.ImageView flagIcon, android.widget.ImageView badgeIcon, android.widget.ImageView stampIcon, android.widget.ImageView starIcon, android.widget.ImageView crownIcon, android.widget.ImageView vipIcon, android.widget.ImageView bgIcon, android.widget.ImageView medalIcon, android.widget.ImageView tagIcon, android.widget.LinearLayout llContainer, android.widget.TextView idText, android.widget.TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameIcon = frameIcon;
        this.avatarIcon = avatarIcon;
        this.giftIcon = giftIcon;
        this.levelIcon = levelIcon;
        this.flagIcon = flagIcon;
        this.badgeIcon = badgeIcon;
        this.stampIcon = stampIcon;
        this.starIcon = starIcon;
        this.crownIcon = crownIcon;
        this.vipIcon = vipIcon;
        this.bgIcon = bgIcon;
        this.medalIcon = medalIcon;
        this.tagIcon = tagIcon;
        this.llContainer = llContainer;
        this.idText = idText;
        this.nameText = nameText;
    }

    /**
     * Abstract; the subclass decides how the delegate is stored and used.
     */
    public abstract void setDelegate(RecommendRoomDelegate mVM);

    /**
     * Abstract; the subclass maps the RoomInfo onto the views.
     */
    public abstract void setRoomInfo(com.dratavan.xchat_android_core.room.bean.RoomInfo bean);

    /**
     * Abstract; it receives the boxed position, which may be null.
     */
    public abstract void setPosition(java.lang.Integer position);
}
