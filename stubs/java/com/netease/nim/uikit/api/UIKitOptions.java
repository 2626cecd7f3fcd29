// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.api;

/** Settings of the chat screens. */
public class UIKitOptions {
    /** Longest text a message may have, counted as StringUtil.counterChars does. */
    public int maxInputTextLength = 5000;
    /** Whether read receipts of private chats are sent and shown. */
    public boolean shouldHandleReceipt = true;
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = false;
}
