/*
 * Tells that the count of unread comments and orders changed.
 */
package com.dratavan.xchat_android_core.user.event;

public class CommentUnReadCountEvent {
}
