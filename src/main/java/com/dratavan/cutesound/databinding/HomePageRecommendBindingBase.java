/*
 * Holds the views of the delegate_home_page_recommend_room layout for the binding that the data
 * binding runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.home.adapter.delegate.RecommendRoomDelegate;
import com.dratavan.xchat_android_core.home.HomeTopTag;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import java.util.ArrayList;

/**
 * Abstract: a generated subclass looks up 33 views and three included bindings, passes them here
 * in parameter order, and implements the three variable setters.
 */
public abstract class HomePageRecommendBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRecommendUser;
    /**
     * The fields numbered 1 to 3 come in parallel sets of the same type, so swapping two of them
     * in the constructor call would compile without complaint.
     */
    @NonNull
    public final ConstraintLayout clUser1;
    @NonNull
    public final ConstraintLayout clUser2;
    @NonNull
    public final ConstraintLayout clUser3;
    /**
     * Included layouts arrive as their own RoomBadgeBinding objects rather than views, and their
     * inner views are reached through these fields.
     */
    @NonNull
    public final RoomBadgeBinding includeRoom1;
    @NonNull
    public final RoomBadgeBinding includeRoom2;
    @NonNull
    public final RoomBadgeBinding includeRoom3;
    @NonNull
    public final ImageView ivAudioPlayBtn1;
    @NonNull
    public final ImageView ivAudioPlayBtn2;
    @NonNull
    public final ImageView ivAudioPlayBtn3;
    @NonNull
    public final ImageView ivAudio1;
    @NonNull
    public final ImageView ivAudio2;
    @NonNull
    public final ImageView ivAudio3;
    @NonNull
    public final ImageView ivChangeIcon;
    @NonNull
    public final ImageView ivTagIcon;
    @NonNull
    public final ImageView ivAvatar1;
    @NonNull
    public final ImageView ivAvatar2;
    @NonNull
    public final ImageView ivAvatar3;
    @NonNull
    public final RelativeLayout rlAudio1;
    @NonNull
    public final RelativeLayout rlAudio2;
    @NonNull
    public final RelativeLayout rlAudio3;
    @NonNull
    public final TextView tvAudioDuration1;
    @NonNull
    public final TextView tvAudioDuration2;
    @NonNull
    public final TextView tvAudioDuration3;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvFindHim1;
    @NonNull
    public final TextView tvFindHim2;
    @NonNull
    public final TextView tvFindHim3;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTagLabel;
    @NonNull
    public final TextView tvUserTitle;
    @NonNull
    public final TextView tvNick1;
    @NonNull
    public final TextView tvNick2;
    @NonNull
    public final TextView tvNick3;
    @NonNull
    public final View vDiv;

    @Bindable
    protected HomeTopTag mHomeTopTag;
    @Bindable
    protected RecommendRoomDelegate mDelegateListener;
    /**
     * Typed as ArrayList, so callers must pass that class and not just any List.
     */
    @Bindable
    protected ArrayList<UserInfo> mUserList;

    protected HomePageRecommendBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRecommendUser,
            ConstraintLayout clUser1,
            ConstraintLayout clUser2,
            ConstraintLayout clUser3,
            RoomBadgeBinding includeRoom1,
            RoomBadgeBinding includeRoom2,
            RoomBadgeBinding includeRoom3,
            ImageView ivAudioPlayBtn1,
            ImageView ivAudioPlayBtn2,
            ImageView ivAudioPlayBtn3,
            ImageView ivAudio1,
            ImageView ivAudio2,
            ImageView ivAudio3,
            ImageView ivChangeIcon,
            ImageView ivTagIcon,
            ImageView ivAvatar1,
            ImageView ivAvatar2,
            ImageView ivAvatar3,
            RelativeLayout rlAudio1,
            RelativeLayout rlAudio2,
            RelativeLayout rlAudio3,
            TextView tvAudioDuration1,
            TextView tvAudioDuration2,
            TextView tvAudioDuration3,
            TextView tvChange,
            TextView tvFindHim1,
            TextView tvFindHim2,
            TextView tvFindHim3,
            TextView tvName,
            TextView tvSubTitle,
            TextView tvTagLabel,
            TextView tvUserTitle,
            TextView tvNick1,
            TextView tvNick2,
            TextView tvNick3,
            View vDiv) {
        // Passes the local field count on, and ViewDataBinding sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRecommendUser = clRecommendUser;
        this.clUser1 = clUser1;
        this.clUser2 = clUser2;
        this.clUser3 = clUser3;
        this.includeRoom1 = includeRoom1;
        // Marks each included binding as contained in this one, so the data binding runtime routes
        // its rebind requests through this binding.
        setContainedBinding(this.includeRoom1);
        this.includeRoom2 = includeRoom2;
        setContainedBinding(this.includeRoom2);
        this.includeRoom3 = includeRoom3;
        setContainedBinding(this.includeRoom3);
        this.ivAudioPlayBtn1 = ivAudioPlayBtn1;
        this.ivAudioPlayBtn2 = ivAudioPlayBtn2;
        this.ivAudioPlayBtn3 = ivAudioPlayBtn3;
        this.ivAudio1 = ivAudio1;
        this.ivAudio2 = ivAudio2;
        this.ivAudio3 = ivAudio3;
        this.ivChangeIcon = ivChangeIcon;
        this.ivTagIcon = ivTagIcon;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.rlAudio1 = rlAudio1;
        this.rlAudio2 = rlAudio2;
        this.rlAudio3 = rlAudio3;
        this.tvAudioDuration1 = tvAudioDuration1;
        this.tvAudioDuration2 = tvAudioDuration2;
        this.tvAudioDuration3 = tvAudioDuration3;
        this.tvChange = tvChange;
        this.tvFindHim1 = tvFindHim1;
        this.tvFindHim2 = tvFindHim2;
        this.tvFindHim3 = tvFindHim3;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
        this.tvTagLabel = tvTagLabel;
        this.tvUserTitle = tvUserTitle;
        this.tvNick1 = tvNick1;
        this.tvNick2 = tvNick2;
        this.tvNick3 = tvNick3;
        this.vDiv = vDiv;
    }

    /**
     * Each setter accepts null per its annotation, and what the views show for null is up to the
     * subclass.
     */
    public abstract void setHomeTopTag(@Nullable HomeTopTag homeTopTag);
    public abstract void setDelegateListener(@Nullable RecommendRoomDelegate delegateListener);
    public abstract void setUserList(@Nullable ArrayList<UserInfo> userList);
}
