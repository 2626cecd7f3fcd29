/*
 * Abstract data-binding holder for a user profile screen. It holds header and gift layouts, an
 * avatar with its frame, level and vip icons, follow and fans sections with their counts, a gift
 * RecyclerView, an SVGAImageView, and the name, id, sign and charm texts. It also embeds the child
 * binding of an included title bar layout. UserInfo and a click listener are the two binding
 * variables: a subclass implements their setters and holds the values in mUserInfo and
 * mClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserProfileBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final RelativeLayout headerLayout;

  /**
   * Not a view but the child binding of the included title bar. Its own views are reached through
   * it.
   */
  public final LayoutHeadRedBinding titleBar;

  public final ImageView avatarFrame;

  public final ImageView levelImage;

  public final ImageView vipImage;

  public final CircleImageView avatarImage;

  public final LinearLayout followLayout;

  public final LinearLayout fansLayout;

  public final RelativeLayout giftLayout;

  public final RecyclerView giftRecycler;

  public final SVGAImageView svgaImage;

  public final TextView nameText;

  public final TextView idText;

  public final TextView followCountText;

  public final TextView fansCountText;

  public final TextView signText;

  public final TextView charmText;

  protected UserInfo mUserInfo;

  protected View.OnClickListener mClickListener;

  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout headerLayout, LayoutHeadRedBinding titleBar,
      ImageView avatarFrame, ImageView levelImage, ImageView vipImage, CircleImageView avatarImage,
      LinearLayout followLayout, LinearLayout fansLayout, RelativeLayout giftLayout,
      RecyclerView giftRecycler, SVGAImageView svgaImage, TextView nameText, TextView idText,
      TextView followCountText, TextView fansCountText, TextView signText, TextView charmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    // setContainedBinding records this binding as the title bar's containing binding, so the
    // child's rebind requests are routed up to this one. It runs right after the field is
    // assigned.
    setContainedBinding(this.titleBar);
    this.avatarFrame = avatarFrame;
    this.levelImage = levelImage;
    this.vipImage = vipImage;
    this.avatarImage = avatarImage;
    this.followLayout = followLayout;
    this.fansLayout = fansLayout;
    this.giftLayout = giftLayout;
    this.giftRecycler = giftRecycler;
    this.svgaImage = svgaImage;
    this.nameText = nameText;
    this.idText = idText;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.signText = signText;
    this.charmText = charmText;
  }

  public abstract void setUserInfo(UserInfo userInfo);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
