/*
 * Shows the in-room PK invitation sheet, where the host picks players from the mic seats and from
 * the room's online list, invites online users, tracks their replies and then submits the PK start
 * request. onCreateView binds the views, takes the shared InroomJoinData instance, generates a
 * fresh pkId, builds the mic grid and subscribes to chat room events. onResume fetches the online
 * members and starts a one-second ticker that redraws that list. Chat room events and clicks both
 * change the same member objects and the same selection state: teamParamList in no-team mode,
 * redTeamAccounts and blueTeamAccounts in team mode, and inviteAccounts for cancellation. The next
 * button serializes that state for the start call, and cancelInvites sends one message naming
 * every invited account.
 */
package com.vallatec.live.room.pk.inroom;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.common.widget.DrawableTextView;
import com.vallatec.live.room.pk.inroom.adapter.StartJoinOnMicAdapter;
import com.vallatec.live.room.pk.inroom.adapter.StartJoinOnlineAdapter;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.vallatec.live.room.pk.inroom.bean.StartPkParam;
import com.vallatec.live.room.pk.spanroom.SpanRoomManager;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import ui.errorview.ErrorViewFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * <p> 开启pk邀请列表
 */
public class StartJoinDialogFragment extends ErrorViewFragment {

    @BindView(R.id.iv_inroom_start_back)
    ImageView ivBack;
    @BindView(R.id.rv_inroom_online)
    RecyclerView rvInroomOnline;
    @BindView(R.id.svga_start_up)
    SVGAImageView svgaStarUp;
    @BindView(R.id.rv_inroom_on_mic)
    RecyclerView rvInroomOnMic;
    @BindView(R.id.dtv_inroom_invite)
    DrawableTextView dtvInroomInvite;
    @BindView(R.id.dtv_select_team)
    DrawableTextView dtvSelectTeam;
    @BindView(R.id.dtv_select_team_blue)
    DrawableTextView dtvSelectTeamBlue;
    @BindView(R.id.dtv_select_team_red)
    DrawableTextView dtvSelectTeamRed;

    /**
     * These groups get their member views in onCreateView. Toggling their visibility switches
     * between the mic-seat page and the online-list page.
     */
    @BindView(R.id.groupOnlineList)
    Group groupOnlineList;
    @BindView(R.id.groupOnlyOnmicList)
    Group groupOnlyOnmicList;


    /**
     * Released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Notified after the sheet dismisses, both from cancelInvites and after a successful start
     * request.
     */
    private StartJoinDialogFragment.CancelListener cancelListener;

    /**
     * 麦上
     */
    private List<PkChatRoomMember> onMicMembers;


    /**
     * Backs onlineAdapter and is replaced by the fetched list in initOnlineList. Event handlers
     * change it in place without notifying the adapter; the one-second ticker redraws it. It is
     * re-sorted by PkChatRoomMember's natural order after each change.
     */
    List<PkChatRoomMember> onlineMembers = new ArrayList<>();
    /**
     * 提交给接口的分组参数
     */
    List<StartPkParam.TeamParamListBean> teamParamList = new ArrayList<>();
    /**
     * 被邀请的用户 用于取消邀请
     */
    List<String> inviteAccounts = new ArrayList<>();
    /**
     * 红队/蓝队已选用户
     */
    HashMap<String, String> redTeamAccounts = new HashMap<>();
    HashMap<String, String> blueTeamAccounts = new HashMap<>();
    /**
     * 当前页面类型：0 不分队，1 红队，2 蓝队
     */
    private int pageType;
    /**
     * Duration label such as "10分钟". The text before 分钟 is sent as the minute count.
     */
    private String pkDuration;
    private String pkTopic;
    /**
     * Shared InroomJoinData instance. It holds the pkId, the mic seat list and the registry of
     * members used to look up whoever sends a reply.
     */
    private InroomJoinData pkInviteManager;

    private StartJoinOnMicAdapter onMicAdapter;

    private StartJoinOnlineAdapter onlineAdapter;

    /**
     * 聊天室事件订阅：上下麦、进房、PK 应答
     */
    private Disposable chatRoomEventDisposable;

