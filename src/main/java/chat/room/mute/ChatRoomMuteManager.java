/*
 * Mutes or unmutes an account in the room AvRoomDataManager currently holds, through the IM chat
 * room service, and reports each outcome to a ResultCallback.
 */
package chat.room.mute;

import app.common.ResultCallback;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;

/** Mutes and unmutes members of the room the user is in. */
public class ChatRoomMuteManager {
    private static final ChatRoomMuteManager INSTANCE = new ChatRoomMuteManager();

    public static ChatRoomMuteManager get() {
        return INSTANCE;
    }

    /** The callback gets 200 and whether account is now muted, or the failure code. */
    public void setMute(String account, boolean mute, final ResultCallback<Boolean> callback) {
        // The room id is converted to a string and read at call time, so the change applies to
        // whichever room is current then.
        MemberOption option = new MemberOption(String.valueOf(AvRoomDataManager.get().getRoomId()), account);
        NIMChatRoomSDK.getChatRoomService().markChatRoomMutedList(mute, option).setCallback(new RequestCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember param) {
                // Reports isMuted from the member record the SDK returns rather than echoing the
                // mute argument.
                callback.onResult(200, param.isMuted(), null);
            }

            @Override
            public void onFailed(int code) {
                // On failure the SDK's code is passed on, with null data.
                callback.onResult(code, null, null);
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is reported as code -1, together with the Throwable.
                callback.onResult(-1, null, exception);
            }
        });
    }
}
