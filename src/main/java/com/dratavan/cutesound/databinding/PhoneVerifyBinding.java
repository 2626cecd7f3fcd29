/*
 * Binds a phone verification screen with a pin entry field, wiring one click listener onto the
 * hint text and the submit text. Setting the listener marks bit 0x1 and requests a rebind;
 * invalidateAll marks 0x2; executeBindings clears the flags and applies the listener when either
 * bit was set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.PinEntryEditText;
import com.dratavan.xchat_android_core.BR;

public class PhoneVerifyBinding extends PinEntryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six views found by id take slots 3 to 8 of a nine slot array; slots 0 to 2 are the root and
   * the two bound TextViews.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.ll_getCode, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.tv_get_verifyCode, 6);
    sViewsWithIds.put(R.id.gpv_code, 7);
    sViewsWithIds.put(R.id.view_visable, 8);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public PhoneVerifyBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PhoneVerifyBinding(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (PinEntryEditText) bindings[7]
        , (LinearLayout) bindings[4]
        , (TitleBar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[8]
    );
    // Tags are cleared only on the three views the bindings act on; the id-only views keep theirs.
    this.hintText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitText.setTag(null);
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

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 20 matches the id setVariable routes here, so observers of that property hear about the
    // new listener.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Either bit triggers it: setClickListener after an invalidation gives 0x3 and a plain
    // invalidation gives 0x2, both nonzero under the mask.
    if ((dirtyFlags & 0x3L) != 0) {
      this.hintText.setOnClickListener(clickListener);
      this.submitText.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
