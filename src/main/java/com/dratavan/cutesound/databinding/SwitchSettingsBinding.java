/*
 * Holds two Switch views and an ImageView. It declares abstract setters for a click listener and a
 * selected index, which a concrete subclass implements.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * The setter takes a boxed Integer, so null can be passed. No field for the value exists in this
   * class, so a subclass must keep it.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  public final @NonNull Switch firstSwitch;
  public final @NonNull Switch secondSwitch;
  public final @NonNull ImageView iconView;

  protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Switch firstSwitch, @NonNull Switch secondSwitch, @NonNull ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.iconView = iconView;
  }

}
