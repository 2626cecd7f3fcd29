/*
 * Binding that the data binding runtime creates for the dialog_user_manage layout: it finds each
 * view of CardListBinding by its id and keeps the variables that its setters receive.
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
 * Passes slots 1 to 4 to CardListBinding and keeps slot 5 here only so the click listener can be
 * set on it.
 */
public class DialogUserManageBinding extends CardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor and the count of 6 given to
        // mapBindings.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.top_card, 2);
        sViewsWithIds.put(R.id.bottom_card, 3);
        sViewsWithIds.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.cv_cancel, 5);
    }

    /**
     * Clickable view held only by this class; its listener is set in executeBindings.
     */
    @NonNull
    private final View mboundView5;
    /**
     * Bit 0x1 means a new listener and bit 0x2 a full rebind; the -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogUserManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at index 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogUserManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which fits onFieldChange returning false. Each cast
        // must match the layout's view type, or ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView5 = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and this binding is stored as the root tag, so it can
        // be looked up from the root view.
        setRootTag(root);
        // Schedules the first pass, so the view gets whatever listener is held by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 bit harmlessly, since 0x1 and 0x2 are tested
            // together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or a listener change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is settable by id, so any id returns false.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // OR keeps a pending full rebind: flags 0x2 become 0x3, and either way the listener is
            // reapplied.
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
            // Swapped under the setters' lock, so a listener set during this step still leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Flags 0x1, 0x2 or 0x3 set the current listener on the view; 0 leaves it unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setOnClickListener(mClickListener);
        }
    }
}
