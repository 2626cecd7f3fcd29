/*
 * Full-size panel for a cross-room PK between a red side (team 0) and a blue side (team 1). It
 * shows scores, host names and avatars, the topic, the top three senders and receivers per side, a
 * score bar and a remaining-time clock. The constructor inflates the layout and wires four
 * horizontal lists to their adapters. bindData is then called with each PK snapshot and refreshes
 * every view. The clock is one Rx interval kept in countdownDisposable. It survives rebinds of the
 * same PK and stops when the PK id changes or cancelCountdown is called.
 */
package com.vallatec.live.room.pk.spanroom;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.listener.PkRankMiniListener;
import com.vallatec.live.room.pk.spanroom.adapter.PkSpanLiveItemAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

public class PkSpanLiveView extends ConstraintLayout {
    private ImageView toggleInfoButton;
    private ConstraintLayout infoLayout;
    private ImageView miniButton;
    private TextView topicText, redScoreText, blueScoreText;
    private RecyclerView redSenderList, blueSenderList, redReceiverList, blueReceiverList;
    private RoundedImageView redAvatar, blueAvatar;
    private TextView redNameText, blueNameText;
    private PkLiveView pkProgressView;
    /**
     * True while the detail section is shown. The arrow button flips it and swaps its own icon to
     * match.
     */
    private boolean expanded = true;
    private PkRankMiniListener miniListener;
    private PkSpanLiveItemAdapter redSenderAdapter, blueSenderAdapter, redReceiverAdapter, blueReceiverAdapter;
    private final Typeface typeface;
    private TextView timeText;
    /**
     * Runs the delayed reveal that bindData schedules, on the looper of the thread that built the
     * view.
     */
    private Handler handler = new Handler();
    private Disposable countdownDisposable;

    private PkDataBean pkData;

