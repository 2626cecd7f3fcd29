/*
 * Abstract data-binding holder for a panel with one ImageView and six TextViews, each kept in a
 * public final field so callers reach it without a lookup. A subclass passes the views in through
 * the protected constructor and implements setClickListener. mClickListener is the protected slot
 * left for that subclass to keep the listener in.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView contentText;

  public final TextView timeText;

  public final TextView actionText;

  public final TextView countText;

  /**
   * Protected so the subclass that implements setClickListener can keep the listener here for its
   * bindings.
   */
  protected View.OnClickListener mClickListener;

  protected TextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView subtitleText, TextView contentText,
      TextView timeText, TextView actionText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.actionText = actionText;
    this.countText = countText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
