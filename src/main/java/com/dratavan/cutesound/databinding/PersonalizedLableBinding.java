/*
 * Binding that the data binding runtime creates for the item_personalized_lable layout: it finds
 * each view of LabelItemBinding2 by its id and shows the label's name in its text view.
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
 * Fills LabelItemBinding2's single text view and binds one LabelBean; bit 0x1 marks a new label,
 * 0x2 a full rebind, and executeBindings acts on either.
 */
public class PersonalizedLableBinding extends LabelItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_view takes slot 1, which the constructor casts to TextView; mapBindings is sized 2
        // for it plus the root at slot 0.
        sViewsWithIds.put(R.id.text_view, 1);
    }

    private long mDirtyFlags = -1L;
    /**
     * Held as a plain reference, so a name changed inside the LabelBean later is not picked up
     * unless setPersonLabelItem is called again.
     */
    private com.dratavan.xchat_android_core.user.bean.LabelBean mPersonLabelItem;

    public PersonalizedLableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PersonalizedLableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 so a full rebind is told apart from the label bit 0x1, while the 0x3 mask
            // in executeBindings still catches it.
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
        // Any other id returns false; a value under this id that is not a LabelBean throws
        // ClassCastException at the cast.
        if (BR.personLabelItem == variableId) {
            setPersonLabelItem((com.dratavan.xchat_android_core.user.bean.LabelBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonLabelItem(@Nullable com.dratavan.xchat_android_core.user.bean.LabelBean personLabelItem) {
        this.mPersonLabelItem = personLabelItem;
        synchronized (this) {
            // ORing keeps a pending 0x2, so a setter call right after construction still ends in a
            // single pass covering both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personLabelItem);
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
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.LabelBean personLabelItem = mPersonLabelItem;
        java.lang.String personLabelItemName = null;

        // With flags 0x1, 0x2 or 0x3 the masked value is nonzero and the name is read again; a
        // null item leaves the name null, which is still passed to the text view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (personLabelItem != null) {
                // read personLabelItem.name
                personLabelItemName = personLabelItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, personLabelItemName);
        }
    }
}
