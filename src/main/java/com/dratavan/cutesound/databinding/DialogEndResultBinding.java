/*
 * Binding that the data binding runtime creates for the dialog_end_result layout: it finds each
 * view of PkResultDialogBinding by its id and keeps the variables that its setters receive.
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
 * Concrete binding for PkResultDialogBinding with no observed fields; bit 0x1 marks a new click
 * listener and 0x2 a full invalidation.
 */
public class DialogEndResultBinding extends PkResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 18 are cast for the superclass constructor, and the casts
        // below depend on exactly this order.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.left_panel, 3);
        sViewsWithIds.put(R.id.right_panel, 4);
        sViewsWithIds.put(R.id.avatar_frame, 5);
        sViewsWithIds.put(R.id.left_list, 6);
        sViewsWithIds.put(R.id.left_progress, 7);
        sViewsWithIds.put(R.id.right_progress, 8);
        sViewsWithIds.put(R.id.right_list, 9);
        sViewsWithIds.put(R.id.left_name, 10);
        sViewsWithIds.put(R.id.left_score, 11);
        sViewsWithIds.put(R.id.result_text, 12);
        sViewsWithIds.put(R.id.right_name, 13);
        sViewsWithIds.put(R.id.right_score, 14);
        sViewsWithIds.put(R.id.time_text, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.tv_pk_result_close, 17);
        sViewsWithIds.put(R.id.tv_pk_result_mini, 18);
    }

    /**
     * Slots 17 and 18 also go to the superclass; these private references are the ones
     * executeBindings attaches the listener to.
     */
    @NonNull
    private final View mboundView17;
    @NonNull
    private final View mboundView18;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Declared in this class and written by setClickListener; executeBindings reads it from here.
     */
    private View.OnClickListener mClickListener;

    public DialogEndResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers the root plus the eighteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DialogEndResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]
        );
        this.mboundView17 = (View) bindings[17];
        this.mboundView18 = (View) bindings[18];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the current listener to slots 17 and 18.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending listener bit is folded into the full rebind.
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
        // Always false: the listener is set only through setClickListener, not by variable id.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Example: 0x2 after construction becomes 0x3 once a listener is set, then 0 after the
            // pass.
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
            // Reset under the lock, so a listener set during the pass leaves a bit for the next
            // one.
            mDirtyFlags = 0;
        }
        // Either bit triggers the rebind, and the two views always receive the same listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView17.setOnClickListener(mClickListener);
            this.mboundView18.setOnClickListener(mClickListener);
        }
    }
}
