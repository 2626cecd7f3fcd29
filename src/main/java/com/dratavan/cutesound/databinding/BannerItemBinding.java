/*
 * Holds a banner row: a RelativeLayout root with the banner image, a tag image and a title
 * TextView. The bound variable is a plain String, mText, rather than a model object.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvIndex;

  @Bindable
  protected String mText;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView ivImage, ImageView ivDelete, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.ivDelete = ivDelete;
    this.tvIndex = tvIndex;
  }
}
