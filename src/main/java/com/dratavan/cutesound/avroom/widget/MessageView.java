/*
 * Renders a room's public chat screen: a RecyclerView of chat room messages with a "new messages"
 * tip view laid over its bottom edge. On attach it copies the room data manager's cached messages
 * into its own LinkedList and subscribes to the manager's message stream. The adapter reads that
 * same list object, so every add or remove must be paired with a matching adapter notify call.
 * Most incoming messages go through a NewMessageScroller that calls back into scrollToBottom; the
 * current user's own box-prize messages are appended directly. Touch, scroll-state and timer logic
 * toggle autoScrollEnabled so that someone reading older messages is not pulled to the bottom, and
 * the list loses its oldest quarter once it passes 200 entries. The inner adapter turns each
 * message type and attachment code into styled spans built by SpannableBuilder, and sends taps and
 * long presses to the user-info dialog, to @mentions or to the MessageActionListener.
 */
package com.dratavan.cutesound.avroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.common.widget.ClickableDrawableSpan;
import com.dratavan.cutesound.common.widget.ClickableLinkSpan;
import com.dratavan.cutesound.common.widget.ClickableTextSpan;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.DividerItemDecoration;
import com.dratavan.cutesound.ui.widget.SlotMachine.SlotMachineView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.cutesound.utils.LogHelper;
import com.dratavan.cutesound.utils.NickFormatUtils;
import com.dratavan.cutesound.utils.queue.NewMessageScroller;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.SmallGiftForIMBean;
import com.dratavan.xchat_android_core.im.attachment.RoomTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.ScreenTipsAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceGameRollAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkV3Attachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.magic.MagicModel;
import com.dratavan.xchat_android_core.magic.bean.MagicInfo;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_core.room.bean.PrizeBean;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.event.RoomAitEvent;
import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.room.face.FaceInfo;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import app.room.common.event.TipClickEvent;
import app.media.NinePatchLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * FrameLayout that holds the chat list and the tip view. Its messages list is the single backing
 * store for the adapter. addMessage, removeMessage and trimOldMessages are the only places in this
 * class that change it after attach, and each one notifies the adapter with positions that match
 * its change.
 */
public class MessageView extends FrameLayout {

    /**
     * Callbacks the host supplies through setOnClick. Every call site checks actionListener for
     * null first, so leaving it unset turns off the follow, welcome, PK result and VIP card
     * actions without any error.
     */
    public interface MessageActionListener {
        void onWelcomeClick(String nick, long uid);
        void onFollowUserClick(long uid);
        void onFollowRoomClick();
        void onPkResultClick(PkInfoBean bean);
        void onPkV3ResultClick(PkDataBean bean);
        void onVipCardClick(GiftInfo giftInfo);
    }

    private RecyclerView recyclerView;
    private TextView newMessageTip;
    /**
     * Backing list handed by reference to the adapter in initViews. It is a LinkedList so that
     * trimming can call removeFirst repeatedly without shifting the remaining elements.
     */
    private LinkedList<ChatRoomMessage> messages = new LinkedList<>();
    private MessageAdapter adapter;
    private Context context;
    /**
     * Subscription to the room message stream. It is created in onAttachedToWindow and disposed in
     * onDetachedFromWindow, so messages only arrive while the view is attached.
     */
    private Disposable messageSubscription;
    /**
     * Pixel sizes converted once from dp in initViews: 25 dp wide and 11 dp high for level icons,
     * 14 dp square for gift icons. The binders pass them to the SpannableBuilder image appends.
     */
    private int levelIconSize, levelIconWidth, giftIconSize;
    /**
     * 11 dp square size for the new-user badge in nick lines and enter-room lines.
     */
    private int newUserIconSize;
    /**
     * True while the list should follow new messages. A touch clears it. It is set again 3 s after
     * the finger lifts, when the tip is tapped, or when scrolling stops on the last item. It is
     * volatile because the 3 s resume runs in a Single.timer callback, which by default fires on
     * RxJava's computation scheduler rather than the main thread.
     */
    private volatile boolean autoScrollEnabled = true;
    /**
     * Custom layout manager that catches exceptions thrown during layout and vertical scrolling
     * instead of letting them propagate.
     */
    private MXLinearLayoutManager layoutManager;
    /**
     * Pending 3 s timer that turns auto scroll back on. Each new down or move event disposes it,
     * so only the most recent finger lift starts the countdown.
     */
    private Disposable touchResumeSubscription;
    /**
     * Queue that receives most incoming messages and calls scrollToBottom when it delivers them.
     * It is started in initViews, stopped in onDetachedFromWindow and started again when the view
     * is attached again.
     */
    private NewMessageScroller autoScroller;
    private MessageActionListener actionListener;
    /**
     * Guard that lets only one trim run at a time. It is reset when the trim result reaches the
     * main thread, or when the trim fails.
     */
    private boolean trimming;
    /**
     * Polling subscription created by scrollToBottomWhenReady. It disposes itself after its first
     * successful scroll, and onDetachedFromWindow disposes it too.
     */
    private Disposable scrollTimerSubscription;

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain to this one, so initViews runs exactly once per instance,
     * before the view is ever attached.
     */
    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The local variable shadows the field. It holds the messages the room manager already
        // collected, so the chat shows its history when the view is recreated inside the same
        // room.
        List<ChatRoomMessage> messages = AvRoomDataManager.get().getChatRoomMessages();
        if (!CollectionUtils.isEmpty(messages)) {
            this.messages.removeAll(messages);
            this.messages.addAll(messages);
            adapter.notifyDataSetChanged();
        }
        // Jumps to the newest message without animation, because the history was just added in
        // bulk.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        autoScroller.start();   // does nothing while it is still running
        // After attach, every message the processor emits goes through receiveMessage and then
        // addMessage.
        messageSubscription = AvRoomDataManager.get().getChatRoomMsgProcessor().subscribe((Consumer<ChatRoomMessage>) chatRoomMessage -> receiveMessage(chatRoomMessage));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposed without a null check because onAttachedToWindow always assigns it, and detach
        // only happens after attach.
        messageSubscription.dispose();
        if (touchResumeSubscription != null)
            touchResumeSubscription.dispose();
        if (scrollTimerSubscription != null)
            scrollTimerSubscription.dispose();
        // Stops the scroller so it no longer calls scrollToBottom on a detached view. The two
        // timers above are disposed for the same reason.
        if (autoScroller != null) {
            autoScroller.stop();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Removes the oldest quarter of the list once it holds more than 200 messages. Example: at 240
     * messages, trimNum is 60; after a hop through an io thread, the first 60 are removed on the
     * main thread, the adapter is told that positions 0 to 59 are gone and trimming is cleared. It is only
     * called when scrolling stops on the last item, so the removed rows are off screen when they
     * disappear.
     */
    @SuppressLint({"CheckResult"})
    private void trimOldMessages() {
        // The threshold is strict: 200 messages do nothing, while 201 messages trim 201 / 4 = 50
        // using integer division.
        if (messages.size() > 200 && !trimming) {
            trimming = true;
            // The count is fixed before the asynchronous work starts, so the number of removeFirst
            // calls and the notified range always match, even if the list grows in the meantime.
            final int trimNum = messages.size() / 4;
            Observable.create((ObservableOnSubscribe<LinkedList<ChatRoomMessage>>) emitter -> {
                // Emits the list only to move to the main thread; the consumer uses trimNum, not
                // the emitted value.
                emitter.onNext(messages);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> trimming = false)
                    .subscribe(ms -> {
                        for (int i = 0; i < trimNum; i++) {
                            messages.removeFirst();
                        }
                        // The range starts at 0 because only the head of the list was removed.
                        adapter.notifyItemRangeRemoved(0, trimNum);
                        // Cleared only after the notify, so a second trim cannot start before the
                        // adapter knows the first one happened.
                        trimming = false;
                    });

        }
    }

    /**
     * Polls every 2 s until the adapter has data, then smooth scrolls to the last item and
     * disposes its own subscription. The first tick comes 2 s after the call even if data is
     * already there. Ticks that find an empty list do nothing and wait for the next one.
     */
    public void scrollToBottomWhenReady() {
        scrollTimerSubscription = Observable.interval(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((time) -> {
                    // With no data there is nothing to scroll to, so the timer keeps running.
                    if (adapter.getData().size() > 0) {
                        if (recyclerView != null) {
                            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                            // Disposes itself from inside onNext. The field is already assigned
                            // when this runs, because the first interval emission comes 2 s after
                            // subscribe returns.
                            if (scrollTimerSubscription != null)
                                scrollTimerSubscription.dispose();
                        }
                    }
                });
    }

    /**
     * Called by the NewMessageScroller and by addMessage after a direct insert. While the user is
     * reading back (autoScrollEnabled false) it only shows the tip, unless the list has grown past
     * 300 items; then it scrolls anyway.
     */
    private void scrollToBottom() {
        if (!autoScrollEnabled) {
            newMessageTip.setVisibility(View.VISIBLE);
            // Past 300 items it scrolls even while paused. Reaching the bottom lets the
            // scroll-idle listener hide the tip, turn auto scroll back on and trim the list.
            if (adapter.getItemCount() > 300)
                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        } else {
            // Smooth scroll to the newest item. Each new message animates the list from wherever
            // it currently is.
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Plain pass-through. Pausing auto scroll is done by the RecyclerView's touch listener set
        // in initViews, not here.
        return super.onTouchEvent(event);
    }

    /**
     * Builds the whole view tree in code. The RecyclerView fills the frame with side and bottom
     * margins, and the tip view is added after it so that FrameLayout draws it on top. The shared
     * list is wired into the adapter, and the auto scroller is created last, once the adapter and
     * recyclerView its callback needs both exist.
     */
    private void initViews(Context context) {
        this.context = context;
        levelIconWidth = Utils.dip2px(context, 25.0F);
        levelIconSize = Utils.dip2px(context, 11.0F);
        newUserIconSize = Utils.dip2px(context, 11.0F);
        giftIconSize = Utils.dip2px(context, 14.0F);
        Utils.dip2px(context, 20.0F);
        // MXLinearLayoutManager catches index errors from layout and exceptions from scrolling;
        // see the class at the end of the file.
        layoutManager = new MXLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView = new RecyclerView(context);
        /** 设置距右边的距离  */
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // 80 dp right margin and 15 dp left margin. The 59 dp bottom margin is the default that
        // setBottomOffset later recomputes.
        layoutParams.rightMargin = Utils.dip2px(context, 80.0F);
        layoutParams.leftMargin = Utils.dip2px(context, 15.0F);
        layoutParams.bottomMargin = Utils.dip2px(context, 59.0F);
        recyclerView.setLayoutParams(layoutParams);
        // No over-scroll glow at the ends of the list.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setHorizontalScrollBarEnabled(false);
        // The listener returns false so the RecyclerView still handles the gesture and scrolls. It
        // only pauses auto scroll on down and move, and schedules the resume on up and cancel.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Cancels any pending resume, so touching again within the 3 s window keeps
                    // auto scroll off.
                    if (touchResumeSubscription != null) {
                        touchResumeSubscription.dispose();
                    }
                    // Set on every move event too, so a long drag keeps auto scroll paused for its
                    // whole duration.
                    autoScrollEnabled = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 3 s after the finger lifts, auto scroll comes back on. The tip stays visible
                    // until the list settles on its last item or the tip is tapped.
                    touchResumeSubscription = Single.timer(3000L, TimeUnit.MILLISECONDS).subscribe((id) -> {
                        autoScrollEnabled = true;
                    });
                    break;
            }
            return false;
        });
        addView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation(),
                3, R.color.transparent));
        adapter = new MessageAdapter(getContext());
        // The adapter gets the view's own list, not a copy, so whatever this class does to
        // messages is exactly what the list shows.
        adapter.setData(messages);
        recyclerView.setAdapter(adapter);
        newMessageTip = new TextView(context);

