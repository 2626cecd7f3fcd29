/*
 * Binds nine seat cells in a voice room to RoomQueueInfo data through a chain of view holders,
 * each adding to the base seat rendering. MicViewHolder draws a seat as empty, locked or occupied.
 * It also runs a per-seat countdown and forwards taps to a MicActionListener. CharmHolder adds a
 * gift value strip fed by observers on GiftValueData, and it moves crown, gold and other markers
 * by writing seat indexes into AvRoomDataManager. VipHolder and LeaveModeHolder add room-wide
 * blind-mode, VIP-seat and leave-mode views after calling super.bind. Countdown timers go into the
 * shared disposables, which are disposed, and the listener cleared, when the adapter leaves its
 * RecyclerView.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.WaveView;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.cutesound.utils.NickFormatUtils;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueFormat;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.ActivityUtil;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Left abstract because onCreateViewHolder, onBindViewHolder and bindToRecyclerView are not
 * implemented here, so subclasses decide which holder each item uses; this base keeps the
 * listener, the timers and the holder classes they share.
 */
public abstract class RoomMicAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives seat taps and is read at tap time by every holder, so clearing it in
     * onDetachedFromRecyclerView silences all holders at once.
     */
    private MicActionListener listener;
    /**
     * Holds the countdown subscriptions started in MicViewHolder.bind; releaseResources disposes
     * it as a whole.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Clears the listener and disposes every running countdown when the adapter leaves its
     * RecyclerView, so no timer keeps updating detached views.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.listener = null;
        releaseResources();
    }

    public void setListener(MicActionListener listener) {
        this.listener = listener;
    }

    public void releaseResources() {
        disposables.dispose();
    }

    public abstract void bindToRecyclerView(RecyclerView recyclerView);

    @Override
    public int getItemCount() {
        // The count is fixed at nine whatever the queue data holds, so every cell is bound even
        // when its seat is empty.
        return 9;
    }

    @Override
    public long getItemId(int position) {
        // Returns the adapter position itself as the id, so an item's id matches its index in the
        // fixed nine-cell list.
        return position;
    }

    /**
     * Base seat cell; info and position only hold real values after bind, and onClick uses them to
     * tell the listener which seat was tapped.
     */
    public class MicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        WaveView waveView;
        FrameLayout microLayout;
        TextView positionText;
        ImageView upImage;
        ImageView lockImage;
        ImageView muteImage;
        ImageView headWearIcon;
        ImageView avatarView;
        TextView nickText;
        SuperTextView countdownView;
        ImageView managerIcon;
        ImageView waveIcon;
        ImageView speakIcon;
        ImageView capIcon;
        ImageView speakBackground;

        ImageView waveIcon2;
        RoomQueueInfo info;
        /**
         * -2 marks an unbound holder: onClick does nothing while it holds -2, and reset puts it
         * back.
         */
        int position = -2;

        /**
         * Looks up every child view once; countdownView and speakBackground may be absent from
         * some layouts, which is why bind and reset check them before use.
         */
        MicViewHolder(View itemView) {
            super(itemView);
            waveView = itemView.findViewById(R.id.waveview);
            microLayout = itemView.findViewById(R.id.micro_layout);
            positionText = itemView.findViewById(R.id.tv_position);
            upImage = itemView.findViewById(R.id.up_image);
            lockImage = itemView.findViewById(R.id.lock_image);
            muteImage = itemView.findViewById(R.id.mute_image);
            headWearIcon = itemView.findViewById(R.id.iv_head_wear);
            avatarView = itemView.findViewById(R.id.avatar);
            nickText = itemView.findViewById(R.id.nick);
            //显示计时器
            countdownView = itemView.findViewById(R.id.stv_clock);
            //房主
            managerIcon = itemView.findViewById(R.id.iv_manager);
            //贡献值图标
            capIcon = itemView.findViewById(R.id.iv_cap);
            waveIcon = itemView.findViewById(R.id.iv_wave);
            waveIcon2 = itemView.findViewById(R.id.iv_wave2);
            speakIcon = itemView.findViewById(R.id.iv_speak);
            speakBackground = itemView.findViewById(R.id.speak_bg);
            // Only these three views are wired here; subclasses wire their own extra views to this
            // same onClick.
            upImage.setOnClickListener(this);
            lockImage.setOnClickListener(this);
            avatarView.setOnClickListener(this);
        }

        /**
         * Returns the cell to the empty-seat look and to the unbound state, so a tap before the
         * next bind is ignored; VipHolder extends it to also stop its own wave view.
         */
        public void reset() {
            info = null;
            position = -2;
            microLayout.setBackground(null);
            microLayout.clearAnimation();
            waveView.stop();
            waveIcon.setImageDrawable(null);
            if (speakBackground != null)
                speakBackground.setImageDrawable(null);
            upImage.setVisibility(View.VISIBLE);
            lockImage.setVisibility(View.GONE);
            muteImage.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
            managerIcon.setVisibility(View.GONE);
            speakIcon.setVisibility(View.GONE);
            headWearIcon.setImageDrawable(null);
            capIcon.setImageDrawable(null);
            nickText.setText("号麦位");
            positionText.setBackgroundResource(R.drawable.shape_circle_whire14);
        }

        @Override
        public void onClick(View v) {
            // All three conditions must hold: a holder that was reset or never bound, or an
            // adapter that has been detached, swallows the tap.
            if (info != null && position != -2 && listener != null) {
                // Dispatch is by the id of the tapped view, so this one handler also serves ids
                // wired in subclasses: the room description, contribute list, wait label and VIP
                // avatar; the VIP avatar always reports seat 8 rather than this holder's position.
                if (v.getId() == R.id.up_image)
                    listener.onMicroClick(position, info.mChatRoomMember);
                else if (v.getId() == R.id.lock_image)
                    listener.onLockClick(position);
                else if (v.getId() == R.id.avatar)
                    listener.onAvatarClick(position);
                else if (v.getId() == R.id.tv_room_desc)
                    listener.onRoomDescClick();
                else if (v.getId() == R.id.contribute_list)
                    listener.onContributeListClick();
                else if (v.getId() == R.id.tv_wait)
                    listener.onWaitClick();
                else if (v.getId() == R.id.iv_vip_avatar)
                    listener.onAvatarClick(8);
            }
        }

        /**
         * Renders one seat in three main states: no RoomMicInfo (a plain empty seat), a member on
         * the seat, or a seat with no member that is either locked or open. info must be non-null,
         * since its fields are read directly.
         */
        void bind(RoomQueueInfo info, int position) {
            this.info = info;
            this.position = position;
            RoomMicInfo micInfo = info.mRoomMicInfo;
            // if micInfo is null free
            ChatRoomMember chatRoomMember = info.mChatRoomMember;
            // Clears everything a recycled holder may still show from its previous seat (wave,
            // badges, headwear, cap image) before any state branch runs.
            waveView.stop();
            waveIcon.setImageDrawable(null);
            if (speakBackground != null)
                speakBackground.setImageDrawable(null);
            headWearIcon.setImageDrawable(null);
            headWearIcon.clearAnimation();
            capIcon.setImageDrawable(null);
            // Cancels any headwear image load still pending for this ImageView, so it cannot land
            // on the seat now being bound.
            Glide.with(headWearIcon).clear(headWearIcon);
            speakIcon.setVisibility(View.GONE);
            microLayout.setBackground(null);
            microLayout.clearAnimation();
            // Seat numbers shown to users are one-based: position 0 displays 1, and position 7
            // displays 8.
            positionText.setText(position + 1 + "");
            positionText.setVisibility(View.VISIBLE);
            if (micInfo == null) {
                upImage.setVisibility(View.VISIBLE);
                lockImage.setVisibility(View.GONE);
                muteImage.setVisibility(View.GONE);
                avatarView.setVisibility(View.GONE);
                headWearIcon.setVisibility(View.GONE);
                managerIcon.setVisibility(View.GONE);
                // Position 7 gets its own empty-seat label; every other position shows the shared
                // placeholder text next to its number.
                if (position == 7) {
                    nickText.setText("点击上座");
                } else {
                    nickText.setText("号麦位");
                }
                positionText.setBackgroundResource(R.drawable.shape_circle_whire14);
            } else {
                if (chatRoomMember != null) { // has guest
                    lockImage.setVisibility(View.GONE);
                    // Mute state comes from the seat, not the member, so a muted seat shows the
                    // icon whoever sits there.
                    muteImage.setVisibility(micInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    // A member whose account is empty or does not parse to a positive number is
                    // drawn as an empty seat; for example, an account of "0" takes this branch.
                    if (TextUtils.isEmpty(chatRoomMember.getAccount())
                            || NumberUtils.toLong(chatRoomMember.getAccount()) <= 0) {
                        // free
                        upImage.setVisibility(View.VISIBLE);
                        avatarView.setVisibility(View.GONE);
                        headWearIcon.setVisibility(View.GONE);
                        managerIcon.setVisibility(View.GONE);
                        if (position == 7) {
                            nickText.setText("点击上座");
                        } else {
                            nickText.setText("号麦位");
                        }
                        positionText.setBackgroundResource(R.drawable.shape_circle_whire14);
                        positionText.setVisibility(View.VISIBLE);
                        if (countdownView != null)
                            countdownView.setVisibility(View.GONE);

                    } else {
                        upImage.setVisibility(View.GONE);
                        avatarView.setVisibility(View.VISIBLE);
                        nickText.setVisibility(View.VISIBLE);
                        managerIcon.setVisibility(View.GONE);
                        // Only one badge is shown and the order decides which: the rich-group flag
                        // wins over room owner, which wins over admin; with none of them the badge
                        // stays hidden.
                        if (NobleUtil.getBoolean("isRichGroup", chatRoomMember)) {
                            managerIcon.setVisibility(View.VISIBLE);
                            managerIcon.setImageResource(R.drawable.room_ic_caituan);
                        } else if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                            managerIcon.setVisibility(View.VISIBLE);
                            managerIcon.setImageResource(R.drawable.room_ic_owner);
                        } else if (AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount())) {
                            managerIcon.setVisibility(View.VISIBLE);
                            managerIcon.setImageResource(R.drawable.room_ic_manager);
                        }

                        nickText.setText(NickFormatUtils.formatNick(chatRoomMember.getNick()));
                        positionText.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(chatRoomMember.getAvatar()))
                            avatarView.setImageResource(R.drawable.default_user_head);
                        else
                            ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), chatRoomMember.getAvatar(), avatarView);
                        // Headwear is drawn only when the member carries a headwear picture; its
                        // timeInterval text is parsed as an int, with 0 used when it is missing or
                        // unparsable.
                        String headpic = NobleUtil.getHeadResource("pic", chatRoomMember);
                        if (TextUtils.isEmpty(headpic)) {
                            headWearIcon.setVisibility(View.GONE);
                        } else {
                            headWearIcon.setVisibility(View.VISIBLE);
                            NobleUtil.loadHeadWear(R.id.head_tag_id, headpic,
                                    StringUtils.toInt(NobleUtil.getHeadResource("timeInterval", chatRoomMember), 0), headWearIcon);
                        }
                        if (countdownView != null) {
                            // The countdown shows only while the seat's expiry is still in the
                            // future and the seat's recorded uid equals this member's account, so
                            // an expiry recorded for a different uid is not shown.
                            if (micInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() > 0
                                    && NumberUtils.toLong(chatRoomMember.getAccount()) == micInfo.getUid()) {
                                countdownView.setVisibility(View.VISIBLE);
                                //先销毁前面的定时器
                                if (countdownView.getTag() != null) {
                                    disposables.delete((Disposable) countdownView.getTag());
                                    ((Disposable) countdownView.getTag()).dispose();
                                }
                                // The predicate ends the stream once the expiry has passed. The
                                // completion action then drops the timer from disposables, hides
                                // the countdown and calls stopCountdown only when the seat belongs
                                // to the current user; disposing the timer runs none of this.
                                // Each emitted value re-renders the remaining time.
                                Disposable timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .takeUntil((Predicate<Long>) along -> micInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() < 0)
                                        .doOnComplete(() -> {
                                            disposables.delete((Disposable) countdownView.getTag());
                                            countdownView.setVisibility(View.GONE);
                                            if (micInfo.getUid() == CurrentUserHelper.getCurrentUid()) {
                                                AvRoomModel.get().stopCountdown().subscribe();
                                            }
                                        })
                                        .subscribe(along -> {
                                            // Formats the remaining milliseconds as a duration:
                                            // with UTC set, 125000 ms remaining renders as 02:05.
                                            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                                            // the remaining duration is formatted, not a local time
                                            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                                            String time = sdf.format(micInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime());
                                            countdownView.setText(time);
                                        });
                                // The Disposable is kept on the view's tag so the next bind of
                                // this holder can dispose it first, and it is also passed to
                                // disposables so releaseResources reaches it.
                                countdownView.setTag(timer);
                                disposables.add(timer);
                            } else {
                                countdownView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else { //room free
                    // A seat with RoomMicInfo but no member is either locked, showing the lock
                    // icon in place of the up icon, or open; both states keep the seat's mute
                    // icon.
                    if (micInfo.isMicLock()) {//locked
                        upImage.setVisibility(View.GONE);
                        muteImage.setVisibility(micInfo.isMicMute() ? View.VISIBLE : View.GONE);
                        lockImage.setVisibility(View.VISIBLE);
                        avatarView.setVisibility(View.GONE);
                        headWearIcon.setVisibility(View.GONE);
                        managerIcon.setVisibility(View.GONE);
                    } else { //normal
                        upImage.setVisibility(View.VISIBLE);
                        muteImage.setVisibility(micInfo.isMicMute() ? View.VISIBLE : View.GONE);
                        lockImage.setVisibility(View.GONE);
                        avatarView.setVisibility(View.GONE);
                        headWearIcon.setVisibility(View.GONE);
                        managerIcon.setVisibility(View.GONE);
                    }
                    // Position 7 uses a different up icon and label. Other positions set the
                    // standard icon back explicitly, because a recycled holder may still carry
                    // position 7's image.
                    if (position == 7) {
                        nickText.setText("等待上麦");
                        upImage.setImageResource(R.drawable.room_mic_boss);
                    } else {
                        upImage.setImageResource(R.drawable.icon_room_up_micro);
                        nickText.setText("号麦位");
                    }
                    positionText.setBackgroundResource(R.drawable.shape_circle_whire14);
                    if (countdownView != null)
                        countdownView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Adds the gift value strip under a seat and the cap marker (gold, crown or another marker)
     * driven by that value; when either view is absent from the layout, these value features are
     * skipped.
     */
    class CharmHolder extends MicViewHolder {
        TextView charmValueView;
        View charmClickView;

        CharmHolder(View itemView) {
            super(itemView);
            charmValueView = itemView.findViewById(R.id.tv_charm_value);
            charmClickView = itemView.findViewById(R.id.ll_charm_click);
        }

        private boolean hasMissingViews() {
            return charmValueView == null || charmClickView == null;
        }

        /**
         * Runs the base seat rendering, then replaces any observers left on the seat's
         * GiftValueData with new ones bound to this holder and position. removeObserver must run
         * first, or the old observers of a recycled holder would keep writing to views that now
         * show another seat.
         */
        @Override
        void bind(RoomQueueInfo info, final int position) {
            super.bind(info, position);
            // When the layout lacks the value views, the rest of the binding is skipped and only
            // the base seat is drawn.
            if (hasMissingViews()) return;
            charmClickView.setVisibility(View.VISIBLE);
            if (info == null) return;


            // When the room hides gift values, the strip is made invisible (keeping its space) and
            // no observers are attached.
            if (!AvRoomDataManager.get().isShowGiftValue()) { // hide charm value view
                charmClickView.setVisibility(View.INVISIBLE);
                return;
            }
            //贡献值
            GiftValueData giftValueData = info.giftValueData;
            if (giftValueData == null) return;
            giftValueData.removeObserver();
            // showOb ignores the emitted flag and always shows the strip with the white
            // background.
            Observer<Boolean> showOb = isShow -> {
                charmClickView.setVisibility(View.VISIBLE);
                charmClickView.setBackgroundResource(R.drawable.shape_mic_white_bg);
            };
            giftValueData.getLdShow().observeForever(showOb);
            giftValueData.setShowObserver(showOb);
            // Runs on each value change: picks the cap marker, writes the formatted value, and
            // rebinds the click and long-click handlers with the latest value.
            Observer<Long> valueOb = value -> {
                if (value == null) return;
                if (hasMissingViews()) return;
                // In blind mode only the gold markers apply; otherwise the crown and the other
                // marker apply, and only to occupied seats.
                if (AvRoomDataManager.get().isOpenBlind()) {
                    // Tiers are read from the data's current value. For example, 20000 is at least
                    // 15000 but below 52000, so the second-tier image is used, with the boy or
                    // girl variant chosen by gender 1 versus anything else. Below 5000, no cap is
                    // shown.
                    if (AvRoomDataManager.get().isGirlGold(position) &&
                            info.giftValueData.getLdValue().getValue() >= 5000) {
                        capIcon.setVisibility(View.VISIBLE);
                        if ((long) info.giftValueData.getLdValue().getValue() >= 52000) {
                            capIcon.setImageResource(info.gender == 1 ? R.drawable.img_boy_gold_three : R.drawable.img_girl_gold_three);
                        } else if ((long) info.giftValueData.getLdValue().getValue() >= 15000) {
                            capIcon.setImageResource(info.gender == 1 ? R.drawable.img_boy_gold_two : R.drawable.img_girl_gold_two);
                        } else if ((long) info.giftValueData.getLdValue().getValue() >= 5000) {
                            capIcon.setImageResource(info.gender == 1 ? R.drawable.img_boy_gold_one : R.drawable.img_girl_gold_one);
                        }
                        // Records this seat as the holder of the boy gold marker (type 4) or the
                        // girl gold marker (type 1).
                        updateGoldPosition(info.gender == 1 ? 4 : 1, position);
                    } else {
                        capIcon.setVisibility(View.GONE);
                        capIcon.setImageDrawable(null);
                    }
                } else if (AvRoomDataManager.get().isShowGiftValue()) {

                    if (AvRoomDataManager.get().isCrown(position) && info.mChatRoomMember != null) {
                        capIcon.setVisibility(View.VISIBLE);
                        capIcon.setImageResource(R.drawable.room_ic_mic_crown);
                        updateGoldPosition(2, position); //统一更新皇冠位置
                    } else if (AvRoomDataManager.get().isShit(position) && info.mChatRoomMember != null) {
                        capIcon.setVisibility(View.VISIBLE);
                        capIcon.setImageResource(R.drawable.room_ic_shit);
                        updateGoldPosition(3, position);
                    } else {
                        capIcon.setVisibility(View.GONE);
                        capIcon.setImageDrawable(null);
                    }
                }
                charmClickView.setBackgroundResource(R.drawable.shape_mic_white_bg);
                charmValueView.setText(GiftValueFormat.longToString(value));
                // Taps report the seat's owner. In leave mode with position -1, the room owner's
                // user info is fetched and passed on the main thread; otherwise the seated
                // member's account and nick are passed. An empty seat reports nothing.
                charmClickView.setOnClickListener(v -> {
                    if (listener != null) {
                        //房主离开麦位时点击麦序显示房间接待位信息
                        if (AvRoomDataManager.get().isLeaveMode() && position == -1) {
                            UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(userInfo -> {
                                        listener.onGiftValueClick(userInfo.getUid(), userInfo.getNick());
                                    });
                        } else if (info.mChatRoomMember != null) {
                            listener.onGiftValueClick(NumberUtils.toLong(info.mChatRoomMember.getAccount()),
                                    info.mChatRoomMember.getNick());
                        }
                    }
                });
                // Long press opens the detail popup only for values of at least 1000000; returning
                // false otherwise leaves the event unconsumed. Values of 100000000 or more show a
                // capped string instead of the number.
                charmClickView.setOnLongClickListener(v -> {
                    Context context = v.getContext();
                    if (value < 1000000) return false;
                    View window = View.inflate(context, R.layout.popwindow_mic_charm_value, null);
                    SuperTextView charmTime = window.findViewById(R.id.stv_mic_charm_value);
                    charmTime.setText(value >= 100000000 ? "99999999+" : String.valueOf(value));
                    PopupWindow popWin = new PopupWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // The window is dimmed to 0.7 while the popup is open; the dismiss listener
                    // set below removes the dimming.
                    ActivityUtil.addAlpha(context, 0.7f);
                    // The content is measured before showing, so its width is known for
                    // positioning.
                    popWin.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    popWin.setOutsideTouchable(true);
                    popWin.setFocusable(true);
                    popWin.setBackgroundDrawable(new BitmapDrawable());
                    int popWidth = popWin.getContentView().getMeasuredWidth();
                    int[] clickLocation = new int[2];
                    charmValueView.getLocationOnScreen(clickLocation);
                    //常规箭头位置
                    int leave = UIUtil.getScreenWidth(context) - clickLocation[0] - UIUtil.dip2px(context, 1f);
                    int hOffset = (-popWidth / 2);
                    // If less than half the popup fits to the right, the popup cannot centre on
                    // the value, so the centred arrow is swapped for a movable one and the popup
                    // is shifted left. For a 200 px popup with leave 60, hOffset becomes -(140 px
                    // + 2dp) instead of -100, and the arrow's left margin becomes 140 px minus
                    // 6.5dp, so it still points at the value.
                    if (leave < popWidth / 2) {
                        View middleLine = window.findViewById(R.id.iv_center_arrow);
                        View arrow = window.findViewById(R.id.iv_move_arrow);
                        middleLine.setVisibility(View.GONE);
                        arrow.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = arrow.getLayoutParams();
                        if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) layoutParams).leftMargin = popWidth / 2 + popWidth / 2 - leave - UIUtil.dip2px(context, 6.5f);
                        }
                        hOffset = -(popWidth / 2 + popWidth / 2 - leave + UIUtil.dip2px(context, 2f));
                    }
                    // A negative vertical offset of 58.5dp lifts the popup above the anchor
                    // instead of dropping it below.
                    int vOffset = -UIUtil.dip2px(context, 58.5f);
                    popWin.showAsDropDown(charmValueView, hOffset, vOffset);
                    popWin.setOnDismissListener(() -> ActivityUtil.removeAlpha(context));
                    return true;
                });
            };
            giftValueData.getLdValue().observeForever(valueOb);
            giftValueData.setValueObserver(valueOb);
        }

        // type: 1 girl gold, 2 crown, 3 shit, 4 boy gold
        private void updateGoldPosition(int type, int position) {
            int currentPosition = -2;
            if (type == 1) {
                currentPosition = AvRoomDataManager.get().goldPosition;
            } else if (type == 2) {
                currentPosition = AvRoomDataManager.get().crownPosition;
            } else if (type == 3) {
                currentPosition = AvRoomDataManager.get().shitPosition;
            } else if (type == 4) {
                currentPosition = AvRoomDataManager.get().boygoldPosition;
            }
            if (currentPosition != position) {
                //通知取下其他麦位的皇冠
                if (currentPosition > -1 && currentPosition < 8) {
                    int finalCurrentPosition = currentPosition;
                    headWearIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //防止出现多个冠
                            notifyItemChanged(finalCurrentPosition + 1);
                        }
                    }, 1000);

                }
                if (type == 1)
                    AvRoomDataManager.get().goldPosition = position;
                else if (type == 2)
                    AvRoomDataManager.get().crownPosition = position;
                else if (type == 3)
                    AvRoomDataManager.get().shitPosition = position;
                else if (type == 4)
                    AvRoomDataManager.get().boygoldPosition = position;
            }

        }
    }

    /**
     * Cell that carries room-wide views on top of its seat: the rank avatars, the room description
     * and contribute list, the blind-mode layout, and the VIP seat (queue position 8) with its own
     * name, mute state and charm value.
     */
    public class VipHolder extends CharmHolder {
        private LinearLayout descLayout;
        TextView roomDescView;
        ImageView stateIcon;
        RelativeLayout contributeList;
        LinearLayout vipLayout;
        CircleImageView vipAvatar;
        WaveView vipWaveView;
        ImageView vipMuteIcon;
        TextView leaveModeLabel;
        CircleImageView leaveModeBackground;
        TextView vipName;
        TextView cpCharmValue;
        ImageView avatarView1;
        ImageView avatarView2;
        ImageView avatarView3;


        public VipHolder(View itemView) {
            super(itemView);
            descLayout = itemView.findViewById(R.id.desc_layout);
            roomDescView = itemView.findViewById(R.id.tv_room_desc);
            stateIcon = itemView.findViewById(R.id.tv_state);
            contributeList = itemView.findViewById(R.id.contribute_list);
            vipLayout = itemView.findViewById(R.id.fl_vip);
            vipAvatar = itemView.findViewById(R.id.iv_vip_avatar);
            vipWaveView = itemView.findViewById(R.id.waveview_vip);
            vipMuteIcon = itemView.findViewById(R.id.vip_mute_image);
            // These views route to the inherited onClick, which dispatches on their ids.
            itemView.findViewById(R.id.tv_wait).setOnClickListener(this);
            vipAvatar.setOnClickListener(this);
            roomDescView.setOnClickListener(this);
            contributeList.setOnClickListener(this);
            leaveModeLabel = itemView.findViewById(R.id.tv_label_leave_mode);
            leaveModeBackground = itemView.findViewById(R.id.iv_bg_leave_mode);
            vipName = itemView.findViewById(R.id.tv_vip_name);
            cpCharmValue = itemView.findViewById(R.id.tv_cp_charm_value);
            avatarView1 = itemView.findViewById(R.id.iv_avatar1);
            avatarView2 = itemView.findViewById(R.id.iv_avatar2);
            avatarView3 = itemView.findViewById(R.id.iv_avatar3);
        }

        /**
         * Renders this seat through CharmHolder, then the room-wide parts. It stops early when
         * there is no current room info, and again when seat 8 has no queue entry; in that second
         * case the VIP name is left at its default and the avatar hidden.
         */
        @SuppressLint("CheckResult")
        @Override
        void bind(RoomQueueInfo info, int position) {
            super.bind(info, position);
            // Up to three rank avatars are loaded, each guarded by the list size, so a list of two
            // fills only the first two views.
            if (!CollectionUtils.isEmpty(AvRoomDataManager.get().rankAvatar)) {
                ImageLoadUtils.loadAvatar(avatarView1, AvRoomDataManager.get().rankAvatar.get(0));
                if (AvRoomDataManager.get().rankAvatar.size() > 1)
                    ImageLoadUtils.loadAvatar(avatarView2, AvRoomDataManager.get().rankAvatar.get(1));
                if (AvRoomDataManager.get().rankAvatar.size() > 2)
                    ImageLoadUtils.loadAvatar(avatarView3, AvRoomDataManager.get().rankAvatar.get(2));
            }
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) return;
            // Blind mode shows the VIP layout and the charm strip and swaps the mute icon;
            // otherwise the VIP layout is removed and the side margins of the description and
            // contribute views are set back to 0.
            if (AvRoomDataManager.get().isOpenBlind()) {
                charmClickView.setVisibility(View.VISIBLE);
                vipLayout.setVisibility(View.VISIBLE);
                muteImage.setImageResource(R.drawable.icon_cp_room_mute_micro);
            } else {
                vipLayout.setVisibility(View.GONE);
                muteImage.setImageResource(R.drawable.icon_room_mute_micro);  //还原音浪的居中
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) descLayout.getLayoutParams();
                lp.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
                lp.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
                descLayout.setLayoutParams(lp);

                //还原在线音浪的居中
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) contributeList.getLayoutParams();
                lp2.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
                lp2.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
                contributeList.setLayoutParams(lp2);
            }
            ChatRoomMember chatRoomMember = info.mChatRoomMember;
            // In leave mode an empty seat stands for the room owner: the avatar is made visible
            // and the lock and up icons hidden, and the owner's nick, avatar and headwear are
            // filled in when the user info arrives.
            if (chatRoomMember == null) {
                if (roomInfo.isLeaveMode()) {
                    leaveModeLabel.setVisibility(View.VISIBLE);
                    leaveModeBackground.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), leaveModeBackground, R.drawable.bg_leave_mode);
                    avatarView.setVisibility(View.VISIBLE);
                    lockImage.setVisibility(View.INVISIBLE);
                    upImage.setVisibility(View.INVISIBLE);
                    UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid()).subscribe(userInfo -> {
                        nickText.setText(NickFormatUtils.formatNick(userInfo.getNick()));
                        ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), userInfo.getAvatar(), avatarView);
                        if (userInfo.getUserHeadwear() != null) {
                            headWearIcon.setVisibility(View.VISIBLE);
                            NobleUtil.loadHeadWear(R.id.head_tag_id, userInfo.getUserHeadwear().getEffect(),
                                    userInfo.getUserHeadwear().getTimeInterval(), headWearIcon);
                        } else {
                            headWearIcon.setVisibility(View.GONE);
                        }
                    });
                } else {
                    leaveModeBackground.setVisibility(View.GONE);
                    leaveModeLabel.setVisibility(View.GONE);
                }
            } else {
                leaveModeBackground.setVisibility(View.GONE);
                leaveModeLabel.setVisibility(View.GONE);
            }
            // Overrides the VIP layout visibility set earlier in this method. In blind mode the
            // layout is shown when vipNoinEightMic(true) is false and kept invisible but sized
            // otherwise; outside blind mode it is removed.
            if (!AvRoomDataManager.get().vipNoinEightMic(true) && AvRoomDataManager.get().isOpenBlind()) {
                vipLayout.setVisibility(View.VISIBLE);
            } else if (AvRoomDataManager.get().isOpenBlind()) {
                vipLayout.setVisibility(View.INVISIBLE);
            } else {
                vipLayout.setVisibility(View.GONE);
            }
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(8);
            if (roomQueueInfo == null) {
                vipName.setText("尊贵VIP");
                vipAvatar.setVisibility(View.GONE);
                return;
            }
            // The VIP mute icon uses INVISIBLE rather than GONE, and is left untouched when seat 8
            // has no mic info.
            RoomMicInfo vipMicInfo = roomQueueInfo.mRoomMicInfo;
            if (vipMicInfo != null) {
                vipMuteIcon.setVisibility(vipMicInfo.isMicMute() ? View.VISIBLE : View.INVISIBLE);
            }
            if (roomQueueInfo.mChatRoomMember == null) {
                vipName.setText("尊贵VIP");
                vipAvatar.setVisibility(View.GONE);
            } else {
                ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), roomQueueInfo.mChatRoomMember.getAvatar(), vipAvatar);
                vipAvatar.setVisibility(View.VISIBLE);
                vipName.setText(NickFormatUtils.formatNick(roomQueueInfo.mChatRoomMember.getNick()));
            }
            // Seat 8's value observer is replaced the same way as in CharmHolder.bind, but writes
            // only to cpCharmValue and ignores null values.
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            if (giftValueData == null) return;
            giftValueData.removeObserver();
            Observer<Long> valueOb = new Observer<Long>() {
                @Override
                public void onChanged(Long value) {
                    if (value == null) return;
                    cpCharmValue.setText(GiftValueFormat.longToString(value));
                }
            };
            giftValueData.getLdValue().observeForever(valueOb);
            giftValueData.setValueObserver(valueOb);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
        }

        @Override
        public void reset() {
            super.reset();
            vipWaveView.stop();
        }
    }

    /**
     * Seat cell with no position number, which shows the room owner on the empty seat while the
     * room is in leave mode.
     */
    public class LeaveModeHolder extends CharmHolder {
        ImageView stateIcon;
        TextView leaveModeLabel;
        CircleImageView leaveModeBackground;
        ImageView managerIcon2;

        LeaveModeHolder(View itemView) {
            super(itemView);
            stateIcon = itemView.findViewById(R.id.tv_state);
            leaveModeLabel = itemView.findViewById(R.id.tv_label_leave_mode);
            leaveModeBackground = itemView.findViewById(R.id.iv_bg_leave_mode);
            // Looked up by the same id as the inherited managerIcon, so both fields refer to the
            // same view.
            managerIcon2 = itemView.findViewById(R.id.iv_manager);
            itemView.findViewById(R.id.contribute_list).setOnClickListener(this);
        }

        @Override
        void bind(RoomQueueInfo info, int position) {
            super.bind(info, position);
            // Hides the position number, which the base bind always makes visible.
            positionText.setVisibility(View.GONE);
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) return;
            muteImage.setImageResource(R.drawable.icon_room_mute_micro);

            ChatRoomMember chatRoomMember = info.mChatRoomMember;
            if (chatRoomMember == null) {
                // Clears the label first, so in leave mode nothing shows before the owner's nick
                // loads.
                nickText.setText("");
                if (roomInfo.isLeaveMode()) {
                    leaveModeLabel.setVisibility(View.VISIBLE);
                    leaveModeBackground.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), leaveModeBackground, R.drawable.bg_leave_mode);
                    avatarView.setVisibility(View.VISIBLE);
                    lockImage.setVisibility(View.INVISIBLE);
                    upImage.setVisibility(View.INVISIBLE);
                    // An empty seat in leave mode always gets the owner badge, since it stands for
                    // the room owner.
                    managerIcon2.setVisibility(View.VISIBLE);
                    managerIcon2.setImageResource(R.drawable.room_ic_owner);
                    UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid()).subscribe(userInfo -> {
                        nickText.setText(NickFormatUtils.formatNick(userInfo.getNick()));
                        ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), userInfo.getAvatar(), avatarView);
                        if (userInfo.getUserHeadwear() != null) {
                            headWearIcon.setVisibility(View.VISIBLE);
                            NobleUtil.loadHeadWear(R.id.head_tag_id, userInfo.getUserHeadwear().getEffect(),
                                    userInfo.getUserHeadwear().getTimeInterval(), headWearIcon);
                        } else {
                            headWearIcon.setVisibility(View.GONE);
                        }
                    });
                } else {
                    leaveModeBackground.setVisibility(View.GONE);
                    leaveModeLabel.setVisibility(View.GONE);
                }
            } else {
                // For a seated member, an owner or admin badge set here replaces the rich-group
                // badge the base bind may have set on the same view; with neither role, the base
                // result stays.
                if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                    managerIcon2.setVisibility(View.VISIBLE);
                    managerIcon2.setImageResource(R.drawable.room_ic_owner);
                } else if (AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount())) {
                    managerIcon2.setVisibility(View.VISIBLE);
                    managerIcon2.setImageResource(R.drawable.room_ic_manager);
                }
                leaveModeBackground.setVisibility(View.GONE);
                leaveModeLabel.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
        }
    }
}
