/*
 * Keeps a view's height equal to the bottom edge of its window's visible display frame, so the
 * view shrinks when that frame shrinks, such as when the keyboard covers part of the window. The
 * static entry point builds an instance that registers a global layout listener on the view. On
 * every layout pass the listener recomputes the usable height and, only if it changed, writes it
 * into the view's layout params and requests a new layout.
 */
package com.netease.nim.uikit;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AndroidBug5497Workaround {

    private View mChildOfContent; //跟布局
    /**
     * Last height applied; it starts at 0, so the first layout pass with a nonzero frame bottom
     * always resizes the view.
     */
    private int usableHeightPrevious;
    /**
     * Captured once in the constructor and changed in place, never set back with setLayoutParams.
     */
    private ViewGroup.LayoutParams frameLayoutParams;

    /**
     * The new instance is not stored anywhere; it stays reachable only through the listener
     * registered on the view.
     */
    public static void assistActivity(View content) {
        new AndroidBug5497Workaround(content);
    }

    private AndroidBug5497Workaround(View content) {
        // With null content nothing is registered, so the fields stay null and are never read.
        if (content != null) {
            mChildOfContent = content;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            possiblyResizeChildOfContent();
                        }
                    });
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The requested layout fires onGlobalLayout again, but the height then matches, so this
        // guard keeps the resize from repeating.
        if (usableHeightNow != usableHeightPrevious) { //如果两次高度不一致
            {
                frameLayoutParams.height = usableHeightNow; //将当前的高度赋到FrameLayout的达布局上，是的Activity的高度变成键盘挤压后的高度
                mChildOfContent.requestLayout();//请求重新布局
            }
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Returns the frame's bottom coordinate, not its height: if the bottom is 1920 with the
     * keyboard hidden and 1100 with it shown, the view is set to 1100, which also counts any space
     * above the view.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
