/*
 * Exposes one list-style row: icon and arrow images, an item layout, and title, subtitle and value
 * texts, each assigned once by the constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {
   public final ImageView iconImage;

   public final LinearLayout itemLayout;

   public final ImageView arrowImage;

   public final TextView titleText;

   public final TextView subtitleText;

   public final TextView valueText;

   /**
    * The two ImageView and three TextView arguments share types, so only their positions decide
    * which field receives each view.
    */
   protected ImageLinearBinding(Object root, View view, int index, ImageView iconImage,
            LinearLayout itemLayout, ImageView arrowImage, TextView titleText,
            TextView subtitleText, TextView valueText) {
      super(root, view, index);
      this.iconImage = iconImage;
      this.itemLayout = itemLayout;
      this.arrowImage = arrowImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
   }

}
