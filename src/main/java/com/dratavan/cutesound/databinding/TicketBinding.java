/*
 * Abstract data-binding holder with one price TextView and a BuyTicketsModel slot, mTicketsModel,
 * which a subclass assigns for its bindings.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;

public abstract class TicketBinding extends ViewDataBinding {
  public final TextView priceText;

  protected BuyTicketsModel mTicketsModel;

  protected TicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
  }
}
