/*
 * Maps a circle tab page (app bar, header row, add button, MagicIndicator, a marker view and a
 * ViewPager) onto the fields of MagicTabBinding3. It has no variables or expressions, so
 * executeBindings only clears the dirty flags. Tabs, pages and clicks must be set up by callers on
 * the exposed views.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public class CircleBinding extends MagicTabBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1–6 are all found by id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.ll_circle, 2);
        sViewsWithIds.put(R.id.add_circle, 3);
        sViewsWithIds.put(R.id.mi_room_indicator, 4);
        sViewsWithIds.put(R.id.point, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    private final LinearLayout mboundView0;

    public CircleBinding(final DataBindingComponent bindingComponent, final View root) {
        // Fills a 7-slot array (indices 0–6) from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CircleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The marker at slot 5 is passed as a plain View, so any View subclass at that id casts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (MagicIndicator) bindings[4]
                , (View) bindings[5]
                , (ViewPager) bindings[6]
        );
        // The root LinearLayout is held privately, since the parent has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // 0x1 is the only bit; a full invalidation leads to a pass that just resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // No view work is done; zeroing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
