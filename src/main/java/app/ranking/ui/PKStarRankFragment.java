/*
 * Shows a contributor or star PK ranking. After a network check, it fetches
 * RankingViewModel.getPkRank(type), puts the first three entries into fixed podium slots and the
 * remainder into a RecyclerView. It also fills a header with the current user's own rank from
 * bean.getMe(). The slots are indexed by seqNo - 1 and are bound in initiate, which must run
 * before any result arrives. The type also picks the icons: 1 adds a hot icon to the podium scores
 * and a PK icon in the header, and any other value uses the charm icon.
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
import com.wakka.rankinglist.adapter.PKStarRankListChildAdapter;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.databinding.HomeProfileBinding;
import app.ranking.model.RankingViewModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.List;

/** 贡献榜/明星榜页 */
@ContentLayout(R.layout.fragment_pk_star_ranking_list_child)
public class PKStarRankFragment extends BaseVmFragment<HomeProfileBinding, RankingViewModel> {
    private PKStarRankListChildAdapter adapter;
    private CircleImageView[] avatarViews;
    private TagsView[] nameViews;
    private TagsView[] tagViews;
    private TextView[] scoreViews;
    /**
     * Set from the arguments; RankingCategoryFragment passes 1 and 2 for its two pages of this
     * class.
     */
    private int type;
    // 标记是否已加载过接口数据，避免重复加载
    private boolean loaded = false;

    /**
     * 加载榜单数据
     */
    @SuppressLint("CheckResult")
    private void loadRankingData() {
        // With no network, only the error view is shown, and both the podium and the header keep
        // their old state.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            showNetworkErr();
            mBinding.refreshLayout.setRefreshing(false);
            return;
        }

