/*
 * Drives the small floating PK window in a draggable mini layout. setPkData stores the data, and
 * updateMiniView maps status and pkType to one of five views, replacing whatever the layout held.
 * Result views also start an 11-second countdown that empties the layout on its last tick. Tapping
 * any view empties the layout, stops the countdown and hands the data and the last remaining
 * seconds to the PkMiniClickListener.
 */
package com.vallatec.live.room.pk;

import android.view.View;

import com.vallatec.live.room.pk.inroom.PkInRoomResultMiniView;
import com.vallatec.live.room.pk.inroom.dialog.PkMiniTeamView;
import com.vallatec.live.room.pk.inroom.ui.PkInRoomRankMiniView;
import com.vallatec.live.room.pk.spanroom.PkSpanMiniEndView;
import com.vallatec.live.room.pk.spanroom.PkSpanMiniView;
import com.dratavan.cutesound.avroom.widget.DragMiniLayout;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 竞光对战小窗控制
 */
public class PkMiniViewManager {

    private DragMiniLayout miniLayout;

    private PkInRoomResultMiniView rankMiniInfoView;

    private PkInRoomRankMiniView rankBar;
    private PkMiniTeamView liveDataView;

    private PkSpanMiniView spanMiniView;
    private PkSpanMiniEndView spanEndView;

    private PkDataBean pkData;


    private PkMiniClickListener clickListener;
    /**
     * Only one countdown runs at a time; startCountdown ignores calls while this one is still
     * live.
     */
    private Disposable countdownSubscription; // 倒计时器

    /**
     * Written only by the countdown. For the live views, which start none, it reports what the
     * last countdown left, or 0 if none has run.
     */
    private long remainingSeconds = 0;

    public PkMiniViewManager() {
    }

