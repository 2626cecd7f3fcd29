/*
 * Binding that the data binding runtime creates for the activity_box_buy_tickets layout: it finds
 * each view of ActivityBoxBuyTicketsBinding by its id and keeps the variables that its setters
 * receive.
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
 * Besides the eight views its parent exposes, this binding resolves four more ids only to wire
 * taps. It holds one variable, the click listener.
 */
public class ActivityBoxBuyTicketsBinding2 extends ActivityBoxBuyTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 match the parent constructor's order. Slots 9 to 12 (iv_clear, ll_buy,
        // iv_gold, tv_buy) are not exposed as fields and are reached only through clickViews.
        sViewsWithIds.put(R.id.et_num, 1);
        sViewsWithIds.put(R.id.ll_prize, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_gift_name, 4);
        sViewsWithIds.put(R.id.tv_gold, 5);
        sViewsWithIds.put(R.id.tv_key_num, 6);
        sViewsWithIds.put(R.id.tv_prize_num, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.iv_clear, 9);
        sViewsWithIds.put(R.id.ll_buy, 10);
        sViewsWithIds.put(R.id.iv_gold, 11);
        sViewsWithIds.put(R.id.tv_buy, 12);
    }

    /** The views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    /**
     * Null until setVariable receives the click id. A pass run while it is null sets a null
     * listener on all six views.
     */
    @Nullable
    private View.OnClickListener mClick;
    /**
     * -1 marks every bit pending until invalidateAll in the constructor narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBoxBuyTicketsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityBoxBuyTicketsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // Six views: iv_clear, et_num, ll_buy, iv_gold, tv_gold and tv_buy. The input field and
        // the gold text therefore share the buttons' listener.
        this.clickViews = new View[]{(View) bindings[9], (View) bindings[1], (View) bindings[10], (View) bindings[11], (View) bindings[5], (View) bindings[12]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 means a full rebind; setVariable adds bit 0x2 when the click variable
            // changes.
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
        // Only the click id is accepted; any other id returns false. A value for click that is not
        // an OnClickListener throws ClassCastException before anything is stored.
        if (com.dratavan.xchat_android_core.BR.click == variableId) {
            this.mClick = (View.OnClickListener) variable;
            synchronized (this) {
                // OR keeps the 0x1 bit if the first pass has not run yet.
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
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
        // Either bit triggers the wiring. Example: after construction the flags are 0x1, and
        // setting click makes them 0x3. The pass reads 0x3, and 0x3 & 0x3 is nonzero, so all six
        // views get mClick. The flags are then 0.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            for (View view : clickViews) {
                view.setOnClickListener(mClick);
            }
        }
    }
}
