/*
 * Abstract data-binding holder for a user card. It holds a CircleImageView avatar, badge and level
 * icons, three TagsView rows, the name, age, city and sign texts, and a divider View. Every view
 * comes in once through the protected constructor and stays in a public final field, and no
 * binding variable field is declared.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class UserCardBinding2 extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ImageView rankIconView;

  public final ImageView avatarFrameImage;

  /**
   * scoreTagsView, extraTagsView and nickTagsView are three separate TagsView instances. The order of the
   * constructor parameters decides which layout view each one gets.
   */
  public final TagsView scoreTagsView;

  public final TagsView extraTagsView;

  public final TagsView nickTagsView;

  public final TextView rankText;

  public final TextView levelView;

  public final TextView followView;

  public final TextView signText;

  public final View gapView;

  protected UserCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView rankIconView, ImageView avatarFrameImage, TagsView scoreTagsView,
      TagsView extraTagsView, TagsView nickTagsView, TextView rankText, TextView levelView,
      TextView followView, TextView signText, View gapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rankIconView = rankIconView;
    this.avatarFrameImage = avatarFrameImage;
    this.scoreTagsView = scoreTagsView;
    this.extraTagsView = extraTagsView;
    this.nickTagsView = nickTagsView;
    this.rankText = rankText;
    this.levelView = levelView;
    this.followView = followView;
    this.signText = signText;
    this.gapView = gapView;
  }
}
