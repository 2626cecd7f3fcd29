/*
 * Shows a single list of records in item_black_record_income rows through BillSilverRecordAdapter.
 * BillVm is set to queryType 3 and type 1 before the first load.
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
public class BlackBeanIncomeFragment extends BaseVmFragment<ListRefreshBinding2, BillVm> {

    private BillSilverRecordAdapter mAdapter;

    @Override
    public void initiate() {
        // Both filters are assigned before loadData is called below.
        getViewModel().queryType = BillVm.BLACK;
        getViewModel().type = BillVm.BLACK_INCOME;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_black_record_income,
                BR.billRecordInfo);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        getViewModel().loadData(false)
                .subscribe(list -> {
                    // A null or empty result shows the "暂无记录" placeholder; a non-empty list needs
                    // no action here.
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
