/*
 * Shows one paged list of BillV2Bean records whose query type comes from the "type" argument.
 * Records are fetched through BillVm.getBill with this fragment as the callback. The page number
 * lives in the view model: load-more raises it, pull-to-refresh resets it to 1, and onSuccess
 * replaces the rows on page 1 and appends them otherwise.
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
public class BillV2ItemFragment extends BaseVmFragment<SwipeListBinding2, BillVm> implements BillVm.INetCallback {
    private BillSilverRecordV2Adapter mAdapter;

    @Override
    public void initiate() {
        // A missing "type" argument defaults to 1, and the same value feeds both queryType and the
        // adapter.
        int type = getArguments().getInt("type", 1);
        getViewModel().queryType = type;
        getViewModel().type = 1;
        mAdapter = new BillSilverRecordV2Adapter(new ArrayList<>(), false, type);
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
        // Disposing the pending request stops a late onSuccess or onError from reaching the
        // destroyed view's binding.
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
        // The spinner stops; a failed load-more rolls page back so the same page is retried.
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
                // A full page means more may follow: with a pageSize of 20, a first page of 20
                // rows keeps load-more open, while 7 rows ends it.
                if (data.size() == getViewModel().pageSize) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }
                mAdapter.setNewData(data);
            } else {
                showNoData("暂无记录");
            }
        } else {
            if (data.size() == getViewModel().pageSize) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
            mAdapter.addData(data);
        }
    }
}
