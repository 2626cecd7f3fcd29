/*
 * Binds a detailed user page with two variables, a UserInfo value and a click listener, each
 * supplied through its own abstract setter. Thirty-seven views are stored once in final fields
 * after ViewDataBinding receives the root and observed-field count. They run from an avatar and
 * layout sections to numbered icons, rows, labels and dividers. A concrete subclass decides how
 * each variable reaches the views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserDetailBinding3 extends ViewDataBinding {
    public final AvatarView avatarView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final RelativeLayout topBar;
    /**
     * Ten icons numbered 1 to 10 are bound purely by position. The number says nothing else about
     * an icon, so check the constructor call before relying on one.
     */
    public final ImageView iconImage1;
    public final ImageView iconImage2;
    public final ImageView iconImage3;
    public final ImageView iconImage4;
    public final ImageView iconImage5;
    public final ImageView iconImage6;
    public final ImageView iconImage7;
    public final ImageView iconImage8;
    public final ImageView iconImage9;
    public final ImageView iconImage10;
    /**
     * The four row containers are consecutive LinearLayouts, so their order in the call alone
     * fixes which row is which.
     */
    public final LinearLayout rowLayout1;
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout3;
    public final LinearLayout rowLayout4;
    public final RecyclerView giftList;
    public final LinearLayout bottomLayout;
    public final TextView titleText;
    public final LinearLayout infoLayout;
    /**
     * infoText1 to infoText5 run straight into labelText1 to descText, giving nine consecutive
     * TextViews where one shifted argument would bind every later text one slot off.
     */
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView infoText5;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView descText;
    public final RoundedImageView coverImage;
    public final TextView tagText;
    /**
     * The dividers are typed as plain View, so any view type can be passed for them; the three are
     * bound in order one, two, three.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;

    // variable
    protected UserInfo user;
    protected View.OnClickListener clickHandler;

    /**
     * Takes 40 parameters: three for the base plus 37 views. Many neighbours share a type, so any
     * change to the field list must be mirrored here and at every call, in the same position.
     */
    protected UserDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 AvatarView avatarView, ConstraintLayout headerLayout,
                                 ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
                                 RelativeLayout topBar, ImageView iconImage1, ImageView iconImage2,
                                 ImageView iconImage3, ImageView iconImage4, ImageView iconImage5,
                                 ImageView iconImage6, ImageView iconImage7, ImageView iconImage8,
                                 ImageView iconImage9, ImageView iconImage10,
                                 LinearLayout rowLayout1, LinearLayout rowLayout2,
                                 LinearLayout rowLayout3, LinearLayout rowLayout4,
                                 RecyclerView giftList, LinearLayout bottomLayout, TextView titleText,
                                 LinearLayout infoLayout, TextView infoText1, TextView infoText2,
                                 TextView infoText3, TextView infoText4, TextView infoText5,
                                 TextView labelText1, TextView labelText2, TextView labelText3,
                                 TextView descText, RoundedImageView coverImage, TextView tagText,
                                 View dividerOne, View dividerTwo, View dividerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.topBar = topBar;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.iconImage7 = iconImage7;
        this.iconImage8 = iconImage8;
        this.iconImage9 = iconImage9;
        this.iconImage10 = iconImage10;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.giftList = giftList;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.descText = descText;
        this.coverImage = coverImage;
        this.tagText = tagText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    /**
     * Declared without a body; a concrete subclass decides how the user's data reaches these
     * views, and null is not rejected here.
     */
    public abstract void setUser(UserInfo user);

    /**
     * Independent of setUser: the listener and the user are separate variables, each set through
     * its own abstract method.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
