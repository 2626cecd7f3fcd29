/*
 * Concrete binding for a titled status list. mapBindings fills eight slots: the root at 0, three
 * views at 1 to 3 that have no id entry, and four views listed by id at 4 to 7; the private
 * constructor passes them to StatusListBinding2. Its one applied variable is a click listener.
 * setClickListener stores it and flags a rebind, and executeBindings attaches it to backIcon,
 * moreIcon and emptyIcon. Dirty flags, guarded by synchronized blocks, link the setters to
 * executeBindings.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.xchat_android_core.BR;

public class TitleStatusListBinding extends StatusListBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
      // Only four views need an id entry; slots 1 to 3 are absent from this table, so mapBindings
      // fills them from the layout itself.
      viewsWithIds.put(R.id.cl_title_bar, 4);
      viewsWithIds.put(R.id.tv_title, 5);
      viewsWithIds.put(R.id.status_layout, 6);
      viewsWithIds.put(R.id.recycler_view, 7);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this with 0x4.
   */
  private long dirtyFlags = -1L;

  public TitleStatusListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private TitleStatusListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[7]
        , (StatusLayout) bindings[6]
        , (TextView) bindings[5]
        );
    // Clears the tags on the root and the three icon views once their references are held.
    this.rootLayout.setTag(null);
    this.backIcon.setTag(null);
    this.moreIcon.setTag(null);
    this.emptyIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unrecognised ids fall through to false, which tells the caller that this binding has no such
    // variable.
    switch (variableId) {
      case 110 : {
        // The cast throws ClassCastException if the value is not a BaseViewModel.
        setViewModel((BaseViewModel) variable);
        return true;
      }
      case 20 : {
        setClickListener((View.OnClickListener) variable);
        return true;
      }
      default:
    }
    return false;
  }

  public void setViewModel(BaseViewModel ViewModel) {
  }

  /**
   * The field is set before the flag and the rebind request, so the following executeBindings pass
   * always reads the new listener.
   */
  public void setClickListener(View.OnClickListener ClickListener) {
      mClickListener = ClickListener;
    synchronized (this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock; a setter that runs during the pass sets its bit
    // again and triggers another pass, so the change is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // 0x1: click listener changed, 0x4: full rebind
    if ((dirtyFlags & 0x5L) != 0) {
        this.backIcon.setOnClickListener(clickListener);
        this.moreIcon.setOnClickListener(clickListener);
        this.emptyIcon.setOnClickListener(clickListener);
    }
  }
}
