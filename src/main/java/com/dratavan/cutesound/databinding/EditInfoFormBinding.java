/*
 * Declares the view fields of an editable form with a checkbox, two text inputs, seven icon
 * images, two containers, label and value texts and four constraint sections. Subclasses must
 * supply a click-listener setter. The constructor only stores the views it receives and sets
 * nothing else.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditInfoFormBinding extends ViewDataBinding {
  public final CheckBox cbSelect;
  /**
   * Grouped declarations; each field is assigned individually from the matching constructor
   * parameter.
   */
  public final ConstraintLayout clTop, clMiddle, clBottom;
  public final EditText etInputOne, etInputTwo;
  public final ImageView ivIconOne, ivIconTwo, ivIconThree, ivIconFour;
  public final LinearLayout llContainerOne, llContainerTwo;
  public final ImageView ivIconFive, ivIconSix, ivIconSeven;
  public final TextView tvLabelOne, tvLabelTwo;
  public final ConstraintLayout clExtra;
  public final TextView tvValueOne, tvValueTwo, tvValueThree, tvValueFour;

  /**
   * This field is not set here, so it stays null until a subclass assigns it.
   */
  protected android.view.View.OnClickListener clickListener;

  /**
   * The parameter order differs from the field order. clExtra comes before the labels, and
   * ivIconSeven sits between tvLabelTwo and tvValueOne, so callers must follow this list rather
   * than the declarations above.
   */
  protected EditInfoFormBinding(Object component, View root, int fieldCount,
      CheckBox cbSelect,
      ConstraintLayout clTop,
      ConstraintLayout clMiddle,
      ConstraintLayout clBottom,
      EditText etInputOne, EditText etInputTwo,
      ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree, ImageView ivIconFour,
      LinearLayout llContainerOne, LinearLayout llContainerTwo,
      ImageView ivIconFive, ImageView ivIconSix,
      ConstraintLayout clExtra,
      TextView tvLabelOne, TextView tvLabelTwo, ImageView ivIconSeven,
      TextView tvValueOne, TextView tvValueTwo, TextView tvValueThree, TextView tvValueFour) {
    // The views are assigned only after the superclass is constructed, and each final field is set
    // exactly once.
    super(component, root, fieldCount);
    this.cbSelect = cbSelect;
    this.clTop = clTop;
    this.clMiddle = clMiddle;
    this.clBottom = clBottom;
    this.etInputOne = etInputOne;
    this.etInputTwo = etInputTwo;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.llContainerOne = llContainerOne;
    this.llContainerTwo = llContainerTwo;
    this.ivIconFive = ivIconFive;
    this.ivIconSix = ivIconSix;
    // clExtra is assigned here, before the labels, matching its position in the parameter list.
    this.clExtra= clExtra;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.ivIconSeven = ivIconSeven;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
    this.tvValueThree = tvValueThree;
    this.tvValueFour = tvValueFour;
  }

  /**
   * Concrete bindings must implement this; no code in this class stores the listener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
