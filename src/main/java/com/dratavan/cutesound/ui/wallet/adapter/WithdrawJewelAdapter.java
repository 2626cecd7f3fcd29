package com.dratavan.cutesound.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrwaListInfo;

/**
 * The withdrawal products: what each pays out and the diamonds it costs; the picked one is
 * highlighted.
 */
public class WithdrawJewelAdapter extends BaseQuickAdapter<WithdrwaListInfo, BaseViewHolder> {

    public WithdrawJewelAdapter() {
        super(R.layout.item_withdraw_jewel);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrwaListInfo item) {
        helper.setText(R.id.tv_name, item.getCashProdName())
                .setText(R.id.tv_diamond, (long) item.getDiamondNum() + "钻石");
        helper.itemView.setSelected(item.isSelected);
        helper.itemView.setBackgroundColor(item.isSelected ? 0xFFE0F7FD : 0xFFFFFFFF);
    }
}
