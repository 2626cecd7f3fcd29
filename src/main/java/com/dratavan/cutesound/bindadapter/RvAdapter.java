/*
 * Binding helpers that push list data and load-more state into a RecyclerView whose adapter is a
 * BaseAdapter, plus one that attaches a refresh listener to a SwipeRefreshLayout. Both list
 * variants replace the data, then set exactly one load-more outcome: fail, end, or complete.
 */
package com.dratavan.cutesound.bindadapter;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class RvAdapter {
    /**
     * 绑定list到adapter
     * @param rv BaseAdapter的recyclerview
     * @param data 全部数据
     * @param pageData 当前页面数据
     * @param loadMoreComplete 是否加载完成
     * @param requestLoadMoreListener 加载更多监听
     * @param endGone 是否隐藏加载更多的结尾
     */
    public static <T> void bindRvData(RecyclerView rv, List<T> data, List<T> pageData, boolean loadMoreComplete, Throwable error, int page, BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener, boolean endGone) {
        // The raw cast throws if the adapter is some other type. An adapter that is not set yet
        // makes the whole call a no-op.
        BaseAdapter baseAdapter = (BaseAdapter) rv.getAdapter();
        if (baseAdapter == null) {
            return;
        }
        if (requestLoadMoreListener != null) {
            baseAdapter.setOnLoadMoreListener(requestLoadMoreListener, rv);
        }
        // The full list replaces the adapter data on every call, not only the current page.
        baseAdapter.setNewData(data);
        // An error takes priority over the page contents, so a failed request never reports an end
        // or a completion.
        if (error != null) {
            baseAdapter.loadMoreFail();
        } else if (pageData == null || pageData.size() == 0) {
            if (endGone) {
                baseAdapter.loadMoreEnd(false);
            } else {
                baseAdapter.loadMoreEnd(true);
            }
        } else {
            // When the page has items but loadMoreComplete is false, the load-more state is left
            // as it is.
            if (loadMoreComplete) {
                baseAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * 绑定ObservableArrayList到adapter
     * @param rv BaseAdapter的recyclerview
     * @param data 全部数据
     * @param pageData 当前页面数据
     * @param loadMoreComplete 是否加载完成
     * @param requestLoadMoreListener 加载更多监听
     * @param endGone 是否隐藏加载更多的结尾
     * @param isScrollToTop 为true时不重新设置数据
     */
    public static <T> void bindRvData1(RecyclerView rv, ObservableArrayList<?> data, ObservableArrayList<?> pageData, boolean loadMoreComplete, Throwable error, int page, BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener, boolean endGone, boolean isScrollToTop) {
        BaseAdapter baseAdapter = (BaseAdapter) rv.getAdapter();
        if (baseAdapter == null) {
            return;
        }
        if (requestLoadMoreListener != null) {
            baseAdapter.setOnLoadMoreListener(requestLoadMoreListener, rv);
        }
        // When isScrollToTop is true the adapter data is not reset, but the load-more state below
        // is still updated.
        if (!isScrollToTop) {
            baseAdapter.setNewData(data);
        }
        if (error != null) {
            baseAdapter.loadMoreFail();
        } else if (pageData == null || pageData.size() == 0) {
            if (endGone) {
                baseAdapter.loadMoreEnd(false);
            } else {
                baseAdapter.loadMoreEnd(true);
            }
        } else {
            if (loadMoreComplete) {
                baseAdapter.loadMoreComplete();
            }
        }
    }

    public static void refresh (SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        refreshLayout.setOnRefreshListener(onRefreshListener);
    }
}
