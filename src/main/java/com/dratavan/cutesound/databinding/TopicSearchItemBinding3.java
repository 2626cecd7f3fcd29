/*
 * Wraps an inflated topic search row for the data binding framework. The public constructor lets
 * mapBindings collect the root LinearLayout at slot 0 and the view with id tv_topic_text at slot
 * 1, and the text view is handed to TextBinding. The only binding state is the mDirtyFlags bit
 * mask, guarded by this object's lock. invalidateAll sets the mask and schedules a pass, and
 * executeBindings clears it without touching any view.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TopicSearchItemBinding3 extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-located view to its slot in the array that mapBindings returns; the size 2
     * passed to mapBindings must stay larger than every slot listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_topic_text, 1);
    }

    private final LinearLayout mRootLayout;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TopicSearchItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TopicSearchItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so right after construction the mask is exactly 0x2 and
            // hasPendingBindings reports true until the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id routed to setTopicSearchBean is accepted; any other id returns false so the
        // caller knows the variable was not taken.
        if (BR.topicInfo == variableId) {
            setTopicSearchBean((com.dratavan.xchat_android_core.circle.bean.TopicSearchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopicSearchBean(com.dratavan.xchat_android_core.circle.bean.TopicSearchBean TopicSearchBean) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is set here, so a pass only empties the mask and makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
