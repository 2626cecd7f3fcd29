/*
 * Watches the window's visible display height on every global layout and reports jumps of more
 * than 200 px to a weakly held listener. Only observe is public: it registers the layout callback
 * and sets the listener straight away. The first layout only records a baseline, and later layouts
 * compare against it.
 */
package com.dratavan.cutesound.h0;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardHeightObserver {

    private View decorView;

    /**
     * Holds the last recorded visible display height, not a keyboard size; 0 means no baseline
     * yet.
     */
    private int keyboardHeight;

    public KeyboardHeightObserver(Activity activity) {

        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener is weakly held, so the observer does not keep it alive. Once it is
                // collected, every layout returns here.
                KeyboardListener listener = listenerRef.get();
                if (listener == null) {
                    return;
                }

                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int displayHeight = rect.height();

                // The first layout only records the baseline and reports nothing.
                if (keyboardHeight == 0) {
                    keyboardHeight = displayHeight;
                    return;
                }

                if (keyboardHeight == displayHeight) {
                    return;
                }

                // With a baseline of 1800, a frame of 1000 gives h = 800, calls
                // onKeyboardShown(800) and sets the baseline to 1000. Going back to 1800 calls
                // onKeyboardHidden(800). A change of 200 px or less, such as 1800 to 1700, reports
                // nothing and keeps the old baseline.
                int h = keyboardHeight - displayHeight;
                if (h > 200) {
                    listener.onKeyboardShown(keyboardHeight - displayHeight);
                    keyboardHeight = displayHeight;
                } else if (displayHeight - keyboardHeight > 200) {
                    listener.onKeyboardHidden(displayHeight - keyboardHeight);
                    keyboardHeight = displayHeight;
                }

                return;
            }
        });
    }

    private void setListener(KeyboardListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    private WeakReference<KeyboardListener> listenerRef;

    /**
     * Returns no handle; the observer stays alive only through the layout listener registered on
     * the decor view.
     */
    public static void observe(Activity activity, KeyboardListener listener) {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(activity);
        observer.setListener(listener);
    }

    public interface KeyboardListener {

        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
