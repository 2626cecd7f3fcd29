/*
 * Runs a voice chat room screen. It reads the room uid and entry options from the launching
 * Intent, then either reuses the room AvRoomDataManager already holds or asks AvRoomPresenter to
 * load and enter it, and finally puts a RoomMainFragment into the main container. The presenter
 * reports back through the RoomActionView callbacks such as showRoomCard, hideLoading and
 * showError. Chat room events from IMNetEaseManager and the EventBus subscribers drive the
 * entrance effect, kick-outs, background changes and toasts. The enterReady flag, set from several
 * places, decides whether the back key works. All the static start helpers lead into startRoom,
 * which writes the Intent extras that onCreate and onNewIntent read back.
 */
package com.dratavan.cutesound.avroom.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.fragment.ActionDialogFragment;
import com.dratavan.cutesound.avroom.fragment.RoomMainFragment;
import com.dratavan.cutesound.avroom.fragment.RoomPasswordDialogFragment;
import com.dratavan.cutesound.avroom.presenter.AvRoomPresenter;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.MoveViewLayoutBinding;
import com.dratavan.cutesound.event.RoomBlockEvent;
import com.dratavan.cutesound.roomcallback.RoomActionView;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.dratavan.cutesound.service.OpenBoxService;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.UpdateFunEvent;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音房间
 */
@BindPresenter(AvRoomPresenter.class)
public class AVRoomActivity extends BaseMvpActivity<RoomActionView, AvRoomPresenter> implements View.OnClickListener, RoomActionView {
    /**
     * Read from the "fromType" extra. A value of 2 makes back navigation post UpdateFunEvent, and
     * startRoom always writes 0 when the current user owns the room.
     */
    private int fromType = 0;
    /**
     * Set from the "is_show_gift" extra in both onCreate and onNewIntent.
     */
    public boolean showGiftOnEnter = false;
    /**
     * Holds the RoomMainFragment instance. It is null until loadRoomFragment runs and is cleared
     * again when onNewIntent switches rooms, so every use checks it for null first.
     */
    private ActionDialogFragment giftFragment;
    private RoomPasswordDialogFragment pwdDialog;
    /**
     * Null until showHomeEnterView first inflates the view stub. While it is null the three view
     * fields below are also null, and updateUserCard does nothing.
     */
    private RelativeLayout avatarLayout;
    private ImageView avatarBgView;
    private ImageView avatarView;
    private TextView nickView;
    private Disposable disposable;
    private RoomInfo roomInfo;
    /**
     * Is 0 when the launching Intent carries no "ROOM_UID" extra.
     */
    private long roomUid;
    /**
     * True between onResume and onPause. The value is passed into the password dialog when that
     * dialog is built.
     */
    private boolean resumed;
    /**
     * Entry source from the Intent. Most start helpers pass 10.
     */
    private int source;
    private RedPacketDetail redPacketDetail;
    private SVGAParser svgaParser;
    private MoveViewLayoutBinding binding;

    /**
     * The back key is ignored until this is true. It becomes true when the entrance SVGA finishes,
     * 4000 ms after create when there is no avatar, on room event 1, or at once when the same room
     * is entered again.
     */
    private boolean enterReady;

