/*
 * Holds a title bar, a sliding tab layout, an image view and a ViewPager, found by id in one pass
 * over the root. No variables are bound, so the dirty-flag cycle does nothing beyond setting and
 * clearing bit 0x1.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class VisitorTabBinding extends VisitorTabBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mRootLayout;

  static {
    // Four id-mapped views in slots 1 to 4, plus the root in slot 0, give the 5 slots requested
    // from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.iv_visitor_clean, 3);
    sViewsWithIds.put(R.id.vp_visitor, 4);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  public VisitorTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VisitorTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the image at slot 3 comes
    // first and the pager at slot 4 comes last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        , (com.dratavan.cutesound.base.TitleBar) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x1 and requests a rebind, so hasPendingBindings is true until that
    // pass clears the bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset, because there is no view to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

}
