/*
 * Floating, draggable PK summary panel. initViews inflates the layout and computes the vertical
 * drag limits. It also places the cover image at the progress bar's current fill once the
 * container is laid out, and subscribes to CountDowmEvent to update the timer while the PK status
 * is 12. onInterceptTouchEvent moves the whole view with the finger by rebuilding its
 * RelativeLayout params in setViewLocation, and treats a release within 10 pixels of the press as
 * a click. The countdown subscription is disposed when the view is detached from the window.
 */
package com.dratavan.cutesound.avroom.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.AudioPlayerBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.room.pk.CountDowmEvent;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import app.media.TimeFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PkSmallView extends RelativeLayout {
    private AudioPlayerBinding binding;
    /**
     * Raw screen coordinates of the press, compared on release to tell a click from a drag.
     */
    private int touchDownX;
    private int touchDownY;
    /**
     * Raw position of the previous event; each move adds only the horizontal difference since
     * then.
     */
    private int lastX;
    private int lastY;
    private int deltaX;
    /**
     * Target edges computed on each move: left and right come from the current layout plus the
     * finger's horizontal delta, and top and bottom from the raw finger Y.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * Drag limits in raw screen coordinates: the top edge may not go above minTop and the bottom
     * edge may not go past maxBottom.
     */
    private int maxBottom;
    private int minTop;
    private RoomPkInfo roomPkInfo;
    private Disposable countdownDisposable;

    public PkSmallView(Context context) {
        this(context, null);
    }

    public PkSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomPkInfo getRoomPkInfo() {
        return roomPkInfo;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here ends the RxBus subscription made in initViews, so later events no longer
        // touch the binding.
        super.onDetachedFromWindow();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_pk_small, this);
        // The inflated layout must contain a view with id root for the binding to attach.
        binding = DataBindingUtil.bind(findViewById(R.id.root));
        // The bottom limit stays 100 pixels above the screen's lower edge, and the top limit is
        // 80dp converted to pixels for the current density.
        maxBottom = getContext().getResources().getDisplayMetrics().heightPixels - 100;
        minTop = UIUtil.dip2px(getContext(), 80);
        binding.container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on its first call, so the cover image is positioned only once,
                        // after the first layout pass.
                        binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Multiplying before dividing keeps integer precision: width 300, progress
                        // 40 and max 100 give 12000 / 100 = 120, so the cover sits at 114. With
                        // zero progress left is 6, which puts the cover at 0.
                        int x = binding.container.getWidth()
                                * binding.progressBar.getProgress();
                        int left;
                        if (x == 0) {
                            left = 6;
                        } else {
                            left = x / binding.progressBar.getMax();
                        }

                        binding.coverImage.setX(left - 6);
                    }
                });
        countdownDisposable = RxBus.get().toObservable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CountDowmEvent>() {
                    @Override
                    public void accept(CountDowmEvent upMicInfo) throws Exception {
                        // The timer only updates while a PK with status 12 is set; taking time
                        // modulo 3,600,000 drops whole hours, e.g. 3,725,000 becomes 125,000.
                        if (roomPkInfo != null && roomPkInfo.getPkStatus() == 12) {
                            binding.timeView.setText(TimeFormatter.getInstance().formatMinuteSecond(upMicInfo.time % (60 * 60 * 1000)));
                        }
                    }
                });
        // the progress bar only shows the score and must not react to touches
        binding.progressBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * Both shorter constructors delegate here, so initViews runs once per instance.
     */
    public PkSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                touchDownX = lastX;
                touchDownY = lastY;
                // Raised above its siblings so the dragged panel draws over them.
                bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                AbsNimLog.e(ev.getRawX() + "ACTION_MOVE" + ev.getRawY());
                // Horizontal movement is relative to the last event, while vertical placement
                // follows the raw finger Y directly; e.g. moving from raw x 200 to 215 shifts left
                // and right by 15.
                deltaX = (int) ev.getRawX() - lastX;
                left = getLeft() + deltaX;
                top = (int) ev.getRawY();
                right = getRight() + deltaX;
                bottom = (int) ev.getRawY() + getHeight();
                // Each clamp also moves the opposite edge to keep the size. The bottom check runs
                // last, so when both vertical limits conflict the bottom limit wins.
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                }

                if (right > UIUtil.getScreenWidth(getContext())) {
                    right = UIUtil.getScreenWidth(getContext());
                    left = right - getWidth();
                }

                if (top < minTop) {
                    top = minTop;
                    bottom = top + getHeight();
                }

                if (bottom > maxBottom) {
                    bottom = maxBottom;
                    top = bottom - getHeight();
                }
                setViewLocation(left, top, right, bottom);
                // Saved after the move so the next delta is measured from this event.
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //如果手指离开屏幕时，触屏为点击事件
                if ((int) Math.abs(ev.getRawX() - touchDownX) < 10 && (int) Math.abs(ev.getRawY() - touchDownY) < 10) {
                    return performClick();
                }
                return true;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * Replaces the layout params on every call, so rules or margins set elsewhere are lost; the
     * view is pinned to the parent's top-left and positioned by margins.
     */
    private void setViewLocation(int left, int top, int right, int bottom){
        AbsNimLog.e(bottom+"setRelativeViewLocation"+top);
        LayoutParams params=new LayoutParams(
                right - left,bottom - top);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,-1);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP,-1);
        // The top margin is measured from minTop, so a top edge at minTop gives margin 0, and a
        // raw top of 300 with minTop 240 gives margin 60.
        params.setMargins(left,top-minTop,0,0);
        setLayoutParams(params);
    }
}
