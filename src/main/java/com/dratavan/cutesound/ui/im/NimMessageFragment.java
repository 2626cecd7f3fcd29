/*
 * Runs a chat screen on the NIM SDK. It reads the session from the fragment arguments, builds the
 * message list and input panels, and answers their send, resend, filter and back-press calls
 * through the ModuleProxy methods. An outgoing message goes through sendMessage. That path may
 * first ask the server whether private chat is allowed, then checks phone binding and adds team
 * push targets, robot conversion, push text and a chat-bubble extension, and finally either sends
 * the message or shows a local failure with a tip. When opened with fromtype 0, the fragment also
 * fills a profile header above the list from server data and can play the contact's voice intro
 * with a running timer. NIM observers are registered while the panels are built and removed in
 * onDestroy; EventBus is registered in onActivityCreated and onResume and unregistered in onPause.
 */
package com.dratavan.cutesound.ui.im;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.http.ApiException;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.antispam.AntiSpamEvent;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.bean.passedPhotoAndVideoBean;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.input.NimInputPanel;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.friend.FriendRelation;
import com.dratavan.xchat_android_core.manager.IMMessageManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.xim.XIMUtils;
import com.dratavan.xchat_android_core.xim.abs.XRequestCallback;
import com.dratavan.xchat_android_core.xim.nim.NIMMessage;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.StringUtils2;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;

import app.album.adapter.AlbumPhotoAdapter;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import app.media.DisplayHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The panels built in parseIntent receive this fragment as their ModuleProxy, so their sending,
 * collapsing, permission and bind-phone checks all call back into the methods below. The filter
 * listener lets messages loaded by the list panel pass through filterLoadedMessage before they are
 * shown.
 */
public class NimMessageFragment extends TFragment implements ModuleProxy, NimMessageListPanelEx.OnMessageFilterListener {

    /** What a confirm dialog of this chat does when its OK is pressed (see NimMessageConfirmListener). */
    public interface ConfirmHandler {
        void onConfirm();
    }

    protected static final String TAG = "MessageActivity";

    public View rootView;
    /**
     * Filled from the "account" argument in parseIntent. It is also passed to Long.parseLong and
     * Long.valueOf for system-user and user-detail lookups, so those paths expect a numeric id.
     */
    protected String sessionId; // 联系人accid
    /**
     * Filled from the "type" argument. It decides whether the friend-relation request runs (P2P
     * only) and whether team @-push options are added (Team only).
     */
    protected SessionTypeEnum sessionType; // 会话类型

    private AnimationDrawable voiceAnimDrawable;
    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;
    /**
     * Each field holds the subscription of the latest request of its kind. The request's own
     * callbacks dispose it when it finishes, and onDestroy disposes any that are still set.
     */
    Disposable photoDisposable;
    Disposable userInfoDisposable;
    Disposable careDisposable;

    /**
     * drawableplay is shown on the play button while the voice intro plays, and drawablepause
     * while it is idle. Both are loaded in initView.
     */
    Drawable drawableplay;
    Drawable drawablepause;
    /**
     * Only assigned on the fromtype 0 path of addTopBandOrNot. fillBandData detaches it when the
     * profile type does not get a header.
     */
    RecyclerViewHeader header;

    private ImageView ivPlay;
    private Chronometer tvVoiceTime;
    private ImageView iv_concern;
    private TextView tv_constellation;
    /**
     * Copied from getDefUser in fillBandData before fillAlBum is called. The album row is shown
     * only when it is 1, 2 or 5, the same values that keep the header visible.
     */
    public int UserType =0;
    /**
     * Stays -1 until the profile arrives, then holds getVoiceDura. It serves as the idle timer
     * text and as the tick count after which the chronometer stops playback. A value of 0 hides
     * the voice row entirely.
     */
    private int audioDuration = -1;
    /**
     * Two-state toggle read by toggleVoiceIntro and showByPlayState. The player listener and the
     * chronometer reset it to NORMAL when playback ends for any reason.
     */
    private int playState = PlayState.NORMAL;

