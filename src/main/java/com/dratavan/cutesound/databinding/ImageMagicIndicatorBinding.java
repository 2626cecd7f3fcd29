/*
 * Holds left and right images, a MagicIndicator and a ViewPager for a paged screen. Each is
 * assigned once in the constructor and exposed as a final field. No variables are declared.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class ImageMagicIndicatorBinding extends ViewDataBinding {
   public final ImageView leftImage;

   public final ImageView rightImage;

   public final MagicIndicator magicIndicator;

   public final ViewPager viewPager;

   /**
    * leftImage and rightImage share a type, so argument order alone decides which field each view
    * lands in.
    */
   protected ImageMagicIndicatorBinding(Object root, View view, int index, ImageView leftImage,
            ImageView rightImage, MagicIndicator magicIndicator, ViewPager viewPager) {
      super(root, view, index);
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.magicIndicator = magicIndicator;
      this.viewPager = viewPager;
   }

}
