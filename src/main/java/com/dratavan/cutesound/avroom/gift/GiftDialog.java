/*
 * Gift-giving dialog for a room. It shows five gift tabs (normal, lucky, activity, bag, VIP card)
 * through one shared grid adapter, lets the user pick a gift, a quantity and recipients from the
 * mic queue, and passes the actual send to a GiftActionListener. Every tab switch sets currentTab,
 * restyles the header in changeChooseTabView, swaps the adapter's list and resets the selection in
 * updateGiftAdapter. Bag and VIP lists are requested asynchronously and cached in fields, so a tab
 * can show the cached list first and redraw when the response arrives. Recipient choice is held in
 * the select flags of the shared micMembers objects together with targetUid and allMicSelected,
 * and the send methods read these. onCreate must run init before any tab or send action, because
 * init creates the binding and the adapter.
 */
package com.dratavan.cutesound.avroom.gift;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatec.live.room.turntable.GiftTurntableDialogFragment;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.GiftDialogBinding;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.FastClickUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.UserBackpackInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.OtherUserInfoEvent;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import com.zyyoona7.popup.EasyPopup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

public class GiftDialog extends AppCompatDialog implements View.OnClickListener, GiftListAdapter.OnItemClickListener {

    /**
     * The five tab ids are only ever compared with currentTab. They decide which cached list the
     * adapter shows and which header label is bold, selected and underlined by a divider.
     */
    public static int TAB_BAG = 1; // 背包礼物
    public static int TAB_ACTIVITY = 2; // 活动礼物
    public static int TAB_LUCKY = 3; // 幸运礼物
    public static int TAB_VIP_CARD = 4; // 贵宾卡
    public static int TAB_NORMAL = 0; // 普通礼物
    /**
     * The choose methods for the normal, lucky, activity and VIP tabs return early when this
     * already equals their tab. Only chooseBagGift can run again on the tab that is already
     * active.
     */
    public int currentTab = TAB_NORMAL;
    /**
     * A value of 1 selects the black style, the dark number popup layout and a -15 vertical popup
     * offset. Any other value selects the white variants, and init also skips the type 5 gifts
     * when it is 2.
     */
    public int theme = 1;
    /**
     * Set by updateGiftAdapter to the first item of the current list even when no cell is
     * highlighted. It is replaced on a grid tap, and loadVipCardGifts can swap it for a fresher
     * object with the same id.
     */
    private GiftInfo selectedGift;
    /**
     * Sum of count times gold price over the bag list. It is shown in priceText and in the
     * send-all confirmation, and is reset to 0 before each bag request.
     */
    private long totalGoldPrice = 0;
    private GiftDialogBinding binding;
    private GiftListAdapter giftAdapter;
    private Context context;
    /**
     * 礼物赠送目标
     */
    private long targetUid;
    private List<GiftInfo> activityGiftList;
    private List<GiftInfo> luckGiftList;
    private List<GiftInfo> normalGiftList;
    /**
     * Built by buildMicMemberList in the two-argument constructor and rebuilt by refreshMembers.
     * The select flag on each element is the recipient selection. It stays null after the
     * single-target constructor, and setupMemberList returns early in that case.
     */
    private List<MicMemberInfo> micMembers;
    private List<GiftInfo> bagGiftList;
    private DialogManager dialogManager;
    /**
     * Only ever assigned false in the shown code. In onClick and onItemClick it picks whether
     * filterLayout is shown and what the charge icon does.
     */
    private boolean isFirstCharge = false;
    private GiftActionListener listener;
    private EasyPopup numberPopup;
    private GiftMemberAdapter memberAdapter;
    /**
     * Starts at 1 and changes only through updateNumber with a positive value. In the bag tab it
     * is multiplied by the recipient count to check stock.
     */
    private int giftCount = 1;
    private CompositeDisposable disposables;
    private List<GiftInfo> vipCardGiftList;
    /**
     * When true and targetUid > 0, sendGift goes straight to targetUid. The member list is never
     * set up, and the VIP card tab is hidden.
     */
    private boolean singleTarget; // 送给某人 有两种类型
    /**
     * Mirrors the all-mic button. It is flipped by toggleAllMic, recomputed after every avatar
     * tap, and forced false by refreshMembers.
     */
    private boolean allMicSelected; // 全麦
    private String nickname;
    private String avatarUrl;
    /**
     * Holds the one-second delayed bag open started in onCreate. It fires once, and is disposed
     * on detach if it is still pending.
     */
    private Disposable delayDisposable;
    // 是否可以显示提示栏，防止滚动过快提示回弹
    private boolean canShowHint = false;
    // 判断列表滚动方向，特殊处理提示栏隐藏
    private int scrollDy = 0;
    /**
     * Set by refreshMembers when a mic list refresh cancels all-mic. sendGift and sendVipCard
     * refuse to send while it is true, and any avatar tap or all-mic toggle resets it.
     */
    private boolean recipientChanged; // 对象变更
    /**
     * Read by updateGiftAdapter to pre-select index 0, and by onCreate to schedule the delayed
     * switch to the bag tab.
     */
    private boolean openWithBag = false;
    /**
     * Set true in onCreate when the dialog opens on the bag, and cleared by updateHintBar when it
     * shows a type 7 hint. chooseBagGift refuses to rerun on the bag tab while it is false.
     */
    private boolean bagLoaded = false;


    /**
     * Runs the two-argument constructor first, so the mic member list is built, then records
     * openWithBag for onCreate and updateGiftAdapter.
     */
    public GiftDialog(Context context, int theme, boolean openWithBag) {
        this(context, theme);
        this.openWithBag = openWithBag;
    }

