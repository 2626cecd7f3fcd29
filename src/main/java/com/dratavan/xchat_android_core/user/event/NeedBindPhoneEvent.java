/*
 * Tells that the signed-in account must bind a phone number first.
 */
package com.dratavan.xchat_android_core.user.event;

public class NeedBindPhoneEvent {
}
