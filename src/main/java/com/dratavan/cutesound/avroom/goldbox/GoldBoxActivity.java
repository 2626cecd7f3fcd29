/*
 * Shows a box-opening panel with two modes, gameType 1 (wish) and 2 (lucky), and lets the user
 * open 1 to 200 boxes at a time. onCreate builds the binding and svgaParser, then calls init,
 * which selects wish mode and loads the key count, then observeEvents, and finally sizes the
 * window. gameType is kept both in the field and in BoxModel, and later requests read it from
 * there. boxAnimal is stored in BoxModel and decides whether openBox3 plays the burst animation
 * and passes prizes to prizeCover. Key counts arrive from loadKeyInfo, RxBus events and open
 * results, and all of them are shown through setRemainKeyNum.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.databinding.GoldBoxActivityBinding;
import com.dratavan.cutesound.utils.rx.LoadingTransformer;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ClickFilter;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class inflates R.layout.activity_gold_box itself in onCreate, so the layout does not come
 * from this annotation the way it does in BaseBindingDialog.
 */
@ContentLayout(R.layout.activity_gold_box)
public class GoldBoxActivity extends AppCompatDialog implements View.OnClickListener {
    GoldBoxActivityBinding binding;
    Context context;
    /**
     * 1 selects wish mode and 2 selects lucky mode, as set by selectWish and selectLucky.
     * loadKeyInfo, openBox3, JackpotDialog and WishLuckyBottomSheet all read this field.
     */
    private int gameType = 1;
    private SVGAParser svgaParser;
    /**
     * Whether a successful open plays the burst SVGA and feeds prizes to prizeCover. init loads it
     * from BoxModel, and both toggles write it back there.
     */
    boolean boxAnimal = true;
    private AnimationDrawable boxAnim;
    private boolean fromDiscover;
    /**
     * Balance snapshot taken once in init. It stays 0 when no wallet info is available, and
     * onWalletInfoUpdate does not update it.
     */
    private double goldNum;

