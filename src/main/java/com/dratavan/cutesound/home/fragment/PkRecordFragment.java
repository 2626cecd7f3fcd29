/*
 * One page of the headline records screen: the records of one type (4 PK, 5 red packet,
 * 6 headline) from FunHeadlinesViewModel, with pull-to-refresh.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.home.adapter.HeadLinesRecordAdapter;
import com.dratavan.cutesound.home.viewmodel.FunHeadlinesViewModel;
import com.dratavan.xchat_android_core.BR;

/**
 * Each instance owns its own FunHeadlinesViewModel, so the pages for different record types keep
 * separate state.
 */
public class PkRecordFragment extends BaseFragment {
    private final FunHeadlinesViewModel viewModel = new FunHeadlinesViewModel();
    private HeadLinesRecordAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * The type is stored under "type" in the arguments, and onInitArguments copies it into the
     * view model before the first load.
     */
    public static PkRecordFragment newInstance(int type) {
        PkRecordFragment fragment = new PkRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // Without arguments the view model's type keeps its default value.
        if (bundle != null) {
            viewModel.type = bundle.getInt("type");
        }
    }

    @Override
    public int getRootLayoutId() {
        // Reuses the fans list layout; onFindViews hides its search row.
        return R.layout.fragment_fans_list;
    }

    @Override
    public void onFindViews() {
        swipeRefresh = mView.findViewById(R.id.swipe_refresh);
        mView.findViewById(R.id.layout_item_search).setVisibility(View.GONE);
        RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
        adapter = new HeadLinesRecordAdapter(R.layout.item_pk_record, BR.headLinesInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reruns the same load, which replaces the whole list.
        swipeRefresh.setOnRefreshListener(this::load);
    }

    @Override
    public void initiate() {
        load();
    }

    @SuppressLint("CheckResult")
    private void load() {
        // Both the first load and every refresh call loadData(false) and replace the list with
        // setNewData. bindToLifecycle drops the result once the fragment's lifecycle ends. On
        // error only the spinner stops, and the old list and status stay as they are.
        viewModel.loadData(false).compose(bindToLifecycle()).subscribe(list -> {
            swipeRefresh.setRefreshing(false);
            adapter.setNewData(list);
            // An empty result shows the no-records status instead of a blank list; otherwise any
            // status view is hidden.
            if (list.isEmpty()) showNoData("暂无记录");
            else hideStatus();
        }, e -> swipeRefresh.setRefreshing(false));
    }
}
