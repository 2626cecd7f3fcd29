/*
 * Shows settlement records with queryType 3 and type 2, plus a header that gives a total arriving
 * as a BlackSettleTotal event on RxBus. The header view is inflated once in initiate. Each event
 * hands its value to showHeadView, which attaches the header to the adapter and writes the number
 * into tv_total.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordAdapter;
import com.dratavan.cutesound.databinding.ListRefreshBinding2;
import com.dratavan.cutesound.ui.income.event.BlackSettleTotal;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_silver_record)
public class BlackBeanSettleFragment extends BaseVmFragment<ListRefreshBinding2, BillVm> {

    private View headerView;
    private BillSilverRecordAdapter mAdapter;

    /**
     * Runs on every BlackSettleTotal event and calls addHeaderView while the header is detached; String.valueOf
     * prints the number, so 1234.5 becomes "1234.5".
     */
    private void showHeadView(double totalRmb) {
        if (headerView.getParent() == null) {
            mAdapter.addHeaderView(headerView);
        }
        TextView tvTotal = headerView.findViewById(R.id.tv_total);

        tvTotal.setText(String.valueOf(totalRmb));
    }

    @Override
    public void initiate() {
        getViewModel().queryType = BillVm.BLACK;
        getViewModel().type = BillVm.BLACK_OUT;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_black_record_out,
                BR.billRecordInfo);

        // Inflated with no parent so the adapter can take it as a header later; it stays detached
        // until the first total arrives.
        headerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_head_black_settle, null, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The bus stream is chained with bindToLifecycle() and AndroidSchedulers.mainThread()
        // before the consumer that updates the header.
        RxBus.get().toObservable(BlackSettleTotal.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<BlackSettleTotal>) total -> showHeadView(total.getTotalRmb()));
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
