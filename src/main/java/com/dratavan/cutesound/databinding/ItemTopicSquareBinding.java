/*
 * Binding that the data binding runtime creates for the item_topic_square layout: it finds each
 * view of TopicSquareBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * The views are held in the TopicSquareBinding fields that the super constructor fills.
 */
public class ItemTopicSquareBinding extends TopicSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a slot number. Slots 1 to 8 must match the order of the views
        // passed to the super constructor below.
        sViewsWithIds.put(R.id.iv_category, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.ll_vote, 3);
        sViewsWithIds.put(R.id.tv_moment_count, 4);
        sViewsWithIds.put(R.id.tv_no_count, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.tv_yes_count, 7);
        sViewsWithIds.put(R.id.vote_progress, 8);
    }

    /**
     * Only bit 0x1 exists and only invalidateAll sets it, because there are no variables to mark
     * dirty.
     */
    private long mDirtyFlags = -1L;

    public ItemTopicSquareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemTopicSquareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot numbers above; for example, slot 8 (vote_progress) becomes
        // the VoteLineView. If the view type at one of these ids changes in the layout, the cast
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.mellador.siyu.circle.widget.VoteLineView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding so the runtime can look the binding up from the view.
        setRootTag(root);
        // Sets the only dirty bit, so the first pass runs even though it has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is rejected.
        return false;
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
            // This pass only clears the flags, so hasPendingBindings becomes false; no view is
            // written here.
            mDirtyFlags = 0;
        }
    }
}
