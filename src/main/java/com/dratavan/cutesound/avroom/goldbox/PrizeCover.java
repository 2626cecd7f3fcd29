/*
 * Custom view that shows prize icons floating over the box and then moving to a target point.
 * addPrizes queues the incoming prizes, and a repeating loop started in the constructor takes one
 * queued prize per tick and loads its image with Glide into a CoverBitmapTarget. Each draw pass
 * moves every FloatingParticle through its timed phases and then invalidates the view to get the
 * next frame. setEndView supplies the point the icons move toward.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrizeCover extends View {
    private Disposable timerDisposable;
    /**
     * Size in pixels of 50 dp, passed to Glide's override so every icon loads at the same size.
     */
    private int iconSize = ScreenUtil.dip2px(50);
    private Context context;

    /**
     * Particles currently being drawn. draw removes each one after 4000 ms.
     */
    ArrayList<FloatingParticle> prizeAnims;
    /**
     * Prizes waiting to be loaded. addPrizes appends to it and the loop removes entries from the
     * front.
     */
    private ArrayList<PrizeInfo> pendingPrizes;
    int viewWidth;
    int viewHeight;
    private int endX;
    private int endY;
    private boolean animating = true;

    public PrizeCover(Context context) {
        this(context, null);
    }

    /**
     * Each particle's phase comes from its age: under 2000 ms it is drawn in place, from 2000 to
     * 4000 ms it moves toward endX/endY, and after that it is removed. For example, a particle
     * started 2500 ms ago is in the moving phase. invalidate at the end schedules the next frame,
     * so drawing repeats while animating is true.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!animating) {
            return;
        }
        Iterator<FloatingParticle> iterator = prizeAnims.iterator();
        while (iterator.hasNext()) {
            FloatingParticle animPrize = iterator.next();
            if (System.currentTimeMillis() - animPrize.getStartTime() < 2000) {
                animPrize.draw(canvas);
            } else if (System.currentTimeMillis() - animPrize.getStartTime() < 4000) {
                animPrize.moveTo(canvas, endX, endY);
            } else {
                iterator.remove();
            }
        }
        invalidate();
    }

    /**
     * The loop is started only from the constructor, so once the view has been detached no further
     * queued prizes are taken.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * The work is posted so it runs after the view has been laid out. It stores the view's center
     * in window coordinates. For example, location (100, 400) with size 60×40 gives endX 130 and
     * endY 420.
     */
    public void setEndView(View view) {
        view.post(() -> {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            endX = location[0] + view.getWidth() / 2;
            endY = location[1] + view.getHeight() / 2;
        });
    }

    public PrizeCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        prizeAnims = new ArrayList<>();
        pendingPrizes = new ArrayList<>();
        startPrizeLoop();
    }

    /**
     * The predicate lets ticks through only while pendingPrizes has entries, so get(0) always
     * finds one. Each tick loads one prize image, so a batch is shown one icon at a time. An error
     * restarts the loop and replaces timerDisposable.
     */
    private void startPrizeLoop() {
        timerDisposable = Observable.interval(0L, 200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<Long>) tick -> pendingPrizes.size() > 0)
                .subscribe(tick -> {
                    String url = pendingPrizes.get(0).getPrizeImgUrl();
                    if (pendingPrizes.size() > 0) {
                        pendingPrizes.remove(0);
                    }
                    // Prizes with an empty image URL are still taken off the queue but produce no
                    // icon. A failed load falls back to icon_gold.
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(context)
                                .asBitmap()
                                .override(iconSize)
                                .load(url)
                                .error(R.drawable.icon_gold)
                                .placeholder(R.drawable.icon_gold)
                                .into(new CoverBitmapTarget(this));
                    }
                }, throwable -> startPrizeLoop());
    }

    /**
     * Removes matching entries from the caller's own list through its iterator, so the list passed
     * in must be modifiable. Null or empty input is ignored.
     */
    public void addPrizes(List<PrizeInfo> prizeInfos) {
        if (CollectionUtils.isEmpty(prizeInfos)) return;
        Iterator<PrizeInfo> iterator = prizeInfos.iterator();
        while (iterator.hasNext()) {
            PrizeInfo prizeInfo = iterator.next();
            if (prizeInfo.getPrizeTypeDesc().contains("全麦礼物")) {
                iterator.remove();
            }
        }
        pendingPrizes.addAll(prizeInfos);
    }

}
