/*
 * Declares only a protected BillRecordItemInfo slot and no view fields, so any view access goes
 * through the root passed to the ViewDataBinding base.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BillRecordBaseBinding extends ViewDataBinding {

  protected BillRecordItemInfo billRecordItem;

  protected BillRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
