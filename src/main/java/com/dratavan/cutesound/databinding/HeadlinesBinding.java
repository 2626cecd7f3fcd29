/*
 * Binding for a headline row: an icon, a root LinearLayout and a content TextView, plus a
 * protected FunHeadlinesInfo field that subclasses fill.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;

public abstract class HeadlinesBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout rootLayout;

  public final TextView contentText;

  protected FunHeadlinesInfo mHeadlinesInfo;

  /**
   * iconImage comes before rootLayout in the argument list, so callers must follow this parameter
   * order rather than the layout's nesting.
   */
  protected HeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout rootLayout, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }
}
