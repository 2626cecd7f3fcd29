/*
 * Binds the key box layout: one click listener variable is attached to ivClose, ivKeyBox, ivOpen,
 * tvBuyKey and tvRule. The key list and the two key count texts are only located by id and get no
 * bound values. setClickListener stores the listener under bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when bit 1 or the
 * full-invalidation bit 2 is set, attaches that listener to all five views.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class KeyBoxBinding extends ListHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 8 are found by id alone, slots 1 to 5 are the listener targets, and slot 0 is
        // the FrameLayout root.
        sViewsWithIds.put(R.id.rv_key_list, 6);
        sViewsWithIds.put(R.id.tv_box_key, 7);
        sViewsWithIds.put(R.id.tv_box_key_num, 8);
    }

    @NonNull
    private final FrameLayout mRootLayout;

    /**
     * Bit 1 marks a changed listener and bit 2 a full invalidation; -1 becomes 2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public KeyBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KeyBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the inflated layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[2]);
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.moreImage.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 20 is handled; other ids return false and leave the bits untouched.
        if (BR.click == variableId) {
            setClickListener((OnClickListener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.mClickListener;
        // Mask 3 covers both bits, so the listener is attached on the first pass and again after
        // every setClickListener call.
        if ((dirtyFlags & 3) != 0) {
            this.backImage.setOnClickListener(clickListener);
            this.shareImage.setOnClickListener(clickListener);
            this.moreImage.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
}
