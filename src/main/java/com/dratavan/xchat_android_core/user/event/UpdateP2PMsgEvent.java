/*
 * Asks the private chat screens to refresh their messages.
 */
package com.dratavan.xchat_android_core.user.event;

public class UpdateP2PMsgEvent {
}
