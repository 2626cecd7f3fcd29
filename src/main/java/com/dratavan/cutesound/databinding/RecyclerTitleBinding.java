/*
 * Binds a screen made of a title bar above a RecyclerView, inside a root LinearLayout. Both child
 * views are located by id and handed to the parent constructor. No variables or observable fields
 * are involved, so a rebind only clears the dirty flag, and hasPendingBindings is true only until
 * that first pass runs.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;

public class RecyclerTitleBinding extends RecyclerTitleBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root takes slot 0, so the two id-located views use slots 1 and 2.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public RecyclerTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the title bar and the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects the RecyclerView before the TitleBar, the reverse of slot order, so slot
    // 2 is passed first.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TitleBar) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared once mapping is done, then setRootTag stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests an initial rebind. Its only effect is clearing the flag, which ends the pending
    // state reported by hasPendingBindings.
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
    boolean variableSet = true;
    // No variable ids are handled here. This method always returns true regardless of the id or
    // value passed.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass: there are no view values to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
