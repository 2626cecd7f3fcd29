/*
 * Shows a room's hourly ranking as a full-width dialog pinned to the bottom, with a countdown to
 * the end of the current period. onCreateView styles the window, inflates the binding and calls
 * load. load fetches the ranking for the current room, binds it, pads the list to at least three
 * rows and starts a once-per-second Timer. The timer thread decrements timeLeft and hands the
 * formatted text to countdownHandler, which updates the label. When time runs out, the timer
 * reloads and cancels itself. Tapping the tips icon replaces this dialog with HourTipsFragment.
 */
package com.vallatec.live.room.hourRank;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatec.live.room.pk.spanroom.adapter.HourRankingListAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.HourRankingBinding2;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import ui.errorview.ErrorViewFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class HourRankFragment extends ErrorViewFragment {

    HourRankingBinding2 binding;

    public static HourRankFragment newInstance() {
        return new HourRankFragment();
    }

    /**
     * Subscription of the latest load, disposed in onDestroyView; each new load overwrites it.
     */
    private Disposable disposable;

    private void load() {
        // The ranking is requested for the room currently held by AvRoomDataManager, with its uid
        // turned into a string.
        ApiServiceHolder.getInstance().getApi().getHourRanking("" + AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult<GetHourRankingBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ServiceResult<GetHourRankingBean> result) {
                try {
                    // The root is made visible on every success callback, even when the result is
                    // not a success and nothing gets bound.
                    binding.getRoot().setVisibility(View.VISIBLE);
                    if (result.getData() != null && result.isSuccess()) {
                        if (result.getData() != null) {
                            binding.setData(result.getData());
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        //给RecyclerView设置布局管理器
                        binding.recyclerView.setLayoutManager(layoutManager);
                        HourRankingListAdapter mAdapter = new HourRankingListAdapter(80);
                        // Pad the list with placeholder entries so at least three ranking rows
                        // always show. With 0 entries, ranks 1 to 3 are added; with 1 entry, ranks
                        // 2 and 3; with 2 entries, rank 3. Three or more entries are left as they
                        // are. The checks run one after another on the growing list, so 0 becomes
                        // 3 and then fails the later == 1 and == 2 tests.
                        if (result.getData().rankings.size() == 0) {
                            GetHourRankingBean.RankingsBean rankingsBean = new GetHourRankingBean.RankingsBean();
                            rankingsBean.ranking = 1;
                            result.getData().rankings.add(rankingsBean);
                            GetHourRankingBean.RankingsBean rankingsBean1 = new GetHourRankingBean.RankingsBean();
                            rankingsBean1.ranking = 2;
                            result.getData().rankings.add(rankingsBean1);
                            GetHourRankingBean.RankingsBean rankingsBean2 = new GetHourRankingBean.RankingsBean();
                            rankingsBean2.ranking = 3;
                            result.getData().rankings.add(rankingsBean2);
                        }
                        if (result.getData().rankings.size() == 1) {
                            GetHourRankingBean.RankingsBean rankingsBean1 = new GetHourRankingBean.RankingsBean();
                            rankingsBean1.ranking = 2;
                            result.getData().rankings.add(rankingsBean1);
                            GetHourRankingBean.RankingsBean rankingsBean2 = new GetHourRankingBean.RankingsBean();
                            rankingsBean2.ranking = 3;
                            result.getData().rankings.add(rankingsBean2);
                        }
                        if (result.getData().rankings.size() == 2) {
                            GetHourRankingBean.RankingsBean rankingsBean2 = new GetHourRankingBean.RankingsBean();
                            rankingsBean2.ranking = 3;
                            result.getData().rankings.add(rankingsBean2);
                        }
                        mAdapter.setNewData(result.getData().rankings);
                        binding.recyclerView.setAdapter(mAdapter);

                        // A row whose uid is 0 does nothing. Otherwise the tapped entry's room
                        // opens, or a toast is shown if it is the room already joined.
                        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                            if (mAdapter.getItem(position).getUid() != 0) {
                                if (AvRoomDataManager.get().getRoomUid() != result.getData().rankings.get(position).getUid()) {
                                    AVRoomActivity.start2(getContext(), Long.valueOf(result.getData().rankings.get(position).getUid()));
                                } else {
                                    Toast.makeText(getContext(), "你已经在此房间", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        // timeLeft is handled in milliseconds: the task subtracts 1000 on each
                        // 1000 ms tick.
                        timeLeft = result.getData().timeLeft;
                        timer = new Timer();
                        // Runs at once and then every second on the Timer's own thread, which is
                        // why the text goes through countdownHandler instead of being set on the
                        // view here.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                                // Formatting a millisecond count as mm:ss in UTC prints the
                                // remaining minutes and seconds; for example, 125000 ms gives
                                // 02:05.
                                sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                timeLeft -= 1000;
                                if (timeLeft > 0) {
                                    String time = sdf.format(timeLeft);
                                    Message message = Message.obtain();
                                    message.obj = time;
                                    // Hand the text to countdownHandler so the label is updated on
                                    // the handler's thread rather than the Timer thread.
                                    countdownHandler.sendMessage(message);
                                } else {
                                    // At zero or below, fetch the ranking again, which rebinds the
                                    // list and starts a fresh countdown, and stop this Timer.
                                    load();
                                    timer.cancel();
                                }
                            }
                        }, 0, 1000);
                    }
                } catch (Exception e) {
                    // Any exception while binding or scheduling is printed and logged, and the
                    // dialog is left as it is.
                    e.printStackTrace();
                    Log.i("HourRangKingFragment", "e: " + e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors are only logged; the dialog keeps whatever it showed before.
                Log.i("HourRangKingFragment", "000000" + e.toString());
            }
        });
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    private Timer timer;

    /**
     * Created with the fragment's field initialisers, so it handles messages on that thread while
     * the Timer posts them from its own thread.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //msg.obj 为回传的倒计时字符串
            String str = (String) msg.obj;
            binding.tvFive.setText("剩余" + str);
        }
    };

    /**
     * Remaining time of the current period in milliseconds, shared between load and the timer
     * task.
     */
    private long timeLeft;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Dialog_FS);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hour_band, null, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT makes the dialog span the screen width, and Gravity.BOTTOM pins it to the
        // bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        //去掉外部灰色
        window.setDimAmount(0f);
        binding.ivTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the tips dialog first, then close this one; both are shown through the same
                // fragment manager.
                HourTipsFragment.newInstance().show(getFragmentManager(), "hourtips");
                dismiss();
            }
        });
        // Loading starts only after the binding exists, because every callback writes through it.
        load();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
        // Ends the pending request so its callback no longer runs against a destroyed view.
        disposable.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
