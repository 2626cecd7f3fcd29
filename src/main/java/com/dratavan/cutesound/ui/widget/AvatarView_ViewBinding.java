/*
 * Binds the AvatarView child fields to views found by id under a source view, and clears them
 * again on unbind. Each lookup fails with an exception if the id is missing or, for typed lookups,
 * the view has another type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.dratavan.cutesound.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;

public class AvatarView_ViewBinding implements Unbinder {

    private AvatarView target;

    public AvatarView_ViewBinding(AvatarView target) {
        // The view itself is used as the root for the id lookups.
        this(target, target);
    }

    public AvatarView_ViewBinding(AvatarView target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.ivAvatarHeadWear = Utils.findRequiredViewAsType(source, R.id.iv_head_wear, "field 'ivAvatarHeadWear'", ImageView.class);
        target.imLiveBg = Utils.findRequiredViewAsType(source, R.id.im_live_bg, "field 'imLiveBg'", ImageView.class);
        target.tvRoomTag = Utils.findRequiredViewAsType(source, R.id.tv_room_tag, "field 'tvRoomTag'", TextView.class);
        // The placeholder is fetched as a plain View, so its type is not checked.
        target.placeholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'placeholder'");
        target.imOnlineBg = Utils.findRequiredViewAsType(source, R.id.im_online_bg, "field 'imOnlineBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        AvatarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind fails at the null check
        // above.
        this.target = null;

        target.ivAvatar = null;
        target.ivAvatarHeadWear = null;
        target.imLiveBg = null;
        target.tvRoomTag = null;
        target.placeholder = null;
        target.imOnlineBg = null;
    }
}
