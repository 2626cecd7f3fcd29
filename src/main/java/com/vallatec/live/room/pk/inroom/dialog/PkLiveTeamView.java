/*
 * Shows a running two-team PK from one PkDataBean. Each bindPkData call repaints the two four-slot
 * member grids, the topic, both scores, the leader icons, the score gap and the split bar, then
 * starts the remaining-time countdown. Team 0 of the bean is always drawn as red and team 1 as
 * blue, so the bean must hold at least two teams. The countdown subscription and the last bound
 * bean are kept between calls. A later bind for the same PK leaves a running countdown alone, and
 * a bind with a different pkId disposes it first.
 */
package com.vallatec.live.room.pk.inroom.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.listener.PkRankMiniListener;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamLiveItemAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

public class PkLiveTeamView extends ConstraintLayout {
    private PkRankMiniListener miniListener;
    private RecyclerView redList;
    private RecyclerView blueList;
    private PkTeamLiveItemAdapter redAdapter;
    private PkTeamLiveItemAdapter blueAdapter;
    private TextView topicText;
    private PkLiveView liveView;
    private TextView gapText;
    private TextView timeText;
    private TextView redScoreText;
    private TextView blueScoreText;
    private ImageView redWinIcon;
    private ImageView blueWinIcon;
    private final Typeface typeface;
    /**
     * Last bound bean; only its pkId is read, to decide whether the next bind must reset the
     * countdown.
     */
    private PkDataBean pkData;
    /**
     * Null until the first countdown starts; startCountdown checks it so only one countdown
     * updates timeText at a time.
     */
    private io.reactivex.disposables.Disposable countdownDisposable;
    /**
     * Created when the view is constructed, on that thread's looper; it runs the delayed reveal in
     * bindPkData.
     */
    private Handler handler = new Handler();

    public PkLiveTeamView(Context context) {
        this(context, null);
    }

