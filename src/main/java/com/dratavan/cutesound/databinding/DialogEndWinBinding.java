/*
 * Binding that the data binding runtime creates for the dialog_end_win layout: it finds each view
 * of ClickableHeaderBinding by its id and keeps the variables that its setters receive.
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
 * Concrete binding for ClickableHeaderBinding with no observed fields; bit 0x1 marks a new click
 * handler and 0x2 a full invalidation.
 */
public class DialogEndWinBinding extends ClickableHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 3 go to the superclass constructor, and slot 4 is the
        // view that takes the handler.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.close_view, 3);
        sViewsWithIds.put(R.id.ll_winer_dialog, 4);
    }

    /**
     * Held here because the superclass constructor takes only slots 1 to 3.
     */
    @NonNull
    private final View mboundView4;
    private long mDirtyFlags = -1L;
    /**
     * Declared in this class; setClickHandler writes it and executeBindings reads it.
     */
    private View.OnClickListener mClickHandler;

    public DialogEndWinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogEndWinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView4 = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Always false: the handler is set only through setClickHandler.
        return false;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Example: 0x2 after construction turns into 0x3, and the next pass clears it to 0.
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
            // Reset under the lock, so a handler set during the pass leaves a bit for the next
            // one.
            mDirtyFlags = 0;
        }
        // Either bit rebinds, so the first pass attaches the current handler even before
        // setClickHandler is called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setOnClickListener(mClickHandler);
        }
    }
}
