/*
 * Lists box rankings in a paged, pull-to-refresh recycler. Date type and game type come from the
 * fragment arguments. initiate builds the view model and adapter and starts the first load.
 * Refresh, retry and prize-change events reload page one, and the adapter's load-more callback
 * fetches the next page. After every load, the adapter's item count decides between the empty
 * state and the list.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.BoxRankingListAdapter;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.SwipeRefreshBinding;
import com.dratavan.cutesound.emptyview.EmptyViewHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.functions.Consumer;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_recycler_view_bind_no_bg)
public class BoxRankingFragment2 extends BaseBindingFragment<SwipeRefreshBinding>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private BoxRankingViewModel viewModel;
    private BoxRankingListAdapter rankingAdapter;
    /**
     * This field is overwritten from the arguments in initiate, so the 1 here only applies before
     * that runs.
     */
    public int gameType = 1;
    /**
     * Passing more as true asks the view model for the next page. False restarts from the first
     * page.
     */
    private void loadData(boolean more) {
        // doAfterTerminate runs on both success and error, so an empty adapter after a failed
        // first load also shows the no-data state.
        viewModel.loadData(more).compose(bindToLifecycle()).doAfterTerminate(() -> {
            if (rankingAdapter.getItemCount() == 0) {
                showNoData();
            } else {
                hideStatus();
            }
        }).subscribe();
    }

    @Override
    public void initiate() {
        // Both keys default to 1 when the arguments omit them. The arguments bundle itself must be
        // set, as newInstance does.
        int dateType = getArguments().getInt("datetype", 1);
        gameType = getArguments().getInt("gameType", 1);
        // The rank type is fixed at 1 for this fragment.
        viewModel = new BoxRankingViewModel(dateType,gameType, 1);
        rankingAdapter = new BoxRankingListAdapter(getContext(), R.layout.list_item_box_ranking, BR.roomRankingsInfo);
        rankingAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), ""));
        mBinding.setViewModel(viewModel);
        mBinding.contentList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.contentList.setAdapter(rankingAdapter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        loadData(false);
        // The load-more listener is attached after the first load has been requested.
        rankingAdapter.setOnLoadMoreListener(this, mBinding.contentList);
        // Every PrizeChangedEvent posted on the bus reloads page one. The subscription ends with
        // the fragment's lifecycle.
        RxBus.get().toObservable(PrizeChangedEvent.class)
                .compose(bindToLifecycle())
                .subscribe((Consumer<PrizeChangedEvent>) (w) -> {
                    loadData(false);
                });
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(true);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    /**
     * Retry reloads page one and shows the loading state while the request runs.
     */
    @Override
    public void onReloadData() {
        loadData(false);
        showLoading();
    }

    /**
     * The bundle keys written here must match those read in initiate. Otherwise both values fall
     * back to 1.
     */
    public static BoxRankingFragment2 newInstance(int dateType, int gameType) {
        Bundle bundle = new Bundle();
        bundle.putInt("datetype", dateType);
        bundle.putInt("gameType", gameType);
        BoxRankingFragment2 fragment = new BoxRankingFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }
}
