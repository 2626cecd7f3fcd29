/*
 * Holds a dialog layout's views: a player view, a text view and an image view, found by id in one
 * pass over the root. The layout binds no variables, so the dirty-flag cycle only sets and clears
 * its single bit.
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

public class PlayerDialogBinding extends PlayerDialogBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mRootLayout;

  static {
    // The three id-mapped views take slots 1 to 3 and the root takes slot 0, so mapBindings is
    // asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_delete, 2);
    sViewsWithIds.put(R.id.player_view, 3);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  public PlayerDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PlayerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Each cast must match the view type at its
    // slot.
    super(bindingComponent, root, 0
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and setting it keeps hasPendingBindings true until
        // executeBindings clears it.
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
    // Returns true for every id without storing the value.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

}
