/*
 * Binds a single ticket-info TextView to a BuyTicketsModel variable that layout expressions can
 * read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;

public abstract class TicketBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketInfo;

  /**
   * Null until set; no setter for it is declared in this class.
   */
  @Bindable
  protected BuyTicketsModel mBuyTicketsModel;

  protected TicketBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTicketInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketInfo = tvTicketInfo;
  }
}
