/*
 * Shows toasts from any thread, always built with the app context from BasicConfig. Calls made off
 * the main thread are posted to a lazily created main-looper handler, and empty text is ignored.
 * Below API 26, each toast's internal handler is swapped by reflection for a wrapper that drops
 * exceptions raised during its dispatch.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.lang.reflect.Field;

public class ToastUtils {

    /**
     * Created on the first off-main-thread call under the class lock and reused after that.
     */
    private static Handler mainHandler;

    public static void showToastSafely(final Context appContext, final String s, final int duraction) {
        if (!TextUtils.isEmpty(s)) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                synchronized (ToastUtils.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToastNow(appContext, s, duraction);
                    }
                });
            } else {
                showToastNow(appContext, s, duraction);
            }
        }
    }

    private static void showToastNow(Context appContext, String s, int duraction) {
        Toast toast = Toast.makeText(appContext, s, duraction);
        toast.setText(s);
        hookToastHandler(toast);
        toast.show();
    }

    public static void showToast(Context context, String s, int duration) {
        Context appContext = BasicConfig.INSTANCE.getAppContext();
        showToastSafely(appContext, s, duration);
    }

    public static void showToast(String s) {
        Context appContext = BasicConfig.INSTANCE.getAppContext();
        showToast(appContext, s, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String s) {
        showToast(context, s, Toast.LENGTH_LONG);
    }


    public static void showToast(Context context, int resid, int duration) {
        // The given context serves only to resolve the string resource; the toast itself still
        // uses the app context.
        String s = context.getString(resid);
        showToast(context, s, duration);
    }

    public static void showToast(Context context, int resid) {
        showToast(context, resid, Toast.LENGTH_LONG);
    }


    /**
     * Handler placed inside a toast. Dispatch runs through the normal path to handleMessage, which
     * forwards to the original handler, and any exception is printed and discarded. Built with the
     * no-argument constructor, it binds to the current thread's looper, which is the main one when
     * reached through showToastNow.
     */
    public static class ToastHandlerWrapper extends Handler {

        private Handler delegate;

        public ToastHandlerWrapper(Handler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
                //捕获到异常之后就不进行下一步的处理了
            }

        }

        @Override
        public void handleMessage(Message msg) {
            delegate.handleMessage(msg);
        }
    }

    private static void hookToastHandler(Toast toast) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return;
        }
        try {


            // Reads the private mTN object and its mHandler field. Any lookup or access failure is
            // ignored, and the toast then shows unhooked.
            Field fieldTn = Toast.class.getDeclaredField("mTN");
            fieldTn.setAccessible(true);

            Object mTN = fieldTn.get(toast);

            Field field = fieldTn.getType().getDeclaredField("mHandler");

            field.setAccessible(true);

            Handler handler = (Handler) field.get(mTN);
            field.set(mTN, new ToastHandlerWrapper(handler));

        } catch (Exception e) {

        }
    }

}