    /**
     * Runs on room event 1. It refreshes roomInfo from the data manager, fades the frame layout in
     * from 0.1 to full alpha over 800 ms, allows back navigation and closes any loading or
     * password dialog.
     */
    private void showRoomEntrance() {
        roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.textView.setVisibility(View.GONE);

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.frameLayout, "alpha", 0.1f, 1.0f);
        animator.setDuration(800);
        animator.start();
        enterReady = true;
        dismissDialogs();
    }

    private void showGiftExpiredToast() {
        toast("该礼物已过期");
    }

    /**
     * Shows the room owner's card with home-page and back buttons when roomInfo is known. It
     * releases the room data every time, even when roomInfo is null. It is reached from
     * onActionDone and from a kick-out for an invalid room.
     */
    private void showHomeEnterView() {
        if (roomInfo != null) {
            // A ViewStub can be inflated only once, so the inflated layout and its child views are
            // kept for later calls.
            if (avatarLayout == null) {
                ViewStub viewStub = binding.viewStub.getViewStub();
                avatarLayout = (RelativeLayout) viewStub.inflate();

                avatarView = (ImageView) avatarLayout.findViewById(R.id.avatar);
                avatarBgView = (ImageView) avatarLayout.findViewById(R.id.avatar_bg);
                nickView = (TextView) avatarLayout.findViewById(R.id.nick);
            }
            avatarLayout.setVisibility(View.VISIBLE);
            avatarLayout.findViewById(R.id.home_page_btn).setOnClickListener(this);
            avatarLayout.findViewById(R.id.back_btn).setOnClickListener(this);

            // Uses the cached user info, which may be null; updateUserCard then shows the default
            // head. onRequestUserInfo fills in the card later.
            updateUserCard(UserModel.get().getCacheUserInfoByUid(roomInfo.getUid()));
        }
        AvRoomDataManager.get().release();
    }

    public void openChargePage() {
        ChargeActivity.start(this);
    }

    public void showRechargeDialog() {
        getDialogManager().showOkCancelDialog("余额不足，是否充值", true, new DialogManager.OkDialogListener() {
            @Override
            public void onOk() {
                ChargeActivity.start(AVRoomActivity.this);
            }
        });
    }

    /**
     * Asks the presenter to exit the room before the activity finishes.
     */
    public void leaveRoom() {
        getMvpPresenter().exitRoom();
        finish();
    }

    private void enterRoom() {
        getMvpPresenter().loadRoomInfo(String.valueOf(roomUid));
    }

    /**
     * isOwnerEnter is true on the same-room path in onCreate and false when called from
     * hideLoading. checkRoomValid may call finish without returning early, so the null check below
     * is still needed.
     */
    private void loadRoomFragment(boolean isOwnerEnter) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        checkRoomValid(roomInfo);
        if (roomInfo != null) {
            loadRoomBackground(roomInfo);
            // A new RoomMainFragment is built from the current uid, entry flag, source and red
            // packet detail, and given to the transaction for main_container.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            giftFragment = RoomMainFragment.newInstance(roomUid, isOwnerEnter, source ,redPacketDetail);
            if (giftFragment != null) {
                fragmentTransaction.replace(R.id.main_container, giftFragment);
                fragmentTransaction.commitNowAllowingStateLoss();
            }

            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                binding.textView.setVisibility(View.GONE);
            }

            // Requests action dialogs with argument 2. The presenter answers through
            // showActionList, which shows them only while the fragment is visible.
            getMvpPresenter().loadActionDialogs(2);
        }
    }

    /**
     * The last picture or effect URL applied, shared by both background kinds. A repeat call with
     * the same URL skips reloading.
     */
    private String currentEffectUrl;

    /**
     * A blank effect gives a static picture; otherwise the effect URL is loaded as an SVGA
     * animation. For example, with effect "" and pic "a.png", the first call loads a.png and a
     * second call with the same pic does nothing.
     */
    private void loadRoomBackground(RoomInfo roomInfo) {
        if (roomInfo == null || roomInfo.getBackground() == null) {
            binding.svgaImageViewSecond.setVisibility(View.GONE);
            return;
        }

        if (StringUtils.isBlank(roomInfo.getBackground().getEffect())) {
            binding.svgaImageViewSecond.setVisibility(View.VISIBLE);
            binding.svgaImageViewSecond.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (!roomInfo.getBackground().getPic().equals(currentEffectUrl)) {
                currentEffectUrl = roomInfo.getBackground().getPic();
                ImageLoadUtils.loadRoomBgBackground(this, currentEffectUrl, binding.svgaImageViewSecond);
            }
        } else {
            binding.svgaImageViewSecond.clearAnimation();
            //加载SVG类型
            binding.svgaImageViewSecond.setVisibility(View.VISIBLE);
            if (!roomInfo.getBackground().getEffect().equals(currentEffectUrl)) {
                currentEffectUrl = roomInfo.getBackground().getEffect();
                try {
                    // The callback holds the binding only weakly, so a pending load does not keep
                    // this screen's views reachable. A malformed URL is only logged, and because
                    // currentEffectUrl is already updated, the same URL is not tried again.
                    svgaParser.b(new URL(currentEffectUrl), new BackgroundSvgaCallback(binding));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Confirm hides the keyboard and asks the presenter to enter the room with the current
     * fromType and source. Cancel closes both the dialog and the activity.
     */
    private void showPasswordDialog(final RoomInfo info) {
        pwdDialog = RoomPasswordDialogFragment.newInstance(getString(R.string.input_pwd),
                getString(R.string.ok), getString(R.string.cancel),
                info.getUid(), resumed);
        pwdDialog.show(getSupportFragmentManager(), "pwdDialog");
        pwdDialog.setListener(new RoomPasswordDialogFragment.PasswordDialogListener() {
            @Override
            public void onConfirm(View v) {
                hideKeyboard(v);
                getMvpPresenter().enterRoom(info, fromType, source);
            }

            @Override
            public void onCancel() {
                pwdDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Any exception from the input method service is swallowed, so a failure to hide the keyboard
     * never reaches the caller.
     */
    public static void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    private void dismissDialogs() {
        getDialogManager().dismissDialog();
        if (pwdDialog != null)
            pwdDialog.dismiss();
    }

    /**
     * After an action completes, open dialogs are closed and the owner card is shown, which also
     * releases the room data.
     */
    @Override
    public void onActionDone() {
        dismissDialogs();
        showHomeEnterView();
    }

    /**
     * Forwards errno as a position to the fragment. Calls that arrive before the fragment exists
     * are dropped.
     */
    @Override
    public void showStatus(int errno) {
        if (giftFragment != null)
            giftFragment.setPosition(errno);
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    public ImageView getCoverView() {
        return binding.moveView;
    }

    @Override
    public void showTitle(String message) {

    }

    /**
     * Treated as a failed entry: the room data is released, a "cannot enter this room" toast is
     * shown, and the activity finishes.
     */
    @Override
    public void showLoading() {
        dismissDialogs();
        AvRoomDataManager.get().release();
        toast("无法进入该房间");
        finish();
    }

    /**
     * Back presses are swallowed until enterReady is set. For fromType 2 the event is posted
     * before the normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (!enterReady) {
            return;
        }

        if (fromType == 2) {
            RxBus.get().post(new UpdateFunEvent());
        }
        super.onBackPressed();
    }

    /**
     * Home page opens the owner's profile and closes the room; it does nothing while roomInfo is
     * null. Back only closes the room.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.home_page_btn:
                if (roomInfo != null) {
                    UserProfileLauncher.start(this, roomInfo.getUid());
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getWindowBackgroundRes() {
        return R.color.black;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Cleared on every launch, and cleared again in onNewIntent when the room changes.
        AvRoomDataManager.get().mIsNeedOpenMic = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room);
        roomUid = getIntent().getLongExtra("ROOM_UID", 0L);
        fromType = getIntent().getIntExtra("fromType", 0);
        source = getIntent().getIntExtra("source", 0);
        showGiftOnEnter = getIntent().getBooleanExtra("is_show_gift", false);
        redPacketDetail = (RedPacketDetail) getIntent().getSerializableExtra("red_detail");
        setSwipeBackEnable(false);

        // Paired with the false set in onDestroy.
        RtcEngineManager.get().setOpenAVRoomActivity(true);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            binding.textView.setVisibility(View.VISIBLE);
        }

        // Must be created before loadRoomFragment further down, because loadRoomBackground uses it
        // for effect backgrounds.
        svgaParser = new SVGAParser(this);

        GiftModel.get().getGiftInfosByType();

        // The subscription is tied to the activity lifecycle, so handleRoomEvent stops receiving
        // events once the screen goes away.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .subscribe(roomEvent -> handleRoomEvent(roomEvent));

        // With an avatar, the entrance SVGA plays once, then the overlay is hidden and back is
        // allowed. If parsing fails it is only logged, and back stays blocked until room event 1
        // arrives.
        String avatarUrl = getIntent().getStringExtra("user_avatar");
        if (!TextUtils.isEmpty(avatarUrl)) {
            binding.textView.setVisibility(View.GONE);
            ImageLoadUtils.loadCircleImage(context, avatarUrl, binding.imageView,R.drawable.default_user_head,200);
            svgaParser.b("SVGA/home_enter_room.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    binding.svgaImageViewFirst.setImageDrawable(new SVGADrawable(videoItem));
                    binding.svgaImageViewFirst.setLoops(1); // 循环次数
                    binding.svgaImageViewFirst.d();
                    binding.svgaImageViewFirst.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onFinished() {
                            // 播放完成
                            enterReady = true;
                            binding.constraintLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRepeat() {

                        }
                    });
                }

                @Override
                public void onError() {
                    Log.e("GoldBox1Activity", "报错了～～～～");
                }
            });
        } else {
            binding.constraintLayout.setVisibility(View.GONE);
            // Without an avatar, the overlay is hidden at once and back is allowed after 4000 ms.
            binding.textView.postDelayed(() -> enterReady = true,4000);
        }


        // A first entry or a different room is loaded through the presenter. Otherwise the room is
        // already held, so the fragment is shown directly as an owner entry.
        if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomUid)) {
            binding.frameLayout.setVisibility(View.GONE);
            StatUtil.onEvent("room_into", "语音房_进入房间次数");
            enterRoom();
        } else {
            enterReady = true;
            loadRoomFragment(true);
            StatisticManager.Instance().onEvent("Page_Room", "直播间-房间");
        }
    }

    /**
     * Static nested class with a weak reference, so a finished load after the activity is gone
     * returns without touching any views.
     */
    static class BackgroundSvgaCallback implements SVGAParser.ParseCompletion {

        WeakReference<MoveViewLayoutBinding>  bindingRef;

        public BackgroundSvgaCallback(MoveViewLayoutBinding binding) {
            this.bindingRef = new WeakReference<>(binding);
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            MoveViewLayoutBinding binding = bindingRef.get();
            if (binding == null) {
                return;
            }
            binding.svgaImageViewSecond.setVisibility(View.VISIBLE);
            SVGADrawable drawable = new SVGADrawable(videoItem);
            binding.svgaImageViewSecond.setImageDrawable(drawable);
            binding.svgaImageViewSecond.d();
        }

        @Override
        public void onError() {

        }
    }

    /**
     * Undoes what onCreate set up. The password dialog is dismissed only when it is still added to
     * a fragment manager.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        RtcEngineManager.get().setOpenAVRoomActivity(false);
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (pwdDialog != null && pwdDialog.isAdded()) {
            pwdDialog.dismiss();
            pwdDialog = null;
        }
        GiftValueMrg.get().clearObsever();
        super.onDestroy();
    }

    /**
     * EventBus handler on the main thread. It shows the same toast as room event 36.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPastDue() {
        toast("该礼物已过期");
    }

    /**
     * The back key posts UpdateFunEvent for fromType 2 here only while enterReady is false and
     * onBackPressed swallows the press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromType == 2 && !enterReady) {
                RxBus.get().post(new UpdateFunEvent());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On logout the room data is released and the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        AvRoomDataManager.get().release();
        finish();
    }

    /**
     * The same non-zero uid only reloads the room info. Any other uid, including 0 from a missing
     * extra, drops the current fragment and switches rooms. For example, while in room 100, an
     * Intent for 100 calls enterRoom, and an Intent for 200 sets roomUid to 200 and loads again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        long roomUid = intent.getLongExtra("ROOM_UID", 0L);
        fromType = intent.getIntExtra("fromType", 0);
        source = intent.getIntExtra("source", 0);
        showGiftOnEnter = intent.getBooleanExtra("is_show_gift", false);
        redPacketDetail = (RedPacketDetail) intent.getSerializableExtra("red_detail");
        if (roomUid != 0L && roomUid == this.roomUid) {
            enterRoom();
            return;
        }

        /**
         * uid不相同进入别的房间
         */
        AvRoomDataManager.get().mIsNeedOpenMic = false;
        this.roomUid = roomUid;
        // The old fragment is given to a transaction and the reference is cleared, so callbacks
        // arriving before the new fragment exists are ignored.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (giftFragment != null) {
            fragmentTransaction.remove(giftFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();

        giftFragment = null;
        if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(this.roomUid)) {
            binding.frameLayout.setVisibility(View.GONE);

            enterRoom();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Loads the fragment as a non-owner entry, requests the normal member list, then fetches the
     * current user's role in the room.
     */
    @Override
    @SuppressLint("CheckResult")
    public void hideLoading() {
        loadRoomFragment(false);
        getMvpPresenter().loadNormalChatMembers();

        long uid = AuthModel.get().getCurrentUid();
        // Uses the current uid as both arguments. A non-null result's role is copied into the data
        // manager's owner member record.
        AvRoomModel.get().getRoomUserInfo(uid, uid).subscribe(info -> {
            if (info != null)
                AvRoomDataManager.get().mOwnerMember.setRoomMemberType(info.getRole());
        });

    }

    /**
     * 用户余额不足
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveNeedRecharge() {
        // Same prompt as showRechargeDialog, but the button handling comes from
        // AvRoomDialogListener.
        getDialogManager().showOkCancelDialog("余额不足，是否充值", true, new AvRoomDialogListener(this));
    }

    /**
     * 用户信息返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(UserInfo userInfo) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            // 是否加载房间背景
            loadRoomBackground(roomInfo);
        }
        updateUserCard(userInfo);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // With true, requestMicPermission only asks for the record-audio permission and runs an
        // empty callback.
        resumed = true;
        requestMicPermission(true);
    }

    /**
     * 操作太频繁.请30s后再试(限制操作)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMyRoomRoleFail() {
        toast("操作太频繁，请30秒后再试");
    }

    /**
     * Casts the attachment to RoomBlockAttachment and posts a sticky RoomBlockEvent with data 0
     * carrying its block info. It then opens MainActivity and closes the room.
     */
    @Override
    protected void roomBlock(ChatRoomMessage message) {
        super.roomBlock(message);
        RoomBlockAttachment attachment = (RoomBlockAttachment) message.getAttachment();

        RoomBlockEvent event = new RoomBlockEvent();
        event.setData(0);
        event.setRoomBlock(attachment.getResRoomBlock());
        event.postSticky();
        MainActivity.start(this);
        finish();
    }

    /**
     * Same as startWithSource with fromType 0, which means source 10.
     */
    public static void start2(Context context, long roomUid) {
        startWithSource(context, roomUid, 0);
    }

    public static void start(Context context, long roomUid) {
        start2(context, roomUid);
    }

    public static void startWithGift(Context context, long roomUid, final boolean isGift) {
        startRoom(context, roomUid, 0, 10, null, isGift, null);
    }


    public static void startWithRedPacket(Context context, long roomUid, RedPacketDetail detail) {
        startRoom(context, roomUid, 0, 10, detail, false, null);
    }

    public static void startWithSource(Context context, long roomUid, int fromType) {
        startWithSources(context, roomUid, fromType, 10);
    }

    public static void startWithSources(Context context, long roomUid, int fromType, int source) {
        startRoom(context, roomUid, fromType, source, null, false, null);
    }

    @Override
    public void showActionList(List<ActionDialogInfo> list) {
        if (giftFragment != null && giftFragment.isVisible()) {
            giftFragment.showActions(list);
        }
    }

    public static void startWithAvatar(Context context, long roomUid, int fromType, int source, String avatar) {
        startRoom(context, roomUid, fromType, source, null, false, avatar);
    }

    /**
     * The uid is compared as a string with the public chat hall uid, and a match opens that hall
     * instead. FLAG_ACTIVITY_NEW_TASK lets callers use a non-activity Context.
     */
    public static void startRoom(Context context, long roomUid, int fromType, int source,
                                 RedPacketDetail detail, final boolean isGift, String avatar) {

        if ((roomUid + "").equals(PublicChatHallDataManager.get().getPublicChatHallUid())){
            Log.d("alex","是公聊大厅的UID,这里强制拦截去公聊大厅="+roomUid);
            PublicChatHallHomeActivity.start(context);
            return;
        }
        Intent intent = new Intent(context, AVRoomActivity.class);
        intent.putExtra("ROOM_UID", roomUid);
        if (AuthModel.get().getCurrentUid() == roomUid) {
            intent.putExtra("fromType", 0);
        } else {
            intent.putExtra("fromType", fromType);
        }
        intent.putExtra("source", source);
        intent.putExtra("is_show_gift", isGift);
        intent.putExtra("red_detail", detail);
        intent.putExtra("user_avatar",avatar);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A kicked user gets a toast and the screen closes. The password dialog appears only on a
     * fresh entry into a room with a non-empty password that the current user does not own; every
     * other case enters at once.
     */
    @Override
    public void showRoomCard(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        checkRoomValid(roomInfo);
        if (roomInfo == null || !roomInfo.isValid()) {
            return;
        }
        if (roomInfo.isKickedRoom()) {
            ToastUtils.showToast(context, "暂时无法进入该房间");
            finish();
        } else {
            if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomInfo.getUid())
                    && !TextUtils.isEmpty(roomInfo.getRoomPwd())
                    && roomInfo.getUid() != AuthModel.get().getCurrentUid()) {
                // Prevents the dialog from being shown on an activity that is already finishing.
                if (isFinishing()) return;
                showPasswordDialog(roomInfo);
            } else {
                getMvpPresenter().enterRoom(roomInfo, fromType, source);
            }
        }
    }

    /**
     * Stops OpenBoxService if it is running, and closes this screen when the reported room is the
     * one it shows.
     */
    @Override
    public void showRoomInfo(RoomInfo roomInfo) {
        if (OpenBoxService.isRunning) {
            OpenBoxService.stop(this);
        }

        if (roomInfo != null) {
            if (roomInfo.getUid() == roomUid) {
                finish();
            }
        }
    }

    /**
     * Does nothing until the owner card views exist. A null user gets the default head, and the
     * nickname stays unchanged.
     */
    private void updateUserCard(UserInfo userInfo) {
        if (avatarBgView == null || avatarView == null || nickView == null) {
            return;
        }
        if (userInfo != null) {
            ImageLoadUtils.loadImageWithBlurTransformation(this, userInfo.getAvatar(), avatarBgView);
            ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), avatarView);
            nickView.setText(userInfo.getNick());
        } else {
            avatarView.setImageResource(R.drawable.default_user_head);
        }
    }

    /**
     * Closes dialogs, releases the room data, shows the message and closes the screen.
     */
    @Override
    public void showError(int errno, String message) {
        dismissDialogs();
        AvRoomDataManager.get().release();
        toast(message);
        finish();
    }

    /**
     * Closes the dialog, shows the message and finishes, but does not release the room data.
     */
    @Override
    public void showToast(String msg) {
        getDialogManager().dismissDialog();
        toast(msg);
        finish();
    }

    /**
     * Does not return early after finish, so callers must still check roomInfo for null.
     */
    private void checkRoomValid(RoomInfo roomInfo) {
        if (roomInfo == null || !roomInfo.isValid()) {
            toast("房间已关闭或网络异常");
            AvRoomDataManager.get().release();
            finish();
        }
    }

    /**
     * Null events and event 0 are ignored, as are codes with no case. Code 9 acts only when the
     * event's account parses to the current uid. Code 10 reloads the background, and codes 11 and
     * 12 show their tip text only when it is non-empty.
     */
    private void handleRoomEvent(RoomEvent roomEvent) {
        if (roomEvent == null) return;
        if (roomEvent.getEvent() == RoomEvent.NONE) return;
        switch (roomEvent.getEvent()) {
            case RoomEvent.ENTER_ROOM:
                //进入房间
                showRoomEntrance();
                break;
            case RoomEvent.KICK_OUT_ROOM:
                //踢出房间
                handleKickOut(roomEvent.getReason());
                break;
            case RoomEvent.UP_MIC:
                if (AuthModel.get().getCurrentUid() == NumberUtils.parseLong(roomEvent.getAccount()))
                    requestMicPermission(false);
                break;
            case RoomEvent.ROOM_INFO_UPDATE:
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    loadRoomBackground(AvRoomDataManager.get().mCurrentRoomInfo);
                }
                break;
            case RoomEvent.ROOM_MANAGER_ADD:
            case RoomEvent.ROOM_MANAGER_REMOVE:
                if (!TextUtils.isEmpty(roomEvent.getShowToastTips()))
                    toast(roomEvent.getShowToastTips());
                break;
            case RoomEvent.RECHARGE:
                showRechargeDialog();
                break;
            case RoomEvent.GIFT_OUT_OF_DATE:
                showGiftExpiredToast();
                break;
            case RoomEvent.RTC_ENGINE_NETWORK_CLOSE:
                toast("当前网络异常，与服务器断开连接，请检查网络");
                break;
            case RoomEvent.RTC_ENGINE_NETWORK_BAD:
                toast("当前网络不稳定，请检查网络");
                break;
            default:
                break;
        }
    }

    /**
     * With true, the method only asks for the permission. With false, it acts only while the owner
     * is on the mic, and once permission is granted it sets role 1 unless the engine is muted.
     */
    public void requestMicPermission(final boolean checkIsOwnerMic) {
        if (checkIsOwnerMic) {
            checkPermission(() -> {
            }, R.string.ask_again, micPermissions);
        } else {
            if (AvRoomDataManager.get().isOwnerOnMic()) {
                checkPermission(() -> {
                    if (!RtcEngineManager.get().isMute)
                        RtcEngineManager.get().setRole(1);
                }, R.string.ask_again, micPermissions);
            }
        }
    }

    /**
     * Set when the activity is constructed, so it exists before onResume first uses it.
     */
    private final String[] micPermissions = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Dismisses dialogs first. Blacklisting shows a toast and closes the screen. An invalid room
     * shows the owner card and keeps the screen open. A manager kick shows the extension's
     * non-empty "kickOutTime" text, or a default message, then closes. Any other reason just
     * closes.
     */
    private void handleKickOut(ChatRoomKickOutEvent netEaseReason) {
        if (netEaseReason == null) {
            return;
        }
        ChatRoomKickOutEvent.ChatRoomKickOutReason reason = netEaseReason.getReason();
        getDialogManager().dismissDialog();
        if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED) {
            toast(getString(R.string.add_black_list));
            finish();
        } else if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
            showHomeEnterView();
        } else if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
            if (netEaseReason.getExtension() != null) {
                if (!TextUtils.isEmpty((String) netEaseReason.getExtension().get("kickOutTime"))) {
                    toast((String) netEaseReason.getExtension().get("kickOutTime"));
                } else {
                    toast(getString(R.string.kick_member_by_manager));
                }
            } else {
                toast(getString(R.string.kick_member_by_manager));
            }
            finish();
        } else {
            finish();
        }
    }
}
