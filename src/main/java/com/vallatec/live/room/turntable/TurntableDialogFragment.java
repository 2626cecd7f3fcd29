/*
 * Runs the bottom-sheet turntable screen: it lays out the wheel, loads the wheel's prizes, the
 * user's prizes, the prize notices, the joy-time state, the box and skill state and the key count,
 * and starts a spin on request. A spin goes from onViewClicked to the turn request, then to
 * playLuckyAnimation, and the wheel's turn-end listener set in initView reopens the controls and
 * shows the result dialog. starType (1, 10 or 30) is shared by the three selector frames, the tip
 * hints, the turn request and the result dialog, and it is persisted across openings. Live room
 * events update the joy-time progress and countdown and insert new prize notices into the flipper
 * while the dialog is open.
 */
package com.vallatec.live.room.turntable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.room.turntable.adapter.TurntableGiftAdapter;
import com.vallatec.live.room.turntable.bean.TtGiftBaseInfo;
import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;
import com.vallatec.live.room.turntable.bean.TurntableBoxStatusBean;
import com.vallatec.live.room.turntable.bean.TurntableGiftBean;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.vallatec.live.room.turntable.manager.TurnTableResultManager;
import com.vallatec.live.room.turntable.widget.TurnProgressView;
import com.vallatec.live.room.turntable.widget.TurntableView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.webview.DialogWebViewActivity;
import com.dratavan.cutesound.utils.ImageUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableDrawNotice;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableJoyTimeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableTopNoticeAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.DensityUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import app.common.module.base.BaseDialogFragment;
import app.media.SvgaLoader;
import com.dratavan.cutesound.net.api.ApiServiceHolder;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

/**
 * Full-screen dialog that owns every control on the turntable screen; its views are bound by
 * ButterKnife in onCreateView and set back by the unbinder in onDestroyView.
 */
