/*
 * Abstract base for a user detail screen binding. It holds typed references to the app bar, banner
 * pager, layout containers, image and text views, an AvatarView, a MagicIndicator, a Chronometer
 * and a ViewPager. Subclasses pass all of them positionally through the constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * each view. Data enters through the abstract setUserDetail, and the protected userDetail and
 * clickListener fields are the state a subclass can read when it binds; neither is assigned in
 * this class.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.zhpan.bannerview.BannerViewPager;

public abstract class PersonalHomeOtherUserBinding extends ViewDataBinding {
    /**
     * Every view field is public final and set once in the constructor, so the references never
     * change for the life of the binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout linearLayoutTop;
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final ConstraintLayout constraintLayoutTop;
    @NonNull
    public final ConstraintLayout constraintLayoutMiddle;
    @NonNull
    public final ConstraintLayout constraintLayoutBottom;
    @NonNull
    public final LinearLayout linearLayoutContent;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final ImageView imageViewFollow;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final ImageView imageViewThird;
    @NonNull
    public final ImageView imageViewFourth;
    @NonNull
    public final ImageView imageViewFifth;
    @NonNull
    public final ImageView imageViewSixth;
    @NonNull
    public final ImageView imageViewSeventh;
    @NonNull
    public final ImageView imageViewEighth;
    @NonNull
    public final ImageView imageViewNinth;
    @NonNull
    public final ImageView imageViewTenth;
    @NonNull
    public final ImageView imageViewEleventh;
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView imageViewTwelfth;
    @NonNull
    public final ImageView imageViewThirteenth;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayoutFirst;
    @NonNull
    public final LinearLayout linearLayoutSecond;
    @NonNull
    public final LinearLayout linearLayoutThird;
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final LinearLayout linearLayoutFourth;
    @NonNull
    public final LinearLayout linearLayoutFifth;
    @NonNull
    public final ImageView imageViewFifteenth;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final TextView textViewFourth;
    @NonNull
    public final TextView textViewFifth;
    @NonNull
    public final TextView textViewSixth;

    @NonNull
    public final ImageView imageViewSixteenth;
    @NonNull
    public final TextView textViewSeventh;
    @NonNull

    public final TextView textViewEighth;

    /**
     * Chronometer is the platform timer view; this class only holds the reference and never starts
     * or stops it.
     */
    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final TextView textViewNinth;
    @NonNull
    public final ImageView imageViewSeventeenth;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView imageViewEighteenth;


    /**
     * Not assigned in this class; it stays null until a subclass sets it and applies it to views.
     */
    protected View.OnClickListener clickListener;

    /**
     * Protected so that the subclass implementing setUserDetail can keep and read it; it is null
     * until assigned.
     */
    protected UserDetail userDetail;

    /**
     * Takes 46 views in a fixed order. Many share a type (ImageView, TextView, LinearLayout,
     * ConstraintLayout), so a misordered call still compiles but puts views in the wrong fields.
     */
    protected PersonalHomeOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , LinearLayout linearLayoutTop
            , BannerViewPager bannerViewPager
            , ConstraintLayout constraintLayoutTop
            , ConstraintLayout constraintLayoutMiddle
            , ConstraintLayout constraintLayoutBottom
            , LinearLayout linearLayoutContent
            , ImageView imageViewBack
            , TextView textViewTitle
            , ImageView imageViewFollow
            , ImageView imageViewSecond
            , ImageView imageViewThird
            , ImageView imageViewFourth
            , ImageView imageViewFifth
            , ImageView imageViewSixth
            , ImageView imageViewSeventh
            , ImageView imageViewEighth
            , ImageView imageViewNinth
            , ImageView imageViewTenth
            , ImageView imageViewEleventh
            , AvatarView avatarView
            , ImageView imageViewTwelfth
            , ImageView imageViewThirteenth
            , FrameLayout frameLayout
            , LinearLayout linearLayoutFirst
            , LinearLayout linearLayoutSecond
            , LinearLayout linearLayoutThird
            , MagicIndicator magicIndicator
            , ImageView imageViewFirst
            , LinearLayout linearLayoutFourth
            , LinearLayout linearLayoutFifth
            , ImageView imageViewFifteenth
            , TextView textViewFirst, TextView textViewSecond, TextView textViewThird
            , TextView textViewFourth, TextView textViewFifth, TextView textViewSixth, ImageView imageViewSixteenth
            , TextView textViewSeventh, TextView textViewEighth, Chronometer chronometer
            , TextView textViewNinth,
                                          ImageView imageViewSeventeenth, ViewPager viewPager,ImageView imageViewEighteenth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.linearLayoutTop = linearLayoutTop;
        this.bannerViewPager = bannerViewPager;
        this.constraintLayoutTop = constraintLayoutTop;
        this.constraintLayoutMiddle = constraintLayoutMiddle;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.linearLayoutContent = linearLayoutContent;
        this.imageViewBack = imageViewBack;
        this.textViewTitle = textViewTitle;
        this.imageViewFollow = imageViewFollow;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.imageViewFifth = imageViewFifth;
        this.imageViewSixth = imageViewSixth;
        this.imageViewSeventh = imageViewSeventh;
        this.imageViewEighth = imageViewEighth;
        this.imageViewNinth = imageViewNinth;
        this.imageViewTenth = imageViewTenth;
        this.imageViewEleventh = imageViewEleventh;
        this.avatarView = avatarView;
        this.imageViewTwelfth = imageViewTwelfth;
        this.imageViewThirteenth = imageViewThirteenth;
        this.frameLayout = frameLayout;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.magicIndicator = magicIndicator;
        this.imageViewFirst = imageViewFirst;
        this.linearLayoutFourth = linearLayoutFourth;
        this.linearLayoutFifth = linearLayoutFifth;
        this.imageViewFifteenth = imageViewFifteenth;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.imageViewSixteenth = imageViewSixteenth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        this.chronometer = chronometer;
        this.textViewNinth = textViewNinth;
        this.imageViewSeventeenth = imageViewSeventeenth;
        this.viewPager = viewPager;
        this.imageViewEighteenth = imageViewEighteenth;
    }


    /**
     * The only entry point for data in this class; it accepts null, so an implementation has to
     * handle a missing UserDetail.
     */
    public abstract void setUserDetail(@Nullable UserDetail userDetail);

}
