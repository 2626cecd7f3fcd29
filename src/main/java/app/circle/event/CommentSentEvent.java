/*
 * A marker event: withUser ignores its argument and returns this. Receiving it resets the comment
 * list to page 1.
 */
package app.circle.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class CommentSentEvent {

    public CommentSentEvent withUser(UserInfo target) {
        return this;
    }
}
