/*
 * Wraps the NIM MsgService for two jobs: pulling message history before an anchor message with at
 * most one pull running at a time, and building a recent-contacts list. The contacts path first
 * reads local recent contacts. It then pages through server sessions from the last 15 days with
 * the recursive fetchSessionList, converts at most 300 of them to RecentContact and copies each
 * matching local unread count into the contact's extension map. Results reach callers only through
 * callbacks. The one shared instance holds the running history subscription.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgServiceManager {

    /**
     * 消息 SDK 入口
     */
    private static final MsgServiceManager ourInstance = new MsgServiceManager();
    private static final String TAG = "MsgServiceManager";
    /**
     * 最近会话表扩展字段: 未读消息数
     */
    public static final String KEY_UN_READ_COUNT = "unreadCount";

    public static MsgServiceManager getInstance() {
        return ourInstance;
    }

    //拉取消息历史记录
    Disposable fetchMsgHistoryDisposable;

    private MsgServiceManager() {
    }

    /**
     * Asks the SDK for up to limit messages from anchor, passing true as the third argument, and
     * forwards the SDK result unchanged to callback.
     */
    public void fetchMessageHistory(final IMMessage anchor, final int limit, final RequestCallbackWrapper<List<IMMessage>> callback) {
        // A second call while a pull is running only logs and returns, so its callback is never
        // invoked.
        if (fetchMsgHistoryDisposable != null && !fetchMsgHistoryDisposable.isDisposed()) {
            LogUtils.info(TAG, ": fetchMessageHistory");
            return;
        }
        // The caller's callback is called straight from the SDK callback and not through this
        // Single's observer, so observeOn(mainThread) does not decide which thread it runs on.
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(final SingleEmitter<Object> e) throws Exception {
                NIMClient.getService(MsgService.class).pullMessageHistory(anchor, limit, true)
                        .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                            @Override
                            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                                // A null callback means the result is dropped.
                                if (callback != null) {
                                    callback.onResult(code, result, exception);
                                }
                                e.onSuccess(code);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.info(TAG, ": throwable==" + e);
                // Clearing the field lets a later call start a new pull.
                fetchMsgHistoryDisposable.dispose();
                fetchMsgHistoryDisposable = null;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // RxJava calls onSubscribe synchronously inside subscribe(), so the field is set
                // before fetchMessageHistory returns, and an immediate second call already sees it
                // as busy.
                fetchMsgHistoryDisposable = d;
            }

            @Override
            public void onSuccess(Object o) {
                fetchMsgHistoryDisposable.dispose();
                fetchMsgHistoryDisposable = null;
            }
        });
    }


    /**
     * The local query's code is not checked. A null or empty local list only means no unread
     * counts are copied, and the final callback is never given the local contacts themselves.
     */
    public void fetchRecentContacts(final SimpleCallback<List<RecentContact>> callback) {
        // 加载最近联系人列表
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, final List<RecentContact> localRecents, Throwable exception) {
                        ArrayList<RecentSession> list = new ArrayList<>();
                        // Arguments are endTime then startTime: now, and now minus
                        // 1000*60*60*24*15 = 1,296,000,000 ms, which is 15 days back. The list
                        // starts empty and is filled in place.
                        fetchSessionList(System.currentTimeMillis(), System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 15, list, new SimpleCallback<List<RecentSession>>() {
                            @Override
                            public void onResult(int code, List<RecentSession> list, Throwable exception) {
                                // A non-empty result is reported as 200 even if a later page
                                // failed. A null or empty one reports the session query's code
                                // with a null list.
                                if (list != null && list.size() > 0) {
                                    List<RecentContact> netRecents = new ArrayList<>();
                                    // The cap of 300 is needed here because fetchSessionList
                                    // appends whole pages before it checks the size: 250 collected
                                    // plus a page of 100 gives 350, trimmed here to 300.
                                    for (int j = 0, size = Math.min(list.size(), 300); j < size; j++) {
                                        RecentSession recentSession = list.get(j);
                                        RecentContact recentContact = recentSession.toRecentContact();
                                        if (localRecents != null && localRecents.size() > 0) {
                                            // Each local contact with the same id replaces the
                                            // extension with a new map holding only the unread
                                            // count; if ids repeat, the last match wins. Sessions
                                            // with no match keep whatever extension
                                            // toRecentContact gave them.
                                            for (RecentContact localRecentContact : localRecents) {
                                                if (localRecentContact.getContactId().equals(recentContact.getContactId())) {
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put(KEY_UN_READ_COUNT, localRecentContact.getUnreadCount());
                                                    recentContact.setExtension(map);
                                                }
                                            }
                                        }
                                        netRecents.add(recentContact);
                                    }
                                    callback.onResult(200, netRecents, exception);
                                } else {
                                    callback.onResult(code, null, exception);
                                }
                            }
                        });

                    }
                });
    }


    /**
     * Appends pages into the caller's list and calls itself until a query fails or comes back
     * empty, the server reports no more pages, or 300 sessions are collected. The arguments 1,
     * 100, 1 are passed unchanged on every page, and callback is called exactly once, at the end.
     */
    public void fetchSessionList(long endTime, long startTime, final List<RecentSession> recentSessionList, final SimpleCallback<List<RecentSession>> callback) {
        NIMClient.getService(MsgService.class).queryMySessionList(startTime, endTime, 1, 100, 1)
                .setCallback(new RequestCallbackWrapper<RecentSessionList>() {
                    @Override
                    public void onResult(int code, RecentSessionList result, Throwable exception) {
                        // On failure or an empty page the callback gets the SDK code and whatever
                        // earlier pages collected, so partial results survive a later error.
                        if (code != 200 || result == null || result.getSessionList() == null || result.getSessionList().size() == 0) {
                            callback.onResult(code, recentSessionList, exception);
                        } else {
                            if (result.hasMore()) {
                                recentSessionList.addAll(result.getSessionList());
                                // The check runs after the whole page is added, so the list can
                                // end above 300.
                                if (recentSessionList.size() >= 300) {
                                    callback.onResult(200, recentSessionList, null);
                                } else {
                                    // The next page's endTime is the updateTime of the last
                                    // collected session, while startTime stays fixed, so each
                                    // request narrows the window from the top.
                                    RecentSession recentSession = recentSessionList.get(recentSessionList.size() - 1);
                                    fetchSessionList(recentSession.getUpdateTime(), startTime, recentSessionList, callback);
                                }
                            } else {
                                recentSessionList.addAll(result.getSessionList());
                                callback.onResult(200, recentSessionList, null);
                            }
                        }
                    }
                });
    }

}
