/*
 * Holds a screen's title bar, sliding tab layout and ViewPager, found by id in one pass over the
 * root. The layout binds no variables, so its dirty flag only tracks the first pass.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class TabViewPagerBinding extends ActivitySilverBeanRecordBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mRootLayout;

  static {
    // The title bar, tabs and pager take slots 1 to 3 and the root takes slot 0, hence the 4 given
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  public TabViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Each cast must match the view type at its
    // slot.
    super(bindingComponent, root, 0
        , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        , (com.dratavan.cutesound.base.TitleBar) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and executeBindings clears it without touching any view.
        mDirtyFlags = 0x1L;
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
    // Every id is reported as accepted, yet no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No registrations exist, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

}
