/*
 * Callback contract for a view that lists online chat-room members. showOnlineMembers receives the
 * member list together with a separate integer member count.
 */
package com.dratavan.cutesound.roomcallback;

import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

/**
 * 在线成员View
 *
 */
public interface OnlineMemberView extends BaseView {
    void showOnlineMembers(List<OnlineChatMember> onlineMembers, int members);
    void showUserStatus(String userId, int type);
    void refreshMembers();
}
