/*
 * Holds a title text, two CardViews and a RecyclerView, plus a bindable click listener with an
 * abstract setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public final @NonNull TextView titleText;
  public final @NonNull CardView topCard;
  public final @NonNull CardView bottomCard;
  public final @NonNull RecyclerView listView;

  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView titleText, @NonNull CardView topCard, @NonNull CardView bottomCard,
      @NonNull RecyclerView listView) {
    // The views are stored in parameter order. topCard and bottomCard share a type, so the
    // compiler would not catch a swap of those two arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.listView = listView;
  }

}
