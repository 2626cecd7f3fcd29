/*
 * Exposes a list screen: top, middle and bottom layouts, a background image, the RecyclerView, two
 * text labels and two plain views. It also carries the BaseListViewModel that supplies the list
 * state. The class is abstract, so a subclass must build it and connect the view model to these
 * views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected BaseListViewModel baseViewModel;

  /**
   * Views are stored without checks. Both ConstraintLayout parameters and the View pair are
   * interchangeable by type, so passing them in the wrong order would attach layout roles to the
   * wrong containers.
   */
  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, LinearLayout layoutBottom, ConstraintLayout layoutMiddle,
      ImageView imageBg, RecyclerView recyclerView, TextView textOne, TextView textTwo,
      View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.imageBg = imageBg;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }
}
