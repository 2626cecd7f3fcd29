// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
