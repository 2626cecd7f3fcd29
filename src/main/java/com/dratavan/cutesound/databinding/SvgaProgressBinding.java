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
   public final SVGAImageView svgaTie;

   public final ImageView backgroundImage;

   public final ImageView coverImage;

   public final ProgressBar pbBlueTeam;

   public final ProgressBar pbRedTeam;

   public final RecyclerView rvBlueTeam;

   public final RecyclerView rvRedTeam;

   public final TextView titleText;

   public final TextView tvPkResultClose;

   public final TextView tvBlueScore;

   public final TextView tvRedScore;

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
   protected SvgaProgressBinding(Object root, View view, int index, SVGAImageView svgaTie,
            ImageView backgroundImage, ImageView coverImage, ProgressBar pbBlueTeam,
            ProgressBar pbRedTeam, RecyclerView rvBlueTeam, RecyclerView rvRedTeam,
            TextView titleText, TextView tvPkResultClose, TextView tvBlueScore, TextView tvRedScore,
            TextView priceText, TextView statusText, View divider) {
      super(root, view, index);
      this.svgaTie = svgaTie;
      this.backgroundImage = backgroundImage;
      this.coverImage = coverImage;
      this.pbBlueTeam = pbBlueTeam;
      this.pbRedTeam = pbRedTeam;
      this.rvBlueTeam = rvBlueTeam;
      this.rvRedTeam = rvRedTeam;
      this.titleText = titleText;
      this.tvPkResultClose = tvPkResultClose;
      this.tvBlueScore = tvBlueScore;
      this.tvRedScore = tvRedScore;
      this.priceText = priceText;
      this.statusText = statusText;
      this.divider = divider;
   }

   public abstract void setClickListener(View.OnClickListener clickListener);

}
