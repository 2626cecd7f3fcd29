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
   public final ImageView ivImage;

   public final LinearLayout container;

   public final ImageView arrowImage;

   public final TextView tvTip;

   public final TextView tvName;

   public final TextView valueText;

   /**
    * The two ImageView and three TextView arguments share types, so only their positions decide
    * which field receives each view.
    */
   protected ImageLinearBinding(Object root, View view, int index, ImageView ivImage,
            LinearLayout container, ImageView arrowImage, TextView tvTip,
            TextView tvName, TextView valueText) {
      super(root, view, index);
      this.ivImage = ivImage;
      this.container = container;
      this.arrowImage = arrowImage;
      this.tvTip = tvTip;
      this.tvName = tvName;
      this.valueText = valueText;
   }

}
