/*
 * Wraps the server's room gift-value endpoints, declared in Api and created once by
 * ServiceCreator, into u-typed calls that the rest of the app subscribes to. Every call reads the
 * current room uid from AvRoomDataManager at call time, and the fetch calls also send the current
 * user uid and ticket from AuthModel. Calls that return a RoomGiftValue go through
 * RxHelper.singleMainResult(), while command calls (open, close, up, down, jump) go through
 * RxHelper.handleIgnoreData() and surface as Single<String>. One shared instance comes from get(), and
 * it also keeps a currentTimeVersion that callers set and read.
 */
package com.dratavan.xchat_android_core.room.giftvalue;

import android.util.SparseArray;

import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 礼物值model
 */

public class GiftValueModel extends BaseModel implements IGiftValueModel {
    /**
     * Only stored and returned here; nothing in this class compares it against incoming data, so
     * any ordering by version is up to the callers.
     */
    private long currentTimeVersion;

    /**
     * Helper's static field is built when Helper is first touched, so the instance is created
     * lazily on the first get() and the JVM's class initialisation makes that creation happen
     * once.
     */
    public static GiftValueModel get() {
        return GiftValueModel.Helper.INSTANCE;
    }

    /**
     * Built once per instance, and since there is only the Helper instance, every call shares this
     * one endpoint object.
     */
    private final Api api = ServiceCreator.create(Api.class);

    @Override
    public Single<RoomGiftValue> clearSingleMicValue(long uid) {
        // The room uid is read at subscription-building time, so calling this outside a room sends
        // whatever getRoomUid() returns then.
        return api.clearSingleMicValue(AvRoomDataManager.get().getRoomUid(),
                uid)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<String> downMic(int index, String micUid) {
        // The caller passes index first and the uid as a String; the uid is parsed with
        // NumberUtils.parseLong and sent as micUid, with index sent as position.
        return api.downMic(AvRoomDataManager.get().getRoomUid(),
                NumberUtils.parseLong(micUid), index)
                .compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<RoomGiftValue> getAll() {
        // Delegates to getGiftValueForUserId, so "all" means the uids currently in the mic uid
        // list, not a room-wide query.
        return getGiftValueForUserId();
    }

    @Override
    public long getCurrentTimeVersion() {
        return currentTimeVersion;
    }

    //根据房间号拿到所有麦的值
    public Single<RoomGiftValue> getGiftValueForRoomId() {
        // Sends only the room uid followed by a comma as targetUids, e.g. room 1001 gives "1001,",
        // so the server is asked for that single uid.
        long roomUid = AvRoomDataManager.get().getRoomUid();
        return api.getAllForMicSet(
                AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(),
                roomUid + ","
                , AuthModel.get().getTicket()
        ).compose(RxHelper.singleMainResult());
    }

    //根据麦上用户拿到所有麦值
    @Override
    public Single<RoomGiftValue> getGiftValueForUserId() {
        // targetUids is passed exactly as getMicUidList() formats it; this method does no joining
        // or filtering itself.
        return api.getAllForMicSet(
                AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(),
                AvRoomDataManager.get().getMicUidList()
                , AuthModel.get().getTicket()
        ).compose(RxHelper.singleMainResult());
    }

    /**
     * Collects one uid per mic entry that has a chat-room member, in SparseArray key order, then
     * appends the room owner's uid if it is not already there. Example: mics holding accounts "5"
     * and "7" with owner 9 give [5, 7, 9]; with owner 5 they give [5, 7].
     */
    public ArrayList<Long> getMicUidsWithOwner() {
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        ArrayList<Long> mBackUidList = new ArrayList<>();
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {

            RoomQueueInfo itemInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
            ChatRoomMember member = itemInfo.mChatRoomMember;

            if (member != null) {
                mBackUidList.add(NumberUtils.parseLong(member.getAccount()));
            }
        }

            //主持人
            long ownerUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
            // The long is boxed to Long for contains, and Long.equals compares by value, so an
            // owner already on a mic is not added twice.
            if (!mBackUidList.contains(ownerUid)) {
                mBackUidList.add(ownerUid);
            }


        return mBackUidList;
    }

    //交换两个麦位上的值
    @Override
    public Single<String> jumpMic(long uid, int targetIndex, int beginIndex) {
        // The interface order is (uid, target, begin), but the server gets beginIndex as
        // oldPosition and targetIndex as newPosition, e.g. moving from seat 2 to seat 5 sends old
        // 2, new 5.
        return api.jumpMic(AvRoomDataManager.get().getRoomUid(),
                uid, beginIndex, targetIndex)
                .compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<String> openGiftValue(boolean show) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        // show picks between the open and close endpoints; both take only the room uid and their
        // response body is dropped.
        return (show ? api.open(roomUid) : api.close(roomUid))
                .compose(RxHelper.handleIgnoreData());
    }

    @Override
    public void setCurrentTimeVersion(long currentTimeVersion) {
        this.currentTimeVersion = currentTimeVersion;
    }

    @Override
    public Single<String> upMic(long uid, int targetIndex) {
        // Sends targetIndex as the server's position for uid in the current room.
        return api.upMic(AvRoomDataManager.get().getRoomUid(),
                uid, targetIndex)
                .compose(RxHelper.handleIgnoreData());
    }

    /**
     * Endpoint declarations under /room/gift/value. The fetch and clean calls return
     * ServiceResult<RoomGiftValue>, and the command calls return ServiceResult<JsonElement>, whose body the
     * model discards.
     */
    interface Api {

        @GET("/room/gift/value/get")
        Single<ServiceResult<RoomGiftValue>> getAll(@Query("roomUid") long roomUid);

        //获取麦上人值
        @GET("/room/gift/value/mic/get")
        Single<ServiceResult<RoomGiftValue>> getAllForMicSet(@Query("uid") long uid,
                                                        @Query("roomUid") long roomUid,
                                                        @Query("targetUids") String targetUids, @Query("ticket") String ticket
        );

        //开启值
        @FormUrlEncoded
        @POST("/room/gift/value/open")
        Single<ServiceResult<JsonElement>> open(@Field("roomUid") long roomUid);

        //关闭值
        @FormUrlEncoded
        @POST("/room/gift/value/close")
        Single<ServiceResult<JsonElement>> close(@Field("roomUid") long roomUid);

        //交换两个麦位置
        @FormUrlEncoded
        @POST("/room/gift/value/jump/mic")
        Single<ServiceResult<JsonElement>> jumpMic(@Field("roomUid") long roomUid,
                                    @Field("micUid") long micUid,
                                    @Field("oldPosition") int oldPosition, @Field("newPosition") int newPosition);

        //上麦
        @FormUrlEncoded
        @POST("/room/gift/value/up/mic")
        Single<ServiceResult<JsonElement>> upMic(@Field("roomUid") long roomUid,
                                  @Field("micUid") long micUid,
                                  @Field("position") int position);

        //下麦
        @FormUrlEncoded
        @POST("/room/gift/value/down/mic")
        Single<ServiceResult<JsonElement>> downMic(@Field("roomUid") long roomUid,
                                    @Field("micUid") long micUid,
                                    @Field("position") int position);

        //单个麦值清零
        @DELETE("/room/gift/value/clean")
        Single<ServiceResult<RoomGiftValue>> clearSingleMicValue(@Query("roomUid") long roomUid,
                                                            @Query("micUid") long micUid);


    }

    /**
     * Holder class; keeping INSTANCE here instead of in GiftValueModel delays construction until
     * get() is first called.
     */
    private final static class Helper {
        public static final GiftValueModel INSTANCE = new GiftValueModel();
    }
}
