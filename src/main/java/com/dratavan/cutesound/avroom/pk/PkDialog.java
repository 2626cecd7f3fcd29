/*
 * Shows the room's live PK standings in a dialog and lets the user back a team, either by voting
 * or by sending a gift. setPkInfo or init feeds a RoomPkInfo into bindPkInfo, which picks the
 * two-team or multi-team layout, fills the adapter and, once status is 13, shows the result or a
 * winner popup. A countdown bus event, registered on attach and disposed on detach, refreshes the
 * timer label while status is 12. Clicks and dismissals are forwarded to PkDialogListener, and
 * votes go through VoteConfirmListener, which reads context and mBinding directly.
 */
package com.dratavan.cutesound.avroom.pk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.opensource.svgaplayer.SVGAParser;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.databinding.AudioPlayerBinding2;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.room.pk.CountDowmEvent;
import com.dratavan.xchat_android_core.room.pk.PkModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import app.media.TimeFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

@ContentLayout(R.layout.dialog_pking)
public class PkDialog extends BaseBindingDialog<AudioPlayerBinding2> implements View.OnClickListener {
    Context context;
    /**
     * Last PK snapshot bound, also read by the countdown handler to check the status.
     */
    private RoomPkInfo pkInfo;
    /**
     * Handle for the countdown bus registration, kept so onDetachedFromWindow can dispose it.
     */
    private Disposable countdownSubscription;
    /**
     * Replaced on every bindPkInfo call, so the click handler always reads items from the current
     * adapter.
     */
    private BasePkAdapter adapter;
    private PkDialogListener listener;
    private WinnerDialog winnerDialog;
    private GiftDialog.GiftActionListener giftListener;

    protected PkDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void init() {
        // Binding runs here only if pkInfo already holds at least one team; otherwise setPkInfo
        // does the first bind.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        mBinding.setClickListener(this);
        new SVGAParser(context);
        if (this.pkInfo != null && !CollectionUtils.isEmpty(pkInfo.getPkTeams())) {
            // Closing the dialog by any path notifies the listener the same way the close button
            // does.
            this.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            });

            if(pkInfo.getPkTeams().size() == 2) {
                StatisticManager.Instance().onEvent("Page_TwoPK", "双人PK窗");
            }else {
                StatisticManager.Instance().onEvent("Page_GroupPK", "多人PK窗");
            }

            // The operator-only view is shown when the current user's uid equals the PK's operUid,
            // parsed from text by NumberUtils.
            if (NumberUtils.toLong(pkInfo.getOperUid()) == AuthModel.get().getCurrentUid()) {
                mBinding.textView.setVisibility(View.VISIBLE);
            } else {
                mBinding.textView.setVisibility(View.GONE);
            }

