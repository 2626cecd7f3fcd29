// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread
}
