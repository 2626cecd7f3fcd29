/*
 * Shows a paged list of BillV2Bean records, with BillVm set to queryType 2 and type 2 and the
 * adapter built with true and 2. BillVm.getBill reports back to this fragment through
 * INetCallback. The view model's page counter drives paging: load-more adds one, refresh resets it
 * to 1, and onSuccess replaces the rows on page 1 and appends them otherwise.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.view.View;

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
public class DiamondCostFragment extends BaseVmFragment<SwipeListBinding2, BillVm> implements BillVm.INetCallback {

    private BillSilverRecordV2Adapter mAdapter;
    private View headerView;

    @Override
    public void initiate() {
        getViewModel().queryType = 2;
        getViewModel().type = 2;
        mAdapter = new BillSilverRecordV2Adapter(new ArrayList<>(), true, 2);
        // Page is raised before the request, so onSuccess sees a page above 1 and appends.
        mAdapter.setOnLoadMoreListener(() -> {
            getViewModel().page++;
            getViewModel().getBill(this);
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Refresh resets page to 1 so the response replaces the list instead of being appended.
        getViewModel().onRefreshListener = () -> {
            getViewModel().page = 1;
            getViewModel().getBill(this);
        };
        getViewModel().getBill(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels an in-flight request so its callback does not reach the destroyed view.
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
                // A first page shorter than pageSize, such as 5 of 20, closes load-more through
                // loadMoreEnd(false).
                if (data.size() == getViewModel().pageSize) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(false);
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
