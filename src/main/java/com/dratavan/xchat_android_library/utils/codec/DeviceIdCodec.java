/*
 * Encodes the device id that goes with profile updates, the same way as passwords.
 */
package com.dratavan.xchat_android_library.utils.codec;

public class DeviceIdCodec {

    public static String encode(String deviceId) {
        return RoomPwdCodec.encode(deviceId);
    }
}
