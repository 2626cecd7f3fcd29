package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.siyu.circle.bean.GetHourRankingBean;

/**
 * Declares the views of an hourly ranking section: two images, a container, a RecyclerView and
 * five texts. It also declares an abstract setter for a GetHourRankingBean.
 */
public abstract class HourRankingBinding2 extends ViewDataBinding {
  public final ImageView ivOne, ivTwo;
  public final LinearLayout llContainer;
  public final RecyclerView recyclerView;
  public final TextView tvOne, tvTwo, tvThree, tvFour, tvFive;

  /**
   * The constructor does not set this field, so it holds null until a subclass assigns it.
   */
  protected GetHourRankingBean mRankingBean;

  /**
   * The two ImageViews and the five TextViews are told apart only by their position in this list,
   * so callers must keep the order.
   */
  protected HourRankingBinding2(Object component, View root, int fieldCount,
      ImageView ivOne, ImageView ivTwo,
      LinearLayout llContainer,
      RecyclerView recyclerView,
      TextView tvOne, TextView tvTwo, TextView tvThree,
      TextView tvFour, TextView tvFive) {
    // fieldCount goes to ViewDataBinding, and the final view fields are assigned once afterwards.
    super(component, root, fieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
  }

  /**
   * Concrete bindings must implement this setter; the declared field is not written anywhere in
   * this class.
   */
  public abstract void setData(@Nullable com.mellador.siyu.circle.bean.GetHourRankingBean Ranking);
  }
