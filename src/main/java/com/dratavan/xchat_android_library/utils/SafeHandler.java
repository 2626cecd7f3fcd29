/*
 * Handler on a given looper that catches any Exception or Error thrown while dispatching a message
 * and reports it to AppLogger. A failing callback therefore does not end the looper thread.
 */
package com.dratavan.xchat_android_library.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dratavan.xchat_android_library.utils.log.AppLogger;

public class SafeHandler extends Handler {

    public SafeHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            AppLogger.error(this, e.getMessage(), e);
        } catch (Error e) {
            AppLogger.error(this, e.getMessage(), e);
        }
    }
}
