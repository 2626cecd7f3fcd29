/*
 * Shows diamond bill records in a list with a header line giving the total of successful
 * withdrawals, fed partly by RxBus events. A DiamondSettleTotal event attaches the header when it
 * first arrives and rewrites the coloured total text each time. A WxCode event passes its string
 * to the adapter. DiamondBillVm.loadData fills the list and shows a placeholder when the result is
 * empty.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.DiamondRecordAdapter;
import com.dratavan.cutesound.databinding.SwipeListViewModelBinding;
import com.dratavan.cutesound.ui.income.event.DiamondSettleTotal;
import com.dratavan.cutesound.ui.income.event.WxCode;
import com.dratavan.cutesound.ui.income.viewmodel.DiamondBillVm;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_diamond_record)
public class DiamondRecordFragment extends BaseVmFragment<SwipeListViewModelBinding, DiamondBillVm> {

    private DiamondRecordAdapter mAdapter;
    private View headerView;
    /**
     * Null until the first DiamondSettleTotal event looks it up in the header.
     */
    private TextView tvTotal;
    /**
     * True until the first total event; it guards header attachment so the header is added only
     * once.
     */
    private boolean isOne = true;
    private DiamondBillVm diamondBillVm;


    /**
     * Builds label, amount and unit as three spans: "150.00" yields "累计成功提现:150.00元", with the
     * label and unit white and 150.00 in appColor. tvTotal must already be set before this is
     * called.
     */
    private void showHeadView(String totalRmb) {
        MessageView.SpannableBuilder spannableBuilder = new MessageView.SpannableBuilder(tvTotal);
        spannableBuilder.appendWithSpans("累计成功提现:", new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
        spannableBuilder.appendWithSpans(totalRmb, new ForegroundColorSpan(getContext().getResources().getColor(R.color.appColor)));
        spannableBuilder.appendWithSpans("元", new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
        tvTotal.setText(spannableBuilder.getText2());
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // The host context is cast to BaseActivity, so attaching this fragment to any other
        // activity type throws ClassCastException.
        mAdapter = new DiamondRecordAdapter(R.layout.items_diamond_bill_records,
                BR.diamondWdInfo, (BaseActivity) getContext());

        headerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_head_diamond_total, null, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        RxBus.get().toObservable(DiamondSettleTotal.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<DiamondSettleTotal>) total -> {
                    // The first event adds the header and finds tv_total_amount; later events only
                    // refresh its text.
                    if (isOne) {
                        isOne = false;
                        mAdapter.addHeaderView(headerView);
                        tvTotal = headerView.findViewById(R.id.tv_total_amount);
                    }

                    showHeadView(total.getTotalRmb());

                });
        //微信号回传
        RxBus.get().toObservable(WxCode.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<WxCode>) wxCode -> {
                    // The received string is handed to the adapter through setWxCode.
                    mAdapter.setWxCode(wxCode.getWx());
                });
        getViewModel().loadData(false)
                .subscribe(list -> {
                    // A null or empty list shows the "暂无记录" placeholder, and other results need no
                    // action here.
                    if (list == null || list.isEmpty()) {
                        showNoData("暂无记录");
                    }

                });
    }

    @Override
    protected DiamondBillVm creatModel() {
        // The instance is kept in a field as well as returned.
        diamondBillVm = new DiamondBillVm();
        return diamondBillVm;
    }

}
