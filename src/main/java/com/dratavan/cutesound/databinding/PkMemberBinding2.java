/*
 * Binds one member entry of a PK room: a name in a DrawableTextView, an AvatarView and a status
 * icon. The member data is held in a bindable PkChatRoomMember, and the views stay fixed once the
 * constructor stores them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.widget.DrawableTextView;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.dratavan.cutesound.ui.widget.AvatarView;

public abstract class PkMemberBinding2 extends ViewDataBinding {
    @NonNull
    public final DrawableTextView nameText;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView statusIcon;
    /**
     * Member data for the entry; it starts null until assigned.
     */
    @Bindable
    protected PkChatRoomMember mPkMember;
    protected PkMemberBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        DrawableTextView nameText, AvatarView avatarView, ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.statusIcon = statusIcon;
    }
}
