/*
 * Wraps a rank row layout that has no bound variables. The constructor only resolves its ten views
 * into ProgressItemBinding and clears the root's tag. The dirty flag exists only so
 * hasPendingBindings and invalidateAll answer like they do for the other bindings. executeBindings
 * does no view work and just resets the flag.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public class RankItemBinding2 extends ProgressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is listed here because none of them takes a bound value; only the root at
     * slot 0 is found without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_rank, 1);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_rank, 2);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_head_wear, 4);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_nick, 5);
        sViewsWithIds.put(com.tiaopi.live.R.id.pb_score, 6);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_score, 7);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_call, 8);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_win, 9);
    }


    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x1, the only
     * bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public RankItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RankItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((CircleImageView) bindings[3]),
                ((ImageView) bindings[4]),
                ((ImageView) bindings[1]),
                ((ImageView) bindings[9]),
                ((ProgressBar) bindings[6]),
                ((RelativeLayout) bindings[0]),
                ((TextView) bindings[8]),
                ((TextView) bindings[5]),
                ((TextView) bindings[2]),
                ((TextView) bindings[7]));
        // Only the root is reset; the other views are found by id and keep their tags.
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for everything, since there is nothing finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound variables; only the dirty state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
