/*
 * Binds a room ranking row that has no data variables. It maps eleven id-only views and the root
 * into a 12-slot array and passes them to RoomInfoItemBinding. After that it only does the
 * dirty-flag bookkeeping. executeBindings writes no view, so the views keep whatever content the
 * layout or other callers give them.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class RoomRankItemBinding extends RoomInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to array slots 1 through 11; slot 0 is the root, which mapBindings fills from
        // the tag on the layout's root view.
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
    @NonNull
    private final ConstraintLayout rootLayout;

    public RoomRankItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RoomRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: slot 4 (avatar_view) goes
        // first and slot 1 (img_bg_item_rank) third. The casts must follow the parent's signature,
        // not the numbering.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.RectRoundImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[6]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[5]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag here; it is cleared before setRootTag attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 is the invalidate bit; with no variables, it is the only bit
            // ever set after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true right after construction or invalidateAll, until executeBindings clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
