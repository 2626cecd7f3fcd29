/*
 * Binds a form layout with a title, two edit fields, a recycler view and two action texts, and
 * routes one click listener to the apply and cancel texts. Views are mapped into an array of 10
 * and handed to EditFormBinding3, while the root is kept here. setClickListener, or setVariable
 * with id 20, stores the listener, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * takes the flags under the lock and, when bit 0x1 or the full-refresh bit 0x2 is set, puts the
 * listener on both texts.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class FamilyApplyBindingImpl extends EditFormBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Slots 3 to 9 are found by these IDs. Slots 0 to 2, the root and the two action texts,
        // come from their tags, and all stay below the count of 10.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.apply_title, 3);
        sViewIds.put(R.id.edit_apply, 4);
        sViewIds.put(R.id.has_text_size, 5);
        sViewIds.put(R.id.text1, 6);
        sViewIds.put(R.id.edit_apply_person_number, 7);
        sViewIds.put(R.id.text2, 8);
        sViewIds.put(R.id.rv_image, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FamilyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    private FamilyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        // The apply, cancel and root tags were only needed for mapping and are cleared once each
        // view is held.
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // This overwrites with 0x2, the full-refresh bit, which the 0x3 mask in
            // executeBindings covers, so the first pass sets the listener even while it is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The bit is set under the lock so a concurrent reset in executeBindings cannot lose
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen together, so a setter running after this keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener javaLangObjectComponentClickListener = clickListener;
        // Example: after only setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero. A null
        // listener is passed through too, replacing any earlier one on both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView2.setOnClickListener(javaLangObjectComponentClickListener);
            this.textView3.setOnClickListener(javaLangObjectComponentClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the variable id of the click listener
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
