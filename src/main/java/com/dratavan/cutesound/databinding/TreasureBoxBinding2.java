/*
 * Binds a 14-slot layout and applies one variable, a click listener, to seven of its views.
 * setClickListener stores the listener, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * gives the same listener to all seven views if either bit was set. Slots 8 to 13 come from the id
 * table; the bound views in slots 1 to 7 are found by mapBindings through their binding tags.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TreasureBoxBinding2 extends GiftPanelBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views without bound expressions are listed here, starting at slot 8, because slots
        // 1 to 7 hold the bound views.
        sViewsWithIds.put(R.id.iv_box_bg, 8);
        sViewsWithIds.put(R.id.siv_aim, 9);
        sViewsWithIds.put(R.id.tv_box_open_info, 10);
        sViewsWithIds.put(R.id.iv_bottom_bg, 11);
        sViewsWithIds.put(R.id.tv_box_key, 12);
        sViewsWithIds.put(R.id.tv_box_key_num, 13);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a changed click listener and 0x2 a full invalidate; -1 sets both until the
     * first rebind.
     */
    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;

    public TreasureBoxBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs afterwards sets
        // its bit on the fresh 0 and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; a listener set later marks the flags again, and the next rebind
        // reapplies it.
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, after setClickListener only 0x1 is set: 0x1 & 0x3 = 1, so every listener is
        // reassigned, while flags of 0 skip the block. A null listener clears the views'
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivOne.setOnClickListener(clickListener);
            this.ivFour.setOnClickListener(clickListener);
            this.ivFive.setOnClickListener(clickListener);
            this.ivSix.setOnClickListener(clickListener);
            this.ivSeven.setOnClickListener(clickListener);
            this.ivEight.setOnClickListener(clickListener);
            this.tvTwo.setOnClickListener(clickListener);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of the click listener
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // ORs rather than assigns, so a pending invalidate bit 0x2 survives.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that id 20 changed before the rebind is queued.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 and drops a pending 0x1, which does no harm because 0x2 alone
                // already passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TreasureBoxBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Binding tags are cleared on the seven views that receive the listener.
        this.ivOne.setTag(null);
        this.ivFour.setTag(null);
        this.ivFive.setTag(null);
        this.ivSix.setTag(null);
        this.ivSeven.setTag(null);
        this.ivEight.setTag(null);
        // Slot 0 is the root, kept here because the superclass takes only child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the listener to the seven views; the listener is
        // still null unless one was set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
