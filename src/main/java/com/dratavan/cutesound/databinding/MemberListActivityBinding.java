/*
 * Binds a member list screen, putting one click listener on its confirm button and content layout.
 * Setters record changes as bits in mDirtyFlags and request a rebind; executeBindings then takes
 * and clears the bits and reapplies the listener only when one of them is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class MemberListActivityBinding extends SmartRefreshListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views take slots 3 to 7; slots 0 to 2 hold the root, content layout and confirm
   * button.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.tv_member_count, 4);
    sViewsWithIds.put(R.id.srl_member_list, 5);
    sViewsWithIds.put(R.id.rv_member, 6);
    sViewsWithIds.put(R.id.diver, 7);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1 marks a new click listener and 0x2 a full invalidation; starting at -1 sets every bit,
   * so the binding counts as pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  public MemberListActivityBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MemberListActivityBinding(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (View) bindings[7]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[5]
        , (TitleBar) bindings[3]
        , (TextView) bindings[4]
    );
    this.confirmButton.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a rebind, so the first pass applies the current listener
    // to both views even before setClickListener is called.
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
      // Example: after invalidateAll the flags are 0x2; this OR makes them 0x3, and either bit
      // passes the 0x3 mask in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under one lock keeps a bit set by a concurrent setter from being
      // lost; it waits for the next pass instead.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    if ((dirtyFlags & 0x3L) != 0) {
      this.confirmButton.setOnClickListener(clickListener);
      this.contentLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
