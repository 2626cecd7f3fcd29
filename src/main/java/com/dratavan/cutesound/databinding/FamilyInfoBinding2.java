/*
 * Holds the views of the fragment_my_family_content layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FamilyInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvFamilyRank;
    @NonNull
    public final TextView tvFamilyMore;
    @NonNull
    public final ImageView ivCharmLevel;
    @NonNull
    public final ConstraintLayout clSignIn;
    @NonNull
    public final ConstraintLayout clDedication;
    @NonNull
    public final ConstraintLayout clEntry1;
    @NonNull
    public final ConstraintLayout clEntry2;
    @NonNull
    public final FrameLayout namePlateLayout;
    @NonNull
    public final TextView btnSignIn;
    @NonNull
    public final ConstraintLayout clEntry3;
    @NonNull
    public final TextView tvUsedDedication;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final ImageView namePlateImage;
    /**
     * The dedication and sign-in avatar fields alternate, one pair per index from 1 to 5. All ten
     * are RoundedImageView, so the type system cannot tell them apart.
     */
    @NonNull
    public final RoundedImageView dedicationAvatar1;
    @NonNull
    public final RoundedImageView signInAvatar1;
    @NonNull
    public final RoundedImageView dedicationAvatar2;
    @NonNull
    public final RoundedImageView signInAvatar2;
    @NonNull
    public final RoundedImageView dedicationAvatar3;
    @NonNull
    public final RoundedImageView signInAvatar3;
    @NonNull
    public final RoundedImageView dedicationAvatar4;
    @NonNull
    public final RoundedImageView signInAvatar4;
    @NonNull
    public final RoundedImageView dedicationAvatar5;
    @NonNull
    public final RoundedImageView signInAvatar5;
    @NonNull
    public final ImageView ivWealthLevel;
    @NonNull
    public final TextView tvEntry;
    @NonNull
    public final TextView tvDedicationAmount;
    @NonNull
    public final TextView tvField3;
    @NonNull
    public final TextView tvFamilyName;
    @NonNull
    public final TextView tvExtra2;
    @NonNull
    public final TextView tvExtra3;
    @NonNull
    public final TextView tvMineNick;
    @NonNull
    public final RoundedImageView ivFamilyIcon;
    @NonNull
    public final TextView tvField1;
    @NonNull
    public final TextView tvField2;
    @NonNull
    public final TextView namePlateText;
    @NonNull
    public final TextView tvSignInTitle;
    @NonNull
    public final ImageView ivFamilyLevel;

    @Bindable
    protected MyFamilyInfo mFamilyInfo;
    /**
     * Set through setClickListener and kept for the subclass, which decides which views receive
     * it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are positional, and most share a type with neighbours: TextView, ImageView,
     * ConstraintLayout, and alternating RoundedImageView avatars. The subclass call must keep this
     * exact order, since a swap still compiles but binds the wrong view, for example a sign-in
     * avatar in a dedication field.
     */
    protected FamilyInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvFamilyRank,
            TextView tvFamilyMore,
            ImageView ivCharmLevel,
            ConstraintLayout clSignIn,
            ConstraintLayout clDedication,
            ConstraintLayout clEntry1,
            ConstraintLayout clEntry2,
            FrameLayout namePlateLayout,
            TextView btnSignIn,
            ConstraintLayout clEntry3,
            TextView tvUsedDedication,
            RecyclerView memberList,
            ImageView namePlateImage,
            RoundedImageView dedicationAvatar1,
            RoundedImageView signInAvatar1,
            RoundedImageView dedicationAvatar2,
            RoundedImageView signInAvatar2,
            RoundedImageView dedicationAvatar3,
            RoundedImageView signInAvatar3,
            RoundedImageView dedicationAvatar4,
            RoundedImageView signInAvatar4,
            RoundedImageView dedicationAvatar5,
            RoundedImageView signInAvatar5,
            ImageView ivWealthLevel,
            TextView tvEntry,
            TextView tvDedicationAmount,
            TextView tvField3,
            TextView tvFamilyName,
            TextView tvExtra2,
            TextView tvExtra3,
            TextView tvMineNick,
            RoundedImageView ivFamilyIcon,
            TextView tvField1,
            TextView tvField2,
            TextView namePlateText,
            TextView tvSignInTitle,
            ImageView ivFamilyLevel) {
        // _localFieldCount sizes the observed-field slots in ViewDataBinding, so it must match the
        // subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvFamilyRank = tvFamilyRank;
        this.tvFamilyMore = tvFamilyMore;
        this.ivCharmLevel = ivCharmLevel;
        this.clSignIn = clSignIn;
        this.clDedication = clDedication;
        this.clEntry1 = clEntry1;
        this.clEntry2 = clEntry2;
        this.namePlateLayout = namePlateLayout;
        this.btnSignIn = btnSignIn;
        this.clEntry3 = clEntry3;
        this.tvUsedDedication = tvUsedDedication;
        this.memberList = memberList;
        this.namePlateImage = namePlateImage;
        // Avatars are assigned in the same alternating order as the parameters, so each field
        // takes the parameter of the same name.
        this.dedicationAvatar1 = dedicationAvatar1;
        this.signInAvatar1 = signInAvatar1;
        this.dedicationAvatar2 = dedicationAvatar2;
        this.signInAvatar2 = signInAvatar2;
        this.dedicationAvatar3 = dedicationAvatar3;
        this.signInAvatar3 = signInAvatar3;
        this.dedicationAvatar4 = dedicationAvatar4;
        this.signInAvatar4 = signInAvatar4;
        this.dedicationAvatar5 = dedicationAvatar5;
        this.signInAvatar5 = signInAvatar5;
        this.ivWealthLevel = ivWealthLevel;
        this.tvEntry = tvEntry;
        this.tvDedicationAmount = tvDedicationAmount;
        this.tvField3 = tvField3;
        this.tvFamilyName = tvFamilyName;
        this.tvExtra2 = tvExtra2;
        this.tvExtra3 = tvExtra3;
        this.tvMineNick = tvMineNick;
        this.ivFamilyIcon = ivFamilyIcon;
        this.tvField1 = tvField1;
        this.tvField2 = tvField2;
        this.namePlateText = namePlateText;
        this.tvSignInTitle = tvSignInTitle;
        // The fields are final and set once here. @NonNull is not checked at run time, so a null
        // argument stays null.
        this.ivFamilyLevel = ivFamilyLevel;
    }

    /**
     * A null MyFamilyInfo is allowed by the annotation. How it is shown is up to the subclass.
     */
    public abstract void setFamilyInfo(@Nullable MyFamilyInfo familyInfo);
    /**
     * The listener may be null according to the annotation. The subclass decides which views it is
     * attached to.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
