/*
 * Fills the shared item_bill_v2_record row from each entity's withdrawal info. It gives a fixed
 * title, a blank target, the record time and the money in yuan.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.IncomeInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

/**
 * Withdrawal record rows (under the sticky day headers of IncomeBillFragment): the amount taken
 * out and when.
 */
public class WithdrawBillsAdapter extends BaseQuickAdapter<BillItemEntity, BaseViewHolder> {

    public WithdrawBillsAdapter(List<BillItemEntity> data) {
        super(R.layout.item_bill_v2_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo info = item.mWithdrawInfo;
        // An entity without withdrawal info returns here, before any text is set.
        if (info == null) return;
        // tv_target is cleared because the layout it shares with other bill lists has a target
        // field that withdrawals do not use.
        helper.setText(R.id.tv_title, "提现")
                .setText(R.id.tv_target, "")
                .setText(R.id.tv_time, TimeUtils.formatDate(info.getRecordTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_amount, info.getMoney() + "元");
    }
}
