/*
 * Builds one item_bill_v2_record row for each BillV2Bean: a title, the other user's ID, the
 * formatted time and the amount. The diamond flag and type are fixed when the adapter is made, so
 * every row of one list carries the same sign.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

/**
 * Rows of the newer bill lists: what the record was, the other user's id, when, and the amount.
 * Diamond lists sign the amount by type (1 income "+", 2 spending "-").
 */
public class BillSilverRecordV2Adapter extends BaseQuickAdapter<BillV2Bean, BaseViewHolder> {
    private final boolean isDiamond;
    private final int type;

    public BillSilverRecordV2Adapter(List<BillV2Bean> data, boolean isDiamond, int type) {
        super(R.layout.item_bill_v2_record, data);
        this.isDiamond = isDiamond;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillV2Bean item) {
        String title = item.getTypeDesc();
        // The gift part is added only when a gift name is present: typeDesc "Gift", giftName
        // "Rose" and num 3 give "Gift Rose x3".
        if (item.getGiftName() != null && !item.getGiftName().isEmpty()) {
            title = title + " " + item.getGiftName() + " x" + item.getNum();
        }
        String amount = String.valueOf(item.getAmount());
        // With an amount of 50, type 2 gives "-50" and any other type gives "+50". Lists that are
        // not diamond lists show the bare number.
        if (isDiamond) {
            amount = (type == 2 ? "-" : "+") + amount;
        }
        // The ID text is set to "" when the target number is not positive, so a recycled row does
        // not keep an earlier row's ID.
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_target, item.getTargetErbanNo() > 0 ? "ID:" + item.getTargetErbanNo() : "")
                .setText(R.id.tv_time, TimeUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_amount, amount);
    }
}
