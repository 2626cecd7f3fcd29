/*
 * Lets the user pick a friend, followed user, fan or, when available, a group, either to gift a
 * car, headwear or background or, in mode 4, to choose a share or invite target. init reads the
 * mode, the decoration objects, the H5 card data and the sub-operation code from the launching
 * intent, then builds the tab pager and the search action; these fields drive every later
 * decision. showSureDialog and showForwardDialog take the picked user's uid, avatar and nickname.
 * Gifting ends in sendHim, while mode 4 either sends messages from here or hands the target back
 * to the caller through setResult. The static start helpers define which extras init expects.
 */
package com.dratavan.cutesound.decoration.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.TitlePagerBinding;
import com.dratavan.cutesound.decoration.view.car.CarTabNavigatorAdapter;
import com.dratavan.cutesound.home.fragment.AttentionFragment;
import com.dratavan.cutesound.decoration.model.GiftSender;
import com.dratavan.cutesound.team.view.TeamListFragment;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.im.attachment.ShareH5InfoAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import com.dratavan.xchat_android_core.xim.XIMUtils;
import com.dratavan.xchat_android_core.xim.nim.NIMMessage;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.activity_select_friend)
public class SelectFriendActivity extends BaseBindingActivity<TitlePagerBinding> implements CarTabNavigatorAdapter.OnTabClickListener {

    /**
     * Offscreen page limit for the pager; init raises it to 4 when the group tab is added, so
     * every tab's fragment is kept.
     */
    private int pageLimit = 3;
    /**
     * Pager titles, which must match buildFragments in length and order, so init swaps in a
     * four-entry array when the group tab is shown.
     */
    private String tabTitles[] = {"好友", "关注", "粉丝"};

    /**
     * Operation from the "isCar" extra: 1 headwear, 2 car, 3 background, 4 pick a share or invite
     * target; defaults to 1 when the extra is absent.
     */
    private int mode;
    /**
     * True only in mode 4 with a non-zero sub-operation and a family returned by FamilyModel; adds
     * a fourth, group tab.
     */
    private boolean hasTeamTab;

    /**
     * Only the decoration matching mode is used for the confirmation text, but all three are
     * passed to the sender and to search.
     */
    private CarInfo car;
    private HeadWearInfo headWear;
    private BgInfo background;

    // 作品转发
    private WebJsBeanInfo.DataBean h5Info;

    // 具体什么操作，有可能是群组邀请，有可能是作品分享等
    private int secondOperator = 0;


