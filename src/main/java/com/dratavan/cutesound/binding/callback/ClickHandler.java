/*
 * The click listener that the binding classes give their clickable views: a click is handed back
 * to the binding (through either Listener method) with the id the listener was made with.
 */
package com.dratavan.cutesound.binding.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onCallbackClick(mSourceId, view);
        mListener.onClick(mSourceId, view);
    }

    public interface Listener {
        default void onCallbackClick(int sourceId, View callbackArg_0) {
        }

        default void onClick(int sourceId, View callbackArg_0) {
        }
    }
}
