/*
 * Binding that the data binding runtime creates for the item_turntable_gift layout: it finds each
 * view of TurntableBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * The prize icon and name views live in the TurntableBinding fields that the super constructor
 * receives.
 */
public class ItemTurntableGiftBinding extends TurntableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // prize_icon goes to slot 1 and prize_name to slot 2; these numbers fix the cast order in
        // the constructor.
        sViewsWithIds.put(R.id.prize_icon, 1);
        sViewsWithIds.put(R.id.prize_name, 2);
    }

    /**
     * Bit 0x1 marks a new prize and bit 0x2 a full invalidation; either one triggers the writes in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * The current prize, which executeBindings reads directly from this field.
     */
    private com.vallatec.live.room.turntable.bean.TurntablePrize mTurntableGiftInfo;

    public ItemTurntableGiftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTurntableGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the ImageView and slot 2 the TextView, in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 still satisfies the mask 0x3 on the next pass.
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
        boolean variableSet = true;
        // Only the turntableGiftInfo id is handled; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.turntableGiftInfo == variableId) {
            setTurntableGiftInfo((com.vallatec.live.room.turntable.bean.TurntablePrize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTurntableGiftInfo(@Nullable com.vallatec.live.room.turntable.bean.TurntablePrize turntableGiftInfo) {
        // The field is written before the flag bit is set under the lock.
        this.mTurntableGiftInfo = turntableGiftInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.turntableGiftInfo);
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
            // Clearing the flags under the lock lets a prize set during the pass trigger a new
            // pass.
            mDirtyFlags = 0;
        }
        // With a null prize nothing is written, so both views keep what they last showed.
        // Otherwise the name goes to the text view, and the image URL is loaded into the icon
        // using the root view's context.
        if ((dirtyFlags & 0x3L) != 0 && mTurntableGiftInfo != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeName, mTurntableGiftInfo.getPrizeName());
            com.dratavan.cutesound.ui.utils.ImageLoadUtils.loadImageOrign(getRoot().getContext(), mTurntableGiftInfo.getPrizeImgUrl(), this.prizeIcon);
        }
    }
}
