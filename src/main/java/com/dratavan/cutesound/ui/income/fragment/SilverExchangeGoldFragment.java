/*
 * Lists records of silver beans exchanged for gold. BillVm is set to the GOLD ledger with type
 * GOLD_SILVER, a dedicated row layout is used, and the first page is loaded. An empty first page
 * shows the no-records message, and no grouping headers are added.
 */
package com.dratavan.cutesound.ui.income.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordAdapter;
import com.dratavan.cutesound.databinding.ListRefreshBinding2;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_core.BR;

/**
 * 个人账单银豆兑换金币
 */
@ContentLayout(R.layout.fragment_silver_record)
public class SilverExchangeGoldFragment extends BaseVmFragment<ListRefreshBinding2, BillVm> {

    private BillSilverRecordAdapter mAdapter;

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }


    @Override
    public void initiate() {
        // GOLD and GOLD_SILVER both equal 1, but type is read relative to queryType, so this pair
        // selects the gold ledger's silver sub-list.
        getViewModel().queryType = BillVm.GOLD;
        getViewModel().type = BillVm.GOLD_SILVER;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_gold_record, BR.billRecordInfo);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        getViewModel().loadData(false)
                .subscribe(billRecordItemInfos -> {
                    // Only the first emitted page decides whether the empty state appears.
                    if (billRecordItemInfos == null || billRecordItemInfos.isEmpty()) {
                        showNoData("暂无记录");
                    }
                });

    }
}
