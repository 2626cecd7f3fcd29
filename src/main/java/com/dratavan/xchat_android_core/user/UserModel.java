/*
 * Keeps user profile data for the app: it calls the server's user endpoints, caches the results,
 * and tells the rest of the app about changes through EventBus. The single instance sits behind
 * the Retrofit `Api` interface. Network answers go through RxHelper transformers and then into
 * `mInfoCache`, which is keyed by uid. A second map backs one `getUserInfo` overload, and
 * `currentUserInfo` holds the logged-in user. The constructor subscribes the instance to EventBus,
 * so login, logout and refresh events start a reload of the current user or clear it. Batch
 * lookups fetch 50 uids per request and chain the next request from each success, adding every
 * batch to one shared map.
 */
package com.dratavan.xchat_android_core.user;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import com.google.gson.JsonObject;
import com.http.ApiException;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.GiftWallListResult;
import com.dratavan.xchat_android_core.bean.response.result.UserListResult;
import com.dratavan.xchat_android_core.bean.response.result.UserResult;
import com.dratavan.xchat_android_core.circle.bean.MyCommentsBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.bean.CertificationInfo;
import com.dratavan.xchat_android_core.user.bean.FirstChargeInfoBean;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.LabelsInfo;
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.user.bean.NewUserInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.user.bean.UserRecommendRoomInfo;
import com.dratavan.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.dratavan.xchat_android_core.user.event.OtherUserInfoEvent;
import com.dratavan.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoMapEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.dratavan.xchat_android_core.user.event.UpdateP2PMsgEvent;
import com.dratavan.xchat_android_core.utils.net.BeanObserver;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.utils.StringUtils2;
import com.dratavan.xchat_android_library.utils.codec.DeviceIdCodec;
import com.dratavan.xchat_android_library.utils.codec.RoomPwdCodec;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @描述：用户相关处理逻辑
 */
public class UserModel extends BaseModel implements IUserModel {

    public static final int TYPE_HOME = 1;
    public static final int TYPE_ATTENTION = 2;
    private static final String TAG = "UserModel";
    /**
     * The database-side store. `getCacheThenServerUserInfoMapByUidList` reads from it when the
     * memory cache misses, and `requestUpdateUserInfo` writes the refreshed profile to it.
     */
    private IUserDbModel userDbCore = new UserDbModel();

    /**
     * The logged-in user's profile. It is set only after a refresh or update succeeds, and
     * `onLogout` sets it back to null. `updateCurrentUserInfo` checks it for null to decide
     * whether a failed fetch should post a `LogoutEvent`.
     */
    private UserInfo currentUserInfo;
    /**
     * The main uid-to-profile cache. ConcurrentHashMap rejects null keys and values, which is why
     * `saveCache` filters out null profiles. Nothing in this class ever removes entries, so cached
     * profiles remain after logout.
     */
    private Map<Long, UserInfo> mInfoCache = new ConcurrentHashMap<>(new HashMap<Long, UserInfo>());
    /**
     * A single Retrofit proxy, created once per instance and shared by every request method below.
     */
    private final Api api = ServiceCreator.create(Api.class);

    private UserModel() {
        //事件订阅
        EventBus.getDefault().register(this);
    }

    /**
     * Uses the holder-class idiom: the JVM creates the instance the first time `Helper` is loaded,
     * which makes the creation lazy and thread-safe without locking.
     */
    public static UserModel get() {
        return Helper.INSTANCE;
    }

    @Override
    @Deprecated
    public UserInfo getCacheUserInfoByUid(long uid) {
        // Passes `requestInfo = false`, so a network fetch happens only when the cache has no
        // entry for the uid.
        return getCacheUserInfoByUid(uid, false);
    }

    @Override
    public UserInfo getCacheUserInfoByUid(long uid, boolean requestInfo) {
        // uid 0 returns null straight away and starts no request.
        if (uid == 0) return null;
        UserInfo userInfo = mInfoCache.get(uid);
        // A cache miss, or an explicit request, starts a refresh. Even a cache hit is returned
        // unchanged in this call.
        if (userInfo == null || requestInfo) {
            // This fetch runs in the background and its result is not waited for.
            // `requestUserInfo` stores the answer in `mInfoCache` and posts an
            // `OtherUserInfoEvent`, so the caller only sees the new value on a later call or
            // through that event.
            requestUserInfo(uid).subscribe();
        }
        // This is whatever the cache held before the fetch started, so it is null on a first
        // lookup.
        return userInfo;
    }

    public void saveCacheLoginUserInfo(UserInfo userInfo) {
    }

    @Override
    public UserInfo getCacheLoginUserInfo() {
        // Uses the uid stored in AuthModel. When no one is logged in and that uid is 0, the method
        // returns null without a request.
        return getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
    }

