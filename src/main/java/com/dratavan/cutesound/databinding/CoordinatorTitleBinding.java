/*
 * Exposes a search field, a CoordinatorLayout and a title bar as final fields assigned in the
 * constructor. It declares no variables or listeners.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class CoordinatorTitleBinding extends ViewDataBinding {
   public final EditText searchEdit;

   public final CoordinatorLayout coordinatorLayout;

   public final TitleBar titleBar;

   protected CoordinatorTitleBinding(Object root, View view, int index, EditText searchEdit,
            CoordinatorLayout coordinatorLayout, TitleBar titleBar) {
      // ViewDataBinding is initialised first, and then the three views are stored.
      super(root, view, index);
      this.searchEdit = searchEdit;
      this.coordinatorLayout = coordinatorLayout;
      this.titleBar = titleBar;
   }

}
