/*
 * Shows one weekly-star ranking page. The first three entries fill three fixed podium slots, the
 * remaining entries go into a RecyclerView, and a no-data layout appears when that remainder is
 * empty. The list arrives through the fragment arguments, is read in onCreate, and is drawn by
 * setRankList once initiate has built the adapter. Tapping a podium slot or a list row calls the
 * DismissListener before the user's profile opens. The header's scroll flags are switched
 * according to how many rows the list holds.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.adapter.RoomRankWeekStarListAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankWeekStarSubPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * None of the shown methods call the presenter, so data enters this fragment only through its
 * arguments or through setRankList.
 */
@BindPresenter(RoomRankWeekStarSubPresenter.class)
public class RoomRankWeekStarSubFragment extends BaseMvpFragment<RankLoadingView, RoomRankWeekStarSubPresenter> implements RankLoadingView {

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    /**
     * The podium views are declared in the order 2, 1, 3, but showTopThree fills them by list
     * index: index 0 goes to the Top1 views, 1 to Top2 and 2 to Top3.
     */
    @BindView(R.id.layout_room_rank_top_2)
    RelativeLayout mTop2Layout;
    @BindView(R.id.iv_room_rank_top_2_avatar_default)
    ImageView mTop2AvatarDF;
    @BindView(R.id.iv_room_rank_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.tv_room_rank_top_2_nick)
    TextView mTop2Nick;
    @BindView(R.id.tv_room_rank_top_2_id)
    TextView mTop2ID;
    @BindView(R.id.tv_room_rank_top_2_value)
    TextView mTop2Value;

    @BindView(R.id.layout_room_rank_top_1)
    RelativeLayout mTop1Layout;
    @BindView(R.id.iv_room_rank_top_1_avatar_default)
    ImageView mTop1AvatarDF;
    @BindView(R.id.iv_room_rank_top_1_avatar)
    CircleImageView mTop1Avatar;
    @BindView(R.id.tv_room_rank_top_1_nick)
    TextView mTop1Nick;
    @BindView(R.id.tv_room_rank_top_1_id)
    TextView mTop1ID;
    @BindView(R.id.tv_room_rank_top_1_value)
    TextView mTop1Value;

    @BindView(R.id.layout_room_rank_top_3)
    RelativeLayout mTop3Layout;
    @BindView(R.id.iv_room_rank_top_3_avatar_default)
    ImageView mTop3AvatarDF;
    @BindView(R.id.iv_room_rank_top_3_avatar)
    CircleImageView mTop3Avatar;
    @BindView(R.id.tv_room_rank_top_3_nick)
    TextView mTop3Nick;
    @BindView(R.id.tv_room_rank_top_3_id)
    TextView mTop3ID;
    @BindView(R.id.tv_room_rank_top_3_value)
    TextView mTop3Value;

    /**
     * Holds the entries from the fourth one onward; it is hidden and mNoDataLayout is shown when
     * that remainder is empty.
     */
    @BindView(R.id.recycler_room_rank_list)
    RecyclerView mRoomRankRecycler;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;

    private RoomRankWeekStarListAdapter adapter;
    /**
     * Starts empty so that initiate can draw even when no arguments were given; onCreate replaces
     * it with the arguments list, and each setRankList call replaces it again, possibly with null.
     */
    private List<RoomRankWeekStarRankInfo> rankList = new ArrayList<>();
    /**
     * May be null; openUserProfile checks for that before calling it.
     */
    private DismissListener dismissCallback;

