/*
 * Holds the icon, title and description views of one magic item, with a protected MagicInfo slot
 * left for a subclass to fill.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.magic.bean.MagicInfo;

public abstract class MagicItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public final TextView descText;

  /**
   * This class never writes it, so it starts null.
   */
  protected MagicInfo magicInfo;

  protected MagicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.descText = descText;
  }
}
