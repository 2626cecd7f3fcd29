/*
 * Connects a layout made of a linear root and one recycler view; no variable is tied to any view.
 * The constructor maps two slots, clears the root's tag and schedules one pass. setVariable
 * accepts the view model id, but the setter keeps nothing, so executeBindings does no work beyond
 * clearing the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.BR;

public class RecyclerListBinding4 extends RecyclerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only bit 1 (0x2), set by invalidateAll, is ever used. The flags stay nonzero until the first
     * executeBindings, so hasPendingBindings reports true until then.
     */
    private long mDirtyFlags = -1L;

    public RecyclerListBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding4(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 110 returns true even though the value is dropped; a value that is not a
        // BaseListViewModel still fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds nothing from the view model, so the value is ignored.
    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the only effect, and it ends the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
