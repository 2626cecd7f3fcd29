/*
 * Holds the views of a settings panel: a title, an options row, a text input, a GridView, a footer
 * row with a SwitchCompat, and three labels. It also holds a bindable click listener that has no
 * setter in this class.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GridSettingsBinding extends ViewDataBinding {
  /**
   * The listener starts null, so layout expressions that use it see null until a subclass assigns
   * it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public final @NonNull TextView titleText;
  public final @NonNull LinearLayout optionsLayout;
  public final @NonNull EditText inputText;
  public final @NonNull GridView gridView;
  public final @NonNull LinearLayout footerLayout;
  public final @NonNull SwitchCompat toggleSwitch;
  public final @NonNull TextView labelOne;
  public final @NonNull TextView labelTwo;
  public final @NonNull TextView labelThree;

  protected GridSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView titleText, @NonNull LinearLayout optionsLayout,
      @NonNull EditText inputText, @NonNull GridView gridView,
      @NonNull LinearLayout footerLayout, @NonNull SwitchCompat toggleSwitch,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
    // Each argument is stored in the field of the same name without checks. @NonNull is not
    // enforced at run time, so a null passed in ends up in the field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.optionsLayout = optionsLayout;
    this.inputText = inputText;
    this.gridView = gridView;
    this.footerLayout = footerLayout;
    this.toggleSwitch = toggleSwitch;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

}
