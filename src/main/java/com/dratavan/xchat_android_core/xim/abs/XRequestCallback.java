package com.dratavan.xchat_android_core.xim.abs;

/** The answer of an IM call: onSuccess when it went through, onFailed with the IM error code. */
public abstract class XRequestCallback {
    public void onSuccess() {
    }

    public abstract void onFailed(int errorCode);
}
