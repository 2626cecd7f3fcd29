/*
 * Attaches the rich rank row layout to the view fields declared by UserDetailBinding without
 * binding any data. Thirteen child views are located by id and handed to the parent constructor.
 * The dirty flag only tracks whether the framework's first pass has run, and the row's content
 * must be set through the inherited view fields.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class RichRankItemBinding extends UserDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each child id is mapped to slots 1 through 13. Compared with RankItemBinding it adds the
   * tv_a_rich and tv_mine_ranking_rich text views.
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
    sViewsWithIds.put(R.id.tv_a_rich, 9);
    sViewsWithIds.put(R.id.tv_amount, 10);
    sViewsWithIds.put(R.id.tv_mine_ranking, 11);
    sViewsWithIds.put(R.id.tv_mine_ranking_rich, 12);
    sViewsWithIds.put(R.id.tags_view_name_new, 13);
  }

  // views
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1;


  public RichRankItemBinding(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root at 0 and the thirteen id-mapped children.
    this(bindingComponent, root, ViewDataBinding
    .mapBindings(bindingComponent, root,
        14
        , sIncludes
        , sViewsWithIds
    ));
  }

  private RichRankItemBinding(DataBindingComponent bindingComponent, View root
  , Object[] bindings) {
    // The argument order must match the parent constructor. bindings[13] is the third TagsView and
    // the five TextViews occupy slots 8 to 12.
    super(bindingComponent, root, 0
        , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[6]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[5]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    // Only the root's binding tag is cleared, because every child was found by id.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single 0x1 bit covers everything, since there is no variable to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This reports true until the first executeBindings pass resets the flag.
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
