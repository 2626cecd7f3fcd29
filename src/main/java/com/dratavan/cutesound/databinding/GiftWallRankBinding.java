/*
 * Holds a screen's views found by id in one pass over the root: a ViewPagerSkip, an image, a title
 * text and three pairs of rank images with their backgrounds. No variables or observable fields
 * are bound. The dirty flag only marks the first pass, which clears it.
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

public class GiftWallRankBinding extends GiftWallRankBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mRootLayout;

  static {
    // Nine id-mapped views fill slots 1 to 9 and the root takes slot 0, giving the 10 passed to
    // mapBindings. A new view id needs its own slot and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vps_gift_wall, 1);
    sViewsWithIds.put(R.id.iv_homePage_rank, 2);
    sViewsWithIds.put(R.id.tv_rank_title, 3);
    sViewsWithIds.put(R.id.iv_rank_bg_01, 4);
    sViewsWithIds.put(R.id.iv_rank_01, 5);
    sViewsWithIds.put(R.id.iv_rank_bg_03, 6);
    sViewsWithIds.put(R.id.iv_rank_03, 7);
    sViewsWithIds.put(R.id.iv_rank_bg_02, 8);
    sViewsWithIds.put(R.id.iv_rank_02, 9);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  public GiftWallRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GiftWallRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base constructor's parameter order, so slot numbers jump around (2,
    // 5, 9, 7, ...). Each cast must match the type at that slot, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.dratavan.cutesound.ui.stackviewpager.ViewPagerSkip) bindings[1]
        );
    // The root is kept in this class, not the base class. Its tag is cleared before setRootTag
    // links it to this binding.
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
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
    // Returns true for every id even though nothing is stored.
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
    // Clearing under the lock makes hasPendingBindings false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

}
