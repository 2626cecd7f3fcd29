/*
 * Binds MyIncomeActivity's views by resource id into the activity's fields and sets its title
 * text, then clears those view fields on unbind. The lookups run against the given source view, so
 * construction must happen after the content view exists.
 */
package com.dratavan.cutesound.ui.income.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
    private MyIncomeActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * activity window.
     */
    public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
        this.target = target;

        target.tvBlackBean = Utils.findRequiredViewAsType(source, R.id.tv_my_black_bean, "field 'tvBlackBean'", TextView.class);
        target.tvSilverBean = Utils.findRequiredViewAsType(source, R.id.tv_my_income_diamond_balance, "field 'tvSilverBean'", TextView.class);
        target.exchangeGoldButton = Utils.findRequiredViewAsType(source, R.id.btn_my_income_exchange_gold, "field 'exchangeGoldButton'",
                TextView.class);
        target.llWithdrawal = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal, "field 'llWithdrawal'",
                LinearLayout.class);
        target.withdrawButton = Utils.findRequiredViewAsType(source, R.id.btn_my_income_withdraw, "field 'withdrawButton'", TextView.class);
        target.tvExchange = Utils.findRequiredViewAsType(source, R.id.btn_my_exchange, "field 'tvExchange'", TextView.class);

        // The title comes from resources through the source view's context, and unbind leaves it
        // in place.
        target.titleContent = source.getContext().getResources().getString(R.string.my_income);
    }

    @Override
    public void unbind() {
        MyIncomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind hit the check above and throw.
        this.target = null;

        target.tvBlackBean = null;
        target.tvSilverBean = null;
        target.exchangeGoldButton = null;
        target.llWithdrawal = null;
        target.withdrawButton = null;
        target.tvExchange = null;
    }
}
