/*
 * Shows a room's half-hour ranking in three parts: the card for the viewer's own room, a podium
 * for the first three, and a list of the rest, plus three tab labels that report which index was
 * tapped. initiate builds the list adapter, the place labels and the font, then calls
 * loadRankData. loadRankData either shows a network error or asks the bound presenter to load. The
 * HalfHourRankView methods showMineInfo, showTopThree and showRankList each fill one part, and
 * clearData calls all three with null. List rows, podium slots and the own-room card all go
 * through openUserProfile, which first dismisses rankDialog if one is set.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomRankHalfHourListAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankHalfHourPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.PageNavigator;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation binds RoomRankHalfHourPresenter, which getMvpPresenter returns in loadRankData.
 */
@BindPresenter(RoomRankHalfHourPresenter.class)
public class RoomRankHalfHourFragment extends BaseMvpFragment<HalfHourRankView, RoomRankHalfHourPresenter> implements HalfHourRankView, View.OnClickListener {

    //region view
    @BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_room_rank_half_hour_tab) TextView mHalfHourTab;
    @BindView(R.id.tv_room_rank_week_star_tab) TextView mWeekStarTab;
    @BindView(R.id.tv_room_rank_in_room_tab) TextView mInsideRoomTab;


    /**
     * Own-room card: mMineRanking shows a plain number for places above 3, mMineRankingTop shows a
     * badge for places 1 to 3, and mMineRankingNotOnTheList replaces both for place 0. After
     * showMineInfo runs, at most one of the three is visible.
     */
    @BindView(R.id.layout_room_rank_mine_info) LinearLayout mMineInfoLayout;
    @BindView(R.id.tv_room_rank_mine_ranking) TextView mMineRanking;
    @BindView(R.id.tv_room_rank_mine_ranking_top) TextView mMineRankingTop;
    @BindView(R.id.layout_room_rank_mine_ranking_not_on_the_list) LinearLayout mMineRankingNotOnTheList;
    @BindView(R.id.iv_room_rank_mine_avatar) CircleImageView mMineAvatar;
    @BindView(R.id.tv_room_rank_mine_title) TextView mMineTitle;
    @BindView(R.id.tv_room_rank_mine_value) TextView mMineValue;

    /**
     * Podium slots are declared in the order 2, 1, 3. showTopThree fills slot 1 from list index 0,
     * slot 2 from index 1 and slot 3 from index 2.
     */
    @BindView(R.id.layout_room_rank_top_2) RelativeLayout mTop2Layout;
    @BindView(R.id.iv_room_rank_top_2_avatar_default) ImageView mTop2AvatarDF;
    @BindView(R.id.iv_room_rank_top_2_avatar) CircleImageView mTop2Avatar;
    @BindView(R.id.tv_room_rank_top_2_title) TextView mTop2Title;
    @BindView(R.id.tv_room_rank_top_2_value) TextView mTop2Value;

    @BindView(R.id.layout_room_rank_top_1) RelativeLayout mTop1Layout;
    @BindView(R.id.iv_room_rank_top_1_avatar_default) ImageView mTop1AvatarDF;
    @BindView(R.id.iv_room_rank_top_1_avatar) CircleImageView mTop1Avatar;
    @BindView(R.id.tv_room_rank_top_1_title) TextView mTop1Title;
    @BindView(R.id.tv_room_rank_top_1_value) TextView mTop1Value;

    @BindView(R.id.layout_room_rank_top_3) RelativeLayout mTop3Layout;
    @BindView(R.id.iv_room_rank_top_3_avatar_default) ImageView mTop3AvatarDF;
    @BindView(R.id.iv_room_rank_top_3_avatar) CircleImageView mTop3Avatar;
    @BindView(R.id.tv_room_rank_top_3_title) TextView mTop3Title;
    @BindView(R.id.tv_room_rank_top_3_value) TextView mTop3Value;

    @BindView(R.id.recycler_room_rank_list) RecyclerView mRoomRankRecycler;
    @BindView(R.id.layout_no_data) LinearLayout mNoDataLayout;
    //endregion

    private long roomOwnerUid;
    /**
     * Created in initiate. showRankList, and so clearData, calls replaceData on it, so neither may
     * run before initiate.
     */
    private RoomRankHalfHourListAdapter listAdapter;
    /**
     * openUserProfile dismisses this before opening a profile. It has no initial value, and while
     * it is null nothing is dismissed.
     */
    private DismissListener rankDialog;
    /**
     * Receives index 0, 1 or 2 from notifyTabSelected. While it is null, tapping a tab has no
     * effect.
     */
    private IndexChangeListener tabListener;
    /**
     * These are the labels shown in mMineValue for places 1, 2 and 3. They are built once in
     * initiate and reused by every showMineTopBadge call.
     */
    private SpannableString championText;
    private SpannableString runnerUpText;
    private SpannableString thirdPlaceText;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Bundle.getLong returns 0 when the key is missing. With no arguments or no
        // "room_owner_uid" entry, roomOwnerUid therefore stays 0, and the own-room card then opens
        // uid 0.
        Bundle rankBundle = getArguments();
        if (rankBundle != null) {
            roomOwnerUid = rankBundle.getLong("room_owner_uid");
        }

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_half_hour;
    }

    @Override
    public void onFindViews() {}

    @Override
    public void onSetListener() {
         // All three tabs share onClick, which tells them apart by view id.
         mHalfHourTab.setOnClickListener(this);
         mWeekStarTab.setOnClickListener(this);
         mInsideRoomTab.setOnClickListener(this);

    }

    @Override
    public void initiate() {
        // Order matters here: the adapter and layout manager must be set before loadRankData,
        // because any later showRankList call uses listAdapter.
        listAdapter = new RoomRankHalfHourListAdapter(mContext, R.layout.item_room_rank_layout);
        mRoomRankRecycler.setAdapter(listAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRoomRankRecycler.setLayoutManager(layoutManager);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankHalfHourRankInfo info = (RoomRankHalfHourRankInfo) adapter.getItem(position);
            // Rows that are null or have uid 0 are ignored, so they never open a profile.
            if (info == null || info.getUid() == 0) {
                return;
            }
            openUserProfile(info.getUid());
        });

        championText = new SpannableString("当前半小时 冠军");
        // The span runs from index 0 up to 5, exclusive, which covers the five characters before
        // the space. That prefix turns white and the place word after the space keeps the
        // TextView's own colour. The same span is used for all three labels.
        championText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        runnerUpText = new SpannableString("当前半小时 亚军");
        runnerUpText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        thirdPlaceText = new SpannableString("当前半小时 季军");
        thirdPlaceText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only mMineValue uses this font. It is read from the app assets again on every initiate
        // call.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mMineValue.setTypeface(tf);
        loadRankData();
    }

    /**
     * 加载 排行榜 数据
     */
    private void loadRankData() {
        // When there is no network, only the error view is shown: showLoading is not called and
        // the presenter is not asked for data.
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
        } else {
            showLoading();
            getMvpPresenter().loadRankData();
        }
    }

    /**
     * 初始化排行榜
     */
    @Override
    public void clearData() {
        // Each of these methods treats null as empty. The own-room card hides its rank views and
        // blanks its texts, and the list area shows the no-data layout.
        showMineInfo(null);
        showTopThree(null);
        showRankList(null);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Tab ids map to indices 0 (half hour), 1 (week star) and 2 (in room). Any other id is
        // ignored.
        if (i == R.id.tv_room_rank_half_hour_tab) {
            notifyTabSelected(0);

        } else if (i == R.id.tv_room_rank_week_star_tab) {
            notifyTabSelected(1);

        } else if (i == R.id.tv_room_rank_in_room_tab) {
            notifyTabSelected(2);

        }
    }

    @Override
    public void showMineInfo(RoomRankHalfHourMeInfo info) {
        if (info == null) {
            mMineRanking.setVisibility(View.GONE);
            mMineRankingTop.setVisibility(View.GONE);
            mMineRankingNotOnTheList.setVisibility(View.GONE);
            mMineTitle.setText("");
            mMineValue.setText("");
        } else {
            // The card always opens roomOwnerUid, never a uid taken from info. Each non-null call
            // sets a new listener that replaces the old one.
            mMineInfoLayout.setOnClickListener(v -> openUserProfile(roomOwnerUid));
            // Both rank views get the place text. The branches below decide which of them, if
            // either, is shown.
            mMineRanking.setText(String.valueOf(info.getSeqNo()));
            mMineRankingTop.setText(String.valueOf(info.getSeqNo()));
            ImageLoadUtils.loadAvatar(mContext, info.getAvatar(),
                    mMineAvatar, true);
            mMineTitle.setText(info.getRoomTitle());
            // Place 0 means the room is not on the list. Examples: seqNo 0 shows the formatted
            // getTotalNum and only the not-on-list view. seqNo 7 shows "7" in mMineRanking along
            // with the count. seqNo 2 shows the badge, with runnerUpText in place of the count.
            if (info.getSeqNo() == 0) {
                mMineValue.setText(NumberFormatter.formatCount(info.getTotalNum()));
                mMineRankingTop.setVisibility(View.GONE);
                mMineRanking.setVisibility(View.GONE);
                mMineRankingNotOnTheList.setVisibility(View.VISIBLE);
            } else if (info.getSeqNo() == 1) {
                showMineTopBadge(1);
            } else if (info.getSeqNo() == 2) {
                showMineTopBadge(2);
            } else if (info.getSeqNo() == 3) {
                showMineTopBadge(3);
            } else {
                mMineValue.setText(NumberFormatter.formatCount(info.getTotalNum()));
                mMineRankingTop.setVisibility(View.GONE);
                mMineRanking.setVisibility(View.VISIBLE);
                mMineRankingNotOnTheList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRankList(List<RoomRankHalfHourRankInfo> list) {
        // Turning null into an empty list means replaceData and the size checks below never see
        // null.
        if (list == null) {
            list = new ArrayList<>();
        }
        listAdapter.replaceData(list);
        // The size decides both the header's scroll mode and which view is visible: with 0 entries
        // only mNoDataLayout shows.
        updateAppBarScroll(list.size());
        if (list.size() > 0) {
            mRoomRankRecycler.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        } else {
            mRoomRankRecycler.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTopThree(List<RoomRankHalfHourRankInfo> topThreeList) {
        if (topThreeList == null) {
            topThreeList = new ArrayList<>();
        }
        clearTopSlot(mTop1Avatar, mTop1Title, mTop1Value, mTop1Layout);
        clearTopSlot(mTop2Avatar, mTop2Title, mTop2Value, mTop2Layout);
        clearTopSlot(mTop3Avatar, mTop3Title, mTop3Value, mTop3Layout);
        // The list index picks the slot, so entries after index 2 are ignored. A null entry ends
        // the method, and any later slots stay blank.
        for (int i = 0; i < topThreeList.size(); i++) {
            RoomRankHalfHourRankInfo roomRankRankInfo = topThreeList.get(i);
            if (roomRankRankInfo == null) {
                return;
            }
            if (i == 0) {
                ImageLoadUtils.loadAvatar(mContext, roomRankRankInfo.getAvatar(),
                        mTop1Avatar, true);
                mTop1Title.setText(roomRankRankInfo.getRoomTitle());
                mTop1Value.setText(NumberFormatter.formatCount(roomRankRankInfo.getTotalNum()));
                // Each lambda captures its own entry. A later call therefore replaces the listener
                // with one for the new uid.
                mTop1Layout.setOnClickListener(v -> openUserProfile(roomRankRankInfo.getUid()));
            }
            if (i == 1) {
                ImageLoadUtils.loadAvatar(mContext, roomRankRankInfo.getAvatar(),
                        mTop2Avatar, true);
                mTop2Title.setText(roomRankRankInfo.getRoomTitle());
                mTop2Value.setText(NumberFormatter.formatCount(roomRankRankInfo.getTotalNum()));
                mTop2Layout.setOnClickListener(v -> openUserProfile(roomRankRankInfo.getUid()));
            }
            if (i == 2) {
                ImageLoadUtils.loadAvatar(mContext, roomRankRankInfo.getAvatar(),
                        mTop3Avatar, true);
                mTop3Title.setText(roomRankRankInfo.getRoomTitle());
                mTop3Value.setText(NumberFormatter.formatCount(roomRankRankInfo.getTotalNum()));
                mTop3Layout.setOnClickListener(v -> openUserProfile(roomRankRankInfo.getUid()));
            }
        }

    }

    private void clearTopSlot(CircleImageView avatar, TextView title, TextView value, RelativeLayout layout) {
        avatar.setImageDrawable(null);
        title.setText("");
        value.setText("");
        layout.setOnClickListener(null);
    }

    private void openUserProfile(long targetUid) {
        // The dialog is dismissed first, so it does not stay open over the page that is opened
        // next.
        if (rankDialog != null) rankDialog.onDismiss();
        PageNavigator.launch(mContext, targetUid);
    }

    private void updateAppBarScroll(int listSize) {
        // Only the app bar's first child changes. Its layout params are cast to
        // AppBarLayout.LayoutParams, and the cast throws if the child has some other kind.
        View title = mAppBarLayout.getChildAt(0);
        final AppBarLayout.LayoutParams layoutParams =
                (AppBarLayout.LayoutParams) title.getLayoutParams();

        // The change is posted to the list, so it runs after the current main-thread message
        // finishes. With 3 or fewer entries the flags are 0 and the header stays fixed. With 4 or
        // more it scrolls off and comes back on any downward scroll. Calling setLayoutParams again
        // makes the view pick up the new flags.
        mRoomRankRecycler.post(() -> {
            if (listSize <= 3) {
                layoutParams.setScrollFlags(0);
                title.setLayoutParams(layoutParams);
            } else {
                layoutParams.setScrollFlags(
                        AppBarLayout.LayoutParams
                                .SCROLL_FLAG_SCROLL |
                                AppBarLayout.LayoutParams
                                        .SCROLL_FLAG_ENTER_ALWAYS);
                title.setLayoutParams(layoutParams);
            }
        });
    }

    public void setTabListener(IndexChangeListener tabListener) {
        this.tabListener = tabListener;
    }

    private void notifyTabSelected(int position) {
        // Nothing happens when no listener is set.
        if (this.tabListener != null) {
            this.tabListener.onIndexChanged(position);
        }
    }
    /**
     * showMineInfo calls this only with 1, 2 or 3. The place label replaces the count in
     * mMineValue, so places 1 to 3 show no total.
     */
    private void showMineTopBadge(int position) {
        if (position == 1) {
            // The background is set in a post, so it is applied after the visibility changes at
            // the end of this method.
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_1)));
            mMineValue.setText(championText);
        } else if (position == 2) {
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_2)));
            mMineValue.setText(runnerUpText);
        } else if (position == 3) {
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_3)));
            mMineValue.setText(thirdPlaceText);
        }
        mMineRankingTop.setVisibility(View.VISIBLE);
        mMineRanking.setVisibility(View.GONE);
        mMineRankingNotOnTheList.setVisibility(View.GONE);
    }
}
