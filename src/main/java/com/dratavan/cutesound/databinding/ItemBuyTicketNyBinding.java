/*
 * Binding that the data binding runtime creates for the item_buy_ticket_ny layout: one key offer
 * of the new-year box, showing its picture, count and price on the chosen or plain background.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ItemBuyTicketNyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map is empty: all four views have no ids and are found through their binding tags in
        // slots 0 to 3, which gives a size of 4.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * The root LinearLayout is kept as a field because its background is bound.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;
    /**
     * The offer being shown; null until setBuyTickets runs.
     */
    private com.dratavan.xchat_android_core.room.bean.BuyTicketsModel mBuyTickets;

    public ItemBuyTicketNyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBuyTicketNyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with no offer: the root gets the normal background, the count text
        // is string_X followed by 0, and the price is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit 0x2; setBuyTickets adds bit 0x1.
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
        // Only BR.buyTickets is taken; other ids return false, and a value of the wrong type makes
        // the cast throw.
        if (BR.buyTickets == variableId) {
            setBuyTickets((com.dratavan.xchat_android_core.room.bean.BuyTicketsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuyTickets(@Nullable com.dratavan.xchat_android_core.room.bean.BuyTicketsModel buyTickets) {
        this.mBuyTickets = buyTickets;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyTickets);
        // Schedules the pass instead of writing the views at once.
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
        // Copies the field once, so all four getters read the same offer even if setBuyTickets
        // runs during the pass.
        com.dratavan.xchat_android_core.room.bean.BuyTicketsModel buyTickets = mBuyTickets;
        java.lang.String buyTicketsKeyImg = null;
        java.lang.String buyTicketsMoney = null;
        // These defaults are kept for a null offer: count 0 and not chosen, so the root still gets
        // the normal background.
        int buyTicketsNum = 0;
        boolean buyTicketsChoose = false;
        android.graphics.drawable.Drawable mboundView0Background = null;
        java.lang.String mboundView2Text = null;

        // Derives all four values in one place. choose picks bg_ticket_choose_select when true and
        // bg_ticket_choose_normal when false, and the count text is the string_X resource followed
        // by num, so num 3 gives string_X + "3".
        if ((dirtyFlags & 0x3L) != 0) {
            if (buyTickets != null) {
                // read buyTickets.keyImg
                buyTicketsKeyImg = buyTickets.getKeyImg();
                // read buyTickets.num
                buyTicketsNum = buyTickets.getNum();
                // read buyTickets.money
                buyTicketsMoney = buyTickets.getMoney();
                // read buyTickets.choose
                buyTicketsChoose = buyTickets.isChoose();
            }
            // read buyTickets.choose ? @drawable/bg_ticket_choose_select : @drawable/bg_ticket_choose_normal
            mboundView0Background = buyTicketsChoose ? getDrawableFromResource(mboundView0, R.drawable.bg_ticket_choose_select) : getDrawableFromResource(mboundView0, R.drawable.bg_ticket_choose_normal);
            // read (@string/string_X) + (buyTickets.num)
            mboundView2Text = mboundView2.getResources().getString(R.string.string_X) + buyTicketsNum;
        }
        // Writes the values computed above under the same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, buyTicketsKeyImg);
            // The count text is rebuilt from mboundView2's resources on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            // The money string is shown as given, with no formatting, and is null for a null
            // offer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buyTicketsMoney);
        }
    }
}
