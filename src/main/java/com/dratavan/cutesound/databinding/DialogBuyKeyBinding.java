/*
 * Binds the buy-key dialog, whose only variable is one click listener shared by the add, reduce,
 * number field, buy and cancel views. setClickListener stores the listener, sets bit 1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock, and when bit 1 or
 * the full-invalidation bit 2 is set it attaches that same listener to all five views. The text
 * views in slots 6 to 9 are only located; nothing is bound into them.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.colorcardview.CardView;
import com.dratavan.xchat_android_core.BR;

public class DialogBuyKeyBinding extends InputDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 hold views found by id alone; slots 1 to 5 are the listener targets, and
        // slot 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_buy_key, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_price_text, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
    }

    @NonNull
    private final CardView mboundView0;
    /**
     * Bit 1 means the click listener changed and bit 2 means everything is invalid; the
     * constructor's invalidateAll replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1;

    public DialogBuyKeyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogBuyKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[1], (EditText) bindings[2], (SuperTextView) bindings[5],
                (SuperTextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[8]);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.inputEdit.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass attaches the listener, or null if none has been set yet.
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
        // Only variable id 20 is accepted; a value of another type passed with that id fails on
        // the cast.
        if (BR.click == variableId) {
            setClickListener((OnClickListener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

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
            // Taking and zeroing the bits together means a listener set during binding leaves bit
            // 1 for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.mClickListener;
        // Mask 3 covers both bits. The listener receives the clicked view, which is how it tells
        // the five views apart, and a null listener removes click handling from all of them.
        if ((dirtyFlags & 3) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.inputEdit.setOnClickListener(clickListener);
            this.contentText.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
        }
    }
}
