/*
 * Starts the exchange view model with the type from the intent, loads the wallet at once and wires
 * two buttons. The clear icon empties the amount, which resets gold to "0" through the view
 * model's callback, and the confirm area runs exchange.
 */
package com.dratavan.cutesound.ui.exchange.gold.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ExchangeGoldBinding;
import com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * Exchanges gems (type 4) or diamonds (type 2) into gold.
 */
@ContentLayout(R.layout.activity_exchange_gold)
public class ExchangeGoldActivity extends BaseVmActivity<ExchangeGoldBinding, ExchageGoldVm> {

    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, ExchangeGoldActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ExchageGoldVm creatModel() {
        return new ExchageGoldVm();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar("兑换金币");
        // Without the extra, the type is 2.
        getViewModel().type.set(getIntent().getIntExtra("type", 2));
        getViewModel().loadWallet().compose(bindToLifecycle()).subscribe((w, e) -> {
            if (e != null) toast(e.getMessage());
        });
        mBinding.clearIcon.setOnClickListener(v -> getViewModel().bean.set(""));
        mBinding.confirmLayout.setOnClickListener(v -> exchange());
    }

    @SuppressLint("CheckResult")
    private void exchange() {
        // Empty, non-numeric, zero or negative amounts stop here with a toast, so no request is
        // sent.
        if (getViewModel().parseAmount() <= 0) {
            toast("请输入兑换数量");
            return;
        }
        getViewModel().exchange().compose(bindToLifecycle()).subscribe((w, e) -> {
            if (e != null) {
                toast(e.getMessage());
            } else {
                toast("兑换成功");
                // Clearing the amount after success also resets gold to "0" through the view
                // model's callback.
                getViewModel().bean.set("");
            }
        });
    }
}
