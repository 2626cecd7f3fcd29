/*
 * Stream helpers: closing a stream whose close may fail, where the failure doesn't matter.
 */
package com.dratavan.xchat_android_library.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
