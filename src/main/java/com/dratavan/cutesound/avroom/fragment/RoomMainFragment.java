/*
 * Drives the overlay layer of a live audio room: it binds the room header, answers header and
 * share clicks, and turns incoming room, gift and RxBus events into queued visual effects. These
 * effects are mount (car) SVGA animations, level-up dialogs, prize notices, left and right
 * banners, cross-room big-gift banners, combo-gift countdowns and PK start animations. Each effect
 * kind keeps its own queue and busy flags, so one item plays at a time and a finish callback or
 * timer pulls the next. onFindViews must run before initiate, because the subscriptions set up
 * there use binding, carSvgaView and svgaParser. onDestroy disposes the combo, banner and prize
 * timers.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.vallatec.live.room.pk.inroom.InroomJoinData;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.activity.RoomManagerActivity;
import com.dratavan.cutesound.avroom.widget.GiftV2View;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.avroom.widget.ShareHomeDialog;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.MarqueeView;
import com.dratavan.cutesound.databinding.RoomGiftBinding2;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.h0.LeaveRoomDialog;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.cutesound.utils.SoundPlayer;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftComboInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.CardExchangeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkBannerAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftAllNotificaiton;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.room.bean.CarEnterInfo;
import com.dratavan.xchat_android_core.room.bean.GiftNotifyLevel;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_core.room.bean.PrizeBean;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.GiftComboList;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.DisplayUtils;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;

import app.common.base.event.ShowRoomNoticeEvent;
import app.media.SvgaCallback;
import app.media.SvgaLoader;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RoomMainFragment extends ActionDialogFragment implements View.OnClickListener, ShareDialog.OnShareDialogItemClick {
    /**
     * Argument keys shared by newInstance and onInitArguments; the stored key strings do not match
     * the constant names, so both sides must always go through these constants.
     */
    private static final String EXTRA_IS_STRANGE_ROOM = "is_room_min";
    private static final String EXTRA_ROOM_UID = "ROOM_UID";
    private static final String EXTRA_ROOM_SOURCE = "source";
    private static final String EXTRA_RED_DETAIL = "red_detail";

    /**
     * Read from the arguments; passed to the child fragment and, when true, makes initiate and
     * onNewIntent restore the favorite badge from cached room info.
     */
    private boolean roomMinimized;
    /**
     * Child fragment created in initiate; it receives online counts from setPosition, action
     * dialogs, new intents and the activity results this fragment does not consume itself.
     */
    private HomePartyRoomFragment moreFragment;

    /**
     * Gift and magic animation view; events arriving while the fragment is not resumed are dropped
     * before reaching it, except multi-gift.
     */
    private GiftV2View giftView;

    /**
     * Handle of the single-shot combo countdown; disposing it and assigning a new one restarts the
     * countdown.
     */
    private Disposable comboTimer;
    private Disposable prizeTimer;

    /**
     * Replaced wholesale by each GiftComboList event; only element 0 drives the combo button, the
     * countdown and the send call.
     */
    private ArrayList<GiftComboInfo> comboList;
    private RoomTitleDialogFragment titleDialog;

    RoomGiftBinding2 binding;

    /**
     * Gifts added per combo tap; comboCount is the running total, raised by comboNumber on each
     * tap and reset to comboNumber when the countdown ends.
     */
    private int comboNumber = 1;
    private int comboCount = 1;
    //横幅
    private boolean skipNextRemoval;
    /**
     * Banner timer and its list: each tick removes the banner shown on the previous tick and shows
     * the next head, so the list head is always the banner on screen.
     */
    private Disposable attachmentTimer;
    private List<CustomAttachment> pendingAttachments;

    /**
     * Room-entry source passed to userRoomIn; onInitArguments falls back to 10 when the argument
     * is missing.
     */
    private int source;

    /**
     * Posts the banner fade, the banner cleanup and the 5-second big-gift rotation; all of them
     * touch binding, so they rely on the view still existing when they run.
     */
    private Handler handler = new Handler();

    // 上坐骑的效果
    private SVGAImageView carSvgaView;
    /**
     * Mount effect URLs waiting to play, created lazily by handleCarEnter and filled only while
     * gift effects are enabled; the car view's finish callback polls the next one.
     */
    private Queue<String> carQueue;
    /**
     * Level-up pushes from events 82 and 84, drained one dialog at a time by showNextLevelUp while
     * the large level view is allowed.
     */
    private Queue<LevelUpAttachment> levelUpQueue;
    /**
     * Prize beans waiting for the float layout; enqueuePrize appends whole message lists and
     * showNextPrize takes from index 0.
     */
    private ArrayList<PrizeBean> prizeQueue = new ArrayList<>();

    /**
     * Car-enter records waiting for the "car_show" key; event 1 adds the user's own entry and
     * event 33 adds up to 8 records from others, and playPendingCars flushes and clears them.
     */
    LinkedList<CarEnterInfo> carEnterQueue;
    /**
     * True from the moment a mount SVGA load starts until it fails or finishes, so handleCarEnter
     * does not start a second one over it.
     */
    private boolean carPlaying;
    /**
     * Created in onFindViews and shared by every SVGA load in this class.
     */
    private SVGAParser svgaParser;


    //送礼信息队列
    private LinkedList<RoomGiftAllNotificaiton> giftQueue;

    /**
     * Visibility gates set by RxBus keys: carShowing decides whether the car view may stay visible
     * after a finish, and levelBigShowing must be true before any level-up dialog is shown.
     */
    private boolean carShowing;
    private boolean levelUpShowing;
    private boolean levelBigShowing;
    private RedPacketDetail redPacketDetail;

    /**
     * Created once by playCarSvga and reused for every mount load; it holds the fragment through a
     * weak reference.
     */
    private WeakRoomCallback svgaCallback;

    /**
     * Room owner profile taken from the user cache in updateRoomView; null until the cache holds
     * that uid.
     */
    private UserInfo ownerInfo;

    // 房间公屏关闭或没有礼物特效时，发送一条提示信息
    private void sendRoomStatusTip() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage("房间公屏已关闭");
            message.setContent("房间公屏已关闭");
            IMNetEaseManager.get().addCloseScreenMessages(message);
        } else if (AvRoomDataManager.get().mCurrentRoomInfo != null && !AvRoomDataManager.get().mCurrentRoomInfo.isHasAnimationEffect()) {
            ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage("礼物特效");
            message.setContent("礼物特效");
            IMNetEaseManager.get().addCloseScreenMessages(message);
        }
    }

    /**
     * Reads the member seated at mic position -1. If someone is there, it requests the first page
     * of 10 guardian medal ranks for that account and the current uid, and stores the result in
     * RadioRoomModel. Otherwise it clears the stored rank so a previous owner's ranks are not
     * kept. On errors the stored value is left unchanged.
     */
    private void loadGuardianRank() {
        RoomQueueInfo microInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);

        //房主id存在的时，加载守护列表信息
        if (microInfo != null && microInfo.mChatRoomMember != null) {
            RadioRoomModel.get().getGuardianMedalRankList(String.valueOf(microInfo.mChatRoomMember.getAccount()), String.valueOf(AuthModel.get().getCurrentUid()), 1, 10)
                    .subscribe(new SingleObserver<GuardianMedalRank>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(GuardianMedalRank data) {
                            RadioRoomModel.get().setGuardianMedalRank(data);
                            data.getRanks();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            RadioRoomModel.get().setGuardianMedalRank(null);
        }
    }

    float[] randomRange = new float[2];

    /**
     * Parses the "min~max" string from cached init info into randomRange and returns that same
     * array. Missing init info, an empty string or a split that does not give exactly two parts
     * leaves the previous values, which are {0, 0} at first. For example "1.2~1.5" gives [1.2,
     * 1.5]. A non-numeric part makes Float.valueOf throw NumberFormatException.
     */
    private float[] loadRandomRange() {
        if (InitialModel.get().getCacheInitInfo() == null) {
            return randomRange;
        }
        String roomRandomRange = InitialModel.get().getCacheInitInfo().getRoomRandomRange();
        if (!TextUtils.isEmpty(roomRandomRange)) {
            String[] split = roomRandomRange.split("~");
            if (split.length == 2) {
                randomRange[0] = Float.valueOf(split[0]);
                randomRange[1] = Float.valueOf(split[1]);
            }
        }
        return randomRange;
    }

    // PK中播放pk_voice音频
    // pk_voice/pk_voice_start_man1~17.mp3
    // pk_voice/pk_voice_start_women1~29.mp3
    private void playPkVoiceStart() {
        // Picks a number from 1 to 100: above 50 selects the 17 male clips, otherwise the 29
        // female clips, then picks a clip index from 1 to that count. For example 73 gives "man"
        // with an index from 1 to 17, such as pk_voice/pk_voice_start_man5.mp3.
        int random = new Random().nextInt(100) + 1;
        String sex = "women";
        if (random > 50) {
            sex = "man";
        }
        int num = random > 50 ? 17 : 29;
        int index = new Random().nextInt(num) + 1;
        String fileName = "pk_voice/pk_voice_start_" + sex + index + ".mp3";
        SoundPlayer.getInstance().play(fileName);
    }

    /**
     * Loads the bundled rich-group SVGA and plays it once on effectSvga, clearing the frame when
     * it stops. A parse error is ignored, and an OutOfMemoryError only clears the view's
     * animation.
     */
    private void playRichGroupSvga() {
        try {
            svgaParser.b("SVGA/richGroup.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity entity) {
                    binding.effectSvga.setImageDrawable(new SVGADrawable(entity));
                    binding.effectSvga.setClearsAfterStop(true);
                    binding.effectSvga.setLoops(1);
                    binding.effectSvga.d();
                }
            });
        } catch (OutOfMemoryError e) {
            binding.effectSvga.clearAnimation();
        }
    }

    private void showNextPrize() {
        // The inner if/else is the body of the outer if, so nothing happens while a notice view is
        // still attached. Once the layout is empty, it shows the next queued prize or hides the
        // float layout when the queue is empty.
        if (binding.floatLayout.getChildCount() == 0)
            if (prizeQueue.size() > 0) {
                showPrizeNotice(prizeQueue.remove(0));
            } else {
                binding.floatLayout.setVisibility(View.GONE);
            }
    }

    /**
     * 设置房主信息
     */
    private void updateOwnerView() {
        // Fills the header from the current room. The ID line and the pretty-number avatar badge
        // need ownerInfo; when it is null this only requests the owner's info without waiting, so
        // the line fills on a later updateRoomView once the cache holds the owner.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (ownerInfo != null) {
            binding.nameText.setText("ID:" + ownerInfo.getErbanNo());
            binding.avatarImage.setVisibility(ownerInfo.isHasPrettyErbanNo() ? View.VISIBLE : View.GONE);
        } else {
            UserModel.get().requestUserInfo(roomInfo.getUid());
        }
        binding.setRoomInfo(roomInfo);
        binding.setEnabled(AvRoomDataManager.get().mIsNeedGiftEffect);
        int onlineNum = roomInfo.onlineNum;
    }

    private void playPendingCars() {
        // Replays each pending enter record through handleCarEnter and then clears the list.
        // Records from event 1 carry an account and sendMsg true, so they take the user-lookup
        // path; records from event 33 carry only an effect URL.
        if (CollectionUtils.isEmpty(carEnterQueue)) {
            return;
        }
        for (CarEnterInfo info : carEnterQueue) {
            handleCarEnter(info.getAccount(), info.getEffect(), info.isSendMsg());
        }
        carEnterQueue.clear();
    }

    // 开启combo计时器
    private void startComboTimer() {
        // Disposing the old timer first keeps only one countdown alive, so each combo tap pushes
        // the end back to 5 seconds after the last tap.
        if (comboTimer != null) {
            comboTimer.dispose();
        }

        binding.topLayout.setVisibility(View.VISIBLE);
        Animation giftComboAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_combo_anim);
        LinearInterpolator lin = new LinearInterpolator();
        giftComboAnimation.setInterpolator(lin);
        binding.levelImage.startAnimation(giftComboAnimation);


        // When the countdown ends, a pending combo gift is sent as a multi-mic or single message,
        // chosen by element 0 of comboList. The counters and list are then reset and the combo bar
        // hidden. Callers only start this with a non-empty comboList.
        comboTimer = Single.timer(5L, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(aLong -> {
                    if (pendingComboGift != null && !CollectionUtils.isEmpty(comboList)) {
                        if (comboList.get(0).isAllMic()) {
                            GiftModel.get().sendMultiComboGiftMessage(pendingComboGift);
                        } else {
                            GiftModel.get().sendComboGiftMessage(pendingComboGift);
                        }
                    }

                    pendingComboGift = null;
                    comboCount = comboNumber;
                    comboList.clear();

                    binding.topLayout.setVisibility(View.GONE);
                });
    }

    /**
     * Shows one level-up dialog when the large level view is allowed, the queue exists and no
     * dialog is up. Success clears the busy flag, posts the hide keys and recurses to chain the
     * next item. onFail does nothing, so levelUpShowing stays true until a "level_big_hide" key
     * resets it.
     */
    private void showNextLevelUp() {
        if (!levelBigShowing)
            return;

        if (levelUpQueue == null)
            return;

        if (levelUpShowing)
            return;

        LevelUpAttachment attach = levelUpQueue.poll();
        if (attach == null)
            return;
        levelUpShowing = true;

        getDialogManager().showLevelUpDialog(attach.getType(), attach.avatar, attach.nick, attach.levelLarge, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                levelUpShowing = false;
                RxBus.get().post("gift_small_hide");
                RxBus.get().post("level_small_hide");
                // 当前播放完成，开始下一个
                showNextLevelUp();
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * Starts an async mount load only when gift effects are on and the URL is non-empty.
     * carPlaying is set before the load, so callers checking it will not start another. A
     * malformed URL or other exception resets carPlaying. An OutOfMemoryError only clears
     * giftSvga's animation and leaves carPlaying set.
     */
    private void playCarSvga(String url) {
        if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        carPlaying = true;
        try {
            if (svgaCallback == null) {
                svgaCallback = new WeakRoomCallback(this);
            }
            try {
                svgaParser.b(new URL(url), svgaCallback);
            } catch (OutOfMemoryError e) {
                binding.giftSvga.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            carPlaying = false;
        }
    }

    /**
     * Parse callback for mount animations. Holding the fragment weakly lets a load that finishes
     * after the fragment is gone end quietly instead of keeping the fragment in memory.
     */
    static class WeakRoomCallback implements SVGAParser.ParseCompletion {

        WeakReference<RoomMainFragment> fragmentRef;

        public WeakRoomCallback(RoomMainFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onError() {
            RoomMainFragment mainFragment = fragmentRef.get();
            if (mainFragment == null) {
                return;
            }
            mainFragment.carPlaying = false;
            mainFragment.binding.giftSvga.setVisibility(View.GONE);
        }

        @Override
        public void onComplete(SVGAVideoEntity entity) {
            RoomMainFragment mainFragment = fragmentRef.get();

            if (mainFragment == null || mainFragment.binding == null) {
                return;
            }

            // binding.giftSvga is room_car_svg, the same view as carSvgaView.
            mainFragment.binding.giftSvga.setVisibility(View.VISIBLE);
            mainFragment.binding.giftSvga.setLoops(1);
            mainFragment.binding.giftSvga.setClearsAfterStop(true);
            mainFragment.binding.giftSvga.setImageDrawable(buildBannerDrawable(entity));
            mainFragment.binding.giftSvga.d();
        }

        /**
         * Replaces the image key "banner" with a bundled blank bitmap. Decode failures are
         * swallowed, so the drawable is still built with the animation's own image.
         */
        private SVGADrawable buildBannerDrawable(SVGAVideoEntity entity) {
            SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
            try {
                dynamicItem.a(BitmapFactory.decodeResource
                        (BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.kongbai), "banner");
            } catch (Exception e) {
            }

            return new SVGADrawable(entity, dynamicItem);
        }
    }

    /**
     * Re-binds the gift-effect switch from the shared room data; callers invoke it after that
     * setting changes.
     */
    public void refreshGiftEffectSwitch() {
        binding.setEnabled(AvRoomDataManager.get().mIsNeedGiftEffect);
    }

    /**
     * Refreshes the header from the current room, and does nothing when there is none. The
     * bracketed tag is set only for a non-empty tag, so an empty tag keeps the old text. ownerInfo
     * is reloaded from the user cache and may become null. The lock icon follows whether a room
     * password is set, and updateOwnerView finishes the header.
     */
    public void updateRoomView() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            binding.setRoomInfo(roomInfo);
            boolean isChanged = AvRoomDataManager.get().haveSelfChange;
            LogUtils.info("HomePartyFragment", ": updateView-----  ");
            if (!TextUtils.isEmpty(roomInfo.getRoomTag())) {
                binding.titleText.setText("【" + roomInfo.getRoomTag() + "】");
            }
            binding.setEnabled(AvRoomDataManager.get().mIsNeedGiftEffect);
            ownerInfo = UserModel.get().getCacheUserInfoByUid(roomInfo.getUid());
            binding.countText.setText(roomInfo.getTitle());

            if (!StringUtil.isEmpty(roomInfo.getRoomPwd())) {
                binding.lockImage.setVisibility(View.VISIBLE);
            } else {
                binding.lockImage.setVisibility(View.GONE);
            }

            updateOwnerView();
        }
    }

    /**
     * Derives a displayed online count: (position + 2) * 10000 scaled by a random factor in
     * randomRange. For example position 0 gives 20000, and a range of 1.2~1.5 gives 24000 to
     * 30000. With the default {0, 0}, randomBetween returns 0, so the child shows "0".
     */
    @Override
    public void setPosition(int position) {
        super.setPosition(position);
        int i = (position + 2) * 10000;
        int randomInt = (int) (i * randomBetween(randomRange[0], randomRange[1]));

        if (moreFragment != null) {
            moreFragment.updateOnlineNum(randomInt + "");
        }
    }

    /**
     * 生成指定范围的随机数 [min, max)
     */
    public static double randomBetween(double min, double max) {
        if (min == max) {
            return min;
        }
        return min + (max - min) * (new Random().nextDouble());
    }

    /**
     * The owner always counts as favorite. The badge is shown only for non-favorites, and the flag
     * is written back to the current room info, which must be non-null here.
     */
    public void updateFavoriteState(boolean result) {
        boolean isFavorite = AvRoomDataManager.get().isRoomOwner() || result;
        AvRoomDataManager.get().mCurrentRoomInfo.setFavorite(isFavorite);
        binding.badgeImage.setVisibility(isFavorite ? View.GONE : View.VISIBLE);
    }

    /**
     * Two paths. With sdk true, uid is parsed as a long and the user's info fetched, bound to the
     * lifecycle. The effect is then the user's wealth-level car, or the car in use when its status
     * is 3. The effect is queued and played, and a car-play room message is sent with the user's
     * uid and nick. With sdk false, a non-empty effect URL is queued directly.
     */
    @SuppressLint("CheckResult")
    private void handleCarEnter(String uid, String effect, boolean sdk) {
        if (sdk) {
            UserModel.get().getUserInfo(Long.valueOf(uid), true)
                    .compose(bindToLifecycle())
                    .subscribe(userInfo -> {
                        if (userInfo != null && userInfo.getUserLevelVo() != null) {
                            String carEffect = userInfo.getUserLevelVo().getWealthVggCar();
                            if (userInfo.getCarInfo() != null && userInfo.getCarInfo().isUsing() && userInfo.getCarInfo().getStatus() == 3) {
                                carEffect = userInfo.getCarInfo().getEffect();
                            }
                            // Effects are queued only while gift effects are enabled, but playback
                            // is still attempted from whatever the queue holds, so an empty queue
                            // passes null and playCarSvga returns.
                            if (AvRoomDataManager.get().mIsNeedGiftEffect) {
                                if (carQueue == null) {
                                    carQueue = new LinkedList<String>();
                                }
                                carQueue.offer(carEffect);
                            }

                            // Playback starts only when carSvgaView.b() is false and no mount load
                            // is in progress; otherwise the item waits for the car view's finish
                            // callback to poll it.
                            if (!carSvgaView.b() && !carPlaying && carQueue != null) {
                                String firstCar = carQueue.poll();
                                playCarSvga(firstCar);
                            }
                            IMNetEaseManager.get()
                                    .sendCarPlayRoomMsgBySdk(carEffect, userInfo.getUid(), userInfo.getNick())
                                    .subscribe();
                        }
                    });
        } else {
            if (TextUtils.isEmpty(effect)) {
                return;
            }

            if (AvRoomDataManager.get().mIsNeedGiftEffect) {
                if (carQueue == null) {
                    carQueue = new LinkedList<String>();
                }
                carQueue.offer(effect);
            }

            if (!carSvgaView.b() && !carPlaying && carQueue != null) {
                String firstCar = carQueue.poll();
                playCarSvga(firstCar);
            }

        }
    }

    /**
     * Calls the room-in endpoint with this fragment's source and copies gender, rank avatars, the
     * wealth rank and krypton rank into shared room data, then refreshes the favorite badge. With
     * enterRoom true, red packets are also shown: type 7 packets are removed in place, the rest
     * open RedPacketDialog, and a red packet detail from the arguments opens AllRedPacketDialog
     * afterwards. Event 24 passes false to refresh data only.
     */
    private void loadRoomIn(boolean enterRoom) {
        AvRoomModel.get().userRoomIn(source).subscribe(roomInInfo -> {
            if (roomInInfo != null) {
                AvRoomDataManager.get().gender = roomInInfo.getGender();
            }
            // 过滤掉类型为7的红包
            if (enterRoom && !CollectionUtils.isEmpty(roomInInfo.getRedPacketList())) {
                for (Iterator<RedPacketInfoV3> it = roomInInfo.getRedPacketList().iterator(); it.hasNext(); ) {
                    RedPacketInfoV3 value = it.next();
                    if (value.getType() == 7) {
                        it.remove();
                    }
                }
                if (!CollectionUtils.isEmpty(roomInInfo.getRedPacketList())) {
                    RedPacketDialog.start(getActivity(), roomInInfo.getRedPacketList());
                }

                if (redPacketDetail != null) {
                    AllRedPacketDialog.startWithDetail(getActivity(), redPacketDetail);
                }
            } else if (enterRoom && redPacketDetail != null) {
                AllRedPacketDialog.startWithDetail(getActivity(), redPacketDetail);
            }
            AvRoomDataManager.get().rankAvatar = roomInInfo.getMiniRank();
            AvRoomDataManager.get().miniWealthRank = roomInInfo.getMiniWealthRank();
            AvRoomDataManager.get().kryptonRankVo = roomInInfo.getKryptonRankVo();
            updateFavoriteState(roomInInfo.isFavor());
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void initiate() {


        // moreFragment is built with roomMinimized and given room_more as its guide view before
        // the child transaction with fm_content.
        if (NewbieGuideSp.isRoom()) {// 新手引导时禁用更多按钮
            View view = mView.findViewById(R.id.room_more);
            view.setEnabled(false);
        }
        moreFragment = HomePartyRoomFragment.newInstance(roomMinimized);
        moreFragment.setGuideView(mView.findViewById(R.id.room_more));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fm_content, moreFragment);
        transaction.commitAllowingStateLoss();
        // Fills randomRange before any setPosition call can use it; updateRoomView then binds
        // whatever room data already exists.
        loadRandomRange();
        updateRoomView();
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            boolean haveSelfChange = AvRoomDataManager.get().haveSelfChange;
        }


        // Room events stay subscribed until the view is destroyed. Each event code selects one
        // action, and unknown codes are ignored.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(roomEvent -> {
                    if (roomEvent == null) {
                        return;
                    }
                    switch (roomEvent.getEvent()) {
                        // Room entered: add the status tip, load room-in data with red packets,
                        // and queue the user's own car-enter record with sendMsg set. Only when it
                        // is the single pending record are gift_show and car_show posted, and the
                        // car_show handler flushes the queue. In a radio channel with someone at
                        // mic position -1, guardian ranks load too.
                        case RoomEvent.ENTER_ROOM:
                            sendRoomStatusTip();
                            loadRoomIn(true);
                            if (carEnterQueue == null) {
                                carEnterQueue = new LinkedList<>();
                            }
                            CarEnterInfo carEnterInfo = new CarEnterInfo();
                            carEnterInfo.setAccount(String.valueOf(AuthModel.get().getCurrentUid()));
                            carEnterInfo.setSendMsg(true);
                            carEnterQueue.offer(carEnterInfo);
                            if (!carEnterQueue.isEmpty() && carEnterQueue.size() == 1) {
                                RxBus.get().post("gift_show");
                                RxBus.get().post("car_show");
                            }
                            //房主id存在的时，加载守护列表信息
                            if (AvRoomDataManager.get().isRadioChannel()
                                    && AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) != null) {
                                loadGuardianRank();
                            }
                            updateRoomView();
                            break;
                        case RoomEvent.ROOM_INFO_UPDATE:
                            updateRoomView();
                            break;
                        // Mic changes at position -1 in a radio channel: code 9 reloads the
                        // guardian ranks and code 6 clears them.
                        case RoomEvent.UP_MIC:
                            if (AvRoomDataManager.get().isRadioChannel() && roomEvent.getMicPosition() == -1) {
                                loadGuardianRank();
                            }
                            break;
                        case RoomEvent.DOWN_MIC:
                            if (AvRoomDataManager.get().isRadioChannel() && roomEvent.getMicPosition() == -1) {
                                RadioRoomModel.get().setGuardianMedalRank(null);
                            }
                            break;
                        case RoomEvent.ROOM_CHAT_RECONNECTION:
                            loadRoomIn(false);
                            break;
                        // Cars pushed by other users are capped at 8 pending records, and further
                        // ones are dropped. Like case 1, the show keys are posted only when the
                        // queue goes from empty to one record.
                        case RoomEvent.CAR_MEMBER_IN:
                            if (roomEvent.mRoomCarMsgAttachment != null) {
                                if (carEnterQueue == null) {
                                    carEnterQueue = new LinkedList<>();
                                }
                                if (carEnterQueue.size() < 8) {
                                    CarEnterInfo carEnter = new CarEnterInfo();
                                    carEnter.setEffect(roomEvent.mRoomCarMsgAttachment.effect);
                                    carEnter.setSendMsg(false);
                                    carEnterQueue.offer(carEnter);
                                    if (!carEnterQueue.isEmpty() && carEnterQueue.size() == 1) {
                                        RxBus.get().post("gift_show");
                                        RxBus.get().post("car_show");
                                    }
                                }
                            }
                            break;
                        case RoomEvent.ON_NOBLE_MEMBER_IN:
                            ChatRoomMessage richGroupMessage = roomEvent.getChatRoomMessage();
                            if (NobleUtil.getBoolean("isRichGroup", richGroupMessage)) {
                                playRichGroupSvga();
                            }
                            break;
                        // Codes 82 and 84 are handled alike. The event code is stored as the
                        // attachment type for the dialog, the item is queued, and a 30-second
                        // timer posts gift_show only if exactly one item is still queued when it
                        // fires.
                        case RoomEvent.CHARM_UPGRADE:
                            //升级的推送
                            LevelUpAttachment attachmentUpLevel = (LevelUpAttachment) roomEvent.getCustomAttachment();
                            attachmentUpLevel.setType(roomEvent.getEvent());

                            if (null == levelUpQueue) {
                                levelUpQueue = new LinkedList<>();
                            }
                            levelUpQueue.offer(attachmentUpLevel);
                            Single.timer(30L, TimeUnit.SECONDS)
                                    .compose(RxHelper.handleSchedulers())
                                    .compose(bindToLifecycle())
                                    .subscribe(aLong -> {
                                        if (!levelUpQueue.isEmpty() && levelUpQueue.size() == 1) {
                                            RxBus.get().post("gift_show");
                                        }
                                    });
                            break;
                        case RoomEvent.WEALTH_UPGRADE:
                            //升级的推送
                            LevelUpAttachment attachment = (LevelUpAttachment) roomEvent.getCustomAttachment();
                            attachment.setType(roomEvent.getEvent());

                            if (null == levelUpQueue) {
                                levelUpQueue = new LinkedList<>();
                            }
                            levelUpQueue.offer(attachment);
                            Single.timer(30L, TimeUnit.SECONDS)
                                    .compose(RxHelper.handleSchedulers())
                                    .compose(bindToLifecycle())
                                    .subscribe(aLong -> {
                                        if (!levelUpQueue.isEmpty() && levelUpQueue.size() == 1) {
                                            RxBus.get().post("gift_show");
                                        }
                                    });
                            break;
                        case 53:
                            enqueuePrize(roomEvent.getChatRoomMessage());
                            break;
                        // Both codes feed the same banner queue; enqueueBanner decides between
                        // box, turntable and PK banners by attachment class.
                        case RoomEvent.BOX_NOTIFY:
                        case RoomEvent.CUSTOM_PK_BANNER:
                            // 新增横幅
                            enqueueBanner(roomEvent.getChatRoomMessage());
                            break;
                        case RoomEvent.RECEIVED_SINGLE_MAGIC:
                            showMagic(roomEvent.getMagicReceivedInfo());
                            break;
                        case RoomEvent.RECEIVED_ALL_MIC_MAGIC:
                            showMultiMagic(roomEvent.getMultiMagicReceivedInfo());
                            break;
                        case 89:
                            showCardExchange(roomEvent.getChatRoomMessage());
                            break;
                        default:
                            break;
                    }
                });
        // String keys from RxBus, delivered on the main thread, toggle the show flags and start
        // level-up, mount and PK start animations.
        RxBus.get().toObservable(String.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // Opening the large level view allows dialogs and drains the queue. Hiding it
                    // clears both flags, so a dialog whose callback never arrived no longer blocks
                    // the next.
                    if ("level_big_show".equals(key)) {
                        levelBigShowing = true;
                        showNextLevelUp();
                    } else if ("level_big_hide".equals(key)) {
                        levelBigShowing = false;
                        levelUpShowing = false;
                    } else if ("car_show".equals(key)) {
                        carShowing = true;
                        carSvgaView.setVisibility(View.VISIBLE);
                        if (carQueue != null && !carQueue.isEmpty()) {
                            playCarSvga(carQueue.poll());
                        }
                        playPendingCars();
                    } else if ("car_hide".equals(key)) {
                        carShowing = false;
                        carPlaying = false;
                        carSvgaView.setVisibility(View.GONE);
                    }
                    // 播放排位赛开始动画
                    else if ("pk_bengin_rank".equals(key)) {
                        playPkVoiceStart();
                        SvgaLoader.getInstance().playWithLoops(binding.floatSvga, "SVGA/pk_v3_begin_rank.svga", 1, null);
                    }
                    // 播放组队赛开始动画
                    else if ("pk_bengin_team".equals(key)) {
                        List<PkDataBean.TeamsBean> pkTeam = InroomJoinData.getInstance().getTeams();
                        List<String> avatarsLeft = new ArrayList<>();
                        List<String> avatarsRight = new ArrayList<>();
                        List<PkV3UserInfo> membersLeft = pkTeam.get(0).getMembers();
                        for (int i = 0; i < membersLeft.size(); i++) {
                            avatarsLeft.add(membersLeft.get(i).getAvatar());
                        }
                        List<PkV3UserInfo> membersRight = pkTeam.get(1).getMembers();
                        for (int i = 0; i < membersRight.size(); i++) {
                            avatarsRight.add(membersRight.get(i).getAvatar());
                        }
                        playPkVoiceStart();
                        SvgaLoader.getInstance().playWithParams(binding.floatSvga, "SVGA/pk_v3_begin_team.svga", 1, null, 1, new Object[]{avatarsLeft, avatarsRight});
                    }
                    // 播放跨房赛开始动画
                    else if ("pk_bengin_span_room".equals(key)) {
                        playPkVoiceStart();
                        List<PkDataBean.TeamsBean> pkSpanInfo = InroomJoinData.getInstance().getTeams();
                        List<String> avatarsLeft = new ArrayList<>();
                        List<String> avatarsRight = new ArrayList<>();
                        avatarsLeft.add(pkSpanInfo.get(0).getMembers().get(0).getAvatar());
                        avatarsRight.add(pkSpanInfo.get(1).getMembers().get(0).getAvatar());
                        SvgaLoader.getInstance().playWithParams(binding.floatSvga, "SVGA/pk_v3_begin_span_room.svga", 1, null, 1, new Object[]{avatarsLeft, avatarsRight});
                    }
                });
        // Each combo list replaces the old one. Its first entry sets the per-tap number and the
        // running count and starts the countdown; an empty list leaves any running countdown
        // untouched.
        RxBus.get().toObservable(GiftComboList.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    comboList = event.getGiftComboList();
                    if (!CollectionUtils.isEmpty(comboList)) {
                        GiftComboInfo comboInfo = comboList.get(0);
                        comboNumber = comboInfo.getNumber();
                        comboCount = comboInfo.getComboCount();
                        startComboTimer();
                    }
                });

        // Gift events: 34 and 35 play single and multi gifts in giftView, and 301 queues a
        // cross-room big-gift banner.
        IMNetEaseManager.get().getSendGiftRoomEventObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(roomEvent -> {
                    if (roomEvent == null) return;
                    Log.d("HomePartyFragment", ": event=" + roomEvent.getEvent());
                    switch (roomEvent.getEvent()) {
                        case RoomEvent.RECEIVE_GIFT:
                            showGiftReceive(roomEvent.getGiftReceiveInfo());
                            break;
                        case RoomEvent.RECEIVE_MULTI_GIFT:
                            showMultiGiftReceive(roomEvent.getMultiGiftReceiveInfo());
                            break;
                        case RoomEvent.BIG_GIFT_RECEIVE:
                            Log.d("HomePartyFragment", "收到全部房间的大礼物");
                            enqueueBigGift(roomEvent.getRoomGiftAllNotification());
                            break;
                        default:
                            break;
                    }
                });

        // A minimized room re-enters without a room-in call, so the favorite badge is restored
        // from cached room info.
        if (roomMinimized) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null) {
                updateFavoriteState(roomInfo.isFavorite());
            }
        }
        // Room notice requests reuse onClick with binding.tagImage, so the action is whichever
        // click case matches that view's id.
        RxBus.get().toObservable(ShowRoomNoticeEvent.class).compose(bindToLifecycle())
                .subscribe(event -> {
                    onClick(binding.tagImage);
                });
    }


    /**
     * Forwards only when moreFragment exists and is attached; otherwise the dialogs are dropped.
     */
    @Override
    public void showActions(List<ActionDialogInfo> list) {
        if (!(moreFragment == null || !moreFragment.isAdded())) {
            moreFragment.showActionDialogs(list);
        }
    }

    /**
     * A result arriving inside the fast-click window is ignored entirely. Request 9999 with data
     * updates the open title dialog's description and introduction. Independently, data with type
     * extra 100 shares the room to the returned target uid; every other result, including 9999, is
     * forwarded to moreFragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null) {
            if (titleDialog != null) {
                titleDialog.updateContent(data.getStringExtra("room_desc"), data.getStringExtra("introduction"));
            }
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("type", 0) == 100) {
            String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
            AvRoomModel.get().shareRoom(targetUid);
        } else {
            moreFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Packs the room id, minimized flag, entry source and optional red packet detail into the
     * fragment arguments.
     */
    public static RoomMainFragment newInstance(long roomId, boolean minimized, int source, RedPacketDetail redPacketDetails) {
        RoomMainFragment fragment = new RoomMainFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ROOM_UID, roomId);
        bundle.putBoolean(EXTRA_IS_STRANGE_ROOM, minimized);
        bundle.putInt(EXTRA_ROOM_SOURCE, source);
        bundle.putSerializable(EXTRA_RED_DETAIL, redPacketDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            bundle.getLong(EXTRA_ROOM_UID, 0L);
            roomMinimized = bundle.getBoolean(EXTRA_IS_STRANGE_ROOM, false);
            source = bundle.getInt(EXTRA_ROOM_SOURCE, 10);
            redPacketDetail = (RedPacketDetail) bundle.getSerializable(EXTRA_RED_DETAIL);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        binding.countText.setText("");
        binding.nameText.setText(getString(R.string.room_id_online_number, 0, 0));
        if (moreFragment != null) {
            moreFragment.onNewIntent(intent);
        }
        if (roomMinimized) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null) {
                updateFavoriteState(roomInfo.isFavorite());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_chatroom_game_main;
    }

    /**
     * Binding must be set before initiate. setClick(this) routes layout clicks to onClick, the
     * shared SVGA parser is created here, and the car view stays hidden until "car_show".
     */
    @Override
    public void onFindViews() {
        giftView = (GiftV2View) mView.findViewById(R.id.gift_view);

        binding = DataBindingUtil.bind(mView);
        binding.setClick(this);

        carSvgaView = (SVGAImageView) mView.findViewById(R.id.room_car_svg);
        svgaParser = new SVGAParser(mContext);
        carSvgaView.setVisibility(View.GONE);
        // 设置回调函数，否则没有任何反应
        carSvgaView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onFinished() {
                // 播放结束
                carPlaying = false;
                if (!carShowing) {
                    carSvgaView.setVisibility(View.GONE);
                    return;
                }

                if (carQueue.isEmpty()) {
                    // 队列已空，则隐藏所有
                    carSvgaView.setVisibility(View.GONE);
                } else {
                    playCarSvga(carQueue.poll());
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }
        });
    }

    /**
     * Header clicks are dispatched by view id; cases that find no current room do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Follow: after starRoom succeeds, the attention and favorite flags are set, the badge
            // hidden, a toast shown and a favorites message sent through IM.
            case R.id.tv_attention:
                StatisticManager.Instance().onEvent("Btn_Room_FollowRoom", "直播间-关注房间");
                AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                        .subscribe(info -> {
                            AvRoomDataManager.get().isAttentionRoom = true;
                            binding.badgeImage.setVisibility(View.GONE);
                            AvRoomDataManager.get().mCurrentRoomInfo.setFavorite(true);
                            toast("关注成功");
                            IMNetEaseManager.get().sendFavorites();
                        });
                break;

            case R.id.room_title:
            case R.id.ll_id:
            case R.id.rl_title:
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    RoomManagerActivity.start(mContext, roomInfo);
                }
                break;
            // Avatar and more open the leave dialog. Its small-window choice finishes the
            // activity, share opens the share sheet with this fragment as item listener, and close
            // calls the activity's leaveRoom, which requires AVRoomActivity as host.
            case R.id.frame_avater:
            case R.id.room_more:
                new LeaveRoomDialog(mContext, new LeaveRoomDialog.LeaveRoomListener() {
                    @Override
                    public void onSmallImageClick() {
                        StatisticManager.Instance().onEvent("Btn_Room_Back", "直播间-返回");
                        getActivity().finish();
                    }

                    @Override
                    public void onShareClick() {
                        StatisticManager.Instance().onEvent("Btn_Room_Share", "直播间-分享");
                        ShareDialog dialog = new ShareDialog(getActivity());
                        dialog.setType(1);
                        dialog.setOnShareDialogItemClick(RoomMainFragment.this);
                        dialog.show();
                    }

                    @Override
                    public void close() {
                        StatisticManager.Instance().onEvent("Btn_Room_Out", "直播间-退出");
                        ((AVRoomActivity) getActivity()).leaveRoom();
                    }
                }).show();
                break;

            // The title dialog is kept in a field so a 9999 activity result can update its text
            // later.
            case R.id.room_notice: //点击房间玩法
                StatisticManager.Instance().onEvent("Btn_Room_Play", "直播间-房间玩法");
                RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
                if (info == null) {
                    return;
                }
                titleDialog = RoomTitleDialogFragment.create(getActivity(),
                        info.getRoomDesc(),
                        info.getIntroduction());
                titleDialog.showAsDropDown(binding.tagImage);
                break;

            case R.id.iv_share: // 分享
                StatisticManager.Instance().onEvent("Btn_Room_Share", "直播间-分享");
                ShareDialog dialog = new ShareDialog(getActivity());
                dialog.setType(1);
                dialog.setOnShareDialogItemClick(this);
                // The share sheet is shown only when the activity window has focus; otherwise the
                // click does nothing.
                if (getActivity().hasWindowFocus()) {
                    dialog.show();
                }
                break;
            // Combo tap. comboCount grows by comboNumber, so number 10 from a count of 10 gives
            // 20. With receivers listed and a gift of type 3, a lucky bag is sent to all of them
            // and the method returns without restarting the countdown. Any other gift restarts the
            // 5-second countdown.
            case R.id.iv_gift_combo:
                if (CollectionUtils.isEmpty(comboList)) {
                    return;
                }
                GiftComboInfo giftComboInfo = comboList.get(0);
                GiftInfo giftInfo = giftComboInfo.getGiftInfo();
                giftComboInfo.getUid();
                int number = giftComboInfo.getNumber();
                giftComboInfo.isKnap();
                List<MicMemberInfo> giftReceiveInfoList = giftComboInfo.getMicMemberInfoList();
                RoomInfo curRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (curRoomInfo == null || giftInfo == null) {
                    return;
                }

                // 迭代送礼礼物的数量
                comboCount += comboNumber;
                if (!CollectionUtils.isEmpty(giftReceiveInfoList)) {
                    List<Long> uids = new ArrayList<>();
                    for (int i = 0; i < giftReceiveInfoList.size(); i++) {
                        uids.add(giftReceiveInfoList.get(i).getUid());
                    }
                    if (giftInfo.getGiftType() == 3) {// 幸运礼物
                        GiftModel.get().sendLuckyBagToWholeMicro(giftInfo.getGiftId(),
                                uids,
                                curRoomInfo.getUid(),
                                number,
                                giftInfo.getGoldPrice(),
                                giftInfo.getCurrency())
                                .subscribe();
                        return;
                    }
                }
                // 重置定时器
                startComboTimer();
                break;
            default:
                break;
        }
    }

    /**
     * Checked by the combo countdown: when non-null at expiry it is sent as the combo message, and
     * it is always reset to null afterwards.
     */
    private GiftReceiveInfo pendingComboGift;

    /**
     * Releases the gift view and disposes the combo, banner and prize timers so their callbacks
     * cannot touch views after destruction.
     */
    @Override
    public void onDestroy() {
        if (giftView != null) {
            giftView.release();
        }

        if (null != comboTimer) {
            comboTimer.dispose();
            comboTimer = null;
        }

        if (null != attachmentTimer) {
            attachmentTimer.dispose();
            attachmentTimer = null;
        }

        if (null != prizeTimer) {
            prizeTimer.dispose();
            prizeTimer = null;
        }

        super.onDestroy();
    }

    /**
     * Magic, single gift and multi-magic animations play only while resumed; events arriving when
     * paused are dropped, not queued.
     */
    private void showMagic(MagicReceivedInfo magicReceivedInfo) {
        if (magicReceivedInfo != null && isResumed()) {
            giftView.playMagic(magicReceivedInfo);
        }
    }

    private void showMultiMagic(MultiMagicReceivedInfo multiMagicReceivedInfo) {
        if (multiMagicReceivedInfo != null && isResumed()) {
            giftView.playMultiMagic(multiMagicReceivedInfo);
        }
    }

    public void showGiftReceive(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo != null && isResumed()) {
            giftView.playGift(giftReceiveInfo);
        }
    }

    /**
     * Unlike the other gift paths, multi-gift plays without checking isResumed.
     */
    public void showMultiGiftReceive(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null) {
            return;
        }
        giftView.playMultiGift(giftReceiveInfo);
    }

    /**
     * Unregisters this fragment from EventBus as the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        Log.d("====lx", "onDestroyView");
    }


    /**
     * Assumes event 89 always carries a CardExchangeAttachment; the cast throws otherwise.
     */
    private void showCardExchange(ChatRoomMessage chatRoomMessage) {
        CardExchangeAttachment attachment = (CardExchangeAttachment) chatRoomMessage.getAttachment();
        showCardExchangeNotify(attachment);
    }

    /**
     * A non-positive stay becomes 15 seconds. After the stay, leftFrame slides left by one screen
     * width over 2 seconds; a stay of 3 starts the slide at 3000 ms.
     */
    private void scheduleBoxSlideOut(long time) {
        if (time <= 0) {
            time = 15;
        }
        binding.leftFrame.postDelayed(() -> {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.leftFrame, "translationX", 0, -UIUtil.getScreenWidth(BasicConfig.INSTANCE.getAppContext()));
            objectAnimator.addListener(new RightPanelHideListener(this));
            objectAnimator.setDuration(2000);
            objectAnimator.start();
        }, time * 1000);
    }

    /**
     * The stay defaults to 15 seconds when non-positive. After it, rightFrame fades over 2000 ms,
     * and 100 ms after the fade ends the frame is emptied and hidden. For 4 seconds that is a fade
     * at 4000 ms and cleanup at 6100 ms.
     */
    private void fadeOutBanner(long time) {
        if (time <= 0) {
            time = 15;
        }
        handler.postDelayed(() -> {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rightFrame, "alpha", 1, 0);
            objectAnimator.addListener(new BottomPanelHideListener(this));
            objectAnimator.setDuration(2000);
            objectAnimator.start();
        }, time * 1000L);

        handler.postDelayed(() -> {
            binding.rightFrame.removeAllViews();
            binding.rightFrame.setVisibility(View.GONE);
        }, time * 1000L + 2100);
    }

    /**
     * Queues banners and starts the banner timer if none is active. A box-prize message uses its
     * level's stay seconds. When the first item of a merged list has push type 1, it is kept
     * whole; otherwise it is split into one attachment per prize, each with the same first, second
     * and level. PK banners are added as they are, with time left at 0.
     */
    private void enqueueBanner(ChatRoomMessage msg) {
        if (pendingAttachments == null) {
            pendingAttachments = new ArrayList<>();
        }
        long time = 0;
        if (msg.getAttachment() instanceof RoomBoxPrizeAttachment) {
            RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) msg.getAttachment();
            GiftNotifyLevel level = attachment.getLevel();
            time = level.getRoomStaySeconds();
            // 这里需要拆分下合并的消息
            if (attachment.msgList.size() > 1) {
                if (attachment.getMsgList().get(0).getFullBannerPushMsgType() == 1) {
                    pendingAttachments.add(attachment);
                } else {
                    for (PrizeBean bean : attachment.msgList) {
                        ArrayList<PrizeBean> list = new ArrayList<>();
                        RoomBoxPrizeAttachment curAttachment = new RoomBoxPrizeAttachment(attachment.getFirst(), attachment.getSecond());
                        list.add(bean);
                        curAttachment.setMsgList(list);
                        curAttachment.setLevel(level);
                        pendingAttachments.add(curAttachment);
                    }
                }
            } else {
                pendingAttachments.add(attachment);
            }
        } else if (msg.getAttachment() instanceof PkBannerAttachment) {
            PkBannerAttachment attachment = (PkBannerAttachment) msg.getAttachment();
            pendingAttachments.add(attachment);
        }
        // A new timer is made only when none is running, so the time + 5 seconds value comes from
        // the attachment that started it and later banners reuse it. Each tick removes the
        // previous head, except on the first tick, and then shows the new head when any remain:
        // box notify for push type 1, otherwise a turntable notify with a 4-second stay, or a PK
        // banner.
        if (attachmentTimer == null || attachmentTimer.isDisposed()) {
            skipNextRemoval = true;
            attachmentTimer = io.reactivex.Observable.interval(0L, time + 5L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(tick -> {
                        if (pendingAttachments.size() > 0 && !skipNextRemoval) {
                            pendingAttachments.remove(0);
                        }
                        skipNextRemoval = false;
                    })
                    .takeWhile(tick -> pendingAttachments.size() > 0)
                    .subscribe(tick -> {
                        if (pendingAttachments.get(0) instanceof RoomBoxPrizeAttachment) {
                            RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) pendingAttachments.get(0);
                            if (attachment.getMsgList().get(0).getFullBannerPushMsgType() == 1) {
                                showBoxNotify(attachment);
                            } else {
                                showTurntableNotify(attachment, 4);
                            }
                        } else if (pendingAttachments.get(0) instanceof PkBannerAttachment) {
                            showPkBanner(pendingAttachments.get(0));
                        }
                    });
        }
    }

    // 展示PK动态横幅
    private void showPkBanner(CustomAttachment customAttachment) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        View pkBannerView = LayoutInflater.from(mContext).inflate(R.layout.layout_pk_banner_notify, null);
        MarqueeView tvPkBannerInfo = (MarqueeView) pkBannerView.findViewById(R.id.tv_pk_banner_info);
        tvPkBannerInfo.setVisibility(View.GONE);
        SVGAImageView svgaPkBannerBg = (SVGAImageView) pkBannerView.findViewById(R.id.svga_pk_banner_bg);

        int mSvgaIndex = 901;
        String mLoserNick = "";
        String mWinnerNick = "";
        String mWinnerAvatar = "";
        String mLoserAvatar = "";

        if (customAttachment != null) {
            PkBannerAttachment pkInfoBean = (PkBannerAttachment) customAttachment;
            mSvgaIndex = pkInfoBean.getSecond();
            List<PkInfoBean.TeamsBean> pkTeams = pkInfoBean.roomPkInfo.getTeams();
            for (PkInfoBean.TeamsBean info : pkTeams) {
                // A winner flag of 1 marks the winning team and 0 or below the losing team. Below
                // 908 only the first member's nick is used; from 908 all nicks are joined with
                // commas. The avatar is always the first member's.
                if (info.getIsWinner() == 1) {

                    if (pkInfoBean.getSecond() < 908) {
                        if (info.getMembers().size() > 0) {
                            mWinnerNick = info.getMembers().get(0).getNick();
                            mWinnerAvatar = info.getMembers().get(0).getAvatar();
                        }
                    } else {
                        if (info.getMembers().size() > 0) {
                            for (PkUserInfo pkInfo : info.getMembers()) {
                                if (mWinnerNick.length() > 0) {
                                    mWinnerNick += ",";
                                }
                                mWinnerNick += pkInfo.getNick();
                            }
                            mWinnerAvatar = info.getMembers().get(0).getAvatar();
                        }
                    }
                } else if (info.getIsWinner() <= 0) {

                    if (pkInfoBean.getSecond() < 908) {
                        if (info.getMembers().size() > 0) {
                            mLoserNick = info.getMembers().get(0).getNick();
                            mLoserAvatar = info.getMembers().get(0).getAvatar();
                        }
                    } else {
                        if (info.getMembers().size() > 0) {
                            for (PkUserInfo pkInfo : info.getMembers()) {
                                if (mLoserNick.length() > 0) {
                                    mLoserNick += ",";
                                }
                                mLoserNick += pkInfo.getNick();
                            }
                            mLoserAvatar = info.getMembers().get(0).getAvatar();
                        }
                    }
                }
            }
        }
        // 修改pk_banner的样式
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvPkBannerInfo.getLayoutParams();
        MessageView.SpannableBuilder builder;

        // Below 905 gets the cross-room text with default margins; 905 to 907 shifts the text 100
        // dp from the start; 908 and up uses 30 dp. Each message is appended twice with trailing
        // spaces.
        if (mSvgaIndex < 905) {
            builder = new MessageView.SpannableBuilder(null);
            builder.appendWithSpans("" + mWinnerNick, new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("打败", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("" + mLoserNick, new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("获得", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("跨房PK", new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("胜利", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("       ", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("" + mWinnerNick, new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("打败", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("" + mLoserNick, new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("获得", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("跨房PK", new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("胜利", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("       ", new ForegroundColorSpan(0xFFFFFFFF));
        } else if (mSvgaIndex < 908) {
            int margin = DisplayUtils.dip2px(getContext(), 100);
            params.setMargins(margin,
                    0,
                    DisplayUtils.dip2px(getContext(), 30),
                    DisplayUtils.dip2px(getContext(), 26));
            params.setMarginStart(margin);
            tvPkBannerInfo.setLayoutParams(params);
            builder = new MessageView.SpannableBuilder(null);
            builder.appendWithSpans("" + mWinnerNick, new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("击败所有对手，获得", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("排位赛", new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("胜利", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("       ", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("" + mWinnerNick, new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("击败所有对手，获得", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("排位赛", new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("胜利", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("       ", new ForegroundColorSpan(0xFFFFFFFF));
        } else {
            int margin = DisplayUtils.dip2px(getContext(), 30);
            params.setMargins(margin,
                    0,
                    DisplayUtils.dip2px(getContext(), 30),
                    DisplayUtils.dip2px(getContext(), 26));
            tvPkBannerInfo.setLayoutParams(params);
            params.setMarginStart(margin);
            builder = new MessageView.SpannableBuilder(null);
            builder.appendWithSpans("" + mWinnerNick, new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("击败所有对手，获得", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("组队赛", new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("胜利", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("       ", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("" + mWinnerNick, new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("击败所有对手，获得", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("组队赛", new ForegroundColorSpan(0xFFFFF721));
            builder.appendWithSpans("胜利", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans("       ", new ForegroundColorSpan(0xFFFFFFFF));
        }

        final String winnerAvatar = mWinnerAvatar;
        final String loserAvatar = mLoserAvatar;
        // The file name is built from the index minus 900, so 903 loads SVGA/pk_full_banner3.svga.
        String name = "SVGA/pk_full_banner" + (mSvgaIndex - 900) + ".svga";

        if (TextUtils.isEmpty(name)) {
            return;
        }
        tvPkBannerInfo.setText(builder.getText2());

        try {
            // The two avatars fill the image keys user-img1 and user-img2 when non-empty. Load and
            // key errors are swallowed, leaving the banner text without the animation.
            svgaParser.b(name, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity entity) {
                    SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                    try {
                        if (!TextUtils.isEmpty(winnerAvatar)) {
                            dynamicItem.a(winnerAvatar, "user-img1");
                        }
                        if (!TextUtils.isEmpty(loserAvatar)) {
                            dynamicItem.a(loserAvatar, "user-img2");
                        }
                    } catch (Exception e) {
                    }
                    SVGADrawable drawable = new SVGADrawable(entity, dynamicItem);
                    svgaPkBannerBg.setVisibility(View.VISIBLE);
                    svgaPkBannerBg.setImageDrawable(drawable);
                    svgaPkBannerBg.setLoops(1);
                    svgaPkBannerBg.d();
                }
            });
        } catch (Exception e) {
        }

        // The text becomes visible 3 ms later, while its alpha, set to 0 below, is faded in after
        // a 433 ms delay over 150 ms.
        binding.bottomLayout.postDelayed(() -> {
            tvPkBannerInfo.setVisibility(View.VISIBLE);
        }, 3);

        binding.rightFrame.setTranslationX(0);
        binding.rightFrame.setAlpha(1);
        binding.rightFrame.removeAllViews();
        binding.rightFrame.setVisibility(View.VISIBLE);
        binding.rightFrame.addView(pkBannerView);
        tvPkBannerInfo.setAlpha(0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvPkBannerInfo, "alpha", 0, 1);
        objectAnimator.setStartDelay(433);
        objectAnimator.setDuration(150);
        objectAnimator.start();
        fadeOutBanner(4);
    }

    /**
     * Shows a box or turntable prize in leftFrame, built from the first bean of the attachment.
     * Fluent mode uses a static bubble image, otherwise a looping frame animation. Act type 1
     * picks wording by box type 2 or other; any other act type uses the turntable wording. The
     * banner slides in from the right edge over 2 seconds, then stays for the level's stay
     * seconds, or 15 when that is not positive.
     */
    private void showBoxNotify(CustomAttachment customAttachment) {

        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        View boxNotifyView = LayoutInflater.from(mContext).inflate(R.layout.layout_box_notify, null);
        TextView sbContent = (TextView) boxNotifyView.findViewById(R.id.sb_content);
        ImageView imageView6 = (ImageView) boxNotifyView.findViewById(R.id.imageView6);
        if (BasicConfig.INSTANCE.isFluentMode()) {
            imageView6.setImageResource(R.drawable.room_bg_bubble_banner_01);
        } else {
            AnimationDrawable dr = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_box_notify);
            imageView6.setImageDrawable(dr);
            dr.setOneShot(false);
            dr.start();
        }
        RoomBoxPrizeAttachment boxPrizeAttachment = (RoomBoxPrizeAttachment) customAttachment;
        PrizeBean bean = boxPrizeAttachment.getMsgList().get(0);
        long time = boxPrizeAttachment.getLevel().getRoomStaySeconds();
        MessageView.SpannableBuilder builder;
        if (bean.getActType() == 1) {
            String nick = bean.getNick();
            builder = new MessageView.SpannableBuilder(sbContent);
            builder.appendWithSpans("恭喜 ", new ForegroundColorSpan(0xFF771001));
            builder.appendWithSpans(nick + " ", new ForegroundColorSpan(0xFF96EAFF));
            if (boxPrizeAttachment.getBoxType() == 2) {
                builder.appendWithSpans("通过机甲活动获得", new ForegroundColorSpan(0xFF771001));
            } else {
                builder.appendWithSpans("通过精灵球获得", new ForegroundColorSpan(0xFF771001));
            }
            builder.appendWithSpans(bean.getPrizeName() + "x" + bean.getPrizeNum(), new ForegroundColorSpan(0xFFFF2100));
        } else {
            builder = new MessageView.SpannableBuilder(sbContent);
            builder.appendWithSpans("恭喜 ", new ForegroundColorSpan(0xFF771001));
            builder.appendWithSpans(bean.getNick() + " ", new ForegroundColorSpan(0xFFFF2100));
            builder.appendWithSpans("开转盘获得", new ForegroundColorSpan(0xFF771001));
            builder.appendWithSpans(bean.getPrizeName(), new ForegroundColorSpan(0xFFFF2100));
        }
        sbContent.setText(builder.getText2());
        sbContent.setSelected(true);
        binding.leftFrame.setTranslationX(0);
        binding.leftFrame.setAlpha(1);
        binding.leftFrame.removeAllViews();
        binding.leftFrame.setVisibility(View.VISIBLE);
        binding.leftFrame.addView(boxNotifyView);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.leftFrame, "translationX", UIUtil.getScreenWidth(getContext()), 0f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleBoxSlideOut(time);
            }
        });
        objectAnimator.setDuration(2000);
        objectAnimator.start();
    }

    /**
     * Only push types 2 to 5 display; each picks its own static image, SVGA file and colors. Any
     * other type leaves fileName null and returns before touching the frame, so the banner timer's
     * next tick moves on.
     */
    private void showTurntableNotify(RoomBoxPrizeAttachment customAttachment, int delayTime) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        View boxNotifyView = LayoutInflater.from(mContext).inflate(R.layout.layout_turn_table_notify, null);
        TextView tvTurnTableGiftInfo = (TextView) boxNotifyView.findViewById(R.id.tv_turntable_gift_info);
        SVGAImageView svgaTurnTableGift = (SVGAImageView) boxNotifyView.findViewById(R.id.siv_turntable_bg);
        PrizeBean bean = customAttachment.getMsgList().get(0);
        String nick = bean.getNick();
        int imgRes;
        String fileName = null;
        MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(tvTurnTableGiftInfo);
        builder.appendWithSpans(" 恭喜 ", new ForegroundColorSpan(0xFFFFFFFF));
        if (bean.getFullBannerPushMsgType() == 2) {
            imgRes = R.drawable.ic_turntable_gift_get;
            fileName = "SVGA/sv_turntable_get.svga";
            builder.appendWithSpans(nick + " ", new ForegroundColorSpan(0xFF7100E5), new StyleSpan(android.graphics.Typeface.BOLD));
            builder.appendWithSpans("在转盘活动获得 ", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans(bean.getPrizeName() + "X" + bean.getPrizeNum(), new ForegroundColorSpan(0xFF27FFFC),
                    new StyleSpan(android.graphics.Typeface.BOLD), new AbsoluteSizeSpan(DisplayUtils.sp2px(getContext(), 13)));
        } else if (bean.getFullBannerPushMsgType() == 3) {
            imgRes = R.drawable.ic_turntable_gift_joy_time;
            fileName = "SVGA/sv_turntable_joy_time.svga";
            builder.appendWithSpans(nick + " ", new ForegroundColorSpan(0xFF29FFFC), new StyleSpan(android.graphics.Typeface.BOLD));
            builder.appendWithSpans("通过转盘「欢乐时刻」获得 ", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans(bean.getPrizeName() + "X" + bean.getPrizeNum(), new ForegroundColorSpan(0xFFFFE349), new StyleSpan(android.graphics.Typeface.BOLD),
                    new AbsoluteSizeSpan(DisplayUtils.sp2px(getContext(), 13)));
        } else if (bean.getFullBannerPushMsgType() == 4) {
            imgRes = R.drawable.ic_turntable_gift_double;
            fileName = "SVGA/sv_turntable_double.svga";
            builder.appendWithSpans(nick + " ", new ForegroundColorSpan(0xFFFF2501), new StyleSpan(android.graphics.Typeface.BOLD));
            builder.appendWithSpans("通过转盘「超级加倍」获得 ", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans(bean.getPrizeName() + "X" + bean.getPrizeNum(), new ForegroundColorSpan(0xFFFCFF00), new StyleSpan(android.graphics.Typeface.BOLD),
                    new AbsoluteSizeSpan(DisplayUtils.sp2px(getContext(), 13)));
        } else if (bean.getFullBannerPushMsgType() == 5) {
            imgRes = R.drawable.ic_turntable_gift_exchange;
            fileName = "SVGA/sv_turntable_exchange.svga";
            builder.appendWithSpans(nick + " ", new ForegroundColorSpan(0xFF6BFFF6), new StyleSpan(android.graphics.Typeface.BOLD));
            builder.appendWithSpans("在转盘活动成功兑换", new ForegroundColorSpan(0xFFFFFFFF));
            builder.appendWithSpans(bean.getPrizeName() + "X" + bean.getPrizeNum(), new ForegroundColorSpan(0xFFFFFD49), new StyleSpan(android.graphics.Typeface.BOLD),
                    new AbsoluteSizeSpan(DisplayUtils.sp2px(getContext(), 13)));
        } else {
            imgRes = R.drawable.ic_turntable_gift_joy_time;
        }

        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        tvTurnTableGiftInfo.setText(builder.getText2());

        if (BasicConfig.INSTANCE.isFluentMode()) {
            svgaTurnTableGift.setImageResource(imgRes);
        } else {
            SVGAImageView finalSvgaTurnTableGift = svgaTurnTableGift;
            // When the first pass finishes with a nonzero loop count, loops is set to 0 and
            // playback restarts with SVGARange(59, 30). The getLoops() != 0 check stops this from
            // repeating after that.
            SvgaLoader.getInstance().playWithLoops(svgaTurnTableGift, fileName, 1, new SvgaCallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    if (finalSvgaTurnTableGift != null && finalSvgaTurnTableGift.getLoops() != 0) {
                        finalSvgaTurnTableGift.setLoops(0);
                        finalSvgaTurnTableGift.a(new SVGARange(59, 30), false);
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        }

        binding.leftFrame.setTranslationX(0);
        binding.leftFrame.setAlpha(1);
        binding.leftFrame.removeAllViews();
        binding.leftFrame.setVisibility(View.VISIBLE);
        binding.leftFrame.addView(boxNotifyView);
        // The text fades in after 433 ms over 150 ms and is then selected so it can scroll. After
        // delayTime seconds, 4 from the banner timer, the whole left frame fades over 3 seconds.
        tvTurnTableGiftInfo.setAlpha(0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvTurnTableGiftInfo, "alpha", 0, 1);
        objectAnimator.setStartDelay(433);
        objectAnimator.setDuration(150);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvTurnTableGiftInfo.setSelected(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();

        binding.leftFrame.postDelayed(() -> {
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(binding.leftFrame, "alpha", 1f, 0f);
            objectAnimator1.addListener(new LeftPanelHideListener(this));
            objectAnimator1.setDuration(3000);
            objectAnimator1.start();
        }, delayTime * 1000);
    }

    /**
     * Shows the card exchange message as fixed red text in the box banner layout, slides it in
     * over 2 seconds and schedules a 4-second stay before the slide-out.
     */
    private void showCardExchangeNotify(CardExchangeAttachment customAttachment) {

        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        View boxNotifyView = LayoutInflater.from(mContext).inflate(R.layout.layout_box_notify, null);
        TextView sbContent = (TextView) boxNotifyView.findViewById(R.id.sb_content);
        sbContent.setTextColor(Color.parseColor("#FF2100"));
        sbContent.setText(customAttachment.msg);
        ImageView imageView6 = (ImageView) boxNotifyView.findViewById(R.id.imageView6);
        if (BasicConfig.INSTANCE.isFluentMode()) {
            imageView6.setImageResource(R.drawable.room_bg_bubble_banner_01);
        } else {
            AnimationDrawable dr = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_box_notify);
            imageView6.setImageDrawable(dr);
            dr.setOneShot(false);
            dr.start();
        }
        binding.leftFrame.removeAllViews();
        binding.leftFrame.setVisibility(View.VISIBLE);
        binding.leftFrame.addView(boxNotifyView);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.leftFrame, "translationX", UIUtil.getScreenWidth(getContext()), 0f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleBoxSlideOut(4);
            }
        });
        objectAnimator.setDuration(2000);
        objectAnimator.start();
    }

    /**
     * Banners about the room the user is in are skipped by comparing room uids as strings, and
     * outside any room nothing is queued. The first queued notification displays at once; later
     * ones wait for the 5-second rotation in showBigGiftBanner.
     */
    private void enqueueBigGift(RoomGiftAllNotificaiton notification) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (giftQueue == null) {
            giftQueue = new LinkedList<>();
        }
        if (roomInfo != null) {
            // 自己所在房间的大礼物不展示
            if (String.valueOf(notification.getRoomUid()).equals(String.valueOf(roomInfo.getUid()))) {
                Log.d("HomePartyFragment",
                        "onReceiveBigGift: ----------自己所在房间里收到second=32 不要展示"
                                + notification.getRoomUid() + "::" + roomInfo.getUid());
                return;
            }
            giftQueue.offer(notification);
            if (giftQueue.size() == 1) {
                showBigGiftBanner(notification);
            }
        }
    }

    /**
     * Fills the big-gift SVGA with sender and receiver avatars, gift image, nicks and count in
     * white 18-unit centered text. When either nick is empty, text2 shows a fixed label instead of
     * the receiver nick. Tapping the root hides middleFrame early, but the rotation timer still
     * runs.
     */
    private void showBigGiftBanner(RoomGiftAllNotificaiton giftAllNotification) {

        if (giftAllNotification == null) {
            return;
        }

        View giftNotifyView = LayoutInflater.from(mContext).inflate(R.layout.layout_gift_all_room_receiver_svga, null);
        ConstraintLayout csRoot = (ConstraintLayout) giftNotifyView.findViewById(R.id.root);
        csRoot.setOnClickListener(v -> {
            csRoot.clearAnimation();
            binding.middleFrame.setVisibility(View.GONE);
        });
        SVGAImageView svgaBigGift = (SVGAImageView) giftNotifyView.findViewById(R.id.svga_big_gift);
        String name = "SVGA/gift_big_banner.svga";

        try {
            svgaParser.b(name, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity entity) {
                    SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                    try {
                        // 送礼人头像
                        if (!TextUtils.isEmpty(giftAllNotification.getSendUserAvatar())) {
                            dynamicItem.a(giftAllNotification.getSendUserAvatar(), "user-img1");
                        }

                        // 收礼人头像
                        if (!TextUtils.isEmpty(giftAllNotification.getRecvUserAvatar())) {
                            dynamicItem.a(giftAllNotification.getRecvUserAvatar(), "user-img2");
                        }

                        if (!TextUtils.isEmpty(giftAllNotification.getGiftUrl())) {
                            dynamicItem.a(giftAllNotification.getGiftUrl(), "gife-name");
                        }

                        TextPaint textPaint2 = new TextPaint();
                        textPaint2.setColor(Color.WHITE);
                        textPaint2.setTextAlign(Paint.Align.CENTER);
                        textPaint2.setTextSize(18.0f);
                        if (StringUtil.isEmpty(giftAllNotification.getRecvUserNick())
                                || StringUtil.isEmpty(giftAllNotification.getSendUserNick())) {
                            dynamicItem.a("全麦", textPaint2, "text2");
                        } else {
                            dynamicItem.a(giftAllNotification.getRecvUserNick(), textPaint2, "text2");
                        }

                        TextPaint textPaint1 = new TextPaint();
                        textPaint1.setColor(Color.WHITE);
                        textPaint1.setTextAlign(Paint.Align.CENTER);
                        textPaint1.setTextSize(18.0f);
                        dynamicItem.a(giftAllNotification.getSendUserNick(), textPaint1, "text1");

                        TextPaint textPaint3 = new TextPaint();
                        textPaint3.setColor(Color.WHITE);
                        textPaint3.setTextAlign(Paint.Align.CENTER);
                        textPaint3.setTextSize(18.0f);
                        dynamicItem.a("x" + giftAllNotification.getGiftNum(), textPaint3, "number");
                    } catch (Exception e) {

                    }

                    SVGADrawable drawable = new SVGADrawable(entity, dynamicItem);
                    svgaBigGift.setVisibility(View.VISIBLE);
                    svgaBigGift.setImageDrawable(drawable);
                    svgaBigGift.setLoops(1);
                    svgaBigGift.d();

                }
            });
        } catch (Exception e) {
        }

        // The frame hides after 5000 ms. The shown head is then polled and the next notification,
        // if any, is shown, keeping one banner at a time.
        binding.middleFrame.removeAllViews();
        binding.middleFrame.setVisibility(View.VISIBLE);
        binding.middleFrame.addView(giftNotifyView);
        handler.postDelayed(() -> {
            binding.middleFrame.setVisibility(View.GONE);
            giftQueue.poll();
            if (giftQueue.size() > 0) {
                showBigGiftBanner(giftQueue.getFirst());
            }
        }, 5000);
    }

    /**
     * Adds every prize bean from the message. If the float layout is not visible, the first bean
     * shows at once; otherwise showNextPrize reaches it when the current notice leaves.
     */
    private void enqueuePrize(ChatRoomMessage chatRoomMessage) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();

        prizeQueue.addAll(attachment.getMsgList());

        if (prizeQueue.size() > 0 && binding.floatLayout.getVisibility() != View.VISIBLE) {
            // 当前没有显示礼物，直接显示当前礼物
            showPrizeNotice(prizeQueue.remove(0));
        }
    }

    /**
     * Fills the prize notice with avatar, nick, room title, prize name, image and platform value,
     * and starts endless twinkle and rotation animations. The close button or the 6-second timer
     * removes the view, cancels the animations and calls showNextPrize, which acts only once the
     * layout has no children.
     */
    private void showPrizeNotice(PrizeBean prizeBean) {

        View noticeView = LayoutInflater.from(mContext).inflate(R.layout.layout_luck_gift_all_room_notice, null);
        CircleImageView ivAvatar = (CircleImageView) noticeView.findViewById(R.id.iv_avatar);
        TextView userName = (TextView) noticeView.findViewById(R.id.user_name);
        TextView roomName = (TextView) noticeView.findViewById(R.id.room_name);
        TextView giftName = (TextView) noticeView.findViewById(R.id.gift_name);
        TextView giftGold = (TextView) noticeView.findViewById(R.id.gift_gold);
        ImageView close = (ImageView) noticeView.findViewById(R.id.close);
        ImageView imageGift = (ImageView) noticeView.findViewById(R.id.image_gift);
        ImageLoadUtils.loadAvatar(mContext, prizeBean.getAvatar(), ivAvatar, true);
        MessageView.SpannableBuilder nameBuilder = new MessageView.SpannableBuilder(userName);
        nameBuilder.appendWithSpans("恭喜 ", new ForegroundColorSpan(0xFFFFFFFF));
        nameBuilder.appendWithSpans(prizeBean.getNick(), new ForegroundColorSpan(0xFF42F4FF));
        userName.setText(nameBuilder.getText2());

        roomName.setText("在" + prizeBean.getRoomTitle() + "内");

        MessageView.SpannableBuilder giftBuilder = new MessageView.SpannableBuilder(giftName);
        giftBuilder.appendWithSpans("获得了", new ForegroundColorSpan(0xFFFFFFFF));
        giftBuilder.appendWithSpans(prizeBean.getPrizeName(), new ForegroundColorSpan(0xFFFEE930));
        giftName.setText(giftBuilder.getText2());

        ImageLoadUtils.loadImage(getActivity(), prizeBean.getPrizeImgUrl(), imageGift, R.drawable.default_cover);

        giftGold.setText(String.valueOf(prizeBean.getPlatformValue()));

        ImageView start1 = (ImageView) noticeView.findViewById(R.id.start1);
        ImageView start2 = (ImageView) noticeView.findViewById(R.id.start2);
        ImageView start3 = (ImageView) noticeView.findViewById(R.id.start3);
        ImageView start4 = (ImageView) noticeView.findViewById(R.id.start4);
        ImageView imageView13 = (ImageView) noticeView.findViewById(R.id.imageView13);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(start1, "alpha", 1.0f, 0.2f, 1.0f).setDuration(1000);
        alpha1.setRepeatCount(ValueAnimator.INFINITE);
        alpha1.setRepeatMode(ValueAnimator.REVERSE);
        alpha1.start();
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(start2, "alpha", 0.2f, 0.8f, 1.0f, 0.5f).setDuration(1000);
        alpha2.setRepeatCount(ValueAnimator.INFINITE);
        alpha2.setRepeatMode(ValueAnimator.REVERSE);
        alpha2.start();
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(start3, "alpha", 0.8f, 0.2f, 0.5f, 1.0f).setDuration(1000);
        alpha3.setRepeatCount(ValueAnimator.INFINITE);
        alpha3.setRepeatMode(ValueAnimator.REVERSE);
        alpha3.start();
        ObjectAnimator alpha4 = ObjectAnimator.ofFloat(start4, "alpha", 0.2f, 1.0f, 0.8f, 1.0f).setDuration(1000);
        alpha4.setRepeatCount(ValueAnimator.INFINITE);
        alpha4.setRepeatMode(ValueAnimator.REVERSE);
        alpha4.start();
        ObjectAnimator rotate = ObjectAnimator.ofFloat(imageView13, "rotation", 360).setDuration(6000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.setRepeatMode(ValueAnimator.RESTART);
        rotate.start();

        close.setOnClickListener((v) -> {
            binding.floatLayout.removeView(noticeView);
            if (alpha1.isRunning()) {
                alpha1.cancel();
                alpha2.cancel();
                alpha3.cancel();
                alpha4.cancel();
                rotate.cancel();
            }
            showNextPrize();
        });
        prizeTimer = Single.timer(6L, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(aLong -> {
                    binding.floatLayout.removeView(noticeView);
                    if (alpha1.isRunning()) {
                        alpha1.cancel();
                        alpha2.cancel();
                        alpha3.cancel();
                        alpha4.cancel();
                        rotate.cancel();
                    }
                    showNextPrize();
                });

        binding.floatLayout.setVisibility(View.VISIBLE);
        binding.floatLayout.addView(noticeView);
    }

    /**
     * Starts friend selection with request 100; onActivityResult shares the room when the returned
     * data carries type 100.
     */
    @Override
    public void onInAppSharingItemClick() {
        StatisticManager.Instance().onEvent("Btn_Room_ShareFriends", "直播间-分享-站内好友");
        SelectFriendActivity.startForResultFromFragment(this, 100);
    }

    /**
     * Opens the dialog for sharing the room to the home page after logging the click.
     */
    @Override
    public void onInShareHomeClick() {
        StatisticManager.Instance().onEvent("Btn_Room_ShareHome", "直播间-分享-首页");

        ShareHomeDialog dialog = new ShareHomeDialog(getActivity());
        dialog.openDialog();
    }

    /**
     * Opens the report center web page with the current user's uid as reportUid and report type 4.
     */
    @Override
    public void onReportItemClick() {
        CommonWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + CurrentUserHelper.getUid() + "&reportType=4");
    }

    /**
     * Click handling is wired by binding.setClick in onFindViews, so nothing is added here.
     */
    @Override
    public void onSetListener() {

    }
}
