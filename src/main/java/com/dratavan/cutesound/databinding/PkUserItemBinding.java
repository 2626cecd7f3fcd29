/*
 * Holds the views of one PK user row (a background image, an avatar and a name label) together
 * with the PkUserInfo item they display. The class is abstract, so a subclass must supply the
 * views and bind the item.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

public abstract class PkUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected PkUserInfo pkUserInfo;

  protected PkUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, AvatarView avatarView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored exactly as passed, with no null check, so the caller must honour the
    // @NonNull contract.
    this.bgImage = bgImage;
    this.avatarView = avatarView;
    this.nameText = nameText;
  }
}
