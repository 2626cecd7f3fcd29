/*
 * Keeps references to two frame layouts, twelve icons and a title for one grid entry, plus a
 * checked state. The constructor only stores views; setChecked is abstract, so applying the
 * checked value to the views is left to a subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameGridBinding extends ViewDataBinding {
  public final FrameLayout frameLayoutOne;

  public final FrameLayout frameLayoutTwo;

  /**
   * Nothing here ties an icon's number to a position on screen.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final ImageView iconEight;

  public final ImageView iconNine;

  public final ImageView iconTen;

  public final ImageView iconEleven;

  public final ImageView iconTwelve;

  public final TextView titleText;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it is null until a subclass
   * assigns it.
   */
  protected Boolean checked;

  protected FrameGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix,
      ImageView iconSeven, ImageView iconEight, ImageView iconNine, ImageView iconTen,
      ImageView iconEleven, ImageView iconTwelve, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.iconTwelve = iconTwelve;
    this.titleText = titleText;
  }

  /**
   * Abstract, so each concrete subclass decides what storing the value does; the boxed parameter
   * lets callers pass null.
   */
  public abstract void setChecked(Boolean checked);
}
