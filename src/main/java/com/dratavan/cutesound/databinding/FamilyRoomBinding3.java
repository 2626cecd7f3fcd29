/*
 * Binds a root ConstraintLayout with three views found by id, a TitleBar, a MagicIndicator and a
 * ViewPager, and passes them to its ViewPagerTabBinding parent. Construction maps the root into a
 * four-slot array, casts each slot, tags the root and calls invalidateAll; with no variables,
 * executeBindings only resets the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class FamilyRoomBinding3 extends ViewPagerTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.mi_person_indicator, 2);
    sViewsWithIds.put(R.id.family_content_room_viewpager, 3);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FamilyRoomBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  private FamilyRoomBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order follows the parent's parameters, not the slot numbers: slot 3 comes first and
    // slot 1 last, so renumbering ids in the static block means changing these indices too.
    super(bindingComponent, root, 0
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[2]
      , (com.dratavan.cutesound.base.TitleBar) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, so the view does not keep it once
    // mapped.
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
