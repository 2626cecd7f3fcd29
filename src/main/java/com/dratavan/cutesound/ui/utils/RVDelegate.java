/*
 * Wraps a BaseQuickAdapter bound to a RecyclerView and applies paged results to it. Callers pass
 * each page to loadData with a refresh flag, which sends the first page to setNewData and later
 * pages to addData, and call loadErr on failure. A page shorter than pageSize ends load-more,
 * while the optional SwipeRefreshLayout, IDataStatus and empty view are updated alongside.
 * Instances come only from Builder, whose build() binds the adapter and layout manager to the
 * RecyclerView.
 */
package com.dratavan.cutesound.ui.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.base.IDataStatus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.List;

public class RVDelegate<T> {

    private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    /**
     * Compared with each result's size to decide whether more pages remain.
     */
    private int pageSize;
    private IDataStatus dataStatus;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;

    /**
     * Example with pageSize 10: a page of 10 items calls loadMoreComplete so another page can be
     * requested; a page of 7, or a null list, calls loadMoreEnd(true) to stop loading more.
     */
    public void addData(List<T> list) {
        if (list != null) {
            adapter.addData(list);
        }
        if (list != null && list.size() >= pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    public BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter() {
        return adapter;
    }

    public void loadData(List<T> list, boolean refresh) {
        if (refresh) {
            setNewData(list);
        } else {
            addData(list);
        }
    }

    /**
     * A refresh failure shows no-data when the network is up and a network error otherwise. A
     * failed next page only marks load-more as failed, leaving current items shown.
     */
    public void loadErr(boolean refresh) {
        if (refresh) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (dataStatus != null) {
                // Uses recyclerView's context, which is always set because the constructor already
                // dereferences it.
                if (NetworkUtil.isNetAvailable(recyclerView.getContext())) {
                    dataStatus.showNoData();
                } else {
                    dataStatus.showNetworkErr();
                }
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * Replaces all items. A list shorter than pageSize turns load-more off; a null list skips that
     * step.
     */
    public void setNewData(List<T> list) {
        adapter.setNewData(list);
        // The empty view is attached only when the list is null or empty.
        if (emptyView != null && CollectionUtils.isEmpty(list)) {
            adapter.setEmptyView(emptyView);
        }
        if (list != null && list.size() < pageSize) {
            adapter.setEnableLoadMore(false);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (dataStatus != null) {
            if (!CollectionUtils.isEmpty(list)) {
                dataStatus.hideStatus();
            } else {
                dataStatus.showNoData();
            }
        }
    }

    /**
     * Private so construction goes through Builder; adapter, recyclerView and layoutManager must
     * be set there, since they are used here without null checks.
     */
    private RVDelegate(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter,
                       RecyclerView.LayoutManager layoutManager,
                       RecyclerView recyclerView,
                       SwipeRefreshLayout refreshLayout,
                       IDataStatus dataStatus,
                       View emptyView,
                       int pageSize) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.pageSize = pageSize;
        this.dataStatus = dataStatus;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
    }

    public static class Builder<T> {
        private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
        private RecyclerView.LayoutManager layoutManager;
        private RecyclerView recyclerView;
        private SwipeRefreshLayout refreshLayout;
        private IDataStatus dataStatus;
        private View emptyView;
        /**
         * Used when setPageSize is never called.
         */
        private int pageSize = 10;

        public RVDelegate<T> build() {
            return new RVDelegate<>(adapter, layoutManager, recyclerView, refreshLayout, dataStatus, emptyView, pageSize);
        }

        public Builder<T> setAdapter(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
            this.adapter = adapter; return this;
        }

        public Builder<T> setDataStatus(IDataStatus dataStatus) {
            this.dataStatus = dataStatus; return this;
        }

        public Builder<T> setEmptyView(View emptyView) {
            this.emptyView = emptyView; return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager; return this;
        }

        public Builder<T> setPageSize(int pageSize) {
            this.pageSize = pageSize; return this;
        }

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView; return this;
        }

        public Builder<T> setRefreshLayout(SwipeRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout; return this;
        }
    }
}
