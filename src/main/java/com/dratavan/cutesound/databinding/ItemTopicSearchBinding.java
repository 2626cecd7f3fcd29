/*
 * Binding that the data binding runtime creates for the item_topic_search layout: the row is one
 * text view that shows the topic's text; the list adapter then colours the search keyword in it.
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

public class ItemTopicSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Empty, so the only view mapBindings returns is the tagged root.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * The root is the text view itself, taken from slot 0.
     */
    @NonNull
    private final android.widget.TextView mboundView0;

    /**
     * Bit 0x1 means a new topic and bit 0x2 a full invalidation. Each pass treats either one as a
     * reason to rewrite the text.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.circle.bean.TopicSearchBean mTopicInfo;

    public ItemTopicSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTopicSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the lookup tag from the view once it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 still triggers a full pass, because every check uses
            // the mask 0x3.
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
        // Only the topicInfo id is handled; other ids return false and a wrong type fails the
        // cast.
        if (BR.topicInfo == variableId) {
            setTopicInfo((com.dratavan.xchat_android_core.circle.bean.TopicSearchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopicInfo(@Nullable com.dratavan.xchat_android_core.circle.bean.TopicSearchBean topicInfo) {
        // The topic may be null, and the text is then bound as null.
        this.mTopicInfo = topicInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicInfo);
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
            // Reading and zeroing the flags under the lock stops a concurrent setTopicInfo from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.circle.bean.TopicSearchBean topicInfo = mTopicInfo;
        java.lang.String topicInfoText = null;

        // With a null topic the text stays null. Otherwise the string from getText() is used
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (topicInfo != null) {
                // read topicInfo.text
                topicInfoText = topicInfo.getText();
            }
        }
        // The text is written on every pass where either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, topicInfoText);
        }
    }
}
