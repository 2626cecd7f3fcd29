/*
 * Binding that the data binding runtime creates for the item_red_receive_record layout: it shows
 * the received packet's sender, when it was sent and the amount got.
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

public class ItemRedReceiveRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are kept, so the three text views reach slots 1 to 3 through their binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Bit 0x1 marks a new receiverInfo and 0x2 a full invalidation; the 0x3 mask in
     * executeBindings tests both.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean mReceiverInfo;
    private final android.widget.TextView nickText;
    private final android.widget.TextView timeText;
    private final android.widget.TextView amountText;

    public ItemRedReceiveRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRedReceiveRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Slots follow the layout order of nickname, time, then amount; a view of another type in
        // any of these slots fails the cast.
        nickText = (android.widget.TextView) bindings[1];
        timeText = (android.widget.TextView) bindings[2];
        amountText = (android.widget.TextView) bindings[3];
        // Clears the binding tags mapBindings matched on, now that the views are held in fields.
        nickText.setTag(null);
        timeText.setTag(null);
        amountText.setTag(null);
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
        boolean variableSet = true;
        // Accepts only the receiverInfo id and reports false for anything else.
        if (BR.receiverInfo == variableId) {
            setReceiverInfo((com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReceiverInfo(@Nullable com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean receiverInfo) {
        // Stored before bit 0x1 is set; executeBindings reads the field only after taking the
        // flags under the same lock.
        this.mReceiverInfo = receiverInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiverInfo);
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
            mDirtyFlags = 0;
        }
        // Both tests must hold: with a null receiverInfo nothing is written, so the three views
        // keep whatever text they already show.
        if ((dirtyFlags & 0x3L) != 0 && mReceiverInfo != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nickText, mReceiverInfo.getNick());
            // The time goes through TextBinder.setRelativeTime rather than plain setText, so the
            // view shows createTime as that helper renders it.
            app.circle.text.TextBinder.setRelativeTime(timeText, mReceiverInfo.getCreateTime());
            // String.valueOf is needed because the adapter takes a CharSequence; the printed form
            // follows the type getReceiveAmount returns, so a double 5 would print as 5.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, String.valueOf(mReceiverInfo.getReceiveAmount()));
        }
    }
}