        getViewModel().getPkRank(type)
                .doOnError(throwable ->{
                    // Only the refresh spinner is stopped; the podium, list and header keep their
                    // old contents.
                    mBinding.refreshLayout.setRefreshing(false);
                })
                .subscribe(bean -> {
                    mBinding.refreshLayout.setRefreshing(false);
                    List<PKRankingsInfo> list = bean.getRankVoList();
                    // This is the same three-way split as the room page. A null list resets the
                    // slots; more than three entries fill both the slots and the list; otherwise
                    // the slots are reset, the present ones are filled, and the list is emptied.
                    if (list == null) {
                        showPlaceholders();
                        mBinding.rootLayout.setVisibility(View.VISIBLE);
                    } else if (list.size() > 3) {
                        bindTopRanks(list);
                        // For example, 5 entries leave 2 list rows.
                        adapter.setNewData(list.subList(3, list.size()));
                        mBinding.rootLayout.setVisibility(View.GONE);
                    } else {
                        showPlaceholders();
                        bindTopRanks(list);
                        adapter.setNewData(null);
                        mBinding.rootLayout.setVisibility(View.VISIBLE);
                    }
                    // Runs after every successful response whatever the list branch, including
                    // when getMe() returns null.
                    bindMyRank(bean.getMe());
                }, throwable -> {
                });
    }

    private void showPlaceholders() {
        for (int i = 0; i < 3; i++) {
            // Passes a null URL with the default_user_head resource, rather than setting a
            // resource directly as the room page does.
            ImageLoadUtils.loadCircleImage(mContext, null, avatarViews[i], R.drawable.default_user_head);
            nameViews[i].setUserName("虚位以待", Color.parseColor("#15132B"))
                    .setUserNameSize(14);
               // Tag views stay hidden both here and in bindTopRanks, unlike on the room page.
               tagViews[i].setVisibility(View.GONE);
            scoreViews[i].setText("0");

            avatarViews[i].setOnClickListener(null);
        }
    }

    public static PKStarRankFragment newInstance(int type, int subType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType", subType);
        PKStarRankFragment fragment = new PKStarRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindTopRanks(List<PKRankingsInfo> list) {
        for (PKRankingsInfo info : list) {
            // The slot is seqNo - 1; seqNo 1 lands in avatarViews[0], which is bound to
            // avatarImage.
            int index = info.getSeqNo() - 1;
            // The loop ends at the first entry past rank 3, so it relies on the list being in
            // seqNo order.
            if (index > 2) break;
            String avatar = info.getAvatar();
            // An empty URL puts back the default head image in the slot.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadUtils.loadAvatar(mContext, avatar, avatarViews[index], true);
            } else {
                ImageLoadUtils.loadCircleImage(mContext, null, avatarViews[index], R.drawable.default_user_head);
            }
            tagViews[index].setVisibility(View.GONE);
            nameViews[index].setUserName(info.getNick(), Color.parseColor("#1A1A1A"))
                    .setUserNameSize(14);
            // type 为 1 时显示热度图标
            if (type == 1) {
                // The icon is only added here and never cleared; for any other type, this class
                // sets no left drawable on the score.
                Drawable hotIcon = mContext.getResources().getDrawable(R.drawable.ic_pk_hot);
                scoreViews[index].setCompoundDrawablesWithIntrinsicBounds(hotIcon, null, null, null);
            }
            // The podium shows getScoreGap, while the header shows getScore.
            scoreViews[index].setText(info.getScoreGap() + "");
        }
    }

    @Override
    public void initiate() {
        adapter = new PKStarRankListChildAdapter(getActivity(), type);
        adapter.setHeaderAndEmpty(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);
        // 前三名展示控件
        avatarViews = new CircleImageView[3];
        // Slot i in each array is podium position i + 1.
        avatarViews[0] = mBinding.avatarImage;
        avatarViews[1] = mBinding.vipAvatarImage;
        avatarViews[2] = mBinding.levelAvatarImage;
        nameViews = new TagsView[3];
        nameViews[0] = mBinding.tagsViewTwo;
        nameViews[1] = mBinding.tagsViewFour;
        nameViews[2] = mBinding.tagsViewSix;
        tagViews = new TagsView[3];
        tagViews[0] = mBinding.tagsViewOne;
        tagViews[1] = mBinding.tagsViewThree;
        tagViews[2] = mBinding.tagsViewFive;
        scoreViews = new TextView[3];
        scoreViews[0] = mBinding.signText;
        scoreViews[1] = mBinding.ageText;
        scoreViews[2] = mBinding.fansCountText;
        // 下拉刷新：触发重新加载数据
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            loadRankingData();
        });
        // The flag belongs to the instance, so a new instance loads again.
        if (!loaded) {
            // 首次进入时加载数据
            loaded = true;
            loadRankingData();
        }
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            type = arguments.getInt("type");
            arguments.getInt("subType");
        }
    }

    @Override
    protected RankingViewModel creatModel() {
        return new RankingViewModel();
    }

    /**
     * Fills the current-user header. When info is present, it hides the rank icon, level, extra
     * tags, follow button and gap, and shows the avatar, the white nick, the score with the type's
     * icon and the white avatar frame. When info is null, only the rank icon, gap and rank text
     * are updated, so the avatar and name keep their earlier values.
     */
    private void bindMyRank(PKRankingsInfo info) {
        if (info != null) {
            mBinding.headerBinding.rankIconView.setVisibility(View.INVISIBLE);
            String avatar = info.getAvatar();
            ImageLoadUtils.loadAvatar(getContext(), avatar, mBinding.headerBinding.avatarImage, true);
            mBinding.headerBinding.levelView.setVisibility(View.INVISIBLE);
            mBinding.headerBinding.nickTagsView.setVisibility(View.VISIBLE);
            mBinding.headerBinding.extraTagsView.setVisibility(View.GONE);
            mBinding.headerBinding.nickTagsView.setUserName(info.getNick(), Color.parseColor("#FFFFFF"))
                    .setUserNameSize(13);
            if (type == 1) {
                // Type 1 gets the PK icon and any other type gets the charm icon, each followed by
                // the score in white.
                mBinding.headerBinding.scoreTagsView.setPKIcon().setUserName(info.getScore() + "", Color.parseColor("#FFFFFF")).setUserNameSize(13);
            } else {
                mBinding.headerBinding.scoreTagsView.setPKCharmIcon().setUserName(info.getScore() + "", Color.parseColor("#FFFFFF")).setUserNameSize(13);
            }
            mBinding.headerBinding.followView.setVisibility(View.GONE);
            mBinding.headerBinding.avatarFrameImage.setImageResource(R.drawable.bg_ranking_avatar_white);
            mBinding.headerBinding.gapView.setVisibility(View.GONE);
            // A seqNo of 0 or below means unranked; otherwise, for example, seqNo 12 shows
            // "NO.12".
            if (info.getSeqNo() <= 0) {
                mBinding.headerBinding.rankText.setVisibility(View.VISIBLE);
                mBinding.headerBinding.rankText.setText("未上榜");
            } else {
                mBinding.headerBinding.rankText.setText("NO." + info.getSeqNo());
                mBinding.headerBinding.rankText.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.headerBinding.rankIconView.setVisibility(View.INVISIBLE);
            mBinding.headerBinding.gapView.setVisibility(View.GONE);
            mBinding.headerBinding.rankText.setVisibility(View.VISIBLE);
            mBinding.headerBinding.rankText.setText("未上榜");
        }

    }
}
