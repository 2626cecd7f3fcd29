/*
 * Abstract data-binding holder for a profile header layout. It holds the nested layouts
 * (rootLayout, contentLayout, bottomLayout, infoLayout), a cover image, a CircleImageView avatar,
 * one button, and the name, price, count and status texts. Every view arrives through the
 * protected constructor and is stored in a public final field, so each reference stays fixed for
 * the life of the binding. mClickListener is a protected slot for a subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView nameText;

  public final ImageView coverImage;

  public final Button actionButton;

  public final CircleImageView avatarImage;

  public final LinearLayout contentLayout;

  public final RelativeLayout bottomLayout;

  public final ConstraintLayout infoLayout;

  public final TextView priceText;

  public final TextView countText;

  public final TextView statusText;

  protected View.OnClickListener mClickListener;

  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView nameText, ImageView coverImage, Button actionButton,
      CircleImageView avatarImage, LinearLayout contentLayout, RelativeLayout bottomLayout,
      ConstraintLayout infoLayout, TextView priceText, TextView countText, TextView statusText) {
    // The base constructor takes the root view and _localFieldCount, which sizes its table of
    // observed fields. The view fields are filled only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
  }
}
