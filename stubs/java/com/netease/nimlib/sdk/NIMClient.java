// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.util.api.RequestResult;

import java.util.HashMap;
import java.util.Map;

/** Entry to the services of the in-process IM replacement (see LocalIm). */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static boolean notification;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            try {
                s = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no service " + clazz.getName(), e);
            }
            services.put(clazz, s);
        }
        return (T) s;
    }

    public static StatusCode getStatus() {
        return LocalIm.status;
    }

    /** Runs the call and gives back its answer (the replacement has it at once, on the caller's thread). */
    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future) {
        final Object[] out = new Object[3];
        out[0] = LocalIm.OK;
        ((LocalIm.Answer<T>) future).deliver(new RequestCallback<T>() {
            @Override
            public void onSuccess(T param) {
                out[1] = param;
            }

            @Override
            public void onFailed(int code) {
                out[0] = code;
            }

            @Override
            public void onException(Throwable exception) {
                out[2] = exception;
            }
        });
        @SuppressWarnings("unchecked") T data = (T) out[1];
        return new RequestResult<>((Integer) out[0], data, (Throwable) out[2]);
    }

    public static void toggleNotification(boolean on) {
        notification = on;
    }
}
