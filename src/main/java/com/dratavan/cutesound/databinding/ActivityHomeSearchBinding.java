/*
 * Binding that the data binding runtime creates for the activity_home_search layout: it finds each
 * view of SearchBinding by its id, and the back and search buttons by their binding tags, whose taps
 * go to the click variable.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ActivityHomeSearchBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow SearchBinding's constructor order; slots 9 and 10 are not in this
        // map.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.search_label, 2);
        sViewsWithIds.put(R.id.linear_layout, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.clear_image_view, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    /**
     * Slots 9 and 10 are found by binding tag, not id, and have no field in the base class, so
     * they are kept here.
     */
    @NonNull
    private final View mboundView9;
    @NonNull
    private final View mboundView10;

    private long mDirtyFlags = -1L;

    public ActivityHomeSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root, the eight id slots and the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityHomeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the only variable is a plain listener.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.dratavan.cutesound.ui.widget.SearchLabelLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
        this.mboundView9 = (View) bindings[9];
        this.mboundView10 = (View) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything bit and 0x1 marks a new click value.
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
        // Only the click variable is taken; any other id returns false.
        if (com.dratavan.xchat_android_core.BR.click != variableId) return false;
        // Writes clickListener from SearchBinding; no notifyPropertyChanged is made here, so
        // observers of the binding are not told; a value that is not a View.OnClickListener fails
        // the cast.
        this.clickListener = (View.OnClickListener) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules the pass that hands the listener to the two tagged views.
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a click set during the pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits: the first pass sees 0x2 and sets the listeners, and a later click
        // sees 0x1 and sets them again.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener, and a null click leaves them with none.
            this.mboundView9.setOnClickListener(clickListener);
            this.mboundView10.setOnClickListener(clickListener);
        }
    }
}
