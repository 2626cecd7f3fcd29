/*
 * Abstract data-binding holder for a member entry. It shows an AvatarView, a ConstraintLayout info
 * block, two DrawableTextView tags (leftTag and rightTag), a name and a score. All views are set
 * once by the protected constructor, and the PkChatRoomMember for the entry sits in mPkMember for
 * a subclass to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.widget.DrawableTextView;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.dratavan.cutesound.ui.widget.AvatarView;

public abstract class PkMemberBinding extends ViewDataBinding {
  public final AvatarView avatarView;

  public final ConstraintLayout infoLayout;

  public final DrawableTextView leftTag;

  public final DrawableTextView rightTag;

  public final TextView nameText;

  public final TextView scoreText;

  protected PkChatRoomMember mPkMember;

  protected PkMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ConstraintLayout infoLayout, DrawableTextView leftTag,
      DrawableTextView rightTag, TextView nameText, TextView scoreText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.infoLayout = infoLayout;
    this.leftTag = leftTag;
    this.rightTag = rightTag;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }
}
