/*
 * Keeps a root ConstraintLayout and three ImageView and three TextView references from one layout,
 * plus a bindable MyPlateInfo slot for subclass code to read when applying bindings. The
 * constructor only stores the views; it never reads plateInfo.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public abstract class PlateInfoBinding extends ViewDataBinding {
  @Bindable
  protected MyPlateInfo plateInfo;
  @NonNull
  public final ConstraintLayout layoutRoot;
  @NonNull
  public final ImageView ivOne;
  @NonNull
  public final ImageView editButton;
  @NonNull
  public final ImageView plateImage;
  @NonNull
  public final TextView auditStatusText;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView remainTimeText;

  /**
   * Order matters: the three ImageViews and three TextViews each share a type, so misordered
   * arguments would compile and bind the wrong view.
   */
  protected PlateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ImageView ivOne, ImageView editButton, ImageView plateImage,
      TextView auditStatusText, TextView descText, TextView remainTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.ivOne = ivOne;
    this.editButton = editButton;
    this.plateImage = plateImage;
    this.auditStatusText = auditStatusText;
    this.descText = descText;
    this.remainTimeText = remainTimeText;
  }
}
