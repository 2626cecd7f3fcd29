/*
 * Binding that the data binding runtime creates for the delegate_home_page_recommend_title layout:
 * it finds each view of HomePageRecommendTitleBinding by its id and keeps the variables that its
 * setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class DelegateHomePageRecommendTitleBinding extends HomePageRecommendTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // title_text takes slot 1, and the root keeps slot 0, which gives the array size of 2 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held until executeBindings reads its title; it may stay null, and a null entity clears the
     * text.
     */
    private com.dratavan.cutesound.home.bean.HomePageRecommendTitleEntity mRecommendTitle;

    public DelegateHomePageRecommendTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DelegateHomePageRecommendTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the one variable bit 0x1 and marks the whole binding dirty.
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
        // Returns false for every id, so the title can only be set through setRecommendTitle.
        return false;
    }

    @Override
    public void setRecommendTitle(@Nullable com.dratavan.cutesound.home.bean.HomePageRecommendTitleEntity recommendTitle) {
        // The field is stored outside the lock and the bit 0x1 is set inside it; requestRebind
        // then schedules executeBindings to show the new title.
        this.mRecommendTitle = recommendTitle;
        synchronized (this) {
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
            // Taking a snapshot and clearing under the lock means a setter called during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers the title bit 0x1 and the invalidate bit 0x2: after the constructor the flags
        // are 0x2, 0x2 & 0x3 is 2, and the text is set from a still-null entity, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mRecommendTitle == null ? null : mRecommendTitle.getTitle());
        }
    }
}
