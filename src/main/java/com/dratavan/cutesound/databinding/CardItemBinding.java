/*
 * Holds four views of a card item: a CardView, two ImageViews and a TextView, with no bound
 * variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

  public final CardView cardViewImage;

  public final ImageView ivCardImage;

  public final ImageView ivCover;

  public final TextView tvTime;

  /**
   * Only stores the views; with no variables declared, any text or image shown is set through
   * these fields.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewImage, ImageView ivCardImage, ImageView ivCover, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImage = cardViewImage;
    this.ivCardImage = ivCardImage;
    this.ivCover = ivCover;
    this.tvTime = tvTime;
  }

}
