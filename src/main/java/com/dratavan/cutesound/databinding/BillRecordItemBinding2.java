/*
 * Binds a bill record row that has no view fields, keeping only a record data slot.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BillRecordItemBinding2 extends ViewDataBinding {
  protected BillRecordItemInfo billRecordInfo;

  /**
   * Forwards straight to ViewDataBinding; there are no views to store.
   */
  protected BillRecordItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
