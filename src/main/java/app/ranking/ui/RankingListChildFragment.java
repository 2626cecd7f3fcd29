/*
 * Shows one leaderboard page: a podium of the top three entries, a scrolling list of the remaining
 * entries, and a bar with the current user's own rank. initiate sets up the list and the
 * three-slot view arrays, then loads data once through RankingViewModel.getWealthRank;
 * pull-to-refresh repeats that load. On success, loadRankings splits the response between the
 * podium (bindTopRankings or resetTopThree) and the adapter, then binds the user bar with
 * bindMyRanking. The type and subType read in onInitArguments drive both the query and which level
 * tag and icon are shown.
 */
package app.ranking.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tiaopi.live.R;
import com.wakka.rankinglist.adapter.RoomRankListChildAdapter;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.databinding.FamilyDetailBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.DisplayUtils;

import app.ranking.model.RankingViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

@ContentLayout(R.layout.fragment_ranking_list_child)
public class RankingListChildFragment extends BaseVmFragment<FamilyDetailBinding, RankingViewModel> {

    /**
     * Both values come from the arguments bundle and are sent to the query as decimal strings.
     * type also selects the tags: 2 shows wealth levels, 1 shows charm levels plus the charm icon
     * on the gap text.
     */
    private int type;
    private int subType;

    private RoomRankListChildAdapter adapter;

    /**
     * Lives on the fragment instance, so only the first initiate call on that instance triggers a
     * load, unless that load was cancelled with the view; later loads come from pull-to-refresh.
     */
    private boolean initialized = false;

    private Disposable rankDisposable;

    /**
     * Each array holds the podium views, with index 0, 1 and 2 for ranks 1, 2 and 3. They are
     * filled in initiate, which must run before any bind or reset method.
     */
    private CircleImageView[] avatarViews;
    private TagsView[] nameViews;
    private TagsView[] tagViews;
    private TextView[] gapViews;

    /**
     * Arguments travel in a Bundle and are read back by onInitArguments under the same "type" and
     * "subType" keys.
     */
    public static RankingListChildFragment newInstance(int type, int subType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("subType", subType);

        RankingListChildFragment fragment = new RankingListChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initiate() {
        // The adapter receives the same type, so list rows and podium follow the same leaderboard
        // kind.
        adapter = new RoomRankListChildAdapter(getActivity(), type);
        adapter.setHeaderAndEmpty(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);

        avatarViews = new CircleImageView[]{mBinding.avatarFirst, mBinding.avatarSecond, mBinding.avatarThird};
        nameViews = new TagsView[]{mBinding.nameFirst, mBinding.nameSecond, mBinding.nameThird};
        tagViews = new TagsView[]{mBinding.tagsFirst, mBinding.tagsSecond, mBinding.tagsThird};
        gapViews = new TextView[]{mBinding.gapFirst, mBinding.gapSecond, mBinding.gapThird};

        // Each refresh runs a full reload, which rebinds the podium, the list and the user bar.
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            loadRankings();
        });

