/*
 * Shows a room's detail screen with its background, owner, managers, favorite count and a
 * statistic, and for permit rooms a consortium grid and a gift wall, with actions that depend on
 * the viewer's role. init reads the RoomInfo passed through start and builds the adapters and
 * role-based controls once. onResume then calls refreshRoom and loadManagers, so the data is
 * fetched again each time the screen comes back to the front. roomInfo is replaced by each refresh
 * and is read by the follow button, so a follow toggle acts on the latest fetched favorite state.
 * Role checks go through AvRoomDataManager, which also receives the fetched manager list.
 */
package com.dratavan.cutesound.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.adapter.GiftWallAdapter2;
import com.dratavan.cutesound.avroom.adapter.RoomConsortiumListAdapter;
import com.dratavan.cutesound.avroom.widget.ShareHomeDialog;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.RoomManagerBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.roomviewmodel.RoomInfoViewModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomBaseModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_room_manager)
public class RoomManagerActivity extends BaseVmActivity<RoomManagerBinding, RoomInfoViewModel> implements ShareDialog.OnShareDialogItemClick {
    /**
     * Starts as the intent extra and is replaced by each successful refreshRoom; the follow button
     * and the consortium click read it at tap time.
     */
    private RoomInfo roomInfo;
    /**
     * Created lazily in loadManagers, which onResume runs before the user can tap follow, so the
     * follow handler finds it set.
     */
    private RoomBaseModel roomModel;
    /**
     * Created in init only for permit rooms (getIsPermitRoom() == 1); refreshRoom uses it and
     * giftAdapter under the same check.
     */
    private RoomConsortiumListAdapter consortiumAdapter;
    private GiftWallAdapter2 giftAdapter;

    private SVGAParser svgaParser;
    /**
     * Last background address handed to a loader, shared by the static picture and the animated
     * effect, so an unchanged address is not loaded again. It starts null, and String.equals(null)
     * is false, so the first load always goes ahead.
     */
    private String backgroundUrl;

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    @Override
    protected RoomInfoViewModel creatModel() {
        return new RoomInfoViewModel();
    }

