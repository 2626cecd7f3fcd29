/*
 * Holds the views of a profile info block: twelve TextViews and a LinearLayout. It also holds a
 * bindable click listener with an abstract setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
  /**
   * The listener starts null and is changed through setClickListener, which a concrete subclass
   * implements.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public final @NonNull TextView nameText;
  public final @NonNull TextView ageText;
  public final @NonNull TextView cityText;
  public final @NonNull TextView signText;
  public final @NonNull TextView levelText;
  public final @NonNull TextView followText;
  public final @NonNull TextView fansText;
  public final @NonNull TextView giftText;
  public final @NonNull TextView visitText;
  public final @NonNull TextView charmText;
  public final @NonNull LinearLayout infoLayout;
  public final @NonNull TextView remarkText;
  public final @NonNull TextView tagText;

  protected InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView nameText, @NonNull TextView ageText, @NonNull TextView cityText,
      @NonNull TextView signText, @NonNull TextView levelText, @NonNull TextView followText,
      @NonNull TextView fansText, @NonNull TextView giftText, @NonNull TextView visitText,
      @NonNull TextView charmText, @NonNull LinearLayout infoLayout, @NonNull TextView remarkText,
      @NonNull TextView tagText) {
    // Thirteen views go into thirteen fields in parameter order. Twelve of them are TextViews, so
    // a subclass that swaps two arguments still compiles but shows text in the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.signText = signText;
    this.levelText = levelText;
    this.followText = followText;
    this.fansText = fansText;
    this.giftText = giftText;
    this.visitText = visitText;
    this.charmText = charmText;
    this.infoLayout = infoLayout;
    this.remarkText = remarkText;
    this.tagText = tagText;
  }

}
