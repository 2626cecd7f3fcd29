/*
 * Holds the single TextView of one label item, set by the protected constructor, and a LabelBean
 * slot.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.user.bean.LabelBean;

public abstract class LabelItemBinding2 extends ViewDataBinding {
  public final TextView textView;

  /**
   * Nothing here assigns it, so it starts null.
   */
  protected LabelBean label;

  protected LabelItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