public class TurntableDialogFragment extends BaseDialogFragment {

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.rv_turntable_gift_list)
    RecyclerView rvTurntableGiftList;
    @BindView(R.id.iv_turntable_close)
    ImageView ivTurntableClose;
    @BindView(R.id.iv_turntable_rule)
    ImageView ivTurntableRule;
    @BindView(R.id.iv_turntable_one)
    ImageView ivTurntableOne;
    @BindView(R.id.ll_turntable_one)
    LinearLayout llTurntableOne;
    @BindView(R.id.iv_turntable_two)
    ImageView ivTurntableTwo;
    @BindView(R.id.ll_turntable_two)
    LinearLayout llTurntableTwo;
    @BindView(R.id.iv_turntable_three)
    ImageView ivTurntableThree;
    @BindView(R.id.ll_turntable_three)
    LinearLayout llTurntableThree;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.tp_progress)
    TurnProgressView tpProgress;
    @BindView(R.id.sive_gift)
    SVGAImageView sivGift;
    @BindView(R.id.cl_join_time)
    ConstraintLayout clJoyTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_joy_name)
    TextView tvJoyName;
    @BindView(R.id.fl_turntable_one)
    FrameLayout flTurntableOne;
    @BindView(R.id.fl_turntable_two)
    FrameLayout flTurntableTwo;
    @BindView(R.id.fl_turntable_three)
    FrameLayout flTurntableThree;
    @BindView(R.id.iv_tip_one)
    ImageView ivTipOne;
    @BindView(R.id.tv_tip_one)
    TextView tvTipOne;
    @BindView(R.id.iv_tip_two)
    ImageView ivTipTwo;
    @BindView(R.id.tv_tip_two)
    TextView tvTipTwo;
    @BindView(R.id.iv_tip_three)
    ImageView ivTipThree;
    @BindView(R.id.tv_tip_three)
    TextView tvTipThree;
    @BindView(R.id.tv_turntable_ranking)
    TextView tvTurntableRanking;
    @BindView(R.id.tv_turntable_record)
    TextView tvTurntableRecord;
    @BindView(R.id.iv_turntable_skill)
    SVGAImageView ivTurntableSkill;
    @BindView(R.id.tv_turntable_skill)
    TextView tvTurntableSkill;
    @BindView(R.id.iv_turntable_box)
    SVGAImageView ivTurntableBox;
    @BindView(R.id.tv_turntable_box)
    TextView tvTurntableBox;
    @BindView(R.id.tv_tt_star)
    TextView tvTtStar;
    @BindView(R.id.vp_message)
    ViewFlipper vpMessage;
    @BindView(R.id.turntableView)
    TurntableView turntableView;
    @BindView(R.id.iv_turntable)
    ImageView ivTurntable;
    @BindView(R.id.cl_guide_root_2)
    ConstraintLayout clGuideRoot2;
    @BindView(R.id.iv_guide_2)
    ImageView ivGuide2;
    @BindView(R.id.cl_guide_root_3)
    ConstraintLayout clGuideRoot3;
    @BindView(R.id.iv_guide_3)
    ImageView ivGuide3;

    /**
     * Selected spin count, one of 1, 10 or 30; it starts at 1, is replaced by the stored
     * "star_type" in initView, and is written back in onDestroyView.
     */
    private int starType = 1;
    /**
     * Press effect on the start button; kept so a new spin or onDestroyView can cancel a running
     * one.
     */
    private AnimatorSet scaleAnimator;
    /**
     * Subscription to the room's turntable event stream; it is disposed in onDestroyView so events
     * stop reaching views that have been unbound.
     */
    private Disposable joyTimeSubscription;
    /**
     * The one running joy-time countdown; startCountdown disposes it before making a new one.
     */
    private Disposable countdownSubscription;
    /**
     * Requests whose replies touch bound views; cleared in onDestroyView.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    private TurntableGiftAdapter giftAdapter;
    /**
     * Image of the joy-time gift now shown, so showJoyTimeGift can skip reloading the same
     * animation.
     */
    private String lastPrizeImage = "";
    /**
     * Both switches stay false until the box-status reply arrives, so clicks on box or skill
     * before then only show the toast.
     */
    private boolean treasureBoxSwitch = false;
    private boolean skillSwitch = false;
    private Unbinder unbinder;

    public static TurntableDialogFragment newInstance() {
        return new TurntableDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the style in onCreate because a DialogFragment applies its style when it builds the
        // dialog, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() already holds a dialog here because DialogFragment builds it before
        // onCreateView runs.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Inflates against the window's content view with attach false, so the root's layout
        // params are resolved without adding the view twice.
        View view = inflater.inflate(R.layout.fragment_turntable, ((ViewGroup) window.findViewById(android.R.id.content)), false);
        //设置弹窗背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置弹窗的长宽
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗的显示位置
        window.setGravity(Gravity.BOTTOM);
        //取消背景变暗
        window.setDimAmount(0);
        // Binding must come before initView and loadData, since both use the bound views right
        // away.
        unbinder = ButterKnife.bind(this, view);

        //初始化
        initView();
        loadData();
        return view;
    }

    /**
     * Shows the highlighted image for the selected count and the plain layout for the other two,
     * then shows the tip only for the selected count and only if that count has never had a
     * successful spin. For example, with starType 10 and twoTipShown false, updateTipViews(10)
     * shows the second tip; once twoTipShown is true it calls updateTipViews(-1), which hides all
     * tips.
     */
    private void updateStarTypeViews() {
        ivTurntableOne.setVisibility(starType == 1 ? View.VISIBLE : View.GONE);
        llTurntableOne.setVisibility(starType == 1 ? View.GONE : View.VISIBLE);
        ivTurntableTwo.setVisibility(starType == 10 ? View.VISIBLE : View.GONE);
        llTurntableTwo.setVisibility(starType == 10 ? View.GONE : View.VISIBLE);
        ivTurntableThree.setVisibility(starType == 30 ? View.VISIBLE : View.GONE);
        llTurntableThree.setVisibility(starType == 30 ? View.GONE : View.VISIBLE);
        if (starType == 1 && oneTipShown) {
            updateTipViews(-1);
        } else if (starType == 10 && twoTipShown) {
            updateTipViews(-1);
        } else if (starType == 30 && threeTipShown) {
            updateTipViews(-1);
        } else {
            updateTipViews(starType);
        }
    }


    /**
     * Each flag is true once a spin with that count has succeeded; they are read from preferences
     * in initView and set in the turn success path.
     */
    private boolean oneTipShown = false;
    private boolean twoTipShown = false;
    private boolean threeTipShown = false;

    /**
     * Loads the current user's prizes into the horizontal gift list; it runs on open and after
     * each spin ends.
     */
    private void loadPrizeList() {
        // Starts a request only when none is running: loadDisposable is null before the first call
        // and is disposed when a reply or error arrives, so overlapping calls while one is in
        // flight are dropped.
        if (loadDisposable == null || loadDisposable.isDisposed()) {
            ApiServiceHolder.getInstance().getApi().getUserPrizeList(AuthModel.get().getCurrentUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new SingleObserver<ServiceResult<List<TurntablePrize>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            loadDisposable = d;
                        }

                        @Override
                        public void onSuccess(ServiceResult<List<TurntablePrize>> listServiceResult) {
                            giftAdapter.setNewData(listServiceResult.getData());
                            // Disposing the handle on both outcomes marks the request as finished,
                            // which lets the next loadPrizeList call go through the guard.
                            loadDisposable.dispose();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(e.getMessage());
                            loadDisposable.dispose();
                        }
                    });
        }
    }

    /**
     * Starts every request that fills the screen at once, without waiting on one another; each
     * reply updates only its own views.
     */
    private void loadData() {
        // Each event goes through handleRoomEvent for the prize broadcast and joy-time cases.
        joyTimeSubscription = IMNetEaseManager.get().getTurnTableJoyTimeEventObservable()
                .subscribe(roomEvent -> handleRoomEvent(roomEvent));
        ApiServiceHolder.getInstance().getApi().getPrizeList()
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<TurntablePrize>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<List<TurntablePrize>> listServiceResult) {
                        // Turns each wheel prize into a TurntableGiftBean carrying only name, id
                        // and image, which is the form the wheel takes.
                        List<TtGiftBaseInfo> list = new ArrayList<>();
                        for (int i = 0; i < listServiceResult.getData().size(); i++) {
                            TurntableGiftBean turntableGiftBean = new TurntableGiftBean();
                            turntableGiftBean.setGiftName(listServiceResult.getData().get(i).getPrizeName());
                            turntableGiftBean.setId(listServiceResult.getData().get(i).getPrizeId());
                            turntableGiftBean.setGiftImageUrl(listServiceResult.getData().get(i).getPrizeImgUrl());
                            list.add(turntableGiftBean);
                        }
                        turntableView.setData(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                });
        ApiServiceHolder.getInstance().getApi().getDrawNotice()
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<TurnTableDrawNotice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<TurnTableDrawNotice> turnTableDrawNoticeServiceResult) {
                        // Progress is always shown; the gift, panel and countdown are shown only
                        // while joy time is active.
                        if (turnTableDrawNoticeServiceResult.getData().getHappyTimeVo() != null) {
                            tpProgress.setProgress(turnTableDrawNoticeServiceResult.getData().getHappyTimeVo().getCurrentVal());
                            if (turnTableDrawNoticeServiceResult.getData().getHappyTimeVo().isActivation()) {
                                setJoyTimeVisible(turnTableDrawNoticeServiceResult.getData().getHappyTimeVo().isActivation());
                                showJoyTimeGift(turnTableDrawNoticeServiceResult.getData().getHappyTimeVo().getPrizeImg(),
                                        turnTableDrawNoticeServiceResult.getData().getHappyTimeVo().getPrizeName());
                                // The reply gives seconds and startCountdown takes milliseconds,
                                // so 90 becomes 90000.
                                startCountdown(turnTableDrawNoticeServiceResult.getData().getHappyTimeVo().getRemainTimes() * 1000L);
                            }
                        }
                        if (turnTableDrawNoticeServiceResult.getData().getObtainMsg() != null) {
                            for (int i = 0; i < turnTableDrawNoticeServiceResult.getData().getObtainMsg().size(); i++) {
                                TurnTableDrawNotice.ObtainMsgBean messageBean = turnTableDrawNoticeServiceResult.getData().getObtainMsg().get(i);
                                // Builds one line of the marquee for each notice.
                                View marqueeView = getLayoutInflater().inflate(R.layout.item_turntable_message, null);
                                TextView tvMessage = marqueeView.findViewById(R.id.tv_message);
                                tvMessage.setTextColor(getResources().getColor(R.color.red));
                                String nickName = messageBean.getNickName();
                                // Names and prize names longer than five characters keep their
                                // first five and get "..." added, so a seven-character name shows
                                // as five characters plus "...".
                                if (nickName.length() > 5) {
                                    nickName = nickName.substring(0, 5) + "...";
                                }
                                String prizeName = messageBean.getPrizeName();
                                if (prizeName.length() > 5) {
                                    prizeName = prizeName.substring(0, 5) + "...";
                                }
                                // Joins white fixed text, the nickname in light blue, the action
                                // by type, then the prize and count in light yellow, such as a
                                // prize name followed by X3.
                                MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(tvMessage);
                                builder.appendWithSpans("恭喜 ", new ForegroundColorSpan(Color.WHITE));
                                builder.appendWithSpans(nickName + " ", new ForegroundColorSpan(0xff96eaff));
                                builder.appendWithSpans(messageBean.getType() == 1 ? "获得游戏道具" : "成功兑换", new ForegroundColorSpan(Color.WHITE));
                                builder.appendWithSpans(prizeName + "X" + messageBean.getPrizeNum(), new ForegroundColorSpan(0xffffec84));
                                tvMessage.setText(builder.getText2());
                                // Added at the end in reply order; live notices from
                                // handleRoomEvent are inserted after the current child instead.
                                vpMessage.addView(marqueeView);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        ApiServiceHolder.getInstance().getApi().getBoxStatus(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<TurntableBoxStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<TurntableBoxStatusBean> turntableBoxStatusBeanServiceResult) {
                        // A reply that is not a success hides the box entry, the same as on error.
                        if (turntableBoxStatusBeanServiceResult.isSuccess()) {
                            if (turntableBoxStatusBeanServiceResult.getData().isTreasureBoxSwitch()) {
                                SvgaLoader.getInstance().playWithLoops(ivTurntableBox, "SVGA/turntable_box.svga", 0, null);
                            }
                            // Saves both switches for the click handler, which uses them to decide
                            // between opening a dialog and showing the "feature upgrade" toast.
                            treasureBoxSwitch = turntableBoxStatusBeanServiceResult.getData().isTreasureBoxSwitch();
                            skillSwitch = turntableBoxStatusBeanServiceResult.getData().isSkillSwitch();
                            // Skill icon: when not activated it gets the static image; when
                            // activated it loops the animation only if the skill switch is on, and
                            // otherwise keeps what the layout set.
                            if (!turntableBoxStatusBeanServiceResult.getData().isActivateSkill()) {
                                ivTurntableSkill.setImageResource(R.mipmap.ic_turntable_skill);
                            } else {
                                if (turntableBoxStatusBeanServiceResult.getData().isSkillSwitch()) {
                                    SvgaLoader.getInstance().playWithLoops(ivTurntableSkill, "SVGA/turntable_skill.svga", 0, null);
                                }
                            }
                        } else {
                            tvTurntableBox.setVisibility(View.GONE);
                            ivTurntableBox.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvTurntableBox.setVisibility(View.GONE);
                        ivTurntableBox.setVisibility(View.GONE);
                    }
                });
        // The user's prize list is fetched through the same guarded method used after a spin.
        loadPrizeList();
        // Flipping starts now even though the notices arrive later; added children join the cycle
        // as they come in.
        vpMessage.startFlipping();
        ApiServiceHolder.getInstance().getApi().getKeyNum(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<String> stringServiceResult) {
                        if (stringServiceResult.isSuccess()) {
                            // The key count is kept as received, both on screen and in
                            // TurnTableResultManager, which is where other dialogs read it.
                            String remainKeyNum = stringServiceResult.getData();
                            tvTtStar.setText(remainKeyNum);
                            TurnTableResultManager.get().setRemainKeyNum(remainKeyNum);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Opens the purchase dialog; after a purchase the label is refreshed from
     * TurnTableResultManager rather than from a reply.
     */
    private void showStarDialog() {
        TtStarDialogFragment starDialogFragment = TtStarDialogFragment.newInstance();
        starDialogFragment.show(getChildFragmentManager(), "ttstart");
        starDialogFragment.setPurchaseListener(() -> {
            String remainKeyNumber = TurnTableResultManager.get().getRemainKeyNum();
            if (!TextUtils.isEmpty(remainKeyNumber)) {
                // The stored count must be a numeric string, since it goes through
                // Double.parseDouble before formatting.
                tvTtStar.setText(NumberUtils.formatDouble(Double.parseDouble(remainKeyNumber)));
            }
        });
    }

    /**
     * The parameter hides the field of the same name; any value other than 1, 10 or 30, such as
     * -1, hides all three tips.
     */
    private void updateTipViews(int starType) {
        ivTipOne.setVisibility(starType == 1 ? View.VISIBLE : View.GONE);
        tvTipOne.setVisibility(starType == 1 ? View.VISIBLE : View.GONE);
        ivTipTwo.setVisibility(starType == 10 ? View.VISIBLE : View.GONE);
        tvTipTwo.setVisibility(starType == 10 ? View.VISIBLE : View.GONE);
        ivTipThree.setVisibility(starType == 30 ? View.VISIBLE : View.GONE);
        tvTipThree.setVisibility(starType == 30 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the stored tip flags and spin count, sizes the wheel, sets up the gift list and wires
     * the end of a spin; it must run before loadData and before any click.
     */
    private void initView() {
        // Each tip flag stays false until a spin with that count has succeeded.
        oneTipShown = (boolean) SharedPreferenceUtils.get("showOneTip", false);
        twoTipShown = (boolean) SharedPreferenceUtils.get("showTwoTip", false);
        threeTipShown = (boolean) SharedPreferenceUtils.get("showThreeTip", false);
        ViewGroup.LayoutParams turntableParams = ivTurntable.getLayoutParams();
        // The wheel image is a square of screen width minus 31 dp; on a 1080 px wide screen at
        // density 3 that is about 1080 − 93 = 987 px.
        turntableParams.height = ImageUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 31.0F);
        turntableParams.width = ImageUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 31.0F);
        ivTurntable.setLayoutParams(turntableParams);
        ViewGroup.LayoutParams turnProgressParams = tpProgress.getLayoutParams();
        // The progress ring is 1 dp larger than the wheel on each axis, about 990 px on the same
        // screen, so it surrounds the wheel image.
        turnProgressParams.height = ImageUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 30.0F);
        turnProgressParams.width = ImageUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 30.0F);
        tpProgress.setLayoutParams(turnProgressParams);
        //礼物列表
        giftAdapter = new TurntableGiftAdapter(R.layout.item_turntable_gift, BR.turntableGiftInfo);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTurntableGiftList.setLayoutManager(manager);
        rvTurntableGiftList.setAdapter(giftAdapter);
        //选定的转盘次数
        starType = (int) SharedPreferenceUtils.get("star_type", 1);
        // Controls start enabled; a spin disables them until the turn ends or the request fails.
        setButtonsEnabled(true);
        // Runs when the wheel finishes a spin: it refreshes the user's prizes, re-enables the
        // controls and opens the result dialog for the current starType.
        turntableView.setOnTurnEndListener(() -> {
            // ivStart is set back by the unbinder in onDestroyView, so this check skips the work
            // when the wheel ends after the view is gone.
            if (ivStart != null) {
                loadPrizeList();
                setButtonsEnabled(true);
                TtGetResultDialogFragment resultDialogFragment = TtGetResultDialogFragment.newInstance(starType);
                // "Again" in the result dialog goes through the start-button path, so it spins
                // again with the same count.
                resultDialogFragment.setAgainListener(() -> onViewClicked(ivStart));
                resultDialogFragment.show(getChildFragmentManager(), "ttresult");
            }
        });
        updateStarTypeViews();
        boolean shown = (boolean) SharedPreferenceUtils.get("showTurntableGuide", false);
    }

    /**
     * Handles live prize notices from the room event stream, truncating and colouring them the
     * same way as the initial notices.
     */
    private void showPrizeMessages(List<TurnTableDrawNotice.ObtainMsgBean> obtainMsg) {
        for (int i = 0; i < obtainMsg.size(); i++) {
            TurnTableDrawNotice.ObtainMsgBean messageBean = obtainMsg.get(i);
            View marqueeView = getLayoutInflater().inflate(R.layout.item_turntable_message, null);
            TextView tvMessage = marqueeView.findViewById(R.id.tv_message);
            tvMessage.setTextColor(getResources().getColor(R.color.red));
            String nickName = messageBean.getNickName();
            if (nickName.length() > 5) {
                nickName = nickName.substring(0, 5) + "...";
            }
            String prizeName = messageBean.getPrizeName();
            if (prizeName.length() > 5) {
                prizeName = prizeName.substring(0, 5) + "...";
            }
            MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(tvMessage);
            builder.appendWithSpans("恭喜 ", new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans(nickName + " ", new ForegroundColorSpan(0xff96eaff));
            builder.appendWithSpans(messageBean.getType() == 1 ? "获得道具" : "成功兑换", new ForegroundColorSpan(Color.WHITE));
            builder.appendWithSpans(prizeName + "X" + messageBean.getPrizeNum(), new ForegroundColorSpan(0xffffec84));
            tvMessage.setText(builder.getText2());
            int childCount = vpMessage.getChildCount();
            // With an empty flipper the view goes at index 0; otherwise it goes right after the
            // child now on screen, so the new notice is shown next instead of after the whole
            // list.
            vpMessage.addView(marqueeView, childCount == 0 ? 0 : vpMessage.getDisplayedChild() + 1);
        }
    }

    /**
     * Saves state and releases everything that could touch views after the unbinder sets them
     * back.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Persists the selection so the next opening of the dialog starts on it.
        SharedPreferenceUtils.put("star_type", starType);
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        // Clears the stored spin result so nothing reads it after this screen is gone.
        TurnTableResultManager.get().setTurnResult(null);
        if (joyTimeSubscription != null) {
            joyTimeSubscription.dispose();
        }
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        viewDisposables.clear();
        // Unbinding comes last, because the steps before it may still touch bound views.
        unbinder.unbind();
    }

    /**
     * A single handler for every clickable control; the start button also comes here through the
     * result dialog's again listener.
     */
    @OnClick({R.id.iv_turntable_close, R.id.cl_root_top, R.id.iv_turntable_rule,
            R.id.iv_turntable_skill, R.id.iv_turntable_box, R.id.tv_turntable_record,
            R.id.tv_turntable_ranking, R.id.tv_tt_star, R.id.tv_turntable_skill,
            R.id.tv_turntable_box, R.id.iv_start, R.id.fl_turntable_one,
            R.id.fl_turntable_two, R.id.fl_turntable_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_turntable_close:
            case R.id.cl_root_top:
                dismiss();
                break;
            case R.id.iv_turntable_rule:
                // The rules page is sized to the dialog's current height, turned from pixels to
                // dp.
                DialogWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/changwan/act/turntable-description/",
                        false,
                        true,
                        DensityUtils.px2dip(getContext(), clRoot.getHeight()));
                break;
            case R.id.tv_turntable_record:
                // Record, ranking and box dialogs get the dialog's height in pixels so they can
                // match it.
                TtRecordDialogFragment recordDialogFragment = TtRecordDialogFragment.newInstance(clRoot.getHeight());
                recordDialogFragment.show(getChildFragmentManager(), "ttrecord");
                break;
            case R.id.tv_turntable_ranking:
                TtRankingDialogFragment rankingDialogFragment = TtRankingDialogFragment.newInstance(clRoot.getHeight());
                rankingDialogFragment.show(getChildFragmentManager(), "ttRanking");
                break;
            case R.id.iv_turntable_box:
            case R.id.tv_turntable_box:
                // Box and skill are blocked until the box-status reply has turned their switch on.
                if (!treasureBoxSwitch) {
                    ToastUtils.showToast("功能升级请稍后再试");
                    return;
                }
                TtBoxDialogFragment boxDialogFragment = TtBoxDialogFragment.newInstance(clRoot.getHeight());
                boxDialogFragment.show(getChildFragmentManager(), "ttbox");
                break;
            case R.id.iv_turntable_skill:
            case R.id.tv_turntable_skill:
                if (!skillSwitch) {
                    ToastUtils.showToast("功能升级请稍后再试");
                    return;
                }
                TtSkillDialogFragment skillDialogFragment = TtSkillDialogFragment.newInstance();
                skillDialogFragment.show(getChildFragmentManager(), "ttSkill");
                break;
            case R.id.tv_tt_star:
                showStarDialog();
                break;
            case R.id.iv_start:
                // All controls are disabled before the request so the count cannot change and a
                // second spin cannot start; every failure path below enables them again.
                setButtonsEnabled(false);
                // The turn request sends the selected count, the current room's owner uid from
                // AvRoomDataManager and the current user's uid.
                ApiServiceHolder.getInstance().getApi()
                        .turn(starType, AvRoomDataManager.get().mCurrentRoomInfo.getUid(), AuthModel.get().getCurrentUid())
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult<TurnTableTurnResult>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                viewDisposables.add(d);
                            }

                            @Override
                            public void onSuccess(ServiceResult<TurnTableTurnResult> turnTableTurnResultServiceResult) {
                                if (turnTableTurnResultServiceResult.isSuccess()) {
                                    // The skill icon follows each turn result: it loops the
                                    // animation when the skill is activated, otherwise it shows
                                    // the static image.
                                    if (turnTableTurnResultServiceResult.getData().isActivateSkill()) {
                                        SvgaLoader.getInstance().playWithLoops(ivTurntableSkill, "SVGA/turntable_skill.svga", 0, null);
                                    } else {
                                        ivTurntableSkill.setImageResource(R.mipmap.ic_turntable_skill);
                                    }
                                    List<TurntablePrize> turntablePrizes = turnTableTurnResultServiceResult.getData().getPrizeItemList();
                                    // Sorts the won prizes in TurntablePrize's natural order
                                    // before one is picked for the wheel to stop on.
                                    Collections.sort(turntablePrizes);
                                    TurntablePrize luckyPrize = new TurntablePrize();
                                    // Picks the prize the wheel stops on: the first one of type 19
                                    // wins at once; otherwise the one with the highest
                                    // platformValue wins, and on a tie the later one wins because
                                    // the test is <=. For example, values 5, 8, 8 pick the third
                                    // prize.
                                    for (int i = 0; i < turnTableTurnResultServiceResult.getData().getPrizeItemList().size(); i++) {
                                        TurntablePrize prize = turnTableTurnResultServiceResult.getData().getPrizeItemList().get(i);
                                        if (prize.getPrizeType() == 19) {
                                            luckyPrize = prize;
                                            break;
                                        }
                                        if (luckyPrize.getPlatformValue() <= prize.getPlatformValue()) {
                                            luckyPrize = prize;
                                        }
                                    }
                                    // A type 19 pick is moved to the front of the list, so it
                                    // comes first in the stored result.
                                    if (luckyPrize.getPrizeType() == 19) {
                                        turntablePrizes.remove(luckyPrize);
                                        turntablePrizes.add(0, luckyPrize);
                                    }
                                    turnTableTurnResultServiceResult.getData().setPrizeItemList(turntablePrizes);
                                    // The reordered result is stored before the animation so the
                                    // result dialog can read it when the turn ends.
                                    TurnTableResultManager.get().setTurnResult(turnTableTurnResultServiceResult.getData());
                                    // The controls stay disabled here; the turn-end listener from
                                    // initView enables them again.
                                    playLuckyAnimation(luckyPrize.getPrizeId());
                                    // The count comes as a number and is turned into a string for
                                    // both the label and the manager, so showStarDialog can parse
                                    // it later.
                                    String remainKeyNum = turnTableTurnResultServiceResult.getData().getRemainKeyNum() + "";
                                    TurnTableResultManager.get().setRemainKeyNum(remainKeyNum);
                                    tvTtStar.setText(remainKeyNum);
                                    // Marks the tip for the count just used as done, both in
                                    // memory and in preferences, so it is not offered again.
                                    if (starType == 1) {
                                        oneTipShown = true;
                                        SharedPreferenceUtils.put("showOneTip", true);
                                    } else if (starType == 10) {
                                        twoTipShown = true;
                                        SharedPreferenceUtils.put("showTwoTip", true);
                                    } else if (starType == 30) {
                                        threeTipShown = true;
                                        SharedPreferenceUtils.put("showThreeTip", true);
                                    }
                                    // All tips are hidden after a successful spin, whatever the
                                    // count.
                                    updateTipViews(-1);
                                } else {
                                    // Code 11000 opens a confirm dialog whose OK button opens the
                                    // purchase dialog; any other failure shows the server's
                                    // message.
                                    if (turnTableTurnResultServiceResult.getCode() == 11000) {
                                        new DialogManager(getContext())
                                                .showTypedOkCancelDialog(1, null, "参与转盘活动的道具不足",
                                                        "购买", "取消", new DialogManager.OkCancelDialogListener() {

                                                            @Override
                                                            public void onCancel() {
                                                            }

                                                            @Override
                                                            public void onOk() {
                                                                showStarDialog();
                                                            }
                                                        });
                                    } else {
                                        ToastUtils.showToast(turnTableTurnResultServiceResult.getMessage());
                                    }
                                    // On a rejected spin the wheel never turns, so the controls
                                    // must be enabled here rather than in the turn-end listener.
                                    setButtonsEnabled(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToast(e.getMessage());
                                // A network error is handled like a rejected reply: the message is
                                // shown and the controls come back.
                                setButtonsEnabled(true);
                            }
                        });
                break;
            case R.id.fl_turntable_one:
                // Changing the count only updates highlight and tips; it is saved in
                // onDestroyView.
                starType = 1;
                updateStarTypeViews();
                break;
            case R.id.fl_turntable_two:
                starType = 10;
                updateStarTypeViews();
                break;
            case R.id.fl_turntable_three:
                starType = 30;
                updateStarTypeViews();
                break;
        }
    }

    /**
     * Turns every control on or off together; the close button and the background tap are not in
     * the list, so the dialog can always be closed.
     */
    private void setButtonsEnabled(boolean enable) {
        ivTurntableRule.setEnabled(enable);
        ivTurntableSkill.setEnabled(enable);
        tvTurntableSkill.setEnabled(enable);
        ivTurntableBox.setEnabled(enable);
        tvTurntableBox.setEnabled(enable);
        tvTurntableRecord.setEnabled(enable);
        tvTurntableRanking.setEnabled(enable);
        ivStart.setEnabled(enable);
        flTurntableOne.setEnabled(enable);
        flTurntableTwo.setEnabled(enable);
        flTurntableThree.setEnabled(enable);
        tvTtStar.setEnabled(enable);
    }

    /**
     * Handle of the running user-prize request; loadPrizeList uses it to drop calls that overlap.
     */
    Disposable loadDisposable;

    /**
     * Plays a short press effect on the start button and, when it ends, passes the winning prize
     * id to the wheel.
     */
    private void playLuckyAnimation(long luckyPositionId) {
        // Cancelling the old set still fires its onAnimationEnd, because Animator calls it after a
        // cancel, so the old id also reaches the wheel.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        scaleAnimator = new AnimatorSet();
        // Both axes go 1 → 0.85 → 1 over 180 ms and are played together.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivStart, "scaleX", 1f, 0.85f, 1f);
        final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivStart, "scaleY", 1f, 0.85f, 1f);
        scaleXAnimator.setDuration(180);
        scaleYAnimator.setDuration(180);
        scaleAnimator.play(scaleXAnimator).with(scaleYAnimator);
        scaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Checks for null because the wheel field is set back by the unbinder and the end
                // callback can come later.
                if (turntableView != null) {
                    turntableView.setLuckyPositionId(luckyPositionId);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        scaleAnimator.start();
    }

    /**
     * Uses INVISIBLE rather than GONE, so the joy-time area keeps its space and the layout around
     * it does not move.
     */
    private void setJoyTimeVisible(boolean visible) {
        sivGift.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        clJoyTime.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Handles the room's turntable events; the event code decides which attachment class the
     * message carries.
     */
    private void handleRoomEvent(RoomEvent roomEvent) {
        switch (roomEvent.getEvent()) {
            // 转盘中奖播报
            case RoomEvent.CUSTOM_TURNTABLE_NOTICE:
                // The cast is valid only because code 271 carries this attachment type.
                TurnTableTopNoticeAttachment topNoticeAttachment = (TurnTableTopNoticeAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (topNoticeAttachment.turnTableDrawNotice != null) {
                    // Notices are inserted only when the notice object is present and its list has
                    // at least one item.
                    if (topNoticeAttachment.turnTableDrawNotice.getObtainMsg() != null)
                        if (topNoticeAttachment.turnTableDrawNotice.getObtainMsg().size() > 0) {
                            showPrizeMessages(topNoticeAttachment.turnTableDrawNotice.getObtainMsg());
                        }
                }
                break;
            // 欢乐时刻进度
            case RoomEvent.CUSTOM_TURNTABLE_JOY:
                // Joy-time updates always set progress and visibility; gift and countdown follow
                // only when active, so an inactive event hides the panel and leaves any countdown
                // running.
                TurnTableJoyTimeAttachment joyTimeAttachment = (TurnTableJoyTimeAttachment) roomEvent.getChatRoomMessage().getAttachment();
                tpProgress.setProgress(joyTimeAttachment.currentVal);
                setJoyTimeVisible(joyTimeAttachment.activation);
                if (joyTimeAttachment.activation) {
                    showJoyTimeGift(joyTimeAttachment.prizeImg, joyTimeAttachment.prizeName);
                    // remainTimes comes in seconds as a long, so the product with 1000 is computed
                    // as a long.
                    startCountdown(joyTimeAttachment.remainTimes * 1000);
                }
                break;
        }
    }

    /**
     * Loads the joy-time template animation and fills in the prize image and name as dynamic
     * layers.
     */
    private void showJoyTimeGift(String prizeImg, String prizeName) {
        // Repeated events with the same prize image leave the running animation alone; a new image
        // replaces the old one.
        if (lastPrizeImage.equals(prizeImg)) return;
        lastPrizeImage = prizeImg;
        SvgaLoader.getInstance().playWithCallback(sivGift, "SVGA/turntable_joy_time_gift.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Parsing finishes later, so the dialog may already be detached or unbound by the
                // time it completes.
                if (!isAdded() || sivGift == null) {
                    return;
                }

                SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                // "gift_img" and "text" must match the layer keys inside
                // turntable_joy_time_gift.svga, or the image and name will not show.
                dynamicItem.setDynamicImage(prizeImg, "gift_img");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(0xfffefefe);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(30);
                dynamicItem.setDynamicText(prizeName, textPaint, "text");
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
                sivGift.setImageDrawable(drawable);
                // A loop count of 0 makes SVGAImageView repeat the animation until it is stopped.
                sivGift.setLoops(0);
                sivGift.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Counts down one second per tick from remainTimes milliseconds and hides the joy-time area on
     * the last tick.
     */
    public void startCountdown(long remainTimes) {
        // Disposes the previous countdown so two timers never write to tvTime.
        if (countdownSubscription != null) countdownSubscription.dispose();
        // Emits remainTimes / 1000 ticks at once and then every second; with less than 1000 ms
        // there are no ticks at all.
        countdownSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(remainTimes / 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong -> Observable.just(remainTimes - aLong * 1000))
                .subscribe(nowTime -> {
                    // With remainTimes 5000 the ticks 0..4 give nowTime 5000, 4000, 3000, 2000 and
                    // 1000, so time reads 4, 3, 2, 1 and 0.
                    int time = (int) (nowTime / 1000) - 1;
                    tvTime.setText(TimeUtil.secToTime2(time));
                    // Only the last tick gives 0, so the area is hidden exactly when the countdown
                    // finishes.
                    if (time == 0) {
                        setJoyTimeVisible(false);
                    }
                });
    }
}
