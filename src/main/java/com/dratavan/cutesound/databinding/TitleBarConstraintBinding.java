/*
 * Exposes a screen's container, its left and right ConstraintLayout panels, a bottom layout and
 * the title bar as final fields, set once in the constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class TitleBarConstraintBinding extends ViewDataBinding {
   public final LinearLayout container;

   public final ConstraintLayout leftPanel;

   public final ConstraintLayout rightPanel;

   public final LinearLayout bottomLayout;

   public final TitleBar titleBar;

   /**
    * A listener slot for subclasses. No setter is declared in this class, so only subclass code
    * can fill it.
    */
   protected View.OnClickListener clickListener;

   protected TitleBarConstraintBinding(Object root, View view, int index, LinearLayout container,
            ConstraintLayout leftPanel, ConstraintLayout rightPanel,
            LinearLayout bottomLayout, TitleBar titleBar) {
      // The base class is set up before the five views are stored.
      super(root, view, index);
      this.container = container;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.bottomLayout = bottomLayout;
      this.titleBar = titleBar;
   }

}
