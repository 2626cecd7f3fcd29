/*
 * Binds the room creation screen: a title bar layout whose right icon, title text and right text
 * all share one click listener. setVariable routes variable id 20 to setClickListener. That setter
 * records dirty bit 0x1 and requests a rebind, and executeBindings later applies the listener to
 * the three views whenever either the listener bit or the invalidate-all bit 0x2 is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class CreateRoomBinding extends TitleBarLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only ids for slots 4 and 5 are listed. Slots 1 to 3 hold views found by their layout tags,
    // which the constructor then clears.
    sViewsWithIds.put(R.id.iv_bg_create_add, 4);
    sViewsWithIds.put(R.id.title_bar, 5);
  }

  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public CreateRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the tagged views at 1 to 3, and the id-table views at 4 and 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CreateRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in parent parameter order. For example, slot 4 (iv_bg_create_add) comes first
    // as an ImageView and slot 1 second; the casts must match what each slot holds.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TitleBar) bindings[5]
        , (TextView) bindings[3]);
    // Clearing the tags of the slot 1 to 3 views and of the root stops stale binding tags from
    // remaining on views after mapping.
    this.rightIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.rightText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so that the first executeBindings applies the listener, which may still be
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means everything is dirty. It is distinct from 0x1, the listener bit, and both fall
        // inside the 0x3 mask tested in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this binding does not own that variable.
    if (BR.click == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // OR keeps any bits already pending. If invalidateAll has set 0x2, the flags become 0x3 and
      // nothing is lost.
      mDirtyFlags |= 0x1L;
    }
    // The same id 20 checked in setVariable is announced as changed, so observers of this binding
    // hear of the new listener before the rebind runs.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy, then clear under the lock, so changes that arrive while bindings execute are saved
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Worked cases: after construction the flags are 0x2 and 0x2 & 0x3 = 2, so the listeners are
    // applied; after a later setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so they are
    // applied again. When the flags are 0, the views are left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rightIcon.setOnClickListener(clickListener);
      this.titleText.setOnClickListener(clickListener);
      this.rightText.setOnClickListener(clickListener);
    }
  }
}
