/*
 * Process-wide settings that the Application fills in at start: the app context, the flags that
 * screens read (debuggable, review "check" mode, fluent mode for weak devices) and the server
 * address that the HTTP client calls. A plain holder: it only keeps what it is given.
 */
package com.dratavan.xchat_android_library.utils.config;

import android.content.Context;

import com.dratavan.xchat_android_library.utils.AppUtils;

import java.io.File;

public enum BasicConfig {
    INSTANCE;

    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8765/";

    private Context appContext;
    private boolean debuggable;
    private boolean check;
    private boolean fluentMode;
    private boolean lowDevice;
    private File appLogDir;
    private String serverUrl = DEFAULT_SERVER_URL;

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    /** True while the app runs in the store-review mode, which hides paid games and the like. */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** True when animations and effects are cut down to keep the app fluent. */
    public boolean isFluentMode() {
        return fluentMode;
    }

    public void setFluentMode(boolean fluentMode) {
        this.fluentMode = fluentMode;
    }

    public boolean isLowDevice() {
        return lowDevice;
    }

    public void setLowDevice(boolean lowDevice) {
        this.lowDevice = lowDevice;
    }

    /** The folder for log files; unless set, "logs" under the app's files folder. */
    public File getAppLogDir() {
        if (appLogDir == null && appContext != null) {
            appLogDir = new File(appContext.getFilesDir(), "logs");
        }
        if (appLogDir != null && !appLogDir.exists()) {
            appLogDir.mkdirs();
        }
        return appLogDir;
    }

    public void setAppLogDir(File appLogDir) {
        this.appLogDir = appLogDir;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public static String getLocalVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
