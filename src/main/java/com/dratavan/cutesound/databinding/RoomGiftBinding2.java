/*
 * Declares the abstract binding holder for a room gift layout. The constructor receives every view
 * a subclass has already looked up and keeps each one in a public final field, so callers reach
 * views directly instead of searching the hierarchy. Three abstract setters form the binding's
 * variable interface. The protected mEnabled and mClickListener fields hold state that a concrete
 * subclass reads. The local field count is passed straight to ViewDataBinding, which uses it to
 * size its tracking of observable variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.avroom.blind_date.BlindSVGAView;
import com.dratavan.cutesound.avroom.widget.GiftV2View;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

/**
 * Abstract because a concrete subclass supplies the binding logic; code that needs only the views
 * or the setters can hold this type.
 */
public abstract class RoomGiftBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout leftFrame;

  public final FrameLayout middleFrame;

  public final FrameLayout rightFrame;

  public final FrameLayout bottomFrame;

  public final ImageView lockImage;

  public final ImageView backgroundImage;

  public final GiftV2View giftView;

  public final ImageButton closeButton;

  public final ImageView avatarImage;

  public final ImageView levelImage;

  public final ImageView coinImage;

  public final TextView titleText;

  public final ImageView iconImage;

  public final LinearLayout bottomContainer;

  public final BlindSVGAView blindDateView;

  public final SVGAImageView effectSvga;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final ConstraintLayout panelContainer;

  public final SVGAImageView giftSvga;

  public final TextView nameText;

  public final ImageView coverImage;

  public final ImageView crownImage;

  public final ImageView tagImage;

  public final TextView countText;

  public final FrameLayout floatLayout;

  public final SVGAImageView floatSvga;

  public final ImageView badgeImage;

  /**
   * Wraps a ViewStub rather than a view: the layout behind it exists only after the stub is
   * inflated, so check isInflated() before assuming getRoot() or getBinding() return anything.
   */
  public final androidx.databinding.ViewStubProxy includedLayouts;

  /**
   * Boxed Boolean, so it can be null as well as true or false; any code that unboxes it must
   * handle null.
   */
  protected Boolean mEnabled;

  /**
   * Holds the listener last handed to the binding; it is state shared with the subclass and is not
   * assigned in this class.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Every view argument is stored unchanged and none is checked for null, so the subclass must
   * pass them in exact parameter order; swapping two views of the same type, such as two
   * FrameLayouts, compiles but wires the wrong view to the field.
   */
  protected RoomGiftBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout leftFrame, FrameLayout middleFrame,
      FrameLayout rightFrame, FrameLayout bottomFrame, ImageView lockImage,
      ImageView backgroundImage, GiftV2View giftView, ImageButton closeButton, ImageView avatarImage,
      ImageView levelImage, ImageView coinImage, TextView titleText, ImageView iconImage,
      LinearLayout bottomContainer, BlindSVGAView blindDateView, SVGAImageView effectSvga,
      RelativeLayout topLayout, RelativeLayout bottomLayout, ConstraintLayout panelContainer,
      SVGAImageView giftSvga, TextView nameText, ImageView coverImage, ImageView crownImage,
      ImageView tagImage, TextView countText, FrameLayout floatLayout, SVGAImageView floatSvga,
      ImageView badgeImage, androidx.databinding.ViewStubProxy includedLayouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftFrame = leftFrame;
    this.middleFrame = middleFrame;
    this.rightFrame = rightFrame;
    this.bottomFrame = bottomFrame;
    this.lockImage = lockImage;
    this.backgroundImage = backgroundImage;
    this.giftView = giftView;
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.coinImage = coinImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.bottomContainer = bottomContainer;
    this.blindDateView = blindDateView;
    this.effectSvga = effectSvga;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.panelContainer = panelContainer;
    this.giftSvga = giftSvga;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.crownImage = crownImage;
    this.tagImage = tagImage;
    this.countText = countText;
    this.floatLayout = floatLayout;
    this.floatSvga = floatSvga;
    this.badgeImage = badgeImage;
    this.includedLayouts = includedLayouts;
  }

  /**
   * Lets callers set the room data through this type without knowing the concrete binding class.
   */
  public abstract void setRoomInfo(RoomInfo roomInfo);

  /**
   * Takes a Boolean rather than a boolean, so null is a possible argument.
   */
  public abstract void setEnabled(Boolean enabled);

  public abstract void setClick(View.OnClickListener clickListener);
}
