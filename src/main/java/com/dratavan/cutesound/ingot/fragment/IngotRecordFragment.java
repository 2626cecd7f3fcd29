/*
 * Paged list of the current user's ingot opening records. It supports pull-to-refresh and
 * load-more, and shows a status overlay. initiate wires the view model, adapter and refresh
 * listener, then starts the first load. Each trigger (refresh, reload or scrolling to the end)
 * goes through loadData, which asks the view model for the first page or the next one. When the
 * request ends, loadData switches between the no-data view and the list, based on how many rows
 * the adapter holds.
 */
package com.dratavan.cutesound.ingot.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.emptyview.EmptyViewHelper;
import com.dratavan.cutesound.databinding.StatusListBinding3;
import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;
import com.dratavan.cutesound.ingot.model.IngotRecordViewModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_core.BR;

@ContentLayout (R.layout.fragment_recycler_ingot_record)
public class IngotRecordFragment extends BaseBindingFragment<StatusListBinding3> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    IngotRecordViewModel viewModel;
    private BaseAdapter<IngotRecordResponseBean> adapter;

    @Override
    public void initiate() {
        viewModel = new IngotRecordViewModel();
        adapter = new BaseAdapter<>(R.layout.list_item_ingot_record, BR.ingotRecordResponseBean);
        // The adapter shows this empty view whenever it holds no rows.
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), ""));

        mBinding.setViewModel(viewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        loadData(false);
        // Load-more is registered on the recycler view, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mBinding.recyclerView);
    }

    // Pass false to start again from the first page, as the initial load, pull-to-refresh and
    // reload do. Pass true to ask the view model for the next page.
    private void loadData(boolean increase) {
        viewModel.loadData(increase)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                    if (adapter.getItemCount() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                }).subscribe();
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(true);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onReloadData() {
        loadData(false);
        // showLoading runs right after the request starts. Because the result arrives
        // asynchronously, doAfterTerminate later replaces the loading view with the list or the
        // no-data view.
        showLoading();
    }
}
