/*
 * Binds a form layout with a linear root, a confirm button, three edit fields, a title bar and
 * many text views, and wires only one variable: the click listener, which is put on the confirm
 * button. Setting the listener through setVariable or setClickListener sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under
 * the lock and reapplies the listener if either bit was set. No observable fields are tracked, so
 * onFieldChange never asks for a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class LuckyMoneySendBinding extends LuckyMoneySendBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is the
     * confirm button, which mapBindings finds by its binding tag instead of by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means everything is stale. Starting at -1
     * makes hasPendingBindings report true until the first binding pass clears the flags.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_coin_name_amount, 3);
        sViewsWithIds.put(R.id.et_lucky_money_amount, 4);
        sViewsWithIds.put(R.id.tv_coin_name, 5);
        sViewsWithIds.put(R.id.tv_lucky_money_count, 6);
        sViewsWithIds.put(R.id.et_lucky_money_count, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_over_member_count_tips, 9);
        sViewsWithIds.put(R.id.tv_family_member_count, 10);
        sViewsWithIds.put(R.id.et_lucky_money_greetings, 11);
        sViewsWithIds.put(R.id.tv_display_lucky_money_amount, 12);
        sViewsWithIds.put(R.id.tv_display_coin_name, 13);
        sViewsWithIds.put(R.id.tv_remain_coin, 14);
        sViewsWithIds.put(R.id.tv_lucky_money_rate, 15);
        sViewsWithIds.put(R.id.tv_lucky_money_service_fee, 16);
        sViewsWithIds.put(R.id.tv_lucky_money_return_back, 17);
    }

    public LuckyMoneySendBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array: the root, the confirm button and the sixteen
        // id-mapped views in slots 2 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 20 is handled, the same id setClickListener notifies with; any other id
        // returns false so the caller knows this layout has no such variable.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x2 alone already makes executeBindings apply
            // every binding.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private LuckyMoneySendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots to register; each cast takes a view from the
        // slot given for its id in sViewsWithIds.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[7]
                , (EditText) bindings[11]
                , (TitleBar) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
        );
        // Clears the binding tags mapBindings used to find the button and the root.
        this.confirmButton.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the button's listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under one lock means a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 3 covers both the listener bit and the invalidate bit; after invalidateAll
        // dirtyFlags is 2, 2 & 3 = 2, so the current listener, possibly null, is set again.
        if ((dirtyFlags & 3) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
