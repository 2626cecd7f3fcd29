/*
 * Shows one list of records in item_black_gold_record rows through BillSilverRecordAdapter. BillVm
 * is set to queryType 1 and type 2 before the first load.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordAdapter;
import com.dratavan.cutesound.databinding.ListRefreshBinding2;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_silver_record)
public class BlackExchangeGoldFragment extends BaseVmFragment<ListRefreshBinding2, BillVm> {

    private BillSilverRecordAdapter mAdapter;

    /**
     * Lint's CheckResult warning is suppressed because the value returned by the loadData chain is
     * not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        getViewModel().queryType = BillVm.GOLD;
        getViewModel().type = BillVm.GOLD_BLACK;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_black_gold_record,
                BR.billRecordInfo);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        getViewModel().loadData(false)
                .subscribe(list -> {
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
