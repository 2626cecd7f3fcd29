/*
 * Holds the views of one circle post row: a circular avatar, name, time, content and count
 * TextViews, and a divider View. It declares no bound variables, so callers fill each view
 * directly through the public fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class CircleItemBinding4 extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivCircleAvatar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleTime;

  @NonNull
  public final TextView tvCircleContent;

  @NonNull
  public final TextView tvCircleCount;

  /**
   * Arguments are taken in field declaration order. The four TextViews differ only by position, so
   * swapping them compiles but misplaces text.
   */
  protected CircleItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCircleAvatar, View viewDivider, TextView tvCircleName,
      TextView tvCircleTime, TextView tvCircleContent, TextView tvCircleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleAvatar = ivCircleAvatar;
    this.viewDivider = viewDivider;
    this.tvCircleName = tvCircleName;
    this.tvCircleTime = tvCircleTime;
    this.tvCircleContent = tvCircleContent;
    this.tvCircleCount = tvCircleCount;
  }
}
