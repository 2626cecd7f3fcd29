/*
 * Binds a screen made of a title bar and a ViewPager, located through mapBindings with three
 * slots. It accepts the position and click listener variables but binds neither, so
 * executeBindings only clears the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class ViewPagerActivityBinding extends TitleBarPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ViewPagerActivityBinding(final DataBindingComponent bindingComponent,
                                  final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewPagerActivityBinding(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TitleBar) bindings[1]
        , (ViewPager) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // 0x4 is the only bit set after construction, and executeBindings never checks which bits
      // are set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for ids 103 and 20 even though both setters are empty, so callers see the
    // variable as accepted; a value of the wrong type throws ClassCastException at the cast.
    if (BR.type == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.click == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Not bound to any view in this layout.
  public void setPosition(Integer position) {
  }

  // Not bound to any view in this layout.
  public void setClickListener(View.OnClickListener clickListener) {
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock is the whole pass, since no view depends on either variable.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
