/*
 * Binds a password change screen of three SuperEditText inputs, wiring one click listener onto the
 * submit button and the hint text. The listener setter stores the value, marks bit 0x1 and
 * requests a rebind; executeBindings reads and clears the flags under the lock and reapplies the
 * listener when bit 0x1 or the invalidation bit 0x2 is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.SuperEditText;
import com.dratavan.xchat_android_core.BR;

public class PasswordChangeBinding extends MultiEditBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views fill slots 3 to 7 of the eight slot array passed to mapBindings; slots 0 to 2
   * hold the root, submit button and hint text.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.ed_current_pwd, 4);
    sViewsWithIds.put(R.id.ed_pwd, 5);
    sViewsWithIds.put(R.id.ed_sure_pwd, 6);
    sViewsWithIds.put(R.id.tv_tips, 7);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * Initial -1 keeps hasPendingBindings true until executeBindings first zeroes it.
   */
  private long mDirtyFlags = -1L;

  public PasswordChangeBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PasswordChangeBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]
        , (SuperEditText) bindings[4]
        , (SuperEditText) bindings[5]
        , (SuperEditText) bindings[6]
        , (TitleBar) bindings[3]
        , (TextView) bindings[7]
    );
    this.submitButton.setTag(null);
    this.hintText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ensures a first pass that sets the current listener on both views.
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
    // Any other id returns false, so the caller knows this binding does not take that variable.
    if (BR.click == variableId) {
      setClick((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(View.OnClickListener clickListener) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing before the listener is applied means a setter that runs during the pass sets a
      // fresh bit that the next pass picks up.
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
      this.hintText.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
