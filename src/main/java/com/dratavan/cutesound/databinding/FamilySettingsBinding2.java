/*
 * Declares the views of a family settings screen: a notification switch, three item rows, two item
 * texts, a title bar and a content container. It also declares abstract setters that concrete
 * bindings must provide for the family info, a position and a count.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;

public abstract class FamilySettingsBinding2 extends ViewDataBinding {

  public final Switch switchNotify;
  /**
   * These grouped declarations are assigned one by one in the constructor, in the order of its
   * parameters.
   */
  public final LinearLayout llItemOne, llItemTwo, llItemThree;
  public final TextView tvItemOne, tvItemTwo;
  public final TitleBar titleBar;
  public final LinearLayout llContent;

  /**
   * None of these are set here, so the family info and listener hold null and the position and
   * count hold 0 until a subclass assigns them.
   */
  protected SimpleFamilyInfo mFamilyInfo;
  protected int mPosition;
  protected int mCount;
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Three LinearLayouts and two TextViews share types, so the argument order alone decides which
   * row each field refers to.
   */
  protected FamilySettingsBinding2(Object component, View root, int fieldCount,
      Switch switchNotify,
      LinearLayout llItemOne, LinearLayout llItemTwo, LinearLayout llItemThree,
      TextView tvItemOne, TextView tvItemTwo,
      TitleBar titleBar,
      LinearLayout llContent) {
    super(component, root, fieldCount);
    this.switchNotify = switchNotify;
    this.llItemOne = llItemOne;
    this.llItemTwo = llItemTwo;
    this.llItemThree = llItemThree;
    this.tvItemOne = tvItemOne;
    this.tvItemTwo = tvItemTwo;
    this.titleBar = titleBar;
    this.llContent = llContent;
  }

  /**
   * Concrete bindings must implement these three setters, and nothing in this class stores the
   * values.
   */
  public abstract void setFamilyInfo(@Nullable com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo FamilyInfo);

  public abstract void setPosition(int position);

  public abstract void setCount(int count);
  }
