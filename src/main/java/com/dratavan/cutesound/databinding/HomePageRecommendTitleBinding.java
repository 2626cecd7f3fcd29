/*
 * Binds one title row: a single TextView, plus a HomePageRecommendTitleEntity field that is set
 * only through the abstract setRecommendTitle.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.home.bean.HomePageRecommendTitleEntity;

public abstract class HomePageRecommendTitleBinding extends ViewDataBinding {
   public final TextView titleText;

   protected HomePageRecommendTitleEntity recommendTitle;

   protected HomePageRecommendTitleBinding(Object root, View view, int index, TextView titleText) {
      // The base class receives root, view and index unchanged.
      super(root, view, index);
      this.titleText = titleText;
   }

   public abstract void setRecommendTitle(HomePageRecommendTitleEntity recommendTitle);

}
