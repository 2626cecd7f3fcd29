/*
 * Posted when the current user's profile was updated on the server.
 */
package com.dratavan.xchat_android_core.user.event;

public class RequestUserInfoUpdateEvent {
}
