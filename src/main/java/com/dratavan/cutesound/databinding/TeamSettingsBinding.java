/*
 * Binds a layout that shows a TeamInfo, made of eleven RelativeLayouts, two IOSSwitchView toggles,
 * a CircleImageView avatar, a button, and many image, text and plain views, all fixed at
 * construction. Two variables, a click handler and a TeamInfo, sit in protected fields and are
 * received only through abstract setters, so a concrete subclass decides how each is stored and
 * pushed into the views. getTeamInfo reads the field directly, so it reflects a new value only if
 * that subclass's setTeamInfo writes the field.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_library.widget.IOSSwitchView;

public abstract class TeamSettingsBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final CircleImageView avatarView;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final LinearLayout linearLayout;

  public final TextView textView;

  public final RelativeLayout relativeLayout;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final RelativeLayout relativeLayout6;

  public final RelativeLayout relativeLayout7;

  public final RelativeLayout relativeLayout8;

  public final RelativeLayout relativeLayout9;

  public final RelativeLayout relativeLayout10;

  public final RelativeLayout relativeLayout11;

  public final IOSSwitchView switchView;

  public final IOSSwitchView switchView2;

  public final TitleBar titleBar;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final View view;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  /**
   * Nothing in this class writes this field, and there is no getter for it; it holds a handler
   * only if the setClickListener implementation stores one.
   */
  protected View.OnClickListener clickListener;

  /**
   * Java leaves this null until it is assigned, so getTeamInfo returns null before any value is
   * stored.
   */
  protected TeamInfo teamInfo;

  /**
   * Takes 37 views after the three ViewDataBinding arguments; many share a type, such as eleven
   * RelativeLayouts, nine TextViews and six ImageViews, so callers must pass them in the exact
   * declaration order or views land in the wrong fields.
   */
  protected TeamSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, ImageView imageView2, ImageView imageView3,
      CircleImageView avatarView, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      LinearLayout linearLayout, TextView textView, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
      RelativeLayout relativeLayout8, RelativeLayout relativeLayout9,
      RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, IOSSwitchView switchView,
      IOSSwitchView switchView2, TitleBar titleBar, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, View view, View view2, View view3, View view4,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.avatarView = avatarView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.switchView = switchView;
    this.switchView2 = switchView2;
    this.titleBar = titleBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the field as is, with no check; a null result means no TeamInfo is currently held.
   */
  public TeamInfo getTeamInfo() {
    return teamInfo;
  }

  /**
   * Every concrete subclass must implement this; nothing else in this class writes clickListener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Every concrete subclass must implement this; getTeamInfo sees the new value only if the
   * implementation writes the teamInfo field.
   */
  public abstract void setTeamInfo(TeamInfo teamInfo);
}