    /**
     * The list is stored under the same key that onCreate reads back. The callback is set on the
     * instance itself, not in the Bundle, so a fragment the system recreates from its arguments
     * comes back without it.
     */
    public static RoomRankWeekStarSubFragment newInstance(ArrayList<RoomRankWeekStarRankInfo> showInfoList, DismissListener dismissCallback) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("dataList", showInfoList);
        RoomRankWeekStarSubFragment fragment = new RoomRankWeekStarSubFragment();
        fragment.setArguments(args);
        fragment.setDismissCallback(dismissCallback);
        return fragment;
    }

    /**
     * The host is dismissed before the profile is launched with mContext, so the host closes ahead
     * of the profile screen.
     */
    private void openUserProfile(long uid) {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        UserProfileLauncher.showUserInfo(mContext, uid);
    }

    // Lets the header scroll away only when the list below the top three has entries
    private void adjustAppBarScroll(int rankListSize) {
        // The child and its layout params are read at once, but the new flags are applied in a
        // runnable posted to the RecyclerView, so they take effect on a later pass of the UI
        // thread.
        View child = mAppBarLayout.getChildAt(0);
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
        mRoomRankRecycler.post(() -> {
            // The size tested here is whatever showRankData passed, which is the count after the
            // top three. For example, 8 entries in total give 5 here and the nonzero flags are
            // set; 6 entries give 3, so the flags are cleared to 0 and the header stays fixed.
            if (rankListSize <= 3) {
                params.setScrollFlags(0);
                child.setLayoutParams(params);
            } else {
                params.setScrollFlags(5);
                child.setLayoutParams(params);
            }
        });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star_data_list;
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void initiate() {
        // The adapter must exist before setRankList runs, because showRankData calls replaceData
        // on it.
        adapter = new RoomRankWeekStarListAdapter(mContext, R.layout.item_room_rank_layout);
        mRoomRankRecycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRoomRankRecycler.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            RoomRankWeekStarRankInfo info = adapter.getItem(position);
            // Rows whose item is null or whose uid is 0 are ignored instead of opening a profile.
            if (info != null && info.getUid() != 0) {
                openUserProfile(info.getUid());
            }
        });
        // Draws the list onCreate took from the arguments, or the initial empty list if there were
        // none.
        setRankList(rankList);
    }

    /**
     * Splits the list by position. With 5 entries, the podium gets indices 0 to 2 and the
     * RecyclerView gets 3 to 4. With 2 entries, the podium gets both and the RecyclerView gets
     * null, which shows the no-data layout. It needs initiate to have created the adapter first.
     */
    public void setRankList(List<RoomRankWeekStarRankInfo> rankList) {
        this.rankList = rankList;
        if (rankList != null && rankList.size() > 0) {
            showTopThree(rankList.size() >= 3 ? rankList.subList(0, 3) : rankList);
            showRankData(rankList.size() >= 3 ? rankList.subList(3, rankList.size()) : null);
        } else {
            // Null or empty input leaves the podium views as they were, since showTopThree writes
            // only the slots that have an entry.
            showTopThree(null);
            showRankData(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance; rankList then keeps
        // its empty default.
        if (getArguments() != null) {
            this.rankList = getArguments().getParcelableArrayList("dataList");
        }
    }

    private void showRankData(List<RoomRankWeekStarRankInfo> rankList) {
        // Null is turned into an empty list so that the adapter contents, the scroll flags and the
        // visibility are all updated the same way.
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        adapter.replaceData(rankList);
        adjustAppBarScroll(rankList.size());
        if (rankList.size() > 0) {
            mRoomRankRecycler.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        } else {
            mRoomRankRecycler.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showTopThree(List<RoomRankWeekStarRankInfo> rankList) {
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        // Only slots whose index exists are written. With 1 entry, only the Top1 views change, and
        // slots 2 and 3 keep their earlier content.
        for (int index = 0; index < rankList.size(); index++) {
            final RoomRankWeekStarRankInfo info = rankList.get(index);
            // A null entry ends the loop, so no entry after it is shown either.
            if (info == null) {
                return;
            }
            if (index == 0) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop1Avatar, true);
                mTop1Nick.setText(info.getNick());
                // Builds text of the form "ID:" followed by getErbanNo(), formatted with
                // Locale.CHINA.
                mTop1ID.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mTop1Value.setText(NumberFormatter.formatCount(info.getTotalNum()));
                // The lambda captures this pass's info, so each slot opens the profile of the
                // entry it shows. Unlike the list rows, it skips the uid-0 check.
                mTop1Layout.setOnClickListener(v -> openUserProfile(info.getUid()));
            }
            if (index == 1) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop2Avatar, true);
                mTop2Nick.setText(info.getNick());
                mTop2ID.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mTop2Value.setText(NumberFormatter.formatCount(info.getTotalNum()));
                mTop2Layout.setOnClickListener(v -> openUserProfile(info.getUid()));
            }
            if (index == 2) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop3Avatar, true);
                mTop3Nick.setText(info.getNick());
                mTop3ID.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mTop3Value.setText(NumberFormatter.formatCount(info.getTotalNum()));
                mTop3Layout.setOnClickListener(v -> openUserProfile(info.getUid()));
            }
        }
    }

    /**
     * Can be called after creation to replace or clear the callback that openUserProfile invokes.
     */
    public void setDismissCallback(DismissListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
