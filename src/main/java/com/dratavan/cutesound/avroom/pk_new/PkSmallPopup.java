/*
 * Shows a small draggable popup with a miniature of the PK state, anchored to the bottom-right
 * corner. initView inflates the layout, builds the 87×95 dp window and shows it at the default
 * offset. It must run before show, bindPkInfo or dismissPopup, which all use what it creates. A
 * touch listener moves the window with the finger. A press that barely moves counts as a tap and
 * sends the current PkInfoBean to PkSmallListener.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_library.utils.LogUtils;

/**
 * PK缩小图
 */
public class PkSmallPopup extends PopupWindow {

    private Context context;
    /**
     * Offsets from the right and bottom edges, matching gravity END|BOTTOM. Drags overwrite them,
     * so show() reopens the popup where it was last dragged.
     */
    private int offsetX = ScreenUtil.dip2px(20);
    private int offsetY = ScreenUtil.dip2px(135);
    /**
     * The window that is actually displayed. It is created in initView and is null until then.
     */
    private PopupWindow popupWindow;
    private View contentView;
    private PkSmallNewView pkSmallView;
    private PkSmallListener listener;

    public PkSmallPopup(Context context) {
        super(context);
        this.context = context;
    }

    public void show() {
        popupWindow.showAtLocation(contentView, Gravity.END | Gravity.BOTTOM, offsetX, offsetY);
    }

    /**
     * Passes the state to pkSmallView, whose getRoomPkInfo supplies what a tap reports.
     */
    public void bindPkInfo(PkInfoBean roomState) {
        pkSmallView.setPkInfo(roomState);
    }

    public void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.avroom_pk_small_new, null, false);
        pkSmallView = contentView.findViewById(R.id.pk_small);
        popupWindow = new
                PopupWindow(contentView, ScreenUtil.dip2px(87), ScreenUtil.dip2px(95), true);
        popupWindow.setOutsideTouchable(false);
        // Not focusable, so the window underneath keeps input focus while the popup is shown.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setClippingEnabled(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            // Per-listener state in raw screen pixels: the press position and the latest position.
            int orgx = 0, orgy = 0;
            int lastX = 0, lastY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        orgx = (int) event.getRawX();
                        orgy = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();


                        int screenHeight = ScreenUtil.getDisplayHeight();
                        // Moves within 80 dp of the top or bottom edge are ignored, so the window
                        // stays where it last was.
                        if (lastY < ScreenUtil.dip2px(80) || lastY > (screenHeight - ScreenUtil.dip2px(80)))
                            return true;


                        // Turns the finger position into right and bottom offsets that roughly
                        // centre the window under the finger. For example, on a 1080 px wide
                        // screen at density 3, with the finger at x 800: 96 dp = 288 px, halved to
                        // 144, so dx = 1080 − 800 − 144 = 136 px.
                        int dx = ScreenUtil.getDisplayWidth() - lastX - ScreenUtil.dip2px(96) / 2;
                        int dy = screenHeight - lastY - ScreenUtil.dip2px(50) / 2;

                        offsetX = dx;
                        offsetY = dy;

                        // Width and height of -1 keep the current size, and force applies the move
                        // at once.
                        popupWindow.update(offsetX, offsetY, -1, -1, true);
                        break;
                    case MotionEvent.ACTION_UP:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();


                        ViewConfiguration conf = ViewConfiguration.get(context);
                        int touchSlop = conf.getScaledTouchSlop();
                        LogUtils.info("PkSmallPop", ": orgY=" + orgy + ",lastY=" + lastY +
                                ",touchSlop=" + touchSlop + ",orgX=" + orgx + ",lastX=" + lastX);
                        // A tap needs both axes to move less than the touch slop. A drag past it
                        // only moves the window.
                        if (Math.abs(orgx - lastX) < touchSlop && Math.abs(orgy - lastY) < touchSlop) {
                            if (listener != null) {
                                listener.onPkInfoClicked(pkSmallView.getRoomPkInfo());
                            }
                        }
                        break;
                    default:
                        break;

                }
                // Every event is consumed, so the inner view never receives touches directly.
                return true;
            }
        });

        // First shown at the same 20 dp and 135 dp defaults as the offset fields.
        popupWindow.showAtLocation(contentView, Gravity.END | Gravity.BOTTOM, ScreenUtil.dip2px(20), ScreenUtil.dip2px(135));
    }

    public void dismissPopup() {
        popupWindow.dismiss();
    }

    public void setListener(PkSmallListener listener) {
        this.listener = listener;
    }

    public interface PkSmallListener {
        void onPkInfoClicked(PkInfoBean pkInfo);
    }
}
