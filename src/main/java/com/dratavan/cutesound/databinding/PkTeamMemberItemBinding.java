/*
 * Binds one member row in an in-room PK team list: a round avatar, rank, crown and badge images,
 * and name and score texts inside a root layout. The PkInroomTeamUserInfo in mTeamUserInfo is the
 * data a subclass binds into those views. No setter for it is declared on this type.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class PkTeamMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScore;

    @Bindable
    protected PkInroomTeamUserInfo mTeamUserInfo;

    /**
     * Three ImageView arguments arrive back to back (rank, crown, then badge), so reordering them
     * at a call site silently swaps the images.
     */
    protected PkTeamMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, CircleImageView civAvatar, ImageView ivRank, ImageView ivCrown,
            ImageView ivBadge, TextView tvName, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.civAvatar = civAvatar;
        this.ivRank = ivRank;
        this.ivCrown = ivCrown;
        this.ivBadge = ivBadge;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }
}
