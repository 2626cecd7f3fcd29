/*
 * Sets the view model to the gold ledger, then points its refresh and load-more hooks at load,
 * which loads the first page. Each result refills the adapter from the view model's whole data
 * list, switches the no-data status on or off, and ends or continues paging by the size of the
 * page that came back.
 */
package com.dratavan.cutesound.bills.activities;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordAdapter;
import com.dratavan.cutesound.databinding.ListBaseBinding;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * The wallet's gold bill: the gold ledger's records page by page, with pull-to-refresh and
 * load-more.
 */
@ContentLayout(R.layout.activity_bill_record)
public class BillRecordActivity extends BaseVmActivity<ListBaseBinding, BillVm> {
    private BillSilverRecordAdapter adapter;

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }

    @Override
    protected void init() {
        initTitleBar("账单");
        // Both query fields are set here, before load(false) runs for the first time.
        getViewModel().queryType = BillVm.GOLD;
        getViewModel().type = BillVm.GOLD_BILL;
        adapter = new BillSilverRecordAdapter(R.layout.item_bill_record, BR.billRecordInfo);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        getViewModel().onRefreshListener = () -> load(false);
        getViewModel().loadMoreListener = () -> load(true);
        load(false);
    }

    @SuppressLint("CheckResult")
    private void load(boolean isLoadMore) {
        getViewModel().loadData(isLoadMore).subscribe(list -> {
            mBinding.refreshLayout.setRefreshing(false);
            // The adapter gets the view model's accumulated data, not just the page that arrived,
            // so its rows are replaced in full on every load.
            adapter.setNewData(getViewModel().data);
            if (getViewModel().data.isEmpty()) showNoData("暂无记录");
            else hideStatus();
            // A page shorter than pageSize means there is nothing more to fetch: with pageSize 20
            // and 7 rows returned, load-more ends. A full page leaves load-more open.
            if (list.size() < getViewModel().pageSize) adapter.loadMoreEnd(true);
            else adapter.loadMoreComplete();
        });
    }
}
