/*
 * Holds a CheckBox, an EditText, an icon and two text views. It also holds a bindable
 * RoomRobotViewModel that the layout reads and that is set through an abstract setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.roomviewmodel.RoomRobotViewModel;

public abstract class CheckEditBinding extends ViewDataBinding {
  /**
   * The model starts null, and setSelectedItem is the declared way to change it.
   */
  @Bindable
  protected RoomRobotViewModel mSelectedItem;

  public final @NonNull CheckBox checkBox;
  public final @NonNull EditText inputText;
  public final @NonNull ImageView iconView;
  public final @NonNull TextView titleText;
  public final @NonNull TextView subtitleText;

  protected CheckEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CheckBox checkBox, @NonNull EditText inputText, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.inputText = inputText;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSelectedItem(@Nullable RoomRobotViewModel selectedItem);

}
