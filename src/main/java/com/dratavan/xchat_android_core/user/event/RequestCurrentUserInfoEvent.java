/*
 * Asks UserModel to load the current user's profile again.
 */
package com.dratavan.xchat_android_core.user.event;

public class RequestCurrentUserInfoEvent {
}
