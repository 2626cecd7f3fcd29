/*
 * Binding for a user card. It stores six views, led by a CircleImageView avatar, and keeps a
 * protected UserInfo field that subclasses assign and read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserCardBinding6 extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ImageView levelImage;

  public final ImageView genderImage;

  public final ImageView badgeImage;

  public final TextView nameText;

  public final TextView idText;

  /**
   * Starts null; with no setter in this class, any read before a subclass sets it sees null.
   */
  protected UserInfo mUserInfo;

  /**
   * levelImage, genderImage and badgeImage are all ImageView, and nameText and idText are both
   * TextView, so only their position in this list matches each view to its field.
   */
  protected UserCardBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView levelImage, ImageView genderImage,
      ImageView badgeImage, TextView nameText, TextView idText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.genderImage = genderImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.idText = idText;
  }
}
