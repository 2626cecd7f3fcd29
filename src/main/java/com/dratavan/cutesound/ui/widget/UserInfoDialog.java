/*
 * Shows a room user card for one uid. onCreate sets up the window and registers on EventBus. It
 * splits the supplied buttons into mic-control and other actions, fetches the target's profile,
 * and posts two layout passes that inflate the button rows once widths are known. userInfo is
 * shared by the fetch callback, the two EventBus handlers and the UpMic subscription; the fetch
 * callback and both handlers replace it and refresh the binding. The follow button toggles through
 * AttentionModel and keeps isAttention in step with what is shown. Subscriptions and the EventBus
 * registration are released when the window detaches.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.adapter.RoomMicAdapter;
import com.dratavan.cutesound.avroom.widget.UpMicDialog;
import com.dratavan.cutesound.databinding.RoomCardBinding2;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.UpMic;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.OtherUserInfoEvent;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.cutesound.ui.widget.ButtonItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDialog extends AppCompatDialog implements View.OnClickListener {

    private RoomCardBinding2 mBinding;
    private Disposable userInfoDisposable;
    /**
     * Latest profile for uid. It is null until the room-user fetch or an EventBus event delivers
     * one, and each later delivery replaces it.
     */
    private UserInfo userInfo;
    private long uid;
    private List<ButtonItem> buttons;
    private List<ButtonItem> otherButtons;
    private List<ButtonItem> micButtons;
    private boolean isInRoom = true;
    private RoomMicAdapter adapter;
    /**
     * Current account id, read in onCreate just before the fetch; it is compared with uid to hide
     * the follow button on one's own card.
     */
    private long myUid;
    /**
     * Mirrors the follow state last drawn by showAttention, and decides whether a tap on the
     * follow button removes or adds the follow.
     */
    private boolean isAttention;
    private SVGAParser mSVGAParser;
    private Disposable upMicDisposable;
    private Context context;
    /**
     * True only for the four-argument constructor; when false, onCreate removes the window dim.
     */
    private boolean isPubHome;

    /**
     * Black-styled card; isPubHome stays false, so onCreate clears the dim. buttons must be
     * non-null because initData iterates it.
     */
    public UserInfoDialog(Context context, long uid,List<ButtonItem> buttons) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
    }

    /**
     * White-styled card that keeps the default window dim; isInRoom is stored as given.
     */
    public UserInfoDialog(Context context, long uid, List<ButtonItem> buttons, boolean isInRoom) {
        super(context, R.style.userinfo_dialog_white);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
        this.isInRoom = isInRoom;
        this.isPubHome = true;
    }

    /**
     * Splits buttons by exact title text, keeping their order: an item whose title equals one of
     * the eight mic-related string resources goes to micButtons, and every other item goes to
     * otherButtons. Because matching is on displayed text, a title that differs from the resource
     * string lands in otherButtons. Example: titles [forbid_mic, report, lock_mic] give two mic
     * buttons and one other.
     */
    private void initData() {
        micButtons = new ArrayList<>();
        otherButtons = new ArrayList<>();

        for (ButtonItem button : buttons) {
            if (button.title.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic)) ||
                    button.title.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic)) ||
                    button.title.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_up_mic)) ||
                    button.title.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_down_mic)) ||
                    button.title.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.unlock_mic)) ||
                    button.title.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.lock_mic)) ||
                    button.title.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.down_mic_text)) ||
                    button.title.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.replace_mic_mine))) {
                micButtons.add(button);
            } else {
                otherButtons.add(button);
            }

        }


    }

    /**
     * Stores the fetched profile. It hides the follow button on one's own card (uid == myUid),
     * otherwise shows it in the state given by getFocusStatus, and then binds.
     */
    private void initUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (uid == myUid) {
            mBinding.nameText.setVisibility(View.GONE);
        } else {
            mBinding.nameText.setVisibility(View.VISIBLE);
            showAttention(userInfo.getFocusStatus());
        }
        updateView();
    }

    /**
     * 0 means not followed and 1 means followed. Any other value changes nothing, leaving both the
     * label and isAttention as they were.
     */
    private void showAttention(int focusStatus) {
        if (focusStatus == 0) {
            isAttention = false;
            mBinding.nameText.setText("关注");
            mBinding.nameText.setTextColor(context.getResources().getColor(R.color.color_00d6f2));
            mBinding.nameText.setBackgroundResource(R.drawable.shape_user_card_not_attention);
        } else if (focusStatus == 1) {
            isAttention = true;
            mBinding.nameText.setText("已关注");
            mBinding.nameText.setTextColor(context.getResources().getColor(R.color.login_hint_color));
            mBinding.nameText.setBackgroundResource(R.drawable.shape_user_card_attention);
        }
    }


    /**
     * Builds a URL from backgroundImg and hands it to mSVGAParser. On completion the parsed entity
     * is wrapped in an SVGADrawable and set on effectView. A malformed URL throws inside the try
     * and is only printed, and the error callback does nothing.
     */
    private void showGuest(String backgroundImg) {
        try {
            mSVGAParser.b(new URL(backgroundImg), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mBinding.effectView.setImageDrawable(drawable);
                    mBinding.effectView.d();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds userInfo to the layout when present, then walks the guest card chain, stopping at the
     * first null link.
     */
    private void updateView() {
        if (userInfo != null) {
            mBinding.setUserInfo(userInfo);
        }
        UserGuestCardInfo userGuestCard = this.userInfo.getUserGuestCard();
        if (userGuestCard != null) {
            GuestCardInfo guestCard = userGuestCard.getGuestCard();
            if (guestCard != null) {
                if (!TextUtils.isEmpty(guestCard.getBackgroundImg())) {
                }
            }
        }
    }


    /**
     * Dispatches taps from the bound layout. The avatar and the profile button both open the
     * profile for uid and close the card; the close image and the outer content area just dismiss.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
            case R.id.user_info_page_btn://个人资料
                UserProfileLauncher.launch(context, uid);
                this.dismiss();
                break;
            case R.id.close_image:
                this.dismiss();
                break;
            case R.id.fl_content:
                this.dismiss();
                break;
            case R.id.attention_btn://关注
                // Ignored until a profile has loaded, since the follow state comes from it.
                if (userInfo != null) {
                    if (isAttention) {
                        // After unfollowing, redraws through showAttention(0) so that isAttention
                        // flips together with the label.
                        AttentionModel.get().removeAttention(myUid, uid).subscribe(aBoolean -> {
                            ToastUtils.showToast("取消关注成功");
                            showAttention(0);
                        });
                    } else {
                        // Only following is recorded as a statistics event; unfollowing is not.
                        StatisticManager.Instance().onEvent("Btn_Room_Data_Follow", "直播间-房内资料-关注人");
                        AttentionModel.get().addAttention(myUid, uid).subscribe(aBoolean -> {
                            ToastUtils.showToast("关注成功，相互关注可成为好友哦！");
                            showAttention(1);
                        });
                    }

                }

                break;
            case R.id.tv_report://举报
                // Opens the report page in a web view with uid as the reported user; the card
                // itself stays open.
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + uid+"&reportType=4");
                break;
            default:
                break;
        }


    }


    /**
     * Order matters here. The layout must be set before binding to fl_content, and initData must
     * run before the posted blocks read micButtons and otherButtons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_info);
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClickListener(this);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // Only applied when the layout actually contains a view with the bottom sheet id;
        // otherwise this step is skipped.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }

        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        // Makes the window fill the screen both ways so the outer fl_content can catch taps
        // outside the card.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);

        if (!isPubHome) {
            getWindow().setDimAmount(0f);
        }
        // Registered here and unregistered in onDetachedFromWindow, so the two handlers below stop
        // receiving events once the card is gone.
        EventBus.getDefault().register(this);

        mSVGAParser = new SVGAParser(context);
        initData();
        // myUid must be set before the fetch and before initUserInfo compares it with uid.
        myUid = AuthModel.get().getCurrentUid();
        // The lambda ignores a null result, which leaves the card unbound.
        userInfoDisposable = AvRoomModel.get().getRoomUserInfo(myUid, uid).subscribe(userInfo -> {
            if (userInfo != null) {
                initUserInfo(userInfo);
            }
        });
        // Posted so the rows are built after layout, when frameLayout has a measured width; run
        // any earlier, getWidth would give 0 and every button would get zero width. With no other
        // buttons, a status text replaces the grid.
        mBinding.rightLayout.post(() -> {
            if (otherButtons == null || otherButtons.isEmpty()) {
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.infoFlexLayout.setVisibility(View.GONE);
            } else {
                mBinding.statusText.setVisibility(View.GONE);
                mBinding.infoFlexLayout.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.frameLayout.getLayoutParams();
                // The bottom margin is 22dp when there is no mic row below and 4dp when there is
                // one.
                layoutParams
                        .setMargins(ScreenUtil.dip2px(11),
                                ScreenUtil.dip2px(0),
                                ScreenUtil.dip2px(11),
                                ScreenUtil.dip2px(micButtons.isEmpty() ? 22 : 4));
                mBinding.frameLayout.setLayoutParams(layoutParams);
                for (int i = 0; i < otherButtons.size(); i++) {
                    ButtonItem button = otherButtons.get(i);
                    View view = LayoutInflater.from(getContext())
                            .inflate(button.layoutId, mBinding.infoFlexLayout, false);
                    FlexboxLayout.LayoutParams param = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                    // Exactly three buttons split the width into thirds; any other count uses
                    // quarters, so five or more wrap in the flexbox. Example: a width of 1080px
                    // gives 360px each for three buttons and 270px for four.
                    if (otherButtons.size() == 3) {
                        param.width = mBinding.frameLayout.getWidth() / 3;
                    } else {
                        param.width = mBinding.frameLayout.getWidth() / 4;
                    }
                    view.setLayoutParams(param);
                    TextView textView = view.findViewById(R.id.text);
                    textView.setText(button.title);
                    ImageView imageView = view.findViewById(R.id.image);
                    imageView.setImageResource(button.imageId);
                    // Runs the item's action, then closes the card unless the item sets
                    // notDismiss.
                    view.setOnClickListener(v -> {
                        button.listener.onClick();
                        if (!button.notDismiss) {
                            this.dismiss();
                        }
                    });
                    mBinding.infoFlexLayout.addView(view);
                }
            }
        });

        // Second posted pass, for the mic row. Each of n mic buttons gets tagFlexLayout width / n
        // by integer division; for example, 1000px over 3 gives 333px each, with 1px left over.
        mBinding.rightLayout.post(() -> {
            if (micButtons == null || micButtons.isEmpty()) {
                mBinding.dividerView.setVisibility(View.GONE);
                mBinding.tagFlexLayout.setVisibility(View.GONE);
            } else {
                mBinding.dividerView.setVisibility(View.VISIBLE);
                mBinding.tagFlexLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < micButtons.size(); i++) {
                    ButtonItem button = micButtons.get(i);
                    View view = LayoutInflater.from(getContext())
                            .inflate(R.layout.layout_user_card_mic_item, mBinding.tagFlexLayout, false);
                    FlexboxLayout.LayoutParams param = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                    param.width = mBinding.tagFlexLayout.getWidth() / micButtons.size();
                    view.setLayoutParams(param);
                    TextView textView = view.findViewById(R.id.text);
                    textView.setText(button.title);
                    view.setOnClickListener(v -> {
                        button.listener.onClick();
                        if (!button.notDismiss) {
                            this.dismiss();
                        }
                    });
                    mBinding.tagFlexLayout.addView(view);
                }
            }
        });

        // Any UpMic posted on RxBus, whatever its content, opens UpMicDialog with the current
        // userInfo and closes this card. That profile is still null if the fetch has not landed
        // yet.
        upMicDisposable = RxBus.get().toObservable(UpMic.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<UpMic>) upMic -> {
            UpMicDialog upMicDialog = new UpMicDialog(getContext(), userInfo);
            upMicDialog.openDialog();
            this.dismiss();
        });
    }


    /**
     * Releases both Rx subscriptions, skipping a null one, and the EventBus registration made in
     * onCreate.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        if (upMicDisposable != null) {
            upMicDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Accepts any UserInfo posted on EventBus but acts only on this card's uid; it replaces the
     * profile without touching the follow button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(UserInfo userInfo) {
        if (userInfo.getUid() == uid) {
            this.userInfo = userInfo;
            updateView();
        }
    }


    /**
     * Same as above for OtherUserInfoEvent; a null payload or another uid is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherUserInfoEvent(OtherUserInfoEvent event) {
        if (event.getData() != null && event.getData().getUid() == uid) {
            this.userInfo = event.getData();
            updateView();
        }
    }
}
