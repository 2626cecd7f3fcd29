/*
 * Gives typed access to the views of one card layout. These are an avatar, text fields, four image
 * containers, three small round avatars, like, comment and share icons with their count texts, a
 * label list and a photo RecyclerView. All are final and assigned once by the constructor, after
 * ViewDataBinding has taken the root and observed-field count. A MeCircleBean slot is declared for
 * the model but is left null here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

public abstract class MeCircleBinding extends ViewDataBinding {

    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;

    public final RelativeLayout rootLayout;

    public final androidx.cardview.widget.CardView cardView;

    public final com.mellador.siyu.circle.widget.ExpandableTextView contentText;

    public final android.widget.TextView dateText;

    public final com.mellador.siyu.circle.widget.TTextView titleText;

    /**
     * Four FrameLayout containers numbered 1 to 4. They are separate fields, not a list, so code
     * that touches all four must name each one.
     */
    public final FrameLayout imageContainer1;

    public final FrameLayout imageContainer2;

    public final FrameLayout imageContainer3;

    public final FrameLayout actionBar;

    /**
     * Three CircleImageView avatars numbered 1 to 3, stored in the same way as the containers
     * above.
     */
    public final com.dratavan.cutesound.common.widget.CircleImageView userAvatar1;

    public final com.dratavan.cutesound.common.widget.CircleImageView userAvatar2;

    public final com.dratavan.cutesound.common.widget.CircleImageView userAvatar3;

    /**
     * The three action icons share prefixes with the three count texts declared further down, but
     * nothing in this class ties an icon to its count. Each field is an independent reference.
     */
    public final ImageView likeImage;

    public final ImageView commentImage;

    public final ImageView shareImage;

    public final com.donkingliang.labels.LabelsView labelsView;

    public final RelativeLayout bottomLayout;

    public final android.widget.LinearLayout actionLayout;

    public final android.widget.LinearLayout tagLayout;

    public final com.mellador.siyu.circle.widget.CanClickRecyclerView photoRecycler;

    public final android.widget.TextView likeCountText;

    public final android.widget.TextView commentCountText;

    public final android.widget.TextView shareCountText;

    public final android.widget.TextView nickText;

    public final android.widget.TextView levelText;

    public final android.widget.TextView distanceText;

    public final ImageView moreImage;

    /**
     * The constructor does not set this and no setter appears here, so it stays null until a
     * subclass assigns it.
     */
    protected MeCircleBean circleBean;

    /**
     * There are 28 positional view parameters. Runs of identical types mean a swapped argument
     * compiles and binds the wrong view: four FrameLayouts, three CircleImageViews, three
     * ImageViews, and six TextViews at the end.
     */
    protected MeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.dratavan.cutesound.ui.widget.AvatarView avatarView,
            RelativeLayout rootLayout, androidx.cardview.widget.CardView cardView,
            com.mellador.siyu.circle.widget.ExpandableTextView contentText,
            android.widget.TextView dateText, com.mellador.siyu.circle.widget.TTextView titleText,
            FrameLayout imageContainer1, FrameLayout imageContainer2, FrameLayout imageContainer3,
            FrameLayout actionBar,
            com.dratavan.cutesound.common.widget.CircleImageView userAvatar1,
            com.dratavan.cutesound.common.widget.CircleImageView userAvatar2,
            com.dratavan.cutesound.common.widget.CircleImageView userAvatar3, ImageView likeImage,
            ImageView commentImage, ImageView shareImage,
            com.donkingliang.labels.LabelsView labelsView,
            RelativeLayout bottomLayout, android.widget.LinearLayout actionLayout,
            android.widget.LinearLayout tagLayout,
            com.mellador.siyu.circle.widget.CanClickRecyclerView photoRecycler,
            android.widget.TextView likeCountText, android.widget.TextView commentCountText,
            android.widget.TextView shareCountText, android.widget.TextView nickText,
            android.widget.TextView levelText, android.widget.TextView distanceText,
            ImageView moreImage) {
        // Runs first so ViewDataBinding holds the root and its observed-field array before any
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentText = contentText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.imageContainer1 = imageContainer1;
        this.imageContainer2 = imageContainer2;
        this.imageContainer3 = imageContainer3;
        this.actionBar = actionBar;
        this.userAvatar1 = userAvatar1;
        this.userAvatar2 = userAvatar2;
        this.userAvatar3 = userAvatar3;
        this.likeImage = likeImage;
        this.commentImage = commentImage;
        this.shareImage = shareImage;
        this.labelsView = labelsView;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.tagLayout = tagLayout;
        this.photoRecycler = photoRecycler;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.nickText = nickText;
        this.levelText = levelText;
        this.distanceText = distanceText;
        this.moreImage = moreImage;
    }
}
