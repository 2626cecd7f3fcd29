/*
 * The only binding here that applies a variable: setClickListener stores the listener, sets dirty
 * bit 0x1 and asks for a rebind, and executeBindings later copies the listener onto tvAction. Bit
 * 0x2 comes from invalidateAll, so a full refresh also reapplies the current listener, null if
 * none was set. The constructor maps a seven-slot array, hands six views to TitleBarDetailBinding
 * and clears tags on the root and tvAction.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class WechatLoginBinding extends TitleBarDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.text1, 4);
    sViewsWithIds.put(R.id.text2, 5);
    sViewsWithIds.put(R.id.wechat_name, 6);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WechatLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding id of the click listener variable
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Slot 1 has no entry in sViewsWithIds, so mapBindings finds that TextView by its binding tag,
   * the same way it finds the root in slot 0.
   */
  private WechatLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (com.dratavan.cutesound.base.TitleBar) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tag only served mapBindings in locating the view; clearing it leaves the view's tag free
    // for other use.
    this.tvAction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so callbacks registered for that property are
        // told of the change.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: a listener set after construction leaves flags at 0x2 | 0x1 = 0x3, so this test
        // passes, the listener is applied and the stored flags are already back to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAction.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
