/*
 * Binds MyWalletActivity's views by resource id into the activity's fields and sets its title and
 * bill texts (what ButterKnife's processor would generate), then clears the view fields on unbind.
 */
package com.dratavan.cutesound.ui.wallet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;

/**
 * Holds the activity from construction until unbind; a null target marks the bindings as cleared.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // Binds against the window's decor view, so this only works after setContentView.
        // Otherwise each required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;
        // Each view must exist under its id with the given type. If it does not,
        // findRequiredViewAsType throws, and the quoted field name appears in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_goldnum, "field 'tvGoldNum'", TextView.class);
        target.tvRedDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_red_diamond_num, "field 'tvRedDiamondNum'", TextView.class);
        target.bt_pay_now = Utils.findRequiredViewAsType(source, R.id.bt_pay_now, "field 'bt_pay_now'", Button.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RectRoundImageView.class);
        target.tv_needpay_account = Utils.findRequiredViewAsType(source, R.id.tv_needpay_account, "field 'tv_needpay_account'", TextView.class);
        target.ivSelectAgreement = Utils.findRequiredViewAsType(source, R.id.iv_select_agreement, "field 'ivSelectAgreement'", ImageView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvAgreement_protect = Utils.findRequiredViewAsType(source, R.id.tv_agreement_protect, "field 'tvAgreement_protect'", TextView.class);
        // The strings are read from resources once, here. unbind does not clear them, since they
        // hold no views.
        target.billTitle = source.getContext().getResources().getString(R.string.bill_title);
        target.titleBarContent = source.getContext().getResources().getString(R.string.title_bar_content);
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops this binding's own reference before it clears the activity's view fields.
        this.target = null;
        target.mRecyclerView = null;
        target.tvGoldNum = null;
        target.tvRedDiamondNum = null;
        target.bt_pay_now = null;
        target.ivBanner = null;
        target.tv_needpay_account = null;
        target.ivSelectAgreement = null;
        target.tvAgreement = null;
        target.tvAgreement_protect = null;
    }
}
