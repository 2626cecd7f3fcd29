/*
 * Wires a family card layout to RoundedImageItemBinding by mapping six view ids to slots and
 * passing the found views to the superclass. The root FrameLayout at slot 0 becomes flRoot. The
 * layout declares no variables, so executeBindings only resets the dirty flags and nothing is
 * written to the views here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class MyFamilyBinding2 extends RoundedImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_family_title, 1);
        sViewsWithIds.put(R.id.ll_my_family, 2);
        sViewsWithIds.put(R.id.iv_family_cover, 3);
        sViewsWithIds.put(R.id.tv_family_name, 4);
        sViewsWithIds.put(R.id.tv_family_id, 5);
        sViewsWithIds.put(R.id.tv_family_member_count, 6);
    }

    public MyFamilyBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyFamilyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is handed to the superclass as bindings[0] instead of being kept in a local
        // field, which is why its tag is cleared through flRoot below.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // flRoot is assigned by the super(...) call, so clearing its tag must follow that call.
        this.layoutFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, a binding pass only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout's single flag bit, 0x1, serves as its invalidate-all marker, whereas the
            // one-variable layouts here use 0x2.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates whether there are dirty flags whose bindings have not been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable setter; this layout has no variables.
     * @param variableId id of the variable
     * @param variable variable value
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
