/*
 * Maps the gift notice layout into the views held by its base: the root RelativeLayout at slot 0
 * and twelve views found by id at slots 1 to 12. setVariable accepts id 36 for a gift data bean
 * and hands it to bindGiftData. executeBindings writes nothing into the views and only resets the
 * dirty bits, so this binding never puts gift details on screen itself.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;
import com.dratavan.xchat_android_core.BR;

public class GiftMessageBinding extends GiftServiceItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view except the root is located by id, so slot 0 is the only view that carries a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_close, 1);
        sViewsWithIds.put(R.id.iv_img_trailer, 2);
        sViewsWithIds.put(R.id.mUserinfo, 3);
        sViewsWithIds.put(R.id.benefactor_container, 4);
        sViewsWithIds.put(R.id.benefactor_avatar, 5);
        sViewsWithIds.put(R.id.benefactor_nick, 6);
        sViewsWithIds.put(R.id.receiver_container, 7);
        sViewsWithIds.put(R.id.receiver_avatar, 8);
        sViewsWithIds.put(R.id.receiver_nick, 9);
        sViewsWithIds.put(R.id.gift_message, 10);
        sViewsWithIds.put(R.id.tv_delay_time, 11);
        sViewsWithIds.put(R.id.tv_room_id, 12);
    }

    /**
     * Starts at -1, becomes 2 in invalidateAll and returns to 0 after each executeBindings; no
     * other code shown here sets bits.
     */
    private long mDirtyFlags = -1;

    public GiftMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GiftMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (CircleImageView) bindings[5], (RelativeLayout) bindings[4],
                (TextView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[10],
                (ImageView) bindings[2], (RelativeLayout) bindings[3], (CircleImageView) bindings[8],
                (RelativeLayout) bindings[7], (TextView) bindings[9], (RelativeLayout) bindings[0],
                (TextView) bindings[11], (ImageView) bindings[12]);
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.countLayout.setTag(null);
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
        // Any id other than 36 returns false; a value that is not the bean type, passed with id
        // 36, fails on the cast.
        if (BR.giftBean == variableId) {
            bindGiftData((AllServiceGiftProtocol.DataBean) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void bindGiftData(@Nullable AllServiceGiftProtocol.DataBean GiftData) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the only work done, so hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
