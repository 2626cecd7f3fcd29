/*
 * Binding for the dialog_blind_date_join_list layout with the views that its screen reads, each
 * found by id.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class DialogBlindDateJoinListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids fill slots 1 to 6 after the root, which gives the array size of 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.gender_group, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.join_list, 5);
        sViewsWithIds.put(R.id.title_text, 6);
    }

    /**
     * Public final views read directly by the screen; each is assigned once in the constructor
     * from its slot in the bindings array.
     */
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.RadioGroup genderGroup;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView joinList;
    @NonNull
    public final android.widget.TextView titleText;

    private long mDirtyFlags = -1L;
    /**
     * Set by setClickListener, which marks bit 0x1.
     */
    private View.OnClickListener mClickListener;

    @NonNull
    public static DialogBlindDateJoinListBinding bind(@NonNull View view) {
        // Uses the default component and this layout id; the library returns the binding already
        // tagged on the view or creates one, and the cast assumes the view was inflated from this
        // layout.
        return (DialogBlindDateJoinListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_blind_date_join_list);
    }

    public DialogBlindDateJoinListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBlindDateJoinListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the view assignments below must use the
        // same slot numbers as sViewsWithIds.
        super(bindingComponent, root, 0);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.emptyText = (android.widget.TextView) bindings[2];
        this.genderGroup = (android.widget.RadioGroup) bindings[3];
        this.hintText = (android.widget.TextView) bindings[4];
        this.joinList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.titleText = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the listener bit 0x1, so it stands for a full rebind.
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
        // Returns false for every id; the listener is set through setClickListener.
        return false;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Marks the listener dirty under the lock and then schedules a rebind.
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
            // Clears the flags; no view receives mClickListener in this method.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
