/*
 * Maps 13 gift-panel views onto GiftPanelBinding5 and gives one click listener to four of them:
 * layoutTabs, the TextView at slot 3, mboundView4 and tvGift. setClickListener stores the listener
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and, if either bit is set, installs the current listener, where null removes the
 * handlers. The other views, such as the canvas, the lists and the tab group, are only exposed as
 * parent fields.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.gift.ArcRecyclerView;
import com.dratavan.cutesound.avroom.gift.CanvasView;
import com.dratavan.xchat_android_core.BR;

public class GiftPanelBinding6 extends GiftPanelBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5–12 are views found by id alone; slots 0–4 are the tagged root and the views that
     * take the listener.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.canvas, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rv_merber, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_red_diamon, 9);
        sViewsWithIds.put(R.id.tv_gold_num, 10);
        sViewsWithIds.put(R.id.gift_circle, 11);
        sViewsWithIds.put(R.id.rg_tab, 12);
    }
    // views
    private final TextView mboundView3;
    private final TextView mboundView4;

    public GiftPanelBinding6(final DataBindingComponent bindingComponent, final View root) {
        // Fills a 13-slot array (indices 0–12) from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GiftPanelBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The root FrameLayout at slot 0 is also passed as a parent field, and its tag is cleared
        // along with the listener targets.
        super(bindingComponent, root, 0
                , (CanvasView) bindings[5]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (RadioGroup) bindings[12]
                , (FrameLayout) bindings[0]
                , (ArcRecyclerView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.layoutTabs.setTag(null);
        // Slot 3 has no matching parent field, so the TextView is kept here privately to receive
        // the listener in executeBindings.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.canvasView.setTag(null);
        this.frameContainer.setTag(null);
        this.tvGiftName.setTag(null);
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
            // 0x2 is the full-invalidation bit, matched by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is recognised; every other id returns false without side effects.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setClickListener(View.OnClickListener ClickListener) {
        // Stored before the dirty bit is raised, so the scheduled pass picks up this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        // Notifies observers of the change using the variable's id, then schedules the rebind.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs mid-pass sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // 0x3 means a new listener or a full invalidation; the four targets always share one
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutTabs.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.tvGiftName.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
