/*
 * Holds final references to a profile-style page's header, counters, effect view, tab indicator
 * and pager. It also keeps liked, followed and click listener variables that a concrete subclass
 * binds. Callers push state in through the abstract setters, and the subclass decides how those
 * values reach the views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class DecorationStoreBinding extends ViewDataBinding
{
    public final ImageView backImage;
    public final CircleImageView avatarImage;
    public final ImageView followIcon;
    public final ImageView giftIcon;
    public final ImageView levelBadge;
    public final ImageView messageIcon;
    public final ImageView moreIcon;
    public final LinearLayout infoLayout;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout headerLayout;
    /**
     * Animation view from the svgaplayer library, reachable directly through this field.
     */
    public final SVGAImageView effectView;
    public final TextView fansText;
    public final TextView followText;
    public final TextView idText;
    public final TextView likeText;
    public final DMTextView countText;
    public final TextView nameText;
    public final TextView cityText;
    public final TextView cpInfoText;
    public final DMTextView noticeText;
    public final DMTextView signText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView moreText;
    public final TextView tagText;
    /**
     * magicIndicator and tabPager are separate fields, and nothing here links them; the code that
     * sets up the pages must connect the two.
     */
    public final MagicIndicator magicIndicator;
    public final ViewPager tabPager;
    public final ImageView headwearView;
    public final RelativeLayout previewLayout;
    public final ImageView closeButton;
    /**
     * These are boxed Booleans, so null is a third state apart from false, and code reading them
     * must allow for it.
     */
    protected Boolean liked;
    protected Boolean followed;
    protected Boolean isSelf;
    protected View.OnClickListener clickListener;

    /**
     * Receives 30 views in the same order as the field declarations, and the subclass's call must
     * keep that order. _localFieldCount goes to ViewDataBinding as the number of observable fields
     * the subclass tracks.
     */
    protected DecorationStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, CircleImageView avatarImage, ImageView followIcon, ImageView giftIcon, ImageView levelBadge, ImageView messageIcon, ImageView moreIcon, LinearLayout infoLayout, RelativeLayout bottomLayout, RelativeLayout headerLayout, SVGAImageView effectView, TextView fansText, TextView followText, TextView idText, TextView likeText, DMTextView countText, TextView nameText, TextView cityText, TextView cpInfoText, DMTextView noticeText, DMTextView signText, TextView subtitleText, TextView titleText, TextView moreText, TextView tagText, MagicIndicator magicIndicator, ViewPager tabPager,
            ImageView headwearView, RelativeLayout previewLayout, ImageView closeButton)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.followIcon = followIcon;
        this.giftIcon = giftIcon;
        this.levelBadge = levelBadge;
        this.messageIcon = messageIcon;
        this.moreIcon = moreIcon;
        this.infoLayout = infoLayout;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.effectView = effectView;
        this.fansText = fansText;
        this.followText = followText;
        this.idText = idText;
        this.likeText = likeText;
        this.countText = countText;
        this.nameText = nameText;
        this.cityText = cityText;
        this.cpInfoText = cpInfoText;
        this.noticeText = noticeText;
        this.signText = signText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.moreText = moreText;
        this.tagText = tagText;
        this.magicIndicator = magicIndicator;
        this.tabPager = tabPager;
        this.headwearView = headwearView;
        this.previewLayout = previewLayout;
        this.closeButton = closeButton;
    }

    /**
     * Each setter's body lives in the concrete subclass; this class only declares how liked,
     * followed and click state are pushed in.
     */
    public abstract void setLiked( Boolean liked );

    public abstract void setFollowed( Boolean followed );

    public abstract void setIsSelf( Boolean isSelf );

    public abstract void setClickListener( View.OnClickListener clickListener );

    /**
     * No position field is declared here, so the subclass keeps the value itself; Integer also
     * allows null.
     */
    public abstract void setPosition( Integer position );
}
