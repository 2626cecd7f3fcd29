/*
 * Shows a room ranking screen: a header with the top three entries, plus a swipe-to-refresh list
 * of the remaining rows, filled by the bound presenter. The arguments set type, subType and
 * micUid. When subType is 4, the mic ranking request is used, paged 10 at a time, and values show
 * in the formatted labels; any other subType uses the room ranking request. loadData starts a
 * request from initiate, from a pull to refresh, and the first time the fragment is reported
 * visible. The presenter answers through the RankingsView callbacks, which fill the header, the
 * adapter, and the refresh and load-more state. pageIndex is the state all callbacks share: it
 * tells each one whether it is handling a first page or an appended page.
 */
package com.dratavan.cutesound.avroom.fragment;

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
import com.dratavan.cutesound.avroom.adapter.RoomRankRoomInsideListAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation pairs this view with RoomRankRoomInsideDataPresenter, which is the presenter type
 * getMvpPresenter returns, going by the class's generic parameters.
 */
@BindPresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomRankRoomInsideDataFragment extends BaseMvpFragment<RankingsView, RoomRankRoomInsideDataPresenter>
        implements RankingsView {
    /**
     * Created in onSetListener with subType. Any callback that touches it needs onSetListener to
     * have run first. It holds the list rows below the top-three header.
     */
    private RoomRankRoomInsideListAdapter adapter;

    /**
     * setAppBarScroll switches the scroll flags of this layout's first child, depending on how
     * many rows page 1 returned.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    /**
     * The header views come in groups of six per rank and are declared in the order 2, 1, 3.
     * showRoomRankings fills rank 1 from index 0, rank 2 from index 1 and rank 3 from index 2.
     */
    @BindView(R.id.layout_top_2)
    RelativeLayout mTop2Layout;
    @BindView(R.id.iv_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.top_2_tags_view_name)
    TagsView mTop2Name;
    @BindView(R.id.top_2_tags_view_level)
    TagsView mTop2Level;
    /**
     * The Value label shows the raw amount for ordinary rankings. The LoveValue label shows the
     * formatted amount and is made visible only when subType is 4.
     */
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

    /**
     * Its spinner is stopped by hideLoading and showRoomRankingsRefresh only while pageIndex is 1.
     */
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
    /**
     * showRoomRankings makes relativeLayout, relativeLayout1 and relativeLayout3 visible for ranks
     * 2, 1 and 3, and only when subType is not 4.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;

    /**
     * Reads as an empty string when the arguments leave it out, which newInstance always does.
     * Only the subType 4 request reads it.
     */
    private String micUid; //mic uid
    /**
     * Stays 0 for fragments built by newMicInstance, because that factory never stores it. It goes
     * to loadRoomRankings together with subType.
     */
    private int type; //type and subType
    private int subType;
    /**
     * Set the first time the fragment is reported visible, so later visibility changes send no new
     * request. The shown code never resets it, so after that only a pull to refresh reloads.
     */
    private boolean hasRequested = false; //just for viewpager fragment to avoid the multi request
    /**
     * When it is 1, results replace the list and drive the refresh spinner; any other value means
     * results are appended and drive the adapter's load-more footer. A pull to refresh resets it
     * to 1; a mic ranking load more moves it to the next page, and back if that page fails.
     */
    private int pageIndex = 1;

    /**
     * Checks connectivity first, so nothing is sent while offline; showNetworkErr is shown
     * instead, and hideLoading ends the refresh or load-more state. subType 4 asks for mic
     * rankings for micUid, page pageIndex, size 10. That 10 is the
     * same size showRoomRankingsRefresh compares against to decide whether more pages exist. Every other
     * subType asks for the room ranking by type and subType, with no paging arguments.
     */
    private void loadData() {
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            showNetworkErr();
            if (mSwipeRefresh != null) {
                hideLoading();
            }
            return;
        }
        if (subType == 4) {
            getMvpPresenter().loadMicRankings(micUid, pageIndex, 10);
        } else {
            getMvpPresenter().loadRoomRankings(type, subType);
        }
    }

    /**
     * Builds the room ranking form from type and subType. micUid is not stored, so onInitArguments
     * reads it as empty.
     */
    public static RoomRankRoomInsideDataFragment newInstance(int type, int subType, DismissListener dismissListener) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType", subType);
        RoomRankRoomInsideDataFragment fragment = new RoomRankRoomInsideDataFragment();
        fragment.setArguments(args);
        fragment.setRankListener(dismissListener);
        return fragment;
    }

    /**
     * Builds the mic ranking form. loadData takes the mic request only when the given subType is
     * 4. type is not stored and reads as 0.
     */
    public static RoomRankRoomInsideDataFragment newMicInstance(int subType, String micUid) {
        Bundle args = new Bundle();
        args.putInt("subType", subType);
        args.putString("micUid", micUid);
        RoomRankRoomInsideDataFragment fragment = new RoomRankRoomInsideDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Applies the change inside a task posted to the recycler, so it runs on a later pass of the
     * UI thread rather than inside the data callback. Assigning the params back is what makes the
     * new flags take effect. With 0 or 1 rows the flags are cleared and the header stays fixed.
     * With more rows, for example 5, the header scrolls away and comes back as soon as the user
     * scrolls down again.
     */
    private void setAppBarScroll(int recyclerSize) {
        final View child = mAppBarLayout.getChildAt(0);
        final AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) child.getLayoutParams();

        mRoomRankRecycler.post(() -> {
            if (recyclerSize <= 1) {
                layoutParams.setScrollFlags(0);
                child.setLayoutParams(layoutParams);
            } else {
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                child.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_data_list;
    }

    /**
     * A failed first page only stops the refresh spinner, so any rows already shown stay. A failed
     * later page marks the adapter's load-more footer as failed and steps pageIndex back, so a
     * retry asks for the same page.
     */
    @Override
    public void hideLoading() {

        if (pageIndex == 1) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Sends a request as soon as the base fragment initiates, separately from the visibility path
     * in setUserVisibleHint.
     */
    @Override
    public void initiate() {
        loadData();
    }

    /**
     * Missing keys fall back to type 0, subType 0 and an empty micUid. A null bundle leaves all
     * three at their field defaults.
     */
    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            type = arguments.getInt("type", 0);
            subType = arguments.getInt("subType", 0);
            micUid = arguments.getString("micUid", "");
        }
    }

    /**
     * The adapter receives subType here, so the arguments must already have been read when this
     * runs. A pull to refresh sets pageIndex back to 1 before loading, so the answer replaces the
     * list instead of being appended.
     */
    @Override
    public void onSetListener() {
        adapter = new RoomRankRoomInsideListAdapter(getActivity(), subType);

        mSwipeRefresh.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });

        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRoomRankRecycler.setAdapter(adapter);
        if (subType == 4) {
            adapter.setOnLoadMoreListener(() -> {
                pageIndex++;
                loadData();
            }, mRoomRankRecycler);
        }
    }


    /**
     * This is the pager visibility path. The first visible call once the page is attached loads
     * (an earlier one comes while the pager is set up, and initiate loads then), and later calls do
     * nothing because hasRequested stays true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            if (!hasRequested) {
                hasRequested = true; //如果可见的话，那么去请求啊
                loadData();
            }
        }
    }


    /**
     * Updates only the refresh and load-more state; rows reach the adapter through
     * appendRoomRankings. A null or empty list on page 1 shows the no-data view; on a later page
     * it ends paging. For example, page 1 with 7 rows stops the spinner and turns load-more off,
     * because 7 < 10. A later page with 10 rows marks loading complete, and a later page with 4
     * rows marks the end.
     */
    @Override
    public void showRoomRankingsRefresh(List<RoomRankingsInfo> roomRankingsInfos) { //列表数据（无头部）
        if (CollectionUtils.isEmpty(roomRankingsInfos)) {
            if (pageIndex == 1) {
                mSwipeRefresh.setRefreshing(false);
                showNoData("暂无数据~");
            } else {
                adapter.loadMoreEnd(true);
            }
            return;
        }

        if (pageIndex == 1) {
            mSwipeRefresh.setRefreshing(false);
            if (roomRankingsInfos.size() < 10) adapter.setEnableLoadMore(false);
        } else {
            if (roomRankingsInfos.size() < 10) adapter.loadMoreEnd(true);
            else adapter.loadMoreComplete();
        }

    }

    /**
     * A null list is ignored, but an empty list on page 1 still clears the adapter. Page 1
     * replaces the rows and sets the app bar scroll behaviour from the row count. Later pages are
     * appended and leave the app bar as it is.
     */
    @Override
    public void appendRoomRankings(List<RoomRankingsInfo> roomRankingsInfos) {

        if (roomRankingsInfos == null) return;

        if (pageIndex == 1) {
            adapter.setNewData(roomRankingsInfos);
            setAppBarScroll(roomRankingsInfos.size());
        } else {
            adapter.addData(roomRankingsInfos);
        }


    }

    /**
     * Resets all three names to the placeholder text, then fills slots 1, 2 and 3 from indexes 0,
     * 1 and 2. A list of 2 entries leaves slot 3 at the placeholder, and entries past index 2 are
     * ignored. Avatars, levels and values are not reset, so an unfilled slot keeps whatever an
     * earlier call drew there.
     */
    @Override
    public void showRoomRankings(List<RoomRankingsInfo> roomRankingTopThreeInfos) { //头部数据

        // A null list is treated as empty, so the placeholders are still written.
        if (roomRankingTopThreeInfos == null) {
            roomRankingTopThreeInfos = new ArrayList<>();
        }
        //设置初始值
        mTop1Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop2Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop3Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        for (int i = 0; i < roomRankingTopThreeInfos.size(); i++) {
            final RoomRankingsInfo infoVo = roomRankingTopThreeInfos.get(i);
            // A null entry ends the method, so it and all later slots keep the placeholder.
            if (infoVo == null) return;
            if (i == 0) {
                String avatar = infoVo.getAvatar();
                if (avatar != null) {
                    if (!TextUtils.isEmpty(avatar))
                        ImageLoadUtils.loadAvatar(mContext, infoVo.getAvatar(), mTop1Avatar, true);
                }
                mTop1Name.setUserName(infoVo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13)
                        .setUserNameMaxEms(5);
                // Needs AvRoomDataManager to hold a current room info, because it is dereferenced
                // directly. The name gets the group mark when the room's rich group string
                // contains the entry's uid as text. If there is no rich group, the mark is left as
                // it was.
                String richs = AvRoomDataManager.get().mCurrentRoomInfo.getRichGroup();

                if (richs != null) {
                    if (richs.contains(String.valueOf(infoVo.getUid()))) {
                        mTop1Name.setGroup(true);
                    } else {
                        mTop1Name.setGroup(false);
                    }
                }

                //设置游客卡片
                UserGuestCardInfo userGuestCard = infoVo.getUserGuestCard();
                // The guest card image is set only when the user card, the card and its big image
                // are all non-null. Otherwise the previous image stays.
                if (userGuestCard != null) {
                    GuestCardInfo guestCard = userGuestCard.getGuestCard();
                    if (guestCard != null) {
                        String bigImg = guestCard.getBigImg();
                        if (bigImg != null) {
                            mTop1Name.setGuestCard(bigImg);
                        }
                    }
                }


                // The nameplate is cleared for the mic ranking (subType 4), and also when the
                // entry has no nameplate picture.
                if (TextUtils.isEmpty(infoVo.getNameplatePic()) || subType == 4) {
                    mTop1Level.setUserNameplate("", "");
                } else {
                    mTop1Level.setUserNameplate(infoVo.getNameplatePic(), infoVo.getTextDesc());
                }

                // The wealth and charm badges use the large images, and each is set only when its
                // URL is present.
                UserLevelVo userLevelVo = infoVo.getUserLevelVo();
                if (userLevelVo != null) {
                    String weathUrl = userLevelVo.getWeathLarge();
                    if (weathUrl != null) mTop1Level.setWealth(weathUrl);
                    String charmUrl = userLevelVo.getCharmLarge();
                    if (charmUrl != null) mTop1Level.setCharm(charmUrl);
                }

                // With subType 4 the formatted amount goes to the love label. Other rankings show
                // the raw amount, for example 12345 as "12345", and also reveal relativeLayout1.
                if (subType == 4) {
                    mTop1Value.setVisibility(View.GONE);
                    mTop1LoveValue.setVisibility(View.VISIBLE);
                    mTop1LoveValue.setText(NumberFormatter.formatCount(infoVo.getAmount()));

                } else {
                    relativeLayout1.setVisibility(View.VISIBLE);
                    mTop1Value.setVisibility(View.VISIBLE);
                    mTop1LoveValue.setVisibility(View.GONE);
                    mTop1Value.setText(infoVo.getAmount() + "");
                }

            }
            // Same steps as rank 1, written to the rank 2 views. For non-mic rankings this reveals
            // relativeLayout.
            if (i == 1) {
                String avatar = infoVo.getAvatar();
                if (avatar != null) {
                    if (!TextUtils.isEmpty(avatar))
                        ImageLoadUtils.loadAvatar(mContext, infoVo.getAvatar(), mTop2Avatar, true);
                }
                mTop2Name.setUserName(infoVo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13)
                        .setUserNameMaxEms(5);

                String richs = AvRoomDataManager.get().mCurrentRoomInfo.getRichGroup();

                if (richs != null) {
                    if (richs.contains(String.valueOf(infoVo.getUid()))) {
                        mTop2Name.setGroup(true);
                    } else {
                        mTop2Name.setGroup(false);
                    }
                }

                //设置游客卡片
                UserGuestCardInfo userGuestCard = infoVo.getUserGuestCard();
                if (userGuestCard != null) {
                    GuestCardInfo guestCard = userGuestCard.getGuestCard();
                    if (guestCard != null) {
                        String bigImg = guestCard.getBigImg();
                        if (bigImg != null) {
                            mTop2Name.setGuestCard(bigImg);
                        }
                    }
                }

                if (TextUtils.isEmpty(infoVo.getNameplatePic()) || subType == 4) {
                    mTop2Level.setUserNameplate("", "");
                } else {
                    mTop2Level.setUserNameplate(infoVo.getNameplatePic(), infoVo.getTextDesc());
                }
                UserLevelVo userLevelVo = infoVo.getUserLevelVo();
                if (userLevelVo != null) {
                    String weathUrl = userLevelVo.getWeathLarge();
                    if (weathUrl != null) mTop2Level.setWealth(weathUrl);
                    String charmUrl = userLevelVo.getCharmLarge();
                    if (charmUrl != null) mTop2Level.setCharm(charmUrl);
                }

                if (subType == 4) {
                    mTop2Value.setVisibility(View.GONE);
                    mTop2LoveValue.setVisibility(View.VISIBLE);
                    mTop2LoveValue.setText(NumberFormatter.formatCount(infoVo.getAmount()));

                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                    mTop2Value.setVisibility(View.VISIBLE);
                    mTop2LoveValue.setVisibility(View.GONE);
                    mTop2Value.setText(infoVo.getAmount() + "");
                }
            }
            // Same steps again for rank 3. For non-mic rankings this reveals relativeLayout3.
            if (i == 2) {
                String avatar = infoVo.getAvatar();
                if (avatar != null) {
                    if (!TextUtils.isEmpty(avatar))
                        ImageLoadUtils.loadAvatar(mContext, infoVo.getAvatar(), mTop3Avatar, true);
                }
                mTop3Name.setUserName(infoVo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13)
                        .setUserNameMaxEms(5);
                String richs = AvRoomDataManager.get().mCurrentRoomInfo.getRichGroup();

                if (richs != null) {
                    if (richs.contains(String.valueOf(infoVo.getUid()))) {
                        mTop3Name.setGroup(true);
                    } else {
                        mTop3Name.setGroup(false);
                    }
                }
                //设置游客卡片
                UserGuestCardInfo userGuestCard = infoVo.getUserGuestCard();
                if (userGuestCard != null) {
                    GuestCardInfo guestCard = userGuestCard.getGuestCard();
                    if (guestCard != null) {
                        String bigImg = guestCard.getBigImg();
                        if (bigImg != null) {
                            mTop3Name.setGuestCard(bigImg);
                        }
                    }
                }

                if (TextUtils.isEmpty(infoVo.getNameplatePic()) || subType == 4) {
                    mTop3Level.setUserNameplate("", "");
                } else {
                    mTop3Level.setUserNameplate(infoVo.getNameplatePic(), infoVo.getTextDesc());
                }
                UserLevelVo userLevelVo = infoVo.getUserLevelVo();
                if (userLevelVo != null) {
                    String weathUrl = userLevelVo.getWeathLarge();
                    if (weathUrl != null) mTop3Level.setWealth(weathUrl);
                    String charmUrl = userLevelVo.getCharmLarge();
                    if (charmUrl != null) mTop3Level.setCharm(charmUrl);
                }

                if (subType == 4) {
                    mTop3Value.setVisibility(View.GONE);
                    mTop3LoveValue.setVisibility(View.VISIBLE);
                    mTop3LoveValue.setText(NumberFormatter.formatCount(infoVo.getAmount()));

                } else {
                    relativeLayout3.setVisibility(View.VISIBLE);
                    mTop3Value.setVisibility(View.VISIBLE);
                    mTop3LoveValue.setVisibility(View.GONE);
                    mTop3Value.setText(infoVo.getAmount() + "");
                }
            }
        }
    }


    /**
     * Does nothing, so the list and header keep their current state when the presenter reports an
     * empty ranking.
     */
    @Override
    public void showEmpty() {
    }

    /**
     * The PK ranking callbacks from RankingsView have no effect on this screen.
     */
    @Override
    public void showPkRankings(List<PKRankingsInfo> roomPKRankingsList) {

    }

    @Override
    public void showPkRankingsRefresh(List<PKRankingsInfo> rankingsInfos) {

    }

    @Override
    public void appendPkRankings(List<PKRankingsInfo> rankingsInfos) {

    }

    public void setRankListener(DismissListener rankListener) {
    }
}
