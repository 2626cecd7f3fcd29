/*
 * Binds a recharge option row. It shows the product name with "金币" removed, the price prefixed
 * with ¥, and the product description.
 */
package com.dratavan.cutesound.ui.pay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.pay.bean.ChargeBean;

import java.util.Objects;

/**
 * <p> 充值适配器 </p>
 */
public class ChargeAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public ChargeAdapter() {
        super(R.layout.list_item_charge);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {

        if (item == null) return;
        String prodName = item.prodName;
        // The visibility flag is true exactly when prodDesc is not the empty string; a null
        // description also gives true.
        helper.setText(R.id.item_charge_gold, prodName.replace("金币", ""))
                .setText(R.id.item_charge_money, "¥" + item.money)
                .setText(R.id.item_charge_warning, item.prodDesc)
                .setGone(R.id.item_charge_warning, !Objects.equals(item.prodDesc, ""));


    }
}