        // Setting the flag before loading means a repeated initiate on the same instance skips the
        // request.
        if (!initialized) {
            initialized = true;
            loadRankings();
        }
    }

    @SuppressLint("CheckResult")
    private void loadRankings() {
        // With no network the request is never made, and every view keeps its current content.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            showNetworkErr();
            mBinding.refreshLayout.setRefreshing(false);
            return;
        }
        // The error lambda and the success lambda both stop the refresh spinner, so it never stays
        // stuck after a pull.
        rankDisposable = getViewModel().getWealthRank(type + "", subType + "")
                .doOnError((Consumer<Throwable>) throwable -> {
                    mBinding.refreshLayout.setRefreshing(false);
                })
                .subscribe(response -> {
                    mBinding.refreshLayout.setRefreshing(false);
                    List<RoomRankingsInfo> rankings = response.getRankings();
                    if (rankings != null) {
                        // With 5 entries, ranks 1 to 3 go to the podium and subList(3, 5) hands
                        // entries 4 and 5 to the adapter. With 2 entries, all three slots are
                        // reset first, then slots 0 and 1 are filled, and the empty view is shown.
                        if (rankings.size() > 3) {
                            bindTopRankings(rankings);
                            adapter.setNewData(rankings.subList(3, rankings.size()));
                            mBinding.emptyView.setVisibility(View.GONE);
                        } else {
                            // Resetting before binding keeps a slot that has no entry this time
                            // from still showing a user from an earlier load.
                            resetTopThree();
                            bindTopRankings(rankings);
                            adapter.setNewData(null);
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        resetTopThree();
                        adapter.setNewData(null);
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                    // Runs for every successful response, including a null rankings list;
                    // bindMyRanking handles a null user itself.
                    bindMyRanking(response.getMe());
                }, throwable -> {});


    }

    /**
     * Puts every podium slot back to its placeholder: default head image, placeholder name, hidden
     * tags, a gap of "0" and no avatar click listener.
     */
    private void resetTopThree() {
        for (int i = 0; i < 3; i++) {
            ImageLoadUtils.loadCircleImage(mContext,
                    null, avatarViews[i], R.drawable.default_user_head);
            nameViews[i].setUserName("虚位以待", Color.parseColor("#15132B"))
                    .setUserNameSize(14f);
            tagViews[i].setVisibility(View.GONE);
            gapViews[i].setText("0");
            avatarViews[i].setOnClickListener(null);
            // The charm icon sits left of the gap number with 5 dp padding, matching
            // bindTopRankings.
            if (type == 1) { // 魅力值排行榜
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_ranking_chram);
                gapViews[i].setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                gapViews[i].setCompoundDrawablePadding(DisplayUtils.dpToPx(mContext, 5));
            }
        }
    }

    /**
     * Maps each entry to a slot using its ranking string rather than its position in the list. The
     * loop stops at the first entry ranked above 3, so entries must arrive in ascending rank
     * order. Slots with no matching entry are left unchanged.
     */
    private void bindTopRankings(List<RoomRankingsInfo> rankingsInfos) {
        for (RoomRankingsInfo info : rankingsInfos) {
            String ranking = info.getRanking();
            int idx = 0;
            // Ranking "3" gives idx 2. An empty or null ranking falls back to idx 0, the first
            // slot. A non-empty ranking must be a decimal string, or parseInt throws.
            if (!TextUtils.isEmpty(ranking)) {
                idx = Integer.parseInt(ranking) - 1;
            }
            // Ranking "4" gives idx 3, which ends the loop, so the arrays are never indexed past
            // 2.
            if (idx > 2) break;

            String avatar = info.getAvatar();
            // An empty avatar puts back the default head image in the slot.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadUtils.loadAvatar(mContext,
                        avatar, avatarViews[idx], true);
            } else {
                ImageLoadUtils.loadCircleImage(mContext,
                        null, avatarViews[idx], R.drawable.default_user_head);
            }

            tagViews[idx].setVisibility(View.VISIBLE);

            nameViews[idx].setUserName(info.getNick(), Color.parseColor("#1A1A1A")).setUserNameSize(14f);

            // Only the level that matches type is set. A missing level object, or a type other
            // than 1 or 2, clears both the wealth and the charm tag.
            UserLevelVo levelVo = info.getUserLevelVo();
            if (levelVo != null) {
                if (type == 2) { // 财富排行榜显示财富等级
                    String wealthLevel = levelVo.getWeathLarge();
                    if (wealthLevel != null) {
                        tagViews[idx].setWealth(wealthLevel);
                    } else {
                        tagViews[idx].setWealth(null);
                    }
                } else if (type == 1) { // 魅力值排行榜显示魅力等级
                    String charmLevel = levelVo.getCharmLarge();
                    if (charmLevel != null) {
                        tagViews[idx].setCharm(charmLevel);
                    } else {
                        tagViews[idx].setCharm(null);
                    }
                } else {
                    tagViews[idx].setWealth(null);
                    tagViews[idx].setCharm(null);
                }
            } else {
                tagViews[idx].setWealth(null);
                tagViews[idx].setCharm(null);
            }
            tagViews[idx].setGender(info.getGender());

            // String concatenation turns the gap amount into text, whatever its numeric type.
            gapViews[idx].setText("" + info.getGapAmount());
            if (type == 1) { // 魅力值排行榜
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_ranking_chram);
                gapViews[idx].setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                gapViews[idx].setCompoundDrawablePadding(DisplayUtils.dpToPx(mContext, 5));
            }
        }
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            type = bundle.getInt("type");
            subType = bundle.getInt("subType");
        }
    }

    @Override
    protected RankingViewModel creatModel() {
        return new RankingViewModel();
    }

    @Override
    public void onDestroyView() {
        if (rankDisposable != null && !rankDisposable.isDisposed()) {
            rankDisposable.dispose();
            initialized = false;
        }
        super.onDestroyView();
    }

    /**
     * Fills the bar pinned for the current user. The badge, plain name, id and amount views are
     * hidden, and the name, gender and level go into userTags in white at 12 sp. The rank is shown
     * as text.
     */
    private void bindMyRanking(UserInfo userInfo) {
        if (userInfo != null) {
            // INVISIBLE rather than GONE keeps the badge's space, so the bar layout does not
            // shift.
            mBinding.myRanking.rankBadge.setVisibility(View.INVISIBLE);
            String avatar = userInfo.getAvatar();
            if (avatar != null && !TextUtils.isEmpty(avatar)) {
                mBinding.myRanking.avatar.setAvatar(avatar);
            } else {
                mBinding.myRanking.avatar.setAvatar(null);
            }

            HeadWearInfo headWearInfo = userInfo.getUserHeadwear();
            if (headWearInfo != null) {
                mBinding.myRanking.avatar.setHeadWear(headWearInfo);
            } else {
                mBinding.myRanking.avatar.setHeadWear(null);
            }

            mBinding.myRanking.nameText.setVisibility(View.GONE);

            mBinding.myRanking.idText.setVisibility(View.GONE);
            mBinding.myRanking.userTags.setVisibility(View.VISIBLE);
            mBinding.myRanking.userTags.setUserName(userInfo.getNick(), Color.parseColor("#FFFFFF")).setUserNameSize(12f);
            mBinding.myRanking.userTags.setGender(userInfo.getGender());

            UserLevelVo levelVo = userInfo.getUserLevelVo();
            if (levelVo != null) {
                if (type == 2) { // 财富排行榜显示财富等级
                    String wealthLevel = levelVo.getWeathLarge();
                    if (wealthLevel != null) {
                        mBinding.myRanking.userTags.setWealth(wealthLevel);
                    } else {
                        mBinding.myRanking.userTags.setWealth(null);
                    }
                } else if (type == 1) { // 魅力值排行榜显示魅力等级
                    String charmLevel = levelVo.getCharmLarge();
                    if (charmLevel != null) {
                        mBinding.myRanking.userTags.setCharm(charmLevel);
                    } else {
                        mBinding.myRanking.userTags.setCharm(null);
                    }
                } else {
                    mBinding.myRanking.userTags.setWealth(null);
                    mBinding.myRanking.userTags.setCharm(null);
                }
            } else {
                mBinding.myRanking.userTags.setWealth(null);
                mBinding.myRanking.userTags.setCharm(null);
            }

            mBinding.myRanking.amountText.setVisibility(View.GONE);

            mBinding.myRanking.avatarBackground.setImageResource(R.drawable.bg_ranking_avatar_white);

            mBinding.myRanking.rankIcon.setVisibility(View.GONE);
            mBinding.myRanking.rankText.setVisibility(View.VISIBLE);
            // A ranking of 0 means the user is not on the board and shows the unranked label.
            // Ranking 7, for example, shows "NO.7".
            if (userInfo.getRanking() == 0) {
                mBinding.myRanking.rankText.setText("未上榜");
            } else {
                mBinding.myRanking.rankText.setText("NO." + userInfo.getRanking());
            }
        } else {
            // With no user data only the rank views change; the avatar, tags and background keep
            // whatever an earlier bind left.
            mBinding.myRanking.rankBadge.setVisibility(View.INVISIBLE);

            mBinding.myRanking.rankIcon.setVisibility(View.GONE);
            mBinding.myRanking.rankText.setVisibility(View.VISIBLE);
            mBinding.myRanking.rankText.setText("未上榜");
        }
    }
}
