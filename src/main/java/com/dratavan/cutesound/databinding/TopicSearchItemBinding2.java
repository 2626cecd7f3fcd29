/*
 * Binds a single-text row for topic search results. The root itself is the only view, a TextView
 * handed to SingleTextBinding as titleText. setVariable accepts a TopicSearchBean variable id. The
 * flags follow the same invalidate-and-clear cycle as the other bindings, but executeBindings
 * writes nothing into titleText.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratavan.xchat_android_core.BR;

public class TopicSearchItemBinding2 extends SingleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only mapped view is the root, which mapBindings reaches through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public TopicSearchItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TopicSearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // The root's binding tag is cleared before setRootTag attaches this binding to it.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; executeBindings tests no bits, so any nonzero value only
            // means a pass is pending.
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
        // Returns true for this layout's TopicSearchBean variable id and false for any other.
        if (BR.topicInfo == variableId) {
            setTopicSearchBean((com.dratavan.xchat_android_core.circle.bean.TopicSearchBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopicSearchBean(@Nullable com.dratavan.xchat_android_core.circle.bean.TopicSearchBean TopicSearchBean) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
