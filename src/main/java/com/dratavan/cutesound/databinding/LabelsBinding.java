/*
 * Pairs a TextView with a LabelsView for one label group, both assigned once in the protected
 * constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.dratavan.xchat_android_core.user.bean.LabelBean;

public abstract class LabelsBinding extends ViewDataBinding {
  public final TextView textView;

  public final LabelsView labelsView;

  /**
   * Stays null unless a subclass assigns it; this class never reads it.
   */
  protected LabelBean label;

  protected LabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, LabelsView labelsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.labelsView = labelsView;
  }
}
