/*
 * Abstract data-binding holder for a room item: a RoundedImageView cover and a name text. The
 * RoomItemViewModel is kept in mRoomViewModel for a subclass's bindings.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.home.viewmodel.RoomItemViewModel;

public abstract class RoundAvatarBinding extends ViewDataBinding {
  public final RoundedImageView coverImage;

  public final TextView nameText;

  /**
   * Null by Java default until a subclass assigns it.
   */
  protected RoomItemViewModel mRoomViewModel;

  protected RoundAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
  }
}
