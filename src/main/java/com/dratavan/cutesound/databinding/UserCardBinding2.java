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

  public final ImageView badgeImage;

  public final ImageView levelImage;

  /**
   * tagsFirst, tagsSecond and tagsThird are three separate TagsView instances. The order of the
   * constructor parameters decides which layout view each one gets.
   */
  public final TagsView tagsFirst;

  public final TagsView tagsSecond;

  public final TagsView tagsThird;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView cityText;

  public final TextView signText;

  public final View divider;

  protected UserCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView badgeImage, ImageView levelImage, TagsView tagsFirst,
      TagsView tagsSecond, TagsView tagsThird, TextView nameText, TextView ageText,
      TextView cityText, TextView signText, View divider) {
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
    this.divider = divider;
  }
}
