/*
 * Binds one item view. Two images, a root RelativeLayout and five text views are stored as final
 * fields, and a protected slot holds an AttentionRoomInfo model. The constructor fills only the
 * view fields, so roomInfo starts null.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;

public abstract class AttentionItemBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final RelativeLayout rootLayout;

    public final android.widget.TextView nameText;

    public final android.widget.TextView timeText;

    public final android.widget.TextView fansText;

    public final android.widget.TextView liveText;

    public final android.widget.TextView tagText;

    /**
     * No setter exists in this class, so this is assigned only from a subclass. Read it only after
     * that has happened.
     */
    protected AttentionRoomInfo roomInfo;

    /**
     * Five TextView parameters sit side by side. Their order is the only thing tying each one to
     * its field.
     */
    protected AttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, ImageView badgeImage,
            RelativeLayout rootLayout, android.widget.TextView nameText, android.widget.TextView timeText,
            android.widget.TextView fansText, android.widget.TextView liveText,
            android.widget.TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.fansText = fansText;
        this.liveText = liveText;
        this.tagText = tagText;
    }
}
