/*
 * Maps a two-view hot-room list (a RecyclerView inside a SwipeRefreshLayout that is the root) onto
 * the fields of SwipeListBinding4. setVariable accepts id 20 and routes it to setClickListener.
 * executeBindings only clears the dirty flags, so nothing is pushed into the views here, and the
 * list and refresh state must be driven through the exposed fields.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * 列表：热门
 */
public class HotRoomBinding2 extends SwipeListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is found by id (slot 1); the root at slot 0 is found by its layout
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_person_hot_room, 1);
    }

    public HotRoomBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Fills a 2-slot array (indices 0–1) from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotRoomBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The root SwipeRefreshLayout is handed to the parent as its swipeRefresh field rather
        // than held here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to find the root refresh layout.
        this.swipeRefresh.setTag(null);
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
            // 0x2 is the full-invalidation bit; the pass it triggers only resets the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 returns true and goes to setClickListener; every other id returns false.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setClickListener(View.OnClickListener ClickListener) {
    }

    @Override
    protected void executeBindings() {
        // No view is updated; zeroing the flags is what ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
