/* Stand-in for EasyPopup (com.zyyoona7.popup; served by no registry here): a PopupWindow built
 * from a layout, shown beside an anchor view by vertical and horizontal gravity, optionally
 * dimming a view group behind it. */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    /** Vertical gravities. */
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    /** Horizontal gravities; CENTER is shared. */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layoutId;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private ViewGroup dimView;
    private final ColorDrawable dim = new ColorDrawable(Color.BLACK);
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup createPopup() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {
            if (dimView != null) {
                dimView.getOverlay().remove(dim);
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) contentView.findViewById(viewId);
    }

    /** Shows the popup at the anchor; x and y shift it further. */
    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = width > 0 ? width : contentView.getMeasuredWidth();
        int popupHeight = height > 0 ? height : contentView.getMeasuredHeight();
        int xOff;
        switch (horizontalGravity) {
            case LEFT:
                xOff = -popupWidth;
                break;
            case RIGHT:
                xOff = anchor.getWidth();
                break;
            case ALIGN_RIGHT:
                xOff = anchor.getWidth() - popupWidth;
                break;
            case ALIGN_LEFT:
                xOff = 0;
                break;
            default:
                xOff = (anchor.getWidth() - popupWidth) / 2;
                break;
        }
        int yOff;
        switch (verticalGravity) {
            case ABOVE:
                yOff = -popupHeight - anchor.getHeight();
                break;
            case ALIGN_TOP:
                yOff = -anchor.getHeight();
                break;
            case ALIGN_BOTTOM:
                yOff = -popupHeight;
                break;
            case CENTER:
                yOff = -(popupHeight + anchor.getHeight()) / 2;
                break;
            default:
                yOff = 0;
                break;
        }
        // The background dims only when a dim view was set, whereas EasyPopup, given none, dims
        // the whole activity window.
        if (backgroundDimEnable && dimView != null) {
            dim.setBounds(0, 0, dimView.getWidth(), dimView.getHeight());
            // The dim is fixed at black with alpha 102 of 255, whereas EasyPopup takes it from its
            // dim colour and dim value, which default to black at 0.4.
            dim.setAlpha(102);
            dimView.getOverlay().add(dim);
        }
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
