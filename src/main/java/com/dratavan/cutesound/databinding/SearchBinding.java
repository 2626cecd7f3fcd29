/*
 * Exposes the views of a search layout: an EditText, a SearchLabelLayout, a SlidingTabLayout
 * alongside a ViewPager, and several image and text views. Each is a final field captured once at
 * construction. A protected click handler field is also kept, but this class has no setter or
 * getter for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.ui.widget.SearchLabelLayout;

public abstract class SearchBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final SearchLabelLayout searchLabel;

  public final LinearLayout linearLayout;

  public final EditText editText;

  public final ImageView clearImageView;

  /**
   * The tab layout and the pager are only held side by side; nothing in this class links them.
   */
  public final SlidingTabLayout tabLayout;

  public final TextView textView;

  public final ViewPager viewPager;

  protected View.OnClickListener clickListener;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SearchLabelLayout searchLabel, LinearLayout linearLayout,
      EditText editText, ImageView clearImageView, SlidingTabLayout tabLayout, TextView textView,
      ViewPager viewPager) {
    // Java requires the super call first, so ViewDataBinding receives the root view before any
    // final view field is filled, and each field is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.searchLabel = searchLabel;
    this.linearLayout = linearLayout;
    this.editText = editText;
    this.clearImageView = clearImageView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }
}