    /**
     * Builds the tab fragments in the same order as tabTitles; the flag given to the list
     * fragments is true for the gifting modes 1–3 and false for mode 4. It reads hasTeamTab, so it
     * must run after init has computed it.
     */
    private List<Fragment> buildFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FriendListFragment.newInstance(mode != 4, mode));
        fragments.add(AttentionFragment.newInstance(mode != 4, mode));
        fragments.add(FansListFragment.newInstance(mode != 4, mode));
        // 如果有族群
        if (hasTeamTab) {
            fragments.add(TeamListFragment.newInstance(mode));
        }
        return fragments;
    }

    /**
     * Sends the chosen decoration to uid through GiftSender with the current mode, bound to this
     * activity's lifecycle, and shows a success dialog when the result arrives.
     */
    private void sendHim(String uid) {
        GiftSender.get().sendDecoration(mode, headWear, car, background, uid)
                .compose(bindToLifecycle())
                .doOnSuccess(aBoolean -> getDialogManager().showBuyDecorationDialog("赠送成功"))
                .subscribe(aBoolean -> {
                }, throwable -> ToastUtils.showToast("赠送失败"));
    }


    @Override
    public void init() {
        // Extras are read first because the tabs, the search action and every dialog depend on
        // mode and secondOperator.
        mode = getIntent().getIntExtra("isCar", 1);
        car = (CarInfo) getIntent().getSerializableExtra("carInfo");
        headWear = (HeadWearInfo) getIntent().getSerializableExtra("wearInfo");
        background = (BgInfo) getIntent().getSerializableExtra("bgInfo");
        h5Info = (WebJsBeanInfo.DataBean) getIntent().getSerializableExtra("h5Info");

        secondOperator = getIntent().getIntExtra("KEY_SECOND_OPERATOR", 0);

        initTitleBar("");
        mBinding.titleBar.addAction(new TitleBar.Action() {
            @Override
            public int getDrawable() {
                return R.drawable.ic_room_pager_toolbar_search;
            }

            @Override
            public String getText() {
                return null;
            }

            @Override
            public void performAction(View view) {
                // Gifting modes open search with the decoration objects so gifting can go on
                // there; mode 4 opens it for a share target with request code 105, whose result
                // returns in onActivityResult.
                if (mode != 4) {
                    SearchActivity.start(SelectFriendActivity.this, mode != 4, mode, car, headWear, background);
                } else {
                    SearchActivity.startToShare(SelectFriendActivity.this, 105);
                }
            }
        });

        List<TabInfo> tabs = new ArrayList<>(2);
        tabs.add(new TabInfo(1, "好友"));
        tabs.add(new TabInfo(2, "关注"));
        tabs.add(new TabInfo(3, "粉丝"));

        // Must be set before the pager adapter is built below, since both buildFragments and
        // tabTitles depend on it.
        hasTeamTab = (FamilyModel.Instance().getMyFamily() != null && mode == 4 && secondOperator != 0);

        // 如果有群组
        if (hasTeamTab) {
            pageLimit = 4;
            tabTitles = new String[]{"好友", "关注", "粉丝", "群"};
            tabs.add(new TabInfo(4, getString(R.string.tab_title_team)));
        }


        // With the limit equal to the page count, switching tabs never recreates the list
        // fragments.
        mBinding.viewPager.setOffscreenPageLimit(pageLimit);
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), buildFragments(), tabTitles));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        CarTabNavigatorAdapter tabNavigatorAdapter = new CarTabNavigatorAdapter(this, tabs, 3);
        tabNavigatorAdapter.setOnTabClickListener(this);
        commonNavigator.setAdapter(tabNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Links indicator and pager so swipes move the indicator; tab clicks move the pager
        // through onTabClick.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 将值回传
        if (requestCode == 105 && resultCode == RESULT_OK) {

            String uid = data.getStringExtra("EXTRA_TARGET_UID");
            Intent intent = new Intent();
            intent.putExtra("EXTRA_TARGET_UID", uid);
            setResult(RESULT_OK, intent);
            intent.putExtra("EXTRA_SESSION_TYPE", SessionType.P2P);
            intent.putExtra("type", 105);

            finish();
        }
    }


    /**
     * Chooses the confirmation flow for the picked user. In modes 1–3 with the matching decoration
     * present, it builds a gift message and asks before sendHim; in mode 4 the sub-operation picks
     * an H5 share with an optional note (103), a room share (100) or a plain share-confirm dialog;
     * any other case returns without a dialog.
     */
    public void showSureDialog(String uid, String avatar, String nickname) {
        String sureMessage = "";
        if (mode == 2 && car != null) { // 座驾
            sureMessage = "您将赠送给" + nickname + "“" + car.getName() + "”\n有效期" + car.getDays() + "天";
        } else if (mode == 1 && headWear != null) { // 头饰
            sureMessage = "您将赠送给" + nickname + "“" + headWear.getName() + "”\n有效期" + headWear.getDays() + "天";
        } else if (mode == 3 && background != null) { //背景
            sureMessage = "您将赠送给" + nickname + "“" + background.getName() + "”\n有效期" + background.getDays() + "天";
        } else if (mode == 4) { // 邀请好友

            // Prompt for the plain share dialog: the family invite slogan for 101, a share
            // question for 104, empty otherwise.
            String content_forward = "";

            if (101 == secondOperator) {
                content_forward = getResources().getString(R.string.family_invite_friends_slogan);
            } else if (104 == secondOperator) {
                content_forward = "是否分享该作品？";
            }

            if (secondOperator == 103) { // 留言功能
                // h5Info is read here, so this branch expects the activity to have been opened
                // through startForResultWithH5.
                getDialogManager().showSendLeaveMessageDialog(avatar, nickname, h5Info.getTitle(), h5Info.getImgUrl(), h5Info.getDesc(), new DialogManager.LeaveMessageCallback() {
                    @Override
                    public void onOkWithLeaveMsg(String leaveMsg) {
                        super.onOkWithLeaveMsg(leaveMsg);

                        // h5 分享卡片
                        ShareH5InfoAttachment attachment = new ShareH5InfoAttachment();
                        // The share card is always sent, as a custom message in session type 1;
                        // the typed note follows as a text message only when it is non-empty.
                        attachment.info = h5Info;
                        IMMessage message = MessageBuilder.createCustomMessage(uid, SessionType.get(SessionType.P2P), attachment);
                        IMNetEaseManager.get().sendMessage(message)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    // Finishes without setting a result, so the caller's
                                    // onActivityResult receives RESULT_CANCELED.
                                    ToastUtils.showToast("分享成功");
                                    finish();
                                }, throwable -> ToastUtils.showToast("分享失败"));

                        // 留言卡片
                        if (!TextUtils.isEmpty(leaveMsg)) {
                            IMMessage leaveMsgMessage = null;

                            // 留言
                            leaveMsgMessage = MessageBuilder.createTextMessage(uid, SessionType.get(SessionType.P2P), leaveMsg);
                            NIMMessage nimMessage = null;

                            // When the local anti-spam check flags the note, the message from
                            // AntiSpamUtil.getMsg is sent in place of the raw one.
                            boolean isLocalAntiSpam = AntiSpamUtil.checkLocalAntiSpam(leaveMsgMessage);
                            if (isLocalAntiSpam) {
                                nimMessage = new NIMMessage(AntiSpamUtil.getMsg(leaveMsgMessage));
                            } else {
                                nimMessage = new NIMMessage(leaveMsgMessage);
                            }
                            XIMUtils.sendMessage(nimMessage, false, null);
                        }
                    }

                    @Override
                    public void onOk() {

                    }
                });


                return;

            } else if (secondOperator == 100) { // 分享房间
                // Room sharing needs the current room; without one no dialog is shown.
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) {
                    return;
                }

                // Falls back to a fixed label when the room has no tag, so the dialog card never
                // shows an empty tag.
                String tag = TextUtils.isEmpty(roomInfo.getRoomTag()) ? "大神带飞" : roomInfo.getRoomTag();

                getDialogManager().showSendLeaveMessageDialog(avatar, nickname, tag, roomInfo.getAvatar(), roomInfo.getTitle(), new DialogManager.LeaveMessageCallback() {
                    @Override
                    public void onOkWithLeaveMsg(String leaveMsg) {
                        super.onOkWithLeaveMsg(leaveMsg);

                        // The room card itself is left to the caller: the result carries target
                        // uid, name, session type 1 and the sub-operation code, and only the
                        // optional note is sent from here.
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_TARGET_UID", uid);
                        intent.putExtra("EXTRA_TARGET_NAME", nickname);
                        intent.putExtra("EXTRA_SESSION_TYPE", SessionType.P2P);
                        intent.putExtra("type", secondOperator);
                        setResult(RESULT_OK, intent);

                        // 留言卡片
                        if (!TextUtils.isEmpty(leaveMsg)) {
                            IMMessage leaveMsgMessage = null;

                            // 留言
                            leaveMsgMessage = MessageBuilder.createTextMessage(uid, SessionType.get(SessionType.P2P), leaveMsg);
                            // Unlike the H5 branch, this note goes out without the local anti-spam
                            // check.
                            NIMMessage nimMessage = new NIMMessage(leaveMsgMessage);
                            XIMUtils.sendMessage(nimMessage, false, null);
                        }

                        ToastUtils.showToast("分享成功");
                        finish();
                    }

                    @Override
                    public void onOk() {

                    }
                });
                return;
            }

            // Remaining sub-operations, such as 101 and 104, pass the picked uid and nickname to
            // SelectFriendConfirmListener.
            getDialogManager().showShareConfirmDialog(avatar, nickname, content_forward, new SelectFriendConfirmListener(this, uid, nickname));


            return;
        } else {
            return;
        }
        // Reached only from the gifting branches, where sureMessage is always built.
        SpannableString spannableString = new SpannableString(sureMessage);

        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));

        // The message starts with a five-character prefix, so the nickname spans indices 5 to 5 +
        // length; a nickname of length 3 gets the larger, dark span over 5..8.
        spannableString.setSpan(relativeSizeSpan, 5,
                5 + nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 5, 5 + nickname.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Confirming calls sendHim; cancelling only dismisses the dialog.
        getDialogManager().showOkCancelDialogTyped("购买提示", spannableString, "确定", "取消", new DialogManager.ConfirmCallback() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                sendHim(uid);
            }
        });
    }

    @Override
    public void onTabClick(int index) {
        // Tab index maps straight to the pager page because tabs and fragments are built in the
        // same order.
        mBinding.viewPager.setCurrentItem(index);
    }


    /**
     * Opens the picker for gifting; mode selects which decoration is used, and no result is
     * expected.
     */
    public static void start(Context context, int mode, CarInfo car, HeadWearInfo headWear, BgInfo background) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra("isCar", mode);
        intent.putExtra("carInfo", car);
        intent.putExtra("wearInfo", headWear);
        intent.putExtra("bgInfo", background);
        context.startActivity(intent);
    }

    /**
     * Returns the given target with session type 1 and the current sub-operation code, then
     * closes.
     */
    public void finishWithTarget(String uid, String nickname) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_TARGET_UID", uid);
        intent.putExtra("EXTRA_TARGET_NAME", nickname);
        intent.putExtra("EXTRA_SESSION_TYPE", SessionType.P2P);
        intent.putExtra("type", secondOperator);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 选择好友 mode = 4
     *
     * @param context 上下文
     * @param type    操作类型
     */
    public static void startForResult(Activity context, int type) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", type);
        // The request code equals the sub-operation code, so the caller can tell operations apart
        // in onActivityResult.
        context.startActivityForResult(intent, type);
    }

    /**
     * Same as startForResult, but also passes the H5 card data that the 103 leave-message flow
     * reads.
     */
    public static void startForResultWithH5(Activity context, int type, WebJsBeanInfo.DataBean h5bean) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", type);
        intent.putExtra("h5Info", h5bean);
        context.startActivityForResult(intent, type);
    }

    /**
     * 选择好友 mode = 4
     *
     * @param fragment 上下文
     * @param type     操作类型
     */
    public static void startForResultFromFragment(Fragment fragment, int type) {
        Intent intent = new Intent(fragment.getContext(), SelectFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", type);
        // Starting from the fragment sends the result to the fragment's onActivityResult, again
        // with type as request code.
        fragment.startActivityForResult(intent, type);
    }

    /**
     * Another mode-4 confirmation: it returns the target with session type 2 and without the
     * sub-operation code, and does nothing outside mode 4.
     */
    public void showForwardDialog(String uid, String avatar, String nickname) {
        if (mode == 4) {
            String content_forward = "";

            if (101 == secondOperator) {
                content_forward = getResources().getString(R.string.family_invite_friends_slogan);
            } else if (104 == secondOperator) {
                content_forward = "是否分享该作品？";
            }
            getDialogManager().showShareConfirmDialog(avatar, nickname, content_forward, new DialogManager.ConfirmCallback() {
                @Override
                public void onOk() {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_TARGET_UID", uid);
                    intent.putExtra("EXTRA_TARGET_NAME", nickname);
                    intent.putExtra("EXTRA_SESSION_TYPE", SessionType.TEAM);

                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }


}