    public PkLiveTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pk_live_team, this);
        // Loaded from assets once per view instance and applied in italic to both score labels
        // only.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HarmonyOS_Sans_Black.ttf");
        topicText = findViewById(R.id.tv_pk_content);
        redList = findViewById(R.id.rv_team_red);
        blueList = findViewById(R.id.rv_team_blue);
        liveView = findViewById(R.id.v_pk_live);
        gapText = findViewById(R.id.tv_team_gap);
        timeText = findViewById(R.id.tv_pk_time);
        redScoreText = findViewById(R.id.tv_red_team_support_count);
        redScoreText.setTypeface(typeface, Typeface.ITALIC);
        blueScoreText = findViewById(R.id.tv_blue_team_support_count);
        blueScoreText.setTypeface(typeface, Typeface.ITALIC);
        ImageView ivMini = findViewById(R.id.iv_pk_mini);
        ivMini.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setPkRankMiniListener is called, or after it is set to null, are
                // ignored.
                if (miniListener != null) {
                    miniListener.onMiniClick();
                }
            }
        });
        redWinIcon = findViewById(R.id.iv_red_team_first);
        blueWinIcon = findViewById(R.id.iv_blue_team_first);
    }

    /**
     * The first call creates the two-column grid and its adapter; later calls only notify the
     * existing adapter, because fillTeamMembers replaces its data right after.
     */
    private void initRedTeam() {
        if (redAdapter == null) {
            redList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            redAdapter = new PkTeamLiveItemAdapter(R.layout.item_pk_team_live_item, BR.userInfo, 0);
            redList.setAdapter(redAdapter);
        } else {
            redAdapter.notifyDataSetChanged();
        }
    }

    private void initBlueTeam() {
        if (blueAdapter == null) {
            blueList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            blueAdapter = new PkTeamLiveItemAdapter(R.layout.item_pk_team_live_item, BR.userInfo, 1);
            blueList.setAdapter(blueAdapter);
        } else {
            blueAdapter.notifyDataSetChanged();
        }
    }

    public void bindPkData(PkDataBean pkData, long delta) {
        // Disposes the old countdown only when the pkId changes, so startCountdown below can start
        // a fresh one; for the same PK the running countdown is kept and the new remaining time is
        // ignored.
        if (this.pkData != null && !this.pkData.getPkId().equals(pkData.getPkId())) {
            cancelCountdown();
        }
        this.pkData = pkData;
        initRedTeam();
        initBlueTeam();

        // Index 0 always fills the red grid and index 1 the blue grid.
        fillTeamMembers(pkData.getTeams().get(0).getMembers(), redAdapter);
        fillTeamMembers(pkData.getTeams().get(1).getMembers(), blueAdapter);


        if (!TextUtils.isEmpty(pkData.getTopic())) {
            topicText.setText(pkData.getTopic());
            topicText.setVisibility(View.VISIBLE);
        } else {
            topicText.setVisibility(View.GONE);
        }
        redScoreText.setText(pkData.getTeams().get(0).getScore() + "\u0020");
        blueScoreText.setText(pkData.getTeams().get(1).getScore() + "\u0020");
        // Strict comparisons leave both flags false on a tie, so neither crown shows; INVISIBLE
        // keeps their layout space.
        boolean isRedWin = pkData.getTeams().get(0).getScore() > pkData.getTeams().get(1).getScore();
        boolean isBlueWin = pkData.getTeams().get(0).getScore() < pkData.getTeams().get(1).getScore();
        redWinIcon.setVisibility(isRedWin ? VISIBLE : INVISIBLE);
        blueWinIcon.setVisibility(isBlueWin ? VISIBLE : INVISIBLE);
        // The gap is the absolute score difference, e.g. red 120 and blue 80 give 40. At 0 the
        // label is hidden, though its text is still set.
        gapText.setVisibility(Math.abs(pkData.getTeams().get(0).getScore() - pkData.getTeams().get(1).getScore()) != 0 ? VISIBLE : INVISIBLE);
        gapText.setText("差距为" + Math.abs(pkData.getTeams().get(0).getScore() - pkData.getTeams().get(1).getScore()));
        float red = pkData.getTeams().get(0).getScore();
        float blue = pkData.getTeams().get(1).getScore();
        float point = red + blue;
        // Both scores being 0 would make red / point a 0/0 division (NaN), so the bar is centred
        // at 0.5 instead. Otherwise, e.g. red 30 and blue 10, the red share is 30 / 40 = 0.75.
        if (point == 0) {
            liveView.setPoint(0.5F);
        } else {
            float percent = (red) / point;
            Log.d("pkLiveView setPoint", percent + "");
            liveView.setPoint(percent);
        }

        // Remaining ms = end time minus the bean's timestamp, with duration in minutes. E.g.
        // beginTime 0, duration 5 and timestamp 60000 give 300000 − 60000 = 240000 ms.
        startCountdown(pkData.getBeginTime() + pkData.getDuration() * 60L * 1000L - pkData.getTimestamp());

        // A delta of -1 shows the view at once. Any other value hides it and makes it visible
        // again delta ms later through the handler.
        if (delta != -1) {
            setVisibility(GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                }
            }, delta);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void setPkRankMiniListener(PkRankMiniListener miniListener) {
        this.miniListener = miniListener;
    }

    /**
     * Starts only when no countdown is active and countdown is positive, so a second call during a
     * running countdown does nothing.
     */
    public void startCountdown(long countdown) {
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            if (countdown > 0) {
                // Each tick value becomes remaining ms = countdown − tick × 1000 and is shown as
                // whole seconds. E.g. countdown 240000 shows 240 s on tick 0 and 239 s on tick 1.
                countdownDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                        .take(countdown / 1000)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMap((io.reactivex.functions.Function<Long, ObservableSource<Long>>) aLong -> Observable.just(countdown - aLong * 1000))
                        .subscribe(aLong -> timeText.setText(TimeUtil.secToTime2((int) (aLong / 1000))));
            }

        }
    }

    /**
     * The disposed reference is kept, and startCountdown treats a disposed one like null.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Always builds exactly four slots: members past the fourth are dropped, and missing ones
     * become entries with a null user. In the two-column grid this gives a 2 × 2 block.
     */
    private void fillTeamMembers(List<PkV3UserInfo> members, PkTeamLiveItemAdapter adapter) {
        List<PkInroomTeamUserInfo> teams = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PkInroomTeamUserInfo info = new PkInroomTeamUserInfo();
            if (i < members.size()) {
                info.setPkUserInfo(members.get(i));
            } else {
                info.setPkUserInfo(null);
            }
            teams.add(info);
        }

        adapter.setNewData(teams);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        cancelCountdown();
    }


}
