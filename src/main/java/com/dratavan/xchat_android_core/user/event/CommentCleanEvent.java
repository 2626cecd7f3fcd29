/*
 * Asks the comment screens to clear their unread marks.
 */
package com.dratavan.xchat_android_core.user.event;

public class CommentCleanEvent {
}
