/*
 * Shows the in-room PK ranking panel: a topic line, a remaining-time label and a grid of every
 * team's members, with the leading team marked. show() is the entry point. It creates the adapter,
 * fills the grid through setPkLiveDatas, starts the once-per-second countdown, and reveals the
 * view either at once or after a delay. The field pkData holds the previously shown PK. Comparing
 * its id with the new one decides whether the grid layout is rebuilt and the running countdown is
 * dropped, and it is overwritten only after those checks.
 */
package com.vallatec.live.room.pk.inroom.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatec.live.room.pk.inroom.rank.adapter.PkRankLiveAdapter;
import com.vallatec.live.room.pk.inroom.listener.PkRankMiniListener;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.utils.DensityUtils;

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

public class PkLiveRankView extends ConstraintLayout  {

    /**
     * Runs the delayed reveal posted by show(); its pending callbacks are cleared on detach.
     */
    private Handler handler = new Handler();
    private ImageView miniIcon;
    private TextView timeText;
    private RecyclerView rankList;
    private TextView topicText;
    private PkRankLiveAdapter pkRankAdapter;
    private PkRankMiniListener miniListener;
    /**
     * Live countdown subscription. While it is not disposed, startCountdown does nothing, so a
     * repeated show() for the same PK keeps the existing timer running.
     */
    private Disposable countdownDisposable;
    /**
     * The PK last passed to show(); null until the first call.
     */
    private PkDataBean pkData;

    public PkLiveRankView(Context context) {
        this(context, null);
    }


