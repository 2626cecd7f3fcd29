/*
 * Exposes an image, a RecyclerView and a SeekBar from one layout, with no bound data and no
 * setters; callers wire the seek bar and the list themselves.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeekBarListBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter; refer to it exactly as BoxImage.
   */
  @NonNull
  public final ImageView BoxImage;

  @NonNull
  public final RecyclerView listInfo;

  @NonNull
  public final SeekBar seekBar;

  protected SeekBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView BoxImage, RecyclerView listInfo, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BoxImage = BoxImage;
    this.listInfo = listInfo;
    this.seekBar = seekBar;
  }
}
