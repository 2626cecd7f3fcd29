/*
 * Gathers every view of a chat settings screen. These are a TitleBar, two CheckBoxes (cbMute and
 * cbTop), a member LinearLayout with its count, clear controls, and RelativeLayout rows for
 * notice, history, background, report and block, each paired with a value TextView. Two variables
 * are bound: a Gson LinkedTreeMap of extra values and a ChatSettingActivity. Each has an abstract
 * setter that a subclass must implement.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.gson.internal.LinkedTreeMap;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.im.avtivity.ChatSettingActivity;

public abstract class ChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMute;

  @NonNull
  public final CheckBox cbTop;

  @NonNull
  public final ImageView ivAvatarArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layoutMembers;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final RelativeLayout layoutReport;

  @NonNull
  public final RelativeLayout layoutBlock;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNoticeValue;

  @NonNull
  public final TextView tvHistoryValue;

  @NonNull
  public final TextView tvBackgroundValue;

  @NonNull
  public final TextView tvReportValue;

  @NonNull
  public final TextView tvBlockValue;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvClearLabel;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * A raw LinkedTreeMap with no type arguments, so values read from it are untyped Objects.
   */
  @Bindable
  protected LinkedTreeMap mExtraMap;

  /**
   * Holding the activity reference gives layout expressions access to it for as long as this
   * binding keeps the reference.
   */
  @Bindable
  protected ChatSettingActivity mActivity;

  /**
   * Nineteen views arrive in field order. The RelativeLayout rows and their value TextViews are
   * listed in the same sequence (notice, history, background, report, block), so each row lines up
   * with its value by position.
   */
  protected ChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMute, CheckBox cbTop, ImageView ivAvatarArrow, ImageView ivClear,
      LinearLayout layoutMembers, RelativeLayout layoutNotice, RelativeLayout layoutHistory,
      RelativeLayout layoutBackground, RelativeLayout layoutReport, RelativeLayout layoutBlock,
      TitleBar titleBar, TextView tvNoticeValue, TextView tvHistoryValue,
      TextView tvBackgroundValue, TextView tvReportValue, TextView tvBlockValue,
      TextView tvMemberCount, TextView tvClearLabel, TextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMute = cbMute;
    this.cbTop = cbTop;
    this.ivAvatarArrow = ivAvatarArrow;
    this.ivClear = ivClear;
    this.layoutMembers = layoutMembers;
    this.layoutNotice = layoutNotice;
    this.layoutHistory = layoutHistory;
    this.layoutBackground = layoutBackground;
    this.layoutReport = layoutReport;
    this.layoutBlock = layoutBlock;
    this.titleBar = titleBar;
    this.tvNoticeValue = tvNoticeValue;
    this.tvHistoryValue = tvHistoryValue;
    this.tvBackgroundValue = tvBackgroundValue;
    this.tvReportValue = tvReportValue;
    this.tvBlockValue = tvBlockValue;
    this.tvMemberCount = tvMemberCount;
    this.tvClearLabel = tvClearLabel;
    this.tvSettingTitle = tvSettingTitle;
  }

  /**
   * Annotated nullable, so null is an accepted map.
   */
  public abstract void setExtraMap(@Nullable LinkedTreeMap extraMap);

  /**
   * Declared separately from setExtraMap, so each variable is supplied by its own call; null is
   * accepted here too.
   */
  public abstract void setActivity(@Nullable ChatSettingActivity activity);
}
