/*
 * Shows a paged list of BillV2Bean records, with BillVm set to queryType 1 and type 2 and the
 * adapter built with true and 1. Requests go through BillVm.getBill with this fragment as the
 * INetCallback. The page counter held in the view model decides whether a response replaces the
 * list or extends it.
 */
package com.dratavan.cutesound.ui.income.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordV2Adapter;
import com.dratavan.cutesound.databinding.SwipeListBinding2;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.fragment_bill_v2_record)
public class DiamondIncomeFragment extends BaseVmFragment<SwipeListBinding2, BillVm> implements BillVm.INetCallback {

    private BillSilverRecordV2Adapter mAdapter;

    @Override
    public void initiate() {
        getViewModel().queryType = 1;
        getViewModel().type = 2;
        mAdapter = new BillSilverRecordV2Adapter(new ArrayList<>(), true, 1);
        // Load-more raises page first, and onSuccess then appends because page is no longer 1.
        mAdapter.setOnLoadMoreListener(() -> {
            getViewModel().page++;
            getViewModel().getBill(this);
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        getViewModel().onRefreshListener = () -> {
            getViewModel().page = 1;
            getViewModel().getBill(this);
        };
        getViewModel().getBill(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here keeps a late response from calling setRefreshing on a binding whose view
        // is gone.
        if (getViewModel().disposable != null) {
            getViewModel().disposable.dispose();
            getViewModel().disposable = null;
        }
    }


    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }

    @Override
    public void onError(Throwable ex) {
        // Errors stop the refresh spinner and undo a raised page, and the rows already shown stay.
        mBinding.refreshLayout.setRefreshing(false);
        if (getViewModel().page > 1) {
            getViewModel().page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onSuccess(List<BillV2Bean> data) {
        mBinding.refreshLayout.setRefreshing(false);
        if (getViewModel().page == 1) {
            if (data.size() > 0) {
                if (data.size() == getViewModel().pageSize) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(false);
                }
                mAdapter.setNewData(data);
            } else {
                // An empty first page shows the placeholder and does not call setNewData.
                showNoData("暂无记录");
            }
        } else {
            // On later pages a full page, such as 20 of 20, keeps load-more open, and a short one
            // ends it.
            if (data.size() == getViewModel().pageSize) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.addData(data);
        }
    }
}
