/*
 * Binds a list layout with an empty-state text to a click listener, which is attached only to that
 * text. setClickListener raises bit 0x1 and invalidateAll raises bit 0x4. executeBindings clears
 * both bits and applies the listener when either one was set. A view model is accepted through
 * setVariable, but no view is updated from it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.BR;

public class EmptyRecyclerBinding2 extends RecyclerTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The empty container and the recycler view are located by id only, in slots 2 and 3.
        // Slots 0 and 1 hold the tagged root frame and empty text.
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public EmptyRecyclerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmptyRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // Slot 0 is not passed to the superclass constructor, so this class keeps the root frame
        // itself.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // 执行属性更新
        invalidateAll();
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
            // 0x4 on its own matches the listener block's mask of 0x5, so the first pass applies
            // the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 20 and 110 are accepted, and any other id returns false. A value of the wrong type
        // fails at the cast with ClassCastException.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The listener is stored before the bit is raised, so the next pass reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 局部字段
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 0x5 means 0x1 or 0x4. Example: setClickListener(l) leaves 0x1, and 0x1 & 0x5 is
        // nonzero, so emptyText receives l.
        if ((dirtyFlags & 0x5L) != 0) { // 1L | 4L
            // 点击器绑定
            this.emptyText.setOnClickListener(clickListener);
        }
    }

}
