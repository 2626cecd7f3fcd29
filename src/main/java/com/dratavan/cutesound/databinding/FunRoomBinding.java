/*
 * Holds the views of the item_home_hot_recommend layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract: a subclass that the runtime builds supplies setFunRoom and passes the ten looked-up
 * views through the constructor.
 */
public abstract class FunRoomBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps the same
     * views for its whole life.
     */
    @NonNull
    public final ConstraintLayout clHomeRoomRoot;
    @NonNull
    public final ConstraintLayout hotroomLayout;
    @NonNull
    public final ImageView itemGameTag;
    @NonNull
    public final ImageView ivHotRoomRankTag;
    @NonNull
    public final ImageView ivJoin;
    @NonNull
    public final RoundedImageView roomAvatar;
    @NonNull
    public final LinearLayout llRoomTypeTag;
    @NonNull
    public final RecyclerView rvHotRoomMic;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvRoomTypeTag;

    @Bindable
    protected FunRoomInfo roomInfo;

    /**
     * The parameters come in a fixed order, and views of the same type, such as the two
     * ConstraintLayouts or the two TextViews, can be swapped without a compile error.
     */
    protected FunRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHomeRoomRoot,
            ConstraintLayout hotroomLayout,
            ImageView itemGameTag,
            ImageView ivHotRoomRankTag,
            ImageView ivJoin,
            RoundedImageView roomAvatar,
            LinearLayout llRoomTypeTag,
            RecyclerView rvHotRoomMic,
            TextView titleView,
            TextView tvRoomTypeTag) {
        // Passes the local field count on, and ViewDataBinding sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHomeRoomRoot = clHomeRoomRoot;
        this.hotroomLayout = hotroomLayout;
        this.itemGameTag = itemGameTag;
        this.ivHotRoomRankTag = ivHotRoomRankTag;
        this.ivJoin = ivJoin;
        this.roomAvatar = roomAvatar;
        this.llRoomTypeTag = llRoomTypeTag;
        this.rvHotRoomMic = rvHotRoomMic;
        this.titleView = titleView;
        this.tvRoomTypeTag = tvRoomTypeTag;
    }

    /**
     * Left to the subclass, and null is allowed per the annotation.
     */
    public abstract void setFunRoom(@Nullable FunRoomInfo funRoom);
}
