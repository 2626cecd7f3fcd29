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
  public final ImageView bgCover;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llInfoRoot;

  @NonNull
  public final ConstraintLayout roomInfoHead;

  @NonNull
  public final ConstraintLayout roomInfoTopView;

  @NonNull
  public final ImageView roommanager;

  @NonNull
  public final LinearLayout roompowerlayout;

  @NonNull
  public final LabelsView tagLabelView;

  @NonNull
  public final LabelsView tagLabelView2;

  @NonNull
  public final LinearLayout topView1;

  @NonNull
  public final LinearLayout topView2;

  @NonNull
  public final LinearLayout topView3;

  @NonNull
  public final LinearLayout topView4;

  @NonNull
  public final ImageView tvOnlineNum;

  @NonNull
  public final RecyclerView tvRankId;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final SVGAImageView vgaCome;

  @NonNull
  public final TextView vipSit;

  @NonNull
  public final TitleBar xToolbar;

  @NonNull
  public final TextView xtvCalllisten;

  @NonNull
  public final TextView xtvErbei;

  @NonNull
  public final TextView xtvId;

  @NonNull
  public final TextView xtvKeyboard;

  @NonNull
  public final TextView xtvLevel;

  @NonNull
  public final TextView xtvMessage;

  @NonNull
  public final TextView xtvNews;

  @NonNull
  public final TextView xtvRoomInfoName;

  @NonNull
  public final TextView xtvStatusRadio;

  @NonNull
  public final TextView xttvDesc;

  @NonNull
  public final NoDataView xxnodata;

  @Bindable
  protected RoomInfo mRoomInfo;

  /**
   * The view parameters are positional and many share a type, such as the TextViews and
   * LinearLayouts. Swapping two of them still compiles but wires the wrong view to a field, so
   * keep this exact order.
   */
  protected RoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgCover, CircleImageView ivAvatar, LinearLayout llInfoRoot,
      ConstraintLayout roomInfoHead, ConstraintLayout roomInfoTopView, ImageView roommanager,
      LinearLayout roompowerlayout, LabelsView tagLabelView, LabelsView tagLabelView2,
      LinearLayout topView1, LinearLayout topView2, LinearLayout topView3, LinearLayout topView4,
      ImageView tvOnlineNum, RecyclerView tvRankId, RecyclerView userRecyclerView,
      SVGAImageView vgaCome, TextView vipSit, TitleBar xToolbar, TextView xtvCalllisten,
      TextView xtvErbei, TextView xtvId, TextView xtvKeyboard, TextView xtvLevel,
      TextView xtvMessage, TextView xtvNews, TextView xtvRoomInfoName, TextView xtvStatusRadio,
      TextView xttvDesc, NoDataView xxnodata) {
    // ViewDataBinding must be initialised before any field is stored, because it keeps the root
    // view and sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCover = bgCover;
    this.ivAvatar = ivAvatar;
    this.llInfoRoot = llInfoRoot;
    this.roomInfoHead = roomInfoHead;
    this.roomInfoTopView = roomInfoTopView;
    this.roommanager = roommanager;
    this.roompowerlayout = roompowerlayout;
    this.tagLabelView = tagLabelView;
    this.tagLabelView2 = tagLabelView2;
    this.topView1 = topView1;
    this.topView2 = topView2;
    this.topView3 = topView3;
    this.topView4 = topView4;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRankId = tvRankId;
    this.userRecyclerView = userRecyclerView;
    this.vgaCome = vgaCome;
    this.vipSit = vipSit;
    this.xToolbar = xToolbar;
    this.xtvCalllisten = xtvCalllisten;
    this.xtvErbei = xtvErbei;
    this.xtvId = xtvId;
    this.xtvKeyboard = xtvKeyboard;
    this.xtvLevel = xtvLevel;
    this.xtvMessage = xtvMessage;
    this.xtvNews = xtvNews;
    this.xtvRoomInfoName = xtvRoomInfoName;
    this.xtvStatusRadio = xtvStatusRadio;
    this.xttvDesc = xttvDesc;
    this.xxnodata = xxnodata;
  }

  /**
   * Takes the room to display, and passing null clears the bound value; how and when the views
   * change is left to the implementing subclass.
   */
  public abstract void setRoomInfo(@Nullable RoomInfo roomInfo);
}
