/*
 * Holds an avatar image, a MagicIndicator and a ViewPager as final fields set once by the
 * constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class MagicIndicatorPagerBinding extends ViewDataBinding {
   public final ImageView avatarImage;

   public final MagicIndicator magicIndicator;

   public final ViewPager viewPager;

   /**
    * Listener slot with no setter in this class, so only subclasses write it.
    */
   protected View.OnClickListener clickListener;

   protected MagicIndicatorPagerBinding(Object root, View view, int index, ImageView avatarImage,
            MagicIndicator magicIndicator, ViewPager viewPager) {
      // Root, view and index are handed to ViewDataBinding before the views are stored.
      super(root, view, index);
      this.avatarImage = avatarImage;
      this.magicIndicator = magicIndicator;
      this.viewPager = viewPager;
   }

}
