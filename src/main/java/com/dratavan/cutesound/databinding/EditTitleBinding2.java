/*
 * Holds three views of an edit screen: a TitleBar, an EditText and an action TextView. With no
 * bindable variables, it serves only as typed access to those views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class EditTitleBinding2 extends ViewDataBinding {
  public final @NonNull EditText inputText;
  public final @NonNull TitleBar titleBar;
  public final @NonNull TextView actionText;

  protected EditTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText inputText, @NonNull TitleBar titleBar, @NonNull TextView actionText) {
    // The views are stored as given, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.titleBar = titleBar;
    this.actionText = actionText;
  }

}
