/*
 * Dialog announcing the end of a cross-room PK. init fills the binding from the PkDataBean given
 * at construction. It sets both scores and host names, a clamped score bar, win, loss or tie icons
 * with a matching SVGA effect, and a two-column grid pairing the two teams' senders row by row.
 * When resultType is 0 it also starts a countdown that writes the time left into the close label
 * and closes the dialog when it ends. Back presses and outside taps do not close it.
 */
package com.vallatec.live.room.pk.spanroom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.spanroom.adapter.PkSpanResultItemAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkRoomBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.media.SvgaLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_pk_span_room_result)
public class PkSpanResultDialog extends BaseBindingDialog<PkRoomBinding> implements View.OnClickListener {
    private PkDataBean pkData;
    private Typeface typeface;
    private Disposable countdownDisposable;
    /**
     * 0 selects the self-closing variant in init. Any other value shows a plain close label and
     * waits for the button.
     */
    private int resultType = 0;
    /**
     * Auto-close time in seconds, or -1 for the 11-second default.
     */
    private long duration;

    public PkSpanResultDialog(Context context, PkDataBean data, int type, long duration) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.pkData = data;
        this.resultType = type;
        this.duration = duration;
    }

    /**
     * Traced with 11 000 ms: take(11) emits 11 000 down to 1 000, so current runs 11 … 1 and the
     * label shows 10 … 0. closeDialog fires on current 1, the last emission. A running countdown
     * or a non-positive time makes the call do nothing.
     */
    public void startCountdown(long millis) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        if (millis <= 0) {
            return;
        }
        countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(millis / 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong -> Observable.just(millis - aLong * 1000))
                .subscribe(aLong -> {
                    long current = aLong / 1000;
                    mBinding.rightScore.setText("关闭(" + (current - 1) + "s)");
                    if (current == 1 || current == 0) {
                        closeDialog();
                    }
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning false without calling super keeps the back key from reaching the dialog's own
        // handling, so it cannot dismiss the result.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        mBinding.setClickHandler(this);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HarmonyOS_Sans_Black.ttf");
        mBinding.timeText.setTypeface(typeface, Typeface.ITALIC);
        mBinding.leftScore.setTypeface(typeface, Typeface.ITALIC);
        // Team 0 fills timeText, nameRight and rightAvatar, and team 1 fills leftScore, nameLeft
        // and leftAvatar. Each team needs at least one member.
        mBinding.timeText.setText(pkData.getTeams().get(0).getScore() + " ");
        mBinding.leftScore.setText(pkData.getTeams().get(1).getScore() + " ");
        mBinding.nameRight.setText(pkData.getTeams().get(0).getMembers().get(0).getNick());
        mBinding.nameLeft.setText(pkData.getTeams().get(1).getMembers().get(0).getNick());
        float scoreA = pkData.getTeams().get(0).getScore();
        float scoreB = pkData.getTeams().get(1).getScore() + scoreA;
        if (scoreB == 0) {
            mBinding.progressView.setPoint(0.5f);
        } else {
            // Keep both sides of the bar visible
            float proportion = (scoreA / scoreB);
            // Example: 1 against 99 gives 0.01, which is raised to 0.048, and 99 against 1 gives
            // 0.99, which is lowered to 0.952.
            if (proportion < 0.048f) {
                proportion = 0.048f;
            } else if (proportion > 0.952f) {
                proportion = 0.952f;
            }
            mBinding.progressView.setPoint(proportion);
        }
        ImageLoadUtils.loadImage(mBinding.rightAvatar, pkData.getTeams().get(0).getMembers().get(0).getAvatar());
        ImageLoadUtils.loadImage(mBinding.leftAvatar, pkData.getTeams().get(1).getMembers().get(0).getAvatar());
        // 初始化图标
        if (pkData.isDrawn()) {
            // 平局
            mBinding.wingIcon.setImageResource(R.drawable.ic_span_pk_tie);
            mBinding.crownIcon.setImageResource(R.drawable.ic_span_pk_tie);
            SvgaLoader.getInstance().playWithLoops(mBinding.effectView, "SVGA/svga_pk_span_room_tie.svga", 0, null);
        } else if (pkData.getTeams().get(0).getIsWinner() == 0) {
            // 失败
            mBinding.wingIcon.setImageResource(R.drawable.ic_span_pk_loss);
            mBinding.crownIcon.setImageResource(R.drawable.ic_span_pk_win);
            // The effect follows the viewer's side. If the current room uid equals team 0's first
            // member uid, the loss animation plays; otherwise the winning room's win animation
            // plays.
            if (AvRoomDataManager.get().getRoomUid() == pkData.getTeams().get(0).getMemberUids().get(0)) {
                SvgaLoader.getInstance().playWithLoops(mBinding.effectView, "SVGA/svga_pk_span_room_loss.svga", 0, null);
            } else {
                SvgaLoader.getInstance().playWithLoops(mBinding.effectView, "SVGA/svga_pk_span_room_win.svga", 0, null);
            }
        } else if (pkData.getTeams().get(0).getIsWinner() == 1) {
            // 胜利
            mBinding.wingIcon.setImageResource(R.drawable.ic_span_pk_win);
            mBinding.crownIcon.setImageResource(R.drawable.ic_span_pk_loss);
            // This mirrors the loss branch. If the result is not drawn and isWinner is neither 0
            // nor 1, no icon or effect is set.
            if (AvRoomDataManager.get().getRoomUid() == pkData.getTeams().get(0).getMemberUids().get(0)) {
                SvgaLoader.getInstance().playWithLoops(mBinding.effectView, "SVGA/svga_pk_span_room_win.svga", 0, null);
            } else {
                SvgaLoader.getInstance().playWithLoops(mBinding.effectView, "SVGA/svga_pk_span_room_loss.svga", 0, null);
            }
        }
        BaseQuickAdapter<PkInroomTeamUserInfo, BindingViewHolder> adapter = new PkSpanResultItemAdapter(R.layout.item_pk_span_result_item, BR.pkTeamUserInfo, 1);
        mBinding.rankList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rankList.setAdapter(adapter);
        // The row count is the larger sender count, so the shorter team's column is padded. For
        // example, team 0 with a0–a2 and team 1 with b0 gives 6 slots: a0, b0, a1, empty, a2,
        // empty.
        int dataSize = (pkData.getTeams().get(0).getSenders().size() > pkData.getTeams().get(1).getSenders().size())
                ? pkData.getTeams().get(0).getSenders().size() : pkData.getTeams().get(1).getSenders().size();
        // Two columns: even slots for team 0, odd slots for team 1
        List<PkInroomTeamUserInfo> results = new ArrayList<>();
        for (int i = 0; i < dataSize * 2; i++) {
            // Padding slots keep a null user and never get a team type set.
            PkInroomTeamUserInfo info = new PkInroomTeamUserInfo();
            if (i % 2 == 0) {
                if (i / 2 < pkData.getTeams().get(0).getSenders().size()) {
                    info.setTeamType(0);
                    info.setPkUserInfo(pkData.getTeams().get(0).getSenders().get(i / 2));
                } else {
                    info.setPkUserInfo(null);
                }
            } else {
                if (i / 2 < pkData.getTeams().get(1).getSenders().size()) {
                    info.setTeamType(1);
                    info.setPkUserInfo(pkData.getTeams().get(1).getSenders().get(i / 2));
                } else {
                    info.setPkUserInfo(null);
                }
            }
            results.add(info);
        }
        adapter.setNewData(results);
        // With no senders on either side, the grid and its three decorative icons are hidden but
        // keep their space, because INVISIBLE is used rather than GONE.
        if (pkData.getTeams().get(0).getSenders().size() == 0 && pkData.getTeams().get(1).getSenders().size() == 0) {
            mBinding.rankList.setVisibility(View.INVISIBLE);
            mBinding.rankList.setVisibility(View.INVISIBLE);
            mBinding.starIcon.setVisibility(View.INVISIBLE);
            mBinding.flowerIcon.setVisibility(View.INVISIBLE);
            mBinding.lightIcon.setVisibility(View.INVISIBLE);
        } else {
            mBinding.rankList.setVisibility(View.VISIBLE);
            mBinding.rankList.setVisibility(View.VISIBLE);
            mBinding.starIcon.setVisibility(View.VISIBLE);
            mBinding.flowerIcon.setVisibility(View.VISIBLE);
            mBinding.lightIcon.setVisibility(View.VISIBLE);
        }
        // Self-closing variant: 11 000 ms when no duration was given, otherwise the duration
        // converted from seconds, so 5 gives 5 000 ms.
        if (resultType == 0) {
            startCountdown(duration == -1 ? 11000 : duration * 1000);
        } else {
            mBinding.rightScore.setText("关闭");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled here. Any other view wired to this handler is ignored.
        if (v.getId() == R.id.tv_pk_result_close) {
            closeDialog();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown when the window goes away, so its subscriber no longer writes to the
        // binding or calls closeDialog.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }
}
