/*
 * Hosts three child ranking pages in a ViewPager linked to a sliding tab strip, with each title
 * paired to its page by index. The left button asks the owning RankingListActivity to show its
 * page 0, so setActivity must be called first or the click does nothing. The layout and binding
 * are shared with RankingCategoryFragment, which mirrors this fragment using the right button and
 * page 1.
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

/** 排行榜周期类型容器 */
@ContentLayout(R.layout.fragment_ranking_list_type)
public class RankingPeriodFragment extends BaseVmFragment<SlidingTabBinding3, BaseViewModel> {
    /** 容器所属的排行榜主页面 */
    private RankingListActivity activity;
    /** 子 Fragment 集合 */
    private List<Fragment> fragments;
    /** 标题数组 */
    private final String[] titles = {"日榜", "周榜", "月榜"};

    /**
     * Kept only for the left-button click; a null activity turns that click into a no-op.
     */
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
        // 创建三个子榜单 Fragment（日/周/月）
        fragments.add(RankingListChildFragment.newInstance(1, 1));
        fragments.add(RankingListChildFragment.newInstance(1, 2));
        fragments.add(RankingListChildFragment.newInstance(1, 8));
        // 绑定分页适配器
        getBinding().contentPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // 预加载页面，保证切换流畅
        getBinding().contentPager.setOffscreenPageLimit(4);
        // 绑定 SlidingTab 与 ViewPager
        getBinding().slidingTabLayout.setViewPager(getBinding().contentPager, titles);
        // Uses the arrow drawables with the 2 suffix, while the category container uses the plain
        // ones on the same layout.
        getBinding().leftIcon.setImageResource(R.drawable.ic_ranking_bt_left2);
        getBinding().rightIcon.setImageResource(R.drawable.ic_ranking_bt_right2);
        // 页面滑动监听
        getBinding().contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // All three page-change callbacks are empty, so switching pages triggers nothing in
            // this fragment.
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
        // 监听左切换按钮点击事件
        getBinding().leftLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only a view whose id is cl_ranking_bt_left is handled here; any other id skips the
        // switch.
        switch (v.getId()) {
            case R.id.cl_ranking_bt_left:
                // 切换到主页面的第 0 页
                if (activity != null) activity.setViewpagerItem(0);
                break;
        }
        // The base onClick runs for every click, after the switch has been handled.
        super.onClick(v);
    }
}
