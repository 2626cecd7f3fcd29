/* Stand-in for the MSA device-identifier SDK's MdidSdkHelper (com.bun.miitmdid; served by no
 * registry here). Device-id stand-in: the device offers no OAID, so the listener hears
 * "not supported" with no supplier. */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** Error code: the device does not support the identifiers. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
