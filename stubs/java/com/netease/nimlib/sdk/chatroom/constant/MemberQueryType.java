// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.chatroom.constant;

/** Which members fetchRoomMembers lists: NORMAL the fixed (non-guest) members, ONLINE_NORMAL those online, GUEST the guests newest first, GUEST_DESC likewise. */
public enum MemberQueryType {
    NORMAL, ONLINE_NORMAL, GUEST, GUEST_DESC
}
