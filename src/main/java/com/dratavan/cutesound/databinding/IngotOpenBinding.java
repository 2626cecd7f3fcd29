/*
 * Binds a screen laid out as a gift panel. Nine views are looked up by id and six by binding tag.
 * Its only input is a click listener, which executeBindings attaches to five tagged views. The
 * setter marks bit 0x1. The constructor marks the full-rebind bit 0x2 so the listener is applied
 * on the first pass even if it is still null. No observable fields are watched.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class IngotOpenBinding extends GiftPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6–14 are views found by id. Slots 0–5 are the root and the five tagged views that
     * receive the listener.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.bg_ingot_open_bottom, 7);
        sViewsWithIds.put(R.id.svg_ingot, 8);
        sViewsWithIds.put(R.id.money, 9);
        sViewsWithIds.put(R.id.money_one, 10);
        sViewsWithIds.put(R.id.money_ten, 11);
        sViewsWithIds.put(R.id.money_hundred, 12);
        sViewsWithIds.put(R.id.content_jackpot, 13);
        sViewsWithIds.put(R.id.title_jackpot, 14);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IngotOpenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IngotOpenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.GridLayout) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
                , (com.dratavan.cutesound.base.TitleBar) bindings[6]
                , (android.widget.ImageView) bindings[14]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.frameView.setTag(null);
        this.descView.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled, and it must carry a View.OnClickListener or the cast throws.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 and asks for a rebind. The five views still hold the old listener until
     * executeBindings runs.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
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
            // Replaces the flags with 0x2, the full-rebind bit, which passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 is the listener bit or the full-rebind bit. All five views share one listener, which
        // tells them apart by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setOnClickListener(clickListener);
            this.badgeView.setOnClickListener(clickListener);
            this.frameView.setOnClickListener(clickListener);
            this.descView.setOnClickListener(clickListener);
            this.tipView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: clickListener
        0x2L: full rebind
    */
}
