/*
 * Lists silver-bean settlement records. BillVm is set to the SILVER ledger with type
 * SILVER_SETTLEMENT, the settlement row layout is used, and the first page is loaded. Unlike the
 * income detail tabs, no date headers are added, and an empty first page shows the no-records
 * message.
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
 * 个人账单银豆结算
 */
@ContentLayout(R.layout.fragment_silver_record)
public class SilverBeanSettleFragment extends BaseVmFragment<ListRefreshBinding2,BillVm> {

    private BillSilverRecordAdapter mAdapter;

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }


    @Override
    public void initiate() {
        // Set before loadData, because the request reads queryType and type when it is built.
        getViewModel().queryType = BillVm.SILVER;
        getViewModel().type = BillVm.SILVER_SETTLEMENT;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record_settle, BR.billRecordInfo);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        getViewModel().loadData(false)
                .subscribe(billRecordItemInfos -> {
                    // Covers both a null and an empty first page. Later pages do not re-check.
                    if(billRecordItemInfos == null || billRecordItemInfos.isEmpty()){
                        showNoData("暂无记录");
                    }
                });

    }
}
