/*
 * Holds final references to a group profile screen's header, stats, tab indicator, pager and many
 * icons and texts. It also keeps a MyFamilyInfo model that a concrete subclass binds through
 * setFamilyInfo. Callers hand in the model, and the subclass decides which texts and images it
 * fills.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public abstract class FamilyInfoBaseBinding extends ViewDataBinding
{
    public final TextView idText;
    public final ImageView avatarImage;
    public final ImageView backIcon;
    public final ImageView lockIcon;
    /**
     * dividerView, headerBackground and bottomDivider are typed only as View, so they support just
     * View operations such as visibility and background without a cast.
     */
    public final View dividerView;
    public final View headerBackground;
    public final ConstraintLayout statsLayout;
    public final FrameLayout contentFrame;
    public final TextView rankText;
    /**
     * viewPager and magicIndicator are independent fields, and nothing in this class connects
     * them.
     */
    public final ViewPager viewPager;
    public final ImageView moreIcon;
    public final TextView createTimeText;
    public final TextView noticeText;
    public final TextView followText;
    public final TextView fansText;
    public final TextView memberCountText;
    public final View bottomDivider;
    public final TextView tipText;
    public final TextView goldText;
    public final ImageView searchIcon;
    public final ImageView messageIcon;
    public final ImageView shareIcon;
    public final ImageView levelImage;
    public final ImageView chatIcon;
    public final ImageView coverImage;
    public final ImageView settingIcon;
    public final LinearLayout tabBar;
    public final MagicIndicator magicIndicator;
    public final ConstraintLayout infoLayout;
    public final ImageView editIcon;
    public final ImageView badgeImage;
    public final ConstraintLayout footerLayout;
    public final ImageView giftIcon;
    public final TextView ownerText;
    public final TextView introText;
    public final TextView titleText;
    /**
     * TitleBar is the app's own title widget, which other bindings in this package use too.
     */
    public final TitleBar titleBar;
    public final TextView nameText;
    /**
     * Starts null; setFamilyInfo is abstract, so the subclass stores the model and triggers any
     * refresh.
     */
    protected MyFamilyInfo mFamilyInfo;
    /**
     * Starts null, and this class declares no setter for it, so assigning it is left to
     * subclasses.
     */
    protected View.OnClickListener clickListener;

    /**
     * Takes 38 views in the same order as the field declarations, and a subclass must keep that
     * order. Many neighbours share a type (ImageView, TextView, ConstraintLayout), so a swap would
     * compile and misplace views silently.
     */
    protected FamilyInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idText, ImageView avatarImage, ImageView backIcon, ImageView lockIcon, View dividerView, View headerBackground, ConstraintLayout statsLayout, FrameLayout contentFrame, TextView rankText, ViewPager viewPager, ImageView moreIcon, TextView createTimeText, TextView noticeText, TextView followText, TextView fansText, TextView memberCountText, View bottomDivider, TextView tipText, TextView goldText, ImageView searchIcon, ImageView messageIcon, ImageView shareIcon, ImageView levelImage, ImageView chatIcon, ImageView coverImage, ImageView settingIcon, LinearLayout tabBar, MagicIndicator magicIndicator, ConstraintLayout infoLayout, ImageView editIcon, ImageView badgeImage, ConstraintLayout footerLayout, ImageView giftIcon, TextView ownerText, TextView introText, TextView titleText, TitleBar titleBar, TextView nameText)
    {
        // Passes the binding component, the root and the count of observable fields to
        // ViewDataBinding before any view field is set.
        super( _bindingComponent, _root, _localFieldCount );
        this.idText = idText;
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.lockIcon = lockIcon;
        this.dividerView = dividerView;
        this.headerBackground = headerBackground;
        this.statsLayout = statsLayout;
        this.contentFrame = contentFrame;
        this.rankText = rankText;
        this.viewPager = viewPager;
        this.moreIcon = moreIcon;
        this.createTimeText = createTimeText;
        this.noticeText = noticeText;
        this.followText = followText;
        this.fansText = fansText;
        this.memberCountText = memberCountText;
        this.bottomDivider = bottomDivider;
        this.tipText = tipText;
        this.goldText = goldText;
        this.searchIcon = searchIcon;
        this.messageIcon = messageIcon;
        this.shareIcon = shareIcon;
        this.levelImage = levelImage;
        this.chatIcon = chatIcon;
        this.coverImage = coverImage;
        this.settingIcon = settingIcon;
        this.tabBar = tabBar;
        this.magicIndicator = magicIndicator;
        this.infoLayout = infoLayout;
        this.editIcon = editIcon;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.giftIcon = giftIcon;
        this.ownerText = ownerText;
        this.introText = introText;
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.nameText = nameText;
    }

    /**
     * Declared abstract, so the subclass decides how the model is stored and which views update.
     */
    public abstract void setFamilyInfo( MyFamilyInfo familyInfo );
}
