/*
 * Binds the detail card of a circle post: an AvatarView and an MZBannerView, title, expandable
 * content and description texts, media, image and video frames, three liker avatars, like,
 * comment, share and gift rows with their icons and count texts, tags, time, location and distance
 * texts, and VIP and badge icons. Its only bindable input is a MeCircleBean held in mCircleBean
 * for the layout's expressions to read. The constructor takes thirty-six views in a fixed order
 * and stores each in a final field. Adding or removing a view means changing this signature and
 * every caller together, keeping the argument order matched to the field list.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class CircleDetailBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    /**
     * Banner for the post's pictures. Its pages are supplied by the owner, not by this binding.
     */
    @NonNull
    public final MZBannerView bannerView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final ExpandableTextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TTextView descText;
    /**
     * The media, image and video frames are only references; which frame is visible for a given
     * post is decided outside this class.
     */
    @NonNull
    public final FrameLayout mediaFrame;
    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final FrameLayout videoFrame;
    /**
     * Three fixed liker avatar slots. When a post has fewer likers, hiding the unused slots is up
     * to the owner.
     */
    @NonNull
    public final CircleImageView likeAvatar1;
    @NonNull
    public final CircleImageView likeAvatar2;
    @NonNull
    public final CircleImageView likeAvatar3;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final ImageView moreIcon;
    /**
     * Kept separate from videoFrame, so showing the play icon is a separate step from filling the
     * frame.
     */
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TagsView tagsView;
    /**
     * The counts are plain TextViews, so number formatting happens wherever the values are set.
     */
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView shareCountText;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final ImageView vipIcon;
    /**
     * Post data for the card; null until assigned, so expressions reading it must tolerate its
     * absence.
     */
    @Bindable
    protected MeCircleBean mCircleBean;
    protected CircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AvatarView avatarView, MZBannerView bannerView, RelativeLayout contentLayout,
        CardView topCard, CardView bottomCard, ExpandableTextView contentText, TextView titleText,
        TTextView descText, FrameLayout mediaFrame, FrameLayout imageFrame, FrameLayout videoFrame,
        CircleImageView likeAvatar1, CircleImageView likeAvatar2, CircleImageView likeAvatar3,
        ImageView likeIcon, ImageView commentIcon, ImageView shareIcon, ImageView giftIcon,
        ImageView moreIcon, ImageView playIcon, ConstraintLayout footerLayout,
        LinearLayout likeLayout, LinearLayout commentLayout, LinearLayout shareLayout,
        LinearLayout giftLayout, LinearLayout tagLayout, ImageView badgeIcon, TagsView tagsView,
        TextView likeCountText, TextView commentCountText, TextView shareCountText,
        TextView giftCountText, TextView timeText, TextView locationText, TextView distanceText,
        ImageView vipIcon) {
        // The superclass takes the root and field count before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.contentText = contentText;
        this.titleText = titleText;
        this.descText = descText;
        this.mediaFrame = mediaFrame;
        this.imageFrame = imageFrame;
        this.videoFrame = videoFrame;
        this.likeAvatar1 = likeAvatar1;
        this.likeAvatar2 = likeAvatar2;
        this.likeAvatar3 = likeAvatar3;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.shareIcon = shareIcon;
        this.giftIcon = giftIcon;
        this.moreIcon = moreIcon;
        this.playIcon = playIcon;
        this.footerLayout = footerLayout;
        this.likeLayout = likeLayout;
        this.commentLayout = commentLayout;
        this.shareLayout = shareLayout;
        this.giftLayout = giftLayout;
        this.tagLayout = tagLayout;
        this.badgeIcon = badgeIcon;
        this.tagsView = tagsView;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.giftCountText = giftCountText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.distanceText = distanceText;
        this.vipIcon = vipIcon;
    }
}
