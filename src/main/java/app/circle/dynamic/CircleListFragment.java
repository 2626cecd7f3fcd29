/*
 * Shows a paged list of circle posts for one tab type, limited either to a topic or to one user's
 * posts, and turns taps on each post into detail, profile, room, chat, like, gift, share, privacy
 * and delete actions. The factory methods put the type and the uid or topic into the arguments,
 * and initiate copies them into the view model. It then picks the adapter and empty view by
 * whether the uid is the signed-in user's, and starts loading. All per-item child clicks go
 * through one switch in bindItemListeners. Sharing stores the chosen post in pendingShareCircle,
 * and onActivityResult reads it back once the friend picker returns. Sending a gift updates the
 * post's gift value in place and also sends an IM gift message.
 */
package app.circle.dynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.databinding.RefreshRecyclerBinding3;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.cutesound.emptyview.EmptyViewHelper;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.LikeEvent;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.ThumbupUsersInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.CircleAdapter;
import com.mellador.siyu.circle.adapter.MyCircleAdapter;
import com.mellador.siyu.circle.widget.LoadMoreFooter;

import app.circle.CircleRepository;
import app.circle.moments.MeCircleViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.dratavan.xchat_android_core.BR;

/**
 * <p> 动态列表 </p>
 */
@ContentLayout(R.layout.layout_refresh_rv)
public class CircleListFragment extends BaseVmFragment<RefreshRecyclerBinding3, MeCircleViewModel>
        implements ShareDialog.OnShareDialogItemClick{

    /**
     * Built in initiate, so it is null before that. onResume checks it for null because it can run
     * without initiate having set it.
     */
    private CircleAdapter circleAdapter;
    /**
     * Set once in initiate. It chooses the adapter class, the empty view, and which items the
     * more-menu offers.
     */
    private boolean isMyCircle;

    /**
     * Inflated only for the user's own list. It stays null for every other list, and onResume uses
     * that null to skip its empty-view setup.
     */
    private View emptyView;
    private TextView emptyTitleView, emptyActionView;
    /**
     * The post picked from the menu's share item. It is held across the friend-picker activity and
     * read in onActivityResult; it is null until share is first tapped.
     */
    private MeCircleBean pendingShareCircle;

    /**
     * Puts no uid, so initiate reads the 0L default for targetUid.
     */
    public static CircleListFragment newTopicInstance(int type, String topicName) {
        CircleListFragment fragment = new CircleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("topicText", topicName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts no topic text, so topicText is null in the view model.
     */
    public static CircleListFragment newUidInstance(int type, long uid) {
        CircleListFragment fragment = new CircleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // Neither factory puts "isHideChart", so for fragments built by them topicFilter stays
        // false.
        getViewModel().tagType = getArguments().getInt("type");
        getViewModel().targetUid = getArguments().getLong("uid",0L);
        getViewModel().topicText = getArguments().getString("topicText");
        getViewModel().topicFilter = getArguments().getBoolean("isHideChart", false);

        // For example, newUidInstance(type, currentUid) gives true and the own-list adapter, menu
        // and empty view.
        isMyCircle = getViewModel().targetUid == AuthModel.get().getCurrentUid();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.getItemAnimator().setChangeDuration(0L);// 屏蔽动画

        if (isMyCircle) {
            // Both adapters get the same layout and the value 27. Only the other-user adapter also
            // receives topicFilter.
            circleAdapter = new MyCircleAdapter(R.layout.item_circle, BR.dynamicInfo);
        }else {
            circleAdapter = new CircleAdapter(R.layout.item_circle, BR.dynamicInfo, getViewModel().topicFilter);
        }
        circleAdapter.setLoadMoreView(new LoadMoreFooter());
        // A whole-row tap always opens the post detail. The null check covers a position that no
        // longer maps to an item.
        circleAdapter.setOnItemClickListener((adapter, view, position) -> {
            MeCircleBean bean = circleAdapter.getItem(position);
            if(bean == null) return;

            openCircleDetail(bean);
        });
        // Must follow adapter creation because both calls use circleAdapter. setEmptyViewByType
        // attaches an empty view to it right away for lists that are not the user's own.
        bindItemListeners();
        setEmptyViewByType();
        mBinding.recyclerView.setAdapter(circleAdapter);

        // 类型3、4不在此处提前加载
        if(getViewModel().tagType != 3
        && getViewModel().tagType != 4) {
            getViewModel().loadData(false).subscribe();
        }

        // Like events published elsewhere replace the matching post, found by id, and redraw only
        // that row. The loop stops at the first match, and the subscription is tied to the
        // fragment lifecycle.
        RxBus.get().toObservable(LikeEvent.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LikeEvent>() {
            @Override
            public void accept(LikeEvent likeEvent) {
                for (int i = 0; i< circleAdapter.getData().size(); i++){
                    if (circleAdapter.getItem(i).getId().equals(likeEvent.getDynamicInfo().getId())){
                        circleAdapter.setData(i, likeEvent.getDynamicInfo());
                        circleAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });

        // The view model calls this to redraw the whole list after it changes its data itself; the
        // string argument is ignored.
        getViewModel().setRefreshConsumer(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                circleAdapter.notifyDataSetChanged();
            }
        });

        // Only tab types 1, 7 and 12 record a tab-switch statistic; other types record none.
        if(getViewModel().tagType == 1){
            StatisticManager.Instance().onEvent("Btn_TabFollow", "切换广场-关注");
        }else if (getViewModel().tagType == 7){
            StatisticManager.Instance().onEvent("Btn_TabOrder", "切换广场-有单");
        }else if (getViewModel().tagType == 12){
            StatisticManager.Instance().onEvent("Btn_Topic_TabLike", "话题-点击切换热赞");
        }
    }

    private void openCircleDetail(MeCircleBean bean){
        CircleDetailActivity.start(getActivity(), bean.getId());
    }

    /**
     * Installs one child-click listener whose switch on the clicked view id decides the action for
     * the post at that position.
     */
    private void bindItemListeners(){
        circleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Used by the review-state case to reopen the editor pre-filled with the rejected
            // post.
            public void startPublish(MeCircleBean bean) {
                PublishActivity.startWithBean(getActivity(), bean);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MeCircleBean bean = circleAdapter.getItem(position);
                if(bean == null) return;

                switch (view.getId()){
                    case R.id.ll_order://接单
                        // Chat opens only if the order has not yet ended, the poster is someone
                        // else, and the poster's online flag is nonzero. The statistic below is
                        // logged either way, so for example a tap on an expired order still
                        // counts.
                        if (bean.getOrderEndTime() > System.currentTimeMillis() && bean.getMe().getUid() != AuthModel.get().getCurrentUid()){
                            if (bean.getMe().getOnline() != 0){
                                NimP2PMessageActivity.start(getActivity(), bean.getMe().getUid() + "");
                            }
                        }
                        StatisticManager.Instance().onEvent("Btn_Order_Take", "有单-点击接单");
                        break;
                    case R.id.iv_more://更多菜单
                        // The tab params are built from the tab type, the poster uid and the
                        // attachment count, each as a string. The share and report items below
                        // reuse the same params.
                        StatisticManager.Instance().onEvent("Menu", "菜单键", CircleRepository.getInstance().buildTabParams(getViewModel().tagType, bean.getMe().getUid() + "", bean.attachmentsUrl.size() + ""));

                        // The menu is rebuilt on every tap, so the items always reflect this post
                        // and the current isMyCircle.
                        ArrayList<ButtonItem> buttonItems = new ArrayList<>();
                        ButtonItem buttonItem = new ButtonItem("分享", new ButtonItem.OnClickListener() {
                            @Override
                            public void onClick() {
                                StatisticManager.Instance().onEvent("Menu-Share", "菜单键-分享", CircleRepository.getInstance().buildTabParams(getViewModel().tagType, bean.getMe().getUid() + "", bean.attachmentsUrl.size() + ""));
                                // Must be set before the dialog opens: onActivityResult shares
                                // whatever post is stored here when the picker returns.
                                pendingShareCircle = bean;
                                ShareDialog shareDialog = new ShareDialog(getActivity());
                                shareDialog.setType(5);
                                // Passing the fragment routes the dialog's in-app sharing choice
                                // to onInAppSharingItemClick.
                                shareDialog.setOnShareDialogItemClick(CircleListFragment.this);
                                shareDialog.show();
                            }
                        });

                        ButtonItem buttonItem2 = new ButtonItem("举报", new ButtonItem.OnClickListener() {
                            @Override
                            public void onClick() {
                                StatisticManager.Instance().onEvent("Menu-Report", "菜单键-举报", CircleRepository.getInstance().buildTabParams(getViewModel().tagType, bean.getMe().getUid() + "", bean.attachmentsUrl.size() + ""));
                                // The report page receives the poster uid and report type 9 as
                                // query parameters.
                                CommonWebViewActivity.start(getActivity(),
                                        UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + bean.getMe().getUid() + "&reportType=9");
                            }
                        });

                        ButtonItem buttonItem3 = new ButtonItem("公开范围", new ButtonItem.OnClickListener() {
                            @Override
                            public void onClick() {
                                ArrayList<ButtonItem> buttonItems = new ArrayList<>();
                                // Going by the labels, privacy values map as public 3, followers
                                // only 2, friends only 1 and self only 0. Each item captures this
                                // post and its position.
                                ButtonItem everyone = new ButtonItem("公开", () -> changePrivacy(bean.getId(), 3, bean, position));
                                ButtonItem follow = new ButtonItem("仅关注", () -> changePrivacy(bean.getId(), 2, bean, position));
                                ButtonItem friend = new ButtonItem("仅好友", () -> changePrivacy(bean.getId(), 1, bean, position));
                                ButtonItem onlyMe = new ButtonItem("仅自己", () -> changePrivacy(bean.getId(), 0, bean, position));
                                buttonItems.add(everyone);
                                buttonItems.add(follow);
                                buttonItems.add(friend);
                                buttonItems.add(onlyMe);
                                getDialogManager().showCommonPopupDialog(buttonItems, "取消",false);
                            }
                        });

                        ButtonItem buttonItem4 = new ButtonItem("删除", new ButtonItem.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Nothing is deleted until the user confirms. Cancel only runs the
                                // interface default.
                                getDialogManager().showOkCancelDialog("确认删除该动态？", true, new DialogManager.ConfirmCallback() {
                                    @Override
                                    public void onOk() {
                                        getViewModel().deleteMoment(bean.getId())
                                                .subscribe((Consumer<String>) s -> {
                                                    // Runs only after the server call succeeds, and
                                                    // removes the row at the position captured when the
                                                    // menu was opened.
                                                    circleAdapter.getData().remove(position);
                                                    circleAdapter.notifyItemRemoved(position);
                                                    toast("删除成功");
                                                });
                                    }

                                    @Override
                                    public void onCancel() {
                                        DialogManager.ConfirmCallback.super.onCancel();
                                    }
                                });
                            }
                        });
                        // Own posts offer share only when legality is 2, plus privacy and delete.
                        // Other users' posts offer share and report. For example, one's own post
                        // with legality 0 shows only privacy and delete.
                        if (isMyCircle){
                            if (bean.getLegality() == 2){
                                buttonItems.add(buttonItem);
                            }
                        }else {
                            buttonItems.add(buttonItem);
                        }

                        if (isMyCircle){
                            buttonItems.add(buttonItem3);
                            buttonItems.add(buttonItem4);
                        }else {
                            buttonItems.add(buttonItem2);
                        }
                        getDialogManager().showCommonPopupDialog(buttonItems, "取消",false);
                        break;
                    case R.id.fl_state://审核状态
                        // When the helper intercepts, the whole handler returns and no dialog
                        // opens.
                        if (CurrentUserHelper.shouldIntercept(getBaseActivity())) return;
                        // Only a post with legality 0 shows its review result text. Confirming
                        // that dialog reopens the editor with the post.
                        if (bean.getLegality() == 0){
                            getDialogManager().showConfirmDialog(bean.getLegalityResult(), true, () -> startPublish(bean));
                        }
                        break;
                    case R.id.cv_item_video://视频
                    case R.id.recycler_view://文字、图文
                        openCircleDetail(bean);
                        break;
                    case R.id.fl_thumb://点赞
                        // The fast-click guard returns before any statistic or request, so rapid
                        // taps send at most one like call.
                        if (PreventDoubleClickUtil.isFastClick()) return;

                        StatisticManager.Instance().onEvent("Page_LikeList", "点赞列表");
                        // The direction is 1 when the post is not yet liked (flag 0) and -1
                        // otherwise. A result code of 206 shows the server's message as a toast.
                        getViewModel().likeMoment(bean, bean.getIsThumbsup() == 0 ? 1 : -1).subscribe(result -> {
                            if (result.getCode() == 206) {
                                ToastUtils.showToast(result.getMessage());
                            }
                            if (bean.getIsThumbsup() == 0) {
                                bean.setIsThumbsup(1);
                                bean.setThumbsup(bean.getThumbsup() + 1);
                                addCurrentUserToThumbup(bean);
                            } else {
                                bean.setIsThumbsup(0);
                                bean.setThumbsup(bean.getThumbsup() - 1);
                            }
                            circleAdapter.notifyItemChanged(position, null);
                        });

                        break;
                    case R.id.fl_comment://评论
                        openCircleDetail(bean);
                        break;
                    case R.id.tv_room_tag:
                        // Opens the room only when the poster is in a room with a nonzero uid;
                        // otherwise the tap does nothing.
                        if (bean.getMe().getUserInRoom() != null && bean.getMe().getUserInRoom().getUid() != 0L){
                            AVRoomActivity.startWithSource(getActivity(), bean.getMe().getUserInRoom().getUid(), 1);
                        }
                        //房间
                        break;
                    case R.id.ll_avatar:
                        // In topic-filter mode an avatar tap opens the post detail instead of the
                        // profile.
                        if (getViewModel().topicFilter){
                            openCircleDetail(bean);
                            return;
                        }
                        UserProfileLauncher.start((Context) getActivity(), bean.getMe().getUid());
                        break;
                    case R.id.avatar_view://在房间时进入房间，否则跳转用户信息
                        // The avatar goes to the poster's current room first, with an extra source
                        // value 7. Otherwise it behaves the same as ll_avatar.
                        if (bean.getMe().getUserInRoom() != null && bean.getMe().getUserInRoom().getUid() != 0L){
                            AVRoomActivity.startWithSources(getActivity(), bean.getMe().getUserInRoom().getUid(), 1, 7);
                            break;
                        }
                        if (getViewModel().topicFilter){
                            openCircleDetail(bean);
                            return;
                        }
                        UserProfileLauncher.start((Context) getActivity(), bean.getMe().getUid());
                        break;
                    case R.id.tv_chat://发消息
                        NimP2PMessageActivity.start(getActivity(),bean.getMe().getUid() + "");
                        break;

                    case R.id.tv_gift://动态送礼物
                        // The position is passed on so the gift success callback can update that
                        // row's gift value.
                        showSendGiftDialog(bean.getId(), bean.getMe().getUid(), position);
                        StatisticManager.Instance().onEvent("Btn_Found_Gift", "发现-点击送礼");
                        break;

                }
            }
        });
    }

    /**
     * The user's own list inflates a custom layout here but attaches it only in onResume. Other
     * lists attach a text empty view at once: tag type 6 and tag type 1 get their own messages,
     * and every other type gets the generic text.
     */
    private void setEmptyViewByType(){
        if (isMyCircle){
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_mycircle, null);
            emptyTitleView = emptyView.findViewById(R.id.tv_circle_describe);
            emptyActionView = emptyView.findViewById(R.id.tv_circle_state);

            // The publish shortcut is also gated by shouldIntercept before it opens the editor.
            emptyActionView.setOnClickListener(v -> {
                if (CurrentUserHelper.shouldIntercept(getBaseActivity())) return;
                start(PublishActivity.class);
            });
        }else {
            if (getViewModel().tagType == 6) {
                circleAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), "这个动态还有待发掘"));
            }else if (getViewModel().tagType == 1) {
                circleAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), "你关注的TA的动态都会显示在这里哦"));
            }else {
                circleAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), "暂无数据"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the own-list texts and empty view are reapplied each time.
        // Lists for other users keep the empty view set in initiate.
        if (circleAdapter != null && emptyView != null){
            emptyTitleView.setText("快来分享你人生中最值得纪念的瞬间吧");
            emptyActionView.setText("发个动态");
            circleAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * The local post and its row change only after the server accepts the new privacy value; on
     * failure the shown privacy stays as it was.
     */
    private void changePrivacy(String id, int privacy, MeCircleBean bean, int position){
        getViewModel().setPrivacy(id, privacy).subscribe(s -> {
            bean.setPrivacy(privacy);
            circleAdapter.notifyItemChanged(position);
            toast("修改成功");
        });
    }

    /**
     * 更新点赞用户数据
     */
    private void addCurrentUserToThumbup(MeCircleBean bean){
        // Adds the current user's avatar to the small liker preview only while it holds fewer than
        // 3 entries. It skips users with no avatar and never adds the same uid twice. For example,
        // 2 other likers grows the list to 3, while a full list of 3 is left unchanged.
        if (bean.thumbupUsers.size() < 3){
            String currentUserAvatar = UserModel.get().getCacheLoginUserInfo().getAvatar();
            if(TextUtils.isEmpty(currentUserAvatar)) return;

            if (bean.thumbupUsers.size() > 0) {
                boolean contains = false;
                for (int i = 0; i < bean.thumbupUsers.size(); i++) {
                    if (bean.thumbupUsers.get(i).getUid() == AuthModel.get().getCurrentUid())
                        contains = true;
                }
                if (!contains) {
                    ThumbupUsersInfo thumbupUsersInfo = new ThumbupUsersInfo();
                    thumbupUsersInfo.setUid((int) AuthModel.get().getCurrentUid());
                    thumbupUsersInfo.setAvatar(currentUserAvatar);
                    bean.thumbupUsers.add(thumbupUsersInfo);
                }
            } else {
                ThumbupUsersInfo thumbupUsersInfo = new ThumbupUsersInfo();
                thumbupUsersInfo.setUid((int) AuthModel.get().getCurrentUid());
                thumbupUsersInfo.setAvatar(currentUserAvatar);
                bean.thumbupUsers.add(thumbupUsersInfo);
            }
        }
    }

    //============================分享朋友圈 start============================
    private void shareCircleToSession(int  type, String targetId, MeCircleBean bean){
        // The whole post goes into the attachment, and SessionType.get maps the picker's session
        // type for the message.
        ShareCircleAttachment attachment = new ShareCircleAttachment();
        attachment.circleInfo = bean;

        IMMessage message = MessageBuilder.createCustomMessage(targetId, SessionType.get(type), attachment);

        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same fast-click guard applies here, so a result that arrives right after a tap is
        // dropped.
        if(PreventDoubleClickUtil.isFastClick()) return;

        if (resultCode == Activity.RESULT_OK){
            // This checks the "type" extra in the returned data, not requestCode, against 105. The
            // session type defaults to 1 when the extra is missing.
            if (data.getIntExtra("type", 0) == 105){
                String targetId = data.getStringExtra("EXTRA_TARGET_UID");
                int sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", SessionType.P2P);
                shareCircleToSession(sessionType, targetId, pendingShareCircle);
                StatisticManager.Instance().onEvent("Share-Result", "圈圈分享结果", buildStatisticParams("App内部"));
            }
        }
    }

    @Override
    public void onInAppSharingItemClick() {//分享渠道点击
        StatisticManager.Instance().onEvent("Menu-Report-Channel", "菜单键-分享-渠道", buildStatisticParams("App内部"));
        // Request code 105 must match the value that onActivityResult looks for in the result
        // data.
        SelectFriendActivity.startForResultFromFragment(this, 105);
    }

    /**
     * 打点要参数
     * @param channelName 分享的渠道名称
     */
    private Map<String, String> buildStatisticParams(String channelName) {
        // Gives every share statistic the channel name and the display name of the current tab
        // type.
        Map<String, String> params = new HashMap<>();
        params.put("ChannelName", channelName);//渠道名称
        params.put("TabTabName", CircleRepository.getInstance().getTabName( getViewModel().tagType));
        return params;
    }

    //============================送礼物 start============================

    /**
     * 送礼物
     */
    private void showSendGiftDialog(final String dynamicId, long uid, final int curPos) {
        GiftDialog giftDialog = new GiftDialog(mContext, uid, true);
        giftDialog.setListener(new GiftDialog.GiftActionListener() {
            @Override
            public void onFirstChargeClick() {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onSendGiftBtnClick(GiftInfo giftInfo, long targetUid, int giftNum, String targetNick, boolean isInternalCoins) {
                StatisticManager.Instance().onEvent("Btn_Found_GiveGift", "发现-送礼-打赏");
                // The request uses the post id and the post author uid captured by
                // showSendGiftDialog, not the targetUid the dialog reports.
                GiftModel.get().sendSquarePersonGift(dynamicId, uid, giftInfo.getGiftId(), giftNum, isInternalCoins)
                        .compose(bindToLifecycle())
                        .subscribe(new Consumer<GiftReceiveInfo>() {
                            @Override
                            public void accept(GiftReceiveInfo giftReceiveInfo) throws Exception {
                                toast("赠送成功");
                                // The dialog's targetUid is passed as the second argument, which
                                // sendGiftMessage uses as the receiver and as the message target
                                // id.
                                GiftInfo newGiftInfo = sendGiftMessage(giftInfo, targetUid, giftNum, giftReceiveInfo.getGift(), AuthModel.get().getCurrentUid(), UserModel.get().getCacheLoginUserInfo());
                                MeCircleBean item = circleAdapter.getItem(curPos);
                                if (item != null){
                                    // Gifts with currency "5" leave the shown gift value
                                    // unchanged. Otherwise the value grows by price times count,
                                    // so a 10-gold gift sent 3 times adds 30.
                                    if (!newGiftInfo.getCurrency().equals("5")){
                                        item.setGiftVal(item.getGiftVal() + newGiftInfo.getGoldPrice() * giftNum);
                                        circleAdapter.notifyItemChanged(curPos, item);
                                    }
                                }

                                //减钱
                                if (isInternalCoins) {
                                    //是否用背包礼物
                                    PayModel.get().changeGiftKnapMsg(giftNum);
                                } else {
                                    // Paid gifts deduct the same price times count from the local
                                    // gold balance, while bag gifts only report the count used.
                                    PayModel.get().minusGold(newGiftInfo.getGoldPrice() * giftNum);
                                }
                            }
                        });
            }

            // Multi-target, VIP-card and send-all actions do nothing from this list.
            @Override
            public void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> uids, int giftNum, String targetNick, boolean isInternalCoins, boolean isBag) {

            }

            @Override
            public void onSendVipCardBtnClick(GiftInfo giftInfo, long targetUid, int giftNum, String targetNick) {

            }

            @Override
            public void onOneSendAllGiftClick(List<GiftInfo> list, long targetUid, String targetNick, boolean isInternalCoins) {

            }

        });
        giftDialog.show();
        StatisticManager.Instance().onEvent("Page_Found_Gift", "发现-送礼页面");
    }


    /**
     * Builds a gift attachment whose receive info comes from the cached login user, addressed to
     * targetUid. It then sends it as a P2P session to that uid. It returns the gift finally stored
     * in the receive info, which the caller uses for currency and price.
     */
    public GiftInfo sendGiftMessage(GiftInfo giftInfo, long targetUid, int giftNum, GiftInfo newGiftInfo, long currentUid, UserInfo userInfo) {
        GiftAttachment attachment = new GiftAttachment(3, 31);
        attachment.setUid(currentUid + "");
        GiftReceiveInfo receiveInfo = new GiftReceiveInfo();
        receiveInfo.setNick(userInfo.getNick());
        receiveInfo.setTargetUid(targetUid);
        receiveInfo.setAvatar(userInfo.getAvatar());
        receiveInfo.setGiftId(giftInfo.getGiftId());
        receiveInfo.setUid(currentUid);
        receiveInfo.setGiftNum(giftNum);
        receiveInfo.setGift(newGiftInfo);
        attachment.setGiftReceiveInfo(receiveInfo);

        GiftInfo giftInfo2 = GiftModel.get().findGiftInfoById(receiveInfo.getGiftId());
        // The locally cached gift with the same id is preferred, but only when it has a gift URL;
        // otherwise the gift returned by the server is kept.
        if (giftInfo2 == null || TextUtils.isEmpty(giftInfo2.getGiftUrl())) {
            giftInfo2 = receiveInfo.getGift();
        }
        receiveInfo.setGift(giftInfo2);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        IMMessage message = MessageBuilder.createCustomMessage(targetUid + "", SessionType.get(SessionType.P2P), attachment);
        message.setConfig(config);


        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        return giftInfo2;
    }

    /**
     * Deletes one of the listed moments; MeCircleDeleteListener calls it once deleting is confirmed.
     */
    public interface DeleteCallback {
        void deleteCircle(MeCircleBean circle);
    }

    /**
     * Supplies the view model instance that getViewModel returns throughout this fragment.
     */
    @Override
    protected MeCircleViewModel creatModel() {
        return new MeCircleViewModel();
    }

    /**
     * These share-dialog callbacks only run the interface defaults; this list adds no behaviour to
     * them.
     */
    @Override
    public void onDeleteItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onDeleteItemClick();
    }

    @Override
    public void onInShareHomeClick() {
        ShareDialog.OnShareDialogItemClick.super.onInShareHomeClick();
    }

    @Override
    public void onReportItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onReportItemClick();
    }

    @Override
    public void onSetPrivateItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onSetPrivateItemClick();
    }
}
