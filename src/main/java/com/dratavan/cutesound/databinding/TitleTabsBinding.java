/*
 * Binds a layout with a TitleBar, a SlidingTabLayout and a ViewPager under a LinearLayout root.
 * The public constructor finds the views through mapBindings, and the private one casts them into
 * the TabLayoutBinding3 fields. With no variables or observed fields, executeBindings only clears
 * the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;

public class TitleTabsBinding extends TabLayoutBinding3 {

  private static final ViewDataBinding.IncludedLayouts emptyHolder = null;

  /**
   * Gives each layout id its bindings-array slot: 1 for the title bar, 2 for the tabs, 3 for the
   * pager. Slot 0 has no id entry here and is cast to the root LinearLayout.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.title_bar, 1);
    viewIdMap.put(R.id.tab_layout, 2);
    viewIdMap.put(R.id.viewpager, 3);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports true from the start until executeBindings
   * clears the flags.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public TitleTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, emptyHolder, viewIdMap));
  }

  private TitleTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SlidingTabLayout) bindings[2], (TitleBar) bindings[1], (ViewPager) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // Runs after every field is set, so the requested rebind sees a complete binding.
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: localFieldCount is 0, so no observable field can report a change.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
