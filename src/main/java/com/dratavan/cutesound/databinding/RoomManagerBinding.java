/*
 * Gives screen code typed, direct access to the views of a room-information layout, and carries
 * the RoomInfo that the layout's binding expressions read. The constructor first passes the
 * binding component, the root view and the observable-field count to ViewDataBinding. It then
 * stores every child view in a final field, so callers never look views up by id. Each view field
 * is assigned once and marked @NonNull. Callers build the binding and push data through
 * setRoomInfo, and the concrete subclass turns that value into view updates.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.NoDataView;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

/**
 * Abstract only because setRoomInfo has no body here; the view references a caller needs are
 * complete in this class.
 */
public abstract class RoomManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView managerEntry;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout followButton;

  @NonNull
  public final ConstraintLayout pkRecordButton;

  @NonNull
  public final ConstraintLayout visitorEntry;

  @NonNull
  public final ImageView consortiumLayout;

  @NonNull
  public final LinearLayout roomManageLayout;

  @NonNull
  public final LabelsView managerLabels;

  @NonNull
  public final LabelsView ownerLabels;

  @NonNull
  public final LinearLayout managerListLayout;

  @NonNull
  public final LinearLayout consortiumManageLayout;

  @NonNull
  public final LinearLayout topView3;

  @NonNull
  public final LinearLayout giftWallLayout;

  @NonNull
  public final ImageView tvOnlineNum;

  @NonNull
  public final RecyclerView consortiumRecyclerView;

  @NonNull
  public final RecyclerView giftWallRecyclerView;

  @NonNull
  public final SVGAImageView backgroundImage;

  @NonNull
  public final TextView vipSit;

  @NonNull
  public final TitleBar xToolbar;

  @NonNull
  public final TextView consortiumTitleLayout;

  @NonNull
  public final TextView managerEmptyView;

  @NonNull
  public final TextView consortiumEmptyView;

  @NonNull
  public final TextView xtvKeyboard;

  @NonNull
  public final TextView favoriteCountText;

  @NonNull
  public final TextView statTitleText;

  @NonNull
  public final TextView statValueText;

  @NonNull
  public final TextView xtvRoomInfoName;

  @NonNull
  public final TextView xtvStatusRadio;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final NoDataView giftEmptyView;

  @Bindable
  protected RoomInfo mRoomInfo;

  /**
   * The view parameters are positional and many share a type, such as the TextViews and
   * LinearLayouts. Swapping two of them still compiles but wires the wrong view to a field, so
   * keep this exact order.
   */
  protected RoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView managerEntry, CircleImageView ivAvatar, LinearLayout followButton,
      ConstraintLayout pkRecordButton, ConstraintLayout visitorEntry, ImageView consortiumLayout,
      LinearLayout roomManageLayout, LabelsView managerLabels, LabelsView ownerLabels,
      LinearLayout managerListLayout, LinearLayout consortiumManageLayout, LinearLayout topView3, LinearLayout giftWallLayout,
      ImageView tvOnlineNum, RecyclerView consortiumRecyclerView, RecyclerView giftWallRecyclerView,
      SVGAImageView backgroundImage, TextView vipSit, TitleBar xToolbar, TextView consortiumTitleLayout,
      TextView managerEmptyView, TextView consortiumEmptyView, TextView xtvKeyboard, TextView favoriteCountText,
      TextView statTitleText, TextView statValueText, TextView xtvRoomInfoName, TextView xtvStatusRadio,
      TextView shareButton, NoDataView giftEmptyView) {
    // ViewDataBinding must be initialised before any field is stored, because it keeps the root
    // view and sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.managerEntry = managerEntry;
    this.ivAvatar = ivAvatar;
    this.followButton = followButton;
    this.pkRecordButton = pkRecordButton;
    this.visitorEntry = visitorEntry;
    this.consortiumLayout = consortiumLayout;
    this.roomManageLayout = roomManageLayout;
    this.managerLabels = managerLabels;
    this.ownerLabels = ownerLabels;
    this.managerListLayout = managerListLayout;
    this.consortiumManageLayout = consortiumManageLayout;
    this.topView3 = topView3;
    this.giftWallLayout = giftWallLayout;
    this.tvOnlineNum = tvOnlineNum;
    this.consortiumRecyclerView = consortiumRecyclerView;
    this.giftWallRecyclerView = giftWallRecyclerView;
    this.backgroundImage = backgroundImage;
    this.vipSit = vipSit;
    this.xToolbar = xToolbar;
    this.consortiumTitleLayout = consortiumTitleLayout;
    this.managerEmptyView = managerEmptyView;
    this.consortiumEmptyView = consortiumEmptyView;
    this.xtvKeyboard = xtvKeyboard;
    this.favoriteCountText = favoriteCountText;
    this.statTitleText = statTitleText;
    this.statValueText = statValueText;
    this.xtvRoomInfoName = xtvRoomInfoName;
    this.xtvStatusRadio = xtvStatusRadio;
    this.shareButton = shareButton;
    this.giftEmptyView = giftEmptyView;
  }

  /**
   * Takes the room to display, and passing null clears the bound value; how and when the views
   * change is left to the implementing subclass.
   */
  public abstract void setRoomInfo(@Nullable RoomInfo roomInfo);
}
