/*
 * Exposes the views of a room information row to code that fills them: a rounded avatar, two side
 * images, three tag views, four text labels and a divider. No bindable variable is declared here,
 * so these views get content only when someone writes to them through these final fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class RoomInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final RectRoundImageView roundAvatar;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TagsView tagsFirst;

  @NonNull
  public final TagsView tagsSecond;

  @NonNull
  public final TagsView tagsThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final View divider;

  /**
   * Each argument is stored into the field of the same name with no checks. A caller that passes
   * views in the wrong order silently binds the wrong widgets, because several parameters share a
   * type (three TagsView, four TextView).
   */
  protected RoomInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectRoundImageView roundAvatar, ImageView imageLeft, ImageView imageRight,
      TagsView tagsFirst, TagsView tagsSecond, TagsView tagsThird, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundAvatar = roundAvatar;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.tagsFirst = tagsFirst;
    this.tagsSecond = tagsSecond;
    this.tagsThird = tagsThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.divider = divider;
  }
}
