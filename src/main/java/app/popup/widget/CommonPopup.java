/*
 * A popup built from a layout: setContentView names the layout, createPopup inflates it, and
 * showAtAnchorView places it against an anchor view. Vertical positions: 0 centre, 1 above,
 * 2 below, 3 top edges aligned, 4 bottom edges aligned; horizontal: 0 centre, 1 left of the
 * anchor, 2 right of it, 3 left edges aligned, 4 right edges aligned; x and y shift it further.
 */
package app.popup.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CommonPopup {
    private final Context context;
    private int layoutId;
    private boolean focusAndOutsideEnable = true;
    private PopupWindow popupWindow;
    private View contentView;

    public CommonPopup(Context context) {
        this.context = context;
    }

    public CommonPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Whether the popup takes focus and closes on a touch outside it.
     */
    public CommonPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public CommonPopup createPopup() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (popupWindow == null) {
            createPopup();
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        switch (vertGravity) {
            case 1:
                y -= height + anchor.getHeight();
                break;
            case 3:
                y -= anchor.getHeight();
                break;
            case 4:
                y -= height;
                break;
            case 0:
                y -= (height + anchor.getHeight()) / 2;
                break;
            default:
                break;
        }
        switch (horizGravity) {
            case 1:
                x -= width;
                break;
            case 2:
                x += anchor.getWidth();
                break;
            case 4:
                x += anchor.getWidth() - width;
                break;
            case 0:
                x += (anchor.getWidth() - width) / 2;
                break;
            default:
                break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
