/*
 * Declares the views of a label-picking panel: four frame sections, a LabelsView, a title bar and
 * three texts. It also keeps protected slots for a click listener and a CirclePublishViewModel.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.circle.moments.CirclePublishViewModel;
import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.base.TitleBar;

public abstract class LabelsPanelBinding extends ViewDataBinding {
  public final FrameLayout flOne, flTwo, flThree, flFour;
  public final LabelsView labelsView;
  public final TitleBar titleBar;
  public final TextView tvOne, tvTwo, tvThree;

  /**
   * The constructor does not set these, so they stay null until a subclass assigns them.
   */
  protected android.view.View.OnClickListener mClickListener;
  protected CirclePublishViewModel mViewModel;

  /**
   * The four FrameLayouts and three TextViews are matched to fields by position alone, so callers
   * must keep this order.
   */
  protected LabelsPanelBinding(Object component, View root, int fieldCount,
      FrameLayout flOne, FrameLayout flTwo, FrameLayout flThree, FrameLayout flFour,
      LabelsView labelsView,
      TitleBar titleBar,
      TextView tvOne, TextView tvTwo, TextView tvThree) {
    super(component, root, fieldCount);
    this.flOne = flOne;
    this.flTwo = flTwo;
    this.flThree = flThree;
    this.flFour = flFour;
    this.labelsView = labelsView;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }
}
