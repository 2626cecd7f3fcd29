/*
 * Shows a paged list of prize records in a swipe-refresh RecyclerView. The fragment is created
 * through newInstance, whose arguments pick both the view model's query and the row layout in
 * initiate. Refresh, load-more, reload and any PrizeChangedEvent on RxBus all go through loadData.
 * loadData asks PrizeRecordViewModel for a page, then switches between the empty state and the
 * list depending on how many items the adapter holds.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.emptyview.EmptyViewHelper;
import com.dratavan.cutesound.databinding.SwipeRefreshBinding;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.functions.Consumer;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_recycler_view_bind_no_bg)
public class PrizeRecordFragment extends BaseBindingFragment<SwipeRefreshBinding> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private PrizeRecordViewModel viewModel;
    private BaseAdapter<PrizeInfo> adapter;

    /**
     * isLoadMore false restarts from the first page and true asks for the next one; the adapter is
     * not touched here, and its item count is only read once the request ends.
     */
    private void loadData(boolean isLoadMore) {
        viewModel.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                    if (adapter.getItemCount() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                }).subscribe();
    }

    /**
     * type selects the record query and the row layout, and any value other than "time" takes the
     * VIP branch; gameType only matters to the view model for the "time" type.
     */
    public static PrizeRecordFragment newInstance(String type, int gameType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("gameType", gameType);
        PrizeRecordFragment fragment = new PrizeRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Public, defaults to 1 and is overwritten from the arguments in initiate.
     */
    public int gameType = 1;
    @Override
    public void initiate() {
        // Missing arguments fall back to the "time" type and game type 1.
        String type = getArguments().getString("type", "time");
        gameType = getArguments().getInt("gameType", 1);
        viewModel = new PrizeRecordViewModel(type, gameType);
        // 77 is the data binding variable id used by the item layouts
        if (type.equals("time")) {
            adapter = new BaseAdapter<>(R.layout.list_item_price_record, BR.prizeRecord);
        } else {
            adapter = new BaseAdapter<>(R.layout.list_item_vip_price_record, BR.prizeRecord);
        }
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), ""));
        mBinding.setViewModel(viewModel);
        mBinding.contentList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.contentList.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        loadData(false);
        // BaseQuickAdapter calls onLoadMoreRequested through this listener as contentList scrolls
        // near its end.
        adapter.setOnLoadMoreListener(this, mBinding.contentList);

        // Any screen can post PrizeChangedEvent to force a full reload; bindToLifecycle ends the
        // subscription along with the fragment.
        RxBus.get().toObservable(PrizeChangedEvent.class)
                .compose(bindToLifecycle())
                .subscribe((Consumer<PrizeChangedEvent>) event -> loadData(false));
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
        // The loading indicator is shown after the request starts; the doAfterTerminate step in
        // loadData later replaces it with the list or the empty state.
        showLoading();
    }
}