        LayoutParams tipLayoutParams = new LayoutParams(Utils.dip2px(context, 100.0F),
                Utils.dip2px(context, 30.0F));
        // The tip is centred at the bottom with the same 59 dp bottom margin as the list, so it
        // sits on the list's bottom edge.
        tipLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        tipLayoutParams.bottomMargin = Utils.dip2px(context, 59.0F);
        newMessageTip.setBackgroundResource(R.drawable.bg_messge_view_bottom_tip);
        newMessageTip.setGravity(Gravity.CENTER);
        newMessageTip.setText(context.getString(R.string.message_view_bottom_tip));
        newMessageTip.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_00d6f2));
        newMessageTip.setLayoutParams(tipLayoutParams);
        // Hidden until scrollToBottom shows it while auto scroll is paused.
        newMessageTip.setVisibility(View.GONE);
        // Tapping the tip turns following back on and jumps to the newest message without
        // animation.
        newMessageTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                autoScrollEnabled = true;
                newMessageTip.setVisibility(View.GONE);
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });

        addView(newMessageTip);

        // Acts only when scrolling stops. If the last fully visible item is the last item, it
        // hides the tip, turns auto scroll back on and trims. If no item is fully visible
        // (NO_POSITION, for example an empty list or a row taller than the list), it only turns
        // auto scroll back on.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                        autoScrollEnabled = true;
                    }

                    if (lastVisibleItemPosition == adapter.getItemCount() - 1) {
                        newMessageTip.setVisibility(View.GONE);
                        autoScrollEnabled = true;
                        // Trimming only here means rows are removed while the user is looking at
                        // the newest messages, away from the rows being deleted.
                        trimOldMessages();
                    }
                }
            }
        });

        // The scroller gets the adapter and a callback into scrollToBottom. Starting it here means
        // it runs from construction, even before the view is attached.
        autoScroller = new NewMessageScroller(adapter, () -> scrollToBottom());
        autoScroller.start();
    }

    /**
     * Does nothing. Cleanup is done in onDetachedFromWindow.
     */
    public void release() {
    }

    /**
     * Moves the list and the tip up by an extra height. bottomViewHeight is treated as dp, because
     * it is added to the 59 dp default before conversion. Example: 40 gives dip2px(99), and 0
     * restores the plain 59 dp.
     */
    public void setBottomOffset(int bottomViewHeight) {
        LayoutParams layoutParams = (LayoutParams) recyclerView.getLayoutParams();
        int bottomMargin = bottomViewHeight != 0 ? 59 + bottomViewHeight : 59;
        layoutParams.bottomMargin = Utils.dip2px(context, bottomMargin);

        // The tip gets the same margin, so it stays on the list's bottom edge after the offset
        // changes.
        LayoutParams tipViewLayoutParams = (LayoutParams) newMessageTip.getLayoutParams();
        tipViewLayoutParams.bottomMargin = Utils.dip2px(context, bottomMargin);
        newMessageTip.setLayoutParams(tipViewLayoutParams);
    }

    /**
     * Entry point for the room message stream; it simply forwards to addMessage.
     */
    public void receiveMessage(ChatRoomMessage chatRoomMessage) {
        addMessage(chatRoomMessage);
    }

    /**
     * Routes one incoming message. The current user's own box-prize attachments skip the scroller
     * and appear at once; everything else, including other users' box prizes, is handed to
     * autoScroller. Null messages are ignored.
     */
    public void addMessage(ChatRoomMessage message) {
        if (message == null)
            return;
        if (message.getMsgType() == MsgTypeEnum.custom) {
            if (message.getAttachment() != null && message.getAttachment() instanceof RoomBoxPrizeAttachment) {
                RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
                if (attachment.getUid() == AuthModel.get().getCurrentUid()) {
                    // Direct path: append to the shared list, notify the new last index (item
                    // count minus one after the add), then scroll, or show the tip if the user is
                    // reading back.
                    messages.add(message);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    scrollToBottom();
                } else
                    autoScroller.addMessage(message);
            } else
                autoScroller.addMessage(message);

        } else
            autoScroller.addMessage(message);
    }

    /**
     * Removes the newest message with the given uuid, scanning from the end, and stops after the
     * first match. It also removes the same message from the room manager's cached list and notifies the
     * adapter. onClick uses it to remove the follow-room card after it is tapped.
     */
    public void removeMessage(String uuid) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            // getUuid is called on every element scanned, so each message in the list must have a
            // uuid.
            if (messages.get(i).getUuid().equals(uuid)) {
                ChatRoomMessage removed = messages.remove(i);
                AvRoomDataManager.get().getChatRoomMessages().remove(removed);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Returns the large wealth icon URL from the message's level data. If the "wealthLarge" key is
     * empty it reads the alternate key "weathLarge", so the result can still be null or empty when
     * both are missing.
     */
    private String getWealthLargeUrl(ChatRoomMessage message) {
        String wealthUrl = NobleUtil.getLevel("wealthLarge", message);
        if (!TextUtils.isEmpty(wealthUrl))
            return wealthUrl;
        return NobleUtil.getLevel("weathLarge", message);
    }

    /**
     * Same lookup on an extension map that was already extracted. The values are cast to String,
     * so a value of any other type under either key throws ClassCastException.
     */
    private String getWealthLargeUrl(Map<String, Object> extension) {
        String wealthUrl = (String) extension.get("wealthLarge");
        if (!TextUtils.isEmpty(wealthUrl))
            return wealthUrl;
        return (String) extension.get("weathLarge");
    }

    /**
     * Loads from the application context's resources, not the view's context.
     */
    private Drawable getResDrawable(int res) {
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(res);
    }

    /**
     * Converts with UIUtil against the application context. Other code here uses Utils.dip2px with
     * the view context for the same kind of conversion.
     */
    private int dpToPx(int dp) {
        return UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), dp);
    }

    /**
     * Clears the shared list through adapter.getData(), which is the same object as messages, then
     * seeds it with the manager's first message content.
     */
    public void resetMessages() {
        if (adapter != null) {
            adapter.getData().clear();
            adapter.appendMessage(IMNetEaseManager.get().getFirstMessageContent());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fluent builder for the styled text shown in chat rows. The image appends insert a
     * one-character placeholder "-" and cover it with a span, so the span draws in place of that
     * character. The TextView is given to the spans that need it. Empty text and null drawables
     * are skipped, so callers can append optional parts without checking first.
     */
    public static class SpannableBuilder {
        private TextView textView;
        private SpannableStringBuilder builder;

        public SpannableBuilder(TextView tv) {
            builder = new SpannableStringBuilder();
            this.textView = tv;
        }

        public SpannableBuilder append(CharSequence text) {
            // Empty or null text is dropped, so optional pieces such as a missing car name add
            // nothing.
            if (TextUtils.isEmpty(text))
                return this;
            builder.append(text);
            return this;
        }

        /**
         * The url goes to ClickableTextSpan together with the TextView, and the span is anchored
         * on a placeholder character. Every caller in this class passes an image URL and a pixel
         * size (dpToPx(20) or levelIconSize).
         */
        public SpannableBuilder appendClickable(String url, int size) {
            if (TextUtils.isEmpty(url))
                return this;
            int start = builder.length();
            // The placeholder the span replaces. start to builder.length() covers exactly this one
            // character.
            builder.append("-");
            builder.setSpan(new ClickableTextSpan(new ColorDrawable(Color.TRANSPARENT), textView, url, size),
                    start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Used for all remote icons. Every caller passes an image URL and two pixel dimensions,
         * for example giftIconSize twice for gifts or levelIconWidth and levelIconSize for level
         * badges. The URL and a transparent ColorDrawable are handed to ClickableDrawableSpan,
         * which is anchored on the placeholder.
         */
        public SpannableBuilder appendClickableWithSize(String url, int width, int height) {
            if (TextUtils.isEmpty(url))
                return this;
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new ClickableDrawableSpan(new ColorDrawable(Color.TRANSPARENT), textView, url, width, height),
                    start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Appends a local drawable sized width by height. setBounds changes the drawable object
         * that was passed in. A null drawable is skipped, which is how callers make the official
         * and new-user badges optional.
         */
        public SpannableBuilder appendImage(Drawable drawable, int width, int height) {
            if (drawable == null)
                return this;
            drawable.setBounds(0, 0, width, height);
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new ClickableDrawableSpan(drawable),
                    start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Same placeholder and drawable span as appendImage, plus a ClickableSpan over the same
         * range that forwards taps to clickListener. ClickableSpan taps are only delivered when
         * the TextView uses LinkMovementMethod, which bindRoomTip and bindEnterRoom set on the
         * rows that use this.
         */
        public SpannableBuilder appendClickableImage(Drawable drawable, int width, int height, View.OnClickListener clickListener) {
            if (drawable == null)
                return this;
            drawable.setBounds(0, 0, width, height);
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new ClickableDrawableSpan(drawable),
                    start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // A second span over the same single character. The drawable span paints the image and
            // this one receives the taps.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    clickListener.onClick(widget);
                }
            }, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Appends the text and applies each non-null span over exactly that text.
         * SPAN_INCLUSIVE_EXCLUSIVE leaves the end exclusive, so text appended later is not covered
         * by these spans. Null entries in the spans array are skipped.
         */
        public SpannableBuilder appendWithSpans(CharSequence text, Object... spans) {
            if (TextUtils.isEmpty(text))
                return this;
            int start = builder.length();
            builder.append(text);
            for (int i = 0; i < spans.length; i++) {
                if (spans[i] != null)
                    builder.setSpan(spans[i], start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * Returns the underlying builder itself rather than a snapshot of it.
         */
        public SpannableStringBuilder getText2() {
            return builder;
        }
    }

    /**
     * Adapter over the view's shared message list with a single row layout. Each bind first resets
     * the row's visibility and click wiring, then picks a binder by message type and, for custom
     * messages, by the attachment's first and second codes. It is also the click and long-click
     * listener for the row views, which carry their message in the view tag.
     */
    public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> implements View.OnClickListener, View.OnLongClickListener {

        /**
         * Holds every child of list_item_chatrrom_msg. A row shows either sysTipsText alone (tips,
         * notices and system lines) or msgContainer with avatar, nick line and content text or
         * faces (chat and face messages).
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {
            private TextView sysTipsText;
            private CircleImageView avatar;
            private TextView avatarTag, nickText;
            private ImageView wealthIcon, charmIcon;
            private TextView contentText;
            private LinearLayout faceContainer;
            private LinearLayout chatContent;
            private ConstraintLayout msgContainer;
            private LinearLayout rootLayout;
            private View userTitleContainer, defUserIcon;
            private TextView userTitleText;
            private View nameplateContainer;
            private ImageView nameplateIcon;
            private TextView nameplateNick;

            public MessageViewHolder(View itemView) {
                super(itemView);
                sysTipsText = itemView.findViewById(R.id.tv_sys_tips_msg);
                avatar = itemView.findViewById(R.id.tv_im_avatar);
                avatarTag = itemView.findViewById(R.id.tv_im_avatar_tag);
                nickText = itemView.findViewById(R.id.tv_im_nick);
                wealthIcon = itemView.findViewById(R.id.img_im_caifu);
                charmIcon = itemView.findViewById(R.id.img_im_meili);
                contentText = itemView.findViewById(R.id.tv_content);
                faceContainer = itemView.findViewById(R.id.face_container);
                chatContent = itemView.findViewById(R.id.ll_chat_content);
                msgContainer = itemView.findViewById(R.id.ll_msg_container);
                rootLayout = itemView.findViewById(R.id.ll_root);
                userTitleContainer = itemView.findViewById(R.id.cl_user_title_container);
                userTitleText = itemView.findViewById(R.id.tv_usertitle);
                defUserIcon = itemView.findViewById(R.id.iv_defuser);
                nameplateContainer = itemView.findViewById(R.id.cl_user_nameplate_container);
                nameplateIcon = itemView.findViewById(R.id.iv_user_nameplate);
                nameplateNick = itemView.findViewById(R.id.tv_iv_user_nameplate_nick);
            }
        }

        /**
         * After setData this is the same object as MessageView.messages.
         */
        private List<ChatRoomMessage> data;
        private Context context;
        /**
         * Account resolved by the latest onClick or onLongClick. onClick reads it at the end to
         * decide which user's dialog to open.
         */
        private String targetAccount;

        MessageAdapter(Context context) {
            this.context = context;
        }

        /**
         * No extra work on recycle. bindMessage resets the row state it depends on at the start of
         * every bind.
         */
        @Override
        public void onViewRecycled(@NonNull MessageViewHolder holder) {
            super.onViewRecycled(holder);
        }

        /**
         * Appends straight to the shared list without a notify; the caller has to notify the
         * adapter.
         */
        public void addData(List<ChatRoomMessage> messages) {
            data.addAll(messages);
        }

        public List<ChatRoomMessage> getData() {
            return data;
        }

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_msg, parent, false));
        }

        /**
         * Stores the reference only; the adapter never copies the list.
         */
        public void setData(List<ChatRoomMessage> messages) {
            data = messages;
        }

        /**
         * Appends without a notify. resetMessages uses it right after clearing the list.
         */
        public void appendMessage(ChatRoomMessage msg) {
            data.add(msg);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
            // Every row is rendered by bindMessage.
            bindMessage(holder, data.get(position));
        }

        @Override
        public int getItemCount() {
            // Size of the shared list, so it changes as soon as MessageView changes the list.
            return data.size();
        }

        /**
         * 一条消息
         */
        protected void bindMessage(MessageViewHolder holder, ChatRoomMessage message) {
            // A null message returns before the reset, so the recycled row keeps whatever it
            // showed last.
            if (message == null)
                return;
            try {
                // Reset first: both the tip line and the message container are hidden, and tags
                // and listeners point at this message. Rows are recycled, and each binder only
                // turns on the parts it shows.
                holder.sysTipsText.setVisibility(View.GONE);
                TextView sysTipsText = holder.sysTipsText;
                holder.msgContainer.setVisibility(GONE);
                sysTipsText.setTextColor(context.getResources().getColor(R.color.white));
                sysTipsText.setOnClickListener(this);
                // The tag is what onClick and onLongClick read to find the message behind the
                // tapped view.
                sysTipsText.setTag(message);

                LinearLayout rootLayout = holder.rootLayout;
                rootLayout.setOnClickListener(this);
                rootLayout.setTag(message);

                TextView textView = holder.contentText;
                textView.setOnClickListener(this);
                textView.setOnLongClickListener(this);
                textView.setTag(message);

                // Tip messages show their content in a highlight color, unless the content is
                // empty or equals the one filtered text checked here. In that case the row stays
                // hidden.
                if (message.getMsgType() == MsgTypeEnum.tip) {
                    sysTipsText.setTextColor(0xFF4FE4FF);
                    if (!"礼物特效".equals(message.getContent()) && !TextUtils.isEmpty(message.getContent())) {
                        sysTipsText.setText(message.getContent());
                        sysTipsText.setVisibility(View.VISIBLE);
                    }
                } else if (message.getMsgType() == MsgTypeEnum.text) {
                    // Plain chat text uses the avatar, nick and bubble layout instead of the tip
                    // line.
                    bindText(message, holder);
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    // Notifications are drawn as enter-room lines. The adapter position is passed
                    // so the welcome button can refresh this row.
                    bindEnterRoom(message, sysTipsText, holder.getAdapterPosition());
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    // Custom messages are expected to carry a CustomAttachment. The first code
                    // picks a family, the second code picks a variant, and each branch casts to
                    // the subclass it expects. A mismatched subclass throws ClassCastException,
                    // which the outer catch logs, leaving the row hidden.
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    int first = attachment.getFirst();
                    int second = attachment.getSecond();

                    if (attachment.getFirst() == 2) {
                        bindRoomTip(message, sysTipsText, (RoomTipAttachment) attachment, holder.getAdapterPosition());
                    } else if (attachment.getFirst() == 3) {
                        // Second codes not listed in this switch leave the row hidden.
                        switch (second) {
                            case 36:
                                bindGiftNotice(sysTipsText, (GiftAttachment) attachment);
                                break;
                            case 31:
                            case 33:
                                bindGiftSendNotice(sysTipsText, (GiftAttachment) attachment);
                                break;
                            case 38:
                                bindVipCardUse(sysTipsText, (GiftAttachment) attachment);
                                break;
                            case 37://全服通知礼物
                                bindAllGiftNotice(sysTipsText, (AllGiftAttachment) attachment);
                                break;
                        }

                    } else if (attachment.getFirst() == 12) {
                        // Second code 123 goes to bindMultiGiftNotice. Every other second code in
                        // this family goes to bindMultiGiftSend, which handles both
                        // MultiGiftAttachment and MultiLuckyGiftAttachment.
                        if (second == 123)
                            bindMultiGiftNotice(sysTipsText, attachment);
                        else
                            bindMultiGiftSend(sysTipsText, attachment);

                    } else if (attachment.getFirst() == 9) {
                        // Face binding has its own catch, so a bad face message only collapses
                        // this row's container and is logged, instead of reaching the outer catch.
                        try {
                            if (attachment.getSecond() == 91) {
                                bindFace(holder, (FaceAttachment) attachment, message);
                            } else if (attachment.getSecond() == 92) {
                                bindFaceGameRoll(holder, (FaceGameRollAttachment) attachment, message);
                            }
                        } catch (Exception e) {
                            Log.e("kai", "公屏表情消息报错了：" + e.getMessage());
                            holder.msgContainer.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                    } else if (first == 16) {
                        // Only second codes 161 and 162 are drawn; other variants of this family
                        // stay hidden.
                        if (second == 161) {
                            bindMagic(sysTipsText, (MagicAttachment) attachment, message);
                        } else if (second == 162) {
                            bindMagicAllMic(sysTipsText, (MagicAllMicAttachment) attachment, message);
                        }
                    } else if (first == 8) {
                        // Messages of this family are never shown: the tip line ends up hidden in
                        // both branches.
                        if (second != 81
                                && !TextUtils.isEmpty(((RoomQueueMsgAttachment) attachment).handleNick)) {
                            sysTipsText.setVisibility(GONE);
                        } else {
                            sysTipsText.setVisibility(GONE);
                        }
                    } else if (first == 18) {
                        if (second == 181) {
                            // Only second code 181 is drawn, as a kick-out line.
                            bindKickOut(sysTipsText, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (first == 20) {
                        if (second == 202) {
                            bindHighQualityTip(sysTipsText);
                        } else if (second == 206) {
                            // The ScreenTipsAttachment flag chooses between the two wordings of
                            // the cross-room invite setting.
                            bindCrossRoomPkInvite(sysTipsText, ((ScreenTipsAttachment) message.getAttachment()).isNotAcceptPkInvite());
                        } else if (second == 204) {
                            RoomTipsAttachment tipsAttachment = (RoomTipsAttachment) message.getAttachment();
                            if (!TextUtils.isEmpty(tipsAttachment.getTips())) {
                                // This one tip text is shown only to the user it targets; every
                                // other tip text is shown to everyone in the room.
                                if (tipsAttachment.getTips().equals("系统：当前账户禁言状态已解除")) {
                                    if (AuthModel.get().getCurrentUid() == tipsAttachment.getTargetUid()) {
                                        bindTextTip(sysTipsText, tipsAttachment.getTips());
                                    } else {
                                        sysTipsText.setVisibility(GONE);
                                    }
                                } else {
                                    bindTextTip(sysTipsText, tipsAttachment.getTips());
                                }
                            } else {
                                // An empty tip hides the row.
                                sysTipsText.setVisibility(GONE);
                            }
                        }

                    } else if (first == 26) {
                        // Box notices also get the second code, because bindBoxNotice branches on
                        // the attachment class first and only uses the code for crit attachments.
                        bindBoxNotice(second, message, sysTipsText);
                    } else if (first == 44) {
                        if (second == 441) {
                            bindLuckyCatStart(sysTipsText);
                        } else if (second == 442) {
                            bindLuckyCatEnd(sysTipsText);
                        }
                    } else if (first == 46) {
                        // Every second code in this family is drawn as a plain system line.
                        bindSysMsg(message, sysTipsText);
                    } else if (first == 61) {
                        if (second == 614) {
                            bindPkNotice(message, sysTipsText);
                        }
                    } else if (first == 50) {
                        if (second == 502) {
                            bindRedPacket(message, sysTipsText);
                        }
                    } else if (first == 62) {
                        if (second == 621) {
                            bindPkV3Notice(message, sysTipsText);
                        }
                    } else {
                        // Fallback for first codes not handled above: shows the
                        // not_support_message_tip string with the first code appended, so unknown
                        // types appear as a visible line instead of a blank row.
                        sysTipsText.setVisibility(VISIBLE);
                        sysTipsText.setTextColor(Color.WHITE);
                        String notSupportText = sysTipsText.getResources().getText(R.string.not_support_message_tip).toString();
                        sysTipsText.setText(notSupportText + first);
                    }
                }
            } catch (Exception e) {
                // Any exception while binding is logged and swallowed. The row keeps whatever
                // visibility it had before the failure, usually hidden from the reset.
                Log.e("kai", "公屏报错" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        /**
         * Shows the audio quality tip only while the current room's audio quality is 2. Otherwise
         * nothing is set and the row stays hidden from the reset in bindMessage.
         */
        private void bindHighQualityTip(TextView textView) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null
                    && AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality() == 2) {
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.appendWithSpans("消息：", new ForegroundColorSpan(0xFFFF5C9D));
                builder.appendWithSpans(" 管理员开启高音质模式 ", new ForegroundColorSpan(Color.WHITE));
                textView.setText(builder.getText2());
                textView.setVisibility(VISIBLE);
            }
        }

        /**
         * Builds the result line for PkV3 attachments by pkType and the drawn flag, and makes the
         * line visible before the type checks. In the team and cross-room wordings, team index 0
         * always gets the first side's label or color and index 1 the second's. Null teams,
         * winners or members throw, and bindMessage catches it.
         */
        private void bindPkV3Notice(ChatRoomMessage message, TextView textView) throws Exception {
            PkV3Attachment attachment = (PkV3Attachment) message.getAttachment();
            textView.setVisibility(VISIBLE);
            if (attachment.pkDataBean.getPkType() == 1) {//组队
                if (attachment.pkDataBean.isDrawn()) {//平局
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.appendWithSpans("红方", new ForegroundColorSpan(0xFFFF48A7));
                    builder.appendWithSpans("与", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("蓝方", new ForegroundColorSpan(0xFF443FFF));
                    builder.appendWithSpans("旗鼓相当，本局", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("组队赛PK", new ForegroundColorSpan(0xFF8D28FF));
                    builder.appendWithSpans("为平手，", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("点击查看结果>", new ForegroundColorSpan(0xFF3DFFF2));
                    textView.setText(builder.getText2());
                } else {//非平局
                    // The first team wins only with a strictly higher score. Example: scores 120
                    // and 80 put the first team's label before the defeat wording and the second
                    // team's label after it.
                    boolean redTeamWin = attachment.pkDataBean.getTeams().get(0).getScore() > attachment.pkDataBean.getTeams().get(1).getScore();
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    // Winner and loser labels and colors are both chosen from redTeamWin, so they
                    // are always opposite sides.
                    builder.appendWithSpans(redTeamWin ? "红方" : "蓝方", new ForegroundColorSpan(redTeamWin ? 0xFFFF48A7 : 0xFF443FFF));
                    builder.appendWithSpans("击败了", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(!redTeamWin ? "红方" : "蓝方", new ForegroundColorSpan(!redTeamWin ? 0xFFFF48A7 : 0xFF443FFF));
                    builder.appendWithSpans("获得", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("组队赛PK", new ForegroundColorSpan(0xFF8D28FF));
                    builder.appendWithSpans("胜利，", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                    textView.setText(builder.getText2());
                }
            } else if (attachment.pkDataBean.getPkType() == 2) {//排位赛
                if (attachment.pkDataBean.isDrawn()) {//平手
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.appendWithSpans("本局", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("排位赛PK", new ForegroundColorSpan(0xFFFF246D));
                    builder.appendWithSpans("结果为平手,", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                    textView.setText(builder.getText2());
                } else {//非平
                    // More than one winner gives a generic line. Exactly one winner looks up the
                    // team whose id matches and shows that team's first member's nick.
                    if (attachment.pkDataBean.getWinners().size() > 1) {//多人胜
                        SpannableBuilder builder = new SpannableBuilder(textView);
                        builder.appendWithSpans("本局", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans("排位赛PK", new ForegroundColorSpan(0xFFFF246D));
                        builder.appendWithSpans("结果多人胜利,", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans("点击查看结果>", new ForegroundColorSpan(0xFF3DFFF2));
                        textView.setText(builder.getText2());
                    } else if (attachment.pkDataBean.getWinners().size() == 1) {//1人胜的
                        //取出winnerId对应的用户信息
                        String winnerId = attachment.pkDataBean.getWinners().iterator().next();
                        PkV3UserInfo winnerUserInfo = null;
                        // The scan continues after a match, so if team ids repeat, the last
                        // matching team is used.
                        for (int i = 0; i < attachment.pkDataBean.getTeams().size(); i++) {
                            if (winnerId.equals(attachment.pkDataBean.getTeams().get(i).getTeamId())) {
                                winnerUserInfo = attachment.pkDataBean.getTeams().get(i).getMembers().get(0);
                            }
                        }

                        // If no team id matches the winner id, no new text is set.
                        if (winnerUserInfo != null) {
                            SpannableBuilder builder = new SpannableBuilder(textView);
                            builder.appendWithSpans(winnerUserInfo.getNick(), new ForegroundColorSpan(0xFFFFD77C));
                            builder.appendWithSpans("成功击败了", new ForegroundColorSpan(Color.WHITE));
                            // Opponent count is the number of teams minus the winner. Example: 4
                            // teams give 3.
                            builder.appendWithSpans("" + (attachment.pkDataBean.getTeams().size() - 1), new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans("名对手,获得", new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans("排位赛PK", new ForegroundColorSpan(0xFFFF246D));
                            builder.appendWithSpans("胜利,", new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans("点击查看结果>", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                            textView.setText(builder.getText2());
                        }
                    }

                }
            } else if (attachment.pkDataBean.getPkType() == 3) {//跨房PK
                if (attachment.pkDataBean.isDrawn()) {//平局
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    // A draw names the first member of each team, with the first team in the first
                    // side's color.
                    builder.appendWithSpans(attachment.pkDataBean.getTeams().get(0).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFFFF48A7));
                    builder.appendWithSpans("与", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(attachment.pkDataBean.getTeams().get(1).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF443FFF));
                    builder.appendWithSpans("旗鼓相当，本局", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("跨房PK", new ForegroundColorSpan(0xFFFFD77C));
                    builder.appendWithSpans("为平手，", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                    textView.setText(builder.getText2());
                } else {
                    // Team 0's isWinner flag decides the order: 0 names team 1's first member as
                    // the winner, 1 names team 0's.
                    if (attachment.pkDataBean.getTeams().get(0).getIsWinner() == 0) {
                        SpannableBuilder builder = new SpannableBuilder(textView);
                        builder.appendWithSpans(attachment.pkDataBean.getTeams().get(1).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF443FFF));
                        builder.appendWithSpans("成功击败了", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans(attachment.pkDataBean.getTeams().get(0).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFFFF48A7));
                        builder.appendWithSpans("获得", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans("跨房PK", new ForegroundColorSpan(0xFFFFD77C));
                        builder.appendWithSpans("胜利，", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                        textView.setText(builder.getText2());
                    } else if (attachment.pkDataBean.getTeams().get(0).getIsWinner() == 1) {
                        SpannableBuilder builder = new SpannableBuilder(textView);
                        builder.appendWithSpans(attachment.pkDataBean.getTeams().get(0).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFFFF48A7));
                        builder.appendWithSpans("成功击败了", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans(attachment.pkDataBean.getTeams().get(1).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF443FFF));
                        builder.appendWithSpans("获得", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans("跨房PK", new ForegroundColorSpan(0xFFFFD77C));
                        builder.appendWithSpans("胜利，", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                        textView.setText(builder.getText2());
                    }
                }
            }

        }

        /**
         * Shows the opener's nick and the amount from OpenRedPacketAttachment. goldNum is joined
         * as is in front of the unit text.
         */
        private void bindRedPacket(ChatRoomMessage message, TextView textView) {
            OpenRedPacketAttachment redPacketAttachment = (OpenRedPacketAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(redPacketAttachment.nick, new ForegroundColorSpan(0xFFF7D85B));
            builder.appendWithSpans(" 打开红包领取了 ", new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans(redPacketAttachment.goldNum + "钻石", new ForegroundColorSpan(0xFFFFA900));
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
        }

        /**
         * An empty system message hides the row; otherwise the whole message is shown in a single
         * color.
         */
        private void bindSysMsg(ChatRoomMessage message, TextView textView) {
            RoomSysMsgAttachment sysMsgAttachment = (RoomSysMsgAttachment) message.getAttachment();
            if (TextUtils.isEmpty(sysMsgAttachment.getMsg())) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(VISIBLE);
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.appendWithSpans(sysMsgAttachment.getMsg(), new ForegroundColorSpan(0xFFFFA900));
                textView.setText(builder.getText2());
            }
        }

        /**
         * Fixed two-part notice. Nothing is read from the message.
         */
        private void bindLuckyCatStart(TextView textView) {
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(" 通知：", new ForegroundColorSpan(0xFFFFA900));
            builder.appendWithSpans(" 招财猫活动开始", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
        }

        /**
         * Result line for the older PK attachment. A winner value of 2 takes the draw branch, 0
         * names team 0 as winner, and any other value names team 1. pkType 0 shows the first
         * member's nick of each team; every other pkType uses fixed side labels. The trailing
         * underlined part is the text that invites a tap, handled by onClick's PK branch.
         */
        private void bindPkNotice(ChatRoomMessage message, TextView textView) throws Exception {
            PkAttachment attachment = (PkAttachment) message.getAttachment();
            textView.setVisibility(VISIBLE);
            if (attachment.roomPkInfo.getPkType() == 0) {
                if (attachment.roomPkInfo.getWinner() == 2) {//平手
                    PkInfoBean.TeamsBean redTeam = attachment.roomPkInfo.getTeams().get(0);
                    PkInfoBean.TeamsBean blueTeam = attachment.roomPkInfo.getTeams().get(1);
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.appendWithSpans(redTeam.getMembers().get(0).getNick(), new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("与", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans(blueTeam.getMembers().get(0).getNick(), new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("旗鼓相当，PK结果为双方平手，点击", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("查看结果", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                    textView.setText(builder.getText2());
                } else {//非平手
                    int winTeamIndex = attachment.roomPkInfo.getWinner();
                    // Example: winner 1 picks team 1 as winner and team 0 as loser; winner 0 does
                    // the reverse. Only two teams are ever read.
                    PkInfoBean.TeamsBean winTeam = attachment.roomPkInfo.getTeams().get(winTeamIndex == 0 ? 0 : 1);
                    PkInfoBean.TeamsBean loseTeam = attachment.roomPkInfo.getTeams().get(winTeamIndex == 0 ? 1 : 0);
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.appendWithSpans(winTeam.getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF3DFFF2));
                    builder.appendWithSpans("击败了", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans(loseTeam.getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF6F6CFF));
                    builder.appendWithSpans("获得PK胜利,点击", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("查看结果", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                    textView.setText(builder.getText2());
                }
            } else {
                if (attachment.roomPkInfo.getWinner() == 2) {//平手
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.appendWithSpans("红方", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("与", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("蓝方", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("旗鼓相当，PK结果为双方平手，点击", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("查看结果", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                    textView.setText(builder.getText2());
                } else {//非平手
                    int winTeamIndex = attachment.roomPkInfo.getWinner();
                    // Side labels follow the same index rule as the member branch above.
                    String winTeam = winTeamIndex == 0 ? "红方" : "蓝方";
                    String loseTeam = winTeamIndex == 0 ? "蓝方" : "红方";
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.appendWithSpans(winTeam, new ForegroundColorSpan(0xFF3DFFF2));
                    builder.appendWithSpans("击败了", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans(loseTeam, new ForegroundColorSpan(0xFF6F6CFF));
                    builder.appendWithSpans("获得PK胜利,点击", new ForegroundColorSpan(0xFFFFFFFF));
                    builder.appendWithSpans("查看结果", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                    textView.setText(builder.getText2());
                }
            }
        }

        /**
         * Counterpart of bindLuckyCatStart with the closing wording.
         */
        private void bindLuckyCatEnd(TextView textView) {
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(" 通知：", new ForegroundColorSpan(0xFFFFA900));
            builder.appendWithSpans(" 招财猫活动结束", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
        }

        /**
         * Chooses by attachment class rather than by code. MultiGiftAttachment gives the all-mic
         * crit line. RoomBoxCritAttachment uses the second code, 267 or 269. Anything else is cast
         * to RoomBoxPrizeAttachment and described from its first prize entry. The row is made
         * visible before any branch runs.
         */
        private void bindBoxNotice(int second, ChatRoomMessage message, TextView sysTipsText) {
            sysTipsText.setVisibility(VISIBLE);
            if (message.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment attachment = (MultiGiftAttachment) message.getAttachment();
                // Uses the gift embedded in the message, with no catalog lookup.
                GiftInfo giftInfo = attachment.getMultiGiftReceiveInfo().getGift();
                if (giftInfo == null)
                    return;
                SpannableBuilder builder = new SpannableBuilder(sysTipsText);
                builder.appendWithSpans("厉害了!", new ForegroundColorSpan(Color.WHITE));
                builder.appendWithSpans(attachment.getMultiGiftReceiveInfo().getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                builder.appendWithSpans("触发暴击", new ForegroundColorSpan(Color.WHITE));
                builder.appendWithSpans(" 赠送全麦 ", new ForegroundColorSpan(0xFFFF5C9D));
                builder.appendClickableWithSize(ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40), giftIconSize, giftIconSize);
                builder.appendWithSpans("(价值" + giftInfo.getGoldPrice() + "金币)", new ForegroundColorSpan(Color.WHITE));
                builder.appendWithSpans(" X " + attachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(Color.WHITE));
                sysTipsText.setText(builder.getText2());
            } else if (message.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment attachment = (RoomBoxCritAttachment) message.getAttachment();
                // 267 shows a fixed prompt; 269 names the user and the prize. Other codes set no
                // text.
                if (second == 267) {
                    sysTipsText.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (second == 269) {
                    SpannableBuilder builder = new SpannableBuilder(sysTipsText);
                    builder.appendWithSpans("恭喜 ", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(attachment.getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                    builder.appendWithSpans("开出暴击礼物 ", new ForegroundColorSpan(Color.WHITE));
                    builder.append(attachment.getPrizeName());
                    builder.appendWithSpans("，真是运气爆棚！！！", new ForegroundColorSpan(Color.WHITE));
                    sysTipsText.setText(builder.getText2());
                }
            } else {
                RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
                // Only the first entry of msgList is shown. An empty list throws
                // IndexOutOfBoundsException, which bindMessage catches.
                PrizeBean prizeBean = attachment.getMsgList().get(0);
                if (prizeBean == null)
                    return;
                // fullBannerPushMsgType selects the wording. Type 2 and the non-mech fallback
                // share the "appendage prize x count plus limited gift" layout, types 3 to 5 use
                // the "congratulations, prize X count" layout, and boxType 2 switches the fallback
                // to its own line.
                if (prizeBean.getFullBannerPushMsgType() == 2) {
                    SpannableBuilder builder = new SpannableBuilder(sysTipsText);
                    builder.appendWithSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                    builder.appendWithSpans("参与转盘活动获得" + prizeBean.getAppendagePrizeName() + "x", new ForegroundColorSpan(0xFF31EEFF));
                    builder.appendWithSpans(prizeBean.getAppendagePrizeNum() + ",额外获得限定礼物：", new ForegroundColorSpan(0xFF31EEFF));
                    builder.appendWithSpans(prizeBean.getPrizeName(), new ForegroundColorSpan(0xFFF7D85B));
                    sysTipsText.setText(builder.getText2());
                } else {
                    SpannableBuilder builder = new SpannableBuilder(sysTipsText);
                    if (prizeBean.getFullBannerPushMsgType() == 3) {
                        builder.appendWithSpans("恭喜", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                        builder.appendWithSpans("通过转盘「欢乐时刻」获得游戏道具", new ForegroundColorSpan(Color.WHITE));
                        // Name and count are joined with an uppercase X. Example: prize name A
                        // with count 3 reads "AX3".
                        builder.appendWithSpans(prizeBean.getPrizeName() + "X" + prizeBean.getPrizeNum(), new ForegroundColorSpan(0xFFFFEC84));
                    } else if (prizeBean.getFullBannerPushMsgType() == 4) {//超级加倍
                        builder.appendWithSpans("恭喜", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                        builder.appendWithSpans("通过转盘「超级加倍」获得游戏道具", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans(prizeBean.getPrizeName() + "X" + prizeBean.getPrizeNum(), new ForegroundColorSpan(0xFFFFEC84));
                    } else if (prizeBean.getFullBannerPushMsgType() == 5) {
                        builder.appendWithSpans("恭喜", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                        builder.appendWithSpans("在转盘活动成功兑换游戏道具", new ForegroundColorSpan(Color.WHITE));
                        builder.appendWithSpans(prizeBean.getPrizeName() + "X" + prizeBean.getPrizeNum(), new ForegroundColorSpan(0xFFFFEC84));
                    } else {
                        if (attachment.boxType == 2) {
                            //机甲包
                            builder.appendWithSpans("厉害了,", new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                            builder.appendWithSpans("从机甲补给", new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans("  获得了 ", new ForegroundColorSpan(Color.WHITE));
                            // Prize name added without a color span, so it uses the TextView's
                            // white color set in bindMessage.
                            builder.append(prizeBean.getPrizeName());
                        } else {
                            builder.appendWithSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                            builder.appendWithSpans("参与精灵球活动获得" + prizeBean.getAppendagePrizeName() + "x", new ForegroundColorSpan(0xFF31EEFF));
                            builder.appendWithSpans(prizeBean.getAppendagePrizeNum() + ",额外获得限定礼物：", new ForegroundColorSpan(0xFF31EEFF));
                            builder.appendWithSpans(prizeBean.getPrizeName(), new ForegroundColorSpan(0xFFF7D85B));
                        }
                    }
                    sysTipsText.setText(builder.getText2());
                }
            }
        }

        /**
         * Draws all-mic gift sends. For MultiGiftAttachment the local gift catalog entry is
         * preferred, and the gift embedded in the message is used when the catalog lacks the id or
         * has no URL. For MultiLuckyGiftAttachment it lists, for each receiver, every lucky-bag
         * gift with its price, its icon and the receiver's nick. Other subclasses only make the
         * row visible.
         */
        private void bindMultiGiftSend(TextView sysTipsText, CustomAttachment attachment) {
            sysTipsText.setVisibility(VISIBLE);
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                // Catalog first, because its entry carries the gift URL the icon needs.
                GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiGiftAttachment.getMultiGiftReceiveInfo().getGiftId());
                if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                    giftInfo = multiGiftAttachment.getMultiGiftReceiveInfo().getGift();
                }
                if (giftInfo != null) {
                    String nick = multiGiftAttachment.getMultiGiftReceiveInfo().getNick();
                    // Nicks longer than 6 characters are cut to 6 and followed by "...". Example:
                    // "abcdefgh" becomes "abcdef..."; nicks of 6 characters or fewer stay as they
                    // are.
                    if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                        nick = nick.substring(0, 6) + "...";
                    }
                    SpannableBuilder builder = new SpannableBuilder(sysTipsText);
                    builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B));
                    builder.appendWithSpans(" 全麦打赏 ", new ForegroundColorSpan(0xFF4FE4FF));
                    String giftUrl = ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40);
                    builder.appendClickableWithSize(giftUrl, giftIconSize, giftIconSize);
                    builder.appendWithSpans(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF4FE4FF));
                    builder.appendWithSpans(" X " + multiGiftAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(0xFF4FE4FF));
                    sysTipsText.setText(builder.getText2());
                }
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
                // Sender nick and sent gift name come from the first receive info. An empty list
                // throws, and bindMessage catches it.
                String nick = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick();
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }
                SpannableBuilder builder = new SpannableBuilder(sysTipsText);
                builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B));
                builder.appendWithSpans(" 全麦打赏 ", new ForegroundColorSpan(0xFF4FE4FF));
                String sendGiftName = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getSendGiftName();
                builder.appendWithSpans(sendGiftName, new ForegroundColorSpan(Color.WHITE));
                builder.appendWithSpans(", 爆出了 ", new ForegroundColorSpan(Color.WHITE));
                List<GiftReceiveInfo> giftReceiveInfos = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos();
                for (GiftReceiveInfo luckyReceiveInfo : giftReceiveInfos) {
                    LogHelper.log(luckyReceiveInfo.toString());
                    String targetNick = luckyReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }
                    // Looks each lucky-bag gift up in the lucky catalog and falls back to the
                    // receive info's gift. If both are null, that entry is skipped.
                    for (int i = 0; i < luckyReceiveInfo.getLuckyBagGifts().size(); i++) {
                        GiftInfo giftInfo = GiftModel.get().findLuckyGiftInfoById(luckyReceiveInfo.getLuckyBagGifts().get(i).getGiftId());
                        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                            giftInfo = luckyReceiveInfo.getGift();
                        }
                        if (giftInfo != null) {
                            builder.appendWithSpans("价值", new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans(giftInfo.getGoldPrice() + "金币", new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans("的礼物", new ForegroundColorSpan(Color.WHITE));
                            String url = ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40);
                            builder.appendClickableWithSize(url, giftIconSize, giftIconSize);
                            builder.appendWithSpans("给", new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans(targetNick, new ForegroundColorSpan(Color.WHITE));
                            builder.appendWithSpans(";", new ForegroundColorSpan(Color.WHITE));
                        }
                    }
                }
                // The text is set once, after every receiver and gift has been appended.
                sysTipsText.setText(builder.getText2());
            }

        }

        /**
         * Handles second codes 31 and 33. Code 33 lists the lucky-bag gifts that came out of the
         * sent gift and returns. Other codes show the sender, receiver, gift icon, gift name and
         * count, and add the lottery key part for gift type 5 when the key count is non-zero.
         */
        private void bindGiftSendNotice(TextView textView, GiftAttachment attachment) {
            textView.setVisibility(VISIBLE);
            GiftReceiveInfo giftInfo = attachment.getGiftReceiveInfo();
            String nick = giftInfo.getNick();
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }
            String targetNick = giftInfo.getTargetNick();
            if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                targetNick = targetNick.substring(0, 6) + "...";
            }

            // The lucky-bag path looks gifts up in the lucky catalog only.
            if (attachment.getSecond() == 33) {
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B));
                builder.appendWithSpans(" 打赏", new ForegroundColorSpan(0xFF4FE4FF));
                builder.appendWithSpans(giftInfo.getSendGiftName(), new ForegroundColorSpan(0xFFFFA900));
                builder.appendWithSpans(" 给", new ForegroundColorSpan(0xFF4FE4FF));
                builder.appendWithSpans(targetNick, new ForegroundColorSpan(0xFFF7D85B));
                builder.appendWithSpans(", 爆出了", new ForegroundColorSpan(Color.WHITE));
                List<SmallGiftForIMBean> luckyBagGifts = attachment.getGiftReceiveInfo().getLuckyBagGifts();
                for (int i = 0; i < luckyBagGifts.size(); i++) {
                    GiftInfo giftInfo2 = GiftModel.get().findLuckyGiftInfoById(luckyBagGifts.get(i).getGiftId());
                    if (giftInfo2 == null)
                        continue;
                    builder.appendWithSpans("价值", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(giftInfo2.getGoldPrice() + "金币", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("的礼物", new ForegroundColorSpan(Color.WHITE));
                    builder.appendClickableWithSize(ImageLoadUtils.getImageUrlSize(giftInfo2.getGiftUrl(), 40), giftIconSize, giftIconSize);
                }
                textView.setText(builder.getText2());
                return;
            }

            // Same preference as bindMultiGiftSend: catalog entry first, embedded gift when the
            // catalog has no usable URL. If both are missing, no text is set.
            GiftInfo gift = GiftModel.get().findGiftInfoById(giftInfo.getGiftId());
            if (gift == null || TextUtils.isEmpty(gift.getGiftUrl())) {
                gift = giftInfo.getGift();
            }

            if (gift != null) {
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B));
                builder.appendWithSpans(" 打赏 ", new ForegroundColorSpan(0xFF4FE4FF));
                builder.appendWithSpans(targetNick + " ", new ForegroundColorSpan(0xFFF7D85B));
                String giftUrl = gift.getGiftUrl();
                giftUrl = ImageLoadUtils.getImageUrlSize(giftUrl, 40);
                builder.appendClickableWithSize(giftUrl, giftIconSize, giftIconSize);
                builder.appendWithSpans(gift.getGiftName(), new ForegroundColorSpan(0xFF4FE4FF));
                builder.appendWithSpans(" X " + giftInfo.getGiftNum(), new ForegroundColorSpan(0xFF4FE4FF));
                // The lottery part appears only for gift type 5 with a non-zero key count.
                // Example: key count 2 appends the lottery type name followed by "x2".
                if (gift.getGiftType() == 5 && giftInfo.getKeyNum() != 0) {
                    builder.appendWithSpans(" 并获得 ", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(giftInfo.getLotteryTypeName(), new ForegroundColorSpan(0xFFFF5C9D));
                    builder.appendWithSpans("x" + giftInfo.getKeyNum(), new ForegroundColorSpan(Color.WHITE));
                }
                textView.setText(builder.getText2());
            }
        }

        /**
         * The wording flips on notAcceptPkInvite; the highlighted middle part is the same in both
         * cases.
         */
        private void bindCrossRoomPkInvite(TextView textView, boolean notAcceptPkInvite) {
            String tip = notAcceptPkInvite ? "当前房间不接收来自其他房间的" : "当前房间接收来自其他房间的";
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(tip, new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans("跨房PK", new ForegroundColorSpan(0xFFFFD77C));
            builder.appendWithSpans("邀请", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.getText2());
            textView.setVisibility(View.VISIBLE);
        }

        /**
         * Shows who used a room VIP card. The trailing "view" wording works because onClick sends
         * the card for this code to onVipCardClick instead of opening the user dialog.
         */
        private void bindVipCardUse(TextView textView, GiftAttachment attachment) {
            textView.setVisibility(VISIBLE);
            GiftReceiveInfo giftInfo = attachment.getGiftReceiveInfo();
            String nick = giftInfo.getNick();
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B));
            builder.appendWithSpans("使用了", new ForegroundColorSpan(0xFF4FE4FF));
            // getUserRoomVipCard is called without a check, so a message with this code must carry
            // a card.
            builder.appendWithSpans(giftInfo.getUserRoomVipCard().getRoomVipCardName(), new ForegroundColorSpan(0xFF8D28FF));
            builder.appendWithSpans(",", new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans("点击查看", new ForegroundColorSpan(0xFF31EEFF));
            textView.setText(builder.getText2());
        }

        /**
         * Single-color tip; empty text hides the row.
         */
        private void bindTextTip(TextView textView, String text) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(GONE);
            } else {
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.appendWithSpans(text, new ForegroundColorSpan(0xFF4FE4FF));
                textView.setText(builder.getText2());
                textView.setVisibility(VISIBLE);
            }
        }

        /**
         * Both nicks go through NickFormatUtils, then appear in the order target, then handler.
         */
        private void bindKickOut(TextView textView, RoomQueueMsgAttachment attachment) {
            String handleNick = NickFormatUtils.format(attachment.handleNick);
            String targetNick = NickFormatUtils.format(attachment.targetNick);
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(targetNick, new ForegroundColorSpan(0xFFF7D85B));
            builder.appendWithSpans(" 被 ", new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans(handleNick, new ForegroundColorSpan(0xFFF7D85B));
            builder.appendWithSpans(" 请出房间 ", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
        }

        /**
         * Uses only the gift embedded in the message, with no catalog lookup, and shows the gift's
         * combo count rather than the receive info's gift count. A missing gift returns with the
         * row still hidden.
         */
        private void bindGiftNotice(TextView textView, GiftAttachment attachment) {
            GiftReceiveInfo giftInfo = attachment.getGiftReceiveInfo();
            GiftInfo gift = giftInfo.getGift();
            if (gift == null)
                return;
            String nick = giftInfo.getNick();
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }
            String targetNick = giftInfo.getTargetNick();
            if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                targetNick = targetNick.substring(0, 6) + "...";
            }
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B));
            builder.appendWithSpans(" 打赏 ", new ForegroundColorSpan(0xFF4FE4FF));
            builder.appendWithSpans(targetNick + " ", new ForegroundColorSpan(0xFFF7D85B));
            String giftUrl = gift.getGiftUrl();
            giftUrl = ImageLoadUtils.getImageUrlSize(giftUrl, 40);
            builder.appendClickableWithSize(giftUrl, giftIconSize, giftIconSize);
            builder.appendWithSpans(gift.getGiftName(), new ForegroundColorSpan(0xFF4FE4FF));
            builder.appendWithSpans(" X " + gift.getComboCount(), new ForegroundColorSpan(0xFF4FE4FF));
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
        }

        /**
         * Server-wide gift line naming the sender and the title of the room where the gift was
         * sent. Unlike the room gift lines, the nick here is not cut to 6 characters. A missing
         * AllGiftInfo leaves the row hidden.
         */
        private void bindAllGiftNotice(TextView textView, AllGiftAttachment attachment) {
            AllGiftAttachment.AllGiftInfo giftInfo = attachment.getAllGiftInfo();
            if (giftInfo == null)
                return;
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(giftInfo.getSendNick(), new ForegroundColorSpan(0xFFF7D85B));
            builder.appendWithSpans(" 在 ", new ForegroundColorSpan(0xFF4FE4FF));
            builder.appendWithSpans(giftInfo.getRoomTitle() + " ", new ForegroundColorSpan(0xFFFFA900));
            builder.appendWithSpans(" 送出了 ", new ForegroundColorSpan(0xFF4FE4FF));
            builder.appendClickableWithSize(ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40), giftIconSize, giftIconSize);
            builder.appendWithSpans(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF4FE4FF));
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
        }

        /**
         * Only MultiGiftAttachment is drawn; any other CustomAttachment that reaches here leaves
         * the row hidden. Like bindGiftNotice, it uses the embedded gift and shows its combo
         * count.
         */
        private void bindMultiGiftNotice(TextView textView, CustomAttachment attachment) {
            LogHelper.log(attachment.toString());
            if (attachment instanceof MultiGiftAttachment) {
                GiftReceiveInfo giftInfo = ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo();
                GiftInfo gift = giftInfo.getGift();
                if (gift == null)
                    return;
                String nick = giftInfo.getNick();
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B));
                builder.appendWithSpans(" 全麦打赏 ", new ForegroundColorSpan(0xFF4FE4FF));
                String giftUrl = gift.getGiftUrl();
                giftUrl = ImageLoadUtils.getImageUrlSize(giftUrl, 40);
                builder.appendClickableWithSize(giftUrl, giftIconSize, giftIconSize);
                builder.appendWithSpans(gift.getGiftName(), new ForegroundColorSpan(0xFF4FE4FF));
                builder.appendWithSpans(" X " + gift.getComboCount(), new ForegroundColorSpan(0xFF4FE4FF));
                textView.setText(builder.getText2());
                textView.setVisibility(VISIBLE);
            }

        }

        /**
         * The magic icon comes from the local MagicModel by id. A missing entry or icon passes an
         * empty string, which appendClickableWithSize skips, so the line just has no icon. The
         * crit suffix is empty text when isNeedShowExplode is false, and appendWithSpans drops it.
         */
        private void bindMagicAllMic(TextView textView, MagicAllMicAttachment attachment, ChatRoomMessage message) {
            MultiMagicReceivedInfo magicInfo = attachment.getMultiMagicReceivedInfo();
            if (magicInfo == null) {
                return;
            }

            MagicInfo magic = MagicModel.get().getMagicInfo(magicInfo.getMagicId());
            String nick = NickFormatUtils.format(magicInfo.getNick());
            boolean needShowExplodeEffect = magicInfo.isNeedShowExplode();

            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(nick, new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans(" 全麦施魔法 ", new ForegroundColorSpan(0xFFFF5C9D));
            builder.appendClickableWithSize(magic == null || TextUtils.isEmpty(magic.getIcon()) ? "" : magic.getIcon(), giftIconSize, giftIconSize);
            builder.appendWithSpans(needShowExplodeEffect ? " 并触发暴击 " : "", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
        }

        /**
         * Same layout as bindMagicAllMic, but names both the caster and the target, with both
         * nicks formatted by NickFormatUtils.
         */
        private void bindMagic(TextView textView, MagicAttachment attachment, ChatRoomMessage message) {
            MagicReceivedInfo magicInfo = attachment.getMagicReceivedInfo();
            if (magicInfo == null) {
                return;
            }

            MagicInfo magic = MagicModel.get().getMagicInfo(magicInfo.getMagicId());
            boolean needShowExplodeEffect = magicInfo.isNeedShowExplodeEffect();
            String nick = NickFormatUtils.format(magicInfo.getNick());
            String targetNick = NickFormatUtils.format(magicInfo.getTargetNick());

            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.appendWithSpans(nick, new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans(" 给 ", new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans(targetNick, new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans(" 施魔法 ", new ForegroundColorSpan(0xFFFF5C9D));
            builder.appendClickableWithSize(magic == null || TextUtils.isEmpty(magic.getIcon()) ? "" : magic.getIcon(), giftIconSize, giftIconSize);
            builder.appendWithSpans(needShowExplodeEffect ? " 并触发暴击 " : "", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
        }

        /**
         * Draws room tip attachments by second code. An empty nick is replaced with a single space
         * on the attachment object itself, so later binds of the same message see the space. Any
         * exception is swallowed with the row left hidden, including a missing current room info
         * for codes 23 and 26, or a missing sender account for code 27.
         */
        private void bindRoomTip(ChatRoomMessage msg, TextView textView, RoomTipAttachment attachment, int position) {
            try {
                int second = attachment.getSecond();
                if (StringUtil.isEmpty(attachment.getNick())) {
                    attachment.setNick(" ");
                }
                SpannableBuilder builder = new SpannableBuilder(textView);
                if (attachment.getSecond() == 21) {
                    builder.appendWithSpans(attachment.getNick(), new ForegroundColorSpan(0xFFF7D85B));
                    builder.appendWithSpans(" 分享了房间", new ForegroundColorSpan(0xFFFFA900));
                } else if (attachment.getSecond() == 22) {
                    builder.appendWithSpans(attachment.getNick(), new ForegroundColorSpan(0xFFF7D85B));
                    builder.appendWithSpans(" 关注了房主", new ForegroundColorSpan(0xFFFFA900));
                } else if (attachment.getSecond() == 23) {
                    String welcomeContent = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent();
                    // The welcome template is split on its literal placeholder text, and the nick
                    // goes between the first two parts. A template without the placeholder gives a
                    // single part, so the nick ends up after the whole text.
                    String[] contents = welcomeContent.split("用户名称");
                    builder.appendWithSpans(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + "：", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(contents != null && contents.length > 0 ? contents[0] : "", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(attachment.getNick(), new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(contents.length > 1 ? contents[1] : "", new ForegroundColorSpan(Color.WHITE));
                } else if (attachment.getSecond() == 24) {
                    // Code 24 is the interactive welcome. The sender nick is a link that opens the
                    // user dialog through onClick, and a follow button is added unless it was
                    // already clicked or the tip refers to the current user.
                    builder.appendWithSpans(attachment.nick, new ForegroundColorSpan(Color.WHITE), new ClickableLinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            MessageAdapter.this.onClick(widget);
                        }
                    });
                    builder.appendWithSpans("欢迎", new ForegroundColorSpan(0xFFFFA900));
                    builder.appendWithSpans(attachment.targetNick, new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans(attachment.welcome, new ForegroundColorSpan(0xFFFFA900));
                    builder.appendWithSpans("点击一下关注我哟~ ", new ForegroundColorSpan(0xFFFFA900));
                    if (!attachment.clicked && attachment.uid != AuthModel.get().getCurrentUid()) {
                        Drawable drawable = getResDrawable(R.drawable.room_btn_follow);
                        // The button is 37 by 20 dp. The tap sets clicked on the attachment and
                        // refreshes the row, so the button is gone on rebind; this only happens
                        // when an action listener is set.
                        builder.appendClickableImage(drawable, dpToPx(37), dpToPx(20), v -> {
                            if (actionListener != null) {
                                attachment.clicked = true;
                                // The row's current index is looked up at tap time.
                                int current = data.indexOf(msg);
                                if (current >= 0)
                                    notifyItemChanged(current);
                                actionListener.onFollowUserClick(attachment.uid);
                                StatisticManager.Instance().onEvent("Btn_Room_ChatFollow", "直播间-公屏中关注人");

                            }
                        });
                    }
                    // The row's own click listener is removed and LinkMovementMethod is installed,
                    // so taps reach only the link and button spans.
                    textView.setOnClickListener(null);
                    textView.setMovementMethod(new LinkMovementMethod());
                } else if (attachment.getSecond() == 25) {
                    Drawable backgroundDrawable = getResDrawable(R.drawable.room_btn_followed1);
                    // Code 25 is a single 189 by 68 dp image card. onClick handles a tap on it by
                    // calling onFollowRoomClick and removing this message.
                    builder.appendImage(backgroundDrawable, dpToPx(189), dpToPx(68));
                } else if (attachment.getSecond() == 26) {
                    String welcomRemark = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                    builder.appendWithSpans("@" + attachment.getNick() + " ", new ForegroundColorSpan(0xFFF7D85B));
                    builder.appendWithSpans(welcomRemark, new ForegroundColorSpan(0xFF4FE4FF));
                } else if (second == 27) {
                    long uid = attachment.getTargetUid();
                    String chatContent = attachment.getContent();
                    ChatRoomMessageExtension extension = msg.getChatRoomMessageExtension();
                    NobleUtil.getBoolean("isRichGroup", msg);
                    String uLevelUrlPub = NobleUtil.getLevel("guest_URL", msg);
                    String namePlate = NobleUtil.getLevel("name_plate_pic", msg);
                    String wenthLargeUrl = NobleUtil.getLevel("wealthLarge", msg);
                    String charmLargeUrl = NobleUtil.getLevel("charmLarge", msg);
                    NobleUtil.getLevel("wealthUrl", msg);
                    NobleUtil.getLevel("charmUrl", msg);
                    boolean isOfficial = NobleUtil.getIsOfficial(UserInfo.IS_OFFICIAL, msg);
                    boolean isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, msg);
                    List<String> userTagUrlList = NobleUtil.getUserTagList(msg);

                    Map<String, Object> notice = msg.getRemoteExtension();
                    String nick;
                    // Nick priority: roomNickName from the remote extension first, then the SDK
                    // sender nick.
                    if (notice == null) {
                        nick = null;
                    } else {
                        nick = (String) notice.get("roomNickName");
                    }
                    if (nick == null && extension != null) {
                        nick = extension.getSenderNick();
                    }

                    // getFromAccount is compared as a string with the current uid.
                    if (msg.getFromAccount().equals(String.valueOf(CurrentUserHelper.getUid()))) {
                        nick = "我";
                        ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(msg.getFromAccount());
                        NobleUtil.getBoolean("isRichGroup", member);
                        uLevelUrlPub = NobleUtil.getLevel("guest_URL", member);
                        namePlate = NobleUtil.getLevel("name_plate_pic", member);
                        NobleUtil.getLevel("wealthUrl", member);
                        NobleUtil.getLevel("charmUrl", member);
                        // Wealth and charm URLs are still read from the message in this branch,
                        // not from the member record.
                        wenthLargeUrl = NobleUtil.getLevel("wealthLarge", msg);
                        charmLargeUrl = NobleUtil.getLevel("charmLarge", msg);
                    }
                    if (!TextUtils.isEmpty(uLevelUrlPub)) {
                        builder.appendClickableWithSize(uLevelUrlPub, levelIconSize, levelIconSize);
                    }

                    if (!TextUtils.isEmpty(namePlate)) {
                        builder.appendClickable(namePlate, dpToPx(20));
                    }
                    // The official badge is drawn 23 dp wide. For non-official users the drawable
                    // is null, and appendImage skips it.
                    Drawable officialDrawable = isOfficial ? context.getResources().getDrawable(R.mipmap.ic_defuser_office_2) : null;
                    builder.appendImage(officialDrawable, Utils.dip2px(MessageView.this.context, 23.0F), levelIconSize);

                    // Official users get neither the new-user badge nor the user tags.
                    if (!isOfficial) {
                        Drawable newUerDrawable = isNewUser ? context.getResources().getDrawable(R.drawable.ic_new_user) : null;
                        builder.appendImage(newUerDrawable, Utils.dip2px(MessageView.this.context, 15.0F), levelIconSize);

                        if (userTagUrlList != null && userTagUrlList.size() > 0) {
                            for (String tag : userTagUrlList) {
                                builder.appendClickable(tag, levelIconSize);
                            }
                        }
                    }

                    // Empty wealth or charm URLs are skipped by appendClickableWithSize, so users
                    // without a level show no icon.
                    builder.appendClickableWithSize(wenthLargeUrl, levelIconWidth, levelIconSize);
                    builder.appendClickableWithSize(charmLargeUrl, levelIconWidth, levelIconSize);

                    // An empty nick falls back to the self label. Otherwise the name comes from
                    // getRemarkName, which can return a remark cut to 6 characters.
                    builder.appendWithSpans(TextUtils.isEmpty(nick) ? "我：" : getRemarkName(msg.getFromAccount(), NickFormatUtils.format(nick)) + "：", new ForegroundColorSpan(Color.WHITE));
                    // Content whose target uid is the current user gets the highlight color;
                    // everything else is white.
                    if (uid == AuthModel.get().getCurrentUid()) {
                        builder.appendWithSpans(chatContent, new ForegroundColorSpan(0xFFFFA900));
                    } else {
                        builder.appendWithSpans(chatContent, new ForegroundColorSpan(Color.WHITE));
                    }


                } else if (second == 28) {
                    builder.appendWithSpans(attachment.getNick(), new ForegroundColorSpan(0xFFF7D85B));
                    builder.appendWithSpans(" 收藏了房间", new ForegroundColorSpan(0xFFFFA900));
                }
                textView.setText(builder.getText2());
                textView.setVisibility(VISIBLE);
            } catch (Exception e) {

            }
        }

        /**
         * Draws a normal chat message as avatar, nick line and bubble content. Decorations come
         * from the extension stored under the sender's account. For the current user's own
         * messages, when that lookup returns null, it uses the remote extension and then the local
         * one. Nick and avatar prefer the SDK sender fields, then sourceUser, then roomNickName
         * and roomAvatar.
         */
        private void bindText(ChatRoomMessage message, MessageViewHolder holder) {
            LogUtils.warn("kai", "setMsgText," + "pos=" + holder.getAdapterPosition() + ","
                    + "文本=" + message.getContent());
            // Empty content returns before any visibility change, so the row stays hidden from the
            // reset in bindMessage.
            if (TextUtils.isEmpty(message.getContent()))
                return;
            holder.avatar.setVisibility(View.VISIBLE);
            holder.nickText.setVisibility(View.VISIBLE);
            holder.msgContainer.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.VISIBLE);
            holder.sysTipsText.setVisibility(GONE);
            // Face views left from an earlier face bind are removed, because rows are recycled
            // across message types.
            holder.faceContainer.setVisibility(View.GONE);
            holder.faceContainer.removeAllViews();
            try {
                String account = NobleUtil.getAccount(message);
                Map<String, Object> extension = NobleUtil.getExtension(message, account);
                if (extension == null) {
                    // The fallback only applies to the sender's own messages; other senders with
                    // no extension get no decorations.
                    if (message.getFromAccount().equals("" + AuthModel.get().getCurrentUid())) {
                        extension = message.getRemoteExtension();
                        if (extension == null) {
                            extension = message.getLocalExtension();
                        }
                    }
                }

                ChatRoomMessageExtension extension1 = message.getChatRoomMessageExtension();
                String nick = "", avatar = "";
                if (extension != null) {
                    String charmLargeUrl = (String) extension.get("charmLarge");
                    String wealthLarge = MessageView.this.getWealthLargeUrl(extension);
                    // roomMemberType is cast straight to int. 1 and 2 select the two role labels;
                    // any other or missing value hides the tag.
                    int memberType = extension.get("roomMemberType") == null ? 0 : (int) extension.get("roomMemberType");
                    if (extension1 != null)
                        nick = extension1.getSenderNick();
                    Map sourceUser = (Map) extension.get("sourceUser");
                    if (sourceUser != null && TextUtils.isEmpty(nick))
                        nick = (String) sourceUser.get("nick");
                    if (TextUtils.isEmpty(nick))
                        nick = (String) extension.get("roomNickName");
                    avatar = (String) extension.get("roomAvatar");

                    // Bubble, title and default-user badge first, then the nameplate, which reads
                    // the message's remote extension before this map.
                    applyUserInfo(holder, extension);
                    bindNameplate(holder, extension, message.getRemoteExtension(), account);
                    // Each icon is both shown and hidden explicitly, so a recycled row never keeps
                    // another user's icon.
                    if (!StringUtils.isEmpty(wealthLarge)) {
                        holder.wealthIcon.setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadImage(context, wealthLarge, holder.wealthIcon);
                    } else {
                        holder.wealthIcon.setVisibility(GONE);
                    }

                    if (!StringUtils.isEmpty(charmLargeUrl)) {
                        holder.charmIcon.setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadImage(context, charmLargeUrl, holder.charmIcon);
                    } else {
                        holder.charmIcon.setVisibility(GONE);
                    }
                    if (memberType == 1) {
                        holder.avatarTag.setVisibility(View.VISIBLE);
                        holder.avatarTag.setText("房主");
                    } else if (memberType == 2) {
                        holder.avatarTag.setVisibility(View.VISIBLE);
                        holder.avatarTag.setText("管理员");
                    } else {
                        holder.avatarTag.setVisibility(GONE);
                    }
                }
                // If the extension was null, the SDK sender nick and avatar are the only sources
                // left.
                if (TextUtils.isEmpty(nick)) {
                    if (extension1 != null)
                        nick = extension1.getSenderNick();
                }

                if (TextUtils.isEmpty(avatar)) {
                    if (extension1 != null)
                        avatar = extension1.getSenderAvatar();
                }

                // Empty or null avatars are passed on to loadAvatar as they are.
                ImageLoadUtils.loadAvatar(context, avatar, holder.avatar);

                String uLevelUrl = NobleUtil.getLevel("guest_URL", message);
                String namePlateUrl = NobleUtil.getLevel("name_plate_pic", message);
                boolean isOfficial = NobleUtil.getIsOfficial(UserInfo.IS_OFFICIAL, message);
                boolean isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);
                List<String> userTagUrlList = NobleUtil.getUserTagList(message);
                SpannableBuilder nickBuilder = new SpannableBuilder(holder.nickText);
                if (!TextUtils.isEmpty(uLevelUrl)) {
                    nickBuilder.appendClickableWithSize(uLevelUrl, levelIconSize, levelIconSize);
                }
                if (!TextUtils.isEmpty(namePlateUrl)) {
                    // The nameplate picture in the nick line is 60 by 20 dp, wider than the level
                    // badge.
                    nickBuilder.appendClickableWithSize(namePlateUrl, dpToPx(60), dpToPx(20));
                }

                // Official users get neither the new-user badge nor tags, the same rule as the
                // code 27 tip.
                if (!isOfficial) {
                    Drawable newUserDrawable = isNewUser ? context.getResources().getDrawable(R.drawable.ic_new_user) : null;
                    nickBuilder.appendImage(newUserDrawable, newUserIconSize, newUserIconSize);

                    if (userTagUrlList != null && userTagUrlList.size() > 0) {
                        for (String tag : userTagUrlList) {
                            nickBuilder.appendClickable(tag, levelIconSize);
                        }
                    }
                }
                // The nick line ends with the remark or nick text. An empty nick shows the self
                // label.
                nickBuilder.append(TextUtils.isEmpty(nick) ? "我" : getRemarkName(account, nick));
                holder.nickText.setText(nickBuilder.getText2());
                SpannableBuilder builder = new SpannableBuilder(holder.contentText);
                builder.appendWithSpans(message.getContent(), new ForegroundColorSpan(Color.WHITE));

                holder.contentText.setText(builder.getText2());

            } catch (Exception e) {
                // A failure hides the whole message container instead of showing a half-built row.
                Log.e("kai", "公屏文本消息报错了：" + e.getMessage());
                holder.msgContainer.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }

        /**
         * Formats the nick, asks NimSystemUtils for a remark for the uid (the formatted nick is
         * passed along too), and cuts the result to 6 characters plus "..." when it is longer.
         * Example: a 10-character remark comes back as its first 6 characters followed by "...".
         * The cut applies to the returned remark, not to the input nick.
         */
        public String getRemarkName(String uid, String name) {
            name = NickFormatUtils.format(name);
            String remark = NimSystemUtils.getInstance().fetchRemarkByUid(uid, name);
            return !TextUtils.isEmpty(remark) && remark.length() > 6 ? remark.substring(0, 6) + "..." : remark;
        }



        /**
         * Reads bubble_url_android, userTitle and defUser from the extension. Each field both
         * shows and hides its view, so recycled rows do not keep another user's decoration. The
         * default-user icon shows only when defUser equals 2.
         */
        private void applyUserInfo(MessageViewHolder holder, Map<String, Object> extension) {
            String bubbleUrl = (String) extension.get("bubble_url_android");

            bindBubble(holder, bubbleUrl);

            String userTitle = (String) extension.get("userTitle");
            if (!TextUtils.isEmpty(userTitle)) {
                holder.userTitleContainer.setVisibility(View.VISIBLE);
                holder.userTitleText.setText(userTitle);
            } else {
                holder.userTitleContainer.setVisibility(View.GONE);
            }

            // A defUser stored as any type other than Integer throws ClassCastException here.
            Integer defUser = (Integer) extension.get("defUser");
            if (defUser != null && defUser == 2) {
                holder.defUserIcon.setVisibility(View.VISIBLE);
            } else {
                holder.defUserIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Takes the nameplate text and picture from the message's remote extension: top level
         * first, then under the account key if the text is missing there. The passed extension map
         * is read only when the message has no remote extension at all. Empty text hides the
         * nameplate.
         */
        private void bindNameplate(MessageViewHolder holder, Map<String, Object> nobleUtil, Map<String, Object> remoteExtension, String account) {
            String nameplateTextDesc;
            String nameplatePic;
            if (remoteExtension != null) {
                nameplateTextDesc = (String) remoteExtension.get("nameplateTextDesc");
                nameplatePic = (String) remoteExtension.get("nameplatePic");
                if (TextUtils.isEmpty(nameplateTextDesc)) {
                    if (remoteExtension.get(account) != null) {
                        Map<String, Object> subExtension = (Map<String, Object>) remoteExtension.get(account);
                        if (subExtension != null) {
                            nameplateTextDesc = (String) subExtension.get("nameplateTextDesc");
                            nameplatePic = (String) subExtension.get("nameplatePic");
                        }
                    }
                }
            } else {
                nameplateTextDesc = (String) nobleUtil.get("nameplateTextDesc");
                nameplatePic = (String) nobleUtil.get("nameplatePic");
            }
            if (!TextUtils.isEmpty(nameplateTextDesc)) {
                holder.nameplateContainer.setVisibility(View.VISIBLE);
                holder.nameplateNick.setText(nameplateTextDesc);
                // The image loads asynchronously. When it is ready, the container's width is set
                // to keep the bitmap's aspect ratio at the container's fixed height. Example: a
                // 300 by 100 bitmap in a container 60 px high gets a width of 300 * 60 / 100 = 180
                // px.
                com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(MessageView.this.context, nameplatePic, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.nameplateContainer.getLayoutParams();
                        // Integer math: multiply first, then divide, so the result is truncated
                        // only once.
                        layoutParams.width = resource.getWidth() * layoutParams.height / resource.getHeight();
                        holder.nameplateContainer.setLayoutParams(layoutParams);
                        holder.nameplateIcon.setImageBitmap(resource);
                    }
                });
            } else {
                holder.nameplateContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Draws a face message in the chat layout: a header built like bindText's, then one group
         * per face receive info, each holding one 30 dp image per result index. Receive infos
         * without results, or whose face id is missing from DynamicFaceModel, add nothing.
         */
        private void bindFace(MessageViewHolder holder, FaceAttachment faceAttachment, ChatRoomMessage message) {
            holder.avatar.setVisibility(View.VISIBLE);
            holder.nickText.setVisibility(View.VISIBLE);
            holder.wealthIcon.setVisibility(View.VISIBLE);
            holder.charmIcon.setVisibility(View.VISIBLE);
            holder.msgContainer.setVisibility(View.VISIBLE);
            holder.charmIcon.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            holder.sysTipsText.setVisibility(GONE);
            holder.faceContainer.setVisibility(View.VISIBLE);
            holder.faceContainer.removeAllViews();
            String account = NobleUtil.getAccount(message);
            Map<String, Object> extension = NobleUtil.getExtension(message, account);
            String uid = message.getFromAccount();
            // For the current user's own messages the extension is always replaced with the remote
            // or local extension, even when the account lookup found one.
            if (uid.equals("" + AuthModel.get().getCurrentUid())) {
                extension = message.getRemoteExtension();
                if (extension == null) {
                    extension = message.getLocalExtension();
                }
            }
            ChatRoomMessageExtension extension1 = message.getChatRoomMessageExtension();
            String nick = "", avatar;
            if (extension != null) {
                String charmLargeUrl = (String) extension.get("charmLarge");
                String wealthLarge = MessageView.this.getWealthLargeUrl(extension);
                String wealthUrl = (String) extension.get("wealthUrl");
                String charmUrl = (String) extension.get("charmUrl");
                // Level numbers come from the message's level data, but for the sender's own
                // messages they come straight from the extension, with missing values counting as
                // 0. Icons show only above level 1.
                int charmLevel = NumberUtils.parseInt(NobleUtil.getLevel("charmLevelSeq", message));
                int wealthLevel = NumberUtils.parseInt(NobleUtil.getLevel("wealthLevelSeq", message));
                if (message.getFromAccount().equals("" + AuthModel.get().getCurrentUid())) {
                    charmLevel = extension.get("charmLevelSeq") == null ? 0 : (int) extension.get("charmLevelSeq");
                    wealthLevel = extension.get("wealthLevelSeq") == null ? 0 : (int) extension.get("wealthLevelSeq");
                }

                // The role label uses the same 1 and 2 values as bindText, but here also sets the
                // matching background.
                int memberType = NumberUtils.parseInt(NobleUtil.getLevel("roomMemberType", message));
                Map sourceUser = (Map) extension.get("sourceUser");
                if (extension1 != null)
                    nick = extension1.getSenderNick();
                if (sourceUser != null && TextUtils.isEmpty(nick))
                    nick = (String) sourceUser.get("nick");
                if (TextUtils.isEmpty(nick))
                    nick = (String) extension.get("roomNickName");
                avatar = (String) extension.get("roomAvatar");

                applyUserInfo(holder, extension);
                bindNameplate(holder, extension, message.getRemoteExtension(), message.getFromAccount());
                if (wealthLevel > 1) {
                    holder.wealthIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, wealthLarge, holder.wealthIcon);
                } else {
                    holder.wealthIcon.setVisibility(GONE);
                }

                if (charmLevel > 1) {
                    holder.charmIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, charmLargeUrl, holder.charmIcon);
                } else {
                    holder.charmIcon.setVisibility(GONE);
                }
                if (memberType == 1) {
                    holder.avatarTag.setVisibility(View.VISIBLE);
                    holder.avatarTag.setBackgroundResource(R.drawable.im_avatar_tag_bg_roomowner);
                    holder.avatarTag.setText("房主");
                } else if (memberType == 2) {
                    holder.avatarTag.setVisibility(View.VISIBLE);
                    holder.avatarTag.setBackgroundResource(R.drawable.im_avatar_tag_bg);
                    holder.avatarTag.setText("管理员");
                } else {
                    holder.avatarTag.setVisibility(GONE);
                }
            } else {
                avatar = "";
            }
            if (TextUtils.isEmpty(nick)) {
                if (extension1 != null)
                    nick = extension1.getSenderNick();
            }
            // The avatar fallback only triggers on null, so an empty roomAvatar is passed to
            // loadAvatar as it is.
            if (avatar == null) {
                if (extension1 != null)
                    avatar = extension1.getSenderAvatar();
            }

            ImageLoadUtils.loadAvatar(context, avatar, holder.avatar);
            // Nick line is plain text here: no badges, just the remark or formatted nick, or the
            // self label.
            holder.nickText.setText(TextUtils.isEmpty(nick) ? "我" : getRemarkName(account, NickFormatUtils.format(nick)));

            List<FaceReceiveInfo> faceReceiveInfoList = faceAttachment.getFaceReceiveInfos();
            for (int i = 0; i < faceReceiveInfoList.size(); i++) {
                FaceReceiveInfo faceReceiveInfo = faceReceiveInfoList.get(i);
                FaceInfo faceInfo = DynamicFaceModel.get().findFaceInfoById(faceReceiveInfo.getFaceId());
                if (faceReceiveInfo.getResultIndexes().size() > 0 && faceInfo != null) {
                    LinearLayout layout = new LinearLayout(context);
                    // One result lays out horizontally and several vertically. Either way the
                    // group holds a single horizontal wrap layout with all the images.
                    layout.setOrientation(faceReceiveInfo.getResultIndexes().size() == 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    layout.setLayoutParams(params);
                    holder.faceContainer.addView(layout);

                    // A missing nick is filled from the receive info. This happens after the nick
                    // line was already set, so it only changes the local variable.
                    if (StringUtil.isEmpty(nick)) {
                        nick = faceReceiveInfo.getNick();
                    }

                    int singleMargin = Utils.dip2px(context, 5.0F);
                    List<Integer> resultIndexes = faceReceiveInfo.getResultIndexes();
                    LinearLayout wrapLayout;
                    wrapLayout = new LinearLayout(context);
                    wrapLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams warpParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    warpParams.gravity = Gravity.CENTER_VERTICAL;
                    wrapLayout.setLayoutParams(params);
                    for (Integer index : resultIndexes) {
                        ImageView faceImage = new ImageView(context);
                        faceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(UIUtil.dip2px(context, 30.0), UIUtil.dip2px(context, 30.0));
                        imageParam.gravity = Gravity.CENTER_VERTICAL;
                        // Face id 17 with several results uses 22 dp images, cropped, with
                        // margins. Face id 23 aligns its image to the start with vertical margins.
                        // All others keep 30 dp images centred inside.
                        if (faceInfo.getId() == 17 && resultIndexes.size() > 1) {
                            imageParam = new LinearLayout.LayoutParams(UIUtil.dip2px(context, 22.0), UIUtil.dip2px(context, 22.0));
                            imageParam.setMargins(0, singleMargin, singleMargin, singleMargin);
                            faceImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        else if (faceInfo.getId() == 23) {
                            faceImage.setScaleType(ImageView.ScaleType.FIT_START);
                            imageParam.setMargins(0, singleMargin, 0, singleMargin);
                        }

                        faceImage.setLayoutParams(imageParam);
                        // Each result index picks its image path through FaceInfo.getFacePath.
                        ImageLoadUtils.loadImage(context, faceInfo.getFacePath(index.intValue()), faceImage);
                        wrapLayout.addView(faceImage);
                    }

                    layout.addView(wrapLayout);
                }

            }
        }

        /**
         * Draws a slot-machine roll: no avatar, the same decoration logic as bindFace, and a
         * SlotMachineView showing the result inside the face container. Unlike bindFace, it does
         * not hide sysTipsText itself and relies on bindMessage's reset.
         */
        private void bindFaceGameRoll(MessageViewHolder holder, FaceGameRollAttachment gameRollAttachment, ChatRoomMessage message) {
            holder.avatar.setVisibility(View.GONE);
            holder.nickText.setVisibility(View.VISIBLE);
            holder.wealthIcon.setVisibility(View.VISIBLE);
            holder.charmIcon.setVisibility(View.VISIBLE);
            holder.msgContainer.setVisibility(View.VISIBLE);
            holder.charmIcon.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);

            holder.faceContainer.setVisibility(View.VISIBLE);
            holder.faceContainer.removeAllViews();
            String account = NobleUtil.getAccount(message);
            Map<String, Object> extension = NobleUtil.getExtension(message, account);
            String uid = message.getFromAccount();
            if (uid.equals("" + AuthModel.get().getCurrentUid())) {
                extension = message.getRemoteExtension();
                if (extension == null) {
                    extension = message.getLocalExtension();
                }
            }

            ChatRoomMessageExtension extension1 = message.getChatRoomMessageExtension();
            String nick = "", avatar;
            if (extension != null) {
                String charmLargeUrl = (String) extension.get("charmLarge");
                String wealthLarge = MessageView.this.getWealthLargeUrl(extension);
                String wealthUrl = (String) extension.get("wealthUrl");
                String charmUrl = (String) extension.get("charmUrl");
                int charmLevel = NumberUtils.parseInt(NobleUtil.getLevel("charmLevelSeq", message));
                int wealthLevel = NumberUtils.parseInt(NobleUtil.getLevel("wealthLevelSeq", message));
                if (message.getFromAccount().equals("" + AuthModel.get().getCurrentUid())) {
                    charmLevel = extension.get("charmLevelSeq") == null ? 0 : (int) extension.get("charmLevelSeq");
                    wealthLevel = extension.get("wealthLevelSeq") == null ? 0 : (int) extension.get("wealthLevelSeq");
                }
                int memberType = NumberUtils.parseInt(NobleUtil.getLevel("roomMemberType", message));
                if (extension1 != null)
                    nick = extension1.getSenderNick();
                Map sourceUser = (Map) extension.get("sourceUser");
                if (sourceUser != null && TextUtils.isEmpty(nick))
                    nick = (String) sourceUser.get("nick");
                if (TextUtils.isEmpty(nick))
                    nick = (String) extension.get("roomNickName");
                avatar = (String) extension.get("roomAvatar");

                applyUserInfo(holder, extension);
                bindNameplate(holder, extension, message.getRemoteExtension(), message.getFromAccount());
                // Any wealth level above 1 shows the icon; level 1 or less hides it.
                if (wealthLevel >= 3) {
                    holder.wealthIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, wealthLarge, holder.wealthIcon);
                } else if (wealthLevel > 1) {
                    holder.wealthIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, wealthLarge, holder.wealthIcon);
                } else {
                    holder.wealthIcon.setVisibility(GONE);
                }

                if (charmLevel > 1) {
                    holder.charmIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, charmLargeUrl, holder.charmIcon);
                } else {
                    holder.charmIcon.setVisibility(GONE);
                }
                if (memberType == 1) {
                    holder.avatarTag.setVisibility(View.VISIBLE);
                    holder.avatarTag.setBackgroundResource(R.drawable.im_avatar_tag_bg_roomowner);
                    holder.avatarTag.setText("房主");
                } else if (memberType == 2) {
                    holder.avatarTag.setVisibility(View.VISIBLE);
                    holder.avatarTag.setBackgroundResource(R.drawable.im_avatar_tag_bg);
                    holder.avatarTag.setText("管理员");
                } else {
                    holder.avatarTag.setVisibility(GONE);
                }
            } else {
                avatar = "";
            }
            if (TextUtils.isEmpty(nick) && extension1 != null) {
                extension1.getSenderNick();
            }
            if (avatar == null) {
                if (extension1 != null)
                    avatar = extension1.getSenderAvatar();
            }

            ImageLoadUtils.loadAvatar(context, avatar, holder.avatar);

            // The nick line uses the attachment's own uid and nick through getRemarkName, not the
            // sender fields resolved above. An empty attachment nick is passed as an empty string.
            holder.nickText.setText(getRemarkName("" + gameRollAttachment.getUid(),
                    !TextUtils.isEmpty(gameRollAttachment.getNick()) ? gameRollAttachment.getNick() : ""));
            // A new SlotMachineView is built on every bind; the removeAllViews above drops the
            // previous one.
            SlotMachineView imageView = new SlotMachineView(context);
            imageView.showResult(gameRollAttachment.getResult());
            holder.faceContainer.addView(imageView);
        }

        /**
         * Only member-in notifications produce text; other notification types return with the row
         * hidden. Wealth and charm icons are added first for levels of 1 or more. The source field
         * then picks one of two layouts: values 1 to 9 describe how the user entered, and any
         * other value shows a clickable nick, an optional car and a welcome button.
         */
        private void bindEnterRoom(ChatRoomMessage message, TextView textView, int position) {
            ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) message.getAttachment();
            String nick = "";
            // Only the first target nick is used; with no targets the nick stays empty, and
            // appendWithSpans drops it.
            if (notificationAttachment.getTargetNicks() != null && notificationAttachment.getTargetNicks().size() > 0)
                nick = NickFormatUtils.format(notificationAttachment.getTargetNicks().get(0));
            if (notificationAttachment.getType() != NotificationType.ChatRoomMemberIn)
                return;
            String carUrl = NobleUtil.getCarName("carName", message);
            boolean isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);
            NobleUtil.getBoolean("isRichGroup", message);
            // The clicked flag is read from the message, where the welcome button's tap stores it.
            boolean clicked = NobleUtil.getBoolean("clicked", message);
            String uLevelUrl = NobleUtil.getLevel("guest_URL", message);
            NobleUtil.getLevel("name_plate_pic", message);
            NobleUtil.getLevel("wealthUrl", message);
            NobleUtil.getLevel("charmUrl", message);
            String charmLargeUrl = NobleUtil.getLevel("charmLarge", message);
            String wealthLargeUrl = MessageView.this.getWealthLargeUrl(message);
            NumberUtils.parseInt(NobleUtil.getLevel("fromType", message));
            int enterRoomSource = NumberUtils.parseInt(NobleUtil.getLevel("source", message));
            int levelWealth = NumberUtils.parseInt(NobleUtil.getLevel("wealthLevelSeq", message));
            int levelCharm = NumberUtils.parseInt(NobleUtil.getLevel("charmLevelSeq", message));
            Map<String, Object> extension = NobleUtil.getExtension(message, NobleUtil.getAccount(message));
            // The car name is wrapped in double quotes, and the connecting text before it is added
            // only when a car is present.
            String carName = TextUtils.isEmpty(carUrl) ? "" : "\"" + carUrl + "\"";
            SpannableBuilder builder = new SpannableBuilder(textView);
            // Both icons are 21 by 11 dp here, slightly smaller than the level-icon size used in
            // chat lines.
            if (levelWealth >= 1) {
                builder.appendClickableWithSize(wealthLargeUrl, dpToPx(21), dpToPx(11));
            }
            if (levelCharm >= 1) {
                builder.appendClickableWithSize(charmLargeUrl, dpToPx(21), dpToPx(11));
            }


            // Between 1 and 9, sources 1, 3 and 7 have their own wording, and every other value in
            // that range uses the remaining wording.
            if (enterRoomSource > 0 && enterRoomSource < 10) {
                if (!TextUtils.isEmpty(uLevelUrl)) {
                    builder.appendClickableWithSize(uLevelUrl, levelIconSize, levelIconSize);
                }

                if (isNewUser) {
                    builder.appendImage(context.getResources().getDrawable(R.drawable.ic_new_user), newUserIconSize, newUserIconSize);
                }
                builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B));
                builder.append(TextUtils.isEmpty(carName) ? "" : " 驾着 ");
                builder.appendWithSpans(carName, new ForegroundColorSpan(0xFFFFA900));
                if (enterRoomSource == 1) {
                    builder.appendWithSpans("通过", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("官方推荐", new ForegroundColorSpan(0xFFF36FA7));
                    builder.appendWithSpans("进入房间", new ForegroundColorSpan(Color.WHITE));
                } else if (enterRoomSource == 3) {
                    builder.appendWithSpans("通过", new ForegroundColorSpan(Color.WHITE));
                    builder.appendWithSpans("搜索", new ForegroundColorSpan(0xFFF36FA7));
                    builder.appendWithSpans("进入房间", new ForegroundColorSpan(Color.WHITE));
                } else if (enterRoomSource == 7) {
                    builder.appendWithSpans("用户分享", new ForegroundColorSpan(0xFFF36FA7));
                    builder.appendWithSpans("进入房间", new ForegroundColorSpan(Color.WHITE));

                } else {
                    builder.appendWithSpans("启动跟随", new ForegroundColorSpan(0xFFF36FA7));
                    builder.appendWithSpans("进入房间", new ForegroundColorSpan(Color.WHITE));
                }
            } else {
                Drawable newUerDrawable = isNewUser ? context.getResources().getDrawable(R.drawable.ic_new_user) : null;
                builder.appendImage(newUerDrawable, newUserIconSize, newUserIconSize);
                // The nick link calls onClick with the tip TextView, whose tag holds this message,
                // so the tap opens the entering user's dialog.
                builder.appendWithSpans(nick, new ForegroundColorSpan(0xFFF7D85B), new ClickableLinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MessageAdapter.this.onClick(textView);
                    }
                });
                builder.append(TextUtils.isEmpty(carName) ? "" : " 驾着 ");
                builder.appendWithSpans(carName, new ForegroundColorSpan(0xFFFFA900));
                builder.appendWithSpans(" 进入了房间 ", new ForegroundColorSpan(Color.WHITE));

                // The welcome button appears only when both levels equal 1, the entrant is not the
                // current user, and it has not been clicked yet. Example: a wealth level of 2
                // hides the button even for a new entrant.
                if (levelWealth == 1 && levelCharm == 1 && NumberUtils.parseLong(message.getFromAccount()) != AuthModel.get().getCurrentUid() && !clicked) {
                    String finalNick = nick;
                    Map<String, Object> finalExtension = extension;
                    builder.appendClickableImage(getResDrawable(R.drawable.im_gp_welcome), dpToPx(34), dpToPx(16), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (actionListener != null) {
                                if (finalExtension != null) {
                                    // The flag is written into the extension map and set back as
                                    // the message's remote extension, so the message carries the
                                    // click for later binds.
                                    finalExtension.put("clicked", true);
                                    message.setRemoteExtension(finalExtension);
                                }
                                // The row's current index is looked up at tap time.
                                int current = data.indexOf(message);
                                if (current >= 0)
                                    notifyItemChanged(current);
                                actionListener.onWelcomeClick(finalNick, NumberUtils.parseLong(message.getFromAccount()));
                            }
                        }
                    });
                }

                // Same span-only tap handling as the code 24 room tip: the row listener is removed
                // and the spans take the taps.
                textView.setOnClickListener(null);

            }
            textView.setText(builder.getText2());
            textView.setVisibility(VISIBLE);
            // LinkMovementMethod is set in both layouts, so the ClickableSpans in either one
            // receive taps.
            textView.setMovementMethod(new LinkMovementMethod());
        }

        /**
         * Loads a nine-patch bubble from the URL and applies it on the main thread. An empty URL
         * or a failed load uses the default bubble drawable.
         */
        private void bindBubble(MessageViewHolder holder, String bubbleUrl) {
            Object pendingLoad = holder.chatContent.getTag();
            if (pendingLoad instanceof Disposable)
                ((Disposable) pendingLoad).dispose();
            if (!TextUtils.isEmpty(bubbleUrl)) {
                NinePatchLoader.getInstance().loadNinePatch(MessageView.this.context, bubbleUrl)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<NinePatchDrawable>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                holder.chatContent.setTag(d);
                            }

                            @Override
                            public void onSuccess(NinePatchDrawable resource) {
                                holder.chatContent.setBackground(resource);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the bubble falls back to the same default as the
                                // empty-URL case, so a bad URL still shows a normal chat
                                // background.
                                holder.chatContent.setBackground(getResDrawable(R.drawable.bg_screnn_chat_level_0));
                                LogUtils.info("MessageView", "fetchBitmap: e==" + e);
                            }
                        });
            } else {
                holder.chatContent.setBackground(getResDrawable(R.drawable.bg_screnn_chat_level_0));
            }
        }

        /**
         * Shared click handler for the tip line, the row and the content text, all tagged with
         * their message. It works out which account the tap refers to from the message type and
         * the attachment codes, then posts a ShowUserInfoDialog on RxBus. Some attachments call
         * the action listener and return instead. Tip messages react only for subtype 52414, by
         * posting a TipClickEvent.
         */
        @Override
        public void onClick(View view) {
            ChatRoomMessage message = (ChatRoomMessage) view.getTag();
            targetAccount = null;
            if (message.getMsgType() != MsgTypeEnum.tip) {
                if (message.getMsgType() == MsgTypeEnum.text) {
                    targetAccount = message.getFromAccount();
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    targetAccount = message.getFromAccount();
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                    if (customAttachment.getFirst() == 3) {
                        if (customAttachment instanceof GiftAttachment) {
                            GiftAttachment attachment = (GiftAttachment) customAttachment;
                            // For gifts the dialog opens for the uid in the receive info.
                            targetAccount = attachment.getGiftReceiveInfo().getUid() + "";
                            // The VIP card code returns after the callback, so no user dialog
                            // opens for it.
                            if (customAttachment.getSecond() == 38) {
                                if (actionListener != null)
                                    actionListener.onVipCardClick(attachment.getGiftReceiveInfo().getUserRoomVipCard());
                                return;
                            }
                        } else if (customAttachment instanceof AllGiftAttachment) {
                            AllGiftAttachment attachment = (AllGiftAttachment) customAttachment;
                            targetAccount = attachment.getAllGiftInfo().getSendUid() + "";
                        }
                    } else if (customAttachment.getFirst() == 12) {
                        if (customAttachment instanceof MultiGiftAttachment) {
                            MultiGiftAttachment attachment = (MultiGiftAttachment) customAttachment;
                            targetAccount = attachment.getMultiGiftReceiveInfo().getUid() + "";
                        } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                            MultiLuckyGiftAttachment attachment = (MultiLuckyGiftAttachment) customAttachment;
                            targetAccount = attachment.getMultiLuckyGiftReceiveInfos().get(0).getUid() + "";
                        }
                    } else if (customAttachment.getFirst() == 26) {
                        if (customAttachment instanceof MultiGiftAttachment) {
                            MultiGiftAttachment attachment = (MultiGiftAttachment) customAttachment;
                            targetAccount = attachment.getMultiGiftReceiveInfo().getUid() + "";
                        } else if (customAttachment instanceof RoomBoxPrizeAttachment) {
                            RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) customAttachment;
                            targetAccount = attachment.getUid() + "";
                        }
                    } else if (customAttachment.getFirst() == 2) {
                        // The follow-room card calls the listener, removes itself from the list,
                        // logs a statistics event and returns. Without a listener it falls through
                        // to the tip branch below.
                        if (customAttachment.getSecond() == 25 && actionListener != null) {
                            actionListener.onFollowRoomClick();
                            MessageView.this.removeMessage(message.getUuid());
                            StatisticManager.Instance().onEvent("Btn_Room_ChatRoomFollow", "直播间-公屏中关注房间");
                            return;
                        }
                        RoomTipAttachment attachment = (RoomTipAttachment) customAttachment;
                        targetAccount = attachment.getUid() + "";
                    } else if (customAttachment.getFirst() == 61) {//房间pk
                        // PK results open the result view through the listener and never open a
                        // user dialog.
                        PkAttachment attachment = (PkAttachment) customAttachment;
                        if (actionListener != null)
                            actionListener.onPkResultClick(attachment.roomPkInfo);
                        return;
                    } else if (customAttachment.getFirst() == 62) {//新房间pk
                        PkV3Attachment attachment = (PkV3Attachment) customAttachment;
                        if (actionListener != null)
                            actionListener.onPkV3ResultClick(attachment.pkDataBean);
                        return;
                    } else {
                        // Families not listed here use the sender's account.
                        targetAccount = message.getFromAccount();
                    }
                }
                // No dialog opens for an empty account or one that parses to 0.
                if (TextUtils.isEmpty(targetAccount) || NumberUtils.parseLong(targetAccount) == 0L) {
                    return;
                }
                ShowUserInfoDialog showUserInfoDialog = new ShowUserInfoDialog(targetAccount, -2);
                RxBus.get().post(showUserInfoDialog);
            } else if (message.getSubtype() == 52414) {
                // The only reaction for tip messages: a click event for subtype 52414.
                RxBus.get().post(new TipClickEvent(1));
            }
        }

        @Override
        public boolean onLongClick(View view) {
            ChatRoomMessage msg = (ChatRoomMessage) view.getTag();
            ChatRoomMessageExtension extension = msg.getChatRoomMessageExtension();
            Map<String, Object> notice = msg.getRemoteExtension();
            String nick;
            if (notice == null) {
                nick = null;
            } else {
                nick = (String) notice.get("roomNickName");
            }
            if (nick == null && extension != null) {
                nick = extension.getSenderNick();
            }

            if (msg.getMsgType() != MsgTypeEnum.tip) {
                if (msg.getMsgType() == MsgTypeEnum.text) {
                    targetAccount = msg.getFromAccount();
                    MessageView.this.mentionUser(targetAccount, nick);
                } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment customAttachment = (CustomAttachment) msg.getAttachment();
                    // Only the code 27 chat-style tip supports mentions among custom messages; it
                    // mentions the uid stored in the attachment.
                    if (customAttachment.getFirst() == 2 && customAttachment.getSecond() == 27) {
                        RoomTipAttachment roomTipAttachment = (RoomTipAttachment) customAttachment;
                        targetAccount = String.valueOf(roomTipAttachment.getUid());
                        MessageView.this.mentionUser(targetAccount, nick);
                    }
                }
            }
            return true;
        }
    }

    private void mentionUser(String account, String nick) {
        if (!TextUtils.isEmpty(account) && NumberUtils.parseLong(account) != 0L) {
            if (nick != null && !TextUtils.isEmpty(nick)) {
                String atAccount = "@" + nick + "  ";
                RxBus.get().post(new RoomAitEvent(account, atAccount));
            } else {
                // Asks with both the current uid and the target uid; a null result does nothing.
                AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(), NumberUtils.parseLong(account))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((roomMicInfo -> {
                            if (roomMicInfo != null) {
                                String roomNick = roomMicInfo.getNick();
                                if (roomNick != null && !TextUtils.isEmpty(roomNick)) {
                                    String atAccount = "@" + roomNick + "  ";
                                    RxBus.get().post(new RoomAitEvent(account, atAccount));
                                } else {
                                    ToastUtils.showToast(context, "网络不佳，请稍后再@Ta");
                                }
                            }

                        }), throwable -> ToastUtils.showToast(context, "网络不佳，请稍后再@Ta"));
            }
        }
    }

    /**
     * LinearLayoutManager that catches IndexOutOfBoundsException during layout and any exception
     * during vertical scrolling, printing the stack trace instead of crashing.
     */
    public class MXLinearLayoutManager extends LinearLayoutManager {

        public MXLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // A failed layout pass is skipped; the next layout request tries again.
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            int scrollRange = 0;
            try {
                // When scrolling throws, 0 is returned, so the RecyclerView treats the step as not
                // having moved.
                scrollRange = super.scrollVerticallyBy(dy, recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return scrollRange;
        }
    }

    /**
     * Sets the MessageActionListener. Passing null turns off every action that goes through the
     * listener.
     */
    public void setOnClick(MessageActionListener messageActionListener) {
        this.actionListener = messageActionListener;
    }

    public void setGiftDialogBtnClickListener(GiftDialog.GiftActionListener listener) {
    }
}
