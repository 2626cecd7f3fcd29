/*
 * Result dialog for a single winner, which always plays the win animation. It shows the winning
 * team's first member with nick and avatar, the number of other teams, the winning score and a
 * horizontal contributor row. init() builds everything and creates the contributor adapter before
 * setupContributors uses it. In dialogMode 0 a per-second countdown updates the close label and
 * closes the dialog, and the back key and outside touches never close it.
 */
package com.vallatec.live.room.pk.inroom.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatec.live.room.pk.inroom.rank.adapter.PkRankDevoteAdapter;
import com.vallatec.live.room.pk.inroom.listener.PkRankMiniListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SvgaRoomBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.media.SvgaLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_pk_rank_result_one)
public class PkRankResultOneDialog extends BaseBindingDialog<SvgaRoomBinding> implements View.OnClickListener {

    private PkDataBean pkData;
    private PkRankDevoteAdapter devoteAdapter;
    private PkRankMiniListener miniListener;
    private Disposable countdownDisposable;
    /**
     * 0 selects auto-close; other values show a plain close label.
     */
    private int dialogMode = 0;
    /**
     * Seconds before auto-close; -1 means 11 s.
     */
    private long countdownSeconds;

    public PkRankResultOneDialog(Context context, PkDataBean pkData, int dialogMode, long countdownSeconds) {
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
                                // Tick k yields duration - 1000k ms.
                                return Observable.just(duration - aLong * 1000);
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The label reads remaining whole seconds minus one. With the
                                // default 11,000 ms it counts 10s down to 0s and closes on the
                                // tick with 1,000 ms left.
                                mBinding.followText.setText("关闭(" + (aLong / 1000 - 1) + "s)");
                                if (aLong / 1000 == 1 || aLong / 1000 == 0) {
                                    closeDialog();
                                }
                            }
                        });
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed without reaching the dialog, so it never dismisses it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        mBinding.setClickListener(this);
        if (devoteAdapter == null) {
            devoteAdapter = new PkRankDevoteAdapter(R.layout.item_pk_rank_result_devote, BR.pkRankUserInfo);
            mBinding.recyclerView.setAdapter(devoteAdapter);
        }
        // Only the first id from the winners collection is used. Winners must be non-empty, or
        // next() throws NoSuchElementException.
        String winnerTeamId = pkData.getWinners().iterator().next();
        PkV3UserInfo userInfo = null;
        // No break: if several teams carry that id, the last one's first member is shown. If none
        // match, nick and avatar stay unset.
        for (int i = 0; i < pkData.getTeams().size(); i++) {
            if (winnerTeamId.equals(pkData.getTeams().get(i).getTeamId())) {
                userInfo = pkData.getTeams().get(i).getMembers().get(0);
            }
        }
        if (userInfo != null) {
            mBinding.ageText.setText(userInfo.getNick());
            ImageLoadUtils.loadImage(mBinding.avatarImage,userInfo.getAvatar());
        }
        // Team count minus one; e.g. 4 teams show 3.
        mBinding.cityText.setText(""+(pkData.getTeams().size()-1));
        mBinding.nameText.setText(pkData.getWinScore());

        setupContributors();
        mBinding.crownImage.setVisibility(View.INVISIBLE);
        if (dialogMode == 0) {
            // countdownSeconds of -1 gives 11,000 ms; otherwise seconds are converted to
            // milliseconds.
            long duration = countdownSeconds == -1 ? 11000L : countdownSeconds * 1000;
            startCountdown(duration);
        } else {
            mBinding.followText.setText("关闭");
        }
        SvgaLoader.getInstance().playWithLoops(mBinding.svgaImage, "SVGA/svga_pk_rank_win.svga", 0, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pk_result_close:
                closeDialog();
                break;
            case R.id.iv_pk_mini:
                if (miniListener != null) {
                    miniListener.onMiniClick();
                }
                closeDialog();
                break;
        }
    }

    public void setupContributors() {
        // With no contributors only the heading signText is hidden; the list still gets the
        // contributor data.
        if (pkData.getContributors() == null || pkData.getContributors().size() == 0) {
            mBinding.signText.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        devoteAdapter.setNewData(pkData.getContributors());
    }
}
