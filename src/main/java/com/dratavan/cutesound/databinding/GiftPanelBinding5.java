/*
 * Gathers the views of a gift-sending panel into public final fields. These are a drawing
 * CanvasView, a gift cover image, a tab LinearLayout with a RadioGroup of tabs, a gift
 * RecyclerView plus an ArcRecyclerView, and a FrameLayout container. Labels for gift name, price,
 * count, the send action and balance complete the set. A subclass supplies the inflated views to
 * the protected constructor. The click listener is the one bindable variable, and unlike
 * RoomPkBinding no abstract setter for it is declared here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.gift.ArcRecyclerView;
import com.dratavan.cutesound.avroom.gift.CanvasView;

public abstract class GiftPanelBinding5 extends ViewDataBinding {
  @NonNull
  public final CanvasView canvasView;

  @NonNull
  public final ImageView ivGiftCover;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final RecyclerView recyclerGifts;

  @NonNull
  public final RadioGroup radioGroupTabs;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ArcRecyclerView arcRecycler;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvBalance;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments map one-to-one onto the fields in declaration order. The five TextViews are told
   * apart only by position, so a swap compiles but misroutes labels.
   */
  protected GiftPanelBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CanvasView canvasView, ImageView ivGiftCover, LinearLayout layoutTabs,
      RecyclerView recyclerGifts, RadioGroup radioGroupTabs, FrameLayout frameContainer,
      ArcRecyclerView arcRecycler, TextView tvGiftName, TextView tvGiftPrice, TextView tvGiftCount,
      TextView tvSend, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canvasView = canvasView;
    this.ivGiftCover = ivGiftCover;
    this.layoutTabs = layoutTabs;
    this.recyclerGifts = recyclerGifts;
    this.radioGroupTabs = radioGroupTabs;
    this.frameContainer = frameContainer;
    this.arcRecycler = arcRecycler;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftCount = tvGiftCount;
    this.tvSend = tvSend;
    this.tvBalance = tvBalance;
  }
}
