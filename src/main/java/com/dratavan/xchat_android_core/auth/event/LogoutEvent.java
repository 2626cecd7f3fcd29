/*
 * Posted when the user signs out, before the account data is cleared.
 */
package com.dratavan.xchat_android_core.auth.event;

public class LogoutEvent {
}
