/*
 * Binds a menu screen, attaching one click listener to the container and the bottom layout.
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2; executeBindings takes and clears the flags and reapplies the listener when either bit is
 * set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class AddMenuBinding extends TitleBarConstraintBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views reached only by id are the title bar in slot 3 and two constraint layouts in slots 4 and
   * 5; slots 0 to 2 are the root and the two LinearLayouts.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.cl_create, 4);
    sViewsWithIds.put(R.id.cl_add, 5);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public AddMenuBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AddMenuBinding(final DataBindingComponent bindingComponent, final View root,
                         final Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (TitleBar) bindings[3]
    );
    this.container.setTag(null);
    this.bottomLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    // Stored before the flag is set, so the pass requested below reads the new listener.
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen together under the lock, so a concurrent setter's bit survives
    // into the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the current listener is set on
    // both views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.container.setOnClickListener(clickListener);
      this.bottomLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
