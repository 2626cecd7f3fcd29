/*
 * Keeps the views of one row, an AvatarView, a CheckBox, two TagsViews, a LinearLayout, a
 * ConstraintLayout and two TextViews, along with a bindable RoomRankingsInfo slot. Unlike most
 * holders here, it also declares bindRankingsInfo, which every concrete subclass must supply.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public abstract class RankingItemBinding2 extends ViewDataBinding {
  @Bindable
  protected RoomRankingsInfo rankingsInfo;
  @NonNull
  public final AvatarView avatarView;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final ConstraintLayout layoutRoot;
  @NonNull
  public final LinearLayout layoutTags;
  @NonNull
  public final TagsView tagsFirst;
  @NonNull
  public final TagsView tagsSecond;
  @NonNull
  public final TextView tvRank;
  @NonNull
  public final TextView tvScore;

  /**
   * tagsFirst and tagsSecond share a type, as do tvRank and tvScore, so their argument order must
   * match the field order exactly.
   */
  protected RankingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, CheckBox checkBox, ConstraintLayout layoutRoot,
      LinearLayout layoutTags, TagsView tagsFirst, TagsView tagsSecond, TextView tvRank,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.layoutRoot = layoutRoot;
    this.layoutTags = layoutTags;
    this.tagsFirst = tagsFirst;
    this.tagsSecond = tagsSecond;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  public abstract void bindRankingsInfo(@Nullable RoomRankingsInfo rankingsInfo);
}
