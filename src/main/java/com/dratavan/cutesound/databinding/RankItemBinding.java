/*
 * Attaches a rank row layout to the view fields declared by UserCardBinding2 and binds no data.
 * All eleven child views are located by id and passed to the parent constructor. invalidateAll and
 * executeBindings only manage the dirty flag, so the row's content must be set through the
 * inherited view fields by other code.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class RankItemBinding extends UserCardBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each child view is mapped by id to slots 1 through 11. With no bound expressions, id lookup is
   * the only way mapBindings finds them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_bg_item_rank, 1);
    sViewsWithIds.put(R.id.tv_room_rank_num, 2);
    sViewsWithIds.put(R.id.img_avatar_bg, 3);
    sViewsWithIds.put(R.id.avatar_view, 4);
    sViewsWithIds.put(R.id.tags_view_name, 5);
    sViewsWithIds.put(R.id.tags_view_level, 6);
    sViewsWithIds.put(R.id.view3, 7);
    sViewsWithIds.put(R.id.tv_a, 8);
    sViewsWithIds.put(R.id.tv_amount, 9);
    sViewsWithIds.put(R.id.tv_mine_ranking, 10);
    sViewsWithIds.put(R.id.tags_view_name_new, 11);
  }

  // views
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1;


  public RankItemBinding(DataBindingComponent bindingComponent, View root) {
    // 12 slots: the root ConstraintLayout at 0 and the eleven id-mapped views at 1 to 11.
    this(bindingComponent, root, ViewDataBinding
    .mapBindings(bindingComponent, root,
        12
        , sIncludes
        , sViewsWithIds
    ));
  }

  private RankItemBinding(DataBindingComponent bindingComponent, View root
  , Object[] bindings) {
    // The argument order must follow the parent constructor. For example bindings[4] is the avatar
    // CircleImageView and bindings[7] is the plain View.
    super(bindingComponent, root, 0
        , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[6]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[5]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    // Only the root has a binding tag to clear. The children were found by id.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables only one bit exists, so 0x1 is the whole "rebind everything" mask.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This stays true from construction until the first executeBindings pass has cleared the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // no bound variables; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
