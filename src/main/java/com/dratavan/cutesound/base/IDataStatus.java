/*
 * The status views a screen can show over its content (loading, no data, reload, network error,
 * paging state) and the listeners those views call back.
 */
package com.dratavan.cutesound.base;

import android.view.View;

public interface IDataStatus {

    View.OnClickListener getLoadListener();

    View.OnClickListener getLoadMoreListener();

    View.OnClickListener getNoMobileLiveDataListener();

    void showLoading();

    void showLoading(View targetView);

    void showLoading(int marginTop, int afterTextMargin);

    void showLoading(View targetView, int marginTop, int afterTextMargin);

    void showNoData();

    void showNoData(CharSequence text);

    void showNoData(int imageResource, CharSequence text);

    void showNoData(View prarentView, int imageResource, CharSequence text);

    void showReload();

    void showReload(int imageResource, int text);

    void showReload(View prarentView, int imageResource, int text);

    void showPageLoading();

    void showPageError(int text);

    void showPageError(View rootView, int text);

    void showNoLogin();

    void showNetworkErr();

    void hideStatus();
}
