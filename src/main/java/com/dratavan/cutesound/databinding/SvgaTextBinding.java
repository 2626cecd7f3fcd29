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
  public final ImageView iconView;

  /**
   * An SVGAImageView from the svgaplayer library, which plays an SVGA animation once one is loaded
   * into it.
   */
  @NonNull
  public final SVGAImageView effectView;

  @NonNull
  public final TextView nameText;

  protected SvgaTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, SVGAImageView effectView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.effectView = effectView;
    this.nameText = nameText;
  }
}
