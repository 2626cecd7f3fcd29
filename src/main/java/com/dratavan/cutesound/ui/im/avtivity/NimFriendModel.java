/*
 * Gives the app its blacklist operations on the NIM friend service: add, remove, check, count and
 * list blocked accounts with their user info. Each network call runs NIMClient.syncRequest inside
 * a Single that subscribes on the io scheduler and delivers on the main thread. An exception or
 * any result code other than 200 turns into onError. All callers share one lazily created instance
 * obtained through get().
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NimFriendModel {
    /**
     * Success code for a NIM request result. Any other code is reported as an Exception that
     * carries the code in its message.
     */
    private static final int RESULT_OK = 200;
    private static NimFriendModel sInstance;

    private NimFriendModel() {

    }

    /**
     * Creates the instance on the first call under the class lock, and every later call returns
     * that same object.
     */
    public static NimFriendModel get() {
        if (sInstance == null) {
            synchronized (NimFriendModel.class) {
                if (sInstance == null) {
                    sInstance = new NimFriendModel();
                }
            }
        }
        return sInstance;
    }

    /**
     * 添加某人到自己的黑名单
     */
    public Single<Boolean> addToBlackList(String uid) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // syncRequest blocks until the server answers, which is why the chain uses
                // subscribeOn(io). A transport failure arrives in result.exception, so that field
                // is checked before the code.
                RequestResult result = NIMClient.syncRequest(NIMClient.getService(FriendService.class).addToBlackList(uid));
                if (result.exception != null) {
                    emitter.onError(result.exception);
                } else {
                    if (result.code != RESULT_OK) {
                        emitter.onError(new Exception("错误码: " + result.code));
                    } else {
                        emitter.onSuccess(true);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取我的黑名单列表
     */
    List<String> getMyBlackListAccount() {
        // Reads the blacklist held by the local SDK. This method makes no request and does not
        // block.
        return NIMClient.getService(FriendService.class).getBlackList();
    }

    /**
     * 获取我的黑名单列表
     */
    public Single<List<NimUserInfo>> getMyBlackListInfos() {
        List<String> myBlackListAccount = getMyBlackListAccount();
        if (CollectionUtils.isEmpty(myBlackListAccount)) {
            // A null or empty blacklist gives an empty list rather than an error, so subscribers
            // always receive a value.
            return Single.<List<NimUserInfo>>just(new ArrayList<NimUserInfo>(1)).observeOn(AndroidSchedulers.mainThread());
        } else {
            // 去本地获取
            List<NimUserInfo> infos = NIMClient.getService(UserService.class).getUserInfoList(myBlackListAccount);
            // The network is skipped only when cached info exists for every blocked account. For
            // example, 3 blocked accounts with 2 cached infos fall through to a remote fetch of
            // all 3.
            if (infos.size() == myBlackListAccount.size()) {
                return Single.just(infos).observeOn(AndroidSchedulers.mainThread());
            } else {
                // 远程获取
                return Single.create(new SingleOnSubscribe<List<NimUserInfo>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<NimUserInfo>> emitter) throws Exception {
                        // Fetches info for the whole account list rather than just the missing
                        // entries, and emits the server's list unchanged.
                        RequestResult<List<NimUserInfo>> result = NIMClient.syncRequest(NIMClient.getService(UserService.class).fetchUserInfo(myBlackListAccount));
                        if (result.exception != null) {
                            emitter.onError(result.exception);
                        } else {
                            if (result.code != RESULT_OK) {
                                emitter.onError(new Exception("错误码: " + result.code));
                            } else {
                                emitter.onSuccess(result.data);
                            }
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            }
        }
    }

    /**
     * Returns 0 when the local blacklist is null or empty, and its size otherwise.
     */
    int getMyBlackListSize() {
        List<String> list = NIMClient.getService(FriendService.class).getBlackList();
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * 判断某用户uid是否已加入我的黑名单
     */
    public boolean isInMyBlackList(String uid) {
        // Local check with no network call, so it can run on the main thread.
        return NIMClient.getService(FriendService.class).isInBlackList(uid);
    }

    /**
     * 将某人从自己的黑名单中移除
     */
    public Single<Boolean> removeFromBlackList(String uid) {
        // Mirrors addToBlackList: the same threading, the same error mapping, and it emits true on
        // code 200.
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                RequestResult result = NIMClient.syncRequest(NIMClient.getService(FriendService.class).removeFromBlackList(uid));
                if (result.exception != null) {
                    emitter.onError(result.exception);
                } else {
                    if (result.code != RESULT_OK) {
                        emitter.onError(new Exception("错误码: " + result.code));
                    } else {
                        emitter.onSuccess(true);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
