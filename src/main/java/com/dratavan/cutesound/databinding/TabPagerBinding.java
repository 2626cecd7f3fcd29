/*
 * Binding that the data binding runtime creates for the fragment_room_rank layout: it finds each
 * view of TabLayoutBinding2 by its id and keeps the variables that its setters receive.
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
 * Passes four views to TabLayoutBinding2 and keeps iv_back and ll_root for itself. Those two are
 * the only views this binding writes to: both get the click listener.
 */
public class TabPagerBinding extends TabLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_layout, 1);
        sViewsWithIds.put(R.id.right_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        // iv_back and ll_root take slots 5 and 6. The constructor reads those slots into
        // mboundView5 and mboundView6 instead of passing them up.
        sViewsWithIds.put(R.id.ll_root, 6);
    }

    /**
     * The iv_back view from slot 5. It gets mClickListener on every rebind where bit 0x1 or 0x2 is
     * set.
     */
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means invalidateAll was called. The
     * starting -1 keeps every bit set until the constructor resets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 because 0x1 already stands for the listener. Both bits fall inside the 0x3
            // mask that executeBindings tests.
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
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before the flag is raised so that executeBindings reads the new
        // value. Setting the same listener again still causes a rebind.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Starts the rebind that moves the stored listener onto both views.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so both
        // views get the listener. Right after construction the flags are 0x2, so the first rebind
        // applies whatever mClickListener holds at that moment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setOnClickListener(mClickListener);
            // The same listener goes on both views. A null listener takes away the one set before.
            this.mboundView6.setOnClickListener(mClickListener);
        }
    }
}
