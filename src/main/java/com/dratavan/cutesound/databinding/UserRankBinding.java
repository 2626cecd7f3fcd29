/*
 * Carries one protected UserRankInfo field and no view references; the constructor only forwards
 * its arguments to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.user.bean.UserRankInfo;

public abstract class UserRankBinding extends ViewDataBinding {

  protected UserRankInfo userRankInfo;

  protected UserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
