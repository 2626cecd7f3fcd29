/*
 * Exposes a FrameLayout container and four tab TextViews as final fields, set once in the
 * constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
   public final FrameLayout container;

   public final TextView tabOne;

   public final TextView tabTwo;

   public final TextView tabThree;

   public final TextView tabFour;

   /**
    * Listener slot without a setter in this class, so only subclasses write it.
    */
   protected View.OnClickListener clickListener;

   /**
    * The four tab TextViews are told apart only by argument order.
    */
   protected FrameTextBinding(Object root, View view, int index, FrameLayout container,
            TextView tabOne, TextView tabTwo, TextView tabThree, TextView tabFour) {
      super(root, view, index);
      this.container = container;
      this.tabOne = tabOne;
      this.tabTwo = tabTwo;
      this.tabThree = tabThree;
      this.tabFour = tabFour;
   }

}
