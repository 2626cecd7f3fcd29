/*
 * Holds the views of the activity_box_buy_tickets layout that BuyTicketsActivity reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract. ActivityBoxBuyTicketsBinding2 resolves these views by id and passes them to the
 * constructor below.
 */
public abstract class ActivityBoxBuyTicketsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNum;
    @NonNull
    public final LinearLayout llPrize;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvKeyNum;
    @NonNull
    public final TextView tvPrizeNum;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * The eight views arrive in field order. Each is stored once and cannot be reassigned, because
     * the fields are final.
     */
    protected ActivityBoxBuyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etNum,
            LinearLayout llPrize,
            RecyclerView recyclerView,
            TextView tvGiftName,
            TextView tvGold,
            TextView tvKeyNum,
            TextView tvPrizeNum,
            TextView tvTotalPrice) {
        // Java requires the superclass call first, so the root and the observed-field count are
        // recorded before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etNum = etNum;
        this.llPrize = llPrize;
        this.recyclerView = recyclerView;
        this.tvGiftName = tvGiftName;
        this.tvGold = tvGold;
        this.tvKeyNum = tvKeyNum;
        this.tvPrizeNum = tvPrizeNum;
        this.tvTotalPrice = tvTotalPrice;
    }
}