    /**
     * Fetches profiles in batches of at most 50 uids per request and recurses on the remaining
     * sublist after each success. Example: with 120 uids, the first call sends uids 0 to 49 with
     * 70 left. It then recurses on `subList(50, 120)`, sends 50 more with 20 left, recurses on the
     * last 20, and finally posts the filled map. Every sublist is a view of the caller's list, so
     * that list must not be structurally changed while the requests are in flight.
     */
    @Override
    public void requestUserInfoMapByUidList(final List<Long> uidListToQuery, final LinkedHashMap<Long, UserInfo> combinedUserInfoMap) {
        if (uidListToQuery == null || uidListToQuery.size() < 1) {
            // A null or empty list still posts an event, carrying the combined map exactly as
            // passed in, which may itself be null.
            EventBus.getDefault().post(new RequestUserInfoMapEvent(combinedUserInfoMap));
            return;
        }

        // All recursive calls add to the same map object, so every batch ends up in one result.
        // Entries already in the map keep their position, and new ones are appended in the order
        // the server returns them.
        final LinkedHashMap<Long, UserInfo> userInfoLinkedHashMap =
                combinedUserInfoMap == null ? new LinkedHashMap<Long, UserInfo>(uidListToQuery.size()) : combinedUserInfoMap;
        int totalCountToDeal = uidListToQuery.size();    //待调用的uid总数
        // Caps each request at 50 uids. For example, 30 uids give `countToDeal = 30` and
        // `leftCountToDeal = 0`, so only one request is made.
        int countToDeal = totalCountToDeal > 50 ?
                50 : totalCountToDeal;  //本次需要处理的个数

        List<Long> tempUidList = uidListToQuery.subList(0, countToDeal);

        final int leftCountToDeal = totalCountToDeal - countToDeal;  //剩下未处理的个数,当剩下未处理的个数大于0时再递归
        // The start index of the next sublist. It equals this batch's size because every call
        // begins again at index 0 of its own sublist.
        final int dealNum = countToDeal;  //下次递归调用时，需要传入的起始下标，即本次处理结束后的应传进下次处理的起始下标

        // The uids are joined with commas for the `uids` query parameter, for example `[7, 9]`
        // becomes `"7,9"`.
        api.getUserInfoListUrl(StringUtils2.join(tempUidList, ","))
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanObserver<List<UserInfo>>() {
                    @Override
                    public void onSuccess(List<UserInfo> list) {
                        // A null or empty batch response ends the chain. No further batches are
                        // requested and nothing is posted. On failure, `onErrorMsg` below posts
                        // the map gathered so far.
                        if (list != null && list.size() >= 1) {
                            for (UserInfo userInfo : list) {
                                // Each profile also goes into `mInfoCache`, so later single
                                // lookups hit the cache.
                                saveCache(userInfo.getUid(), userInfo);
                                userInfoLinkedHashMap.put(userInfo.getUid(), userInfo);
                            }
                            if (leftCountToDeal <= 0) {
                                // Once the last batch arrives, the `LinkedHashMap` itself is
                                // posted as the event, not a `RequestUserInfoMapEvent`.
                                // Subscribers must therefore subscribe to the map type to receive
                                // it.
                                EventBus.getDefault().post(userInfoLinkedHashMap);
                            } else {
                                // Recurses on the unprocessed tail, passing the same accumulator
                                // map.
                                requestUserInfoMapByUidList(uidListToQuery.subList(dealNum, totalCountToDeal), userInfoLinkedHashMap);
                            }
                        }
                    }

                    @Override
                    public void onErrorMsg(String msg) {
                        EventBus.getDefault().post(userInfoLinkedHashMap);
                    }
                });
    }

    @Override
    public void requestCompleteUserInfo(UserInfo userInfo, String shareChannel, String shareUid, String roomId) {

    }

    /**
     * Sends the profile filled in at registration, together with share, invite and device fields.
     * It then reloads the current user and posts that user as an event. The update response itself
     * is ignored; only the reloaded profile reaches subscribers.
     */
    @Override
    @SuppressLint("CheckResult")
    public void requestCompleteUserInfo(UserInfo userInfo, String shareChannel, String shareUid, String roomId,
                                        String shareCode, String channelInviteCode, String imei, String oaid) {
        if (StringUtils2.isEmpty(String.valueOf(userInfo.getUid()))) {
            return;
        }

        // Retrofit leaves out any `@Field` whose value is null. Turning blank inputs into null
        // below therefore omits those fields from the form instead of sending empty strings.
        String ticket = AuthModel.get().getTicket();
        String birth = StringUtils2.isEmpty(userInfo.getBirthStr()) ? null : String.valueOf(userInfo.getBirthStr());
        String nick = StringUtils2.isEmpty(userInfo.getNick()) ? null : userInfo.getNick();
        String avatar = StringUtils2.isEmpty(userInfo.getAvatar()) ? null : userInfo.getAvatar();
        // Gender values of 0 or below count as unset and are not sent.
        String gender = userInfo.getGender() <= 0 ? null : String.valueOf(userInfo.getGender());

        shareChannel = StringUtils2.isEmpty(shareChannel) ? null : shareChannel;
        shareUid = StringUtils2.isEmpty(shareUid) ? null : shareUid;
        // `roomId` is sent only when it is all digits. For example, "1024" is kept, while "12a"
        // and "" become null and are left out.
        roomId = StringUtils2.isEmpty(roomId) ? null : isNumeric(roomId) ? roomId : null;
        // 获取感情状态对应的int值
        int emotionType = userInfo.getEmotion().equals("热恋中") ? 1 :
                userInfo.getEmotion().equals("有基友") ? 2 :
                        userInfo.getEmotion().equals("有闺蜜") ? 3 :
                                userInfo.getEmotion().equals("单身汪") ? 4 :
                                        userInfo.getEmotion().equals("暗恋") ? 5 : 0;
        // Reads the device's ANDROID_ID from system settings and passes it through
        // `DeviceIdCodec.encode` before it goes into the request.
        String androidId = DeviceIdCodec.encode(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));

        // The fields at argument positions 11 to 15 (signture, userVoice, voiceDura, region,
        // userDesc) are null and are therefore omitted. `emotionType` comes from the label
        // comparison above: the five listed labels map to 1 through 5 in order, for example "单身汪"
        // gives 4, and any other text gives 0.
        api.updateUserInfo(ticket, String.valueOf(userInfo.getUid()), birth, nick, avatar, gender, shareChannel, shareUid,
                roomId, shareCode, null, null, null, null, null, emotionType, channelInviteCode, imei, oaid, androidId)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<UserInfo, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserInfo info) throws Exception {
                        // Replaces the update response with a fresh fetch of the logged-in user.
                        // That fetch caches the result, sets `currentUserInfo`, and fails with
                        // "need nick" when the nickname is empty.
                        return updateCurrentUserInfo(AuthModel.get().getCurrentUid(), false);
                    }
                }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure in either the update or the reload posts a
                // `RequestUserInfoUpdateErrorEvent` carrying the throwable's message.
                EventBus.getDefault().post(new RequestUserInfoUpdateErrorEvent(throwable.getMessage()));
            }
        }).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo info) throws Exception {
                // The reloaded `UserInfo` object itself is posted as the event.
                EventBus.getDefault().post(info);
            }
        });
    }

    public boolean isNumeric(String str) {
        // `[0-9]*` also matches the empty string, so "" returns true and "123" returns true, while
        // "-1" and "1.5" return false. The pattern is compiled again on every call.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    /**
     * Uses the same 50-per-request batching as the two-argument overload, but it never posts an
     * event. The results only land in `mInfoCache` and in the map the caller already holds. `type`
     * is only passed on to the recursive calls.
     */
    @Override
    public void requestUserInfoMapByUidList(List<Long> uidListToQuery, final LinkedHashMap<Long, UserInfo> combinedUserInfoMap, final int type) {
        // Unlike the two-argument overload, a null or empty list returns silently without posting
        // anything.
        if (uidListToQuery == null || uidListToQuery.size() < 1) return;
        final LinkedHashMap<Long, UserInfo> userInfoLinkedHashMap = combinedUserInfoMap == null ? new LinkedHashMap<Long, UserInfo>(uidListToQuery.size()) : combinedUserInfoMap;
        int totalCountToDeal = uidListToQuery.size();    //待调用的uid总数
        int countToDeal = totalCountToDeal > 50 ? 50 : totalCountToDeal;  //本次需要处理的个数
        List<Long> tempUidList = uidListToQuery.subList(0, countToDeal);

        final int leftCountToDeal = totalCountToDeal - countToDeal;  //剩下未处理的个数,当剩下未处理的个数大于0时再递归
        final int dealNum = countToDeal;  //下次递归调用时，需要传入的起始下标，即本次处理结束后的应传进下次处理的起始下标

        api.getUserInfoListUrl(StringUtils2.join(tempUidList, ","))
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanObserver<List<UserInfo>>() {
                    @Override
                    public void onSuccess(List<UserInfo> list) {
                        // A null or empty batch stops the chain here, and a failure in the empty
                        // `onErrorMsg` below stops it as well.
                        if (list != null && list.size() >= 1) {
                            for (UserInfo userInfo : list) {
                                saveCache(userInfo.getUid(), userInfo);
                                userInfoLinkedHashMap.put(userInfo.getUid(), userInfo);
                            }
                            // The last batch ends without a notification. Callers find out only by
                            // reading the shared map or the cache.
                            if (leftCountToDeal > 0) {
                                requestUserInfoMapByUidList(uidListToQuery.subList(dealNum, totalCountToDeal), userInfoLinkedHashMap, type);
                            }
                        }
                    }

                    @Override
                    public void onErrorMsg(String msg) {
                    }
                });
    }

    /**
     * Looks each uid up first in the memory cache, then in the database, and collects the misses
     * for a server request. The map returned right away holds only the local hits, in input order.
     * Server results are appended to the same map object later, on the main thread, and the
     * finished map is then posted by the two-argument batch request.
     */
    @Override
    public LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList) {
        if (uidList == null || uidList.size() < 1) {
            return new LinkedHashMap<>();
        }
        LinkedHashMap<Long, UserInfo> userInfoLinkedHashMap = new LinkedHashMap<>();
        Log.d(TAG, "uidListsize===" + uidList.size());
        List<Long> serverUids = new ArrayList<>();
        for (int i = 0; i < uidList.size(); i++) {
            Long currentUid = uidList.get(i);
            // `ConcurrentHashMap.get` throws on a null key, so `uidList` must not contain null
            // elements.
            UserInfo userInfo = mInfoCache.get(currentUid);
            if (userInfo == null) {
                // A profile found in the database is not copied into `mInfoCache`, so the next
                // lookup of that uid will query the database again.
                userInfo = userDbCore.queryDetailUserInfo(currentUid);
            }
            if (userInfo != null) {
                userInfoLinkedHashMap.put(currentUid, userInfo);
            }
            if (userInfo == null) {
                serverUids.add(currentUid);
            }
        }
        if (serverUids.size() > 0) {
            Log.d(TAG, "getCacheThenServerUserInfoMapByUidList: 111111111111");
        }
        // This is called even when `serverUids` is empty. In that case the batch method
        // immediately posts a `RequestUserInfoMapEvent` wrapping the local-only map.
        requestUserInfoMapByUidList(serverUids, userInfoLinkedHashMap);
        return userInfoLinkedHashMap;
    }

    @Override
    public LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList, int type) {
        if (uidList == null || uidList.size() < 1) {
            return new LinkedHashMap<>();
        }
        LinkedHashMap<Long, UserInfo> userInfoLinkedHashMap = new LinkedHashMap<>();
        Log.d(TAG, "uidListsize===" + uidList.size());
        List<Long> serverUids = new ArrayList<>();
        for (int i = 0; i < uidList.size(); i++) {
            Long currentUid = uidList.get(i);
            UserInfo userInfo = mInfoCache.get(currentUid);
            if (userInfo == null) {
                userInfo = userDbCore.queryDetailUserInfo(currentUid);
            }
            if (userInfo != null) {
                userInfoLinkedHashMap.put(currentUid, userInfo);
            }
            if (userInfo == null) {
                serverUids.add(currentUid);
            }
        }
        if (serverUids.size() > 0) {
            Log.d(TAG, "getCacheThenServerUserInfoMapByUidList: 111111111111");
        }
        // When `serverUids` is empty, the three-argument overload returns at once without making a
        // request.
        requestUserInfoMapByUidList(serverUids, userInfoLinkedHashMap, type);
        return userInfoLinkedHashMap;
    }

    /**
     * 批量获取用户信息
     */
    @Override
    public Single<List<UserInfo>> loadUserInfoByUids(List<String> uids) {
        // Joins the id strings with commas and sends them in a single request. Unlike the batch
        // methods, there is no 50-uid limit and nothing is written to the cache.
        return api.getUserInfoListUrl(StringUtils2.join(uids, ","))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取充值额外赠送信息
     */
    public Single<FirstChargeInfoBean> getChargeValuePackImg() {
        // `RxHelper.singleMainResult(true)` unwraps the `ServiceResult` into its data.
        return api.getChargeValuePackImg()
                .compose(RxHelper.singleMainResult(true));
    }
    /**
     * 设置是否开启房间内关注
     */
    public Single<String> setIsFollowInRoom(int isFollow) {
        // Sends the current uid and ticket from AuthModel together with the flag exactly as passed
        // in.
        return api.setIsFollowInRoom(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isFollow)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 推荐房间
     */
    private Single<UserRecommendRoomInfo> loadRecommendRoom(String uid) {
        // Unwraps the result by hand instead of through RxHelper. A successful result emits its
        // data, and any other result fails with a Throwable carrying the server message.
        return api.loadRecommendRoom(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ServiceResult<UserRecommendRoomInfo>, SingleSource<? extends UserRecommendRoomInfo>>() {
                    @Override
                    public SingleSource<? extends UserRecommendRoomInfo> apply(ServiceResult<UserRecommendRoomInfo> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just(result.getData());
                        } else {
                            return Single.error(new Throwable(result.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取过注册路口定向到的房间
     */
    public Single<String> getRegisterAccessRoomUid() {
        // The uid comes from AuthModel, and the string result is unwrapped by
        // `singleMainResult(true)`.
        return api.getRegisterAccessRoomUid(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取分享邀请码
     */
    @Override
    public Single<String> getShareCode() {
        // Applies the scheduler transformer before unwrapping with `handleBeanData`. The emitted
        // value is the share code string.
        return api.getShareCode(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 获取新用户列表
     */
    @Override
    public Single<ServiceResult<List<NewUserInfo>>> getNerUserList(int page, int pageSize) {
        // Returns the whole `ServiceResult` without unwrapping it, so the caller has to check
        // whether it succeeded.
        return api.getNerUserList(page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 设置带单指令回复语
     */
    public Single<ServiceResult<String>> setOrderGrabReply(int status, String quicklyReplyWords) {
        // No RxHelper transformer is applied. Both unwrapping and threading are left to the
        // caller.
        return api.setOrderGrabReply(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                status, quicklyReplyWords);
    }

    /**
     * 设置接单开关
     */
    public Single<ServiceResult<String>> switchOrderGrabStatus(int status) {
        // Like `setOrderGrabReply`, this posts to the same `switchOrderGrabStatus` path, but
        // without reply text. The raw result is returned with no scheduler set.
        return api.switchOrderGrabStatus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                status);
    }

    public Single<UserDetail> getUserDetail(long currentUid, String ticket, long targetUid) {
        // Uses the uid and ticket the caller passes in, not the ones stored in AuthModel.
        return api.getUserDetail(currentUid, ticket, targetUid).compose(RxHelper.singleMainResult());
    }

    /**
     * 获取用户信息，优先使用缓存
     */
    public Single<UserInfo> getUserInfo(long uid) {
        // uid 0 returns null instead of a Single, so callers must check for null before
        // subscribing.
        if (uid == 0) return null;
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) {
            return requestUserInfo(uid);
        }
        // A cache hit is emitted immediately and no refresh is started.
        return Single.just(userInfo);
    }

    /**
     * 获取用户信息
     *
     * @param uid           用户id
     * @param forceRequest  是否强制刷新，true，则直接从网络获取
     */
    @Override
    public Single<UserInfo> getUserInfo(long uid, boolean forceRequest) {
        // Any uid of 0 or below fails with an exception that has an empty message.
        if (uid <= 0) {
            return Single.error(new Exception(""));
        }
        // Checks `mUserInfoMap`, not `mInfoCache`. A uid cached only through the other methods
        // still triggers a network request here.
        if (!forceRequest && mUserInfoMap.indexOfKey(uid) >= 0) {
            return Single.just(mUserInfoMap.get(uid));
        }

        return api.requestUserInfo(String.valueOf(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(serviceResult -> {
                    // Reads the data field directly, with no `handleBeanData`, so only a null data
                    // field counts as failure here.
                    UserInfo info = serviceResult.getData();
                    if (info != null) {
                        // A successful fetch writes to both caches and posts an
                        // `OtherUserInfoEvent`, the same event `requestUserInfo` posts.
                        saveCache(uid, info);
                        EventBus.getDefault().post(new OtherUserInfoEvent(info));
                        // `addUserInfo` stores the latest profile for each uid, so a forced
                        // fetch refreshes this map as well as `mInfoCache`.
                        addUserInfo(info);

                        return Single.just(info);
                    } else {
                        return Single.<UserInfo>error(new Exception("服务器返回的userInfo字段为空"));
                    }
                });
    }

    /**
     * Backs only `getUserInfo(uid, forceRequest)`. Entries are added or replaced through
     * `addUserInfo` and never removed.
     */
    private LongSparseArray<UserInfo> mUserInfoMap = new LongSparseArray<>();

    private void addUserInfo(UserInfo userInfo) {
        if (userInfo == null) return;

        // Stores the profile, replacing any earlier one for the same uid.
        mUserInfoMap.put(userInfo.getUid(), userInfo);
    }

    /**
     * 获取个人页信息
     */
    public Single<MinePageInfo> getMinePage(long uid, String ticket) {
        // The uid and ticket come from the caller, and `singleMainResult()` unwraps the page data.
        return api.getMinePage(uid, ticket)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 更新用户信息
     */
    @Override
    public Single<UserInfo> requestUpdateUserInfo(UserInfo baseUserInfo) {
        // Validates the uid, sends the editable profile fields, fetches the full profile again
        // using the uid in the response, and then updates the cache, the database and
        // `currentUserInfo` before posting. Errors from either request become a
        // `RequestUserInfoUpdateErrorEvent`.
        if (StringUtils2.isEmpty(String.valueOf(baseUserInfo.getUid()))) {
            return Single.error(new Throwable("empty uid"));
        }
        String ticket = AuthModel.get().getTicket();
        String birth = StringUtils2.isEmpty(baseUserInfo.getBirthStr()) ? null : String.valueOf(baseUserInfo.getBirthStr());
        String nick = StringUtils2.isEmpty(baseUserInfo.getNick()) ? null : baseUserInfo.getNick();
        // As in `requestCompleteUserInfo`, blank values become null so that Retrofit leaves those
        // form fields out.
        String signture = StringUtils2.isEmpty(baseUserInfo.getSignture()) ? null : baseUserInfo.getSignture();
        String userVoice = StringUtils2.isEmpty(baseUserInfo.getUserVoice()) ? null : baseUserInfo.getUserVoice();
        // A voice duration of 0 or less is treated as unset and omitted.
        String voiceDura = baseUserInfo.getVoiceDura() <= 0 ? null : String.valueOf(baseUserInfo.getVoiceDura());
        String avatar = StringUtils2.isEmpty(baseUserInfo.getAvatar()) ? null : baseUserInfo.getAvatar();
        String region = StringUtils2.isEmpty(baseUserInfo.getRegion()) ? null : baseUserInfo.getRegion();
        // 获取感情状态对应的int值
        int emotionType = baseUserInfo.getEmotion().equals("热恋中") ? 1 :
                baseUserInfo.getEmotion().equals("有基友") ? 2 :
                        baseUserInfo.getEmotion().equals("有闺蜜") ? 3 :
                                baseUserInfo.getEmotion().equals("单身汪") ? 4 :
                                        baseUserInfo.getEmotion().equals("暗恋") ? 5 : 0;
        // Not converted to null, so an empty description is sent as an empty form field rather
        // than left out.
        String userDesc = baseUserInfo.getUserDesc();

        String gender = baseUserInfo.getGender() <= 0 ? null : String.valueOf(baseUserInfo.getGender());
        // The raw ANDROID_ID is read here and encoded inline when the request is built.
        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The registration-only fields are null, so they are omitted. `channelInviteCode` is null,
        // but `imei` and `oaid` are passed as "", and Retrofit does send empty strings as fields.
        return api.updateUserInfo(ticket, String.valueOf(baseUserInfo.getUid()), birth, nick, avatar, gender, null, null,
                null, null, signture, userVoice, voiceDura, region, userDesc, emotionType, null,"","",
                DeviceIdCodec.encode(androidId))
                .compose(RxHelper.handleBeanData())
                .flatMap(new Function<UserInfo, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserInfo updatedInfo) throws Exception {
                        // Requests the full profile again, because the update response is only
                        // used for its uid.
                        return api.requestUserInfo(String.valueOf(updatedInfo.getUid()))
                                .compose(RxHelper.handleBeanData());
                    }
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // The order matters here. The cache, the database and `currentUserInfo`
                        // are all updated before the two events are posted, so subscribers that
                        // read them see the new profile.
                        saveCache(userInfo.getUid(), userInfo);
                        //update db
                        userDbCore.saveDetailUserInfo(userInfo);
                        currentUserInfo = userInfo;
                        EventBus.getDefault().post(userInfo);
                        EventBus.getDefault().post(new RequestUserInfoUpdateEvent());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //修改失败
                        EventBus.getDefault().post(new RequestUserInfoUpdateErrorEvent(throwable.getMessage()));
                    }
                });
    }

    /**
     * 请求获取用户信息
     */
    @Override
    public Single<UserInfo> requestUserInfo(final long uid) {
        // Always goes to the network. The result is cached under the requested uid, not under the
        // uid in the response.
        return api.requestUserInfo(String.valueOf(uid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        saveCache(uid, userInfo);
                        // The same event is posted by `getUserInfo(uid, true)`, so listeners
                        // cannot tell which method made the fetch.
                        EventBus.getDefault().post(new OtherUserInfoEvent(userInfo));
                    }
                });
    }

    /**
     * 请求修改个人资料
     */
    @Override
    public Single<ServiceResult<String>> requestModifyUserInfo(String content, int contentType, int seq, String videoCover) {
        // The uid is captured once, so the refresh after success uses it even if the logged-in
        // user changes in the meantime.
        final long currentUid = AuthModel.get().getCurrentUid();
        return api.modifyUserInfo(content, contentType, seq, String.valueOf(currentUid), videoCover).flatMap(
                (Function) new Function<ServiceResult, SingleSource>() {
                    @Override
                    public SingleSource apply(ServiceResult result) throws Exception {
                        // Turns a null or failed result into an error. A null result gives an
                        // empty message.
                        if (result != null && result.isSuccess()) {
                            return Single.just(result);
                        } else {
                            String message = (result == null ? "" : result.getMessage());
                            return Single.error(new Throwable(message));
                        }
                    }
                }).compose(RxHelper.handleSchedulers()).doOnSuccess(new Consumer<ServiceResult<String>>() {
            @Override
            public void accept(ServiceResult<String> result) throws Exception {
                // The refresh runs in the background. The returned Single emits the modify result,
                // not the refreshed profile.
                updateCurrentUserInfo(currentUid, false).subscribe();
            }
        });
    }

    /**
     * 上传语音
     */
    @Override
    public Single<String> uploadVoice(String uid, String userVoice, String voiceDura) {
        // On success this posts `RequestUserInfoUpdateEvent`. It does not refresh the cache or
        // `currentUserInfo`.
        return api.uploadVoice(uid, userVoice, voiceDura)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        EventBus.getDefault().post(new RequestUserInfoUpdateEvent());
                    }
                });
    }

    /**
     * 上传个人照片
     */
    @Override
    public Single<ServiceResult<String>> requestAddPhoto(String photoStr) {
        String ticket = AuthModel.get().getTicket();
        final long currentUid = AuthModel.get().getCurrentUid();
        // Same flow as `requestModifyUserInfo`: an unsuccessful result becomes an error, and
        // success starts a background refresh of the current user.
        return api.addPhoto(ticket, photoStr, String.valueOf(currentUid)).flatMap(
                (Function) new Function<ServiceResult, SingleSource>() {
                    @Override
                    public SingleSource apply(ServiceResult result) throws Exception {
                        if (result != null && result.isSuccess()) {
                            return Single.just(result);
                        } else {
                            String message = (result == null ? "" : result.getMessage());
                            return Single.error(new Throwable(message));
                        }
                    }
                }).compose(RxHelper.handleSchedulers()).doOnSuccess(new Consumer<ServiceResult<String>>() {
            @Override
            public void accept(ServiceResult<String> result) throws Exception {
                // The refresh runs in the background and its value is discarded. It only updates
                // the cache and `currentUserInfo`.
                updateCurrentUserInfo(currentUid, false).subscribe();
            }
        });
    }

    /**
     * 删除个人照片
     */
    @Override
    public Single<ServiceResult<String>> requestDeletePhoto(long pid) {
        String ticket = AuthModel.get().getTicket();
        final long currentUid = AuthModel.get().getCurrentUid();
        // The photo id is sent as a string. Success starts the same background refresh of the
        // current user as `requestAddPhoto`.
        return api.deletePhoto(ticket, String.valueOf(currentUid), String.valueOf(pid)).flatMap((Function) new Function<ServiceResult, SingleSource>() {
            @Override
            public SingleSource apply(ServiceResult result) throws Exception {
                if (result.isSuccess()) {
                    return Single.just(result);
                } else {
                    String message = result.getMessage();
                    return Single.error(new Throwable(message));
                }
            }
        }).compose(RxHelper.handleSchedulers()).doOnSuccess(new Consumer<ServiceResult<String>>() {
            @Override
            public void accept(ServiceResult<String> result) throws Exception {
                updateCurrentUserInfo(currentUid, false).subscribe();
            }
        });
    }

    /**
     * 私聊
     */
    @Override
    public Single<ServiceResult<String>> requestPrivateChat(String targetUid) {
        String ticket = AuthModel.get().getTicket();
        long currentUid = AuthModel.get().getCurrentUid();
        // Unlike the other handlers, a failure here becomes an `ApiException` that carries the
        // server code, so callers can branch on it.
        return api.getPrivateChat(ticket, String.valueOf(currentUid), targetUid).flatMap(
                (Function) new Function<ServiceResult, SingleSource>() {
                    @Override
                    public SingleSource apply(ServiceResult result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just(result);
                        } else {
                            String message = result.getMessage();
                            // An empty server message is replaced with a generic retry text, so
                            // the error always carries something to display.
                            message = TextUtils.isEmpty(message) ? "网络异常，请重试" : message;
                            return Single.error(new ApiException(result.getCode(), message));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 朋友圈
     */
    public Single<MyCommentsBean> requestMyMoments(String uid, String targetUid) {
        // The ticket comes from AuthModel, while both uids come from the caller.
        return api.requestMyMoments(uid, targetUid, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 重置支付密码(用于修改支付密码)
     */
    @Override
    public Single<String> resetPayPwd(String oldPwd, String newPwd) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // Both passwords are encoded with `RoomPwdCodec` before sending, so they never appear
        // unencoded in the request.
        String desOldPwd = RoomPwdCodec.encode(oldPwd);
        String desNewPwd = RoomPwdCodec.encode(newPwd);
        String ticket = AuthModel.get().getTicket();
        return api.resetPayPwd(uid, desOldPwd, desNewPwd, ticket).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> rechargeUrlInfoServiceResult) throws Exception {
                // Success emits a fixed confirmation string. The server data is not used.
                if (rechargeUrlInfoServiceResult.isSuccess()) {
                    return Single.just("重置成功");
                } else {
                    return Single.error(new Throwable(rechargeUrlInfoServiceResult.getMessage()));
                }
            }
        }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 设置支付密码
     */
    @Override
    public Single<String> setPayPwd(String pwd) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // The new password is encoded with `RoomPwdCodec`. Success emits a fixed string, and
        // failure emits an error with the server message.
        String des = RoomPwdCodec.encode(pwd);
        String ticket = AuthModel.get().getTicket();
        return api.setPayPwd(uid, des, ticket).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> rechargeUrlInfoServiceResult) throws Exception {
                if (rechargeUrlInfoServiceResult.isSuccess()) {
                    return Single.just("设置成功");
                } else {
                    return Single.error(new Throwable(rechargeUrlInfoServiceResult.getMessage()));
                }
            }
        }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 搜索用户
     */
    @Override
    public Single<UserInfo> searchUserInfo(String key, int pageSize, int pageNo) {
        // The page size and page number are sent as strings. The result is unwrapped into a single
        // `UserInfo`.
        return api.searchUserInfo(key, String.valueOf(pageSize), String.valueOf(pageNo))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 设置性别
     */
    @Override
    public Single<ServiceResult<String>> setGender(int gender) {
        // Returns the raw result. Neither the cache nor `currentUserInfo` is changed, so callers
        // must refresh if they need the new gender.
        return api.setGender(String.valueOf(AuthModel.get().getCurrentUid()), gender)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 是否可以修改性别
     */
    @Override
    public Single<ServiceResult<String>> getCanSetGender() {
        // Returns the raw result so the caller can read the server's verdict.
        return api.getCanSetGender(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.handleSchedulers());

    }

    /**
     * 获取用户相册
     */
    @Override
    public Single<List<UserPhoto>> requestUserEditPhotoAndVideo(String uid) {
        // Loads the edited album list; a failed result becomes an error with the server message.
        // `requestUserPassedPhotoAndVideo` below does the same for the passed list.
        return api.getUserEditPhotoAndVideo(uid).flatMap(
                (Function) new Function<ServiceResult, SingleSource>() {
                    @Override
                    public SingleSource apply(ServiceResult result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just(result.getData());
                        } else {
                            String message = result.getMessage();
                            return Single.error(new Throwable(message));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取用户相册
     */
    @Override
    public Single<List<UserPhoto>> requestUserPassedPhotoAndVideo(String uid) {
        // Same unwrapping as the method above, but for the passed list.
        return api.getUserPassedPhotoAndVideo(uid).flatMap(
                (Function) new Function<ServiceResult, SingleSource>() {
                    @Override
                    public SingleSource apply(ServiceResult result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just(result.getData());
                        } else {
                            String message = result.getMessage();
                            return Single.error(new Throwable(message));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<UserInfo> updateCurrentUserInfo() {
        // A plain refresh of the logged-in user with `needShowToast = false`.
        return updateCurrentUserInfo(AuthModel.get().getCurrentUid(), false);
    }

    /**
     * Fetches the given user, caches the profile, rejects it if the nickname is empty, and on
     * success makes it `currentUserInfo` and posts the follow-up events. The caller must
     * subscribe, because nothing happens until then.
     */
    public Single<UserInfo> updateCurrentUserInfo(long currentUid, boolean needShowToast) {
        return api.requestUserInfo(String.valueOf(currentUid))
                .flatMap((Function) new Function<UserResult, SingleSource>() {
                    @Override
                    public SingleSource apply(UserResult result) throws Exception {
                        if (result.isSuccess() && result.getData() != null) {
                            UserInfo userInfo = result.getData();
                            // The profile is cached before the nickname check, so it stays in the
                            // cache even when the chain then fails with "need nick".
                            saveCache(currentUid, userInfo);
                            boolean isNeedCompleteInfo = TextUtils.isEmpty(userInfo.getNick());
                            // An empty nickname posts `NeedCompleteInfoEvent(true)` and fails the
                            // chain. `doOnSuccess` does not run, so `currentUserInfo` is left
                            // unchanged.
                            if (isNeedCompleteInfo) {
                                EventBus.getDefault().post(new NeedCompleteInfoEvent(true));
                                return Single.error(new Throwable("need nick"));
                            }
                            return Single.just(result.getData());
                        } else {
                            // If the fetch fails while no current user is known yet, for example
                            // right after login, a `LogoutEvent` is posted. This class receives
                            // that event too and clears `currentUserInfo`.
                            if (currentUserInfo == null) {
                                EventBus.getDefault().post(new LogoutEvent());
                            }
                            return Single.error(new Throwable("invalid userInfo"));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // Caching a second time is harmless: it replaces the entry with the same
                        // object.
                        saveCache(currentUid, userInfo);
                        currentUserInfo = userInfo;
                        // Only `onLogin` passes true. That post of `NeedCompleteInfoEvent(false)`
                        // reports that the profile is complete.
                        if (needShowToast) {
                            EventBus.getDefault().post(new NeedCompleteInfoEvent(false));
                        }
                        // When the profile has `isUnfreezeTransfer()` set, an `UpdateP2PMsgEvent`
                        // is also posted.
                        if (userInfo.isUnfreezeTransfer()) {
                            //转账交易状态
                            EventBus.getDefault().post(new UpdateP2PMsgEvent());
                        }
                    }
                });
    }

    private void saveCache(long uid, UserInfo userInfo) {
        // Invalid uids and null profiles are dropped, which keeps `ConcurrentHashMap.put` from
        // throwing on a null value.
        if (uid > 0 && userInfo != null) {
            mInfoCache.put(uid, userInfo);
        }
    }

    //注销协议请求
    public Single<String> logout(String code) {
        // Sends the code to the `user/cancel` endpoint. No local state is cleared here.
        return api.logout(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), code)
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> verifyPaymentPassword(String passwd) {
        // The password goes out as given. Unwrapping is done by `singleMainResult()` with no flag.
        return api.verifyPaymentPassword(AuthModel.get().getCurrentUid(), passwd)
                .compose(RxHelper.singleMainResult());
    }

    //User退出登录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // EventBus delivers this on the main thread, and it only clears `currentUserInfo`.
        onLogout();
    }

    //User登录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // The uid is read from AuthModel when the event arrives, not taken from the event.
        onLogin(AuthModel.get().getCurrentUid());
    }

    //请求刷新当前用户信息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestCurrentUserInfo(RequestCurrentUserInfoEvent event) {
        // Subscribing starts the refresh. The result is used only for its side effects on the
        // cache and `currentUserInfo`.
        updateCurrentUserInfo().subscribe();
    }

    //清除访客记录
    public Single<ServiceResult<String>> cleanVisit() {
        // The type is fixed at 1. The raw result is returned with no unwrapping and no scheduler.
        return api.cleanVisit(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 1);
    }

    public void onLogin(long uid) {
        // Passes `needShowToast = true`, so a complete profile also posts
        // `NeedCompleteInfoEvent(false)`.
        updateCurrentUserInfo(uid, true).subscribe();
    }

    public void onLogout() {
        // Only the current-user reference is cleared. `mInfoCache` and `mUserInfoMap` keep their
        // entries.
        currentUserInfo = null;
    }

    public Single<LabelsInfo> getUserLabelList(int labelType) {
        // The labels of the given type for the current uid, unwrapped by `singleMainResult(true)`.
        return api.getUserLabelList(AuthModel.get().getCurrentUid(), labelType)
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> requestSaveLabels(int labelType, String labelIds) {
        // `labelIds` is sent exactly as given, and the uid is sent as a string field.
        return api.saveLabels(String.valueOf(AuthModel.get().getCurrentUid()), labelType, labelIds)
                .compose(RxHelper.singleMainResult());
    }

    //随机昵称
    public Single<JsonObject> randomNick(int gender) {
        // The gender is forwarded as a query parameter, and the result is unwrapped by
        // `singleMainResult(true)`.
        return api.randomNick(gender)
                .compose(RxHelper.singleMainResult(true));
    }

    //谁看过我
    public Single<Object> visitUser(long targetUid) {
        // Reports that the current user visited `targetUid`. The result is unwrapped by
        // `singleMainResult(false)`.
        return api.visitUser(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),targetUid)
                .compose(RxHelper.singleMainResult(false));
    }


    /**
     * 获取用户礼物墙信息
     *
     * @param targetUid 要查看的用户
     * @param orderType 排序方式
     */
    @Override
    public Single<List<GiftWallInfo>> requestUserGiftWall(long targetUid, int orderType) {
        // Both the target uid and the order type are sent as strings, and the list is unwrapped
        // with `handleBeanData`.
        return api.giftWall(String.valueOf(targetUid), String.valueOf(orderType))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    //获取当前进入房间的房间号
    public long gerCurrentRoomId() {
        // Takes the uid from `AvRoomDataManager`'s current room info, looks that user up in the
        // cache through the deprecated getter (a miss starts a background fetch), and returns that
        // user's `erbanNo`, or 0 while the profile is not cached yet.
        UserInfo roomOwner = getCacheUserInfoByUid(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        return roomOwner == null ? 0 : roomOwner.getErbanNo();
    }

    //获取认证信息
    public Single<CertificationInfo> getcertification() {
        // Uses the current uid and ticket from AuthModel, and `singleMainResult()` unwraps the
        // certification info.
        return api.getcertification(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    //根据实名信息获取认证token
    public Single<CertificationInfo> getcertificationToken(String truename, String scanConfig, String scanCode, String bizToken) {
        // The arguments fill the `username`, `identityNumber`, `phone` and `code` fields in that
        // order, and `bussType` is fixed at 2.
        return api.getcertificationToken(AuthModel.get().getCurrentUid(), truename, scanConfig, scanCode, bizToken, 2)
                .compose(RxHelper.singleMainResult(true));
    }

    //认证结果通知
    public Single<String> certificationNotify(String bizToken, int statusCode) {
        // Sends the token and status code, with `bussType` fixed as the string "2".
        return api.certificationNotify(AuthModel.get().getCurrentUid(), bizToken, statusCode, AuthModel.get().getTicket(),"2")
                .compose(RxHelper.singleMainResult(true));
    }

    //开启青少年模式
    public Single<String> openTeenagerMode(String pwd) {
        // The password goes into the `securityPwd` field exactly as given.
        return api.openTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pwd).compose(RxHelper.singleMainResult(true));
    }

    //关闭青少年模式
    public Single<String> closeTeenagerMode(String pwd) {
        // Mirrors `openTeenagerMode`, but posts to the close endpoint.
        return api.closeTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pwd).compose(RxHelper.singleMainResult(true));
    }

    private interface Api {

        /**
         * 请求用户信息
         */
        @GET("/user/get")
        Single<UserResult> requestUserInfo(@Query("uid") String uid);

        @GET("user/chargeValuePackImg")
        Single<ServiceResult<FirstChargeInfoBean>> getChargeValuePackImg();

        /**
         * 获取用户信息
         */
        @GET("/user/detail")
        Single<ServiceResult<UserDetail>> getUserDetail(@Query("uid") long uid, @Query("ticket") String ticket, @Query("targetUid") long targetUid);

        /**
         * 批量获取用户信息
         */
        @GET("/user/list")
        Single<UserListResult> getUserInfoListUrl(@Query("uids") String uids);

        /**
         * 申请注销协议
         */
        @FormUrlEncoded
        @POST("user/cancel")
        Single<ServiceResult<String>> logout(@Field("uid") long currentUid,@Field("ticket") String ticket, @Field("code") String code);

        //获取认证信息
        @FormUrlEncoded
        @POST("certification/get")
        Single<ServiceResult<CertificationInfo>> getcertification(@Field("uid") long currentUid, @Field("ticket") String ticket);
        //获取认证token
        @FormUrlEncoded
        @POST("certification/token")
        Single<ServiceResult<CertificationInfo>> getcertificationToken(@Field("uid") long currentUid,
                                                         @Field("username") String truename,
                                                         @Field("identityNumber") String scanConfig,
                                                         @Field("phone") String scanCode,
                                                         @Field("code") String bizToken,@Field("bussType") int bussType);

        //认证结果通知
        @FormUrlEncoded
        @POST("certification/notify")
        Single<ServiceResult<String>> certificationNotify(@Field("uid") long currentUid, @Field("token") String bizToken,
                                                     @Field("statusCode") int statusCode, @Field("ticket") String ticket,@Field("bussType") String bussType);

        /**
         * A POST with no form body: uid and gender travel as query parameters.
         */
        @POST("/user/v2/setGender")
        Single<ServiceResult<String>> setGender(@Query("uid") String uid, @Query("gender") int gender);

        /**
         * 是否可以修改性别
         */
        @POST("/user/v2/canSetGender")
        Single<ServiceResult<String>> getCanSetGender(@Query("uid") String uid);

        /**
         * 更新用户信息
         */
        @FormUrlEncoded
        @POST("/user/v2/update")
        Single<UserResult> updateUserInfo(@Field("ticket") String ticket, @Field("uid") String uid, @Field("birth") String birth,
                                     @Field("nick") String nick, @Field("avatar") String avatar, @Field("gender") String gender,
                                     @Field("shareChannel") String shareChannel, @Field("shareUid") String shareUid, @Field("roomUid") String roomUid,
                                     @Field("shareCode") String shareCode, @Field("signture") String signture, @Field("userVoice") String userVoice,
                                     @Field("voiceDura") String voiceDura, @Field("region") String region, @Field("userDesc") String userDesc,
                                     @Field("emotion") int emotion, @Field("channelInviteCode") String channelInviteCode, @Field("imei") String imei,
                                     @Field("oaid") String oaid,@Field("androidId") String androidId);

        /**
         * 上传个人语音
         */
        @FormUrlEncoded
        @POST("/user/v2/uploadVoice")
        Single<ServiceResult<String>> uploadVoice(@Field("uid") String uid, @Field("userVoice") String userVoice,
                                             @Field("voiceDura") String voiceDura);

        /**
         * 上传个人照片
         */
        @POST("/photo/v2/upload")
        Single<ServiceResult<String>> addPhoto(@Query("ticket") String ticket, @Query("photoStr") String photoStr,
                                          @Query("uid") String uid);

        /**
         * 修改个人资料
         */
        @POST("/user/v2/pending/content")
        Single<ServiceResult<String>> modifyUserInfo(@Query("content") String content, @Query("contentType") int contentType,
                                                @Query("seq") int seq, @Query("uid") String uid, @Query("videoCover") String videoCover);

        /**
         * 删除个人照片
         */
        @POST("/photo/delPhoto")
        Single<ServiceResult<String>> deletePhoto(@Query("ticket") String ticket, @Query("uid") String uid, @Query("pid") String pid);

        /**
         * 重置支付密码
         */
        @POST("purse/payment/passwd/modify")
        Single<ServiceResult<String>> resetPayPwd(@Query("uid") String uid, @Query("oldPasswd") String oldPasswd
                , @Query("newPasswd") String newPasswd, @Query("ticket") String ticket);

        /**
         * 设置支付密码
         */
        @POST("purse/payment/passwd/reset")
        Single<ServiceResult<String>> setPayPwd(@Query("uid") String uid, @Query("newPasswd") String newPasswd, @Query("ticket") String ticket);

        /**
         * 校验支付密码
         */
        @FormUrlEncoded
        @POST("purse/payment/passwd/check")
        Single<ServiceResult<String>> verifyPaymentPassword(@Field("uid") long uid, @Field("passwd") String passwd);

        /**
         * 用户搜索
         */
        @GET("/search/user")
        Single<UserResult> searchUserInfo(@Query("key") String key, @Query("pageSize") String pageSize, @Query("pageNo") String pageNo);

        /**
         * 获取用户相册
         */
        @GET("/user/v2/editedPhotoAndVideo")
        Single<ServiceResult<List<UserPhoto>>> getUserEditPhotoAndVideo(@Query("uid") String uid);


        /**
         * 获取用户相册
         */
        @GET("/user/v2/passedPhotoAndVideo")
        Single<ServiceResult<List<UserPhoto>>> getUserPassedPhotoAndVideo(@Query("uid") String uid);

        /**
         * 设置派单回复语
         */
        @FormUrlEncoded
        @POST("/user/v2/switchOrderGrabStatus")
        Single<ServiceResult<String>> setOrderGrabReply(@Field("uid") long uid,@Field("pub_ticket") String pub_ticket,
                                                   @Field("status") int status, @Field("quicklyReplyWords") String quicklyReplyWords);

        /**
         * 切换接单
         */
        @FormUrlEncoded
        @POST("/user/v2/switchOrderGrabStatus")
        Single<ServiceResult<String>> switchOrderGrabStatus(@Field("uid") long uid,
                                                       @Field("pub_ticket") String pub_ticket,
                                                       @Field("status") int status);

        /**
         * The uid is sent as a numeric query parameter.
         */
        @GET("room/getRegisterAccessRoomUid")
        Single<ServiceResult<String>> getRegisterAccessRoomUid(@Query("uid") long uid);

        /**
         * 获取分享邀请码
         */
        @FormUrlEncoded
        @POST("user/shareCode")
        Single<ServiceResult<String>> getShareCode(@Field("uid") long uid);

        /**
         * Used only by the private `loadRecommendRoom`, which checks success by hand.
         */
        @GET("/user/recommend/room")
        Single<ServiceResult<UserRecommendRoomInfo>> loadRecommendRoom(@Query("uid") String uid);

        /**
         * The page and page size are passed through unchanged, and `getNerUserList` returns the
         * raw result.
         */
        @GET("user/list/new")
        Single<ServiceResult<List<NewUserInfo>>> getNerUserList(@Query("page") int page, @Query("pageSize") int pageSize);

        //开启青少年模式
        @FormUrlEncoded
        @POST("user/adolescent/open")
        Single<ServiceResult<String>> openTeenagerMode(@Field("uid") long currentUid, @Field("ticket") String ticket,
                                                  @Field("securityPwd") String pwd);

        //关闭青少年模式
        @FormUrlEncoded
        @POST("user/adolescent/close")
        Single<ServiceResult<String>> closeTeenagerMode(@Field("uid") long currentUid, @Field("ticket") String ticket,
                                                   @Field("securityPwd") String pwd);

        //设置青少年模式密码
        @FormUrlEncoded
        @POST("user/security/reset")
        Single<ServiceResult<String>> setTeenagerPwd(@Field("uid") long uid, @Field("ticket") String ticket,
                                                @Field("securityPwd") String pwd);

        //随机昵称
        @GET("user/get/random/nick")
        Single<ServiceResult<JsonObject>> randomNick(@Query("gender") int gender);

        // 获取标签列表
        @GET("/user/label/list")
        Single<ServiceResult<LabelsInfo>> getUserLabelList(@Query("uid") long uid, @Query("labelType") int LabelType);
        // 保存标签
        @FormUrlEncoded
        @POST("/user/label/save")
        Single<ServiceResult<String>> saveLabels(@Field("uid") String uid, @Field("labelType") int labelType, @Field("labelIds") String labelIds);
        //谁看过我
        @FormUrlEncoded
        @POST("visit/user/doVisit")
        Single<ServiceResult<Object>> visitUser(@Field("uid") long uid,@Query("ticket") String ticket,@Field("targetUid") long targetUid
        );

        //个人页信息
        @GET("/user/mine")
        Single<ServiceResult<MinePageInfo>> getMinePage(@Query("uid")long uid, @Query("ticket")String  ticket);

        //礼物墙
        @GET("/giftwall/get")
        Single<GiftWallListResult> giftWall(@Query("uid") String uid, @Query("orderType") String orderType);

        /**
         * Form POST used by `setIsFollowInRoom`. The flag is sent as an integer field.
         */
        @FormUrlEncoded
        @POST("/user/isFollowInRoom")
        Single<ServiceResult<String>> setIsFollowInRoom(@Field("uid") long uid, @Field("ticket") String ticket, @Field("isFollow") int isFollow);

        //聊天私信
        @GET("/user/privateChat")
        Single<ServiceResult<String>> getPrivateChat(@Query("ticket") String ticket, @Query("uid") String uid, @Query("targetUid") String targetUid);

        //朋友圈
        @GET("/moments/myMoments")
        Single<ServiceResult<MyCommentsBean>> requestMyMoments(@Query("uid") String uid, @Query("targetUid") String targetUid, @Query("ticket") String ticket);

        //清除访客记录
        @FormUrlEncoded
        @POST("/visit/clean")
        Single<ServiceResult<String>> cleanVisit(@Field("uid") long uid,@Field("ticket") String ticket, @Field("type") int type);

    }

    /**
     * Holder class that delays creating the instance until `get()` first reads it.
     */
    private static final class Helper {
        public static final UserModel INSTANCE = new UserModel();
    }
}
