/*
 * Gives typed access to the views of a card layout, and declares a UserInfo variable and a click
 * listener for a subclass to bind. The views include an AvatarView, an ImageButton, two
 * FlexboxLayout rows, four TagsView instances, a RecyclerView and an SVGAImageView. Construction
 * copies each supplied view into a final public field once, and the fields never change
 * afterwards. Data enters only through the two abstract setters, so how userInfo reaches the views
 * is decided by the subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class RoomCardBinding2 extends ViewDataBinding {

  /**
   * Null until a subclass's setUserInfo stores a value; this class never writes it.
   */
  protected UserInfo userInfo;

  protected View.OnClickListener clickListener;

  public final TextView beautyId;

  public final AvatarView avatarView;

  public final ImageButton ivClose;

  public final RelativeLayout layoutHeader;

  public final FrameLayout frameLayout;

  /**
   * infoFlexLayout and layoutTag2 are both FlexboxLayout, so which view each holds is fixed only by the
   * order the subclass passes them in.
   */
  public final FlexboxLayout infoFlexLayout;

  public final FlexboxLayout layoutTag2;

  public final View dividerView;

  public final LinearLayout rightLayout;

  public final RecyclerView rvGridHead;

  public final RelativeLayout rlExpress;

  public final RelativeLayout rlOpenRoom;

  public final SVGAImageView effectView;

  public final TagsView tagBilingual;

  public final LinearLayout tagFlexLayout;

  public final TagsView tagFamily;

  public final TagsView tagGame;

  public final TagsView tagHometown;

  public final TextView tvCount;

  public final TextView nameText;

  public final TextView tvRoomOwner;

  public final TextView statusText;

  /**
   * beautyId is a TextView argument, like tvCount and the three tv fields at the end, so argument
   * order is the only thing keeping each of these fields on its intended view.
   */
  protected RoomCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beautyId, AvatarView avatarView, ImageButton ivClose, RelativeLayout layoutHeader,
      FrameLayout frameLayout, FlexboxLayout infoFlexLayout, FlexboxLayout layoutTag2, View dividerView,
      LinearLayout rightLayout, RecyclerView rvGridHead, RelativeLayout rlExpress,
      RelativeLayout rlOpenRoom, SVGAImageView effectView, TagsView tagBilingual,
      LinearLayout tagFlexLayout, TagsView tagFamily, TagsView tagGame, TagsView tagHometown,
      TextView tvCount, TextView nameText, TextView tvRoomOwner, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyId = beautyId;
    this.avatarView = avatarView;
    this.ivClose = ivClose;
    this.layoutHeader = layoutHeader;
    this.frameLayout = frameLayout;
    this.infoFlexLayout = infoFlexLayout;
    this.layoutTag2 = layoutTag2;
    this.dividerView = dividerView;
    this.rightLayout = rightLayout;
    this.rvGridHead = rvGridHead;
    this.rlExpress = rlExpress;
    this.rlOpenRoom = rlOpenRoom;
    this.effectView = effectView;
    this.tagBilingual = tagBilingual;
    this.tagFlexLayout = tagFlexLayout;
    this.tagFamily = tagFamily;
    this.tagGame = tagGame;
    this.tagHometown = tagHometown;
    this.tvCount = tvCount;
    this.nameText = nameText;
    this.tvRoomOwner = tvRoomOwner;
    this.statusText = statusText;
  }

  public abstract void setUserInfo(UserInfo userInfo);

  public abstract void setClickListener(View.OnClickListener clickListener);

}
