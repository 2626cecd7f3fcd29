/*
 * Binding that the data binding runtime creates for the item_dynamic_circle layout: it finds each
 * view of CardInfoBinding by its id and keeps the variables that its setters receive.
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
 * The views come from CardInfoBinding; this class adds the dynamicInfo variable.
 */
public class ItemDynamicCircleBinding extends CardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The 14 ids take slots 1 to 14, and with root slot 0 that gives the size of 15 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_like_count, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.iv_voice_play, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.ll_voice, 8);
        sViewsWithIds.put(R.id.right_layout, 9);
        sViewsWithIds.put(R.id.tv_topic, 10);
        sViewsWithIds.put(R.id.iv_voice_wave, 11);
        sViewsWithIds.put(R.id.tv_nick_name, 12);
        sViewsWithIds.put(R.id.tv_visit_count, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
    }

    /**
     * Bit 0x1 marks a new dynamicInfo and bit 0x2 a full invalidate; -1 sets every bit until the
     * constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the value passed to setDynamicInfo; null until then.
     */
    private com.dratavan.xchat_android_core.circle.bean.MeCircleBean mDynamicInfo;

    public ItemDynamicCircleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemDynamicCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the CardInfoBinding constructor order, so moving an id to another slot
        // in sViewsWithIds needs the same change here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it from that view later.
        setRootTag(root);
        // Queues the first pass before any dynamicInfo has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with just the invalidate bit.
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
        // Any other id returns false; a value that is not a MeCircleBean makes the cast throw.
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((com.dratavan.xchat_android_core.circle.bean.MeCircleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDynamicInfo(@Nullable com.dratavan.xchat_android_core.circle.bean.MeCircleBean dynamicInfo) {
        // The field is written before the dirty bit, so the pass that sees the bit reads the new
        // value.
        this.mDynamicInfo = dynamicInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        // Schedules a pass instead of running one at once.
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
            // Only takes and clears the pending flags, so hasPendingBindings reports false after
            // the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
