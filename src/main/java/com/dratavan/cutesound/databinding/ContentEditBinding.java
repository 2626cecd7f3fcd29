/*
 * Binds an edit-screen layout whose only variable is a click listener. setVariable with id 20, or
 * setClickListener directly, stores the listener and sets dirty bit 0x1. executeBindings later
 * gives it to backIcon, moreIcon, labelOne and labelTwo. The public constructor maps the view tree
 * into a ten-slot array, and the private one casts each slot into the parent's fields, clears the
 * binding tags and ends with invalidateAll.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ContentEditBinding extends ItemFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag are found by id and stored at these fixed indices; indices 0
        // to 4 belong to the root and the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit_bg,5);
        sViewsWithIds.put(R.id.cl_content,6);
        sViewsWithIds.put(R.id.tv_title,7);
        sViewsWithIds.put(R.id.tv_title_tip,8);
        sViewsWithIds.put(R.id.rv_content,9);
    }
    public ContentEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size must be one more than the highest index, here 9 for rv_content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 & 0x3 = 2, which is non-zero, so a full invalidation makes the next
                // executeBindings push the current clickHandler to all four views.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ContentEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[9]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Removes the binding tags from views that mapBindings has already resolved.
        this.backIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.layoutPaginate.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickHandler = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit ORed in by a concurrent setter is
            // either in this copy or still set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = clickHandler;
        // Either bit 0x1 from the setter or bit 0x2 from invalidateAll triggers this. The same
        // listener, possibly null, goes to all four views, so that one handler must tell them
        // apart by view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.moreIcon.setOnClickListener(clickListener);
            this.labelOne.setOnClickListener(clickListener);
            this.labelTwo.setOnClickListener(clickListener);
        }
    }

}
