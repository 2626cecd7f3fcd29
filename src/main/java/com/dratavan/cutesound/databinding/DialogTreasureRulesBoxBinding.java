/*
 * Binding that the data binding runtime creates for the dialog_treasure_rules_box layout: it finds
 * each view of ClickableImagesBinding by its id and keeps the variables that its setters receive.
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
 * Gives slot 1 to ClickableImagesBinding and keeps slot 2 here only so the click listener can be
 * set on it.
 */
public class DialogTreasureRulesBoxBinding extends ClickableImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts in the private constructor and the count of 3 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.right_icon, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    /**
     * The only view whose listener this class sets, in executeBindings.
     */
    @NonNull
    private final View mboundView2;
    /**
     * 0x1 marks a changed listener and 0x2 a full rebind; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public DialogTreasureRulesBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0, then the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogTreasureRulesBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The cast must match the layout's view type, or
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView2 = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; losing a pending 0x1 bit does no harm because the rebind
            // test covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or a setClickListener call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false; the listener is passed only through setClickListener.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // OR preserves a pending 0x2 bit, so flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Read and cleared under the setters' lock, so a listener set during the swap is
            // applied on the next pass.
            mDirtyFlags = 0;
        }
        // Either bit reapplies the listener; flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(mClickListener);
        }
    }
}
