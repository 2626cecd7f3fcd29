/*
 * Shows one PK room ranking. After a network check, it fetches the ranking through
 * RankingViewModel.getPkRank(type), puts the first three entries into three fixed podium slots and
 * sends the rest to a RecyclerView adapter. The slot arrays share one index, slot = seqNo - 1, and
 * are filled in initiate, so they must exist before any result is bound. With fewer than four
 * entries, the slots are reset to placeholders and then overwritten where entries exist.
 * Pull-to-refresh repeats the same load, while the loaded flag limits the automatic load to the
 * first initiate on this instance.
 */
package app.ranking.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tiaopi.live.R;
import com.wakka.rankinglist.adapter.PKRoomRankListChildAdapter;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.databinding.ProfileBinding;
import app.ranking.model.RankingViewModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.List;

/** 房间（PK）榜单页 */
@ContentLayout(R.layout.fragment_pk_ranking_list_room_child)
public class PKRoomRankFragment extends BaseVmFragment<ProfileBinding, RankingViewModel> {
    private PKRoomRankListChildAdapter adapter;
    private RectRoundImageView[] avatarViews;
    private TagsView[] nameViews;
    private TagsView[] tagViews;
    private TextView[] scoreViews;
    private TextView[] rankLabelViews;
    /**
     * Read from the "type" argument and passed to both the adapter and getPkRank, so it must be
     * set before initiate runs.
     */
    private int type;
    // 标记是否已加载过接口数据，避免重复加载
    private boolean loaded = false;

    /**
     * 加载房间榜单数据
     */
    @SuppressLint("CheckResult")
    private void loadRankingData() {
        // Without a network, the request is skipped and only the error view is shown.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            showNetworkErr();
            mBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        getViewModel().getPkRank(type)
                .doOnError(throwable ->{
                    // This lambda only stops the refresh spinner; the slots and the list keep
                    // their previous contents.
                    mBinding.swipeRefresh.setRefreshing(false);
                })
                .subscribe(bean -> {
                    mBinding.swipeRefresh.setRefreshing(false);
                    List<PKRankingsInfo> list = bean.getRankVoList();
                    // The list adapter is filled in the more-than-three branch and emptied in the
                    // three-or-fewer branch; the null branch leaves its rows as they were.
                    if (list == null) {
                        showPlaceholders();
                        mBinding.rootRelative.setVisibility(View.VISIBLE);
                    } else if (list.size() > 3) {
                        bindTopRanks(list);
                        // Entries from index 3 onward go to the list; for example, 10 entries give
                        // 7 rows.
                        adapter.setNewData(list.subList(3, list.size()));
                        mBinding.rootRelative.setVisibility(View.GONE);
                    } else {
                        // Placeholders are set first, so a slot with no matching entry reads as
                        // empty; for example, two entries fill slots 0 and 1, and slot 2 keeps the
                        // placeholder.
                        showPlaceholders();
                        bindTopRanks(list);
                        adapter.setNewData(null);
                        mBinding.rootRelative.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // The spinner is already stopped in doOnError.
                });

    }

    private void showPlaceholders() {
        // Resets all three slots to the default cover, the placeholder name and a score of 0,
        // hides the tag and drops any avatar click listener.
        for (int i = 0; i < 3; i++) {
            avatarViews[i].setImageResource(R.drawable.default_cover);
             nameViews[i].setUserName("虚位以待", Color.parseColor("#15132B"))
                    .setUserNameSize(14);
               tagViews[i].setVisibility(View.GONE);
            scoreViews[i].setText("0");
            avatarViews[i].setOnClickListener(null);
        }
    }

    /**
     * The keys "type" and "subType" must match the ones read in onInitArguments.
     */
    public static PKRoomRankFragment newInstance(int type, int subType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType", subType);
        PKRoomRankFragment fragment = new PKRoomRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindTopRanks(List<PKRankingsInfo> list) {
        for (PKRankingsInfo info : list) {
            // The slot is seqNo - 1, so seqNo 3 goes to avatarViews[2]; a seqNo below 1 would give
            // a negative index.
            int index = info.getSeqNo() - 1;
            // This uses break, not continue: the list is taken to be sorted by seqNo, so the first
            // entry past rank 3 ends the loop.
            if (index > 2) break;
            String avatar = info.getRoomAvatar();
            // An empty avatar URL puts back the default cover in the slot.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadUtils.loadAvatar(mContext, avatar, avatarViews[index], false);
            } else {
                avatarViews[index].setImageResource(R.drawable.default_cover);
            }
            tagViews[index].setVisibility(View.VISIBLE);
            nameViews[index].setUserName(info.getRoomTitle(), Color.parseColor("#1A1A1A"))
                    .setUserNameSize(14);
            // Wealth and charm are cleared on the tag view that was made visible above.
            tagViews[index].setWealth(null);
            tagViews[index].setCharm(null);
            scoreViews[index].setText(info.getScoreGap() + "");
        }
    }

    @Override
    public void initiate() {
        adapter = new PKRoomRankListChildAdapter(getActivity(), type);
        adapter.setHeaderAndEmpty(true);
        mBinding.giftRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.giftRecycler.setAdapter(adapter);
        // 前三名展示控件
        avatarViews = new RectRoundImageView[3];
        // Index i in every array is podium slot i; the name views are the even-numbered tagsView
        // bindings and the tag views are the odd ones.
        avatarViews[0] = mBinding.albumImage1;
        avatarViews[1] = mBinding.albumImage2;
        avatarViews[2] = mBinding.albumImage3;
        nameViews = new TagsView[3];
        nameViews[0] = mBinding.tagsView2;
        nameViews[1] = mBinding.tagsView4;
        nameViews[2] = mBinding.tagsView6;
        tagViews = new TagsView[3];
        tagViews[0] = mBinding.tagsView1;
        tagViews[1] = mBinding.tagsView3;
        tagViews[2] = mBinding.tagsView5;
        scoreViews = new TextView[3];
        scoreViews[0] = mBinding.scoreText;
        scoreViews[1] = mBinding.countText;
        scoreViews[2] = mBinding.textView2;
        rankLabelViews = new TextView[3];
        rankLabelViews[0] = mBinding.textView1;
        rankLabelViews[1] = mBinding.textView3;
        rankLabelViews[2] = mBinding.textView4;
        // 下拉刷新
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            loadRankingData();
        });
        // tagLayout5 is always hidden on this page.
        mBinding.tagLayout5.setVisibility(View.GONE);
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
}
