/*
 * Posted when the IM server signed this device out because the account signed in elsewhere.
 */
package com.dratavan.xchat_android_core.auth.event;

public class KickOutEvent {
}
