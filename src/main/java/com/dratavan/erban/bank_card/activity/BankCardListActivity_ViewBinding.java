/*
 * Connects BankCardListActivity's four view fields to its layout as required views, so bind fails
 * at once if any id is missing. unbind clears them and the activity reference.
 */
package com.dratavan.erban.bank_card.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ren93.banner.BannerLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;

public class BankCardListActivity_ViewBinding implements Unbinder {

    private BankCardListActivity target;

    public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.rv_bank_card_list, "field 'bannerLayout'", BannerLayout.class);
        // The field is a plain View, so the lookup takes no type to cast to.
        target.addBankCardBackground = Utils.findRequiredView(source, R.id.view_add_bank_card, "field 'addBankCardBackground'");
        target.addBankCardTextView = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card, "field 'addBankCardTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BankCardListActivity target = this.target;
        // Once target has been nulled, a second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.bannerLayout = null;
        target.addBankCardBackground = null;
        target.addBankCardTextView = null;
    }
}
