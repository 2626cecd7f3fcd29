/*
 * Holds two text views, two image views and a LinearLayout for a MyFamilyInfo value, with the
 * value itself kept in a protected field that a subclass assigns.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public abstract class FamilyInfoBinding3 extends ViewDataBinding {

  protected MyFamilyInfo familyInfo;

  public final TextView guildName;

  public final TextView idNumber;

  public final ImageView imageLogo;

  public final ImageView imageRight;

  public final LinearLayout layoutHead;

  /**
   * guildName and idNumber are both TextViews, and imageLogo and imageRight are both ImageViews,
   * so each pair depends on argument order to land in the right field.
   */
  protected FamilyInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guildName, TextView idNumber, ImageView imageLogo, ImageView imageRight,
      LinearLayout layoutHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guildName = guildName;
    this.idNumber = idNumber;
    this.imageLogo = imageLogo;
    this.imageRight = imageRight;
    this.layoutHead = layoutHead;
  }

}
