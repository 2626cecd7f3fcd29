/*
 * Holds a constraint layout root with a name text and three image views for an ingot result
 * layout, but binds no data into them. setResult accepts the response bean and drops it, so the
 * views keep whatever the layout or other code puts there. The dirty mask only marks the first
 * pass, and executeBindings clears it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.xchat_android_core.BR;

public class OpenIngotResultBinding extends IconTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit mask of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    static {
        // Maps the four ids to slots 1 to 4, with the root at slot 0.
        viewsWithIds.put(R.id.item_name, 1);
        viewsWithIds.put(R.id.bttom_view, 2);
        viewsWithIds.put(R.id.ingot_prize_src, 3);
        viewsWithIds.put(R.id.tip, 4);
    }

    public OpenIngotResultBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 76 is accepted and reported as set, though setResult ignores the value.
        if (BR.prizeItemVoListBean == variableId) {
            setResult((OpenIngotResponseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // 0x2 is the only bit this binding ever uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private OpenIngotResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 1 and 4 reach the base constructor in that order, which must match its
        // parameter order. There are no observable slots.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is applied; clearing the mask ends the pending state.
            mDirtyFlags = 0L;
        }
    }

    /**
     * The body is empty, so the response bean is not stored.
     */
    public void setResult(OpenIngotResponseBean Result) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
