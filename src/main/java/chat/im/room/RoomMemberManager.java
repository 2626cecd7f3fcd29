/*
 * Turns the IM chat room service's member lookup into the app's ResultCallback, folding the SDK's
 * success, failure and exception outcomes into one call.
 */
package chat.im.room;

import app.common.ResultCallback;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

/** Looks chat room members up in the IM. */
public class RoomMemberManager {
    /**
     * Created eagerly when the class loads.
     */
    private static final RoomMemberManager INSTANCE = new RoomMemberManager();

    public static RoomMemberManager get() {
        return INSTANCE;
    }

    /** The members of roomId among accounts; the callback gets 200 and them, or the failure code. */
    public void fetchRoomMembersByIds(String roomId, List<String> accounts, final ResultCallback<List<ChatRoomMember>> callback) {
        NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(roomId, accounts).setCallback(new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> param) {
                callback.onResult(200, param, null);
            }

            @Override
            public void onFailed(int code) {
                // On failure the SDK's code is passed on, with no data and no error.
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
