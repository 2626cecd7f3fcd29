/*
 * Wires a plate-info layout whose seven views are all handed to the PlateInfoBinding superclass,
 * with no expressions to evaluate. Only the root ConstraintLayout carries a binding tag; the other
 * six views are found through the R.id-to-index table. setPlateInfo only stores the MyPlateInfo in
 * the inherited field, and executeBindings only clears the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.BR;

public class PlateInfoBinding2 extends PlateInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
     * mapBindings is asked for seven slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_plate, 1);
        viewsWithIds.put(R.id.iv_line, 2);
        viewsWithIds.put(R.id.tv_plate_name, 3);
        viewsWithIds.put(R.id.iv_edit_btn, 4);
        viewsWithIds.put(R.id.tv_remain_time, 5);
        viewsWithIds.put(R.id.tv_btn, 6);
    }

    public PlateInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private PlateInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass constructor's parameter order, not slot order; for
        // example, bindings[4] is the view with id iv_edit_btn, passed third as editButton.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag defined, and it marks the binding as needing one pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 73 is the only one accepted; any other id returns false.
        if (BR.plateInfo == variableId) {

            setPlateInfo((MyPlateInfo) variable);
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


    public void setPlateInfo(MyPlateInfo plateInfo) {
        this.plateInfo = plateInfo;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are read, so the pass consists solely of clearing the pending flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
