/*
 * Holds the views of a search bar over a result list: back, clear and search icons, an input
 * field, a cancel text and a RecyclerView. It also holds a bindable click listener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageSearchBinding extends ViewDataBinding {
  /**
   * The listener starts null, and the abstract setClickListener below is the only setter declared
   * for it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public final @NonNull ImageView backIcon;
  public final @NonNull ImageView clearIcon;
  public final @NonNull RecyclerView listView;
  public final @NonNull EditText searchInput;
  public final @NonNull ImageView searchIcon;
  public final @NonNull TextView cancelText;

  protected ImageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backIcon, @NonNull ImageView clearIcon, @NonNull RecyclerView listView,
      @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.listView = listView;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.cancelText = cancelText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