    /**
     * Does nothing when no countdown was started or it is already disposed.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending delayed reveal so it never runs on a detached view; the countdown is
        // stopped only through cancelCountdown or show().
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * 设置PK排行数据，并标记当前分数领先的队伍（平分时为空）
     */
    public void setPkLiveDatas(PkDataBean pkData) {
        // Members of all teams flattened in team order. Each member bean is given its team id, so
        // the input beans are changed in place.
        List<PkV3UserInfo> list = new ArrayList<>();
        String currentTeamId = "";
        // Leader tracking: a team above the best score so far becomes the leader, and a team equal
        // to it clears the leader. Scores 5, 5 give an empty id (tie); 5, 5, 7 end with the third
        // team; if every score is 0 the id stays empty.
        long score = 0;
        if (pkData.getTeams() != null) {
            for (int i = 0; i < pkData.getTeams().size(); i++) {
                if (pkData.getTeams().get(i).getScore() == score) {
                    currentTeamId = "";
                }
                if (pkData.getTeams().get(i).getScore() > score) {
                    currentTeamId = pkData.getTeams().get(i).getTeamId();
                    score = pkData.getTeams().get(i).getScore();
                }
                for (int j = 0; j < pkData.getTeams().get(i).getMembers().size(); j++) {
                    pkData.getTeams().get(i).getMembers().get(j).setTeamId(pkData.getTeams().get(i).getTeamId());
                    list.add(pkData.getTeams().get(i).getMembers().get(j));
                }
            }
        }
        // The grid is rebuilt only for the first PK shown or when the PK id changes, so later
        // updates of the same PK keep their columns and padding.
        if (this.pkData != null) {
            if (!this.pkData.getPkId().equals(pkData.getPkId())) {
                // Four or more members use 4 columns with 10dp side padding. Fewer use one column
                // per member and pad 20dp per missing slot on both sides; e.g. 2 members give 2
                // columns and 40dp padding each side.
                if (list.size() > 3) {
                    rankList.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    rankList.setPadding(DensityUtils.dip2px(getContext(), 10), 0, DensityUtils.dip2px(getContext(), 10), 0);
                } else {
                    rankList.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, list.size())));
                    rankList.setPadding(DensityUtils.dip2px(getContext(), 20 * (4 - list.size())), 0, DensityUtils.dip2px(getContext(), 20 * (4 - list.size())), 0);
                }
            }
        } else {
            // Same column and padding rule, applied for the first PK shown.
            if (list.size() > 3) {
                rankList.setLayoutManager(new GridLayoutManager(getContext(), 4));
                rankList.setPadding(DensityUtils.dip2px(getContext(), 10), 0, DensityUtils.dip2px(getContext(), 10), 0);
            } else {
                rankList.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, list.size())));
                rankList.setPadding(DensityUtils.dip2px(getContext(), 20 * (4 - list.size())), 0, DensityUtils.dip2px(getContext(), 20 * (4 - list.size())), 0);
            }
        }
        // The leader id is passed before the list; an empty id means no single team leads.
        pkRankAdapter.setCurrentTeamId(currentTeamId);
        pkRankAdapter.setNewData(list);
    }

    public void setPkRankMiniListener(PkRankMiniListener miniListener) {
        this.miniListener = miniListener;
    }

    /**
     * Inflates the panel into this layout and looks up its child views. The adapter is created
     * later in show(), so setPkLiveDatas must not run before the first show().
     */
    public PkLiveRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pk_live_rank, this);
        miniIcon = (ImageView) findViewById(R.id.iv_pk_mini);
        rankList = (RecyclerView) findViewById(R.id.rv_pk_rank);
        topicText = (TextView) findViewById(R.id.tv_pk_content);
        timeText = (TextView) findViewById(R.id.tv_pk_time);

        // The minimize icon only notifies the listener; nothing happens if none is set.
        miniIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (miniListener != null) {
                    miniListener.onMiniClick();
                }
            }
        });
    }

    public void show(PkDataBean pkData, long duration) {
        // Compared against the previous PK before this.pkData is replaced: a new PK id drops the
        // old countdown so startCountdown can start a fresh one.
        if (this.pkData != null && !this.pkData.getPkId().equals(pkData.getPkId())) {
            cancelCountdown();
        }
        // Created once and reused for every later show().
        if (pkRankAdapter == null) {
            pkRankAdapter = new PkRankLiveAdapter(R.layout.item_pk_rank_live, BR.pkRankUserInfo);
            rankList.setAdapter(pkRankAdapter);
        }
        // A null or empty topic hides the topic line.
        if (!TextUtils.isEmpty(pkData.getTopic())) {
            topicText.setText(pkData.getTopic());
            topicText.setVisibility(View.VISIBLE);
        } else {
            topicText.setVisibility(View.GONE);
        }

        setPkLiveDatas(pkData);

        if (this.pkData != null && !this.pkData.getPkId().equals(pkData.getPkId())) {
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
        }
        // Remaining milliseconds are the start time plus the duration in minutes converted to ms,
        // minus the timestamp carried with the data. E.g. beginTime 1,000,000, duration 5 and
        // timestamp 1,100,000 give 1,300,000 - 1,100,000 = 200,000 ms, shown as 200 s.
        long endTime = pkData.getBeginTime() + pkData.getDuration() * 60L * 1000L - pkData.getTimestamp();
        startCountdown(endTime);

        // Stored only now so the id checks above compare against the previous PK.
        this.pkData = pkData;

        // -1 shows the panel at once. Any other value hides it and reveals it after that many
        // milliseconds through the handler.
        if (duration != -1) {
            setVisibility(GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                }
            }, duration);
        } else {
            setVisibility(VISIBLE);
        }
    }


    /**
     * 每秒刷新一次剩余时间
     */
    public void startCountdown(long duration) {
        // Does nothing while a countdown is active or when no time is left, so an expired PK keeps
        // its last label.
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            if (duration > 0) {
                countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .take(duration / 1000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<Long, ObservableSource<Long>>() {
                            @Override
                            public ObservableSource<Long> apply(Long aLong) throws Exception {
                                // Maps tick number k to the remaining milliseconds: with 65,000
                                // ms, tick 0 gives 65,000 and tick 5 gives 60,000.
                                return Observable.just(duration - aLong * 1000);
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Whole remaining seconds, formatted by secToTime2.
                                timeText.setText(TimeUtil.secToTime2((int) (aLong / 1000)));
                            }
                        });
            }
        }
    }


}
