/*
 * Holds one lazily created instance that carries the share web host, an Api built through
 * ServiceCreator for recording shares and reporting voice-work shares, and a routine that posts a
 * share tip into the current chat room. The host starts as HostConfig.WEB_HOST, and the
 * constructor swaps in the cached init info's web host name when one is present. The tip routine
 * reads the current room from AvRoomDataManager and both nicknames from UserModel's cache, so it
 * only posts once those caches are filled.
 */
package com.dratavan.xchat_android_core.share;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.ShareRedPacketResult;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import app.config.host.HostConfig;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class ShareModel extends BaseModel implements IShareModel {

    /**
     * Built once per instance from the Api interface below; since the instance is a singleton,
     * there is only one.
     */
    private final Api api = ServiceCreator.create(Api.class);

    /**
     * Fixed user-facing texts for a successful, failed and cancelled share.
     */
    private interface MSG {
        String success = "分享成功";
        String failed = "分享失败，请重试";
        String cancel = "分享取消";
    }


    /**
     * Returns Helper.INSTANCE. The holder class is loaded only on the first call, so the
     * constructor and its init-info lookup run then and only once.
     */
    public static ShareModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        public static final ShareModel INSTANCE = new ShareModel();
    }

    /**
     * Field initializers run before the constructor body, so this default is set first and is then
     * overwritten by a non-empty web host name from the cached init info.
     */
    private String shareHost = HostConfig.WEB_HOST;

    @SuppressLint("CheckResult")
    private void sendShareRoomTipMsg(long uid) {
        // Returns early when there is no current room or the target user or the current user is
        // not in the local cache; no network lookup is made.
        RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
        if (info == null || userInfo ==  null) return;

        long myUid = AuthModel.get().getCurrentUid();
        UserInfo myUserInfo = UserModel.get().getCacheUserInfoByUid(myUid);
        if (myUserInfo == null) return;

        RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 21);
        roomTipAttachment.setUid(myUid);
        // The sender's nickname comes from the same cache lookup, keyed by the current uid.
        roomTipAttachment.setNick(myUserInfo.getNick());
        roomTipAttachment.setTargetUid(uid);
        roomTipAttachment.setTargetNick(userInfo.getNick());

        // The numeric room id is converted to a String by concatenation before the custom message
        // is built.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + info.getRoomId(), roomTipAttachment);
        // The callback passed to e receives the sent message. Only a non-null one is handed to
        // addMessagesImmediately, so a null result shows nothing locally.
        IMNetEaseManager.get().sendChatRoomMessage(message, true).subscribe(chatRoomMessage -> {
            if (chatRoomMessage == null) return;
            IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
        });
    }

    private ShareModel() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null && !TextUtils.isEmpty(initInfo.getWebHostName())) {
            shareHost = initInfo.getWebHostName();
        }
    }

    /**
     * Both calls send every id as a named parameter alongside the ticket. getShareRedPacket takes
     * all values as strings, while reportShareVoiceData takes uid as a long and platform as an
     * int.
     */
    interface Api {
        /**
         * 保存分享记录，获取分享红包
         */
        @POST("/usershare/save")
        Single<ShareRedPacketResult> getShareRedPacket(@Query("uid") String uid,
                                                          @Query("targetUid") String targetUid,
                                                          @Query("shareType") String shareType,
                                                          @Query("sharePageId") String sharePageId,
                                                          @Query("shareUrl") String shareUrl,
                                                          @Query("ticket") String ticket);


        /**
         * 上报分享语音作品
         */
        @POST("/works/share")
        Single<ServiceResult<Object>> reportShareVoiceData(@Query("uid") long uid,
                                                                   @Query("worksId") String worksId,
                                                                   @Query("ticket") String ticket,
                                                                   @Query("platform") int platform);

    }
}
