// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Base of the chat fragments: view lookup and posting to the main thread while the fragment lives. */
public abstract class TFragment extends Fragment {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    private int containerId;

    /** The view of the activity that this fragment is shown in (see UI.switchContent). */
    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    protected final Handler getHandler() {
        return handler;
    }

    protected final void postRunnable(final Runnable runnable) {
        postDelayed(runnable, 0);
    }

    protected final void postDelayed(final Runnable runnable, long delay) {
        handler.postDelayed(() -> {
            if (isAdded() && !destroyed) {
                runnable.run();
            }
        }, delay);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) (getView() == null ? null : getView().findViewById(resId));
    }
}
