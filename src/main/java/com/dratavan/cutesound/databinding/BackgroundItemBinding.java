/*
 * Abstract data-binding holder for a background item. It holds a CardView, a preview View, a
 * background ImageView, and name and price texts. The BgInfo it shows is kept in mBgInfo for a
 * subclass's bindings.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class BackgroundItemBinding extends ViewDataBinding {
  public final CardView cardView;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  public final View previewView;

  public final ImageView bgImage;

  public final TextView nameText;

  public final TextView priceText;

  protected BgInfo mBgInfo;

  protected BackgroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View previewView, ImageView bgImage, TextView nameText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.previewView = previewView;
    this.bgImage = bgImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }
}
