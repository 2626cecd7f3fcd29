/*
 * Exposes the views of a user card: an avatar, a root layout, a frame container, a name label, an
 * icon, two tag views and an extra text line. No bindable variable is declared, so the card gets
 * its content only from code that writes to these final view fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class UserCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TagsView tagsViewOne;

  @NonNull
  public final TagsView tagsViewTwo;

  @NonNull
  public final TextView textExtra;

  /**
   * Fields are assigned one to one from the arguments. The two TagsView parameters and the
   * TextView pair share types, so their order is the only thing that tells them apart, and a swap
   * would compile unnoticed.
   */
  protected UserCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, RelativeLayout rootLayout, FrameLayout frameContainer,
      TextView textName, ImageView imageIcon, TagsView tagsViewOne, TagsView tagsViewTwo,
      TextView textExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.textName = textName;
    this.imageIcon = imageIcon;
    this.tagsViewOne = tagsViewOne;
    this.tagsViewTwo = tagsViewTwo;
    this.textExtra = textExtra;
  }
}
