/*
 * The network Rx helpers of xchat_android_core under the app's utils name.
 */
package com.dratavan.cutesound.utils;

public class RxHelper extends com.dratavan.xchat_android_core.utils.net.RxHelper {
}
