/*
 * Wraps a home screen layout that has no binding variables and no binding expressions. The
 * constructor only locates twelve id'd views and passes them to the HomeBinding superclass. After
 * that, the dirty flag only tracks whether a bind pass is still due. Each executeBindings pass
 * clears the flag and writes nothing to the views.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public class MainHomeBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is assigned a fixed slot in the bindings array from 1 to 12; slot 0 is the root,
        // which is why mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.second_floor, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.mi_room_indicator, 7);
        sViewsWithIds.put(R.id.home_msg_favourite, 8);
        sViewsWithIds.put(R.id.home_msg_order_grab, 9);
        sViewsWithIds.put(R.id.tv_msg_order_count, 10);
        sViewsWithIds.put(R.id.home_msg_search, 11);
        sViewsWithIds.put(R.id.home_msg_clear, 12);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public MainHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MainHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is ever registered, so onFieldChange never receives a real
        // slot.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (TwoLevelHeader) bindings[2]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (MagicIndicator) bindings[7]
                , (SmartRefreshLayout) bindings[1]
                , (ImageView) bindings[3]
                , (AppBarLayout) bindings[5]
                , (TextView) bindings[10]
                , (ViewPager) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 has one effect: hasPendingBindings reports true until the next
            // executeBindings clears it.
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
        // Returns true for every id without storing anything, so any variable is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
