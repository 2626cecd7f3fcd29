/*
 * Abstract data-binding holder for a user detail header. It has the same avatar, badge, level,
 * three TagsView, name, age, city, sign and divider views as UserCardBinding2, plus followText and
 * fansText. All thirteen views arrive through the protected constructor and are stored in public
 * final fields, and no binding variable is declared.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class UserDetailBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ImageView badgeImage;

  public final ImageView levelImage;

  public final TagsView tagsFirst;

  public final TagsView tagsSecond;

  public final TagsView tagsThird;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView cityText;

  public final TextView signText;

  public final TextView followText;

  public final TextView fansText;

  public final View divider;

  protected UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView badgeImage, ImageView levelImage, TagsView tagsFirst,
      TagsView tagsSecond, TagsView tagsThird, TextView nameText, TextView ageText,
      TextView cityText, TextView signText, TextView followText, TextView fansText, View divider) {
    // The subclass must pass views in exactly this parameter order. Several share a type (three
    // TagsView, six TextView), so a swap would still compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.levelImage = levelImage;
    this.tagsFirst = tagsFirst;
    this.tagsSecond = tagsSecond;
    this.tagsThird = tagsThird;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.signText = signText;
    this.followText = followText;
    this.fansText = fansText;
    this.divider = divider;
  }
}
