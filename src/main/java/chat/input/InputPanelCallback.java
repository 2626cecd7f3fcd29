/*
 * Receives the events InputPanel forwards: send, reply with the stored target, fans tap, and panel
 * close.
 */
package chat.input;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public interface InputPanelCallback {
    void onSendClick();

    void onReplyTarget(String messageId, String replyToUid, UserInfo replyUser,
                       int targetType, int position);

    void onFansClick();

    void onPanelClose();
}
