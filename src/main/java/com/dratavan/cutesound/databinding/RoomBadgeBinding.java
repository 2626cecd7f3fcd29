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
    public final android.widget.ImageView gradeManner;
    public final android.widget.ImageView imgHomeAvatar;
    public final android.widget.ImageView imgHot;
    public final android.widget.ImageView levelIconView;
    public final android.widget.ImageView luckIconView;
    public final android.widget.ImageView mAlbumPlay;
    public final android.widget.ImageView mMIvPicRemind;
    public final android.widget.ImageView mPlayStatus;
    public final android.widget.ImageView mTVHotPos;
    public final android.widget.ImageView vipIconView;
    public final android.widget.ImageView ivRoomBg;
    public final android.widget.ImageView ivRoomLock;
    public final android.widget.ImageView ivRoomTag;
    public final android.widget.LinearLayout llContainer;
    public final android.widget.TextView tvMultiMatch;
    public final android.widget.TextView tvRoomName;
    // variables
    protected com.dratavan.xchat_android_core.room.bean.RoomInfo bean;
    /**
     * Boxed Integer, so it can be null until setPosition stores a value.
     */
    protected java.lang.Integer position;
    /**
     * The RecommendRoomDelegate for this item, available to the subclass when it binds; this class
     * only stores it through setMVM.
     */
    protected RecommendRoomDelegate mVM;

    /**
     * Each view argument is stored in its matching field in order, so a subclass passing sixteen
     * views must keep this exact sequence.
     */
    protected RoomBadgeBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.ImageView gradeManner, android.widget.ImageView imgHomeAvatar, android.widget.ImageView imgHot, android.widget.ImageView levelIconView, android.widget.ImageView luckIconView, android.widget.ImageView mAlbumPlay, android.widget.ImageView mMIvPicRemind, android.widget.ImageView mPlayStatus, android.widget.ImageView mTVHotPos, android.widget.ImageView vipIconView, android.widget.ImageView ivRoomBg, android.widget.ImageView ivRoomLock, android.widget.ImageView ivRoomTag, android.widget.LinearLayout llContainer, android.widget.TextView tvMultiMatch, android.widget.TextView tvRoomName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gradeManner = gradeManner;
        this.imgHomeAvatar = imgHomeAvatar;
        this.imgHot = imgHot;
        this.levelIconView = levelIconView;
        this.luckIconView = luckIconView;
        this.mAlbumPlay = mAlbumPlay;
        this.mMIvPicRemind = mMIvPicRemind;
        this.mPlayStatus = mPlayStatus;
        this.mTVHotPos = mTVHotPos;
        this.vipIconView = vipIconView;
        this.ivRoomBg = ivRoomBg;
        this.ivRoomLock = ivRoomLock;
        this.ivRoomTag = ivRoomTag;
        this.llContainer = llContainer;
        this.tvMultiMatch = tvMultiMatch;
        this.tvRoomName = tvRoomName;
    }

    /**
     * Abstract; the subclass decides how the delegate is stored and used.
     */
    public abstract void setMVM(RecommendRoomDelegate mVM);

    /**
     * Abstract; the subclass maps the RoomInfo onto the views.
     */
    public abstract void setBean(com.dratavan.xchat_android_core.room.bean.RoomInfo bean);

    /**
     * Abstract; it receives the boxed position, which may be null.
     */
    public abstract void setPosition(java.lang.Integer position);
}
