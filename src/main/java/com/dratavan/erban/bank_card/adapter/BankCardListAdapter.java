package com.dratavan.erban.bank_card.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;

/**
 * The user's bank cards: each card's bank, number and whether it is the default payment card;
 * a card that is not the default offers "set as default" (reported as an item-child click).
 */
public class BankCardListAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public BankCardListAdapter() {
        super(R.layout.item_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        helper.setText(R.id.tv_bank_name, item.getBankName())
                .setText(R.id.tv_bank_card_num, item.getBankCardNum())
                .setText(R.id.tv_bank_card_set_default, item.isDefaultPaymentCard() ? "默认卡" : "设为默认")
                .addOnClickListener(R.id.tv_bank_card_set_default);
    }
}
