/*
 * Shows the floating live view of a running PK inside a draggable container, and opens the
 * matching result dialog when a PK ends. Callers first set the container, then push each PK update
 * through updatePkData or updatePkDataWithTime. Status 2 shows the live view for the PK type;
 * status 3 clears the container and opens a result dialog. Each type's live view is built once and
 * reused, and tapping its mini button empties the container and hands the current data to the
 * PkChangeListener.
 */
package com.vallatec.live.room.pk;

import com.vallatec.live.room.pk.inroom.dialog.PkLiveTeamView;
import com.vallatec.live.room.pk.inroom.dialog.PkTeamResultDialog;
import com.vallatec.live.room.pk.inroom.dialog.PkTeamTieResultDialog;
import com.vallatec.live.room.pk.inroom.ui.PkLiveRankView;
import com.vallatec.live.room.pk.inroom.ui.PkRankResultDialog;
import com.vallatec.live.room.pk.inroom.ui.PkRankResultOneDialog;
import com.vallatec.live.room.pk.inroom.listener.PkRankMiniListener;
import com.vallatec.live.room.pk.spanroom.PkSpanLiveView;
import com.vallatec.live.room.pk.spanroom.PkSpanResultDialog;
import com.dratavan.cutesound.avroom.widget.DragFrameLayout;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;

/**
 * 竞光对战控制管理
 */
public class PkViewManager {

    /**
     * Must be set through setContainer before any update, clear or result call, since all of them
     * use the container or its context.
     */
    private DragFrameLayout   container;
    /**
     * Holds the latest data from an update. The live views' click handlers read this field at
     * click time, so they report the newest data rather than the data they were built with.
     */
    private PkDataBean              pkData;
    private PkLiveRankView          rankMiniView;
    private PkLiveTeamView          liveRankMiniView;
    private PkSpanLiveView          spanMiniView;
    private PkChangeListener        changeListener;


    public PkViewManager() {
    }

    public void setContainer(DragFrameLayout container) {
        this.container = container;
    }

    public PkDataBean getPkData() {
        return pkData;
    }

    public void clearContainer() {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
    }

    /**
     * The data is stored even for statuses other than 2 and 3, which change nothing on screen.
     * Here -1 is passed as the time to the live view or result dialog.
     */
    public void updatePkData(PkDataBean pkData) {
        this.pkData = pkData;
        //状态为2显示pk View

        if (pkData.getStatus() == 2) {
            showPkView(-1);
        } else if(pkData.getStatus() == 3){
            clearContainer();
            showResultDialog(0, -1);
        }
    }

    /**
     * Same dispatch as updatePkData, but forwards the caller's time to the live view or result
     * dialog.
     */
    public void updatePkDataWithTime(PkDataBean pkData, long time) {
        this.pkData = pkData;
        //状态为2显示pk View

        if (pkData.getStatus() == 2) {
            showPkView(time);
        } else if(pkData.getStatus() == 3){
            clearContainer();
            showResultDialog(0, time);
        }
    }

    /**
     * Picks the dialog from the stored pkType and winner count. For example, pkType 1 with two
     * winners gives the tie dialog, and pkType 2 with one winner gives the single-winner rank
     * dialog. Any other pkType shows nothing, and type and time pass through unchanged.
     */
    public void showResultDialog(int type, long time){
        showResultDialogFor(pkData, type, time);
    }

    /**
     * Same choice as showResultDialog, but for the data passed in; the stored pkData is left
     * untouched and only the container's context is used.
     */
    public void showResultDialogFor(PkDataBean pkDataBean, int type, long time){
        if (pkDataBean.getPkType() == 1) {
            if(pkDataBean.getWinners().size() == 2){
                PkTeamTieResultDialog dialog = new PkTeamTieResultDialog(container.getContext(), pkDataBean, type, time);
                dialog.setMiniListener(resultMiniListener(pkDataBean));
                dialog.show();
            }else {
                PkTeamResultDialog dialog = new PkTeamResultDialog(container.getContext(), pkDataBean, type, time);
                dialog.setMiniListener(resultMiniListener(pkDataBean));
                dialog.show();
            }

        } else if (pkDataBean.getPkType() == 2) {
            if(pkDataBean.getWinners().size() > 1){
                PkRankResultDialog dialog = new PkRankResultDialog(container.getContext(), pkDataBean, type, time);
                dialog.setMiniListener(resultMiniListener(pkDataBean));
                dialog.show();
            }else {
                PkRankResultOneDialog dialog = new PkRankResultOneDialog(container.getContext(), pkDataBean, type, time);
                dialog.setMiniListener(resultMiniListener(pkDataBean));
                dialog.show();
            }
        }else if (pkDataBean.getPkType() == 3) {
            new PkSpanResultDialog(container.getContext(), pkDataBean, type, time).show();
        }
    }



    /**
     * A result dialog's mini button hands its PK to the change listener, which shows it small.
     */
    private PkRankMiniListener resultMiniListener(PkDataBean pkDataBean) {
        return () -> {
            if (changeListener != null) {
                changeListener.onPkChanged(pkDataBean);
            }
        };
    }

    /**
     * Does nothing when no data or container is set, or when pkType is not 1, 2 or 3.
     */
    private void showPkView(long time) {
        if (pkData != null) {
            if (container != null) {
                if(pkData.getPkType() == 2){
                    // The view and its listener are created on first use and then reused, so later
                    // updates only refresh the shown data.
                    if(rankMiniView == null){
                        rankMiniView = new PkLiveRankView(container.getContext());
                        rankMiniView.setPkRankMiniListener(new PkRankMiniListener() {
                            @Override
                            public void onMiniClick() {
                                container.removeAllViews();
                                if(changeListener != null){
                                    changeListener.onPkChanged(pkData);
                                }
                            }
                        });
                    }
                    // Clearing first keeps exactly one PK view in the container when the type
                    // changes or the same view is shown again, since adding a view that already
                    // has a parent would throw.
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    container.addView(rankMiniView);
                    rankMiniView.show(pkData, time);
                }else if(pkData.getPkType() == 1){
                    if(liveRankMiniView == null){
                        liveRankMiniView = new PkLiveTeamView(container.getContext());
                        liveRankMiniView.setPkRankMiniListener(new PkRankMiniListener() {
                            @Override
                            public void onMiniClick() {
                                container.removeAllViews();
                                if(changeListener != null){
                                    changeListener.onPkChanged(pkData);
                                }
                            }
                        });
                    }
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    container.addView(liveRankMiniView);
                    liveRankMiniView.bindPkData(pkData, time);
                }else if(pkData.getPkType() == 3){
                    if(spanMiniView == null){
                        spanMiniView = new PkSpanLiveView(container.getContext());
                        spanMiniView.setPkLiveMiniListener(new PkRankMiniListener() {
                            @Override
                            public void onMiniClick() {
                                container.removeAllViews();
                                if(changeListener != null){
                                    changeListener.onPkChanged(pkData);
                                }
                            }
                        });
                    }
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    container.addView(spanMiniView);
                    spanMiniView.bindData(pkData, time);
                }
            }
        }
    }


    public void setChangeListener(PkChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface PkChangeListener{
         void onPkChanged(PkDataBean pkDataBean);

    }

    /**
     * Drops the cached team and rank views so the next status-2 update builds new ones with fresh
     * listeners.
     */
    public void release(){
        if(liveRankMiniView != null){
            liveRankMiniView = null;
        }
        if(rankMiniView != null){
            rankMiniView = null;
        }
    }

}
