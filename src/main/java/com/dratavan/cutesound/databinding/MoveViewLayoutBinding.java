/*
 * Abstract base that holds typed references to the views of a layout built around a MoveView. The
 * views are a ConstraintLayout, two image views, a frame layout, a relative layout, two SVGA
 * animation views, a text view and two ViewStubProxy handles. The constructor only forwards the
 * binding component, root and local field count to ViewDataBinding, then stores each view in a
 * public final field. Subclasses supply the views and do any binding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.avroom.widget.MoveView;

public abstract class MoveViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final MoveView moveView;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final ImageView imageViewExtra;
  @NonNull
  public final SVGAImageView svgaImageViewFirst;
  @NonNull
  public final SVGAImageView svgaImageViewSecond;
  @NonNull
  public final TextView textView;
  /**
   * A ViewStubProxy wraps a stub whose view exists only after inflation, so callers reach that
   * view through the proxy.
   */
  @NonNull
  public final ViewStubProxy viewStub;
  @NonNull
  public final ViewStubProxy viewStubSecond;

  protected MoveViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ConstraintLayout constrainLayout, ImageView imageView, MoveView moveView
          , FrameLayout frameLayout, RelativeLayout relativeLayout, ImageView imageViewExtra, SVGAImageView svgaImageViewFirst
          , SVGAImageView svgaImageViewSecond, TextView textView, ViewStubProxy viewStub, ViewStubProxy viewStubSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is spelled constrainLayout, and it is stored in the
    // constraintLayout field.
    this.constraintLayout = constrainLayout;
    this.imageView = imageView;
    this.moveView = moveView;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.imageViewExtra = imageViewExtra;
    this.svgaImageViewFirst = svgaImageViewFirst;
    this.svgaImageViewSecond = svgaImageViewSecond;
    this.textView = textView;
    this.viewStub = viewStub;
    this.viewStubSecond = viewStubSecond;
  }
}
