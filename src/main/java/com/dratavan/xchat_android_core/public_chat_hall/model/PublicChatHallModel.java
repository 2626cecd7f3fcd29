/*
 * Both public queries share one path. history() pulls up to HISTORY text and custom messages older
 * than now from the hall chat room. toInfo keeps the wanted lines and turns them into rows, and
 * the kept rows are then cut into one page. Paging is local and the window is pulled again for
 * every page, so page 2 means kept rows 20–39 of the current pull. A matching line older than the
 * pulled window never shows up.
 */
package com.dratavan.xchat_android_core.public_chat_hall.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.bean.HomeHallMsgInfo;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The user's lines of the public chat hall, read from the hall chat room's history: the lines the
 * user sent, or the lines that @-mention the user; 20 a page, newest first.
 */
public class PublicChatHallModel {
    private static final int PAGE_SIZE = 20;
    /** How far back the hall's history is read. */
    private static final int HISTORY = 500;
    private static final PublicChatHallModel INSTANCE = new PublicChatHallModel();

    public static PublicChatHallModel get() {
        return INSTANCE;
    }

    public Single<ServiceResult<List<HomeHallMsgInfo>>> getSentHistoryMessage(int page) {
        return history(page, false);
    }

    public Single<ServiceResult<List<HomeHallMsgInfo>>> getAitMeHistoryMessage(int page) {
        return history(page, true);
    }

    private Single<ServiceResult<List<HomeHallMsgInfo>>> history(final int page, final boolean aitMe) {
        // The uid and room id are read when history() is called, not when the Single is
        // subscribed. A subscription made later still uses these values.
        final String me = String.valueOf(AuthModel.get().getCurrentUid());
        final String roomId = String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId());
        // The Single ends only through the callback, and the callback always calls onSuccess. A
        // failed pull therefore arrives as a result carrying a non-success code and an empty list,
        // never as onError.
        return Single.create(emitter -> NIMChatRoomSDK.getChatRoomService()
                .pullMessageHistoryExType(roomId, System.currentTimeMillis(), HISTORY, QueryDirectionEnum.QUERY_OLD, new MsgTypeEnum[]{MsgTypeEnum.text, MsgTypeEnum.custom})
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> messages, Throwable exception) {
                        List<HomeHallMsgInfo> mine = new ArrayList<>();
                        if (messages != null) {
                            // Kept rows stay in the order the SDK returns them. That order is what
                            // paging counts over.
                            for (ChatRoomMessage m : messages) {
                                HomeHallMsgInfo info = toInfo(m, me, aitMe);
                                if (info != null) {
                                    mine.add(info);
                                }
                            }
                        }
                        // A page below 1 counts as page 1. With 45 kept rows, page 3 gives from =
                        // min(40, 45) = 40 and an end of min(60, 45) = 45, so 5 rows. Page 4 gives
                        // from = 45, which is an empty list rather than an error.
                        int from = Math.min((Math.max(page, 1) - 1) * PAGE_SIZE, mine.size());
                        ServiceResult<List<HomeHallMsgInfo>> result = new ServiceResult<>();
                        // The SDK's success code 200 becomes ServiceResult.SC_SUCCESS. Any other
                        // SDK code is passed through unchanged.
                        result.setCode(code == 200 ? ServiceResult.SC_SUCCESS : code);
                        // Copied into a new list because subList is only a view on mine.
                        result.setData(new ArrayList<>(mine.subList(from, Math.min(from + PAGE_SIZE, mine.size()))));
                        emitter.onSuccess(result);
                    }
                }));
    }

    /** The hall line as a list item if it is one the list wants, else null. */
    private static HomeHallMsgInfo toInfo(ChatRoomMessage m, String me, boolean aitMe) {
        String content;
        if (aitMe) {
            // For the @-me list, only AitFriendsAttachment lines whose aitUids contain the user's
            // uid as text are kept. The sender is not checked here.
            if (!(m.getAttachment() instanceof AitFriendsAttachment) || !((AitFriendsAttachment) m.getAttachment()).getAitUids().contains(me)) {
                return null;
            }
            content = ((AitFriendsAttachment) m.getAttachment()).getContent();
        } else {
            // For the sent list, a line is kept only when its sender account equals the user's uid
            // as text.
            if (!me.equals(m.getFromAccount())) {
                return null;
            }
            // Mention lines show the attachment's text. Any other line shows the message's own
            // content.
            content = m.getAttachment() instanceof AitFriendsAttachment ? ((AitFriendsAttachment) m.getAttachment()).getContent() : m.getContent();
        }
        HomeHallMsgInfo info = new HomeHallMsgInfo();
        info.setContent(content);
        // Without an extension, nick and avatar stay null on the row.
        if (m.getChatRoomMessageExtension() != null) {
            info.setNick(m.getChatRoomMessageExtension().getSenderNick());
            info.setSenderAvatar(m.getChatRoomMessageExtension().getSenderAvatar());
        }
        return info;
    }
}
