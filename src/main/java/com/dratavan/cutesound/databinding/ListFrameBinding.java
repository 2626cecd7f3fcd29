/*
 * Binding that the data binding runtime creates for the fragment_family_rooms layout: it finds
 * each view of RecyclerBinding2 by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * Wraps one RecyclerView and binds no expressions, so executeBindings has nothing to set.
 */
public class ListFrameBinding extends RecyclerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * -1 marks every bit until the constructor's invalidateAll sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root and RecyclerView; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with id recycler_view is not a RecyclerView, this cast throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // Puts this binding in the root's tag, where DataBindingUtil.getBinding reads it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // False for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