            // Consuming every touch keeps the bar read-only, so its progress only changes through
            // updateProgress.
            mBinding.seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            // Widths are 0 before layout, so the marker is placed again after the first layout
            // pass and the listener then removes itself so it runs once.
            mBinding.frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mBinding.frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Marker x is width × progress / max: for a 300px frame at progress 1 of 2
                    // this gives 150, and imageView2 lands at 143.
                    int x = mBinding.frameLayout.getWidth() * mBinding.seekBar.getProgress() / mBinding.seekBar.getMax();
                    mBinding.imageView2.setX(x - 7);
                }
            });
            bindPkInfo(pkInfo, PkModel.getMax(pkInfo));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each countdown event updates the timer text, but only while the PK status is 12; other
        // statuses leave the label as bindPkInfo set it.
        countdownSubscription = RxBus.get().register(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CountDowmEvent>() {
                    @Override
                    public void accept(CountDowmEvent event) throws Exception {
                        if (pkInfo.getPkStatus() == 12) {
                            mBinding.textView5.setBackgroundResource(R.drawable.bg_room_pk_time);
                            // Under 30 000 ms left the timer turns red, otherwise it stays white.
                            if (event.time < 30 * 1000) {
                                mBinding.textView5.setTextColor(UIUtil.getColor(R.color.color_ff4a4a));
                            } else {
                                mBinding.textView5.setTextColor(UIUtil.getColor(R.color.white));
                            }
                            // The time left is shown as minutes and seconds.
                            mBinding.textView5.setText(TimeFormatter.getInstance().formatMinuteSecond(event.time % (60 * 60 * 1000)));
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Close button and root both report onClick; only tv_cancel reports onCancel.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.root:
                if (listener != null) {
                    listener.onClick();
                }
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
    }

    /**
     * Labels switch between vote and gift wording; the PK is also stored in AvRoomDataManager so
     * other room code sees the latest snapshot.
     */
    private void bindPkInfo(final RoomPkInfo pkInfo, int max) {
        if (pkInfo.isVote()) {
            mBinding.textView4.setVisibility(View.VISIBLE);
            mBinding.textView7.setText("票数");
            mBinding.textView3.setText("计分 (1票=1分)");
            mBinding.textView8.setText("票");

            mBinding.textView4.setText(AvRoomDataManager.get().pkVoteCount + "");
        } else {
            mBinding.textView4.setVisibility(View.GONE);
            mBinding.textView7.setText("金币礼物");
            mBinding.textView3.setText("计分 (1金币=1分)");
            mBinding.textView8.setText("金币");
        }
        mBinding.textView4.setText(AvRoomDataManager.get().pkVoteCount + "");
        AvRoomDataManager.get().roomPkInfo = pkInfo;
        mBinding.textView6.setText(pkInfo.getPkTopic());
        // Only a two-team PK shows the score bar and the gap between the two teams.
        if(pkInfo.getPkTeams().size() == 2) {
            updateProgress(pkInfo, max);

            mBinding.textView2.setText(getScoreDiff(pkInfo) + "");
            mBinding.linearLayout3.setVisibility(View.VISIBLE);
        } else {
            mBinding.linearLayout3.setVisibility(View.INVISIBLE);
        }

        // Two teams use a two-column grid over a transparent card; any other count uses a vertical
        // list on a white card.
        if (pkInfo.getPkTeams().size() == 2) {
            adapter = new PkTwoAdapter();
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.frameLayout.setVisibility(View.VISIBLE);
            mBinding.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }else{
            mBinding.frameLayout.setVisibility(View.GONE);
            adapter = new PkAdapter();
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        // Only tv_call is handled, and only for teams whose first member is known; that member is
        // treated as the call target.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            RoomPkInfo.PkTeamsBean bean = this.adapter.getItem(position);
            if (bean != null && !CollectionUtils.isEmpty(bean.getTeamMembers()) && bean.getTeamMembers().get(0) != null) {
                switch (view.getId()) {
                    case R.id.tv_call:
                        if(pkInfo.getPkTeams().size() == 2) {
                            StatisticManager.Instance().onEvent("Btn_TwoPK_Call", "双人PK窗-点击打CALL");
                        }else {
                            StatisticManager.Instance().onEvent("Btn_GroupPK_Call", "多人PK窗-点击打CALL");
                        }
                        long uid = bean.getTeamMembers().get(0).getUid();
                        // Calling for yourself is ignored with no message.
                        if (uid == AuthModel.get().getCurrentUid()) {
                            // 自己
                            return;
                        }
                        if (pkInfo.isVote()) {
                            String nick = bean.getTeamMembers().get(0).getNick();
                            String confirmContent = "确定为" + nick + "打Call吗？";
                            SpannableString content = new SpannableString(confirmContent);
                            // The highlight starts at index 3, just after the three-character
                            // prefix, and covers exactly the nickname.
                            content.setSpan(new ForegroundColorSpan(UIUtil.getColor(R.color.color_FF5C9D)), 3, 3 + nick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((BaseActivity) context).getDialogManager().showOkCancelDialogWithCharSequences(
                                    content,
                                    "确定", "取消", true, new VoteConfirmListener(this, uid, pkInfo)
                            );
                        } else {
                            // In gift mode a GiftDialog opens aimed at that member's uid, with the
                            // shared gift listener attached when one is set.
                            GiftDialog dialog = new GiftDialog(super.context, uid, true);
                            if (giftListener != null) {
                                dialog.setListener(giftListener);
                            }
                            dialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        adapter.setMaxScore(max);

        // Status 13 is handled as the finished state: the timer reads as ended and the operator
        // view is hidden.
        if (pkInfo.getPkStatus() == 13) {
            if(pkInfo.getPkTeams().size() == 2) {
                StatisticManager.Instance().onEvent("Page_TwoPK_Finish", "双人PK窗-PK结束");
            }else {
                StatisticManager.Instance().onEvent("Page_GroupPK_Finish", "多人PK窗-PK结束");
            }
            mBinding.textView.setVisibility(View.INVISIBLE);
            mBinding.textView5.setText("PK结束");
            mBinding.textView5.setTextColor(Color.WHITE);
            mBinding.textView5.setBackgroundResource(R.drawable.bg_room_pk_time);
            // A max of 0 hides the standings and shows linearLayout2 instead of a winner popup.
            if (max == 0) {
                mBinding.cardView.setVisibility(View.GONE);
                mBinding.linearLayout2.setVisibility(View.VISIBLE);
                mBinding.linearLayout3.setVisibility(View.GONE);
                mBinding.textView.setVisibility(View.GONE);
                mBinding.frameLayout.setVisibility(View.GONE);
            } else {
                showWinner();
            }
        } else {
            mBinding.cardView.setVisibility(View.VISIBLE);
            mBinding.linearLayout2.setVisibility(View.GONE);
            if(pkInfo.getPkTeams().size() == 2) {
                updateProgress(pkInfo, max);
                mBinding.textView2.setText(getScoreDiff(pkInfo) + "");
                mBinding.linearLayout3.setVisibility(View.VISIBLE);
                mBinding.frameLayout.setVisibility(View.VISIBLE);
            }else {
                mBinding.linearLayout3.setVisibility(View.INVISIBLE);
            }
        }

        // The adapter gets the finished flag, the winner team id and the teams in display order.
        adapter.setPkMode(pkInfo.getPkStatus() == 13);
        adapter.setCurrentTeamId(pkInfo.getWinner());
        adapter.setNewData(sortTeams(pkInfo.getPkTeams(), pkInfo.getPkStatus() == 13));
    }

    /**
     * Looks up the winning team's first member avatar; with no match or an empty avatar no popup
     * is shown.
     */
    @SuppressLint("CheckResult")
    private void showWinner() {

        String avatar = "";
        for (RoomPkInfo.PkTeamsBean bean : pkInfo.getPkTeams()) {
            if (bean.getTeamId().equals(pkInfo.getWinner()) && !CollectionUtils.isEmpty(bean.getTeamMembers()) && bean.getTeamMembers().get(0) != null) {
                avatar = bean.getTeamMembers().get(0).getAvatar();
                break;
            }
        }

        if (TextUtils.isEmpty(avatar)) return;
        winnerDialog = new WinnerDialog(getContext(), avatar);
        winnerDialog.setCancelable(true);
        winnerDialog.setCanceledOnTouchOutside(true);
        // Clicking the winner clears the click listener before closing, so a repeated click does
        // nothing.
        winnerDialog.setOnWinnerClickListener(() -> {
            winnerDialog.setOnWinnerClickListener(null);
            winnerDialog.closeDialog();
        });
        // Dismissing the popup forwards onClick just as closing the main dialog does.
        winnerDialog.setOnDismissListener(dialogInterface -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        winnerDialog.openDialog();
    }

    public interface PkDialogListener {
        void onClick();

        void onCancel();
    }

    public void setListener(PkDialogListener listener) {
        this.listener = listener;
    }

    public void setGiftListener(GiftDialog.GiftActionListener giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * Rebinds immediately when the dialog's views exist and the info has teams; otherwise the info
     * is stored without redrawing, and init binds it once the dialog is created.
     */
    public void setPkInfo(RoomPkInfo roomPkInfo) {
        this.pkInfo = roomPkInfo;
        if (mBinding != null && pkInfo != null && !CollectionUtils.isEmpty(pkInfo.getPkTeams())) {
            bindPkInfo(pkInfo, PkModel.getMax(pkInfo));
        }

    }

    /**
     * Bubble-sorts in place by score, highest first, e.g. scores 5, 9, 7 become 9, 7, 5. Two teams
     * are returned untouched so they stay aligned with the bar's left and right sides.
     */
    private List<RoomPkInfo.PkTeamsBean> sortTeams(List<RoomPkInfo.PkTeamsBean> teams, boolean showWinner) {
        int n = teams.size();
        if(n == 2) return teams;
        RoomPkInfo.PkTeamsBean temp;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n - 1 - i; j++) {
                if (teams.get(j).getScore() < teams.get(j + 1).getScore()) {
                    temp = teams.get(j);
                    teams.set(j, teams.get(j + 1));
                    teams.set(j + 1, temp);
                }
            }
        }
        return teams;
    }

    /**
     * With max 0 the bar is set to 1 of 2 so the marker sits in the middle; otherwise progress is
     * the first team's score out of max.
     */
    private void updateProgress(RoomPkInfo pkInfo, int max) {

        if (max == 0) {
            mBinding.seekBar.setMax(2);
            mBinding.seekBar.setProgress(1);
        } else {
            mBinding.seekBar.setMax(max);
            mBinding.seekBar.setProgress(pkInfo.getPkTeams().get(0).getScore());
        }

        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Uses the frame's current width, which is 0 before layout; the layout listener in init
        // repositions the marker afterwards.
        int x = mBinding.frameLayout.getWidth() * mBinding.seekBar.getProgress() / mBinding.seekBar.getMax();
        mBinding.imageView2.setX(x - 7);
    }

    public RoomPkInfo getPkInfo() {
        return pkInfo;
    }

    /**
     * Absolute gap between the first two teams, e.g. 120 and 80 give 40; any exception, such as
     * fewer than two teams, yields 0.
     */
    private int getScoreDiff(RoomPkInfo roomPkInfo) {
        try {
            return Math.abs(roomPkInfo.getPkTeams().get(0).getScore() - roomPkInfo.getPkTeams().get(1).getScore());
        } catch (Exception e) {
            return 0;
        }
    }
}
