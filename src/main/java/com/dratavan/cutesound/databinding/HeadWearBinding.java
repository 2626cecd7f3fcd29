/*
 * Holds the views of an item bound to a HeadWearInfo value: two ImageViews, two LinearLayouts, a
 * RelativeLayout, two TextViews and a plain View, each assigned once.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public abstract class HeadWearBinding extends ViewDataBinding {

  /**
   * Starts null and is written only by subclass code, since nothing here assigns it.
   */
  protected HeadWearInfo headWearInfo;

  public final ImageView imageItem;

  public final ImageView imagePy;

  public final LinearLayout layoutOnclickbg;

  public final LinearLayout layouticon;

  public final RelativeLayout mainLayout;

  public final TextView textQiBao;

  public final TextView textTitle;

  public final View viewLine;

  /**
   * The constructor copies each argument into the field of the same name. layoutOnclickbg and
   * layouticon share a type, so argument order alone decides which LinearLayout each holds.
   */
  protected HeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, ImageView imagePy, LinearLayout layoutOnclickbg,
      LinearLayout layouticon, RelativeLayout mainLayout, TextView textQiBao, TextView textTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.imagePy = imagePy;
    this.layoutOnclickbg = layoutOnclickbg;
    this.layouticon = layouticon;
    this.mainLayout = mainLayout;
    this.textQiBao = textQiBao;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

}
