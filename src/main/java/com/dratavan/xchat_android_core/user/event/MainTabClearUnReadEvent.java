/*
 * Asks the main tabs to clear their unread badges.
 */
package com.dratavan.xchat_android_core.user.event;

public class MainTabClearUnReadEvent {
}
