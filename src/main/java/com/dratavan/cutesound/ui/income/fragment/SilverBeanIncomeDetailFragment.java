/*
 * Shows one category of silver-bean income as a list with sticky date headers. newInstance stores
 * the category in the arguments, and onInitArguments copies it into mType before initiate runs.
 * initiate then points BillVm at the SILVER ledger for that category, picks a row layout and loads
 * the first page. When that page arrives, addItemDecoration either shows the empty state or
 * installs a header decoration that groups rows by their time key.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordAdapter;
import com.dratavan.cutesound.databinding.ListRefreshBinding2;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.cutesound.ui.widget.itemdecotion.PowerGroupListener;
import com.dratavan.cutesound.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

/**
 * 个人账单银豆收入—详情
 */
@ContentLayout(R.layout.fragment_silver_record)
public class SilverBeanIncomeDetailFragment extends BaseVmFragment<ListRefreshBinding2, BillVm> {

    /**
     * The header callbacks read this adapter's list by position. It is created in initiate, so the
     * decoration can only be built after initiate has run.
     */
    private BillSilverRecordAdapter mAdapter;
    /**
     * Holds a BillVm silver category such as SILVER_ROOM. It stays 0 when no arguments are given,
     * and 0 falls through to the gift row layout.
     */
    private int mType;

    public static final String TYPE = "type";


    /**
     * Receives the first page emitted by BillVm.loadData. A null or empty page shows the
     * no-records message and adds no headers.
     */
    private void addItemDecoration(List<BillRecordItemInfo> data) {
        if (data == null || data.isEmpty()) {
            showNoData("暂无记录");
            return;
        }
        // Positions given to the callbacks index the adapter's current list, not the page passed
        // in, so headers follow whatever the adapter holds.
        List<BillRecordItemInfo> infos = mAdapter.getData();
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (infos.size() <= position || position < 0) {
                            return null;
                        }
                        BillRecordItemInfo info = infos.get(position);
                        // Rows that return equal keys share one header. BillVm gives every record
                        // from the same server group that group's key, so a group of 3 records
                        // produces one header over 3 rows.
                        return info.getTime();
                    }

                    @Override
                    public View getGroupView(int position) {
                        //获取自定定义的组View
                        if (infos.size() <= position || position < 0) {
                            return null;
                        }
                        BillRecordItemInfo info = infos.get(position);
                        // Inflated without a parent because the decoration draws the view itself
                        // rather than adding it to the list.
                        View view = getLayoutInflater().inflate(R.layout.item_silver_group, null, false);
                        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
                        TextView tvTotal = (TextView) view.findViewById(R.id.tv_total);
                        // The time key is parsed as a number and formatted as month-day for the
                        // header label.
                        tvDate.setText(TimeUtils.formatDate(NumberUtils.toLong(info.getTime()), "MM-dd"));
                        // Only room-gift headers show a total. That total is totalBill, which
                        // BillVm copies from the group onto each of its records, so any row of the
                        // group gives the same value.
                        if (mType == BillVm.SILVER_ROOM) {
                            tvTotal.setVisibility(View.VISIBLE);
                            tvTotal.setText(Html.fromHtml("共收入 <font color=\"#FF5C9D\">" + info.getTotalBill() + "</font> 钻石"));
                        } else {
                            tvTotal.setVisibility(View.GONE);
                        }
                        return view;
                    }
                })
                .setGroupHeight(UIUtil.dip2px(getActivity(), 38))
                .isAlignLeft(true)
                .build();
        mBinding.recyclerView.addItemDecoration(decoration);
    }

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }

    public static SilverBeanIncomeDetailFragment newInstance(int type) {
        SilverBeanIncomeDetailFragment fragment = new SilverBeanIncomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initiate() {
        // Both fields must be set before loadData, because BillVm reads them when it builds the
        // request.
        getViewModel().queryType = BillVm.SILVER;
        getViewModel().type = mType;
        // Room gifts and red packets each have their own row layout. Private-message and moments
        // gifts share the gift layout.
        if (mType == BillVm.SILVER_ROOM) {
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record, BR.billRecordInfo);
        } else if (mType == BillVm.SILVER_RED_PACKAGE) {
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record_red_package, BR.billRecordInfo);
        } else {
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record_gift, BR.billRecordInfo);
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Only the first page decides between the empty state and installing the headers.
        getViewModel().loadData(false).subscribe(this::addItemDecoration);
    }


    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // mType changes only when arguments exist; otherwise it keeps its default.
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
        }
    }
}
