/*
 * Holds six views of one header layout (an icon, a title bar and four texts) as final fields, plus
 * a click listener field that subclasses read and assign.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class TitleBarDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFooter;

  /**
   * Protected, with no setter declared in this class, so only subclass code assigns it; it is null
   * until then.
   */
  protected View.OnClickListener clickListener;

  protected TitleBarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvSubtitle, TitleBar titleBar, TextView tvAction,
      TextView tvFooter) {
    // Four of the parameters are TextView, so a subclass must pass name, subtitle, action and
    // footer in exactly this order, or the fields silently swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.titleBar = titleBar;
    this.tvAction = tvAction;
    this.tvFooter = tvFooter;
  }
}
