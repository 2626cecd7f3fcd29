/*
 * Concrete binding that builds its ProfileHeaderBinding2 parent from an inflated root: mapBindings
 * walks the root into a nine-slot array, the private constructor casts each slot to the type the
 * parent expects, and the class then marks itself dirty. The layout has no variables, so
 * executeBindings only clears the dirty flags and setVariable stores nothing.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class CalendarBinding extends ProfileHeaderBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root itself, found by its tag rather than by id, so the id numbering starts at
    // 1; each number is that view's index in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.rl_date, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.iv_date, 7);
    sViewsWithIds.put(R.id.iv_go_today, 8);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public CalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root at index 0 plus the eight ids above; a smaller count would leave
    // no room for index 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.view.View) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.RelativeLayout) bindings[5]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
      , (com.dratavan.cutesound.base.TitleBar) bindings[1]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
