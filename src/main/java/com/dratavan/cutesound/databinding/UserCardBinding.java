/*
 * Holds the views of a user card: avatar, badge and cover images, three TagsView rows, name, age,
 * city and signature texts, and a divider. There is no bindable variable, so whoever holds the
 * binding fills every view directly through these final fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class UserCardBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ImageView rankBadge;

    @NonNull
    public final ImageView avatarBackground;

    @NonNull
    public final TagsView userTags;

    @NonNull
    public final TagsView tagsSecond;

    @NonNull
    public final TagsView tagsThird;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView rankText;

    /**
     * Declared as a plain View rather than a widget subclass, so only generic View calls such as
     * visibility changes apply to it.
     */
    @NonNull
    public final View rankIcon;

    /**
     * Eleven positional arguments with repeated types; the order must match the assignments below,
     * or views land in the wrong fields without any compile error.
     */
    protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatar, ImageView rankBadge, ImageView avatarBackground, TagsView userTags,
            TagsView tagsSecond, TagsView tagsThird, TextView nameText, TextView idText,
            TextView amountText, TextView rankText, View rankIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.rankBadge = rankBadge;
        this.avatarBackground = avatarBackground;
        this.userTags = userTags;
        this.tagsSecond = tagsSecond;
        this.tagsThird = tagsThird;
        this.nameText = nameText;
        this.idText = idText;
        this.amountText = amountText;
        this.rankText = rankText;
        this.rankIcon = rankIcon;
        // The card layout's views belong to the other constructor and stay empty here.
        this.botemLayout = null;
        this.topLayout = null;
        this.actionBar = null;
        this.backBtn = null;
        this.btnShare = null;
        this.moreImage = null;
        this.civHeader = null;
        this.fans = null;
        this.guanzhu = null;
        this.vipLayout = null;
        this.photoList = null;
        this.infoLayout = null;
        this.effectView = null;
        this.liulan = null;
        this.tvUserInfo = null;
        this.tvUserSign = null;
        this.txtFollow = null;
        this.ageText = null;
    }

    /*
     * Holds the views of a user profile card, plus the UserInfo and click listener that the layout
     * reads. One of these is an included header layout, reached through its own binding. The
     * constructor initialises ViewDataBinding, stores each view, and links the included actionBar
     * binding to this one so that the two update together. After construction, callers set the user
     * and the listener through the two abstract setters.
     */
    @NonNull
    public final RelativeLayout botemLayout;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * A binding object for an included layout rather than a View; reach its views through that
     * binding's own fields.
     */
    @NonNull
    public final LayoutHeadRedBinding actionBar;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final CircleImageView civHeader;

    @NonNull
    public final LinearLayout fans;

    @NonNull
    public final LinearLayout guanzhu;

    @NonNull
    public final RelativeLayout vipLayout;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final SVGAImageView effectView;

    @NonNull
    public final TextView liulan;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public final TextView tvUserSign;

    @NonNull
    public final TextView txtFollow;

    @NonNull
    public final TextView ageText;

    @Bindable
    protected UserInfo mUserInfo;

    protected View.OnClickListener mClickListener;

    /**
     * Several parameters share the RelativeLayout, ImageView or TextView type, so only their
     * position ties each one to a field. Keep the order aligned with the assignments below.
     */
    protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout botemLayout, RelativeLayout topLayout, LayoutHeadRedBinding actionBar,
            ImageView backBtn, ImageView btnShare, ImageView moreImage, CircleImageView civHeader,
            LinearLayout fans, LinearLayout guanzhu, RelativeLayout vipLayout,
            RecyclerView photoList, ConstraintLayout infoLayout, SVGAImageView effectView,
            TextView liulan, TextView nameAuth, TextView tvId, TextView tvUserInfo, TextView tvUserSign,
            TextView txtFollow, TextView ageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botemLayout = botemLayout;
        this.topLayout = topLayout;
        this.actionBar = actionBar;
        // Registers this binding as the container of actionBar, so that actionBar's pending bindings
        // run through this one. The call reads the field, so it has to follow the assignment above it.
        setContainedBinding(this.actionBar);
        this.backBtn = backBtn;
        this.btnShare = btnShare;
        this.moreImage = moreImage;
        this.civHeader = civHeader;
        this.fans = fans;
        this.guanzhu = guanzhu;
        this.vipLayout = vipLayout;
        this.photoList = photoList;
        this.infoLayout = infoLayout;
        this.effectView = effectView;
        this.liulan = liulan;
        this.nameText = nameAuth;
        this.idText = tvId;
        this.tvUserInfo = tvUserInfo;
        this.tvUserSign = tvUserSign;
        this.txtFollow = txtFollow;
        this.ageText = ageText;
        // The rank row's views belong to the other constructor and stay empty here.
        this.avatar = null;
        this.rankBadge = null;
        this.avatarBackground = null;
        this.userTags = null;
        this.tagsSecond = null;
        this.tagsThird = null;
        this.amountText = null;
        this.rankText = null;
        this.rankIcon = null;
    }

    /**
     * Accepts null; the subclass decides which card views reflect the user.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
