/*
 * Abstract holder for a family settings screen. It has two switches, the name, id and avatar,
 * notice and member rows with their texts, a member list, dissolve and transfer actions, arrows
 * and dividers. All are final references set once in the constructor. Data arrives as a
 * MyFamilyInfo through the abstract setter, and a click-listener slot is kept for subclasses.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public abstract class FamilySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Switch muteSwitch;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final RecyclerView membersView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView dissolveText;

  @NonNull
  public final TextView transferText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView arrowIconTwo;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * Holds the family data given to setFamilyInfo, for the subclass's binding pass.
   */
  protected MyFamilyInfo familyInfo;

  /**
   * A click handler slot with no setter declared in this class.
   */
  protected View.OnClickListener clickListener;

  protected FamilySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch muteSwitch, Switch pushSwitch, TextView nameText, TextView idText,
      ImageView avatarView, LinearLayout noticeLayout, LinearLayout memberLayout,
      TextView noticeText, TextView memberText, RecyclerView membersView, TitleBar titleBar,
      TextView dissolveText, TextView transferText, ImageView arrowIcon, ImageView arrowIconTwo,
      View dividerOne, View dividerTwo) {
    // The count goes to ViewDataBinding to size its observable listener table; the view fields are
    // assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.muteSwitch = muteSwitch;
    this.pushSwitch = pushSwitch;
    this.nameText = nameText;
    this.idText = idText;
    this.avatarView = avatarView;
    this.noticeLayout = noticeLayout;
    this.memberLayout = memberLayout;
    this.noticeText = noticeText;
    this.memberText = memberText;
    this.membersView = membersView;
    this.titleBar = titleBar;
    this.dissolveText = dissolveText;
    this.transferText = transferText;
    this.arrowIcon = arrowIcon;
    this.arrowIconTwo = arrowIconTwo;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  /**
   * Implementations are expected to store the value and request a rebind, and they must accept
   * null.
   */
  public abstract void setFamilyInfo(@Nullable MyFamilyInfo familyInfo);
}
