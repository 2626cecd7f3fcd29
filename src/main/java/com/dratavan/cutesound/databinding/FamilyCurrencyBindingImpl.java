/*
 * Connects a family-currency screen, made of a title bar, a refresh layout and a list, to its
 * binding class without carrying any data. The constructor locates the views, passes them to the
 * superclass and requests a first bind. Because no view uses a bound variable, the bind pass only
 * clears the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class FamilyCurrencyBindingImpl extends FamilyCurrencyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // Only slots 1 to 3 are found by id; slot 0 is the tagged root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.title_bar, 1);
        sViewsWithIds.put(com.tiaopi.live.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.tiaopi.live.R.id.rv_family_currency, 3);
    }

    public FamilyCurrencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FamilyCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass has nothing to set, but it still clears the initial -1L flags so that
        // hasPendingBindings becomes false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 20 is reported as set, which keeps callers that assign a click listener to every
        // binding working, even though the value is discarded.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no view to the click listener, so it is ignored.
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the pass's whole effect; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
