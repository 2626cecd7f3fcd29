/*
 * Collects the views of a user profile header under a ConstraintLayout root: an avatar, a
 * nickname, a gender icon, a signature shown in a TTextView, and follow and fan counts. A
 * PersonActyModel is the bound variable. The abstract setPersonModel leaves it to a subclass to
 * accept a new model.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.home.PersonActyModel;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class PersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TTextView tvSignature;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFans;

  /**
   * Nothing here writes it, so it reads null unless a subclass assigns it.
   */
  @Bindable
  protected PersonActyModel mPersonModel;

  protected PersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TTextView tvSignature, ImageView ivGender,
      AvatarView avatarView, TextView tvNick, TextView tvFollow, TextView tvFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvSignature = tvSignature;
    this.ivGender = ivGender;
    this.avatarView = avatarView;
    this.tvNick = tvNick;
    this.tvFollow = tvFollow;
    this.tvFans = tvFans;
  }

  /**
   * Takes a nullable model, so callers may pass null.
   */
  public abstract void setPersonModel(@Nullable PersonActyModel personModel);
}
