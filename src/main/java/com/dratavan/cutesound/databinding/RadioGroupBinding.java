/*
 * Holds the views of a choice form: an EditText, an icon, thirteen RadioButtons, a RecyclerView
 * and a footer text. It also holds bindable click-listener and selected-flag variables for the
 * layout's expressions. No setters are declared here, so only subclasses assign those variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioGroupBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;
  /**
   * This is a boxed Boolean, so it starts null rather than false and can be set back to null.
   */
  @Bindable
  protected Boolean mSelected;

  public final @NonNull EditText inputText;
  public final @NonNull ImageView iconView;
  public final @NonNull RadioButton optionOne;
  public final @NonNull RadioButton optionTwo;
  public final @NonNull RadioButton optionThree;
  public final @NonNull RadioButton optionFour;
  public final @NonNull RadioButton optionFive;
  public final @NonNull RadioButton optionSix;
  public final @NonNull RadioButton optionSeven;
  public final @NonNull RadioButton optionEight;
  public final @NonNull RadioButton optionNine;
  public final @NonNull RadioButton optionTen;
  public final @NonNull RadioButton optionEleven;
  public final @NonNull RadioButton optionTwelve;
  public final @NonNull RadioButton optionThirteen;
  public final @NonNull RecyclerView listView;
  public final @NonNull TextView footerText;

  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText inputText, @NonNull ImageView iconView, @NonNull RadioButton optionOne,
      @NonNull RadioButton optionTwo, @NonNull RadioButton optionThree,
      @NonNull RadioButton optionFour, @NonNull RadioButton optionFive,
      @NonNull RadioButton optionSix, @NonNull RadioButton optionSeven,
      @NonNull RadioButton optionEight, @NonNull RadioButton optionNine,
      @NonNull RadioButton optionTen, @NonNull RadioButton optionEleven,
      @NonNull RadioButton optionTwelve, @NonNull RadioButton optionThirteen,
      @NonNull RecyclerView listView, @NonNull TextView footerText) {
    // Seventeen views are stored in fixed order. The thirteen RadioButton parameters share one
    // type, so only their position decides which of optionOne through optionThirteen each one
    // lands in. A swap compiles without error.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.iconView = iconView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionEight = optionEight;
    this.optionNine = optionNine;
    this.optionTen = optionTen;
    this.optionEleven = optionEleven;
    this.optionTwelve = optionTwelve;
    this.optionThirteen = optionThirteen;
    this.listView = listView;
    this.footerText = footerText;
  }

}
