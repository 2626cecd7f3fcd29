/*
 * Binding of the delegate_home_page_popularity_room layout as PopularityRoomDelegate reads it:
 * three room slots, each with its layout, cover frame, room icon, room number and room name.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with fifteen public final view fields and no variable. The code holding the
 * binding writes the room data into these views.
 */
public abstract class PopularityRoomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoom1;
    @NonNull
    public final ConstraintLayout clRoom2;
    @NonNull
    public final ConstraintLayout clRoom3;
    @NonNull
    public final ImageView ivCircleCover1;
    @NonNull
    public final ImageView ivCircleCover2;
    @NonNull
    public final ImageView ivCircleCover3;
    @NonNull
    public final ImageView ivRoomIcon1;
    @NonNull
    public final ImageView ivRoomIcon2;
    @NonNull
    public final ImageView ivRoomIcon3;
    @NonNull
    public final TextView tvRoomId1;
    @NonNull
    public final TextView tvRoomId2;
    @NonNull
    public final TextView tvRoomId3;
    @NonNull
    public final TextView tvRoomName1;
    @NonNull
    public final TextView tvRoomName2;
    @NonNull
    public final TextView tvRoomName3;

    /**
     * Parameters are grouped by kind, not by slot: the three layouts come first, then covers,
     * icons, ids and names. A subclass must keep that order. For example, ivCircleCover2 and
     * ivRoomIcon2 are both ImageView, so swapping them compiles but puts each image in the other
     * view.
     */
    protected PopularityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoom1, ConstraintLayout clRoom2, ConstraintLayout clRoom3,
            ImageView ivCircleCover1, ImageView ivCircleCover2, ImageView ivCircleCover3,
            ImageView ivRoomIcon1, ImageView ivRoomIcon2, ImageView ivRoomIcon3,
            TextView tvRoomId1, TextView tvRoomId2, TextView tvRoomId3,
            TextView tvRoomName1, TextView tvRoomName2, TextView tvRoomName3) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final fields, so each slot's views are fixed for the life of the binding.
        this.clRoom1 = clRoom1;
        this.clRoom2 = clRoom2;
        this.clRoom3 = clRoom3;
        this.ivCircleCover1 = ivCircleCover1;
        this.ivCircleCover2 = ivCircleCover2;
        this.ivCircleCover3 = ivCircleCover3;
        this.ivRoomIcon1 = ivRoomIcon1;
        this.ivRoomIcon2 = ivRoomIcon2;
        this.ivRoomIcon3 = ivRoomIcon3;
        this.tvRoomId1 = tvRoomId1;
        this.tvRoomId2 = tvRoomId2;
        this.tvRoomId3 = tvRoomId3;
        this.tvRoomName1 = tvRoomName1;
        this.tvRoomName2 = tvRoomName2;
        this.tvRoomName3 = tvRoomName3;
    }
}