    /**
     * Single-target form. micMembers is not built, so the member list, all-mic and VIP tab code
     * paths are skipped or hidden for this instance.
     */
    public GiftDialog(Context context, long targetUid, boolean singleTarget) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.targetUid = targetUid;
        this.singleTarget = singleTarget;
    }

    /**
     * Takes a snapshot of the mic queue at construction time with targetUid 0. Later queue changes
     * show up only through refreshMembers.
     */
    public GiftDialog(Context context, int theme) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.theme = theme;
        this.targetUid = 0;
        micMembers = buildMicMemberList();
    }

    /**
     * Must run after currentTab changes, because every header label, divider and tab-specific
     * widget reads it. Each of the five labels is selected and bold only when its tab matches.
     */
    private void changeChooseTabView() {
        String instruction = selectedGift != null ? selectedGift.getInstruction() : null;
        // The tag text is shown only on the lucky tab, for a gift that is not type 7 and has an
        // instruction. On every other tab it is hidden here.
        if (!TextUtils.isEmpty(instruction) && currentTab == TAB_LUCKY && selectedGift.getGiftType() != 7) {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.tagText.setText(selectedGift.getInstruction());
        } else {
            binding.tagText.setVisibility(View.GONE);
        }
        updateHintBar();
        binding.levelText.setSelected(currentTab == TAB_LUCKY);//幸运礼物
        binding.scoreText.setSelected(currentTab == TAB_ACTIVITY);//活动礼物
        binding.dateText.setSelected(currentTab == TAB_NORMAL);//普通礼物
        binding.rankText.setSelected(currentTab == TAB_BAG);//背包
        binding.discountText.setSelected(currentTab == TAB_VIP_CARD);//贵宾卡

        binding.levelText.setTypeface(Typeface.defaultFromStyle(currentTab == TAB_LUCKY ? Typeface.BOLD : Typeface.NORMAL));//幸运礼物
        binding.scoreText.setTypeface(Typeface.defaultFromStyle(currentTab == TAB_ACTIVITY ? Typeface.BOLD : Typeface.NORMAL));//活动礼物
        binding.dateText.setTypeface(Typeface.defaultFromStyle(currentTab == TAB_NORMAL ? Typeface.BOLD : Typeface.NORMAL));//普通礼物
        binding.rankText.setTypeface(Typeface.defaultFromStyle(currentTab == TAB_BAG ? Typeface.BOLD : Typeface.NORMAL));//背包
        binding.discountText.setTypeface(Typeface.defaultFromStyle(currentTab == TAB_VIP_CARD ? Typeface.BOLD : Typeface.NORMAL));//贵宾卡

        //幸运礼物
        binding.centerDivider.setVisibility(currentTab == TAB_LUCKY ? View.VISIBLE : View.INVISIBLE);
        //活动礼物
        binding.topDivider.setVisibility(currentTab == TAB_ACTIVITY ? View.VISIBLE : View.INVISIBLE);
        //普通礼物
        binding.rightDivider.setVisibility(currentTab == TAB_NORMAL ? View.VISIBLE : View.INVISIBLE);
        //背包
        binding.bottomDivider.setVisibility(currentTab == TAB_BAG ? View.VISIBLE : View.INVISIBLE);
        //贵宾卡
        binding.leftDivider.setVisibility(currentTab == TAB_VIP_CARD ? View.VISIBLE : View.INVISIBLE);

        // The address text and the search field are bag-only. The sort layout is always hidden
        // here, and updateGiftDetail shows it again for VIP cards that have a name.
        binding.addressText.setVisibility(currentTab == TAB_BAG ? View.VISIBLE : View.INVISIBLE);
        binding.searchLayout.setVisibility(currentTab == TAB_BAG ? View.VISIBLE : View.GONE);
        binding.sortLayout.setVisibility(View.GONE);
        // 贵宾卡与其它标签使用不同的背景
        binding.giftAmountLayout.setBackground(getContext().getResources().getDrawable(
                currentTab == TAB_VIP_CARD ? R.drawable.shape_gift_amount_magic_bg2 : R.drawable.shape_gift_amount_magic_bg
        ));
    }

    /**
     * 选择活动礼物
     */
    private void chooseActivityGift() {
        if (currentTab == TAB_ACTIVITY) return;
        currentTab = TAB_ACTIVITY;
        changeChooseTabView();
        showGiftLayout(false);
        // giftAdapter is null when init found an empty normal list. In that case only the header
        // changes and the grid keeps its state.
        if (giftAdapter == null) return;
        giftAdapter.setGiftInfoList(activityGiftList);
        updateGiftAdapter();
        initEasyPop();
    }

    /**
     * 选择背包礼物
     */
    private void chooseBagGift() {
        // On the first switch currentTab is not the bag, so this passes. A repeat tap on the bag
        // tab reloads only while bagLoaded is true, which lets the delayed call from onCreate run
        // even if the user reached the bag first.
        if (!bagLoaded && currentTab == TAB_BAG) {
            return;
        }
        currentTab = TAB_BAG;
        changeChooseTabView();
        // The total resets to 0 right away and is rewritten when the bag request in updateGiftView
        // returns.
        binding.priceText.setText("总价:0");
        showBagGift();
    }

    /**
     * 选择幸运礼物
     */
    private void chooseLuckGift() {
        if (currentTab == TAB_LUCKY) return;
        currentTab = TAB_LUCKY;
        changeChooseTabView();
        showGiftLayout(false);
        if (giftAdapter == null) return;
        giftAdapter.setGiftInfoList(luckGiftList);
        updateGiftAdapter();
        initEasyPop();
    }

    /**
     * 选择普通礼物
     */
    private void chooseNormalGift() {
        if (currentTab == TAB_NORMAL) return;
        currentTab = TAB_NORMAL;
        changeChooseTabView();
        showGiftLayout(false);
        if (giftAdapter == null) return;
        giftAdapter.setGiftInfoList(normalGiftList);
        updateGiftAdapter();
        initEasyPop();
    }

    /**
     * Shows the cached VIP list at once, then asks the server again. loadVipCardGifts(true) calls
     * showVipCardLayout a second time with the fresh list, and that resets the selection.
     */
    private void chooseVipCardGift() {
        if (currentTab == TAB_VIP_CARD) return;
        currentTab = TAB_VIP_CARD;
        changeChooseTabView();
        if (giftAdapter == null) return;
        if (vipCardGiftList != null) {
            giftAdapter.setGiftInfoList(vipCardGiftList);
        }
        showVipCardLayout();
        loadVipCardGifts(true);
    }

    /**
     * Returns true for an empty list. The avatar click handler can therefore set allMicSelected
     * true when there are no members.
     */
    private boolean allMembersSelected() {
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                if (!member.isSelect()) return false;
            }
        }
        return true;
    }

    /**
     * Also true for an empty list. It is used to end all-mic mode once the last avatar is
     * deselected.
     */
    private boolean noMemberSelected() {
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                if (member.isSelect()) return false;
            }
        }
        return true;
    }

    private int countSelectedMembers() {
        int count = 0;
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                if (member.isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }

    private void setAllMemberSelected(boolean select) {
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                member.setSelect(select);
            }
        }
    }

    /**
     * Runs after setAllMemberSelected in setupMemberList and overwrites it, so the final selection
     * is just the member whose uid equals targetUid. If no member matches, targetUid drops to 0.
     * For example, a target who left the mic no longer counts as a recipient.
     */
    private void syncSelectionWithTarget() {
        boolean hasSelectedTarget = false;
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                member.setSelect(targetUid == member.getUid());
                if (targetUid == member.getUid()) {
                    hasSelectedTarget = true;
                }
            }
        }
        if (!hasSelectedTarget) {
            targetUid = 0;
        }
    }

    /**
     * Only records the uid. Deselecting that member later leaves targetUid unchanged.
     */
    private void selectTarget(MicMemberInfo member) {
        if (member != null) {
            targetUid = member.getUid();
        }
    }

    /**
     * VIP cards go to exactly one person, so all-mic is refused on that tab. Otherwise it flips
     * the mode, drops any single target and marks every member to match.
     */
    private void toggleAllMic() {
        if (currentTab == TAB_VIP_CARD) {
            ToastUtils.showToast("无法全麦使用贵宾卡");
            return;
        }
        recipientChanged = false;
        allMicSelected = !allMicSelected;
        updateAllMicButton();
        targetUid = 0;
        setAllMemberSelected(allMicSelected);
        if (memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter and its click handler are created only once. Later calls only rebind the current
     * micMembers list and reapply selection, so the adapter and this class share the same
     * MicMemberInfo objects.
     */
    private void setupMemberList() {
        if (singleTarget) return;
        if (memberAdapter == null) {
            memberAdapter = new GiftMemberAdapter(R.layout.item_gift_mic_user, BR.micUser);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.fadingList.setLayoutManager(linearLayoutManager);
            binding.fadingList.setAdapter(memberAdapter);
            memberAdapter.setOnItemClickListener((adapter, view, position) -> {
                recipientChanged = false;
                // In all-mic mode a tap toggles that one avatar without changing targetUid. If
                // this leaves nobody selected, all-mic mode ends.
                if (allMicSelected) {  // 点击头像切换排麦选中状态
                    MicMemberInfo item = memberAdapter.getItem(position);
                    if (item != null) {
                        item.setSelect(!item.isSelect());
                        if (noMemberSelected()) {
                            allMicSelected = false;
                            setAllMemberSelected(allMicSelected);
                        }
                        memberAdapter.notifyDataSetChanged();
                    }
                } else {  // 切换选中状态
                    MicMemberInfo item = memberAdapter.getItem(position);
                    // On the VIP tab a second person cannot be added. With one member selected,
                    // tapping another unselected member shows a toast, while tapping the selected
                    // one still deselects it.
                    if (currentTab == TAB_VIP_CARD && countSelectedMembers() >= 1 && !item.isSelect()) {
                        ToastUtils.showToast("无法多人使用贵宾卡");
                        return;
                    }
                    if (item != null) {
                        item.setSelect(!item.isSelect());
                        selectTarget(item);
                        memberAdapter.notifyDataSetChanged();
                    }
                }
                // For example, with three members selected one by one, the third tap makes
                // allMembersSelected true and the button switches to 取消全麦.
                allMicSelected = allMembersSelected();
                updateAllMicButton();

            });
        }
        memberAdapter.setNewData(micMembers);
        setAllMemberSelected(allMicSelected);
        syncSelectionWithTarget();
        if (memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化view
     */
    private void init(View view) {
        // Everything below needs the binding, so changeChooseTabView is the first call after it is
        // assigned.
        binding = (GiftDialogBinding) DataBindingUtil.bind(view);
        binding.setClickListener(this);
        changeChooseTabView();
        normalGiftList = GiftModel.get().getGiftInfosByType();//0 普通礼物
        luckGiftList = GiftModel.get().getGiftInfosByType(3);//3 幸运礼物
        activityGiftList = GiftModel.get().getActivityGift();
        GiftModel.get().getDefaultSelectIndexId();
        // 不是送给单人且主题不为2时，把类型5的礼物加到普通礼物前面
        if (!singleTarget && theme != 2) {
            List<GiftInfo> lottoryGiftList = GiftModel.get().getGiftInfosByType(5);
            normalGiftList.addAll(0, lottoryGiftList);
        }
        PagerGridSnapHelper snapHelper = new PagerGridSnapHelper();
        snapHelper.attachToRecyclerView(binding.giftList);
        // 礼物列表滚动监听
        binding.giftList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The grid has four columns (see updateGiftAdapter), so more than 8 items means
                // more than two full rows. Only then is the hint bar reconsidered after a scroll.
                if (giftAdapter.getItemCount() > 8) {
                    // 显示滚动弹性的效果
                    // 自己向上滑动时，不显示
                    if (canShowHint && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When scrolling stops, the hint is allowed again only if the last scroll
                        // step moved toward the top. Then scrollDy is cleared for the next
                        // gesture.
                        canShowHint = scrollDy < -1;
                        updateHintBar();
                        scrollDy = 0;
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDy = dy;
                // Any scroll hides the hint row immediately, and the idle check above decides
                // whether it comes back.
                if (binding.thirdRow.getVisibility() == View.VISIBLE) {
                    binding.thirdRow.setVisibility(View.GONE);
                }
            }
        });
        // The adapter exists only when the normal list has items. Every method that guards on
        // giftAdapter being null depends on this.
        if (normalGiftList != null && normalGiftList.size() > 0) {
            giftAdapter = new GiftListAdapter(getContext(), normalGiftList, theme);
            binding.giftList.setAdapter(giftAdapter);

            giftAdapter.setOnItemClickListener(this);
            updateGiftAdapter();
        }
        // The cached wallet is shown immediately, and the fresh wallet from the request then
        // overwrites the gold figure.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            setGoldAndDiamonDate(walletInfo);
        }

        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                .subscribe(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        setGoldAndDiamonDate(walletInfo);
                    }
                });
        initEasyPop();//礼物数量
        // A positive targetUid (single-target constructor) shows only that user's name and avatar.
        // Otherwise the scrolling mic member list and the all-mic button are shown.
        if (targetUid > 0) {
            binding.targetLayout.setVisibility(View.VISIBLE);
            binding.fadingList.setVisibility(View.GONE);
            binding.totalText.setVisibility(View.GONE);
            UserModel.get().getUserInfo(targetUid).subscribe(userInfo -> {
                if (userInfo != null) {
                    nickname = userInfo.getNick();
                    avatarUrl = userInfo.getAvatar();
                    binding.amountText.setText(nickname);
                    ImageLoadUtils.loadAvatar(context, avatarUrl, binding.avatar);
                }
            });
        } else {
            binding.targetLayout.setVisibility(View.GONE);
            binding.fadingList.setVisibility(View.VISIBLE);
            binding.totalText.setVisibility(View.VISIBLE);
            updateAllMicButton();
            setupMemberList();
            UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo userInfo) throws Exception {
                    // The first-charge state is always set false here, which hides filterLayout
                    // and sets the charge icon.
                    if (userInfo != null) {
                        //是否首充
                        isFirstCharge = false;
                        binding.filterLayout.setVisibility(View.GONE);
                        binding.giftIcon.setImageResource(R.drawable.ic_gift_charge);
                    }
                }
            });
        }
        binding.statusText.setSelected(true);
        // Both lists are preloaded without switching tabs, so a later switch to the bag or VIP tab
        // can show cached data at once.
        loadBagGifts(false);
        loadVipCardGifts(false);
        binding.overlayLayout.setOnClickListener(v -> dismiss());
        // Hidden for single-target dialogs because VIP cards are sent only through the mic member
        // selection in sendVipCard.
        binding.discountText.setVisibility(singleTarget ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a new number popup on each call and replaces the previous reference. The layout
     * follows theme, and every quantity option is routed to onClick.
     */
    private void initEasyPop() {
        EasyPopup easyPopup = new EasyPopup(getContext());
        easyPopup.setContentView(theme == 1 ? R.layout.dialog_gift_number : R.layout.dialog_gift_number_white);
        easyPopup.setFocusAndOutsideEnable(true);
        easyPopup.createPopup();
        numberPopup = easyPopup;

        numberPopup.getView(R.id.number_1).setOnClickListener(this);
        numberPopup.getView(R.id.number_10).setOnClickListener(this);
        numberPopup.getView(R.id.number_99).setOnClickListener(this);
        numberPopup.getView(R.id.number_66).setOnClickListener(this);
        numberPopup.getView(R.id.number_188).setOnClickListener(this);
        numberPopup.getView(R.id.number_520).setOnClickListener(this);
        numberPopup.getView(R.id.number_1314).setOnClickListener(this);
        numberPopup.getView(R.id.tv_all).setOnClickListener(this);
    }

    /**
     * 发送礼物
     */
    private void sendGift(boolean showHint) {
        if (giftAdapter == null || listener == null) {
            return;
        }
        // Direct path for the single-target dialog. It checks the selection, self-gifting and
        // stock, then passes the uid overload.
        if (singleTarget && targetUid > 0) { // 送给某一个人
            if (giftAdapter.getSelectedIndex() == -1) {
                ToastUtils.showToast("未选中礼物");
                return;
            }
            if (targetUid == AuthModel.get().getCurrentUid()) {
                ToastUtils.showToast("不能送给自己");
                return;
            }
            // 判断礼物数量是否足
            if (showHint && giftCount > selectedGift.getCount()) {
                Toast.makeText(context, "礼物数量不足", Toast.LENGTH_SHORT).show();
                return;
            }
            listener.onSendGiftBtnClick(selectedGift, targetUid, giftCount, "", showHint);
            binding.searchInput.setText("");
        } else {
            // Blocks a send right after refreshMembers cancelled all-mic, so gifts are not sent to
            // a recipient set the user did not confirm.
            if (recipientChanged) {
                Toast.makeText(context, "送礼对象已变化", Toast.LENGTH_SHORT).show();
                return;
            }
            int selectedGiftIndex = giftAdapter.getSelectedIndex();
            if (selectedGiftIndex == -1) {
                ToastUtils.showToast("未选中礼物");
                return;
            }
            if (!CollectionUtils.isEmpty(micMembers)) {
                // Refuses only when the one and only member is the current user. With more
                // members, self-gifting is not checked here.
                if (micMembers.size() == 1 && micMembers.get(0).getUid() == AuthModel.get().getCurrentUid()) {
                    ToastUtils.showToast("不能送给自己");
                    return;
                }
                List<MicMemberInfo> targets = new ArrayList<>();
                for (MicMemberInfo member : micMembers) {
                    if (member.isSelect()) {
                        targets.add(member);
                    }
                }

                // 判断礼物数量是否足
                if (showHint) {
                    if (giftCount * targets.size() > selectedGift.getCount()) {
                        Toast.makeText(context, "礼物数量不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Several recipients go to the list overload together with the all-mic flag, and
                // exactly one goes to the uid overload. With none selected nothing is sent, but
                // the search input is still cleared.
                if (targets.size() > 1) {
                    listener.onSendGiftBtnClick(selectedGift, targets, giftCount, "", showHint, allMicSelected);
                } else if (targets.size() == 1) {
                    listener.onSendGiftBtnClick(selectedGift, targets.get(0).getUid(), giftCount, "", showHint);
                }
                binding.searchInput.setText("");
            } else if (micMembers != null && micMembers.size() == 0) {
                Toast.makeText(context, "暂无成员在麦上", Toast.LENGTH_SHORT).show();
                if (memberAdapter != null) {
                    memberAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(context, "请选择送礼物的人", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 送贵宾卡
     */
    private void sendVipCard() {
        if (giftAdapter == null || listener == null) {
            return;
        }
        if (recipientChanged) {
            Toast.makeText(context, "送礼对象已变化", Toast.LENGTH_SHORT).show();
            return;
        }
        int selectedGiftIndex = giftAdapter.getSelectedIndex();
        if (selectedGiftIndex == -1) {
            ToastUtils.showToast("未选中礼物");
            return;
        }
        if (!CollectionUtils.isEmpty(micMembers)) {
            if (micMembers.size() == 1 && micMembers.get(0).getUid() == AuthModel.get().getCurrentUid()) {
                ToastUtils.showToast("不能送给自己");
                return;
            }
            List<MicMemberInfo> targets = new ArrayList<>();
            for (MicMemberInfo member : micMembers) {
                if (member.isSelect()) {
                    targets.add(member);
                }
            }
            if (targets.size() == 0) {
                ToastUtils.showToast("请选择赠送对象");
            } else if (targets.size() > 1) {
                ToastUtils.showToast("无法全麦或多人使用贵宾卡");
            } else { // ==1
                listener.onSendVipCardBtnClick(selectedGift, targets.get(0).getUid(), giftCount, "");
                // After one second the VIP list is reloaded without refresh, so selectedGift is
                // replaced with the server's updated copy and its detail row redraws.
                binding.overlayLayout.postDelayed(() -> {
                    if (disposables != null) loadVipCardGifts(false);
                }, 1000L); // 1秒后获取
                binding.searchInput.setText("");
            }
        } else if (micMembers != null && micMembers.size() == 0) {
            Toast.makeText(context, "暂无成员在麦上", Toast.LENGTH_SHORT).show();
            if (memberAdapter != null) {
                memberAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(context, "请选择送礼物的人", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 更新全麦按钮状态
     */
    private void updateAllMicButton() {
        if (allMicSelected) {
            binding.totalText.setTextColor(context.getResources().getColor(R.color.color_333333));
            binding.totalText.setBackgroundResource(R.drawable.bg_gift_all_mic_select);
            binding.totalText.setText("取消全麦");
        } else {
            binding.totalText.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.totalText.setBackgroundResource(R.drawable.bg_gift_all_mic_no_select);
            binding.totalText.setText("全麦");
        }
    }

    /**
     * The check runs in a posted callback, so it reads currentTab, canShowHint and selectedGift
     * when it runs, not when it is called. This lets callers change state first.
     */
    private void updateHintBar() {
        binding.giftList.post(() -> {
            // 仅背包下类型为7的礼物展示提示栏
            if (!canShowHint || currentTab != TAB_BAG || selectedGift == null || selectedGift.getGiftType() != 7) {
                binding.thirdRow.setVisibility(View.GONE);
                return;
            }
            // Showing a type 7 hint clears bagLoaded. After that a repeated bag tab tap is
            // ignored, and the delayed open in onCreate disposes itself instead of switching tabs.
            bagLoaded = false;
            if (!TextUtils.isEmpty(selectedGift.getInstruction())) {
                binding.thirdRow.setVisibility(View.VISIBLE);
                binding.typeText.setText(selectedGift.getInstruction());
            } else {
                binding.thirdRow.setVisibility(View.GONE);
            }
        });
    }

    private void showVipCardLayout() {
        binding.toastLayout.setVisibility(View.GONE);
        binding.overlayLayout.setVisibility(View.VISIBLE);
        if (giftAdapter != null) {
            giftAdapter.setGiftInfoList(vipCardGiftList);
        }
        showGiftLayout(false);
        binding.footerLayout.setVisibility(View.GONE);
        binding.headerLayout.setBackground(null);
        updateGiftAdapter();
        initEasyPop();
    }

    /**
     * Walks the mic queue map in key order. It skips entries that lack an account, nick or avatar,
     * and entries whose account isOwner reports true, and marks the room owner. A non-numeric
     * account makes Long.valueOf throw NumberFormatException.
     */
    private List<MicMemberInfo> buildMicMemberList() {
        List<MicMemberInfo> micMembers = new ArrayList<>();
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            mMicQueueMemberMap = new SparseArray<>();
        }
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
            ChatRoomMember member = roomQueueInfo.mChatRoomMember;
            if (member == null || TextUtils.isEmpty(member.getAccount()) || TextUtils.isEmpty(member.getNick()) || TextUtils.isEmpty(member.getAvatar())) {
                continue;
            }
            if (AvRoomDataManager.get().isOwner(member.getAccount())) {
                continue;
            }
            if (AvRoomDataManager.get().isRoomOwner(member.getAccount())) {
                micMemberInfo.setRoomOwnner(true);
            }
            micMemberInfo.setNick(member.getNick());
            micMemberInfo.setAvatar(member.getAvatar());
            micMemberInfo.setMicPosition(mMicQueueMemberMap.keyAt(i));
            micMemberInfo.setUid(Long.valueOf(member.getAccount()));
            micMemberInfo.setGender(roomQueueInfo.gender);
            micMembers.add(micMemberInfo);
        }
        // In leave mode the room creator is added at the front with mic position -1, so they can
        // receive gifts without holding a mic seat.
        if (AvRoomDataManager.get().isLeaveMode() && !AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isRoomOwner()) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            micMemberInfo.setRoomOwnner(true);
            micMemberInfo.setNick(AvRoomDataManager.get().mRoomCreateMember.getNick());
            micMemberInfo.setAvatar(AvRoomDataManager.get().mRoomCreateMember.getAvatar());
            micMemberInfo.setMicPosition(-1);
            micMemberInfo.setUid(AvRoomDataManager.get().getRoomUid());
            micMemberInfo.setGender(AvRoomDataManager.get().gender);
            micMembers.add(0, micMemberInfo);
        }
        // If the filtering left nobody, it falls back to the first queue entry's member, or else
        // to the room creator.
        if (micMembers.size() == 0) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.size() > 0 ? mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(0)) : null;
            ChatRoomMember member = roomQueueInfo != null ? roomQueueInfo.mChatRoomMember : null;
            if (member != null) {
                if (AvRoomDataManager.get().isRoomOwner(member.getAccount())) {
                    micMemberInfo.setRoomOwnner(true);
                }
                micMemberInfo.setNick(member.getNick());
                micMemberInfo.setAvatar(member.getAvatar());
                micMemberInfo.setMicPosition(-1);
                micMemberInfo.setUid(Long.valueOf(member.getAccount()));
                micMemberInfo.setGender(roomQueueInfo.gender);
                micMembers.add(micMemberInfo);
            } else {
                if (AvRoomDataManager.get().mRoomCreateMember != null) {
                    micMemberInfo.setRoomOwnner(true);
                    micMemberInfo.setNick(AvRoomDataManager.get().mRoomCreateMember.getNick());
                    micMemberInfo.setAvatar(AvRoomDataManager.get().mRoomCreateMember.getAvatar());
                    micMemberInfo.setMicPosition(-1);
                    micMemberInfo.setUid(AvRoomDataManager.get().getRoomUid());
                    micMemberInfo.setGender(AvRoomDataManager.get().gender);
                    micMembers.add(0, micMemberInfo);
                }
            }
        }
        return micMembers;
    }

    /**
     * Reloads the bag from the server and computes the total. For example, count 3 at price 10
     * plus count 2 at price 5 gives 40. The list is then reordered so type 7 items come first,
     * each group keeping its server order.
     */
    private void updateGiftView() {
        totalGoldPrice = 0;
        Disposable disposable = GiftModel
                .get()
                .requestKnapGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe(userBackpackInfo -> {
                    List<GiftInfo> knapInfo = userBackpackInfo.getUserBackpackVos();
                    if (knapInfo != null) {
                        bagGiftList = knapInfo;
                        List<GiftInfo> small = new ArrayList<>();
                        List<GiftInfo> big = new ArrayList<>();
                        for (int i = 0; i < bagGiftList.size(); i++) {
                            totalGoldPrice += bagGiftList.get(i).getCount() * bagGiftList.get(i).getGoldPrice();
                            if (bagGiftList.get(i).getGiftType() == 7) {
                                small.add(bagGiftList.get(i));
                            } else {
                                big.add(bagGiftList.get(i));
                            }
                        }
                        binding.priceText.setText("总价:" + totalGoldPrice);
                        // The same list object is cleared and refilled. small and big hold their
                        // own references, so the clear loses nothing.
                        bagGiftList.clear();
                        bagGiftList.addAll(small);
                        bagGiftList.addAll(big);
                    } else {
                        bagGiftList = null;
                    }
                    giftAdapter.setGiftInfoList(bagGiftList);
                    giftAdapter.setShowCount(true);
                    updateGiftAdapter();
                });
        disposables.add(disposable);
    }

    /**
     * Shows the cached bag list immediately with owned counts visible, then starts updateGiftView,
     * which redraws with fresh data.
     */
    private void showBagGift() {
        binding.toastLayout.setVisibility(View.GONE);
        binding.overlayLayout.setVisibility(View.VISIBLE);
        if (giftAdapter != null) {
            giftAdapter.setGiftInfoList(bagGiftList);
        }
        showGiftLayout(true);
        updateGiftView();
        initEasyPop();
    }

    /**
     * isKnap turns on the per-item count badge, which is used only for the bag tab.
     */
    private void showGiftLayout(boolean isKnap) {
        binding.giftList.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setBackgroundResource(R.drawable.shape_gift_amount_bg);
        if (giftAdapter != null) {
            giftAdapter.setShowCount(isKnap);
        }
    }

    /**
     * 显示礼物个数弹框
     */
    private void showGiftNumberEasyPopup(View anchorView) {
        // The popup is anchored to the footer rather than the tapped view, with a -15 vertical
        // offset only in theme 1.
        numberPopup.showAtAnchorView(anchorView, 1, 0, 0, theme == 1 ? -15 : 0);
    }

    /**
     * Creates a new four-column layout manager on each list swap. Index 0 is highlighted only when
     * opened with the bag, otherwise index -1. selectedGift still becomes the first item either
     * way, so 全部 and the info buttons act on it.
     */
    private void updateGiftAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.giftList.setLayoutManager(layoutManager);
        if (openWithBag) {
            giftAdapter.setSelectedIndex(0);
            canShowHint = true;
        } else {
            giftAdapter.setSelectedIndex(-1);
        }
        // An empty list keeps the previous selectedGift and skips the detail and hint updates.
        if (giftAdapter.getGiftList().size() == 0) {
            return;
        }
        this.selectedGift = giftAdapter.getGiftList().get(0);
        if (TextUtils.isEmpty(selectedGift.getInstruction())) {
            binding.tagText.setVisibility(View.GONE);
        } else {
            // 不是类型7的礼物时展示
            if (selectedGift.getGiftType() != 7) {
                binding.tagText.setVisibility(View.VISIBLE);
                binding.tagText.setText(selectedGift.getInstruction());
            }
        }
        updateGiftDetail(selectedGift);
        updateHintBar();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Created lazily on the first send-all confirmation and reused afterward, with outside-touch
     * cancel turned off.
     */
    public DialogManager getDialogManager() {
        if (dialogManager == null) {
            dialogManager = new DialogManager(context);
            dialogManager.setCanceledOnTouchOutsideDefault(false);
        }
        return dialogManager;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 幸运礼物
            case R.id.tv_normal_gift_lucky:
                if (isFirstCharge) {
                    binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.filterLayout.setVisibility(View.GONE);
                }
                chooseLuckGift();
                break;
            // 活动礼物
            case R.id.tv_normal_gift_activity:
                if (isFirstCharge) {
                    binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.filterLayout.setVisibility(View.GONE);
                }
                chooseActivityGift();
                break;
            case R.id.btn_send:
                if (currentTab == TAB_VIP_CARD) { // 送贵宾卡
                    sendVipCard();
                } else {
                    // 背包下点击送出，要带上showHint = true
                    if (currentTab == TAB_BAG) {
                        sendGift(true);
                    } else {
                        sendGift(false);
                    }
                }
                break;
            // 普通礼物
            case R.id.tv_normal_gift_tab:
                if (isFirstCharge) {
                    binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.filterLayout.setVisibility(View.GONE);
                }
                chooseNormalGift();
                break;
            // 背包礼物
            case R.id.tv_noble_gift_tab:
                if (isFirstCharge) {
                    binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.filterLayout.setVisibility(View.GONE);
                }
                chooseBagGift();
                break;
            // The send-all action needs exactly one recipient. When several members are selected
            // it is refused, and when exactly one is selected targetUid takes that member. All-mic
            // is rejected only when the member list is empty.
            case R.id.tv_send_all_gift: { // 一键发送背包所有礼物
                // 只能选择一个人
                if (!CollectionUtils.isEmpty(micMembers)) {
                    // 选中的用户
                    List<MicMemberInfo> targets = new ArrayList<>();

                    for (MicMemberInfo member : micMembers) {
                        if (member.isSelect()) {
                            targets.add(member);
                        }
                    }
                    if (targets.size() > 1) {
                        Toast.makeText(context, "只能选择一个人", Toast.LENGTH_LONG).show();
                        return;
                    } else if (targets.size() == 1) {
                        targetUid = targets.get(0).getUid();
                    } else {
                        targetUid = 0;
                    }
                } else if (allMicSelected) {
                    Toast.makeText(context, "不可选择全麦，只能选择一个人", Toast.LENGTH_LONG).show();
                    return;
                }
                if (targetUid == 0) {
                    Toast.makeText(context, "请选择送的人", Toast.LENGTH_LONG).show();
                    return;
                }
                if (targetUid == AuthModel.get().getCurrentUid()) {
                    ToastUtils.showToast("不能送给自己");
                    return;
                }

                // The confirmation shows totalGoldPrice from the last bag load. The confirm
                // listener receives this dialog.
                getDialogManager().showConfirmDialog("确定一键送出所有背包礼物?\n总价值：" + totalGoldPrice + "钻石",
                        false, new OkCancelListener(GiftDialog.this));
                break;
            }
            case R.id.tv_card_gift_tab: { // 贵宾卡
                if (isFirstCharge) {
                    binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.filterLayout.setVisibility(View.GONE);
                }
                chooseVipCardGift(); // 获取贵宾卡类别的礼物
                break;
            }
            case R.id.number_1:
                updateNumber(1);
                break;
            case R.id.number_10:
                updateNumber(10);
                break;
            case R.id.number_99:
                updateNumber(99);
                break;
            case R.id.number_66:
                updateNumber(66);
                break;
            case R.id.number_188:
                updateNumber(188);
                break;
            case R.id.number_520:
                updateNumber(520);
                break;
            case R.id.number_1314:
                updateNumber(1314);
                break;
            // Uses the owned count of the selected gift. updateNumber ignores 0 or negative
            // values, so an out-of-stock gift leaves giftCount unchanged and only closes the
            // popup.
            case R.id.tv_all:  // 使用当前礼物的全部数量
                updateNumber(selectedGift.getCount());
                break;
            case R.id.gift_number_layout:
                showGiftNumberEasyPopup(binding.footerLayout);
                break;
            case R.id.tv_gift_info:
                String instructionUrl = selectedGift.getInstructionUrl();
                if (!TextUtils.isEmpty(instructionUrl)){
                    CommonWebViewActivity.start(context,instructionUrl);
                }
                break;
            case R.id.rl_vouchers:
                String tagSkipUrl = selectedGift.getTagSkipUrl();
                if (!TextUtils.isEmpty(tagSkipUrl)){
                    CommonWebViewActivity.start(context,tagSkipUrl);
                }
                break;
            // Opening the charge screen also closes this dialog.
            case R.id.text_gold:
            case R.id.btn_recharge:
                ChargeActivity.start(context);
                dismiss();
                break;
            case R.id.iv_charge:
                if(isFirstCharge){
                    listener.onFirstChargeClick();
                }else {
                    ChargeActivity.start(context);
                    dismiss();
                }
                break;
            case R.id.cl_first_charge:
                listener.onFirstChargeClick();
                break;
            case R.id.tv_all_mic:
                toggleAllMic();
                break;
            case R.id.iv_gift_tt_more:
                // The fast-click guard prevents stacking the description dialog. The cast requires
                // the dialog's context to be an Activity.
                if (!FastClickUtil.isFastClick())
                    GiftTurntableDialogFragment.newInstance(selectedGift.getGiftDetails(), selectedGift.getGiftName(), selectedGift.getGiftUrl()).show(((Activity) context).getFragmentManager(), "ttdesc");
                break;
            default:
                break;
        }
    }

    /**
     * Passes the cached bag list and the current targetUid, which the send-all branch of onClick
     * set after its checks.
     */
    public void sendAllBagGifts() {
        listener.onOneSendAllGiftClick(bagGiftList, targetUid, "", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        EventBus.getDefault().register(this);
        setCanceledOnTouchOutside(true);
        if (theme == 1) {
            getContext().setTheme(R.style.gift_dialog_black);
        } else {
            getContext().setTheme(R.style.gift_dialog_white);
        }
        setContentView(R.layout.dialog_bottom_gift);
        init(findViewById(R.id.sv_dialog_gift_layout));
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        // 获取屏幕分辨率
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outPoint = new DisplayMetrics();
        display.getRealMetrics(outPoint);
        // The window fills the screen with no dimming, and the transparent overlay taps dismiss
        // the dialog.
        WindowManager.LayoutParams dialogLayoutParams = getWindow().getAttributes();
        dialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(dialogLayoutParams);
        getWindow().setDimAmount(0.0f);

        // 监听聊天室事件
        disposables.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe((Consumer<RoomEvent>) event -> onRoomEvent(event)));

        // 是否需要延迟1秒加载礼物
        if (openWithBag) {
            bagLoaded = true;
            delayDisposable = Observable.timer(1L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (bagLoaded) {
                            chooseBagGift();
                        } else if (delayDisposable != null) {
                            delayDisposable.dispose();
                        }
                    });

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (giftAdapter == null || giftAdapter.getGiftList() == null) {
            return;
        }
        giftAdapter.setSelectedIndex(position);
        giftAdapter.notifyDataSetChanged();
        selectedGift = giftAdapter.getGiftList().get(position);
        canShowHint = true;
        if (TextUtils.isEmpty(this.selectedGift.getInstruction())) {
            binding.tagText.setVisibility(View.GONE);
        } else {
            // 不是类型7的礼物时展示
            if (selectedGift.getGiftType() != 7) {
                binding.tagText.setVisibility(View.VISIBLE);
                binding.tagText.setText(this.selectedGift.getInstruction());
            }
        }
        updateGiftDetail(this.selectedGift);
        if (isFirstCharge) {
            if(giftAdapter.getSelectedIndex() == -1){
                binding.filterLayout.setVisibility(View.VISIBLE);
            } else {
                binding.filterLayout.setVisibility(View.GONE);
            }
        }
        updateHintBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveGiftKnapMsg(RecieveGiftKnapMsgEvent event) {
        giftAdapter.getGiftList().get(giftAdapter.getSelectedIndex()).setCount(giftAdapter.getGiftList().get(giftAdapter.getSelectedIndex()).getCount() - event.getData());
        giftAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(OtherUserInfoEvent event) {
        UserInfo userInfo = event.getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            setGoldAndDiamonDate(walletInfo);
        }
    }

    /**
     * With refresh true the whole VIP layout is rebuilt and the selection reset. With refresh
     * false only selectedGift is swapped for the item with the same id, so remaining time and uses
     * update in place. A null response clears the cache.
     */
    private void loadVipCardGifts(boolean refresh) {
        Disposable disposable = GiftModel.get()
                .requestVipCardGiftInfos(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleBeanData())
                .subscribe(gifts -> {
                    if (gifts == null) {
                        vipCardGiftList = null;
                        return;
                    }
                    vipCardGiftList = gifts;
                    if (gifts == null) return;
                    if (refresh) { // if 刷新
                        showVipCardLayout();
                    } else if (selectedGift != null) {
                        for (int i = 0; i < gifts.size(); i++) {
                            if (gifts.get(i).getId() == selectedGift.getId()) {
                                selectedGift = gifts.get(i);
                                if (currentTab == TAB_VIP_CARD) {
                                    updateGiftDetail(selectedGift);
                                }
                                break;
                            }
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Drives three panels from the selected gift: rootLayout for type 6 gifts, sortLayout for
     * named VIP cards, and the tag row. Nothing is shown when no cell is highlighted.
     */
    private void updateGiftDetail(GiftInfo selectedGift) {
        if (selectedGift == null) {
            return;
        }
        // 未选中礼物时隐藏
        if (giftAdapter.getSelectedIndex() == -1) {
            binding.rootLayout.setVisibility(View.GONE);
            return;
        } else {
            // 转盘活动礼物卡
            if (selectedGift.getGiftType() == 6) {
                binding.rootLayout.setVisibility(View.VISIBLE);
                // 加载礼物图片
                ImageLoadUtils.loadImage(binding.closeIcon.getContext(), selectedGift.getGiftUrl(), binding.closeIcon);
                // An effectiveTime of -1 shows the expired text, and any other value is formatted
                // as given. remainTime below is multiplied by 1000 before the same formatter.
                if (selectedGift.getEffectiveTime() == -1) {
                    binding.hintText.setText("已过期");
                } else {
                    binding.hintText.setText("转盘活动专属礼物卡,有效期剩余: " + TimeUtils.formatDuration(selectedGift.getEffectiveTime(), "day天hour小时min分"));
                }
                binding.hintText.setSelected(true);
                // The help icon appears only when more than one of this gift is owned.
                binding.helpIcon.setVisibility(selectedGift.getCount() > 1 ? View.VISIBLE : View.GONE);
            } else {
                binding.rootLayout.setVisibility(View.GONE);
            }
        }
        // 贵宾卡
        if (currentTab == TAB_VIP_CARD) {
            // 更新贵宾卡详情
            if (selectedGift.getRoomVipCardName() != null) {
                binding.sortLayout.setVisibility(View.VISIBLE);
                binding.timeText.setText(selectedGift.getRoomVipCardName());
                binding.statusText.setText("有效期剩余:" + TimeUtils.formatDuration(selectedGift.getRemainTime() * 1000L, "day天hour小时min分") + "可用次数" + selectedGift.getNum() + "次");
            } else {
                binding.sortLayout.setVisibility(View.GONE);
            }
        } else {
            binding.sortLayout.setVisibility(View.GONE);
        }

        // 礼物标签描述
        String tagDesc = selectedGift.getTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            binding.fourthRow.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            binding.toastLayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.shareIcon.getContext(), selectedGift.getGiftUrl(), binding.shareIcon);
            binding.phoneText.setText(tagDesc);
            // 二级描述
            String tagSecondDesc = selectedGift.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                binding.remarkText.setVisibility(View.VISIBLE);
                binding.remarkText.setText(tagSecondDesc);
            } else {
                binding.remarkText.setVisibility(View.GONE);
            }
        } else {
            binding.fourthRow.setBackgroundResource(R.color.transparent);
            // The toast row is made visible in both branches. Without a tag description only its
            // background becomes transparent.
            binding.toastLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Non-positive counts are ignored but still close the popup, so the confirm text always
     * matches giftCount.
     */
    private void updateNumber(int count) {
        if (count > 0) {
            giftCount = count;
            // dialog面板的数量
            binding.confirmText.setText(giftCount + "");
        }
        if (numberPopup != null) {
            numberPopup.dismiss();
        }
    }

    private void setGoldAndDiamonDate(WalletInfo walletInfo) {
        binding.goldText.setText(NumberUtils.formatNumber(walletInfo.getGoldNum()));
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * When all-mic was on, it is cancelled and recipientChanged blocks the next send until the
     * user picks again. The list is then rebuilt, and setupMemberList re-syncs the selection to
     * targetUid.
     */
    public void refreshMembers() {
        if (allMicSelected) {
            allMicSelected = false;
            updateAllMicButton();
            setAllMemberSelected(allMicSelected);
            targetUid = 0;
            recipientChanged = true;
        }
        micMembers = buildMicMemberList();
        setupMemberList();
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Event type 36 shows the expired toast, and type 8003 reloads the bag and switches to the bag
     * tab once the data arrives.
     */
    private void onRoomEvent(RoomEvent event) {
        int eventType = event.getEvent();
        if (eventType == RoomEvent.GIFT_OUT_OF_DATE) {
            onGiftExpired();
        } else if (eventType == RoomEvent.GIFT_BAG_DATE_CHANGE) {
            loadBagGifts(true);
        }
    }

    /**
     * 礼物过期提示
     */
    public void onGiftExpired() {
        // The cast requires the context passed to the constructor to be a BaseActivity, otherwise
        // it throws ClassCastException.
        ((BaseActivity) this.context).toast("该礼物已过期");
    }

    /**
     * forceClear empties the cached list and redraws the bag tab from a new request. Otherwise it
     * only refreshes the cached list and takes the server's total price instead of summing,
     * ignoring errors and leaving the grid as it is.
     */
    public void refreshBagGifts(boolean forceClear) {
        if (forceClear) {
            binding.priceText.setText("总价:0");
            bagGiftList.clear();
            showBagGift();
        } else {
            Disposable disposable = GiftModel.get()
                    .requestKnapGiftInfos()
                    .compose(RxHelper.handleBeanData())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<UserBackpackInfo>() {
                        @Override
                        public void accept(UserBackpackInfo userBackpackInfo) throws Exception {
                            if (userBackpackInfo != null) {
                                bagGiftList = userBackpackInfo.getUserBackpackVos();
                                totalGoldPrice = userBackpackInfo.getAllGoldPrice();
                                binding.priceText.setText("总价:" + totalGoldPrice);
                            }
                        }
                    });
            if (disposables == null || disposable == null) return;
            disposables.add(disposable);
        }
    }

    /**
     * Sums count times price over the fetched list. If the response has no list, it returns before
     * updating the price text. With showTab true it also switches to the bag tab.
     */
    private void loadBagGifts(boolean showTab) {
        totalGoldPrice = 0;
        Disposable disposable = GiftModel.get()
                .requestKnapGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe(userBackpackInfo -> {
                    if (userBackpackInfo != null) {
                        bagGiftList = userBackpackInfo.getUserBackpackVos();
                        if (bagGiftList == null) return;
                        for (int i = 0; i < bagGiftList.size(); i++) {
                            totalGoldPrice += bagGiftList.get(i).getCount() * bagGiftList.get(i).getGoldPrice();
                        }
                    } else {
                        bagGiftList = null;
                    }
                    binding.priceText.setText("总价:" + totalGoldPrice);
                    if (showTab) {
                        currentTab = TAB_BAG;
                        changeChooseTabView();
                        showBagGift();
                    }
                });
        if (disposables == null || disposable == null) return;
        disposables.add(disposable);
    }

    /**
     * Callbacks that perform the actual sends. The first send overload handles one recipient uid,
     * and the list overload handles several recipients plus the all-mic flag.
     */
    public interface GiftActionListener {
        void onSendGiftBtnClick(GiftInfo gift, long uid, int giftCount, String s, boolean showHint);

        void onSendVipCardBtnClick(GiftInfo gift, long uid, int giftCount, String s);

        void onSendGiftBtnClick(GiftInfo gift, List<MicMemberInfo> selectedTargets, int giftCount, String s, boolean showHint, boolean all);

        void onOneSendAllGiftClick(List<GiftInfo> bagGiftList, long targetUid, String giftAnim, boolean animIsRandom);

        void onFirstChargeClick();
    }
}