    /**
     * Created in init and disposed in dismiss. observeEvents adds to it, so it must run after
     * init, which is the order used in onCreate.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * fromDiscover hides the message toggle and picks which statistics event onCreate logs.
     * gameType keeps its default of 1.
     */
    public GoldBoxActivity(Context context, boolean fromDiscover) {
        super(context, R.style.ErbanBottomSheetDialog);
        Runnable resetBoxImage = () -> binding.svgaBox.setImageResource(R.drawable.box_anim_00);
        Runnable playBoxAnim = () -> {
            AnimationDrawable anim = boxAnim;
            if (anim == null) {
                boxAnim = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_box);
            } else {
                anim.stop();
            }
            binding.svgaBox.setImageDrawable(boxAnim);
            boxAnim.start();
        };
        this.fromDiscover = fromDiscover;
        this.context = context;

    }

    /**
     * The gameType given here is passed to binding.setType in onCreate. init then calls
     * selectWish, which sets gameType to 1.
     */
    public GoldBoxActivity(Context context, int gameType) {
        super(context, R.style.ErbanBottomSheetDialog);
        Runnable resetBoxImage = () -> binding.svgaBox.setImageResource(R.drawable.box_anim_00);
        Runnable playBoxAnim = () -> {
            AnimationDrawable anim = boxAnim;
            if (anim == null) {
                boxAnim = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_box);
            } else {
                anim.stop();
            }
            binding.svgaBox.setImageDrawable(boxAnim);
            boxAnim.start();
        };
        this.context = context;
        this.gameType = gameType;
        fromDiscover = false;
    }

    /**
     * Requests key info for the current gameType, so callers must set gameType first. The request
     * is composed with LoadingTransformer.
     */
    private void loadKeyInfo() {
        BoxModel.get().getKeyInfo(gameType).compose(new LoadingTransformer<KeyInfo>()).subscribe(keyInfo -> {
            keyInfo.getKeyPrice();
            // Negative counts are shown as 0 by setRemainKeyNum.
            setRemainKeyNum(keyInfo.getKeyNum());
            if (keyInfo.getLuckBoxOpen() == 1) {
                binding.luckyBoxEntry.setVisibility(View.VISIBLE);
            } else {
                binding.luckyBoxEntry.setVisibility(View.INVISIBLE);
            }
            binding.luckyBoxEntry.setVisibility(View.INVISIBLE);

        });
    }

    /**
     * gameType is written both here and in BoxModel before loadKeyInfo runs, because loadKeyInfo
     * reads the field. The method then switches the button, the tabs and the indicators to lucky
     * mode.
     */
    private void selectLucky() {
        BoxModel.get().setGameType(BoxModel.BOX_TYPE_LUCKY);
        gameType = BoxModel.BOX_TYPE_LUCKY;
        loadKeyInfo();
        binding.tvOpenBox.setBackgroundResource(R.drawable.shape_action_luck_btn);
        binding.selectWish.setSelected(false);
        binding.selectLucky.setSelected(true);
        binding.wishIndicator.setVisibility(View.INVISIBLE);
        binding.luckyIndicator.setVisibility(View.VISIBLE);
        binding.svgaBox.e();
        binding.svgaBox.clearAnimation();
        // The SVGA asset is parsed on each switch to lucky mode. onError is empty, so if parsing
        // fails svgaBox keeps whatever image it had.
        svgaParser.b("SVGA/luck.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                binding.svgaBox.setImageDrawable(drawable);
                binding.svgaBox.setLoops(0);
                binding.svgaBox.d();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Mirror of selectLucky for wish mode. init also calls it, so every opening of the panel
     * starts in wish mode.
     */
    private void selectWish() {
        gameType = BoxModel.BOX_TYPE_WISH;
        BoxModel.get().setGameType(BoxModel.BOX_TYPE_WISH);
        loadKeyInfo();
        binding.tvOpenBox.setBackgroundResource(R.drawable.bg_wish_btn);
        binding.selectWish.setSelected(true);
        binding.selectLucky.setSelected(false);
        binding.wishIndicator.setVisibility(View.VISIBLE);
        binding.luckyIndicator.setVisibility(View.INVISIBLE);
        binding.svgaBox.e();
        binding.svgaBox.clearAnimation();
        svgaParser.b("SVGA/wish.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                binding.svgaBox.setImageDrawable(drawable);
                binding.svgaBox.setLoops(0);
                binding.svgaBox.d();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Runs last in onCreate, after the block there that configures the same behavior, so its
     * dip2px(1000) argument is the final value applied through that call.
     */
    private void setupBottomSheet() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(ScreenUtil.dip2px(1000));
        }
    }

    @SuppressLint("CheckResult")
    private void observeEvents() {
        // KeyInfo events are delivered on the main thread before they update tvKeyNum.
        compositeDisposable.add(RxBus.get().toObservable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keyInfo -> {
                    setRemainKeyNum(keyInfo.getKeyNum());
                }));
        // This subscription has no main-thread step, so setRemainKeyNum runs on whichever thread
        // posts the OpenBoxResult.
        compositeDisposable.add(RxBus.get().toObservable(OpenBoxResult.class).subscribe(openBoxResult -> {
            setRemainKeyNum(openBoxResult.getRemainKeyNum());
        }));
        // Null room events are ignored, and an event whose code is 20 dismisses the panel.
        compositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
            if (roomEvent == null) {
                return;
            }
            if (roomEvent.getEvent() == RoomEvent.ROOM_EXIT) {
                dismiss();
            }
        }));
    }

    /**
     * dismiss can be reached several times: from fl_root, from a tap on the decor view, or from a
     * room event. Disposing an already-disposed CompositeDisposable has no effect, and the null
     * check covers a dismiss that happens before init has run.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @SuppressLint("CheckResult")
    protected void init() {
        compositeDisposable = new CompositeDisposable();

        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            goldNum = walletInfo.getGoldNum();
        }
        // Grouping is turned off, so 12345.5 is shown as "12345.5" and not "12,345.5". The other
        // settings come from the default locale's format.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        decimalFormat.setGroupingUsed(false);
        binding.tvGoldNum.setText(decimalFormat.format(goldNum));
        boxAnimal = BoxModel.get().isBoxAnimal();

        selectWish();

        // BoxModel holds this flag, and openBox3 reads it from BoxModel at the moment of each
        // request.
        binding.cbMsgOpen.setChecked(BoxModel.get().isMsgOpen());
        binding.cbMsgOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BoxModel.get().setMsgOpen(isChecked);
            if (isChecked) {
                StatisticManager.Instance().onEvent("Btn_Ball_OpenPublic", "打气球-开启中奖消息对外展示");
            } else {
                StatisticManager.Instance().onEvent("Btn_Ball_ClosePublic", "打气球-关闭中奖消息对外展示");

            }
        });
        binding.etOpenNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            // Keeps the count between 1 and 200. For example, "250" becomes "200" and the cursor
            // moves to the end (position 3), and "0" becomes "1". Each setText runs this method
            // again, but the new text is already in range, so it stops after one more pass. Empty
            // text becomes "1".
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(binding.etOpenNum.getText().toString())) {
                    if (Integer.parseInt(binding.etOpenNum.getText().toString()) > 200) {
                        binding.etOpenNum.setText("200");
                        binding.etOpenNum.setSelection(binding.etOpenNum.getText().toString().length());
                    } else if (Integer.parseInt(binding.etOpenNum.getText().toString()) < 1) {
                        binding.etOpenNum.setText("1");
                        binding.etOpenNum.setSelection(binding.etOpenNum.getText().toString().length());
                    }
                } else {
                    binding.etOpenNum.setText("1");
                }
            }
        });
        // Runs after selectWish, so bg_wish_btn_ny replaces the bg_wish_btn background. A later
        // switch of mode sets the non-ny button backgrounds again.
        if (BoxModel.get().isShowNewYearBg()) {
            binding.boxContainer.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_ny));
            binding.imgWishLuckyAdd.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_box_tickets_add_ny));
            binding.bubbleList.setBackground(getContext().getResources().getDrawable(R.drawable.room_ic_bubble_list_ny));

            binding.ivJackpot.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_niudan_jackpot_ny));
            binding.ivRecord.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_box_record_ny));
            binding.ivMore.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_box_more_ny));

            binding.ivAdd.setImageDrawable(getContext().getResources().getDrawable(R.drawable.room_icon_add_ny));
            binding.ivSub.setImageDrawable(getContext().getResources().getDrawable(R.drawable.room_icon_subtract_ny));

            binding.tvOpenBox.setBackground(getContext().getResources().getDrawable(R.drawable.bg_wish_btn_ny));
            binding.tvOpenBox.setText("");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.select_lucky) {
            selectLucky();

        } else if (viewId == R.id.select_wish) {
            selectWish();

        } else if (viewId == R.id.tv_open_box) {
            StatisticManager.Instance().onEvent("Btn_Ball_Start", "打气球-开始打气球");
            // Empty text and a count of 0 are rejected with a toast, and so are counts above 200.
            // Only values from 1 to 200 reach openBox3.
            if (TextUtils.isEmpty(binding.etOpenNum.getText())) {
                ToastUtils.showToast("请输入次数");
                return;
            }
            int openNum = NumberUtils.toInt(binding.etOpenNum.getText().toString());
            if (openNum == 0) {
                ToastUtils.showToast("请输入次数");
                return;
            }
            if (openNum > 200) {
                ToastUtils.showToast("一次最多只能打200个");
                return;
            }
            openBox3(openNum);

        } else if (viewId == R.id.img_wish_lucky_add) {
            context.startActivity(new Intent(context, BuyTicketsActivity.class));

        } else if (viewId == R.id.iv_sub) {
            StatisticManager.Instance().onEvent("Btn_Ball_DownNum", "打气球-减少打气球次数");
            // Steps down through fixed levels: above 100 goes to 100, 51 to 100 goes to 50, and
            // anything else goes to 1. For example, 200 → 100 → 50 → 1.
            int num = NumberUtils.toInt(binding.etOpenNum.getText().toString());
            if (num > 100) {
                num = 100;
            } else if (num > 50) {
                num = 50;
            } else {
                num = 1;
            }
            binding.etOpenNum.setText(num + "");

        } else if (viewId == R.id.iv_add) {
            StatisticManager.Instance().onEvent("Btn_Ball_upNum", "打气球-增加打气球次数");
            // Steps up through fixed levels: below 50 goes to 50, 50 to 99 goes to 100, and
            // anything else goes to 200. For example, 1 → 50 → 100 → 200.
            int num = NumberUtils.toInt(binding.etOpenNum.getText().toString());
            if (num < 50) {
                num = 50;
            } else if (num < 100) {
                num = 100;
            } else {
                num = 200;
            }
            binding.etOpenNum.setText(num + "");

        } else if (viewId == R.id.fl_root) {
            dismiss();

        } else if (viewId == R.id.stv_rank) {
            // The click is dropped when ClickFilter.isFastClick(500) reports true, so repeated
            // taps do not stack rank dialogs.
            if (ClickFilter.isFastClick(500)) return;
            new BoxRankDialog(context).show();

        } else if (viewId == R.id.iv_record) {
            if (ClickFilter.isFastClick(500)) return;
            new BoxRecordDialog(context).show();

        } else if (viewId == R.id.more) {
            // The sheet receives the current boxAnimal, and onSwitchChanged writes the new value
            // both to the field and to BoxModel.
            new WishLuckyBottomSheet(context, gameType, new WishLuckyBottomSheet.WishLuckyListener() {
                @Override
                public void onIllustrateClick() {

                    context.startActivity(new Intent(context, BoxHelpActivity.class));
                }

                @Override
                public void onWishClick() {
                    StatisticManager.Instance().onEvent("Btn_Ball_GetMagic", "打气球-幸运球或者许愿球");
                    context.startActivity(new Intent(context, BuyTicketsActivity.class));

                }

                @Override
                public void onRecordClick() {
                    if (ClickFilter.isFastClick(500)) return;
                    new BoxRecordDialog(context).show();
                }

                @Override
                public void onSwitchChanged(boolean isAnimal) {
                    boxAnimal = isAnimal;
                    BoxModel.get().setBoxAnimal(boxAnimal);
                }
            }, boxAnimal).show();
        } else if (viewId == R.id.stv_jackpot) {
            new JackpotDialog(context, gameType).openDialog();
        } else if (viewId == R.id.close_box_animate) {
            // Flips boxAnimal and the checkbox together, then stores the result in BoxModel.
            if (boxAnimal) {
                binding.closeBoxAnimate.setChecked(false);
                boxAnimal = false;
            } else {
                binding.closeBoxAnimate.setChecked(true);
                boxAnimal = true;

            }
            BoxModel.get().setBoxAnimal(boxAnimal);
        } else if (viewId == R.id.tv_get_magic) {
            StatisticManager.Instance().onEvent("Btn_Ball_GetMagic", "打气球-幸运球或者许愿球");
            context.startActivity(new Intent(context, BuyTicketsActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 0xffffff has a zero alpha byte, so this background is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0xffffff));
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_gold_box, null);
        setContentView(view.getRootView());
        // binding must exist before init and observeEvents, since both use it. svgaParser is also
        // created before init, because selectWish uses it.
        binding = DataBindingUtil.bind(view);
        binding.setClick(this);
        binding.setType(gameType);
        ViewGroup dialogView = (ViewGroup) getWindow().getDecorView();
        // A tap on the decor view outside the content dismisses the panel.
        dialogView.setOnClickListener(v -> dismiss());
        StatisticManager.Instance().onEvent("Page_Room_BallPopup", "直播间-打气球弹窗");

        svgaParser = new SVGAParser(getContext());
        if (fromDiscover) {
            binding.cbMsgOpen.setVisibility(View.GONE);
        }

        if (fromDiscover) {
            StatUtil.onEvent("find_box", "宝箱_发现页宝箱按钮");
        } else {
            StatUtil.onEvent("room_box", "宝箱_房间内宝箱按钮");
        }
        // Runs before init, so onWalletInfoUpdate's @Subscribe handler can already be reached
        // while the panel sets itself up.
        EventBus.getDefault().register(this);
        init();
        observeEvents();
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setSkipCollapsed(false);
            bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        // The window fills the screen, and setDimAmount(0f) turns off the dim behind it.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

        attributes.horizontalMargin = 0;//宽度边缘

        getWindow().setAttributes(attributes);

        getWindow().setDimAmount(0f);//背景透明度

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setupBottomSheet();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Ignores the event's contents and re-reads the current wallet. It formats the balance the
     * same way init does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
            decimalFormat.setGroupingUsed(false);
            binding.tvGoldNum.setText(decimalFormat.format(walletInfo.getGoldNum()));
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Sends the count, the message flag stored in BoxModel and the current gameType.
     */
    @SuppressLint("CheckResult")
    private void openBox3(int num) {
        BoxModel.get().openBox(num, BoxModel.get().isMsgOpen(), gameType).doOnError(
                throwable -> {
                    // A ServerException shows a confirmation dialog through the host's dialog
                    // manager. This cast requires the constructor's context to be a BaseActivity.
                    if (throwable instanceof ServerException) {
                        ((BaseActivity) context).getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new RealNameConfirmListener(this));
                    } else if (throwable instanceof BalanceNotEnoughExeption) {
                        context.startActivity(new Intent(context, BuyTicketsActivity.class));
                    } else if (throwable.getMessage() != null && throwable.getMessage().contains("不够")) {
                        ToastUtils.showToast(throwable.getMessage());
                        context.startActivity(new Intent(context, BuyTicketsActivity.class));
                    } else {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                }).subscribe(openBoxResult -> {
            // When animation is on, svgaBox is hidden while the burst SVGA loads into
            // SvgaLoadListener, and the prizes reach prizeCover 500 ms later. The key count and
            // the gold update are applied in every case.
            if (boxAnimal) {
                binding.svgaBox.setVisibility(View.INVISIBLE);
                svgaParser.b("SVGA/ball_pump_bang.svga", new SvgaLoadListener(this));
                binding.prizeCover.postDelayed(() -> binding.prizeCover.addPrizes(openBoxResult.getPrizeItemList()), 500);
            }
            setRemainKeyNum(openBoxResult.getRemainKeyNum());
            // The result's double gold value is narrowed to float before it is passed to
            // changeGold.
            PayModel.get().changeGold((float) openBoxResult.getGoldNum());
        }, throwable -> {
        });

    }

    /**
     * Negative counts are shown as "0". For example, -3 displays "0" and 5 displays "5".
     */
    private void setRemainKeyNum(int remain) {
        if (remain >= 0)
            binding.tvKeyNum.setText("" + remain);
        else binding.tvKeyNum.setText("0");
    }

}
