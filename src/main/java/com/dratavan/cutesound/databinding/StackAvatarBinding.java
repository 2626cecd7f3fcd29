/*
 * Holds the views of an avatar layout built around a StackLeftToRightLayout and an SVGAImageView,
 * passed in by a subclass and kept as public final fields. There is no bindable variable or
 * listener, so callers write to the views directly.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.ui.widget.StackLeftToRightLayout;

public abstract class StackAvatarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * iconOne and iconTwo are told apart only by their position in the constructor, so keep the
   * argument order when the layout changes.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final RoundedImageView avatarImage;

  public final ImageView frameImage;

  public final RoundedImageView sideAvatarImage;

  public final StackLeftToRightLayout stackLayout;

  public final RelativeLayout contentLayout;

  /**
   * An SVGAImageView from the SVGA player library, so animation playback goes through that
   * widget's own API.
   */
  public final SVGAImageView effectSvga;

  public final TextView nameText;

  public final TextView countText;

  /**
   * Eleven views are stored without null checks; a null argument is kept as is and fails only on
   * first use.
   */
  protected StackAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconOne, ImageView iconTwo,
      RoundedImageView avatarImage, ImageView frameImage, RoundedImageView sideAvatarImage,
      StackLeftToRightLayout stackLayout, RelativeLayout contentLayout, SVGAImageView effectSvga,
      TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.avatarImage = avatarImage;
    this.frameImage = frameImage;
    this.sideAvatarImage = sideAvatarImage;
    this.stackLayout = stackLayout;
    this.contentLayout = contentLayout;
    this.effectSvga = effectSvga;
    this.nameText = nameText;
    this.countText = countText;
  }
}
