/*
 * Turns the NIM chat room service's callback-based member fetch into an RxJava Single, served
 * through one shared instance. queryMembers asks for at most LIMIT members of the given
 * MemberQueryType. The three SDK callbacks map onto a single success or error.
 */
package im.chatroom.member;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

import io.reactivex.Single;

/** Lists a chat room's members of one kind as a Single. */
public class ChatRoomMemberFetcher {
    /** The most members one query lists. */
    private static final int LIMIT = 500;
    /**
     * Created eagerly. The class holds no mutable state, so one instance serves every caller.
     */
    private static final ChatRoomMemberFetcher INSTANCE = new ChatRoomMemberFetcher();

    public static ChatRoomMemberFetcher getInstance() {
        return INSTANCE;
    }

    public Single<List<ChatRoomMember>> queryMembers(final String roomId, final MemberQueryType type) {
        // Single.create runs this lambda on each subscription, so every subscriber starts its own
        // fetch.
        return Single.create(emitter -> NIMChatRoomSDK.getChatRoomService().fetchRoomMembers(roomId, type, 0, LIMIT)
                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> param) {
                        emitter.onSuccess(param);
                    }

                    @Override
                    public void onFailed(int code) {
                        // Only the numeric code reaches the subscriber, as the Throwable's
                        // message.
                        emitter.onError(new Throwable(String.valueOf(code)));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                }));
    }
}
