/*
 * Exposes the views of a layout that combines an EditText, a RadioGroup with two RadioButtons, and
 * several text and image views, plus a click listener slot for a subclass to fill. The constructor
 * stores each view in its final field after the ViewDataBinding base is initialised.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {

  /**
   * Only protected storage is declared here, with no setter, so whatever assigns it lives in a
   * subclass.
   */
  protected View.OnClickListener clickListener;

  public final EditText etContent;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final RadioGroup rgOptions;

  public final RadioButton rvOne;

  public final RadioButton rvTwo;

  public final TextView tvOne;

  public final TextView tvTwo;

  public final TextView tvThree;

  public final TextView tvFour;

  public final TextView tvFive;

  public final TextView tvSix;

  public final TextView tvSeven;

  /**
   * Arguments must come in declared order; tvOne through tvSeven share a type, so a swapped pair
   * would compile yet bind the wrong view.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivLeft, ImageView ivRight, LinearLayout llLeft,
      LinearLayout llRight, RadioGroup rgOptions, RadioButton rvOne, RadioButton rvTwo,
      TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive,
      TextView tvSix, TextView tvSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rgOptions = rgOptions;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
  }

}
