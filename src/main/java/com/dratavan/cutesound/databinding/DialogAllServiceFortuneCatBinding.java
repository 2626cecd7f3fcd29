/*
 * Binding that the data binding runtime creates for the dialog_all_service_fortune_cat layout: it
 * finds each view of NobleGiftBinding2 by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class DialogAllServiceFortuneCatBinding extends NobleGiftBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3 after the root, which makes the array size of 4 below.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.frame_view, 2);
        sViewsWithIds.put(R.id.anim_view, 3);
    }

    private long mDirtyFlags = -1L;
    /**
     * Stored by setGiftData together with the dirty bit 0x1.
     */
    private com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean mGiftData;

    public DialogAllServiceFortuneCatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogAllServiceFortuneCatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the icon, the frame and the SVGA animation views in the same order
        // as their slots.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the gift data bit 0x1 and marks everything dirty.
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
        // Returns false for any id; gift data comes in only through setGiftData.
        return false;
    }

    @Override
    public void setGiftData(@Nullable com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData) {
        this.mGiftData = giftData;
        synchronized (this) {
            // Setting the bit under the lock keeps it from racing with the snapshot-and-clear in
            // executeBindings.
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
        // Clears the flags, but no view is updated from the gift data in this method, so
        // setGiftData only marks the binding as pending.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