    /**
     * Re-wires the manager entry and label clicks, then passes 500 to queryManagerList and stores
     * the result on AvRoomDataManager. It resolves the members' accounts to UserInfo and shows
     * their nicknames, and shows the empty view for a null or empty result.
     */
    @SuppressLint("CheckResult")
    private void loadManagers() {
        if (roomModel == null) {
            roomModel = new RoomBaseModel();
        }

        mBinding.managerEntry.setOnClickListener(v -> {
            RoomManagerListActivity.start(RoomManagerActivity.this);
        });
        mBinding.managerLabels.setOnLabelClickListener((view, data, position) -> {
            if (data instanceof UserInfo) {
                UserInfo userInfo = (UserInfo) data;
                UserProfileLauncher.openUserProfile((Context) this, userInfo.getUid());
            }
        });

        roomModel.queryManagerList(500)
                .flatMap(roomManagerList -> {
                    AvRoomDataManager.get().mRoomManagerList = roomManagerList;
                    List<String> uids = new ArrayList<>();
                    for (ChatRoomMember member : roomManagerList) {
                        uids.add(member.getAccount());
                    }
                    // An empty manager list has no uids to look up, so it yields an empty user list
                    // and the empty view is shown.
                    return uids.size() > 0 ? UserModel.get().loadUserInfoByUids(uids) : Single.<List<UserInfo>>just(new ArrayList<>());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoList -> {
                    // Labels are set before the emptiness check, and each label shows the user's
                    // nickname.
                    mBinding.managerLabels.setLabels(userInfoList, (view, position, data) -> data.getNick());
                    if (userInfoList != null && userInfoList.size() > 0) {
                        mBinding.managerEmptyView.setVisibility(View.GONE);
                        mBinding.managerListLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.managerEmptyView.setVisibility(View.VISIBLE);
                        mBinding.managerListLayout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    mBinding.managerEmptyView.setVisibility(View.VISIBLE);
                    mBinding.managerListLayout.setVisibility(View.GONE);
                });
    }

    /**
     * Re-reads the current room from AvRoomDataManager rather than from the intent extra, fetches
     * fresh details by the owner's uid, and rebinds the counts, the statistic and, for permit
     * rooms, the consortium list and gift wall. It returns without fetching when no room is
     * current. It also runs after a follow toggle succeeds.
     */
    @SuppressLint("CheckResult")
    final void refreshRoom() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) {
            return;
        }
        roomInfo = currentRoomInfo;

        getViewModel().getRoomInfo(roomInfo.getUid())
                .subscribe(roomInfo -> {
                    this.roomInfo = roomInfo;
                    mBinding.setRoomInfo(roomInfo);
                    mBinding.favoriteCountText.setText(String.valueOf(roomInfo.getFavoriteCount()));

                    // Managers see the getTotalHistoryRoomSerial text, matching the turnover title
                    // set in init; others see the gift count, so 37 is shown as "37".
                    if (AvRoomDataManager.get().isManager()) {
                        mBinding.statValueText.setText(roomInfo.getTotalHistoryRoomSerial());
                    } else {
                        mBinding.statValueText.setText(String.valueOf(roomInfo.getGiftCount()));
                    }

                    if (roomInfo.getIsPermitRoom() == 1) {
                        consortiumAdapter.setNewData(roomInfo.getRichDetails());
                        if (roomInfo.getRichDetails() != null && roomInfo.getRichDetails().size() > 0) {
                            mBinding.consortiumEmptyView.setVisibility(View.GONE);
                            // When the list has members, both title rows get 22 dp of top padding;
                            // an empty list removes that padding and shows the empty view.
                            mBinding.consortiumTitleLayout.setPadding(0, ScreenUtil.dip2px(22), 0, 0);
                            mBinding.consortiumManageLayout.setPadding(0, ScreenUtil.dip2px(22), 0, 0);
                        } else {
                            mBinding.consortiumEmptyView.setVisibility(View.VISIBLE);
                            mBinding.consortiumTitleLayout.setPadding(0, 0, 0, 0);
                            mBinding.consortiumManageLayout.setPadding(0, 0, 0, 0);
                        }

                        if (roomInfo.getGiftWalls() != null && roomInfo.getGiftWalls().size() > 0) {
                            giftAdapter.setGiftInfoList(roomInfo.getGiftWalls());
                            mBinding.giftEmptyView.setVisibility(View.GONE);
                            mBinding.giftWallLayout.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.giftEmptyView.setVisibility(View.VISIBLE);
                            mBinding.giftEmptyView.setText("暂时还没有送出过礼物哦~", -1);
                            mBinding.giftWallLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        // The intent must carry roomInfo, because it is dereferenced right away.
        roomInfo = (RoomInfo) getIntent().getSerializableExtra("roomInfo");
        // data-binding variable id of the room info
        mBinding.setVariable(BR.roomInfo, roomInfo);
        svgaParser = new SVGAParser(this);
        // The background comes only from the intent copy; refreshRoom does not reload it.
        loadBackground(roomInfo);
        // Non-permit rooms hide the consortium and gift wall and never create their adapters.
        if (roomInfo.getIsPermitRoom() == 1) {
            // Five consortium members per row; the gift wall below uses four.
            mBinding.consortiumRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
            // 106 is the data-binding variable id of the list item
            consortiumAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_list, BR.userInfo);
            consortiumAdapter.setOnItemClickListener((adapter, view, position) -> {
                UserInfo userInfo = (UserInfo) adapter.getData().get(position);
                if (userInfo != null) {
                    UserProfileLauncher.openUserProfile((Context) this, userInfo.getUid());
                }
            });
            mBinding.consortiumRecyclerView.setAdapter(consortiumAdapter);
            mBinding.giftWallRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            giftAdapter = new GiftWallAdapter2(this);
            // Given null here; refreshRoom fills it when gift walls come back.
            giftAdapter.setGiftInfoList(null);
            mBinding.giftWallRecyclerView.setAdapter(giftAdapter);
            // Nested scrolling is off, so the grids move with the surrounding page.
            mBinding.consortiumRecyclerView.setNestedScrollingEnabled(false);
            mBinding.giftWallRecyclerView.setNestedScrollingEnabled(false);
        } else {
            mBinding.consortiumLayout.setVisibility(View.GONE);
            mBinding.giftWallLayout.setVisibility(View.GONE);
        }

        // The owner label shows only the owner's nickname, fetched by the room's uid.
        UserModel.get().getUserInfo(roomInfo.getUid())
                .subscribe(userInfo -> {
                    ArrayList<String> labels = new ArrayList<>(Collections.singletonList(userInfo.getNick()));
                    mBinding.ownerLabels.setLabels(labels);
                });

        initTitleBar("房间详情");
        // White title on a transparent bar, matching the white back icon set in onStart.
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mBinding.shareButton.setOnClickListener(v -> {
            StatisticManager.Instance().onEvent("Btn_Room_More_Share", "直播间-房内详情-分享");
            ShareDialog shareDialog = new ShareDialog(RoomManagerActivity.this);
            shareDialog.setType(1);
            shareDialog.setOnShareDialogItemClick(this);
            shareDialog.show();
        });
        mBinding.pkRecordButton.setOnClickListener(view -> CommonWebViewActivity.start(this, UriProvider.getPKRecordUrl()));
        mTitleBar.setActionTextColor(Color.WHITE);
        // Non-managers get a report action and a gift statistic, and the consortium row is not
        // clickable for them. Managers get a manage action and a turnover statistic, and the
        // consortium row opens its manager screen.
        if (!AvRoomDataManager.get().isManager()) {
            mTitleBar.addAction(new TitleBar.TextAction("举报") {
                @Override
                public void performAction(View view) {
                    CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + CurrentUserHelper.getCurrentUid() + "&reportType=3");
                }
            });
            mBinding.statTitleText.setText("礼物");
            mBinding.consortiumManageLayout.setVisibility(View.GONE);
            mBinding.consortiumLayout.setOnClickListener(null);
        } else {
            mBinding.statTitleText.setText("房间流水");
            mTitleBar.addAction(new TitleBar.TextAction("管理") {
                @Override
                public void performAction(View view) {
                    // Opens settings with the room that is current at tap time, not the intent
                    // copy.
                    RoomSettingActivity.start(RoomManagerActivity.this, AvRoomDataManager.get().mCurrentRoomInfo);
                }
            });
            mBinding.roomManageLayout.setVisibility(View.VISIBLE);
            mBinding.consortiumManageLayout.setVisibility(View.VISIBLE);
            mBinding.consortiumLayout.setOnClickListener(v -> RoomConsortiumManagerActivity.start(RoomManagerActivity.this, roomInfo.getUid()));
        }

        // Owners see the visitor entry and no follow button; everyone else gets the follow toggle.
        if (AvRoomDataManager.get().isRoomOwner()) {
            mBinding.visitorEntry.setVisibility(View.VISIBLE);
            mBinding.visitorEntry.setOnClickListener(v -> RoomVisitorListActivity.start(RoomManagerActivity.this));
            mBinding.followButton.setVisibility(View.GONE);
        } else {
            mBinding.visitorEntry.setVisibility(View.GONE);
            mBinding.followButton.setVisibility(View.VISIBLE);
            mBinding.followButton.setOnClickListener(view -> {
                // Toggles on the last fetched favorite flag. On success refreshRoom reloads both
                // the count and the flag for the next tap; failures only print the stack trace.
                // removeStarRoom takes the uid as a string, while starRoom takes it unchanged.
                if (roomInfo.isFavorite()) {
                    roomModel.removeStarRoom(roomInfo.getUid() + "").subscribe(result -> refreshRoom(), Throwable::printStackTrace);
                } else {
                    roomModel.starRoom(roomInfo.getUid()).subscribe(result -> refreshRoom(), Throwable::printStackTrace);
                }
                StatisticManager.Instance().onEvent("Btn_Room_More_Follow", "直播间-房内详情-关注");
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When PreventDoubleClickUtil.isFastClick() reports true, the result is dropped and
        // nothing is shared.
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // 100: friend picked for in-app sharing
            if (data.getIntExtra("type", 0) == 100) {
                // The friend's uid returned by SelectFriendActivity is passed to AvRoomModel to
                // share the room.
                String uid = data.getStringExtra("EXTRA_TARGET_UID");
                AvRoomModel.get().shareRoom(uid);
            }
        }
    }

    @Override
    public void onInAppSharingItemClick() {
        // onActivityResult matches this flow through the result's "type" extra being 100, not
        // through the request code.
        SelectFriendActivity.startForResult(RoomManagerActivity.this, 100);
    }

    @Override
    public void onInShareHomeClick() {
        new ShareHomeDialog(RoomManagerActivity.this).openDialog();
    }

    @Override
    public void onReportItemClick() {
        // Same report address as the title bar's report action, built from the current user's uid.
        CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + CurrentUserHelper.getCurrentUid() + "&reportType=3");
    }

    @Override
    public void onSetPrivateItemClick() {
        // Falls back to the interface's default behavior, as onDeleteItemClick does.
        ShareDialog.OnShareDialogItemClick.super.onSetPrivateItemClick();
    }

    @Override
    public void onDeleteItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onDeleteItemClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so changes made in settings, the manager list or the
        // consortium screen show on return.
        refreshRoom();
        loadManagers();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // White back icon to match the white title on the transparent bar.
        mTitleBar.setLeftImageResource(R.drawable.ic_back_white);
    }

    /**
     * Passes the room as a Serializable extra under "roomInfo", the key init reads back.
     */
    public static void start(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, RoomManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A blank effect means a static picture loaded through ImageLoadUtils; otherwise the effect
     * address is parsed as an animation. For example, the first call with pic "a.jpg" finds
     * backgroundUrl null, so it loads the picture and stores "a.jpg"; a later call with the same
     * pic skips loading. A room with no background hides the image.
     */
    private void loadBackground(RoomInfo roomInfo) {
        if (roomInfo != null && roomInfo.getBackground() != null) {
            if (StringUtils.isBlank(roomInfo.getBackground().getEffect())) {
                mBinding.backgroundImage.setVisibility(View.VISIBLE);
                mBinding.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (!roomInfo.getBackground().getPic().equals(backgroundUrl)) {
                    backgroundUrl = roomInfo.getBackground().getPic();
                    ImageLoadUtils.loadRoomBgBackground(this, backgroundUrl, mBinding.backgroundImage);
                }
            } else {
                mBinding.backgroundImage.clearAnimation();
                mBinding.backgroundImage.setVisibility(View.VISIBLE);
                if (!roomInfo.getBackground().getEffect().equals(backgroundUrl)) {
                    backgroundUrl = roomInfo.getBackground().getEffect();
                    try {
                        // A malformed effect address is only logged, and the view stays visible
                        // with whatever it already showed.
                        svgaParser.b(new URL(backgroundUrl), new SvgaBackgroundCallback(mBinding));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            mBinding.backgroundImage.setVisibility(View.GONE);
        }
    }

    /**
     * Static and holding the binding weakly, so a pending parse keeps neither the activity nor its
     * views alive.
     */
    static class SvgaBackgroundCallback implements SVGAParser.ParseCompletion {
        WeakReference<RoomManagerBinding> bindingRef;

        public SvgaBackgroundCallback(RoomManagerBinding binding) {
            this.bindingRef = new WeakReference<>(binding);
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            RoomManagerBinding binding = bindingRef.get();
            // the screen may be gone before the animation finished loading
            if (binding == null) {
                return;
            }
            binding.backgroundImage.setVisibility(View.VISIBLE);
            // The parsed animation is wrapped in a drawable before it is set on the background
            // view.
            SVGADrawable drawable = new SVGADrawable(videoItem);
            binding.backgroundImage.setImageDrawable(drawable);
            binding.backgroundImage.d();
        }

        @Override
        public void onError() {
            // a failed animation leaves the background as it is
        }
    }
}
