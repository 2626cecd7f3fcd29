/*
 * Exposes a ConstraintLayout, an AvatarView, a TagsView, and name and time texts of one layout. It
 * also keeps a protected RoomVisitBean for subclasses to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;

public abstract class RoomVisitBinding extends ViewDataBinding {
    public final AvatarView avatarView;
    public final ConstraintLayout layout;
    public final TextView nameView;
    protected RoomVisitBean roomVisitBean;
    public final TagsView tagsView;
    public final TextView timeView;

    /**
     * The layout comes first in the parameter list, followed by avatar, tags, name and time. The
     * bean is not a parameter and stays null until a subclass sets it.
     */
    protected RoomVisitBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, AvatarView avatarView, TagsView tagsView, TextView nameView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.avatarView = avatarView;
        this.tagsView = tagsView;
        this.nameView = nameView;
        this.timeView = timeView;
    }
}
