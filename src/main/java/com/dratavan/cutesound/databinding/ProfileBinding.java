/*
 * Collects the views of a profile-style layout as final fields filled by one constructor. These
 * are the cover, avatar, level, badge and VIP images, three album slots, five tag rows, six
 * TagsView widgets, a gift list and a swipe-to-refresh container. One field, headerInclude, is
 * itself a binding for an included layout and is registered with this parent so the two work
 * together. Every other argument is stored exactly as passed, with no checks, so a null argument
 * becomes a null field.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final RelativeLayout rootRelative;

    public final ImageView coverImage;

    public final ImageView avatarImage;

    public final ImageView levelImage;

    public final ImageView badgeImage;

    public final ImageView vipImage;

    /**
     * This holds a nested binding rather than a view. RoomInfoItemBinding must be a
     * ViewDataBinding, because setContainedBinding accepts only that type. The included layout's
     * views are reached through this binding's own fields.
     */
    public final RoomInfoItemBinding headerInclude;

    /**
     * Three numbered album images, followed by three numbered album RelativeLayouts. Within each
     * group, the number is the only thing that tells the members apart.
     */
    public final com.dratavan.cutesound.common.widget.RectRoundImageView albumImage1;

    public final com.dratavan.cutesound.common.widget.RectRoundImageView albumImage2;

    public final com.dratavan.cutesound.common.widget.RectRoundImageView albumImage3;

    public final RelativeLayout albumLayout1;

    public final RelativeLayout albumLayout2;

    public final RelativeLayout albumLayout3;

    /**
     * Five tag rows numbered 1 to 5, each a separate field rather than an entry in a collection.
     */
    public final android.widget.LinearLayout tagLayout1;

    public final android.widget.LinearLayout tagLayout2;

    public final android.widget.LinearLayout tagLayout3;

    public final android.widget.LinearLayout tagLayout4;

    public final android.widget.LinearLayout tagLayout5;

    public final android.widget.TextView nameText;

    public final androidx.recyclerview.widget.RecyclerView giftRecycler;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public final android.widget.TextView scoreText;

    /**
     * The TagsView fields are spread through the list out of step with their numbers. 1 and 2 sit
     * here, 3 and 4 come later, and 5 and 6 come later still. Count positions carefully when
     * editing the constructor.
     */
    public final com.dratavan.cutesound.ui.widget.TagsView tagsView1;

    public final com.dratavan.cutesound.ui.widget.TagsView tagsView2;

    public final android.widget.TextView textView4;

    public final ImageView arrowImage;

    public final android.widget.TextView countText;

    public final com.dratavan.cutesound.ui.widget.TagsView tagsView3;

    public final com.dratavan.cutesound.ui.widget.TagsView tagsView4;

    public final android.widget.TextView textView1;

    public final android.widget.TextView textView2;

    public final com.dratavan.cutesound.ui.widget.TagsView tagsView5;

    public final com.dratavan.cutesound.ui.widget.TagsView tagsView6;

    public final android.widget.TextView textView3;

    public final View dividerView;

    /**
     * The 36 view parameters are positional. Long runs of one type, such as five ImageViews, three
     * album images, three album layouts and five LinearLayouts, mean a misordered call compiles
     * and binds the wrong views without any error.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            RelativeLayout rootRelative, ImageView coverImage, ImageView avatarImage,
            ImageView levelImage, ImageView badgeImage, ImageView vipImage,
            RoomInfoItemBinding headerInclude,
            com.dratavan.cutesound.common.widget.RectRoundImageView albumImage1,
            com.dratavan.cutesound.common.widget.RectRoundImageView albumImage2,
            com.dratavan.cutesound.common.widget.RectRoundImageView albumImage3,
            RelativeLayout albumLayout1, RelativeLayout albumLayout2, RelativeLayout albumLayout3,
            android.widget.LinearLayout tagLayout1, android.widget.LinearLayout tagLayout2,
            android.widget.LinearLayout tagLayout3, android.widget.LinearLayout tagLayout4,
            android.widget.LinearLayout tagLayout5, android.widget.TextView nameText,
            androidx.recyclerview.widget.RecyclerView giftRecycler,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
            android.widget.TextView scoreText,
            com.dratavan.cutesound.ui.widget.TagsView tagsView1,
            com.dratavan.cutesound.ui.widget.TagsView tagsView2, android.widget.TextView textView4,
            ImageView arrowImage, android.widget.TextView countText,
            com.dratavan.cutesound.ui.widget.TagsView tagsView3,
            com.dratavan.cutesound.ui.widget.TagsView tagsView4, android.widget.TextView textView1,
            android.widget.TextView textView2, com.dratavan.cutesound.ui.widget.TagsView tagsView5,
            com.dratavan.cutesound.ui.widget.TagsView tagsView6, android.widget.TextView textView3,
            View dividerView) {
        // Must run first. ViewDataBinding keeps _root as the binding root and sizes its
        // observed-field listener array from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootRelative = rootRelative;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.levelImage = levelImage;
        this.badgeImage = badgeImage;
        this.vipImage = vipImage;
        this.headerInclude = headerInclude;
        // Makes this binding the container of headerInclude. A rebind requested by the header is
        // then routed through this parent, not scheduled on its own. It runs right after the field
        // is assigned.
        setContainedBinding(headerInclude);
        this.albumImage1 = albumImage1;
        this.albumImage2 = albumImage2;
        this.albumImage3 = albumImage3;
        this.albumLayout1 = albumLayout1;
        this.albumLayout2 = albumLayout2;
        this.albumLayout3 = albumLayout3;
        this.tagLayout1 = tagLayout1;
        this.tagLayout2 = tagLayout2;
        this.tagLayout3 = tagLayout3;
        this.tagLayout4 = tagLayout4;
        this.tagLayout5 = tagLayout5;
        this.nameText = nameText;
        this.giftRecycler = giftRecycler;
        this.swipeRefresh = swipeRefresh;
        this.scoreText = scoreText;
        this.tagsView1 = tagsView1;
        this.tagsView2 = tagsView2;
        this.textView4 = textView4;
        this.arrowImage = arrowImage;
        this.countText = countText;
        this.tagsView3 = tagsView3;
        this.tagsView4 = tagsView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.tagsView5 = tagsView5;
        this.tagsView6 = tagsView6;
        this.textView3 = textView3;
        this.dividerView = dividerView;
    }
}
