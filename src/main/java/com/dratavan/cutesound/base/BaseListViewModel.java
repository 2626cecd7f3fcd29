/*
 * A view model that loads a list page by page from getSingle, which asks the server for page
 * `page` of `pageSize` items (pages start at 1). The layouts bind its fields: data holds every item
 * loaded so far, loadData the last page, loading whether a refresh is running, isLode whether the
 * last load was a load-more (true appends, false replaces), throwable the last failure, and the
 * refresh and load-more listeners start the matching load.
 */
package com.dratavan.cutesound.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseListViewModel<T> extends BaseViewModel {
    public final ObservableArrayList<T> data = new ObservableArrayList<>();
    public final ObservableArrayList<T> loadData = new ObservableArrayList<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean isLode = new ObservableBoolean();
    public final ObservableField<Throwable> throwable = new ObservableField<>();
    public int page = 1;
    public int pageSize = 20;
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> loadData(false).subscribe();
    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> loadData(true).subscribe();

    /**
     * The request for the current page and pageSize.
     */
    public abstract Single<ServiceResult<List<T>>> getSingle();

    /**
     * On subscription, loads the first page (isLoadMore false) or the next one, updates the bound
     * fields on the main thread and emits the page's items. A failed load is kept in throwable,
     * leaves data and page as they were, and emits an empty page.
     */
    public Single<List<T>> loadData(boolean isLoadMore) {
        final int[] previousPage = new int[1];
        return Single.defer(() -> {
            previousPage[0] = page;
            page = isLoadMore ? page + 1 : 1;
            isLode.set(isLoadMore);
            loading.set(!isLoadMore);
            return getSingle();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    if (!result.isSuccess()) {
                        throw new Exception(result.getMessage());
                    }
                    List<T> list = result.getData() != null ? result.getData() : new ArrayList<>();
                    loading.set(false);
                    throwable.set(null);
                    loadData.clear();
                    loadData.addAll(list);
                    if (!isLoadMore) {
                        data.clear();
                    }
                    data.addAll(list);
                    return list;
                })
                .onErrorReturn(e -> {
                    loading.set(false);
                    if (isLoadMore) {
                        page--;
                    } else {
                        page = previousPage[0];
                    }
                    loadData.clear();
                    throwable.set(e);
                    return new ArrayList<>();
                });
    }
}