    public PkSpanLiveView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        cancelCountdown();
    }

    public void setPkLiveMiniListener(PkRankMiniListener listener) {
        this.miniListener = listener;
    }

    public PkSpanLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pk_live_span, this);
        // The font is loaded from assets once per view and applied in italic to both score texts.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HarmonyOS_Sans_Black.ttf");
        redScoreText = findViewById(R.id.tv_red_team_support_count);
        redScoreText.setTypeface(typeface, Typeface.ITALIC);
        topicText = findViewById(R.id.tv_pk_content);
        blueScoreText = findViewById(R.id.tv_blue_team_support_count);
        blueScoreText.setTypeface(typeface, Typeface.ITALIC);
        toggleInfoButton = findViewById(R.id.iv_show_info);
        infoLayout = findViewById(R.id.cl_info);
        toggleInfoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                toggleInfoButton.setImageResource(expanded ? R.drawable.ic_span_room_up : R.drawable.ic_span_room_down);
                infoLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
            }
        });
        miniButton = findViewById(R.id.iv_pk_mini);
        // The minimise button only forwards to the listener, so without one set the tap does
        // nothing.
        miniButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (miniListener != null) {
                    miniListener.onMiniClick();
                }
            }
        });
        // Each of the four lists gets its own horizontal layout manager and adapter. The last
        // adapter argument is 0 for red-side lists and 1 for blue-side ones.
        LinearLayoutManager redSenderLayoutManager = new LinearLayoutManager(getContext());
        redSenderLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        redSenderList = findViewById(R.id.rv_devote_red);
        redSenderList.setLayoutManager(redSenderLayoutManager);
        redSenderAdapter = new PkSpanLiveItemAdapter(R.layout.item_pk_span_live_item, BR.pkTeamUserInfo, 0);
        redSenderList.setAdapter(redSenderAdapter);
        blueSenderList = findViewById(R.id.rv_devote_blue);
        LinearLayoutManager blueSenderLayoutManager = new LinearLayoutManager(getContext());
        blueSenderLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        blueSenderList.setLayoutManager(blueSenderLayoutManager);
        blueSenderAdapter = new PkSpanLiveItemAdapter(R.layout.item_pk_span_live_item, BR.pkTeamUserInfo, 1);
        blueSenderList.setAdapter(blueSenderAdapter);
        redReceiverList = findViewById(R.id.rv_get_red);
        LinearLayoutManager redReceiverLayoutManager = new LinearLayoutManager(getContext());
        redReceiverLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        redReceiverList.setLayoutManager(redReceiverLayoutManager);
        redReceiverAdapter = new PkSpanLiveItemAdapter(R.layout.item_pk_span_live_item, BR.pkTeamUserInfo, 0);
        redReceiverList.setAdapter(redReceiverAdapter);
        blueReceiverList = findViewById(R.id.rv_get_blue);
        LinearLayoutManager blueReceiverLayoutManager = new LinearLayoutManager(getContext());
        blueReceiverLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        blueReceiverList.setLayoutManager(blueReceiverLayoutManager);
        blueReceiverAdapter = new PkSpanLiveItemAdapter(R.layout.item_pk_span_live_item, BR.pkTeamUserInfo, 1);
        blueReceiverList.setAdapter(blueReceiverAdapter);
        redAvatar = findViewById(R.id.riv_team_red);
        blueAvatar = findViewById(R.id.riv_team_blue);
        redNameText = findViewById(R.id.tv_team_name_red);
        blueNameText = findViewById(R.id.tv_team_name_bule);
        pkProgressView = findViewById(R.id.v_pk_live);
        timeText = findViewById(R.id.tv_pk_time);
    }

    /**
     * Disposes only a live timer, so it can be called repeatedly or before any countdown has
     * started.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public void bindData(PkDataBean data, long delay) {
        // A snapshot for a different PK stops the old clock so startCountdown below can begin a
        // new one. A snapshot for the same PK keeps the running clock, because startCountdown
        // returns early while one is active.
        if (pkData != null && !pkData.getPkId().equals(data.getPkId())) {
            cancelCountdown();
        }
        pkData = data;
        // Team 0 always feeds the red views and team 1 the blue ones, so the data must hold at
        // least two teams, each with at least one member.
        redScoreText.setText(data.getTeams().get(0).getScore() + " ");
        blueScoreText.setText(data.getTeams().get(1).getScore() + " ");
        redNameText.setText(data.getTeams().get(0).getMembers().get(0).getNick());
        blueNameText.setText(data.getTeams().get(1).getMembers().get(0).getNick());
        if (!TextUtils.isEmpty(data.getTopic())) {
            topicText.setText(data.getTopic());
            topicText.setVisibility(View.VISIBLE);
        } else {
            topicText.setVisibility(View.INVISIBLE);
        }
        fillAdapter(data.getTeams().get(0).getSenders(), redSenderAdapter);
        fillAdapter(data.getTeams().get(1).getSenders(), blueSenderAdapter);
        fillAdapter(data.getTeams().get(0).getReceivers(), redReceiverAdapter);
        fillAdapter(data.getTeams().get(1).getReceivers(), blueReceiverAdapter);
        ImageLoadUtils.loadImage(redAvatar, data.getTeams().get(0).getMembers().get(0).getAvatar());
        ImageLoadUtils.loadImage(blueAvatar, data.getTeams().get(1).getMembers().get(0).getAvatar());
        // Red share of the total score: 30 and 10 give 0.75. With no points on either side the bar
        // sits at 0.5 to avoid dividing by zero.
        float scoreA = data.getTeams().get(0).getScore();
        float scoreB = data.getTeams().get(1).getScore() + scoreA;
        if (scoreB == 0) {
            pkProgressView.setPoint(0.5f);
        } else {
            pkProgressView.setPoint(scoreA / scoreB);
        }
        // Remaining ms = begin + duration in minutes × 60 000 − server timestamp. For example,
        // begin 0, duration 5 and timestamp 60 000 give 240 000 ms, which is four minutes to go. A
        // PK that is already over yields zero or less, and the clock is left unchanged.
        startCountdown(data.getBeginTime() + data.getDuration() * 60L * 1000L - data.getTimestamp());
        // A delay of -1 shows the panel at once. Any other value hides it and reveals it after
        // that many milliseconds through the handler.
        if (delay != -1) {
            setVisibility(View.GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(View.VISIBLE);
                }
            }, delay);
        } else {
            setVisibility(View.VISIBLE);
        }
    }


    /**
     * Users beyond the third are not shown. Fewer than three leave slots with a null user for the
     * adapter to draw as empty, so two users give [u0, u1, empty].
     */
    private void fillAdapter(List<PkV3UserInfo> users, PkSpanLiveItemAdapter adapter) {
        // Always show three slots, empty ones carry no user
        int dataSize = 3;
        List<PkInroomTeamUserInfo> results = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            PkInroomTeamUserInfo info = new PkInroomTeamUserInfo();
            if (i < users.size()) {
                info.setPkUserInfo(users.get(i));
            } else {
                info.setPkUserInfo(null);
            }
            results.add(info);
        }
        adapter.setNewData(results);
    }

    /**
     * Starts only when no clock is running and time remains. take(millis / 1000) emits once per
     * second, each value being millis minus the elapsed time. With 240 000 ms the text shows 240,
     * 239 … down to 1 second through TimeUtil.secToTime2, and then the stream completes.
     */
    public void startCountdown(long millis) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        if (millis <= 0) {
            return;
        }
        // interval ticks on Rx's computation scheduler by default, so the values move to the main
        // thread before timeText is touched.
        countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(millis / 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong -> Observable.just(millis - aLong * 1000))
                .subscribe(aLong -> {
                    long current = aLong / 1000;
                    timeText.setText(TimeUtil.secToTime2((int) current));
                });
    }
}
