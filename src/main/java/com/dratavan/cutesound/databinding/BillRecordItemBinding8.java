/*
 * Exposes an icon, a content container and three text views for a single BillRecordItemInfo value,
 * which a subclass keeps in billRecordItem.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BillRecordItemBinding8 extends ViewDataBinding {

  protected BillRecordItemInfo billRecordItem;

  public final ImageView ivIcon;

  public final LinearLayout llContent;

  public final TextView tvContent;

  public final TextView tvNum;

  public final TextView tvTime;

  /**
   * tvContent, tvNum and tvTime share a type, so their argument order alone decides which field
   * each view lands in.
   */
  protected BillRecordItemBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llContent, TextView tvContent, TextView tvNum,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

}
