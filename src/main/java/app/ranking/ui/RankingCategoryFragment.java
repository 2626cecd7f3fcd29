/*
 * Hosts the room, contribution and star ranking pages in a ViewPager tied to a sliding tab strip,
 * and starts on the first tab. The right button asks the owning RankingListActivity to switch to
 * its page 1, the counterpart of RankingPeriodFragment's left button. The first constructor
 * argument becomes each page's type: 0 for the room page, and 1 and 2 for the two
 * PKStarRankFragment pages, where 1 selects the hot and PK icons.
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

/** 排行榜榜单类型容器 */
@ContentLayout(R.layout.fragment_ranking_list_type)
public class RankingCategoryFragment extends BaseVmFragment<SlidingTabBinding3, BaseViewModel> {
    /**
     * Set through setActivity; while it is null, the right-button click does nothing.
     */
    private RankingListActivity activity;
    private List<Fragment> fragments;
    // 标题数组
    private final String[] titles = {"房间榜", "贡献榜", "明星榜"};

    public void setActivity(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        fragments = new ArrayList<>();
        // 创建房间榜/贡献榜/明星榜三个页面
        fragments.add(PKRoomRankFragment.newInstance(0, 0));
        fragments.add(PKStarRankFragment.newInstance(1, 2));
        fragments.add(PKStarRankFragment.newInstance(2, 8));
        // 绑定 ViewPager 适配器
        getBinding().contentPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // 预加载页面，避免切换突兀
        getBinding().contentPager.setOffscreenPageLimit(4);
        // 绑定顶部 Tab 与 ViewPager
        getBinding().slidingTabLayout.setViewPager(getBinding().contentPager, titles);
        // Selects tab 0 explicitly, so the room page is always shown first.
        getBinding().slidingTabLayout.setCurrentTab(0);
        getBinding().leftIcon.setImageResource(R.drawable.ic_ranking_bt_left);
        getBinding().rightIcon.setImageResource(R.drawable.ic_ranking_bt_right);
        // 页面滚动监听
        getBinding().contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // All three page-change callbacks are empty.
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // 监听右侧切换按钮
        getBinding().rightLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only clicks from a view with id cl_ranking_bt_right are handled, and the base onClick
        // still runs for every click.
        switch (v.getId()) {
            case R.id.cl_ranking_bt_right:
                // 切换到主页面的第 1 页
                if (activity != null) activity.setViewpagerItem(1);
                break;
        }
        super.onClick(v);
    }
}
