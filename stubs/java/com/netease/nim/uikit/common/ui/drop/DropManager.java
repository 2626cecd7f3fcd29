// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;

/** Dragging unread badges away to clear them: the badge's id goes to the listener when it is dropped. */
public class DropManager {
    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }

    private static final DropManager INSTANCE = new DropManager();
    private DropCover dropCover;
    private IDropCompletedListener listener;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DropCover dropCover, IDropCompletedListener listener) {
        this.dropCover = dropCover;
        this.listener = listener;
    }

    public boolean isEnable() {
        return dropCover != null;
    }

    /** The badge of id was dragged off (explosive) or let go near its place. */
    public void onDropped(Object id, boolean explosive) {
        if (listener != null) {
            listener.onCompleted(id, explosive);
        }
    }

    public void destroy() {
        dropCover = null;
        listener = null;
    }
}