    /**
     * Returns early without data or a layout, so calling setPkData before setMiniLayout shows
     * nothing until data is set again.
     */
    private void updateMiniView() {
        if (pkData == null || miniLayout == null) {
            return;
        }
        // type picks the view: 2 is the rank bar, 3 the team live view, 4 the cross-room live view
        // and 5 the cross-room result. Types 2 to 4 need status 2, while 5 needs status 3 with
        // pkType 3. Every other case, including status 3 with pkType 1 or 2, falls back to 1, the
        // in-room result view.
        int type = 0;
        if (pkData.getStatus() == 2) {
            if (pkData.getPkType() == 1) {
                type = 3;
            } else if (pkData.getPkType() == 2) {
                type = 2;
            } else if (pkData.getPkType() == 3) {
                type = 4;
            } else {
                type = 1;
            }
        }else if(pkData.getStatus() == 3){
            if (pkData.getPkType() == 3) {
                type = 5;
            }
        }

        if(type == 0){
            type = 1;
        }
        if (type >= 2 && type <= 4 && countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        // Result views start the countdown; with 11000 ms, the view stays about ten seconds before
        // it is cleared.
        if(type == 1){
            startCountdown(11000);
            if(rankMiniInfoView == null){
                rankMiniInfoView = new PkInRoomResultMiniView(miniLayout.getContext());
            }
            if (miniLayout.getChildCount() > 0) {
                miniLayout.removeAllViews();
            }
            // The same result view serves both in-room kinds; setIsRank tells it whether pkType is
            // 2.
            rankMiniInfoView.setIsRank(pkData.getPkType() == 2);
            miniLayout.addView(rankMiniInfoView);
            // Each click handler disposes the countdown before reporting, so the layout isn't
            // cleared again once the caller has taken over. With no listener set, a tap only
            // empties the layout.
            rankMiniInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    miniLayout.removeAllViews();
                    if(clickListener != null){
                        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                            countdownSubscription.dispose();
                        }
                        clickListener.onMiniClick(pkData,remainingSeconds);
                    }
                }
            });
        }else if (type == 2) {
            if(rankBar == null){
                rankBar = new PkInRoomRankMiniView(miniLayout.getContext());
            }
            if (miniLayout.getChildCount() > 0) {
                miniLayout.removeAllViews();
            }
            miniLayout.addView(rankBar);

            rankBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    miniLayout.removeAllViews();
                    if(clickListener != null){
                        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                            countdownSubscription.dispose();
                        }
                        clickListener.onMiniClick(pkData, remainingSeconds);
                    }
                }
            });
        }else if (type == 3) {

            if(liveDataView == null){
                liveDataView = new PkMiniTeamView(miniLayout.getContext());
            }
            // The team view gets the new data on every update before it is re-added, even when the
            // same instance is reused.
            liveDataView.setPkLiveData(pkData);

            if (miniLayout.getChildCount() > 0) {
                miniLayout.removeAllViews();
            }
            miniLayout.addView(liveDataView);
            liveDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    miniLayout.removeAllViews();
                    if(clickListener != null){
                        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                            countdownSubscription.dispose();
                        }
                        clickListener.onMiniClick(pkData,remainingSeconds);
                    }
                }
            });

        }else if (type == 4) {
            if(spanMiniView == null){
                spanMiniView = new PkSpanMiniView(miniLayout.getContext());
            }
            spanMiniView.setPkLiveData(pkData);
            if (miniLayout.getChildCount() > 0) {
                miniLayout.removeAllViews();
            }
            miniLayout.addView(spanMiniView);

            spanMiniView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    miniLayout.removeAllViews();
                    if(clickListener != null){
                        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                            countdownSubscription.dispose();
                        }
                        clickListener.onMiniClick(pkData,remainingSeconds);
                    }
                }
            });
        }else if (type == 5) {
            startCountdown(11000);
            if(spanEndView == null){
                spanEndView = new PkSpanMiniEndView(miniLayout.getContext());
            }
            if (miniLayout.getChildCount() > 0) {
                miniLayout.removeAllViews();
            }
            miniLayout.addView(spanEndView);

            spanEndView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    miniLayout.removeAllViews();
                    if(clickListener != null){
                        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                            countdownSubscription.dispose();
                        }
                        clickListener.onMiniClick(pkData,remainingSeconds);
                    }
                }
            });
        }
    }

    public void setMiniLayout(DragMiniLayout miniLayout) {
        this.miniLayout = miniLayout;
    }

    public void clearMiniLayout(){
        if (miniLayout.getChildCount() > 0) {
            miniLayout.removeAllViews();
        }
    }

    public void setPkData(PkDataBean pkData) {
        this.pkData = pkData;
        updateMiniView();
    }

    public PkDataBean getPkData(){
        return pkData;
    }


    /**
     * 开始倒计时器
     * @param time 毫秒
     */
    public void startCountdown(long time) {
        // A countdown that is already running is left alone, so a second result update keeps the
        // first timer instead of restarting it.
        if (countdownSubscription == null || countdownSubscription.isDisposed()) {

            // Times of zero or less start nothing; times under 1000 give take(0), so nothing is
            // emitted either.
            if (time <= 0) {
                return;
            }

            // interval fires at once and then every second, and take(time / 1000) stops it. For
            // 11000 ms, the values 0 to 10 map to 11000 down to 1000 ms remaining, so
            // remainingSeconds goes from 11 to 1 and the layout clears on that last tick.
            // observeOn keeps the view work on the main thread.
            countdownSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS) // 每秒发射一次
                    .take(time / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(aLong -> Observable.just(time - aLong * 1000))
                    .subscribe(remainingTime -> {
                        remainingSeconds = remainingTime / 1000;
                        if (remainingSeconds == 1 || remainingSeconds == 0) {
                            clearMiniLayout();
                        }
                    });
        }
    }

    public void setClickListener(PkMiniClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface PkMiniClickListener{
        void onMiniClick(PkDataBean pkDataBean, long time);
    }
}
