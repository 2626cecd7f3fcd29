/*
 * Hosts three ranking child pages inside a tabbed ViewPager, each a RankingListChildFragment for
 * leaderboard type 2 with its own subType. initiate builds the pages, connects the tab strip to
 * the pager and wires the right-hand button. That button asks the owning RankingListActivity to
 * switch its own pager to item 1, so setRankingActivity must be called before the user taps it.
 */
package app.ranking.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.SlidingTabBinding3;
import com.dratavan.cutesound.ui.ranking.RankingListActivity;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.fragment_ranking_list_type)
public class RankingListTypeFragment extends BaseVmFragment<SlidingTabBinding3, BaseViewModel> {

    /**
     * The titles pair with the fragments list by index, so the three child pages must be added in
     * the same order.
     */
    private final String[] titles = {"日榜", "周榜", "月榜"};

    private RankingListActivity rankingActivity;

    private List<Fragment> fragments;


    /**
     * Holds a reference to the activity, which is used only by the right-button click.
     */
    public void setRankingActivity(RankingListActivity activity) {
        this.rankingActivity = activity;
    }


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        fragments = new ArrayList<>();
        // All three pages use type 2 and differ only in subType, which is passed straight to the
        // ranking query.
        fragments.add(RankingListChildFragment.newInstance(2, 1));
        fragments.add(RankingListChildFragment.newInstance(2, 2));
        fragments.add(RankingListChildFragment.newInstance(2, 8));

        getBinding().contentPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // A limit of 4 exceeds the three pages, so the pager keeps every child fragment alive once
        // created.
        getBinding().contentPager.setOffscreenPageLimit(4);
        getBinding().slidingTabLayout.setViewPager(getBinding().contentPager, titles);

        // 默认选中第一个
        getBinding().slidingTabLayout.setCurrentTab(0);

        getBinding().leftIcon.setImageResource(R.drawable.ic_ranking_bt_left);
        getBinding().rightIcon.setImageResource(R.drawable.ic_ranking_bt_right);

        getBinding().contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        // Only the right button layout gets this fragment as its click listener.
        getBinding().rightLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When the id matches and an activity has been set, the activity's pager moves to index 1.
        // The base onClick still runs for every view.
        if (v.getId() == R.id.cl_ranking_bt_right) {
            if (rankingActivity != null) {
                rankingActivity.setViewpagerItem(1);
            }
        }
        super.onClick(v);
    }


}
