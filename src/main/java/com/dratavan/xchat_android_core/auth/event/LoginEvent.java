/*
 * Posted when the sign-in (or auto-login) has finished, IM included.
 */
package com.dratavan.xchat_android_core.auth.event;

public class LoginEvent {
}
