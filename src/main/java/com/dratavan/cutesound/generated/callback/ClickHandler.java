/*
 * The click listener that the binding classes give their clickable views: a click is handed back
 * to the binding together with the id the listener was made with, so one binding can tell its
 * views apart. Bindings take the call as a Listener (either of its two methods) or a Handler.
 */
package com.dratavan.cutesound.generated.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    private final Listener mListener;
    private final Handler mHandler;
    private final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mHandler = null;
        mSourceId = sourceId;
    }

    public ClickHandler(Handler handler, int sourceId) {
        mListener = null;
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            mListener._internalCallbackOnClick(mSourceId, view);
            mListener.onClick(mSourceId, view);
        }
        if (mHandler != null) {
            mHandler.handleClick(mSourceId, view);
        }
    }

    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        }

        default void onClick(int sourceId, View view) {
        }
    }

    public interface Handler {
        void handleClick(int sourceId, View target);
    }
}
