/*
 * Holds the views of a room rank row (avatar, background images, tag views, amount and ranking
 * texts) with no data bound to them. setVariable accepts every id and discards the value, so no
 * variable can change these views through this binding. invalidateAll marks bit 0x1, and
 * executeBindings only clears it; the views are reachable through the base class fields.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ItemRoomRankBinding extends UserCardBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All eleven child views are found by id into slots 1 to 11, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemRoomRankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRoomRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order, and each
        // is cast to the type expected at that position.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[4]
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id and ignores the value, so a true result does not mean
            // anything was bound.
            return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The room rank row binds neither variable of UserCardBinding, so there is nothing to set.
    @Override
    public void setUserInfo(@androidx.annotation.Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener) {
    }
}
