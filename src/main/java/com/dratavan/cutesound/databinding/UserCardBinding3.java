/*
 * Holds the views of a user card as final fields filled once by the constructor. These are an
 * AvatarView, gender, VIP, level and room images, a badge FrameLayout, a TagsView, and name, age
 * and sign texts. It also declares a UserInfo slot for the card's model.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserCardBinding3 extends ViewDataBinding {

    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;

    public final ImageView genderImage;

    public final FrameLayout badgeLayout;

    public final ImageView vipImage;

    public final ImageView levelImage;

    public final ImageView roomImage;

    public final com.dratavan.cutesound.ui.widget.TagsView tagsView;

    public final android.widget.TextView nameText;

    public final android.widget.TextView ageText;

    public final android.widget.TextView signText;

    /**
     * Left null by the constructor, and this class offers no setter for it.
     */
    protected UserInfo userInfo;

    /**
     * After badgeLayout come three ImageViews in a row, and the three TextViews close the list.
     * Position alone links each of them to its field.
     */
    protected UserCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            com.dratavan.cutesound.ui.widget.AvatarView avatarView,
            ImageView genderImage, FrameLayout badgeLayout, ImageView vipImage,
            ImageView levelImage, ImageView roomImage,
            com.dratavan.cutesound.ui.widget.TagsView tagsView,
            android.widget.TextView nameText, android.widget.TextView ageText,
            android.widget.TextView signText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.genderImage = genderImage;
        this.badgeLayout = badgeLayout;
        this.vipImage = vipImage;
        this.levelImage = levelImage;
        this.roomImage = roomImage;
        this.tagsView = tagsView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.signText = signText;
    }
}
