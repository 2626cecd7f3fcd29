/*
 * Exposes five TextViews for one SendRecordListBean value and keeps that bean in a protected field
 * for a subclass to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean;

public abstract class SendRecordBinding extends ViewDataBinding {

  protected SendRecordListBean sendRecordBean;

  public final TextView gold;

  public final TextView hasReceiveCount;

  public final TextView receiveTime;

  public final TextView receiveTips;

  public final TextView roomName;

  /**
   * All five view arguments are TextViews, so only their position separates gold, roomName and the
   * other three.
   */
  protected SendRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gold, TextView hasReceiveCount, TextView receiveTime, TextView receiveTips,
      TextView roomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gold = gold;
    this.hasReceiveCount = hasReceiveCount;
    this.receiveTime = receiveTime;
    this.receiveTips = receiveTips;
    this.roomName = roomName;
  }

}
