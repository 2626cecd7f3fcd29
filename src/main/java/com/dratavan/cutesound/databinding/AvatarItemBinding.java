/*
 * Stores four views of an avatar item as final fields set once after ViewDataBinding takes the
 * root and observed-field count. These are a plain ImageView, an AvatarView, a badge image and a
 * name text. No model slot or setter is declared.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;

    public final ImageView badgeImage;

    public final android.widget.TextView nameText;

    protected AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, com.dratavan.cutesound.ui.widget.AvatarView avatarView,
            ImageView badgeImage, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }
}
