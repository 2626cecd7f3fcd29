/*
 * Holds a screen built around an SVGAImageView, with background and cover images, two progress
 * bars, top and bottom lists, six texts and a divider. Views pass through the constructor into
 * final fields. A click listener is handed over through the abstract setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaProgressBinding extends ViewDataBinding {
   public final SVGAImageView svgaImage;

   public final ImageView backgroundImage;

   public final ImageView coverImage;

   public final ProgressBar progressBar;

   public final ProgressBar loadingBar;

   public final RecyclerView topList;

   public final RecyclerView bottomList;

   public final TextView titleText;

   public final TextView nameText;

   public final TextView timeText;

   public final TextView countText;

   public final TextView priceText;

   public final TextView statusText;

   public final View divider;

   /**
    * Listener storage for subclasses. Callers reach it only through setClickListener.
    */
   protected View.OnClickListener clickListener;

   /**
    * Several arguments share a type: two ProgressBars, two RecyclerViews and six TextViews. Their
    * order alone decides which field each view fills, and a swap compiles but binds the wrong
    * view.
    */
   protected SvgaProgressBinding(Object root, View view, int index, SVGAImageView svgaImage,
            ImageView backgroundImage, ImageView coverImage, ProgressBar progressBar,
            ProgressBar loadingBar, RecyclerView topList, RecyclerView bottomList,
            TextView titleText, TextView nameText, TextView timeText, TextView countText,
            TextView priceText, TextView statusText, View divider) {
      super(root, view, index);
      this.svgaImage = svgaImage;
      this.backgroundImage = backgroundImage;
      this.coverImage = coverImage;
      this.progressBar = progressBar;
      this.loadingBar = loadingBar;
      this.topList = topList;
      this.bottomList = bottomList;
      this.titleText = titleText;
      this.nameText = nameText;
      this.timeText = timeText;
      this.countText = countText;
      this.priceText = priceText;
      this.statusText = statusText;
      this.divider = divider;
   }

   public abstract void setClickListener(View.OnClickListener clickListener);

}
