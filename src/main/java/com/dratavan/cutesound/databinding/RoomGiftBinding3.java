/*
 * Holds final references to the twenty-nine views of one layout, from image and radio views to a
 * RecyclerView and an ArcRecyclerView, so subclasses and callers reach them without repeated
 * lookups. A subclass supplies every view to the protected constructor, which stores each one
 * once, and the class adds a bindable click-listener slot that subclass code can read when it
 * applies bindings. Nothing here reads or changes the views; it only keeps them together with the
 * root that ViewDataBinding manages.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.gift.ArcRecyclerView;
import com.dratavan.cutesound.avroom.gift.CanvasView;
import com.dratavan.cutesound.ui.widget.Banner;
import com.dratavan.cutesound.ui.widget.RectLayout;

public abstract class RoomGiftBinding3 extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;
  @NonNull
  public final Banner banner;
  @NonNull
  public final RectLayout rectLayout;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final CanvasView canvasView;
  @NonNull
  public final View viewDivider;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ConstraintLayout layoutContent;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RadioButton radioFirst;
  @NonNull
  public final TextView tvFirst;
  @NonNull
  public final RadioButton radioSecond;
  @NonNull
  public final RadioButton radioThird;
  @NonNull
  public final RadioButton radioFourth;
  @NonNull
  public final TextView tvSecond;
  @NonNull
  public final TextView tvThird;
  @NonNull
  public final TextView tvFourth;
  @NonNull
  public final ImageView ivIconOne;
  @NonNull
  public final ImageView ivIconTwo;
  @NonNull
  public final ImageView ivIconThree;
  @NonNull
  public final ImageView ivIconFour;
  @NonNull
  public final LinearLayout layoutLinear;
  @NonNull
  public final ConstraintLayout layoutConstraint;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final FrameLayout layoutFrame;
  @NonNull
  public final ArcRecyclerView arcRecyclerView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvHint;
  @NonNull
  public final View bottomView;

  /**
   * Parameters must arrive in exactly this order, because each is copied to the field of the same
   * position; swapping two arguments of the same type, such as radioSecond and radioThird, would
   * compile yet wire the wrong view.
   */
  protected RoomGiftBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RectLayout rectLayout, ImageView ivCover, CanvasView canvasView,
      View viewDivider, ImageView ivAvatar, ConstraintLayout layoutContent,
      RadioGroup radioGroup, RadioButton radioFirst, TextView tvFirst, RadioButton radioSecond,
      RadioButton radioThird, RadioButton radioFourth, TextView tvSecond, TextView tvThird,
      TextView tvFourth, ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree,
      ImageView ivIconFour, LinearLayout layoutLinear, ConstraintLayout layoutConstraint,
      RecyclerView recyclerView, FrameLayout layoutFrame, ArcRecyclerView arcRecyclerView,
      TextView tvTitle, ImageView ivClose, TextView tvHint, View bottomView) {
    // Java requires the super call first; ViewDataBinding keeps the component and root and sizes
    // its table of observed fields from _localFieldCount, so a count of zero means no observable
    // field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rectLayout = rectLayout;
    this.ivCover = ivCover;
    this.canvasView = canvasView;
    this.viewDivider = viewDivider;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
    this.radioGroup = radioGroup;
    this.radioFirst = radioFirst;
    this.tvFirst = tvFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.layoutLinear = layoutLinear;
    this.layoutConstraint = layoutConstraint;
    this.recyclerView = recyclerView;
    this.layoutFrame = layoutFrame;
    this.arcRecyclerView = arcRecyclerView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.bottomView = bottomView;
  }

}
