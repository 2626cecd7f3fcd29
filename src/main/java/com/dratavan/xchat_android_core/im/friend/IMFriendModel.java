/*
 * Keeps friend data for the signed-in user. Account lists and friend checks come from the NIM
 * FriendService, while user details, paged friend lists and relation lookups go to HTTP endpoints
 * through a Retrofit Api. The single instance, built lazily by get(), registers a friend-change
 * observer that drops recent contacts of deleted friends and posts a relationship event. It also
 * keeps an in-memory list of accounts whose tips were closed.
 */
package com.dratavan.xchat_android_core.im.friend;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.UserListResult;
import com.dratavan.xchat_android_core.manager.BaseMvpModel;
import com.dratavan.xchat_android_core.manager.IMMessageManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RelationShipEvent;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p> 网易云信云信数据管理 </p>
 */
public class IMFriendModel extends BaseMvpModel {

    private Api api;
    private static volatile IMFriendModel model;
    /**
     * Never persisted or cleared here; duplicates are allowed because adding does not check
     * contains.
     */
    private List<String> tipsList;

    private IMFriendModel() {
        this.api = ServiceCreator.create(Api.class);
        this.tipsList = new ArrayList<>();
        // Registered once per process, since the constructor only runs inside get(); passing true
        // subscribes rather than unsubscribes.
        NIMClient.getService(FriendServiceObserve.class)
                .observeFriendChangedNotify(notify -> {
                    List<String> accounts =
                            notify.getDeletedFriends();
                    if (accounts!=null && accounts.size()>0) {
                        for (int i=0;i<accounts.size();i++) {
                            IMMessageManager.get().deleteRecentContact(accounts.get(i));
                        }
                    }

                    // Posted on every change, not just deletions, and carries the full friend list
                    // read after the change rather than the deleted accounts.
                    IMNetEaseManager.get().getRelationShipEventObservable().onNext(new RelationShipEvent().setEvent(2).setAccounts(getMyFriendsAccounts()));
                }, true);
    }

    public static IMFriendModel get() {
        // The outer check skips the lock once the instance exists; the inner one keeps two racing
        // threads from each building a model and registering a second observer.
        if (model == null) {
            synchronized(IMFriendModel.class) {
                if (model == null) {
                    model = new IMFriendModel();
                }
            }
        }
        return model;
    }

    /**
     * 加入关闭提示
     */
    public boolean addCloseTipsAccount(String account) {
       // ArrayList.add always returns true, even for an account already stored.
       return tipsList.add(account);
    }

    public List<String> getTipsList() {
        return tipsList;
    }

    /**
     * 获取所有好友的用户信息
     */
    public Single<List<UserInfo>> getAllMyFriendsUserInfos() {
        // With no friends the Single fails at once; otherwise a single page sized to the whole
        // friend count fetches everyone in one request, e.g. 37 friends gives page 1 of size 37.
        if (getMyFriendsAccounts().size() < 1) {
            return Single.error(new Throwable("没有好友."));
        } else {
            return getMyFriendsUserInfos(1, getMyFriendsAccounts().size());
        }
    }

    public Single<List<UserInfo>> getMyFriendList(long uid,
                                                  String sign,
                                                  int pageNum,
                                                  int pageCount
                                                  ) {
        // sign is sent as the ticket query parameter, and searchKey is passed as null, which
        // Retrofit leaves out of the query.
        return api.getUserFriendList( uid,sign,pageNum, pageCount,
                null).compose(RxHelper.handleSchedulers()).compose(RxHelper.singleMainResult());
    }
    /**
     * 获取自己好友的账号
     */
    public List<String> getMyFriendsAccounts() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }

    /**
     * 依据分页获取指定范围好友信息
     *
     * @param pageNum  页码
     * @param pageSize 每页大小
     */
    public Single<List<UserInfo>> getMyFriendsUserInfos(final int pageNum, final int pageSize) {
        // Both checks throw synchronously in the caller, before any Single exists.
        if (pageNum < 1) {
            throw new IllegalArgumentException("页码从1开始");
        }

        if (pageSize < 1) {
            throw new IllegalArgumentException("每页大小必须大于1 pageSize >= 1");
        }

        return Single.create((SingleOnSubscribe<List<UserInfo>>) e -> {
            List<String> list = getMyFriendsAccounts();
            if (list.size() < 1) {
                e.onSuccess(new ArrayList());
                return;
            }

            // Pages are 1-based. With 25 friends and pageSize 10, page 2 gives start 10 and end
            // 20; page 3 gives start 20 and end 30, clamped to 25 below, so 5 accounts; page 4
            // gives start 30, past index 24, so an empty list.
            int start = (pageNum - 1) * pageSize;
            int end = pageNum * pageSize;
            if (start > list.size() - 1) {
                e.onSuccess(new ArrayList());
                return;
            }

            List<String> taskList = list.subList(start, end > list.size() ? list.size() : end);
            // Accounts are joined with commas and no trailing comma, e.g. a, b, c become "a,b,c".
            StringBuilder builder = new StringBuilder();
            for (int i = 0;i<taskList.size();i++) {
                builder.append(taskList.get(i));
                if (i<taskList.size() - 1) {
                    builder.append(",");
                }
            }
            // Only the list inside the response is emitted; a request failure reaches the outer
            // Single's subscriber unchanged.
            api.getUserInfoListByUids(builder.toString()).subscribe(
                    new SingleObserver<UserListResult>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onSuccess(UserListResult data) {
                    e.onSuccess(data.getList());
                }

                @Override
                public void onError(Throwable throwable) {
                    e.onError(throwable);
                }

            });
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 判断accout是否为好友
     */
    public boolean isMyFriend(String account) {
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    public Single<FriendRelation> getRelation(String targetUid) {
        // The uid and ticket are read from AuthModel each time the method is called.
        return api.getRelation(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), targetUid)
                .compose(RxHelper.singleMainResult());
    }

    public boolean hasCloseTips(String account) {
        return tipsList.contains(account);
    }

    private interface Api {

        @GET("/user/friend/list")
        Single<ServiceResult<List<UserInfo>>> getUserFriendList(@Query("uid") long uid,
                                                         @Query("ticket") String ticket,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("searchKey") String searchKey
        );
        //批量获取用户信息
        @GET("/user/list")
        Single<UserListResult> getUserInfoListByUids(@Query("uids") String uids);


        @GET("/user/relation")
        Single<ServiceResult<FriendRelation>> getRelation(@Query("uid") long uid,
                                                          @Query("ticket") String sign,
                                                          @Query("targetUid") String targetUid);


    }

}
