/*
 * Pairs an icon ImageView, an SVGA animation view and a name label from one small layout, with no
 * bound data; callers set each view directly.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * An SVGAImageView from the svgaplayer library, which plays an SVGA animation once one is loaded
   * into it.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView tvName;

  protected SvgaTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, SVGAImageView ivSvga, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSvga = ivSvga;
    this.tvName = tvName;
  }
}
