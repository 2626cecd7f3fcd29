/*
 * Fetches one page of the current user's notices of a given type and hands them to the view as
 * list models. getMsgList works out the wanted page from the page counter and calls the Retrofit
 * endpoint with the current uid. On success it advances the counter and wraps each entry in
 * MsgListInfoVM along with the type. On error it only tells the view and leaves the counter alone.
 * The counter is the only state shared across calls.
 */
package com.dratavan.cutesound.ui.im.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.ui.im.adapter.MsgListInfoVM;
import com.dratavan.cutesound.ui.im.avtivity.IMsgListView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Loads the user's notices of one kind (1 likes, 2 mentions, 3 comments) page by page. */
public class MsgListPresenter extends BaseMvpPresenter<IMsgListView> {
    private static final int PAGE_SIZE = 20;

    interface Api {
        @GET("/works/msg/list")
        Single<ServiceResult<List<MsgListInfo>>> getMsgList(@Query("uid") long uid, @Query("type") int type,
                                                            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }

    private final Api api = RetrofitClient.ServiceCreator.create(Api.class);
    /**
     * Number of the last page delivered to the view. It starts at 1, so a first call with
     * isRefresh false asks for page 2; loading from scratch needs isRefresh true.
     */
    private int page = 1;

    /** isRefresh loads the first page again, else the next one. */
    @SuppressLint("CheckResult")
    public void getMsgList(final boolean isRefresh, final int type) {
        // Example: after pages 1 and 2 have loaded, page is 2, so a load-more asks for page 3 and
        // a refresh asks for page 1 whatever page holds.
        final int wanted = isRefresh ? 1 : page + 1;
        api.getMsgList(AuthModel.get().getCurrentUid(), type, wanted, PAGE_SIZE)
                .compose(RxHelper.<List<MsgListInfo>>singleMainResult(true))
                .subscribe((infos, throwable) -> {
                    // The view may have detached while the request was in flight; the result is
                    // then dropped and page stays as it was.
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable != null) {
                        getMvpView().loadFail(isRefresh);
                        return;
                    }
                    // The counter moves only on success, so a failed load-more asks for the same
                    // page again next time.
                    page = wanted;
                    List<MsgListInfoVM> list = new ArrayList<>();
                    // A null body yields an empty list, which the view still receives.
                    if (infos != null) {
                        for (MsgListInfo info : infos) {
                            list.add(new MsgListInfoVM(info, type));
                        }
                    }
                    getMvpView().showListData(isRefresh, list);
                });
    }
}
