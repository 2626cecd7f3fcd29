/*
 * Holds the views of the activity_my_family layout for the binding that the data binding runtime
 * creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

/**
 * Holds final references to the layout's views plus two bindable values; a concrete subclass must
 * implement the three setters, which are the only way this type accepts data.
 */
public abstract class MyFamilyBindingBase extends ViewDataBinding {
    /**
     * The fields are declared in the same order as the constructor parameters and assignments,
     * which makes it easier to check that each argument lands in its own field.
     */
    @NonNull
    public final TextView addFamilyTipsMore;
    @NonNull
    public final ImageView ivActionButton;
    @NonNull
    public final ImageView avatarOwner;
    @NonNull
    public final ImageView avatarOwnerBack;
    @NonNull
    public final View centerLine;
    @NonNull
    public final View centerLine1;
    @NonNull
    public final ConstraintLayout clActionContainer;
    @NonNull
    public final FrameLayout clUserNameplateContainer;
    @NonNull
    public final TextView tvFamilyId;
    @NonNull
    public final ViewPager familyContentRoomViewpager;
    @NonNull
    public final ImageView familyIcon;
    @NonNull
    public final TextView tvFamilyIntro;
    @NonNull
    public final TextView familyLevel;
    @NonNull
    public final TextView tvFamilyName;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView familyOwner;
    @NonNull
    public final View hasPercentLayout;
    @NonNull
    public final TextView hasPercentText;
    @NonNull
    public final TextView howGetDedicate;
    @NonNull
    public final ImageView icFamilyIcon;
    @NonNull
    public final ImageView icFamilyLogo;
    @NonNull
    public final ImageView ivExtraActionButton;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView ivCharmLevel;
    @NonNull
    public final ImageView ivUserNameplate;
    @NonNull
    public final ImageView ivWealthLevel;
    @NonNull
    public final LinearLayout llActionContainer;
    @NonNull
    public final MagicIndicator miPersonIndicator;
    @NonNull
    public final ConstraintLayout myFamilyConstraint;
    @NonNull
    public final ImageView otherAvatarOwner;
    @NonNull
    public final ImageView otherAvatarOwnerBack;
    @NonNull
    public final ConstraintLayout otherFamilyConstraint;
    @NonNull
    public final ImageView otherFamilyIcon;
    @NonNull
    public final TextView otherFamilyLevel;
    @NonNull
    public final TextView otherFamilyOwner;
    @NonNull
    public final TextView tvFamilyAnnouncement;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvIvUserNameplateNick;

    /**
     * Declared apart from the rest but still the last constructor parameter and the last
     * assignment, so it follows the same positional order.
     */
    @NonNull
    public final LinearLayout layoutOtherRooms;

    @Bindable
    protected MyFamilyInfo mFamilyInfo;
    /**
     * Also never assigned here; it stays null until an implementation of setClickListener stores a
     * listener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Takes 39 views in a fixed order after the binding component, root and local field count.
     * Many neighbours share a type, such as the runs of ImageView and TextView parameters, so
     * swapping two arguments still compiles but puts views in the wrong fields.
     */
    protected MyFamilyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addFamilyTipsMore,
            ImageView ivActionButton,
            ImageView avatarOwner,
            ImageView avatarOwnerBack,
            View centerLine,
            View centerLine1,
            ConstraintLayout clActionContainer,
            FrameLayout clUserNameplateContainer,
            TextView tvFamilyId,
            ViewPager familyContentRoomViewpager,
            ImageView familyIcon,
            TextView tvFamilyIntro,
            TextView familyLevel,
            TextView tvFamilyName,
            TextView tvMemberCount,
            TextView familyOwner,
            View hasPercentLayout,
            TextView hasPercentText,
            TextView howGetDedicate,
            ImageView icFamilyIcon,
            ImageView icFamilyLogo,
            ImageView ivExtraActionButton,
            ImageView imageView21,
            ImageView ivCharmLevel,
            ImageView ivUserNameplate,
            ImageView ivWealthLevel,
            LinearLayout llActionContainer,
            MagicIndicator miPersonIndicator,
            ConstraintLayout myFamilyConstraint,
            ImageView otherAvatarOwner,
            ImageView otherAvatarOwnerBack,
            ConstraintLayout otherFamilyConstraint,
            ImageView otherFamilyIcon,
            TextView otherFamilyLevel,
            TextView otherFamilyOwner,
            TextView tvFamilyAnnouncement,
            TitleBar titleBar,
            TextView tvIvUserNameplateNick,
            LinearLayout layoutOtherRooms) {
        // Java requires the super call first, so the final view fields are assigned only after
        // ViewDataBinding has been set up with the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored as passed with no null check, so the @NonNull on every field
        // holds only if the caller supplies every view.
        this.addFamilyTipsMore = addFamilyTipsMore;
        this.ivActionButton = ivActionButton;
        this.avatarOwner = avatarOwner;
        this.avatarOwnerBack = avatarOwnerBack;
        this.centerLine = centerLine;
        this.centerLine1 = centerLine1;
        this.clActionContainer = clActionContainer;
        this.clUserNameplateContainer = clUserNameplateContainer;
        this.tvFamilyId = tvFamilyId;
        this.familyContentRoomViewpager = familyContentRoomViewpager;
        this.familyIcon = familyIcon;
        this.tvFamilyIntro = tvFamilyIntro;
        this.familyLevel = familyLevel;
        this.tvFamilyName = tvFamilyName;
        this.tvMemberCount = tvMemberCount;
        this.familyOwner = familyOwner;
        this.hasPercentLayout = hasPercentLayout;
        this.hasPercentText = hasPercentText;
        this.howGetDedicate = howGetDedicate;
        this.icFamilyIcon = icFamilyIcon;
        this.icFamilyLogo = icFamilyLogo;
        this.ivExtraActionButton = ivExtraActionButton;
        this.imageView21 = imageView21;
        this.ivCharmLevel = ivCharmLevel;
        this.ivUserNameplate = ivUserNameplate;
        this.ivWealthLevel = ivWealthLevel;
        this.llActionContainer = llActionContainer;
        this.miPersonIndicator = miPersonIndicator;
        this.myFamilyConstraint = myFamilyConstraint;
        this.otherAvatarOwner = otherAvatarOwner;
        this.otherAvatarOwnerBack = otherAvatarOwnerBack;
        this.otherFamilyConstraint = otherFamilyConstraint;
        this.otherFamilyIcon = otherFamilyIcon;
        this.otherFamilyLevel = otherFamilyLevel;
        this.otherFamilyOwner = otherFamilyOwner;
        this.tvFamilyAnnouncement = tvFamilyAnnouncement;
        this.titleBar = titleBar;
        this.tvIvUserNameplateNick = tvIvUserNameplateNick;
        this.layoutOtherRooms = layoutOtherRooms;
    }

    /**
     * No field in this class holds the TextUtils argument, so what is done with it is left
     * entirely to the implementing subclass.
     */
    public abstract void setTextUtils(@Nullable TextUtils textUtils);
    /**
     * Accepts null, so an implementation has to handle a missing family; mFamilyInfo is the
     * protected field available to keep it.
     */
    public abstract void setFamilyInfo(@Nullable MyFamilyInfo familyInfo);
    /**
     * Also accepts null; mClickListener is the field available to keep it for the views the
     * subclass wires up.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
