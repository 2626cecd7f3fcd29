/*
 * Wraps a 9-slot layout in a binding object that binds no expressions: a root LinearLayout and
 * eight child views found by id. The constructor passes the children to the superclass, keeps the
 * root and calls invalidateAll. executeBindings only resets the dirty flag that call set, so
 * hasPendingBindings turns false after the first pass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;

public class NameplateBinding extends ChatListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // All eight children come from this table in slots 1 to 8; slot 0 is the root, so
        // mapBindings is given size 9.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ll_single_nameplate, 2);
        sViewsWithIds.put(R.id.nameplate_image, 3);
        sViewsWithIds.put(R.id.ll_multiple_nameplate, 4);
        sViewsWithIds.put(R.id.rv_nameplate_list, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tv_make_nameplate, 8);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, so the binding reports pending work until executeBindings resets it.
     */
    private long mDirtyFlags = -1L;

    public NameplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; any id returns true.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used, and the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private NameplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The argument order must match the superclass constructor, because each slot is cast to
        // the view type expected at that position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, held here because the superclass takes only the eight children.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed above is 0), so no field change
        // can trigger a rebind.
        return false;
    }
}
