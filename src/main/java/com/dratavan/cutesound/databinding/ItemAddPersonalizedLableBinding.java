/*
 * Binding that the data binding runtime creates for the item_add_personalized_lable layout: it
 * finds each view of LabelItemBinding by its id and shows the name of the label group that
 * setPersonLabel receives.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * The views come from LabelItemBinding, and so does the mLabel field that setPersonLabel writes.
 */
public class ItemAddPersonalizedLableBinding extends LabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the four ids take slots 1 to 4, which is why mapBindings is given
        // a size of 5.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.rv_labels, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    /**
     * Bit 0x1 marks a new label and bit 0x2 a full invalidate. The initial -1 sets every bit until
     * the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAddPersonalizedLableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAddPersonalizedLableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the LabelItemBinding constructor order: icon, list, name, then
        // description.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass. No label is set yet, so tvName gets null text.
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
        // Only BR.personLabel is accepted; any other id returns false so the caller knows the
        // value was ignored.
        boolean variableSet = true;
        if (BR.personLabel == variableId) {
            setPersonLabel((com.dratavan.xchat_android_core.user.bean.LabelBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonLabel(@Nullable com.dratavan.xchat_android_core.user.bean.LabelBean personLabel) {
        // Writes the inherited mLabel, so code that holds the LabelItemBinding type reads the same
        // object.
        this.mLabel = personLabel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personLabel);
        // Schedules a pass instead of binding now. The views change only when the pass runs or
        // when executePendingBindings is called.
        super.requestRebind();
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
            // The snapshot and reset happen under the lock, so a setter that runs concurrently
            // re-marks the binding dirty for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only tvName is written: it gets the label's name, or null when no label is set. The
            // other three views are not touched in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mLabel != null ? mLabel.getName() : null);
        }
    }
}
