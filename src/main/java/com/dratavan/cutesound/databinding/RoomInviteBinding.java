/*
 * Binding for a room invite layout. Ten views, three of them DrawableTextView action views, are
 * stored from the constructor, and a protected SpanRoomInviteBean field holds the invite data for
 * subclass code.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.widget.DrawableTextView;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;

public abstract class RoomInviteBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * acceptButton, refuseButton and joinButton are all DrawableTextView, so constructor order alone
   * decides which view each field holds; a click handler must go on the field for the intended
   * action.
   */
  public final DrawableTextView acceptButton;

  public final DrawableTextView refuseButton;

  public final DrawableTextView joinButton;

  public final TextView roomNameText;

  public final TextView roomIdText;

  public final TextView contentText;

  public final TextView timeText;

  public final TextView statusText;

  /**
   * Null until a subclass assigns it, because no setter is declared here.
   */
  protected SpanRoomInviteBean mInviteBean;

  /**
   * Seven TextView arguments follow the root, so keep their order aligned with the field names
   * when views are added or removed.
   */
  protected RoomInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, DrawableTextView acceptButton,
      DrawableTextView refuseButton, DrawableTextView joinButton, TextView roomNameText,
      TextView roomIdText, TextView contentText, TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.acceptButton = acceptButton;
    this.refuseButton = refuseButton;
    this.joinButton = joinButton;
    this.roomNameText = roomNameText;
    this.roomIdText = roomIdText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
