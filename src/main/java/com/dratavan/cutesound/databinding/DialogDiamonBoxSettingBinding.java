/*
 * Binding that the data binding runtime creates for the dialog_diamon_box_setting layout: it finds
 * each view of SwitchSettingsBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class DialogDiamonBoxSettingBinding extends SwitchSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_switch, 1);
        sViewsWithIds.put(R.id.second_switch, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        // iv_close_dialog takes slot 4 but is not passed to the parent; it is kept here as
        // mboundView4.
        sViewsWithIds.put(R.id.iv_close_dialog, 4);
    }

    /**
     * The view in slot 4, which receives the click listener in executeBindings.
     */
    @NonNull
    private final View mboundView4;
    private long mDirtyFlags = -1L;
    /**
     * Stored by setSelectedIndex with bit 0x2.
     */
    private Integer mSelectedIndex;

    public DialogDiamonBoxSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogDiamonBoxSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to SwitchSettingsBinding as two switches and an icon, in slot order.
        super(bindingComponent, root, 0
                , (android.widget.Switch) bindings[1]
                , (android.widget.Switch) bindings[2]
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
            // 0x4 sits above the listener bit 0x1 and the selected-index bit 0x2, and marks
            // everything dirty.
            mDirtyFlags = 0x4L;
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
        // Returns false for every id; values come in through the typed setters.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // mClickListener is not declared here and comes from SwitchSettingsBinding.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable Integer selectedIndex) {
        // Stores the index under bit 0x2 and requests a rebind.
        this.mSelectedIndex = selectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Clearing under the lock means a setter called during this pass sets a fresh bit for
            // the next one.
            mDirtyFlags = 0;
        }
        // 0x5 is the listener bit 0x1 plus the invalidate bit 0x4: setSelectedIndex alone leaves
        // 0x2, and 0x2 & 0x5 is 0, so the listener is not applied again, while setClickListener
        // gives 0x1 and it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes any click handler from the view.
            this.mboundView4.setOnClickListener(mClickListener);
        }
    }
}
