/*
 * Binds a single-image item. The constructor maps two slots, passes the image view to the parent
 * and marks the binding dirty. setVariable accepts one moments variable. setMoments stores nothing
 * and sets no dirty bit, so executeBindings only clears the flags and the image is not set from
 * data here.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.BR;

public class TopicMomentsItemBinding extends ImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root frame and slot 1 the image, matching the count of 2 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    // views
    private final FrameLayout rootLayout;

    /**
     * dirtyBits
     */
    private long mDirtyFlags = -1L;

    public TopicMomentsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 响应数据与对应字段
        if (BR.imageUrl == variableId) {
            setMoments((TopicSearchBean.MomentsBean) value);
        } else {
            // An unknown id returns false so the caller knows the value was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMoments(TopicSearchBean.MomentsBean moments) {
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
    public void invalidateAll() {
        synchronized (this) {
            // The assignment makes hasPendingBindings true until the next pass resets the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TopicMomentsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root needs no binding expression, so its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned so the first pass is complete.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is observed, so field changes never cause a rebind.
            return false;
    }
}