    private interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }
    /**
     * Records whether the soft keyboard was open on the previous layout pass. This way the list
     * refresh fires only once, on the change from open to closed, and not on every layout.
     */
    private boolean is_input = false;
    /**
     * Uses the looper of the thread that constructs the fragment. Any message makes the whole
     * message list adapter rebind, and load posts one each time the keyboard closes.
     */
    private Handler recyhandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RecyclerView recyclerView = rootView.findViewById(R.id.messageListView);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    };
    // modules
    protected NimMessageListPanelEx messageListPanel;
    protected NimInputPanel inputPanel;

    protected AitManager aitManager;

    // data
    private SessionCustomization customization;

    /**
     * Decides whether the profile header is used. With fromtype 0, which is also the default when
     * the argument is missing, the header is attached to the list and load fills it. Any other
     * value hides the header, and none of the profile requests run.
     */
    private void addTopBandOrNot() {
        int fromtype = getArguments().getInt("fromtype",0);
        if (fromtype==0){
            header = rootView.findViewById(R.id.header);
            // The header reads the list's current attributes before attachTo hooks it onto the
            // same RecyclerView, so it sits at the top and scrolls with the messages.
            header.recomputeViewAttributes(rootView.findViewById(R.id.messageListView));
            header.attachTo(rootView.findViewById(R.id.messageListView));
            load();
        }else {
            rootView.findViewById(R.id.header).setVisibility(View.GONE);
        }

    }

    /**
     * Added to the shared NimSystemUtils by load and removed from it in onDestroy.
     */
    private NimSystemUtils.OnUserinfoChangeListener userinfoChangeListener;

    /**
     * Binds the header views first, since the listener and the requests below write into them. It
     * then reacts to record deletion, remark changes and special-follow changes reported through
     * the shared NimSystemUtils instance, and starts the profile and special-care requests.
     */
    private void load() {
        initView();
        userinfoChangeListener =
                new NimSystemUtils.OnUserinfoChangeListener() {
                    @Override
                    public void onDeleteMsgRecord() {
                        // A deleted chat record empties the list panel's data. A remark change
                        // re-requests the whole profile so the header shows the new name.
                        messageListPanel.clearData();
                    }

                    @Override
                    public void onRemarkChange() {
                        fillBandData();
                    }

                    @Override
                    public void specialLikeChange(int specialLike) {
                        // specialLike is 1 when set. INVISIBLE rather than GONE keeps the icon's
                        // space in the header layout.
                        iv_concern.setVisibility(specialLike == 1 ? View.VISIBLE : View.INVISIBLE);
                    }
                };
        NimSystemUtils.getInstance().addOnUserinfoChangeListener(userinfoChangeListener);
        fillBandData();
        setSpecialCare(sessionId);
        // 软键盘收起后刷新消息列表
        getView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (getActivity() != null && getActivity().getWindow() != null
                    && getActivity().getWindow().getDecorView() != null) {
                Rect rect = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int height = getActivity().getWindow().getDecorView().getRootView().getHeight();
                // Example: root height 2400 and visible bottom 1500 give 900 > 800, so the
                // keyboard is treated as open. Visible bottom 2300 gives 100, so it is closed, and
                // a refresh is posted if it was open before.
                if (height - rect.bottom > height / 3) {
                    is_input = true;
                } else if (is_input) {
                    // A zero delay still goes through the handler queue. The adapter refresh
                    // therefore runs after the current layout pass, not inside the listener.
                    recyhandler.sendEmptyMessageDelayed(0, 0);
                    is_input = false;
                }
            }
        });
    }

    /**
     * Completion, error and interruption all set the state back to NORMAL and redraw the button.
     * Without this the next tap would be read as a stop request.
     */
    private OnPlayListener mOnPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {
        }

        @Override
        public void onCompletion() {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onError(String error) {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onPlaying(long curPosition) {
        }

        @Override
        public void onInterrupt() {
            playState = PlayState.NORMAL;
            showByPlayState();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // The inflated view is kept in rootView because parseIntent hands it to both panels, and
        // the header code looks up its views through it.
        rootView = inflater.inflate(R.layout.app_nim_message_fragment, container, false);
        return rootView;
    }
    /**
     * -1 means no tick has happened yet in the current playback. startChronometer resets it every
     * time playback starts.
     */
    private long chronometerValue = -1;

    /**
     * Shows the timer and counts one per tick. The first tick reads the base, which is set to 0
     * just below, and each later tick adds 1. Once the count exceeds audioDuration, playback and
     * the timer stop and the button returns to idle.
     */
    private void startChronometer() {
        tvVoiceTime.setVisibility(View.VISIBLE);
        chronometerValue = -1;
        tvVoiceTime.setOnChronometerTickListener(
                new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        if (chronometerValue == -1) {
                            chronometerValue = chronometer.getBase();
                        } else {
                            chronometerValue++;
                        }
                        // Example: audioDuration 15. Ticks produce 0, 1, …, 15 and show them as
                        // text; the tick that produces 16 stops the audio and the chronometer.
                        if (chronometerValue > audioDuration) {
                            audioManager.stopPlay();
                            tvVoiceTime.stop();
                            playState = PlayState.NORMAL;
                            showByPlayState();
                        } else {
                            // Pads a single digit to two places: 7 becomes "00:07" and 12 becomes
                            // "00:12".
                            chronometer.setText(
                                    chronometerValue < 10
                                            ? "00:0" + chronometerValue
                                            : "00:" + chronometerValue);
                        }
                    }
                });
        // The base is set after the tick listener is installed and before start, so the first tick
        // always reads 0.
        tvVoiceTime.setBase(0);
        tvVoiceTime.start();
    }

    /**
     * Toggles voice-intro playback. The shared manager and its player are fetched on every call,
     * with mOnPlayListener attached so that end-of-playback events reset the state. From NORMAL it
     * switches to PLAYING and starts the audio, timer and wave animation, but the audio only
     * starts when a non-empty source is given. From PLAYING it stops everything and shows the idle
     * icon.
     */
    public void toggleVoiceIntro(String voice) {
        audioManager = AudioPlayAndRecordManager.getInstance();
        audioPlayer = audioManager.getAudioPlayer(null, mOnPlayListener);
        if (playState == PlayState.NORMAL) {
            playState = PlayState.PLAYING;
            ivPlay.setImageDrawable(drawableplay);
            if (!StringUtils2.isEmpty(voice)) {
                audioPlayer.setDataSource(voice);
                audioManager.play();
                startChronometer();
                voiceAnimDrawable.start();
            }
        } else if (playState == PlayState.PLAYING) {
            playState = PlayState.NORMAL;
            ivPlay.setImageDrawable(drawablepause);
            audioManager.stopPlay();
            voiceAnimDrawable.stop();
            tvVoiceTime.stop();
        }
    }

    /**
     * Redraws the button and wave animation from playState. Returning to NORMAL also replaces the
     * running timer text with the total duration, e.g. "15".
     */
    private void showByPlayState() {
        if (playState == PlayState.NORMAL) {
            ivPlay.setImageDrawable(drawablepause);
            voiceAnimDrawable.stop();
            tvVoiceTime.stop();
            tvVoiceTime.setText(String.valueOf(audioDuration));
        } else if (playState == PlayState.PLAYING) {
            ivPlay.setImageDrawable(drawableplay);
            voiceAnimDrawable.start();
        }
    }

    /**
     * Requests the contact's approved album and fills the horizontal row under the header. It
     * returns early when the reply failed or has no data, or when the fragment is no longer
     * attached. The row is hidden when the list is empty or every item lacks a photo URL, and it
     * is shown only for the UserType values listed.
     */
    private void fillAlBum() {
        ApiServiceHolder.getInstance()
                .getApi()
                .requestPassedAlbum(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<ServiceResult<List<passedPhotoAndVideoBean>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                photoDisposable = d;
                            }

                            @Override
                            public void onSuccess(
                                    ServiceResult<List<passedPhotoAndVideoBean>> listServiceRes) {
                                // The request is single-shot, so its subscription is released as
                                // soon as any result arrives. This leaves nothing for onDestroy to
                                // cancel.
                                photoDisposable.dispose();
                                if (!listServiceRes.isSuccess()) return;
                                if (listServiceRes.getData() == null) return;
                                // A late reply after the fragment has been removed would find no
                                // context for the adapter and activity launches, so it is dropped.
                                if (!isAdded()) return;
                                if (listServiceRes.getData().size() != 0) {
                                    if (UserType == 1 || UserType == 2 || UserType == 5) {
                                        rootView
                                                .findViewById(R.id.ln_albumn)
                                                .setVisibility(View.VISIBLE);
                                    } else {
                                        rootView
                                                .findViewById(R.id.ln_albumn)
                                                .setVisibility(View.GONE);
                                    }
                                } else {
                                    rootView.findViewById(R.id.ln_albumn).setVisibility(View.GONE);
                                    return;
                                }
                                RecyclerView recyclerView = findView(R.id.ry_play);
                                if (listServiceRes.getData() == null
                                        || listServiceRes.getData().size() == 0) {
                                    rootView.findViewById(R.id.ln_albumn).setVisibility(View.GONE);
                                    return;
                                }
                                LinearLayoutManager layoutManager =
                                        new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                recyclerView.setLayoutManager(layoutManager);
                                // Items without a photo URL are removed from the reply list
                                // itself. The adapter and the click handler then use the same
                                // filtered list and positions. Example: three items with one empty
                                // URL leave two items, and a tap on position 1 opens the second
                                // remaining one.
                                Iterator<passedPhotoAndVideoBean> iterator =
                                        listServiceRes.getData().iterator();
                                while (iterator.hasNext()) {
                                    if (TextUtils.isEmpty(iterator.next().getPhotoUrl()))
                                        iterator.remove();
                                }
                                if (listServiceRes.getData().size() == 0) {
                                    rootView.findViewById(R.id.ln_albumn).setVisibility(View.GONE);
                                    return;
                                }
                                AlbumPhotoAdapter albumAdapter = new AlbumPhotoAdapter(
                                        getContext(), listServiceRes.getData());
                                recyclerView.setAdapter(albumAdapter);
                                albumAdapter.setOnItemClickListener(
                                                (view, position) -> {
                                                    passedPhotoAndVideoBean album =
                                                            listServiceRes.getData().get(position);
                                                    // Type 1 items open PreviewPhotoActivity with just
                                                    // that one URL at index 0, with a shared-element
                                                    // transition from the row. Every other type goes to
                                                    // ShowPhotoActivity.
                                                    if (album.getPhotoType() == 1) {
                                                        ArrayList<String> videoUrlList =
                                                                new ArrayList<>();
                                                        videoUrlList.add(album.getPhotoUrl());
                                                        PreviewPhotoActivity
                                                                .startWithTransition(
                                                                        getContext(),
                                                                        recyclerView,
                                                                        videoUrlList,
                                                                        0,
                                                                        true);
                                                    } else {
                                                        ArrayList<UserPhoto> photoList = new ArrayList<>();
                                                        // The album bean is turned into a UserPhoto by
                                                        // writing it to JSON and reading it back. Only
                                                        // fields whose JSON names match between the two
                                                        // classes carry over.
                                                        photoList.add(
                                                                new Gson()
                                                                        .fromJson(
                                                                                new Gson()
                                                                                        .toJson(album),
                                                                                UserPhoto.class));
                                                        Intent intent =
                                                                new Intent(
                                                                        getActivity(),
                                                                        ShowPhotoActivity.class);
                                                        // Opens the viewer at the only photo in the list,
                                                        // with deletion turned off because the photo belongs
                                                        // to the other user.
                                                        intent.putExtra("position", 0);
                                                        intent.putExtra("deletable", false);
                                                        intent.putExtra("photoList", photoList);
                                                        startActivity(intent);
                                                    }
                                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.info("MessageActivity", ": throwable=" + e);
                                photoDisposable.dispose();
                            }
                        });
    }
    /**
     * Requests the contact's profile and fills every header field. Only for defUser 1, 2 and 5
     * does it keep the header visible, request the album and offer the newbie guide; other values
     * detach and hide the header. The whole fill runs inside try/catch, so a missing nested value,
     * such as a null level object, stops filling at that point and leaves the later views as they
     * were.
     */
    private void fillBandData() {
        ApiServiceHolder.getInstance()
                .getApi()
                .requestUserInfo(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<ServiceResult<UserInfo>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                userInfoDisposable = d;
                            }

                            @Override
                            public void onSuccess(ServiceResult<UserInfo> userResult) {
                                userInfoDisposable.dispose();
                                if (!userResult.isSuccess()) return;
                                if (userResult.getData() == null) return;
                                try {
                                    // UserType must be set here, before fillAlBum runs further
                                    // down, because the album reply reads it to decide visibility.
                                    UserType = userResult.getData().getDefUser();
                                    if (userResult.getData().getDefUser() == 1
                                            || userResult.getData().getDefUser() == 2
                                            || userResult.getData().getDefUser() == 5) {
                                        rootView.findViewById(R.id.header)
                                                .setVisibility(View.VISIBLE);
                                        // Only type 2 shows the iv_guangfang badge. The other
                                        // header types clear its image and keep its space with
                                        // INVISIBLE.
                                        if (UserType == 2) {
                                            ((ImageView)
                                                            rootView.findViewById(
                                                                    R.id.iv_guangfang))
                                                    .setImageResource(
                                                            R.mipmap.ic_defuser_office_2);
                                            rootView.findViewById(R.id.iv_guangfang)
                                                    .setVisibility(View.VISIBLE);
                                        } else {
                                            ((ImageView)
                                                            rootView.findViewById(
                                                                    R.id.iv_guangfang))
                                                    .setImageDrawable(null);
                                            rootView.findViewById(R.id.iv_guangfang)
                                                    .setVisibility(View.INVISIBLE);
                                        }
                                        fillAlBum();
                                        showNewbieGuide();
                                    } else {
                                        // Detaching removes the header's link to the list before
                                        // hiding it, so the list no longer reserves room for it
                                        // while scrolling.
                                        header.detach();
                                        rootView.findViewById(R.id.header)
                                                .setVisibility(View.GONE);
                                    }
                                    ((TextView) rootView.findViewById(R.id.tv_name))
                                            .setText(userResult.getData().getNick());
                                    ViewAdapter.setAvatarUrl(
                                            (ImageView) rootView.findViewById(R.id.iv_avatar),
                                            userResult.getData().getAvatar());
                                    ViewAdapter.setNomalUrl(
                                            (ImageView) rootView.findViewById(R.id.iv_wheath),
                                            userResult.getData().getUserLevelVo().getWeathLarge());
                                    // Gender 1 shows the boy icon and any other value shows the
                                    // girl icon.
                                    if (userResult.getData().getGender() == 1) {
                                        ((ImageView) rootView.findViewById(R.id.iv_sex))
                                                .setImageResource(R.drawable.chat_band_boy);
                                    } else {
                                        ((ImageView) rootView.findViewById(R.id.iv_sex))
                                                .setImageResource(R.drawable.chat_band_girl);
                                    }
                                    // An empty description falls back to the tips_no_desc string,
                                    // so the field is never left blank.
                                    if (!TextUtils.isEmpty(userResult.getData().getUserDesc())) {
                                        ((TextView) rootView.findViewById(R.id.tv_user_desc))
                                                .setText(userResult.getData().getUserDesc());
                                    } else {
                                        ((TextView) rootView.findViewById(R.id.tv_user_desc))
                                                .setText(
                                                        getResources()
                                                                .getString(R.string.tips_no_desc));
                                    }
                                    // Also stored in the field, because the chronometer and the
                                    // idle timer text read it after this callback has returned.
                                    audioDuration = userResult.getData().getVoiceDura();
                                    if (audioDuration == 0) {
                                        ((LinearLayout)
                                                        rootView.findViewById(
                                                                R.id.has_record_audio_layout))
                                                .setVisibility(View.GONE);
                                    } else {
                                        ((LinearLayout)
                                                        rootView.findViewById(
                                                                R.id.has_record_audio_layout))
                                                .setVisibility(View.VISIBLE);
                                    }
                                    ((TextView) rootView.findViewById(R.id.tv_voice_time))
                                            .setText("" + userResult.getData().getVoiceDura());
                                    ((LinearLayout)
                                                    rootView.findViewById(
                                                            R.id.has_record_audio_layout))
                                            .setOnClickListener(
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The click passes the profile's voice URL. A second
                                                            // click while playing stops playback instead,
                                                            // because toggleVoiceIntro toggles on playState.
                                                            toggleVoiceIntro(
                                                                    userResult
                                                                            .getData()
                                                                            .getUserVoice());
                                                        }
                                                    });
                                    ((ImageView) rootView.findViewById(R.id.iv_avatar))
                                            .setOnClickListener(
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Fetches the contact's detail with the current
                                                            // user's uid and ticket; sessionId must parse as a
                                                            // long. If the detail reports a room the contact is
                                                            // in, that room opens with the source arguments 1
                                                            // and 4. Any error shows a short network-error
                                                            // toast, and a detail without a room does nothing.
                                                            UserModel.get()
                                                                    .getUserDetail(
                                                                            AuthModel.get()
                                                                                    .getCurrentUid(),
                                                                            AuthModel.get()
                                                                                    .getTicket(),
                                                                            Long.valueOf(
                                                                                    sessionId))
                                                                    .compose(
                                                                            RxHelper
                                                                                    .handleSchedulers())
                                                                    .subscribe(
                                                                            (Consumer<UserDetail>)
                                                                                    userDetail -> {
                                                                                        if (userDetail
                                                                                                        != null
                                                                                                && userDetail
                                                                                                                .getUserInRoom()
                                                                                                        != null) {
                                                                                            AVRoomActivity
                                                                                                    .startWithSources(
                                                                                                            getContext(),
                                                                                                            userDetail
                                                                                                                    .getUserInRoom()
                                                                                                                    .getUid(),
                                                                                                            1,
                                                                                                            4);
                                                                                        }
                                                                                    },
                                                                            e ->
                                                                                    Toast.makeText(
                                                                                                    getContext(),
                                                                                                    "网络错误",
                                                                                                    Toast
                                                                                                            .LENGTH_SHORT)
                                                                                            .show());
                                                        }
                                                    });

                                    final ImageView ivUserNameplate =
                                            rootView.findViewById(R.id.iv_user_nameplate);
                                    final TextView tvUserNameplateNick =
                                            rootView.findViewById(R.id.tv_iv_user_nameplate_nick);
                                    final View clNameplateContainer =
                                            rootView.findViewById(
                                                    R.id.cl_user_nameplate_container);
                                    // With no nameplate URL the whole container is hidden.
                                    // Otherwise the text is set at once and the image is loaded as
                                    // a bitmap.
                                    if (TextUtils.isEmpty(userResult.getData().getNameplateUrl())) {
                                        clNameplateContainer.setVisibility(View.GONE);
                                    } else {
                                        clNameplateContainer.setVisibility(View.VISIBLE);
                                        tvUserNameplateNick.setText(
                                                userResult.getData().getNameplateText());
                                        ImageLoadUtils.loadImageBitmap(
                                                getContext(),
                                                userResult.getData().getNameplateUrl(),
                                                new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(
                                                            Bitmap bitmap,
                                                            Transition<? super Bitmap> transition) {
                                                        ViewGroup.MarginLayoutParams layoutParams =
                                                                (ConstraintLayout.LayoutParams)
                                                                        clNameplateContainer
                                                                                .getLayoutParams();
                                                        // Keeps the layout height and scales the width to
                                                        // the bitmap's aspect ratio. Example: a 300×60
                                                        // bitmap with a layout height of 40 gives a width of
                                                        // 300 × 40 / 60 = 200. This relies on the
                                                        // container's height being a fixed size.
                                                        layoutParams.width =
                                                                bitmap.getWidth()
                                                                        * layoutParams.height
                                                                        / bitmap.getHeight();
                                                        clNameplateContainer.setLayoutParams(
                                                                layoutParams);
                                                        ivUserNameplate.setImageBitmap(bitmap);
                                                    }
                                                });
                                    }
                                } catch (Exception e) {
                                    // Any exception while filling is printed and swallowed, so a
                                    // partial profile never crashes the screen.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed profile request only releases the subscription. The
                                // header keeps whatever it showed before, which on first load is
                                // the layout defaults.
                                userInfoDisposable.dispose();
                            }
                        });
    }

    /**
     * Must run before any playback call. toggleVoiceIntro, showByPlayState and onDestroy use these views
     * and drawables without null checks. The play_wave_anim image must hold an AnimationDrawable,
     * or the cast fails.
     */
    public void initView() {
        ivPlay = findView(R.id.iv_play);
        tvVoiceTime = findView(R.id.tv_voice_time);
        iv_concern = findView(R.id.iv_concern);
        tv_constellation = findView(R.id.tv_constellation);
        voiceAnimDrawable =
                (AnimationDrawable) ((ImageView) findView(R.id.play_wave_anim)).getDrawable();
        drawableplay =
                getResources().getDrawable(R.drawable.ic_home_me_player_play);
        drawablepause = getResources().getDrawable(R.drawable.ic_chat_band_play);
    }

    /**
     * Requests the special-care data for the current user and the given uid. The reply's data map
     * is keyed by that uid. Its value drives the follow icon, the interest labels and the zodiac
     * text.
     */
    private void setSpecialCare(String Uid) {

        ApiServiceHolder.getInstance()
                .getApi()
                .requestSpecialCare(AuthModel.get().getCurrentUid(), Uid)
                .compose(RxHelper.handleSchedulers())
                .subscribe(
                        new SingleObserver<ServiceResult<Map<String, Object>>>() {

                            @Override
                            public void onError(Throwable e) {
                                careDisposable.dispose();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                careDisposable = d;
                            }

                            @Override
                            public void onSuccess(ServiceResult<Map<String, Object>> careResult) {
                                Map<String, Object> dataSet = careResult.getData();
                                if (dataSet != null) {
                                    // Gson deserialises an untyped nested JSON object as a
                                    // LinkedTreeMap, so the entry for this uid is read as a plain
                                    // map of field names.
                                    LinkedTreeMap careEntry = (LinkedTreeMap) dataSet.get(Uid);
                                    if (careEntry != null) {
                                        // Only a JSON true counts as set; a missing key reads
                                        // as not set.
                                        boolean specialLike = Boolean.TRUE.equals(careEntry.get("specialLike"));
                                        // This callback may run before or after initView, so the
                                        // follow icon is checked for null.
                                        if (iv_concern != null)
                                            iv_concern.setVisibility(
                                                    specialLike ? View.VISIBLE : View.INVISIBLE);
                                        // A JSON array becomes an ArrayList; each label is taken
                                        // as a string when it is placed in a TextView.
                                        ArrayList list = (ArrayList) careEntry.get("targetPersonLabels");

                                        addInterestLable(list);
                                        // Untyped JSON numbers arrive from Gson as Double, so the
                                        // birth value is read as a Double and truncated to long
                                        // before the zodiac lookup.
                                        if (careEntry.get("birth") != null) {
                                            long birthLong = ((Double) careEntry.get("birth")).longValue();
                                            tv_constellation.setText(TimeUtils.getZodiacSign(birthLong));
                                        }
                                    }
                                }
                                // Only the success path that finishes this block disposes here. An
                                // exception thrown above would skip it, and onDestroy would then
                                // dispose it.
                                careDisposable.dispose();
                            }
                        });
    }
    /**
     * Rebuilds the label row from scratch. A null list leaves the current labels in place. The
     * loop returns once the index passes 5, so at most six labels are shown: a list of eight shows
     * indices 0 to 5.
     */
    private void addInterestLable(ArrayList<String> labelList) {
        if (labelList==null)return;
           ((LinearLayout)findView(R.id.ln_label)).removeAllViews();

        for (int i = 0; i<labelList.size(); i++) {
            if (i>5)return;
            TextView lable_tv = new TextView(getContext());
            lable_tv.setText(labelList.get(i));
            // Padding is in raw pixels, the text size of 9 is in sp (setTextSize's default unit),
            // and the end margin of 10dp is converted to pixels by DisplayHelper.
            lable_tv.setPadding(8, 2, 8, 2);
            lable_tv.setTextColor(Color.WHITE);
            lable_tv.setTextSize(9);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DisplayHelper.getInstance().dipToPxInt(10), 0);
            lable_tv.setLayoutParams(params);
            Drawable labelDrawabale = getContext().getDrawable(R.drawable.bg_common_label);
            lable_tv.setBackground(labelDrawabale);
            ((LinearLayout)findView(R.id.ln_label)).addView(lable_tv);
        }

    }

    // ////////////////////////////////////////////////////
    // ///// 生命周期管理 //////
    // ////////////////////////////////////////////////////
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // parseIntent has to run first: it sets sessionId and sessionType and creates
        // messageListPanel, and every later line here uses them.
        super.onActivityCreated(savedInstanceState);
        parseIntent();
        messageListPanel.onResume();
        // Tells the SDK which conversation is on screen. onPause clears it with
        // MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        // The volume keys then control the music stream, which voice messages and the voice intro
        // play through.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        EventBus.getDefault().register(this);
        // Friend-relation status is only requested for one-to-one chats.
        if (sessionType == SessionTypeEnum.P2P)
            ApiServiceHolder.getInstance()
                                .getApi()
                                .requestFriendRelation(AuthModel.get().getCurrentUid(), sessionId )
                                .compose(RxHelper.handleSchedulers())
                                .subscribe(
                                        new SingleObserver<ServiceResult<FriendRelation>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onSuccess(ServiceResult<FriendRelation> relation) {
                                                if (relation.isSuccess() && relation.getData() != null) {
                                                    // For status 3, a tip message is built locally and
                                                    // pushed straight into the list panel, without being
                                                    // sent. The draft status and the focusMsg local
                                                    // extension mark it as a local-only entry.
                                                    if (relation.getData().getStatus() == 3) {
                                                        IMMessage tipMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                                                        tipMessage.setContent("后可开启全部聊天功能");
                                                        Map<String, Object> tipExtension = new HashMap<>();
                                                        tipExtension.put("focusMsg", "focusMsg");
                                                        tipMessage.setLocalExtension(tipExtension);
                                                        tipMessage.setStatus(MsgStatusEnum.draft);

                                                        List<IMMessage> tipList = new ArrayList<>();
                                                        tipList.add(tipMessage);
                                                        LogUtils.info(TAG, "onIncomingMessage: size ===" + tipList.size());
                                                        messageListPanel.onIncomingMessage(tipList);
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                LogUtils.info(TAG, ": throwable=" + e);
                                            }
                                        });
        // Runs last, after sessionId is known, because the header requests and load all use it.
        addTopBandOrNot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results go to the @-mention manager (when enabled), then the input panel, then
        // the list panel, so each can handle its own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }

        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAntiSpamEvent(AntiSpamEvent event) {
        Toast.makeText(getContext(), "发送失败，星河派对提醒您文明用语~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true when the back press was used up: first by collapsing the input panel, then by
     * the list panel. False lets the activity handle it.
     */
    public boolean onBackPressed() {
        if (inputPanel.collapse(true)) {
            return true;
        }

        if (messageListPanel.onBackPressed()) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Clearing the chatting account means messages for this session are treated as unread
        // again while the screen is not in front.
        super.onPause();

        NIMClient.getService(MsgService.class)
                .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        messageListPanel.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null)
        messageListPanel.onDestroy();
        // Removes the NIM message and receipt observers registered in parseIntent.
        registerObservers(false);
        NimSystemUtils.getInstance().removeOnUserinfoChangeListener(userinfoChangeListener);
        if (inputPanel != null)
        inputPanel.onDestroy();
        if (aitManager != null) {
            aitManager.reset();
        }
        // Cancels any profile, album or special-care request still in flight, so their callbacks
        // cannot touch views after destruction.
        if (photoDisposable != null) photoDisposable.dispose();

        if (userInfoDisposable != null) userInfoDisposable.dispose();
        if (careDisposable != null) careDisposable.dispose();
        // audioManager is only set once toggleVoiceIntro has run, so a non-null value means the intro may
        // be playing and must be stopped.
        if (audioManager != null){
            playState = PlayState.NORMAL;
            ivPlay.setImageDrawable(drawablepause);
            audioManager.stopPlay();
            voiceAnimDrawable.stop();
        }

    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (messageListPanel.isSessionMode()) {
            RobotAttachment robotAttachment = (RobotAttachment) message.getAttachment();
            com.netease.nimlib.sdk.uinfo.model.UserInfo robotInfo =
                    NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(robotAttachment.getFromRobotAccount());
            aitManager.insertAitRobot(
                    robotInfo.getAccount(), robotInfo.getName(), inputPanel.getEditSelectionStart());
        }
    }

    // ////////////////////////////////////////////////////
    // ///// ModuleProxy //////
    // ////////////////////////////////////////////////////
    /**
     * 这里会在发送给服务器之前再做一次检测 1. true：可以发送 2. false: 不可以发送
     */
    protected boolean isAllowSendMessage(final IMMessage message) {
        // Returns true for every message in this class. sendMessage calls it after the
        // phone-binding check and stops on false.
        return true;
    }

    /**
     * Asks the server whether private chat with sessionId is allowed, then re-enters sendMessage
     * with the outcome. Success passes 200, and error codes 130002 and 130003 are passed through
     * to sendMessage. Any other ApiException shows its message and the message is not sent;
     * non-ApiException errors are ignored.
     */
    @SuppressLint("CheckResult")
    private void checkPrivateChat(IMMessage message) {

        UserModel.get()
                .requestPrivateChat(sessionId)
                .doOnError((Consumer<Throwable>) throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException e = (ApiException) throwable;
                        if (e.getCode() == 130002 || e.getCode() == 130003) {
                            sendMessage(message, e.getCode());
                        } else {
                            ToastUtils.showToast(e.getErrorMsg());
                        }
                    }
                })
                .subscribe(serviceResult -> {
                    sendMessage(message, 200);
                }, throwable -> {});
    }


    /**
     * The input panel's send button lands here. The real send waits for the phone-binding check in
     * sendTextAfterPhoneCheck.
     */
    @Override
    @SuppressLint("CheckResult")
    public void sendMsg(int status) {
        sendTextAfterPhoneCheck(status);
    }

    /**
     * Returns true when the camera permission was missing and the activity was asked to request
     * it, together with the storage permissions. It returns false when the permission is already
     * granted or there is no activity. The caller's host activity must be a BaseActivity.
     */
    @Override
    public boolean cameraPermission() {
        if (getActivity() == null) {
            return false;
        }

        if (ContextCompat.checkSelfPermission((BaseActivity) getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) getActivity())
                    .checkPermission(
                            null,
                            R.string.ask_camera,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        }
        return false;
    }

    /**
     * Sends in stages. Status -200 first goes to the server check and returns false right away;
     * the check calls back in with the final status. A required phone binding or a refusal by
     * isAllowSendMessage also returns false. Otherwise it adds team push, robot conversion, push
     * content and bubble extension. Statuses 130002 and 130003 then show a local failure; any
     * other status sends through XIMUtils. It returns true whenever it reached one of those two
     * branches.
     */
    @Override
    public boolean sendMessage(IMMessage message, int Status) {
        if (Status == -200) {
            checkPrivateChat(message);
            return false;
        }
        if (CurrentUserHelper.isBindPhoneRequired()
                && CurrentUserHelper.checkNeedBindPhone((BaseActivity) getActivity())) {
            return false;
        }

        if (!isAllowSendMessage(message)) {
            return false;
        }

        // Team push options are added to the original message before robot conversion, which may
        // return a different message object built by MessageBuilder.
        appendTeamMemberPush(message);

        IMMessage toSendMessage = changeToRobotMsg(message);

        appendPushConfig(toSendMessage);
        LogUtils.info(TAG, ": nick==" + toSendMessage.getFromNick() + ",content=" + toSendMessage.getContent());
        // The bubble style of the logged-in user goes into the remote extension as two keys, one
        // per platform. When the cached user or its bubble is missing, the remote extension is
        // left untouched.
        Map<String, Object> bubbleExtension = new HashMap<>();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            if (userInfo.getUserBubbleVo() != null) {
                bubbleExtension.put("bubble_url_android", userInfo.getUserBubbleVo().getEffect());
                bubbleExtension.put("bubble_url_ios", userInfo.getUserBubbleVo().getPic());
                toSendMessage.setRemoteExtension(bubbleExtension);
            }
        }
        if (Status == 130002 || Status == 130003) {
            sendFailWithBlackList(Status, toSendMessage);
        } else {
            // The send result is not handled here; failures are ignored by this callback. The list
            // panel shows the message right away through onMsgSend.
            XIMUtils.sendMessage(new NIMMessage(toSendMessage), false, new XRequestCallback() {
                @Override
                public void onFailed(int errorCode) {

                }
            });
            messageListPanel.onMsgSend(toSendMessage);
            if (aitManager != null) {
                // The @-mention state is reset after each successful hand-off, so mentions do not
                // carry over to the next message.
                aitManager.reset();
            }
        }
        return true;
    }

    /**
     * Shows a blocked send without contacting the server. The message is marked failed and keeps
     * the code in its local extension, and a success-status tip follows it in the list. Code
     * 130002 selects the first tip text and every other code the second.
     */
    private void sendFailWithBlackList(int code, IMMessage message) {
        LogUtils.info(TAG, ": code===" + code);
        HashMap<String, Object> localExtension = new HashMap<>();
        // onResendMsg checks for this stored code when the user retries the failed message.
        localExtension.put("sendResultCode", code);
        message.setLocalExtension(localExtension);
        message.setStatus(MsgStatusEnum.fail);
        List<IMMessage> lists = new ArrayList<>();
        IMMessage tipMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        if (code == 130002) {
            tipMessage.setContent("你已拉黑对方，内容发送失败");
        } else {
            tipMessage.setContent("对方已将你拉黑，内容发送失败");
        }
        tipMessage.setStatus(MsgStatusEnum.success);
        lists.add(message);
        lists.add(tipMessage);
        messageListPanel.onMsgSend(message);
        messageListPanel.onMsgSend(tipMessage);

    }


    /**
     * Loads the current user before letting the input panel send. If binding is not required, or
     * the user is unknown or already bound, the text is sent with the given status. Otherwise a
     * dialog offers BinderPhoneActivity and nothing is sent. Errors are only logged, and the
     * subscription is not kept.
     */
    private void sendTextAfterPhoneCheck(int status) {
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(new Consumer<UserInfo>(){

            @Override
            public void accept(UserInfo userInfo) throws Exception {
                if (!CurrentUserHelper.isBindPhoneRequired()){
                      inputPanel.onTextMessageSendButtonPressed(status);
                }else {
                    if (userInfo==null||userInfo.isBindPhone())
                        inputPanel.onTextMessageSendButtonPressed(status);
                    else {
                        if (!userInfo.isBindPhone()&&(BaseActivity)getActivity()!=null)
                        ((BaseActivity)getActivity()).getDialogManager().showOkCancelDialog(getActivity()
                                .getString(R.string.tip_bind_phone),"绑定手机",getActivity().getString(R.string.cancel),
                                () -> BinderPhoneActivity.start(getActivity(), 1));
                    }
                }
            }
        }, throwable -> LogUtils.info(TAG, ": throwable=" + throwable));

    }

    /**
     * True only when binding is required and checkNeedBindPhone reports that the user still has to
     * bind. When binding is not required, it returns false without any check.
     */
    @Override
    public boolean isNeedBindPhone() {
        if (CurrentUserHelper.isBindPhoneRequired()){
            return CurrentUserHelper.checkNeedBindPhone((BaseActivity) getActivity());
        }else return false;

    }

    /**
     * Called by the list panel through OnMessageFilterListener for messages it loads, and by the
     * incoming observer below, so both paths use the same filter.
     */
    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> messages) {
        return IMMessageManager.filterMessage(messages);
    }

    /**
     * A message that failed with a stored sendResultCode is resent with -200, so the server is
     * asked again whether private chat is allowed. A message without the code is resent with 200.
     */
    @Override
    public void onResendMsg(IMMessage message) {
        if (message.getLocalExtension() == null || message.getLocalExtension().get("sendResultCode") == null) {
            sendMessage(message, 200);
        } else {
            sendMessage(message, -200);
        }
    }
    /**
     * Returns the message unchanged when @-mentions are disabled or it already is a robot message.
     * In a chat with a robot account, a text message becomes a robot message addressed to the
     * session. Elsewhere, an @-mentioned robot turns the message into a robot message to that
     * robot, with the mention text removed from the robot's input.
     */
    private IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }

        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }

        // 检查AIT消息
        if (isChatWithRobot()) {
            // Non-text messages in a robot chat fall through to the final return and are sent
            // unchanged.
            if (message.getMsgType() != MsgTypeEnum.text) { // 跟机器人聊天
                // 只支持文本消息
            } else if (message.getContent() != null) {
                // Empty text is replaced with a single space, so "" becomes " ". The same string
                // is used as both the displayed content and the robot input.
                String content = message.getContent().equals("") ? " " : message.getContent();
                return MessageBuilder.createRobotMessage(
                                message.getSessionId(),
                                message.getSessionType(),
                                message.getSessionId(),
                                content,
                                "01",
                                content,
                                null,
                                null);
            }
        } else { // 非机器人聊天，检测消息中的aitRobot
            String robotAccount = aitManager.getAitRobot();
            if (!TextUtils.isEmpty(robotAccount)) {
                String content = message.getContent();
                String text = aitManager.removeRobotAitString(content, robotAccount);
                // After the mention is removed, the input may be empty, for example "@robot"
                // alone; it is then replaced by a space. The original content with the mention
                // stays as the displayed text.
                text = text.equals("") ? " " : text;
                return MessageBuilder.createRobotMessage(
                                message.getSessionId(),
                                message.getSessionType(),
                                robotAccount,
                                content,
                                "01",
                                text,
                                null,
                                null);
            }
        }

        return message;
    }

    /**
     * A session counts as a robot chat when the robot info provider knows sessionId as a robot
     * account.
     */
    private boolean isChatWithRobot() {
        com.netease.nimlib.sdk.uinfo.model.UserInfo robotInfo =
                NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId);
        return robotInfo != null;
    }

    /**
     * Team messages that @-mention members get a forced push to exactly those accounts, with the
     * message content as the push text. P2P sessions, or messages without mentions, are left as
     * they are.
     */
    private void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (sessionType == SessionTypeEnum.Team) {
            List<String> aitedAccids = aitManager.getAitTeamMember();
            if (aitedAccids != null && !aitedAccids.isEmpty()) {
                MemberPushOption pushOption = new MemberPushOption();
                pushOption.setForcePush(true);
                pushOption.setForcePushContent(message.getContent());
                pushOption.setForcePushList(aitedAccids);
                message.setMemberPushOption(pushOption);
            }
        }
    }

    private void appendPushConfig(IMMessage message) {
        // The global push provider may supply custom push text and payload. Empty text or a null
        // payload keeps the message's existing values.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
    }

    private void sendMsgReceipt() {
        // Sends read receipts through the list panel. It is called after every batch of incoming
        // messages.
        messageListPanel.sendReceipt();
    }

    // ////////////////////////////////////////////////////
    // ///// 私有方法 //////
    // ////////////////////////////////////////////////////
    private void parseIntent() {
        // Reads the session from the arguments: "account", "type", the optional "anchor" message
        // to open at, "fromtype" (passed to the list panel as its header flag), and
        // "customization".
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        int needHeader = getArguments().getInt("fromtype", 0);
        customization = (SessionCustomization) getArguments().getSerializable("customization");

        Container container =
                new Container(getActivity(), sessionId, sessionType, this);

        // The panels are created once and reused on later calls. Reload re-targets them at the new
        // container and anchor instead of building new views on rootView.
        if (messageListPanel == null) {
            messageListPanel = new NimMessageListPanelEx(container, rootView, anchor, false, true,needHeader);
            messageListPanel.setOnMessageFilterListener(this);
        } else {
            messageListPanel.setOnMessageFilterListener(this);
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            inputPanel = new NimInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
            // The input panel's session fields are assigned directly on both paths, so they always
            // match the current arguments.
            inputPanel.sessionId = sessionId;
            inputPanel.sessionType = sessionType;
        } else {
            inputPanel.reload(container, customization);
            inputPanel.sessionId = sessionId;
            inputPanel.sessionType = sessionType;
        }

        // Must follow the input panel's creation, because the @-mention manager is wired to it as
        // a text watcher and a change listener.
        initAitManager();
        com.netease.nimlib.sdk.uinfo.model.UserInfo robotInfo =
                NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId);
        // The input switches to robot mode when sessionId is a robot account. Right after this,
        // the message and receipt observers are registered; onDestroy removes them.
        inputPanel.switchRobotMode(robotInfo != null);
        // rebuild listener
        registerObservers(true);

        if (customization != null) {
            // A custom background applies only when customization arguments were given.
            messageListPanel.setChattingBackground(
                    customization.backgroundUri, customization.backgroundColor);
        }
        // Sessions with a system uid hide the whole bottom input area, so no messages can be typed
        // there. sessionId must parse as a long here.
        if (NimP2PMessageActivity.getSystemUidList().contains(Long.parseLong(sessionId)))
            rootView.findViewById(R.id.messageActivityBottomLayout).setVisibility(View.GONE);

    }

    private void initAitManager() {
        // The manager exists only when @-mentions are enabled in the UIKit options. It gets the
        // team id only when team-member mentions are on and the session is a team; otherwise it
        // gets null. Other methods check aitManager for null for this reason.
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            aitManager =
                    new AitManager(
                            getContext(),
                            options.aitTeamMember && sessionType == SessionTypeEnum.Team
                                    ? sessionId
                                    : null,
                            options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    protected List<BaseAction> getActionList() {
        // Returns a fresh list copied from the customization's actions, or an empty list when
        // there are none.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    public void reloadInputPanel(SessionCustomization customization) {
        // Stores the new customization and reloads the input panel with a new container for the
        // same session. customization and its actions must be non-null here.
        this.customization = customization;
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        inputPanel.reload(container, this.customization);
        inputPanel.reloadActions(customization.actions);
    }

    // ////////////////////////////////////////////////////
    // ///// 消息收发处理  //////
    // ////////////////////////////////////////////////////

    // 接收消息到达
    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    // An empty or null batch is ignored, so no receipt is sent for it.
                    if (messages == null || messages.isEmpty()) {
                        return;
                    }
                    // When the first incoming message is exactly the follow-greeting text and the
                    // host is NimP2PMessageActivity, the activity reloads its data for sessionId.
                    // Only the first message in the batch is checked.
                    if (!TextUtils.isEmpty(messages.get(0).getContent()) && messages.get(0).getContent().equals("我关注了你，让我们成为好友一起聊天吧~") && getActivity() != null && getActivity() instanceof NimP2PMessageActivity) {
                        ((NimP2PMessageActivity) getActivity()).load(sessionId);
                    }
                    // Incoming messages go through the same filter as loaded ones before the list
                    // panel adds them, and a read receipt is sent afterwards.
                    messageListPanel.onIncomingMessage(filterLoadedMessage(messages));
                    sendMsgReceipt();
                }
            };

    // 已读回执监听
    private Observer<List<MessageReceipt>> messageReceiptObserver =
            new Observer<List<MessageReceipt>>() {
                @Override
                public void onEvent(List<MessageReceipt> messageReceipts) {
                    // Any batch of receipts only logs its size; the list panel then refreshes its
                    // receipt display.
                    LogUtils.info(TAG, ":messageReceipts " + messageReceipts.size());
                    receiveReceipt();
                }
            };

    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    /**
     * *************************** 观察者 ********************************
     */
    private void registerObservers(boolean register) {
        // Registers or removes both observers with one flag, so the true call from parseIntent and
        // the false call from onDestroy stay paired. If the observer service is unavailable,
        // nothing is registered.
        MsgServiceObserve service =
                NIMClient.getService(MsgServiceObserve.class);
        if (service != null) {
            service.observeReceiveMessage(incomingMessageObserver, register);
            LogUtils.info(TAG, ":NimUIKitImpl.getOptions().shouldHandleReceipt= " + NimUIKitImpl.getOptions().shouldHandleReceipt);
            // Receipt observing is added only when the UIKit options enable receipt handling; the
            // same option controls its removal.
            if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
                service.observeMessageReceipt(messageReceiptObserver, register);
            }
        }
    }

    /**
     * Shows the top-card guide at most once. It needs the saved flag still set and the screen not
     * opened with is_room true. onShowed clears the flag, so even with alwaysShow set the guide
     * does not return. Tapping anywhere or the back view removes it.
     */
    private void showNewbieGuide(){
        boolean is_room;
        if (getArguments()!=null){
            is_room = getArguments().getBoolean("is_room",false);
        }else {
            is_room = false;
        }
        if(NewbieGuideSp.isMsgNimTop()&&!is_room) {
            View topCard = findView(R.id.cs_top);
            Builder guideBuilder = NewbieGuide.with(this);
            guideBuilder.setLabel("nim_top");
            // alwaysShow makes the library skip its own shown-once record under the "nim_top"
            // label, which leaves the NewbieGuideSp flag as the only gate.
            guideBuilder.alwaysShow(true);
            guideBuilder.setOnGuideChangedListener(
                    new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            NewbieGuideSp.closeMsgNimTop();
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                        }
                    });
            GuidePage guidePage = GuidePage.newInstance();
            guidePage.addHighLight(topCard, HighLight.Shape.ROUND_RECTANGLE, 30, 15, null);
            guidePage.setEverywhereCancelable(true);
            guidePage.setLayoutRes(R.layout.view_turntable_guide_nim_top, new int[] {R.id.iv_guide1});
            guidePage.setOnLayoutInflatedListener(
                    (view, controller) -> {
                        view.findViewById(R.id.view_back)
                                .setOnClickListener(backView -> controller.remove());
                        ImageView img = view.findViewById(R.id.iv_guide1);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img.getLayoutParams();
                        // Places the guide image below the highlighted card: its bottom, plus its
                        // pivot Y, plus 25dp. Example: bottom 300, pivot Y 50 and 25dp at density
                        // 3 (75px) give a top margin of 425.
                        layoutParams.topMargin =
                                (int)
                                        (topCard.getBottom()
                                                + topCard.getPivotY()
                                                + DisplayHelper.getInstance().dipToPxInt(25));
                        img.setLayoutParams(layoutParams);
                    });
            guideBuilder.addGuidePage(guidePage);
            guideBuilder.show();
        }
    }

}
