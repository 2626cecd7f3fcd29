/*
 * Shows one ticket option: a background that depends on whether it is chosen, a count text, and a
 * money text. setBuyTicketsModel stores the model in the base field, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the model once and writes all three views together.
 * invalidateAll contributes bit 0x2, and either bit causes a full update.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;
import com.dratavan.xchat_android_core.BR;

public class BuyTicketsItemBinding2 extends TicketBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // bit mask of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout chooseLayout;
    private final TextView numberView;

    public BuyTicketsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: index 0 is the choose layout, 1 the number text, 2 the ticket info
        // text handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; anything else returns false.
        if (BR.buyTickets == variableId) {
            setBuyTicketsModel((BuyTicketsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // 0x2 alone passes the 0x3 test in executeBindings, so all three views are written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BuyTicketsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );
        this.chooseLayout = (LinearLayout) bindings[0];
        this.chooseLayout.setTag(null);
        this.numberView = (TextView) bindings[1];
        this.numberView.setTag(null);
        this.tvTicketInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setBuyTicketsModel(BuyTicketsModel BuyTicketsModel) {
        // A null model is allowed. It binds the normal background, a count of 0 and a null money
        // text.
        this.mBuyTicketsModel = BuyTicketsModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyTickets);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BuyTicketsModel buyTicketsModel = this.mBuyTicketsModel;
        String buyTicketsModelMoney = null;
        Drawable chooseBackground = null;
        // 0x3 combines a new model (0x1) and a full invalidation (0x2). The model is not
        // observable, so no other bit can arrive.
        long changedFlags = dirtyFlags & 0x3L;
        String numberText;
        if (changedFlags != 0L) {
            boolean buyTicketsModelIsChoose = false;
            int buyTicketsModelNum;
            if (buyTicketsModel != null) {
                // read buyTicketsModel.isChoose()
                buyTicketsModelIsChoose = buyTicketsModel.isChoose();
                // read buyTicketsModel.getNum()
                buyTicketsModelNum = buyTicketsModel.getNum();
                // read buyTicketsModel.getMoney()
                buyTicketsModelMoney = buyTicketsModel.getMoney();
            } else {
                buyTicketsModelNum = 0;
            }
            if (changedFlags != 0L) {
                if (buyTicketsModelIsChoose) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A chosen model picks bg_buy_key_choose_select. Not chosen, or no model, picks
            // bg_buy_key_choose_normal.
            chooseBackground = ViewDataBinding.getDrawableFromResource(chooseLayout,
                    buyTicketsModelIsChoose ? R.drawable.bg_buy_key_choose_select : R.drawable.bg_buy_key_choose_normal);
            // The string_X resource text followed by the count. For example, a count of 3 appends
            // "3", and a null model appends "0".
            numberText = numberView.getResources().getString(R.string.string_X) + buyTicketsModelNum;
        } else {
            buyTicketsModelMoney = null;
            numberText = null;
        }
        // Changing isChoose or the count on the same model object does not update the views until
        // setBuyTicketsModel is called again.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setBackground(this.chooseLayout, chooseBackground);
            TextViewBindingAdapter.setText(this.numberView, numberText);
            TextViewBindingAdapter.setText(this.tvTicketInfo, buyTicketsModelMoney);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }
}
