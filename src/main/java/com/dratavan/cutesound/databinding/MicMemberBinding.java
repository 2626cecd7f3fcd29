/*
 * Abstract data-binding holder for a mic member entry: a CircleImageView avatar and a name text.
 * The MicMemberInfo is kept in mMicMember for a subclass's bindings.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;

public abstract class MicMemberBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final TextView nameText;

  /**
   * Null by Java default until a subclass assigns it.
   */
  protected MicMemberInfo mMicMember;

  protected MicMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
