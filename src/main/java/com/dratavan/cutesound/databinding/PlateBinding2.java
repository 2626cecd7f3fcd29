/*
 * Binding for a plate entry. It keeps seven views, including a plain View field named divider,
 * plus a protected MyPlateInfo field for subclass use.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public abstract class PlateBinding2 extends ViewDataBinding {
  public final ImageView iconImage;

  public final ImageView plateImage;

  public final LinearLayout infoLayout;

  public final RelativeLayout contentLayout;

  public final TextView remainTimeText;

  public final TextView descText;

  /**
   * Typed as View rather than a widget class, so only View-level operations such as setVisibility
   * apply without a cast.
   */
  public final View divider;

  /**
   * Starts null and has no setter here; only subclasses assign it.
   */
  protected MyPlateInfo mPlateInfo;

  /**
   * The constructor stores each view once and does nothing else, so any initial view state is left
   * to the subclass.
   */
  protected PlateBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView plateImage, LinearLayout infoLayout,
      RelativeLayout contentLayout, TextView remainTimeText, TextView descText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.plateImage = plateImage;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.remainTimeText = remainTimeText;
    this.descText = descText;
    this.divider = divider;
  }
}
