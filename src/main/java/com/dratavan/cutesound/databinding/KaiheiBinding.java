/*
 * Abstract data-binding holder for a person card. It holds an AvatarView, a gender ImageView, and
 * nameText, ageText, cityText, dateText, signText and tagText. A subclass passes the views in
 * constructor order and keeps the PersonKaiheiModel in mKaiheiModel for its bindings. The fields
 * are final, so the set of views never changes after construction.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.home.PersonKaiheiModel;

public abstract class KaiheiBinding extends ViewDataBinding {
  public final AvatarView avatarView;

  public final ImageView genderImage;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView cityText;

  public final TextView dateText;

  public final TextView signText;

  public final TextView tagText;

  protected PersonKaiheiModel mKaiheiModel;

  protected KaiheiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ImageView genderImage, TextView nameText, TextView ageText,
      TextView cityText, TextView dateText, TextView signText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.genderImage = genderImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.dateText = dateText;
    this.signText = signText;
    this.tagText = tagText;
  }
}
