package com.dratavan.xchat_android_core.im.event;

/** Posted when the user logs out of the app. */
public class AppLogout {
}
