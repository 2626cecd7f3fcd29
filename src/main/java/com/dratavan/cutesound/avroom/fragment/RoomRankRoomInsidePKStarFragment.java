/*
 * Shows one PK ranking inside a room: a three-slot podium header above a paged RecyclerView list
 * with swipe-to-refresh. The fragment asks its bound presenter to load rankings for its type. The
 * presenter answers through the RankingsView callbacks: showPkRankings fills the podium,
 * appendPkRankings fills the adapter, showPkRankingsRefresh settles the refresh and load-more state, and
 * hideLoading handles failure. The type and subType values, stored in the Bundle by newInstance,
 * pick which ranking is requested and how scores are displayed. pageIndex is shared by every
 * callback and tells it whether it is handling the first page or a later one.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomRankRoomPKStarInsideListAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@BindPresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomRankRoomInsidePKStarFragment extends BaseMvpFragment<RankingsView, RoomRankRoomInsideDataPresenter> implements RankingsView {
    /**
     * Ranking kind sent to the presenter in loadData. A value of 1 also puts the hot icon on the
     * second and third podium values.
     */
    private int type;
    /**
     * Display mode handed to the adapter. When it is 4, each podium slot shows the formatted score
     * in its love-value view instead of the value view.
     */
    private int subType;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.layout_top_2)
    RelativeLayout mTop2Layout;
    @BindView(R.id.iv_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.top_2_tags_view_name)
    TagsView mTop2Name;
    @BindView(R.id.top_2_tags_view_level)
    TagsView mTop2Level;
    @BindView(R.id.tv_top_2_value)
    TextView mTop2Value;
    @BindView(R.id.tv_top_2_love_value)
    TextView mTop2LoveValue;
    @BindView(R.id.layout_top_1)
    RelativeLayout mTop1Layout;
    @BindView(R.id.iv_top_1_avatar)
    CircleImageView mTop1Avatar;
    @BindView(R.id.top_1_tags_view_name)
    TagsView mTop1Name;
    @BindView(R.id.top_1_tags_view_level)
    TagsView mTop1Level;
    @BindView(R.id.tv_top_1_value)
    TextView mTop1Value;
    @BindView(R.id.tv_top_1_love_value)
    TextView mTop1LoveValue;
    @BindView(R.id.layout_top_3)
    RelativeLayout mTop3Layout;
    @BindView(R.id.iv_top_3_avatar)
    CircleImageView mTop3Avatar;
    @BindView(R.id.top_3_tags_view_name)
    TagsView mTop3Name;
    @BindView(R.id.top_3_tags_view_level)
    TagsView mTop3Level;
    @BindView(R.id.tv_top_3_value)
    TextView mTop3Value;
    @BindView(R.id.tv_top_3_love_value)
    TextView mTop3LoveValue;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_room_rank_list)
    RecyclerView mRoomRankRecycler;
    @BindView(R.id.rl_rank_mine_info)
    RelativeLayout mRlMineInfo;
    @BindView(R.id.ll_rank_mine_info)
    LinearLayout mMineInfo;
    @BindView(R.id.iv_room_rank_mine_avatar)
    AvatarView mMineAvatar;
    @BindView(R.id.tv_room_rank_mine_nick)
    TextView mMineNick;
    @BindView(R.id.tv_room_rank_mine_value)
    TextView mMineValue;
    @BindView(R.id.tv_room_rank_mine_ranking)
    TextView mMineRanking;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    private RoomRankRoomPKStarInsideListAdapter adapter;
    /**
     * Set the first time the page becomes visible, so setUserVisibleHint calls loadData only once
     * however often the user swipes back to this page.
     */
    private boolean loaded = false;
    /**
     * A value of 1 means the callbacks are handling a first page: data replaces the list and the
     * refresh spinner stops. Any other value appends data and drives the load-more state. A swipe
     * refresh resets it to 1.
     */
    private int pageIndex = 1;

    /**
     * With no network the error view is shown and the presenter is not called, so no result
     * callback follows and the refresh spinner is stopped here. Only type is sent to the
     * presenter, not subType.
     */
    private void loadData() {
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            showNetworkErr();
            if (mSwipeRefresh != null) {
                mSwipeRefresh.setRefreshing(false);
            }
            return;
        }
        getMvpPresenter().loadPkRankings(type);
    }

    /**
     * The values go into a Bundle so the framework can recreate the fragment with the same type
     * and subType. onInitArguments reads them back, with 0 as the default.
     */
    public static RoomRankRoomInsidePKStarFragment newInstance(int type, int subType, DismissListener dismissListener) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("subType", subType);
        RoomRankRoomInsidePKStarFragment fragment = new RoomRankRoomInsidePKStarFragment();
        fragment.setArguments(bundle);
        fragment.setDismissListener(dismissListener);
        return fragment;
    }

    /**
     * Header collapse depends on the list length. With 0 or 1 rows there is nothing to scroll
     * under the podium, so flags of 0 pin the header. With 2 or more rows the header can scroll
     * away.
     */
    private void updateAppBarScroll(int listSize){
        View appBarChildAt = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams appBarLp = (AppBarLayout.LayoutParams) appBarChildAt
                .getLayoutParams();

        // Posting defers the change until the RecyclerView's message queue runs it, after
        // appendPkRankings has handed the data over. The lambda changes the params object fetched
        // above and sets it back, so the child view picks up the new flags.
        mRoomRankRecycler.post(() -> {
            if(listSize <= 1) {
                appBarLp.setScrollFlags(0);
                appBarChildAt.setLayoutParams(appBarLp);
            }else {
                // scroll | enterAlways
                appBarLp.setScrollFlags(5);
                appBarChildAt.setLayoutParams(appBarLp);
            }
        });
    }

    public void setDismissListener(DismissListener dismissListener) {
    }


    @Override
    public void showRoomRankings(List<RoomRankingsInfo> rankings) {
    }

    @Override
    public void appendRoomRankings(List<RoomRankingsInfo> rankings) {
    }

    @Override
    public void showRoomRankingsRefresh(List<RoomRankingsInfo> rankings) {
    }

    /**
     * PK排行榜数据
     */
    @Override
    public void appendPkRankings(List<PKRankingsInfo> rankings) {
        // A null list leaves the adapter unchanged, while an empty list on page 1 still clears it.
        if(rankings == null) return;
        // Only a first page resizes the header, because only then does the adapter hold exactly
        // the rows that rankings.size() counts.
        if (pageIndex == 1) {
            adapter.setNewData(rankings);
            updateAppBarScroll(rankings.size());
        } else {
            adapter.addData(rankings);
        }
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showPkRankingsRefresh(List<PKRankingsInfo> result) {
        // 10 is the page size used to detect the end, since a shorter page means there are no more
        // rows. For example, 7 rows on page 1 disable load-more, while 10 rows on page 3 mark
        // load-more complete so another page can be requested.
        if (!CollectionUtils.isEmpty(result)) {
            if (pageIndex == 1) {
                mSwipeRefresh.setRefreshing(false);
                if (result.size() < 10) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                if(result.size() < 10) {
                    adapter.loadMoreEnd(true);
                }else {
                    adapter.loadMoreComplete();
                }
            }
        } else {
            // An empty first page stops the spinner and shows the no-data text. An empty later
            // page ends load-more.
            if (pageIndex == 1) {
                mSwipeRefresh.setRefreshing(false);
                showNoData("暂无数据~");
            }else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showPkRankings(List<PKRankingsInfo> infos) {
        // A null list is swapped for an empty one, so the loop below runs zero times.
        List<PKRankingsInfo> list = new ArrayList<>();
        if (infos == null) {
            infos = list;
        }
        // All three names are reset to the placeholder text first, so any slot the data does not
        // reach keeps it. For example, with two entries slot 3 shows the placeholder.
        mTop1Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop2Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop3Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);

        // With type 1 the hot icon goes before the gap text of slots 2 and 3. Slot 1 gets no icon.
        if (type == 1) {
            Drawable isHot = mContext.getResources().getDrawable(R.drawable.ic_pk_hot);
            mTop2Value.setCompoundDrawablesWithIntrinsicBounds(isHot, null, null, null);
            mTop3Value.setCompoundDrawablesWithIntrinsicBounds(isHot, null, null, null);
        }
        // Indices 0, 1 and 2 fill slots 1, 2 and 3. Later entries pass through the loop without
        // touching any view.
        for (int i = 0; i < infos.size(); i++) {
            PKRankingsInfo info = infos.get(i);
            // A null entry stops the filling, so that slot and every later slot keep the
            // placeholder name.
            if (info == null) return;
            if (i == 0) {
                // An avatar is loaded only for a non-empty URL. Otherwise the slot keeps whatever
                // image it already had.
                if (info.getAvatar() != null && !TextUtils.isEmpty(info.getAvatar()))
                    ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop1Avatar, true);
                mTop1Name.setUserName(info.getNick()
                        , getActivity().getResources().getColor(R.color.white)).setUserNameSize(14).setUserNameMaxEms(5);
                mTop1Level.setUserName("距离前一名", getActivity().getResources().getColor(R.color.white_alpha_50)).setUserNameSize(11).setUserNameMaxEms(10);
                // With subType 4 the value view is hidden and the score, shortened by
                // NumberFormatter.formatCount, goes into the love-value view.
                if (subType == 4) {
                    mTop1Value.setVisibility(View.GONE);
                    mTop1LoveValue.setVisibility(View.VISIBLE);
                    mTop1LoveValue.setText(NumberFormatter.formatCount(info.getScore()));

                } else {
                    relativeLayout1.setVisibility(View.VISIBLE);
                    mTop1Value.setVisibility(View.VISIBLE);
                    mTop1LoveValue.setVisibility(View.GONE);
                    mTop1Value.setVisibility(View.GONE);
                }
            }
            if (i == 1) {
                if (info.getAvatar() != null && !TextUtils.isEmpty(info.getAvatar()))
                    ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop2Avatar, true);
                mTop2Name.setUserName(info.getNick(), getActivity().getResources().getColor(R.color.white)).setUserNameSize(14).setUserNameMaxEms(5);
                mTop2Level.setUserName("距离前一名", getActivity().getResources().getColor(R.color.white_alpha_50)).setUserNameSize(11).setUserNameMaxEms(10);
                if (subType == 4) {
                    mTop2Value.setVisibility(View.GONE);
                    mTop2LoveValue.setVisibility(View.VISIBLE);
                    mTop2LoveValue.setText(NumberFormatter.formatCount(info.getScore()));

                } else {
                    // For other subTypes, the gap to the previous entry is shown as raw digits
                    // through string concatenation (a gap of 1200 shows as 1200), under the "gap
                    // to previous" label set above.
                    relativeLayout.setVisibility(View.VISIBLE);
                    mTop2Value.setVisibility(View.VISIBLE);
                    mTop2LoveValue.setVisibility(View.GONE);
                    mTop2Value.setText("" + info.getScoreGap());
                }
            }
            if (i == 2) {
                if (info.getAvatar() != null && !TextUtils.isEmpty(info.getAvatar()))
                    ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop3Avatar, true);
                // The slot 3 name uses text size 13, while slots 1 and 2 use 14. All three limit
                // names to 5 ems.
                mTop3Name.setUserName(info.getNick(), getActivity().getResources().getColor(R.color.white)).setUserNameSize(13).setUserNameMaxEms(5);
                mTop3Level.setUserName("距离前一名", getActivity().getResources().getColor(R.color.white_alpha_50)).setUserNameSize(11).setUserNameMaxEms(10);
                if (subType == 4) {
                    mTop3Value.setVisibility(View.GONE);
                    mTop3LoveValue.setVisibility(View.VISIBLE);
                    mTop3LoveValue.setText(NumberFormatter.formatCount(info.getScore()));
                } else {
                    relativeLayout3.setVisibility(View.VISIBLE);
                    mTop3Value.setVisibility(View.VISIBLE);
                    mTop3LoveValue.setVisibility(View.GONE);
                    mTop3Value.setText("" + info.getScoreGap());
                }
            }
        }
    }


    /**
     * 加载失败
     */
    @Override
    public void hideLoading() {
        // A failed first page only stops the spinner and keeps any existing rows. A failed later
        // page is reported to the adapter's load-more state.
        if (pageIndex == 1) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_pk_star_list;
    }

    @Override
    public void initiate() {
        // Loads as soon as the base class initiates the fragment. setUserVisibleHint may request
        // once more when the page first becomes visible.
        loadData();
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        // If there are no arguments, type and subType stay at 0.
        if (arguments != null) {
            type = arguments.getInt("type", 0);
            subType = arguments.getInt("subType", 0);
            String micUid = arguments.getString("micUid", "");
        }
    }

    @Override
    public void onSetListener() {
        // The adapter is built here from subType, so subType must already have been read from the
        // arguments. Every later callback that touches the adapter depends on this having run.
        adapter = new RoomRankRoomPKStarInsideListAdapter(getActivity(), subType);
        // A refresh restarts from the first page, so the result replaces the list instead of being
        // appended.
        mSwipeRefresh.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });
        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRoomRankRecycler.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first change to visible once the page is attached triggers a load (one while the
        // pager is set up comes too early). The flag then stays true for the fragment's lifetime.
        if (isVisibleToUser && !loaded && isAdded()) {
            loaded = true;
            loadData();
        }
    }

}
