/*
 * Holds direct references to every view of a profile screen, so callers reach each view through a
 * field rather than an id lookup. The class is abstract and only stores what its protected
 * constructor receives; a concrete subclass supplies the views and does the binding work. The
 * header section arrives as its own binding, UserCardBinding2, and is registered as a contained
 * binding so it is rebound together with this one. All fields are final, so the set of views
 * cannot change after construction.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class HomeProfileBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final RelativeLayout rootLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ImageView searchIcon;

  public final ImageView moreIcon;

  public final ImageView settingIcon;

  /**
   * A nested binding rather than a view; reach the header card's own views through its fields.
   */
  public final UserCardBinding2 headerBinding;

  public final CircleImageView avatarImage;

  public final CircleImageView vipAvatarImage;

  public final CircleImageView levelAvatarImage;

  public final RelativeLayout followLayout;

  public final RelativeLayout fansLayout;

  public final RelativeLayout likeLayout;

  public final LinearLayout itemLayoutOne;

  public final LinearLayout itemLayoutTwo;

  public final LinearLayout itemLayoutThree;

  public final LinearLayout itemLayoutFour;

  public final TextView nameText;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView signText;

  public final TagsView tagsViewOne;

  public final TagsView tagsViewTwo;

  public final ImageView genderIcon;

  public final TextView ageText;

  public final TagsView tagsViewThree;

  public final TagsView tagsViewFour;

  public final TextView followCountText;

  public final TextView fansCountText;

  public final TagsView tagsViewFive;

  public final TagsView tagsViewSix;

  public final TextView likeCountText;

  public final View divider;

  /**
   * Arguments map one to one onto the fields in declaration order, so two arguments of the same
   * type, such as two TextViews, would compile if swapped but land in the wrong fields;
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable local fields
   * it tracks.
   */
  protected HomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout rootLayout, ImageView leftIcon, ImageView rightIcon,
      ImageView searchIcon, ImageView moreIcon, ImageView settingIcon, UserCardBinding2 headerBinding,
      CircleImageView avatarImage, CircleImageView vipAvatarImage, CircleImageView levelAvatarImage,
      RelativeLayout followLayout, RelativeLayout fansLayout, RelativeLayout likeLayout,
      LinearLayout itemLayoutOne, LinearLayout itemLayoutTwo, LinearLayout itemLayoutThree,
      LinearLayout itemLayoutFour, TextView nameText, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView signText, TagsView tagsViewOne,
      TagsView tagsViewTwo, ImageView genderIcon, TextView ageText, TagsView tagsViewThree,
      TagsView tagsViewFour, TextView followCountText, TextView fansCountText,
      TagsView tagsViewFive, TagsView tagsViewSix, TextView likeCountText, View divider) {
    // Records the binding component, root view and local field count that ViewDataBinding relies
    // on when it later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchIcon = searchIcon;
    this.moreIcon = moreIcon;
    this.settingIcon = settingIcon;
    this.headerBinding = headerBinding;
    // Registers the header binding as a child of this one, so executing this binding also runs the
    // header's pending bindings. It reads this.headerBinding, so it has to stay after the
    // assignment above; placed earlier it would be handed null.
    setContainedBinding(this.headerBinding);
    this.avatarImage = avatarImage;
    this.vipAvatarImage = vipAvatarImage;
    this.levelAvatarImage = levelAvatarImage;
    this.followLayout = followLayout;
    this.fansLayout = fansLayout;
    this.likeLayout = likeLayout;
    this.itemLayoutOne = itemLayoutOne;
    this.itemLayoutTwo = itemLayoutTwo;
    this.itemLayoutThree = itemLayoutThree;
    this.itemLayoutFour = itemLayoutFour;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.signText = signText;
    this.tagsViewOne = tagsViewOne;
    this.tagsViewTwo = tagsViewTwo;
    this.genderIcon = genderIcon;
    this.ageText = ageText;
    this.tagsViewThree = tagsViewThree;
    this.tagsViewFour = tagsViewFour;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.tagsViewFive = tagsViewFive;
    this.tagsViewSix = tagsViewSix;
    this.likeCountText = likeCountText;
    this.divider = divider;
  }
}