    /**
     * Dispatches room events by code, keeping onlineMembers, the mic seat list, pkInviteManager's
     * registry and the selection state in step. Replies are matched to this session by comparing
     * the attachment's pkId with pkInviteManager.pkId, so answers carrying another pkId are
     * ignored.
     */
    private void initChatRoomEvents() {
        chatRoomEventDisposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
            int event = roomEvent.getEvent();
            switch (event) {
                case 7003:
                    //应答成功
                    if (pkInviteManager.hasInvitedMembers()) {
                        String account = roomEvent.getAccount();
                        PkChatRoomMember member = pkInviteManager.getInvitedMember(account);
                        if (member == null) return;
                        ChatRoomMessage message = roomEvent.getChatRoomMessage();
                        InvitePkAttachment attachment = (InvitePkAttachment) message.getAttachment();
                        LogUtils.info("StartJoinDialogFragment", ": member0--===" + member.toString());
                        if (!pkInviteManager.pkId.equals(attachment.getDataInfo().getPkId())) return;
                        // Capacity is checked against the team the member was invited to (its
                        // pkType), not against the current pageType. When that team is full, a
                        // 7004 message with the same pkType goes back to the member and the
                        // acceptance is not recorded.
                        if (canAddTeamMember(true, member.getPkType())) {
                            InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(member.getPkId(), AvRoomDataManager.get().getRoomId(), account, "" + AuthModel.get().getCurrentUid());
                            // 1:红队，2：蓝队
                            dataInfo.setPkType(member.getPkType());
                            InroomJoinData.getInstance().sendInvite(7004, dataInfo);
                            return;
                        }

                        // The member is located by equality. A member no longer in onlineMembers,
                        // such as one moved to a mic seat by takeOnlineMember, is left unchanged.
                        int index = onlineMembers.indexOf(member);
                        if (index > -1) {
                            PkChatRoomMember pkMember = onlineMembers.get(index);
                            // The accepted member becomes selected with state 0. It is then added
                            // to the team selection under its invited pkType and recorded in
                            // inviteAccounts, so that a later cancel reaches it.
                            pkMember.setSelect(true);
                            pkMember.setInviteState(0);
                            Collections.sort(onlineMembers);
                            updateTeamSelection(pkMember.getChatRoomMember().getAccount(), pkMember.isSelect(), member.getPkType());
                            updateInviteSelection(pkMember.getChatRoomMember().getAccount(), pkMember.isSelect());
                            ToastUtils.showToast(pkMember.getChatRoomMember().getNick() + "已接受PK");
                        }
                    }
                    break;
                case 7002:
                    //应答 拒绝
                    String removeMemberAccount = roomEvent.getAccount();
                    PkChatRoomMember selectOnlineMember = pkInviteManager.getInvitedMember(removeMemberAccount);
                    if (selectOnlineMember == null) return;
                    LogUtils.info("StartJoinDialogFragment", ": member01===" + selectOnlineMember.toString());
                    ChatRoomMessage message = roomEvent.getChatRoomMessage();
                    InvitePkAttachment attachment = (InvitePkAttachment) message.getAttachment();
                    if (!pkInviteManager.pkId.equals(attachment.getDataInfo().getPkId())) return;
                    int index = onlineMembers.indexOf(selectOnlineMember);
                    if (index > -1) {
                        PkChatRoomMember pkMember = onlineMembers.get(index);
                        pkMember.setSelect(false);
                        pkMember.setRefuseCountdown(30);
                        pkMember.setInviteState(3);
                        Collections.sort(onlineMembers);
                        ToastUtils.showToast(pkMember.getChatRoomMember().getNick() + "已拒绝PK");
                    }
                    break;
                // Event 23 takes the account out of the online list and the registry through
                // takeOnlineMember, then drops it from the team selection.
                case RoomEvent.ROOM_MEMBER_EXIT:
                    PkChatRoomMember downOnMicMember = takeOnlineMember(roomEvent);
                    if (downOnMicMember != null && downOnMicMember.getChatRoomMember() != null) {
                        updateTeamSelection(downOnMicMember.getChatRoomMember().getAccount(), false, pageType);
                    }
                    break;
                case RoomEvent.ROOM_MEMBER_IN:
                    //用户进入当前房间
                    ChatRoomMessage inMessage = roomEvent.getChatRoomMessage();
                    PkChatRoomMember pkChatRoomMember = new PkChatRoomMember();
                    ChatRoomMember member = new ChatRoomMember();
                    member.setAccount(roomEvent.getAccount());
                    member.setNick(((ChatRoomNotificationAttachment) inMessage.getAttachment()).getTargetNicks().get(0));
                    Map inExtension = NobleUtil.getExtension(inMessage, roomEvent.getAccount());
                    int wealthLevelSeq = NumberUtils.parseInt("" + inExtension.get("wealthLevelSeq"));
                    int charmLevelSeq = NumberUtils.parseInt("" + inExtension.get("charmLevelSeq"));
                    pkChatRoomMember.setWealthNum(wealthLevelSeq);
                    pkChatRoomMember.setCharmNum(charmLevelSeq);
                    pkChatRoomMember.setWealthUrl(NobleUtil.getWealthLevelWithMember(wealthLevelSeq, null, inMessage));
                    pkChatRoomMember.setCharmUrl(NobleUtil.getCharmLevelWithMember(charmLevelSeq, null, inMessage));
                    pkChatRoomMember.setInRoomTime(System.currentTimeMillis());
                    member.setAvatar(inExtension.get("defAvatar").toString());
                    pkChatRoomMember.setChatRoomMember(member);
                    pkChatRoomMember.setInviteState(2);
                    addOnlineMember(roomEvent, pkChatRoomMember);
                    break;
                //用户上麦
                case RoomEvent.UP_MIC:
                    // Mic positions map to list index position + 1 because item 0 of onMicMembers
                    // is the full-width first grid item. For example, mic position 0 fills list
                    // index 1.
                    int upMicPosition = roomEvent.getMicPosition();
                    LogUtils.info("StartJoinDialogFragment", ": UP_MIC===" + upMicPosition);
                    // Only a member found in the registry moves to the seat. takeOnlineMember also
                    // removes it from onlineMembers. The seat is then registered as on-mic,
                    // redrawn and removed from any selection.
                    PkChatRoomMember onLineMember = takeOnlineMember(roomEvent);
                    if (onLineMember != null && onLineMember.getChatRoomMember() != null) {
                        fillMicSlot(upMicPosition, onLineMember);
                        pkInviteManager.updateOnMicMember(onMicMembers.get(upMicPosition + 1), roomEvent.getAccount(), true);
                        onMicAdapter.notifyItemChanged(upMicPosition + 1);
                        updateTeamSelection(onLineMember.getChatRoomMember().getAccount(), false, pageType);
                    }
                    break;
                //用户下麦
                case RoomEvent.DOWN_MIC:
                    int downMicPosition = roomEvent.getMicPosition();
                    // Copies the seat's member into a new online entry that is in state 2,
                    // unselected, with countdown -1, and keeps its levels, pkId, entry time and
                    // pkType. The seat keeps its own object but loses its ChatRoomMember.
                    PkChatRoomMember onMicMember = onMicMembers.get(downMicPosition + 1);
                    PkChatRoomMember offMicMember = new PkChatRoomMember();
                    offMicMember.setChatRoomMember(onMicMember.getChatRoomMember());
                    offMicMember.setCharmUrl(onMicMember.getCharmUrl());
                    offMicMember.setWealthUrl(onMicMember.getWealthUrl());
                    offMicMember.setInviteState(2);
                    offMicMember.setRefuseCountdown(-1);
                    offMicMember.setSelect(false);
                    offMicMember.setCharmNum(onMicMember.getCharmNum());
                    offMicMember.setWealthNum(onMicMember.getWealthNum());
                    offMicMember.setPkId(onMicMember.getPkId());
                    offMicMember.setInRoomTime(onMicMember.getInRoomTime());
                    offMicMember.setPkType(onMicMember.getPkType());

                    addOnlineMember(roomEvent, offMicMember);

                    // Unregisters the account as on-mic before the seat is cleared.
                    pkInviteManager.updateOnMicMember(null, roomEvent.getAccount(), false);
                    LogUtils.info("StartJoinDialogFragment", ":----- downMicPic===" + (downMicPosition + 1));

                    onMicMembers.get(downMicPosition + 1).setChatRoomMember(null);
                    onMicMembers.get(downMicPosition + 1).setSelect(false);
                    onMicAdapter.notifyItemChanged(downMicPosition + 1);
                    // Reads the account from the copy because the seat's member reference was
                    // cleared just above.
                    updateTeamSelection(offMicMember.getChatRoomMember().getAccount(), false, pageType);
                    break;
            }
        });
    }

    /**
     * In mode 0 each player is one TeamParamListBean holding a one-element uid list, appended on
     * add. Removal builds a new bean from the same uid and relies on the bean's equals to find the
     * stored one. In team modes the uid is both key and value in redTeamAccounts or
     * blueTeamAccounts. Any pageType other than 0 or 1 is treated as blue. Adding to one team
     * removes the uid from the other, so a uid is in at most one map. In team modes removal takes
     * the uid out of both maps.
     */
    private void updateTeamSelection(String uid, boolean isAdd, int pageType) {
        if (pageType == 0) {
            List<String> tuids = new ArrayList<>();
            tuids.add(uid);
            LogUtils.info("StartJoinDialogFragment", ": uid=" + uid + ",isAdd=" + isAdd);
            if (isAdd) {
                teamParamList.add(new StartPkParam.TeamParamListBean(tuids));
            } else {
                teamParamList.remove(new StartPkParam.TeamParamListBean(tuids));
            }
        } else {
            if (pageType == 1) {
                if (isAdd) {
                    redTeamAccounts.put(uid, uid);
                    blueTeamAccounts.remove(uid);
                } else {
                    redTeamAccounts.remove(uid);
                    blueTeamAccounts.remove(uid);
                }
            } else {
                if (isAdd) {
                    blueTeamAccounts.put(uid, uid);
                    redTeamAccounts.remove(uid);
                } else {
                    blueTeamAccounts.remove(uid);
                    redTeamAccounts.remove(uid);
                }
            }
        }
    }

    /**
     * 记录邀请对象，用于取消功能
     */
    private void updateInviteSelection(String uid, boolean isAdd) {
        // A repeated add stores the uid twice, and remove deletes only its first occurrence.
        if (isAdd) {
            inviteAccounts.add(uid);
        } else {
            inviteAccounts.remove(uid);
        }
    }


    /**
     * Sets up a four-column grid of mic seats. onMicMembers is taken from pkInviteManager, so
     * pkInviteManager must be assigned before this runs.
     */
    private void initOnMicList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        rvInroomOnMic.setLayoutManager(layoutManager);
        onMicAdapter = new StartJoinOnMicAdapter(114);
        onMicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Empty seats ignore taps. The first check blocks only a selection into a full team or
            // a full player total; deselecting passes because isAdd is then false.
            PkChatRoomMember onMicMember = onMicMembers.get(position);
            if (onMicMember.getChatRoomMember() == null) return;
            if (canAddTeamMember(!onMicMember.isSelect(), pageType))
                return;
            // A seat already selected for the other team is moved instead of deselected. It stays
            // selected, its pkType becomes the current pageType, and updateTeamSelection's add
            // takes the uid out of the other team's map. Example: a seat picked for red (pkType
            // 1), tapped while pageType is 2, ends up only in blueTeamAccounts if blue holds fewer
            // than 4.
            if (onMicMember.getPkType() != pageType && onMicMember.isSelect()) {
                if (canAddTeamMember(true, pageType))
                    return;
            } else {
                onMicMember.setSelect(!onMicMember.isSelect());
            }
            onMicMember.setPkType(pageType);
            updateTeamSelection(onMicMember.getChatRoomMember().getAccount(), onMicMember.isSelect(), pageType);
            onMicAdapter.notifyItemChanged(position);
        });
        onMicAdapter.onPositionChanged(pageType);
        rvInroomOnMic.setAdapter(onMicAdapter);
        // 第一项占满一行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 4 equals the grid's span count, so item 0 fills a whole row and every seat takes
                // one column.
                if (position == 0) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        // Assigned after the adapter is attached. Event handlers index into this list, and
        // onCreateView subscribes to events only after this method has run.
        onMicMembers = pkInviteManager.getMicMemberList();
        onMicAdapter.setNewData(onMicMembers);
    }

    /**
     * Runs on every onResume. It rebuilds the adapter and click handler, fetches the room's
     * members and starts the redraw ticker, which runs only once at a time.
     */
    private void initOnlineList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvInroomOnline.setLayoutManager(layoutManager);
        onlineAdapter = new StartJoinOnlineAdapter(114);
        onlineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // pkType is set to the current pageType on every tap, before any check.
            PkChatRoomMember onlineMember = onlineMembers.get(position);
            onlineMember.setPkType(pageType);
            // Tapping the current user's own row toggles directly between accepted (0) and online
            // (2) without sending any invite. It updates the team and invite selections the same
            // way an acceptance does.
            if (Objects.equals(onlineMember.getChatRoomMember().getAccount(), String.valueOf(AuthModel.get().getCurrentUid()))) {
                if (!onlineMember.isSelect()) {
                    if (canAddTeamMember(true, pageType))
                        return;
                    onlineMember.setInviteState(0);
                } else {
                    onlineMember.setInviteState(2);
                }
                onlineMember.setSelect(!onlineMember.isSelect());
                updateTeamSelection(onlineMember.getChatRoomMember().getAccount(), onlineMember.isSelect(), pageType);
                updateInviteSelection(onlineMember.getChatRoomMember().getAccount(), onlineMember.isSelect());
                LogUtils.info("StartJoinDialogFragment", ": size==" + onlineMembers.size());
                Collections.sort(onlineMembers);
                return;
            }
            // 邀请状态：0 已接受，1 邀请中，2 在线，3 已拒绝
            int inviteState = onlineMember.getInviteState();
            // From online (2), after the capacity check the member becomes inviting (1) with a
            // countdown of 40. A 7001 invite then goes out carrying the host's nick, duration,
            // topic and pageType. Rows that are inviting or refused ignore taps.
            if (inviteState == 2) {
                if (canAddTeamMember(true, pageType))
                    return;
                onlineMember.setInviteState(1);
                onlineMember.setRefuseCountdown(40);
            } else if (inviteState == 1) {
                return;
            } else if (inviteState == 0) {
                // For an accepted (0) member, asks for confirmation before releasing the player.
                // PkMemberConfirmListener receives this fragment and the member.
                getDialogManager().showOkCancelDialog(2, "确认解除当前玩家的已接受状态?", "", "确定", "取消", new PkMemberConfirmListener(this, onlineMember));
                return;
            } else if (inviteState == 3) {
                return;
            }
            Collections.sort(onlineMembers);
            InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(onlineMember.getPkId(),
                    AvRoomDataManager.get().getRoomId(),
                    onlineMember.getChatRoomMember().getAccount(),
                    "" + AuthModel.get().getCurrentUid(),
                    UserModel.get().getCacheLoginUserInfo().getNick(), pkDuration, pkTopic, pageType);
            pkInviteManager.sendInvite(7001, dataInfo);
        });
        rvInroomOnline.setAdapter(onlineAdapter);
        // Errors are ignored and leave the current list in place.
        pkInviteManager.fetchRoomMembers("" + AvRoomDataManager.get().getRoomId())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<List<PkChatRoomMember>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        fetchMembersDisposable = d;
                    }

                    @Override
                    public void onSuccess(List<PkChatRoomMember> pkChatRoomMembers) {
                        // A non-empty result is sorted and replaces onlineMembers. An empty result
                        // keeps the current list and shows the empty view only while the online
                        // page is visible.
                        if (pkChatRoomMembers != null && pkChatRoomMembers.size() > 0) {
                            Collections.sort(pkChatRoomMembers);
                            onlineMembers = pkChatRoomMembers;
                        } else if (groupOnlineList.getVisibility() == View.VISIBLE) {
                            showNoData("暂无数据");
                            groupOnlineList.setVisibility(View.VISIBLE);
                            groupOnlyOnmicList.setVisibility(View.GONE);
                        }
                        onlineAdapter.setNewData(onlineMembers);
                        // Started after the first load, so the adapter already holds the list when
                        // redraws begin.
                        startOnlineRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private Disposable onlineRefreshDisposable;
    private Disposable fetchMembersDisposable;

    /**
     * The guard works because onSubscribe stores the disposable before the first tick. Repeated
     * onResume calls therefore do not stack timers.
     */
    private void startOnlineRefresh() {
        // 每秒刷新在线列表
        if (onlineRefreshDisposable != null && !onlineRefreshDisposable.isDisposed())
            return;
        // The first tick comes after one second, then one every second, on the main thread. Each
        // tick either hides the empty view and redraws the whole list, or shows the empty view
        // when the list is empty and the online page is visible. These redraws are what make
        // event-driven changes to onlineMembers appear.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onlineRefreshDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.info("StartJoinDialogFragment", ": mOnlineList===" + onlineMembers.size() + ",along==" + aLong + ",visible==" + groupOnlineList.getVisibility());
                        if (onlineMembers.size() > 0) {
                            hideErrorOrNoData();
                            onlineAdapter.notifyDataSetChanged();
                        } else if (groupOnlineList.getVisibility() == View.VISIBLE) {
                            showNoData("暂无数据");
                            groupOnlineList.setVisibility(View.VISIBLE);
                            groupOnlyOnmicList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shows the team picker only when the sheet opens in a team mode. In mode 0 the picker's
     * visibility is left as it is.
     */
    private void updateTeamSelectorVisibility() {
        // 分队模式才显示队伍选择
        if (pageType != 0)
            dtvSelectTeam.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the minute count (the text before 分钟), the topic and the current pageType to a new
     * StartInroomPkDialogFragment, then closes this sheet.
     */
    public void showStartPkDialog() {
        StartInroomPkDialogFragment newInstance = StartInroomPkDialogFragment.newInstance(pkDuration.split("分钟")[0], pkTopic, pageType);
        newInstance.show(getFragmentManager(), "start");
        dismiss();
    }

    /**
     * 取消时 需要取消所有邀请用户
     */
    public void cancelInvites() {
        // Sends one 7006 message naming every account in inviteAccounts under the current pkId.
        // When the list is empty nothing is sent, but the sheet still closes and the listener
        // still fires.
        if (inviteAccounts.size() > 0) {
            InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(pkInviteManager.pkId,
                    AvRoomDataManager.get().getRoomId(),
                    inviteAccounts.toArray(new String[inviteAccounts.size()]),
                    "-1");
            InroomJoinData.getInstance().sendInvite(7006, dataInfo);
        }
        dismiss();
        if (cancelListener != null) cancelListener.onCancel();
    }


    /**
     * Reads the arguments written by newInstance, so the keys must match exactly. Without
     * arguments pageType stays 0 and duration and topic stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
        if (getArguments() != null) {
            pageType = getArguments().getInt("pagetype");
            pkDuration = getArguments().getString("pkduration");
            pkTopic=getArguments().getString("pkTopic");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the dialog window full-screen, bottom-aligned and transparent, with no dimming
        // behind it.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.fragment_start_join_dialog, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        //背景不变暗
        window.setDimAmount(0);

        // Order matters. Views must be bound before the lists use them. The pkId must exist before
        // events arrive, because replies are filtered by it and new online entries are stamped
        // with it.
        unbinder = ButterKnife.bind(this, view);
        pkInviteManager = InroomJoinData.getInstance();
        pkInviteManager.generatePkId();
        initOnMicList();
        initChatRoomEvents();
        updateTeamSelectorVisibility();
        setRootView(view);
        // On key release, Back goes through the same confirmation as the back arrow and is
        // consumed. Other keys, and Back on press, return false.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onViewClicked(ivBack);
                return true;
            }
            return false;
        });
        // Lets the cross-room invite manager close this sheet.
        SpanRoomManager.getInstance().setCancelCallback(this::dismiss);
        // This group is the online-list page. The invite button shows it.
        groupOnlineList.setReferencedIds(new int[]{
                R.id.tv_inroom_online_bg,
                R.id.dtv_inroom_start_online_cancel,
                R.id.dtv_inroom_start_online_next,
                R.id.rv_inroom_online,
                R.id.imageView19,
                R.id.imageView24,
                R.id.tv_mic_tips,
                R.id.view10
        });
        // This group is the mic-seat page. The invite button makes it invisible.
        groupOnlyOnmicList.setReferencedIds(new int[]{
                R.id.dtv_inroom_start_next,
                R.id.svga_start_up,
                R.id.dtv_inroom_invite,
                R.id.dtv_inroom_start_cancel,
                R.id.view6
        });
        return view;
    }

    /**
     * Releases the view bindings, the event subscription and the ticker, and calls clearMembers on
     * the shared manager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        chatRoomEventDisposable.dispose();
        pkInviteManager.clearMembers();
        if (onlineRefreshDisposable != null)
            onlineRefreshDisposable.dispose();
        if (fetchMembersDisposable != null)
            fetchMembersDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreateView reloads the online list every time the sheet
        // returns to the foreground.
        initOnlineList();
    }

    @OnClick({R.id.iv_inroom_start_back, R.id.dtv_inroom_invite,
            R.id.dtv_inroom_start_next, R.id.dtv_inroom_start_cancel,
            R.id.dtv_inroom_start_online_next, R.id.cl_root_top, R.id.dtv_inroom_start_online_cancel,
            R.id.dtv_select_team, R.id.dtv_select_team_blue, R.id.dtv_select_team_red
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The team picker expands into red and blue buttons. Choosing one sets pageType, which
            // later taps and the start request use; selections already made keep their teams.
            case R.id.dtv_select_team:
                dtvSelectTeam.setVisibility(View.GONE);
                dtvSelectTeamBlue.setVisibility(View.VISIBLE);
                dtvSelectTeamRed.setVisibility(View.VISIBLE);
                break;
            case R.id.dtv_select_team_red:
                dtvSelectTeam.setVisibility(View.VISIBLE);
                dtvSelectTeamBlue.setVisibility(View.GONE);
                dtvSelectTeamRed.setVisibility(View.GONE);
                pageType = 1;
                dtvSelectTeam.setText("红队");
                onMicAdapter.onPositionChanged(pageType);
                break;
            case R.id.dtv_select_team_blue:
                dtvSelectTeam.setVisibility(View.VISIBLE);
                dtvSelectTeamBlue.setVisibility(View.GONE);
                dtvSelectTeamRed.setVisibility(View.GONE);
                pageType = 2;
                dtvSelectTeam.setText("蓝队");
                onMicAdapter.onPositionChanged(pageType);
                break;
            case R.id.cl_root_top://点整个范围都会弹出返回确认
            case R.id.iv_inroom_start_back:
                getDialogManager().showOkCancelDialog(2, "确认返回上一页？", "(不保存已勾选/已接受的用户状态哦）", "确定", "取消", new CancelConfirmListener(this));
                break;
            case R.id.dtv_inroom_invite:
                groupOnlineList.setVisibility(View.VISIBLE);
                groupOnlyOnmicList.setVisibility(View.INVISIBLE);
                break;
            case R.id.dtv_inroom_start_cancel:
            case R.id.dtv_inroom_start_online_cancel:
                getDialogManager().showOkCancelDialog(2, "确认取消发布PK?", "（不保存已勾选/已接受的用户状态哦）", "确定", "取消", new StartConfirmListener(this));
                break;
            case R.id.dtv_inroom_start_next:
            case R.id.dtv_inroom_start_online_next:
                // startType is 2 in mode 0 and 1 in team modes. In team modes two beans are
                // appended: id "0" with the red uids and id "1" with the blue uids. Example: red
                // {a, b} and blue {c} serialize as two entries, "0" with [a, b] and "1" with [c].
                int startType;
                if (pageType == 0) {
                    startType = 2;
                } else if (pageType == 1 || pageType == 2) {
                    // 分队时组装红蓝两队数据
                    ArrayList<String> redList = new ArrayList<>(redTeamAccounts.values());
                    ArrayList<String> bluList = new ArrayList<>(blueTeamAccounts.values());
                    teamParamList.add(new StartPkParam.TeamParamListBean("0", redList));
                    teamParamList.add(new StartPkParam.TeamParamListBean("1", bluList));
                    startType = 1;
                } else {
                    startType = 0;
                }
                String gsonTeamParamList = JSON.toJSONString(teamParamList);
                LogUtils.info("StartJoinDialogFragment", ":teamParamList= " + gsonTeamParamList);
                // Takes the minute count before 分钟, so "10分钟" gives "10". Sensitive words in the
                // topic are replaced with *.
                String time = pkDuration.split("分钟")[0];
                ApiServiceHolder.getInstance().getApi().startInroomPk(time, null, AntiSpamUtil.replaceSensitiveWord(pkTopic, "*"), AvRoomDataManager.get().getRoomUid(), "" + startType, gsonTeamParamList, AuthModel.get().getCurrentUid())
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult>() {
                            @Override
                            public void onSuccess(ServiceResult serviceResult) {
                                // On failure in a team mode, the list holds only the two appended
                                // team beans and is cleared so a retry does not add them twice. In
                                // mode 0 the per-player beans stay.
                                if (!serviceResult.isSuccess()) {
                                    ToastUtils.showToast(serviceResult.getMessage());
                                    if (pageType != 0)
                                        teamParamList.clear();
                                } else {
                                    // On success the sheet closes and cancelListener is notified.
                                    dismiss();
                                    if (cancelListener != null) cancelListener.onCancel();
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (pageType != 0)
                                    teamParamList.clear();
                                ToastUtils.showToast("网络异常，请重试：" + e);
                            }
                        });
                break;
            default:
                break;

        }

    }

    /**
     * pageType 0 opens without teams, 1 selects red and 2 selects blue. pkDuration must contain 分钟
     * because later code splits on it.
     */
    public static StartJoinDialogFragment newInstance(int pageType, String pkDuration, String pkTopic) {
        StartJoinDialogFragment f = new StartJoinDialogFragment();
        Bundle args = new Bundle();
        args.putInt("pagetype", pageType);
        args.putString("pkduration", pkDuration);
        args.putString("pkTopic", pkTopic);
        f.setArguments(args);
        return f;
    }

    /**
     * 解除玩家的已接受状态
     */
    public void sendPkInvite(PkChatRoomMember reInviteMember) {
        // Returns an accepted member to online and removes it from the invite and team selections.
        // It then sends a 7005 message carrying the member's own nick.
        reInviteMember.setInviteState(2);
        reInviteMember.setSelect(false);
        updateInviteSelection(reInviteMember.getChatRoomMember().getAccount(), reInviteMember.isSelect());
        updateTeamSelection(reInviteMember.getChatRoomMember().getAccount(), reInviteMember.isSelect(), pageType);
        Collections.sort(onlineMembers);
        InvitePkAttachment.DataInfo inviteDataInfo = new InvitePkAttachment.DataInfo(reInviteMember.getPkId(),
                AvRoomDataManager.get().getRoomId(),
                reInviteMember.getChatRoomMember().getAccount(),
                "" + AuthModel.get().getCurrentUid(),
                reInviteMember.getChatRoomMember().getNick(), pkDuration, pkTopic, pageType);
        pkInviteManager.sendInvite(7005, inviteDataInfo);
    }

    /**
     * 添加成员时检查队伍或总人数是否已满，已满时提示并返回 true
     */
    private boolean canAddTeamMember(boolean isAdd, int teamType) {
        // A true result means the add is blocked, after a toast for a red team at 4, a blue team
        // at 4, or exactly 8 beans in teamParamList. Removals (isAdd false) always return false.
        // Example: with 4 red uids, teamType 1 returns true; with teamType 2 and blue at 3, only
        // the total check applies.
        if (isAdd && redTeamAccounts.size() >= 4 && teamType == 1) {
            ToastUtils.showToast("红队已满4个玩家了");
        } else if (isAdd && blueTeamAccounts.size() >= 4 && teamType == 2) {
            ToastUtils.showToast("蓝队已满4个玩家了");
        } else if (isAdd && teamParamList.size() == 8) {
            ToastUtils.showToast("邀请失败，PK最多仅能8位玩家参与哦~");
        } else {
            return false;
        }
        return true;
    }

    private PkChatRoomMember takeOnlineMember(RoomEvent roomEvent) {
        // Gets the stored member from the registry via updateInvitedMember with add false. A null
        // result means the account is unknown and nothing changes. Otherwise the member is reset
        // to online (2) with countdown -1 and removed from onlineMembers.
        PkChatRoomMember observableMember = pkInviteManager.updateInvitedMember(null, roomEvent.getAccount(), false);
        if (observableMember == null) return null;
        observableMember.setRefuseCountdown(-1);
        observableMember.setInviteState(2);
        onlineMembers.remove(observableMember);
        return observableMember;
    }


    /**
     * Copies the display and PK fields into the existing seat object at position + 1 instead of
     * replacing it. The seat is reset to unselected, state 2 and countdown -1.
     */
    private void fillMicSlot(int position, PkChatRoomMember onLineMember) {
        onMicMembers.get(position + 1).setChatRoomMember(onLineMember.getChatRoomMember());
        onMicMembers.get(position + 1).setCharmUrl(onLineMember.getCharmUrl());
        onMicMembers.get(position + 1).setWealthUrl(onLineMember.getWealthUrl());
        onMicMembers.get(position + 1).setSelect(false);
        onMicMembers.get(position + 1).setInviteState(2);
        onMicMembers.get(position + 1).setCharmNum(onLineMember.getCharmNum());
        onMicMembers.get(position + 1).setWealthNum(onLineMember.getWealthNum());
        onMicMembers.get(position + 1).setPkId(onLineMember.getPkId());
        onMicMembers.get(position + 1).setInRoomTime(onLineMember.getInRoomTime());
        onMicMembers.get(position + 1).setPkType(onLineMember.getPkType());
        onMicMembers.get(position + 1).setRefuseCountdown(-1);
    }

    private void addOnlineMember(RoomEvent roomEvent, PkChatRoomMember pkChatRoomMember) {
        // Stamps the entry with the current pkId and inserts it at the front; the re-sort then
        // decides its final place. The entry is registered under the event's account.
        pkChatRoomMember.setPkId(pkInviteManager.pkId);
        onlineMembers.add(0, pkChatRoomMember);
        Collections.sort(onlineMembers);
        pkInviteManager.updateInvitedMember(pkChatRoomMember, roomEvent.getAccount(), true);
    }

    /**
     * Callback run after this sheet closes through cancelInvites or a successful start request.
     */
    interface CancelListener {
        void onCancel();
    }

}
