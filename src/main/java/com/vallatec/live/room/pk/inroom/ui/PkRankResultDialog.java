/*
 * Result dialog shown when a PK ends. It plays a win or tie animation, lists the winning teams'
 * first members in a grid, shows the contributors in a horizontal row, and displays the winning
 * score. All building happens in init(), which creates both adapters before setupWinners and
 * setupContributors use them. In auto-close mode (dialogMode 0) a per-second countdown updates the
 * close label and closes the dialog itself. The back key and outside touches never close it, so
 * only the buttons or the timer do.
 */
package com.vallatec.live.room.pk.inroom.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatec.live.room.pk.inroom.rank.adapter.PkRankDevoteAdapter;
import com.vallatec.live.room.pk.inroom.rank.adapter.PkRankResultAdapter;
import com.vallatec.live.room.pk.inroom.listener.PkRankMiniListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SvgaGiftBinding;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.DensityUtils;

import app.media.SvgaLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_pk_rank_result)
public class PkRankResultDialog extends BaseBindingDialog<SvgaGiftBinding> implements View.OnClickListener {

    private PkDataBean pkData;
    private PkRankResultAdapter resultAdapter;
    private PkRankDevoteAdapter devoteAdapter;
    private PkRankMiniListener miniListener;
    private Disposable countdownDisposable;
    /**
     * 0 makes the dialog close itself after a countdown; any other value shows a plain close
     * label.
     */
    private int dialogMode = 0;
    /**
     * Auto-close time in seconds; -1 selects the default of 11 seconds.
     */
    private long countdownSeconds;

    public PkRankResultDialog(Context context, PkDataBean pkData, int dialogMode, long countdownSeconds) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.pkData = pkData;
        this.dialogMode = dialogMode;
        this.countdownSeconds = countdownSeconds;
    }

    public void setMiniListener(PkRankMiniListener miniListener) {
        this.miniListener = miniListener;
    }


    /**
     * 倒计时结束后自动关闭弹窗
     */
    public void startCountdown(long duration) {
        // Starts only when no countdown is running and the time is positive.
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            if (duration > 0) {
                countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .take(duration / 1000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<Long, ObservableSource<Long>>() {
                            @Override
                            public ObservableSource<Long> apply(Long aLong) throws Exception {
                                // Tick k yields duration - 1000k ms; with 11,000 ms the ticks give
                                // 11,000, 10,000, down to 1,000.
                                return Observable.just(duration - aLong * 1000);
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The label shows one second less than the remaining whole
                                // seconds, so 11,000 ms reads 10s and 1,000 ms reads 0s. The
                                // dialog closes on the tick where 1 or 0 whole seconds remain,
                                // about ten seconds after the default start.
                                mBinding.textThree.setText("关闭(" + (aLong / 1000 - 1) + "s)");
                                if (aLong / 1000 == 1 || aLong / 1000 == 0) {
                                    closeDialog();
                                }
                            }
                        });
            }
        }
    }

    public void setupContributors() {
        // With no contributors only the heading textTwo is hidden; the list is still set up and
        // given the contributor data.
        if (pkData.getContributors() == null || pkData.getContributors().size() == 0) {
            mBinding.textTwo.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.listOne.setLayoutManager(layoutManager);
        devoteAdapter.setNewData(pkData.getContributors());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Swallows the back key by not passing it on, so back never dismisses the dialog.
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        // Any non-drawn result counts as a win for the animation, the list padding and the result
        // adapter.
        boolean isWin = !pkData.isDrawn();
        mBinding.setClickListener(this);
        if (resultAdapter == null) {
            resultAdapter = new PkRankResultAdapter(R.layout.item_pk_rank_result, BR.pkRankUserInfo, isWin);
            mBinding.listTwo.setAdapter(resultAdapter);
        }
        if (devoteAdapter == null) {
            devoteAdapter = new PkRankDevoteAdapter(R.layout.item_pk_rank_result_devote, BR.pkRankUserInfo);
            mBinding.listOne.setAdapter(devoteAdapter);
        }
        if (isWin) {
            SvgaLoader.getInstance().playWithLoops(mBinding.svgaImage, "SVGA/svga_pk_rank_win.svga", 0, null);
            mBinding.listTwo.setPadding(DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), 0);
        } else {
            mBinding.listTwo.setPadding(0, 0, 0, 0);
            SvgaLoader.getInstance().playWithLoops(mBinding.svgaImage, "SVGA/svga_pk_rank_tie.svga", 0, null);
        }
        mBinding.leftImage.setVisibility(View.INVISIBLE);

        mBinding.textOne.setText(pkData.getWinScore());
        setupWinners();
        setupContributors();
        if (dialogMode == 0) {
            // countdownSeconds of -1 gives 11,000 ms; otherwise seconds are converted, e.g. 5
            // gives 5,000 ms.
            long duration = countdownSeconds == -1 ? 11000L : countdownSeconds * 1000;
            startCountdown(duration);
        } else {
            mBinding.textThree.setText("关闭");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pk_result_close:
                closeDialog();
                break;
            // The minimize icon notifies the listener when one is set, then closes the dialog.
            case R.id.iv_pk_mini:
                if (miniListener != null) {
                    miniListener.onMiniClick();
                }
                closeDialog();
                break;
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the countdown so its tick never calls closeDialog after the dialog is detached.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public void setupWinners() {
        List<PkV3UserInfo> datas = new ArrayList<>();
        // On a draw every team contributes its first member; otherwise only teams whose id is in
        // the winners set do. Each listed team needs at least one member.
        if (pkData.isDrawn()) {
            if (pkData.getTeams() != null) {
                for (int i = 0; i < pkData.getTeams().size(); i++) {
                    datas.add(pkData.getTeams().get(i).getMembers().get(0));
                }
            }
        } else {
            if (pkData.getTeams() != null) {
                for (int i = 0; i < pkData.getTeams().size(); i++) {
                    if (pkData.getWinners().contains(pkData.getTeams().get(i).getTeamId())) {
                        datas.add(pkData.getTeams().get(i).getMembers().get(0));
                    }
                }
            }
        }
        // Four or more winners use 4 columns; fewer use one column each.
        if (datas.size() > 3) {
            mBinding.listTwo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        } else {
            mBinding.listTwo.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, datas.size())));
        }
        resultAdapter.setNewData(datas);
    }
}
