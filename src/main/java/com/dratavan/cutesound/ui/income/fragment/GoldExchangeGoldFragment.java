/*
 * Shows one list of records in item_gold_record rows, with BillVm set to queryType 1 and type 4
 * before the data loads.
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

@ContentLayout(R.layout.fragment_silver_record)
public class GoldExchangeGoldFragment extends BaseVmFragment<ListRefreshBinding2, BillVm> {

    private BillSilverRecordAdapter mAdapter;

    @Override
    public void initiate() {
        // Both BillVm filters are set before loadData runs at the end of initiate.
        getViewModel().queryType = BillVm.GOLD;
        getViewModel().type = BillVm.GOLD_RECORD;
        // The adapter's second argument is fixed at 12, the same as on the other
        // BillSilverRecordAdapter screens.
        mAdapter = new BillSilverRecordAdapter(R.layout.item_gold_record, BR.billRecordInfo);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        getViewModel().loadData(false)
                .subscribe(list -> {
                    // A null or empty result brings up the "暂无记录" placeholder, and other results
                    // need nothing here.
                    if (list == null || list.isEmpty()) {
                        showNoData("暂无记录");
                    }
                });
    }

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }


}
