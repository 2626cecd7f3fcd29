/*
 * Shows the user's recommend cards as four swipeable tabs, each a RecommendListFragment for one
 * card status, with a tab strip kept in step with the pager. The caller picks the opening tab
 * through start, a title-bar help button opens a web page, and returning from a request coded 8888
 * with RESULT_OK switches the pager to the second tab. Tab clicks and pager swipes both drive the
 * same ViewPager, so the strip and the pages never drift apart.
 */
package com.dratavan.cutesound.recommend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.decoration.view.car.CarTabNavigatorAdapter;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.home.bean.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendActivity extends BaseActivity implements CarTabNavigatorAdapter.OnTabClickListener {

    @BindView(R.id.view_indicator)
    MagicIndicator viewIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Order matters: title at position i labels the fragment created with type i + 1 in
     * createFragments, so the two lists must change together.
     */
    private String[] tabTitles = new String[]{"未使用", "使用中", "已使用", "已失效"};
    private int startIndex;

    /**
     * The index is read back in init as the first page shown; 0 selects the first tab.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MyRecommendActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommend);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onTabClick(int index) {
        viewpager.setCurrentItem(index);
    }

    @SuppressLint("CheckResult")
    public void init() {
        // Defaults to 0 when the activity is opened without start, so the first tab is shown.
        startIndex = getIntent().getIntExtra("index", 0);
        List<TabInfo> tabs = new ArrayList<>(2);
        for (int i = 0; i < tabTitles.length; i++) {
            tabs.add(new TabInfo(i, tabTitles[i]));
        }
        initTitleBar("我的推荐位");

        // Keeps up to two pages on each side alive, so swiping between neighbouring tabs does not
        // rebuild their lists.
        viewpager.setOffscreenPageLimit(2);
        // The adapter pairs createFragments with tabTitles by position, which is why both hold
        // four entries in the same order.
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                createFragments(), tabTitles));
        CarTabNavigatorAdapter adapter = new CarTabNavigatorAdapter(this, tabs, 3);
        adapter.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        adapter.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        adapter.setNormalColor(ContextCompat.getColor(this, R.color.white_transparent_65));
        adapter.setRoundRadius(2.0F);
        adapter.setLineHeight(4.0F);
        adapter.setLineWidth(4.0F);
        adapter.setTextSize(14.0F);
        // Clicks on the strip come back through onTabClick, which moves the pager; the pager's own
        // swipes update the strip through the ViewPagerHelper binding below.
        adapter.setOnTabClickListener(this);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(adapter);
        viewIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewIndicator, viewpager);
        // Set after the indicator is bound, so the strip also highlights the starting tab.
        viewpager.setCurrentItem(startIndex);

        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public int getDrawable() {
                return R.drawable.ic_recommend_help;
            }

            @Override
            public String getText() {
                return null;
            }

            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(MyRecommendActivity.this, UriProvider.getRecommendHelpUrl());
            }
        });
    }

    /**
     * Types 1 to 4 follow the tab order; the fragment for type 1 uses the unused-card layout,
     * types 2 to 4 the status layout of RecommendAdapter.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecommendListFragment.newInstance(1));
        fragments.add(RecommendListFragment.newInstance(2));
        fragments.add(RecommendListFragment.newInstance(3));
        fragments.add(RecommendListFragment.newInstance(4));
        return fragments;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Index 1 is the second tab, whose fragment lists type 2 cards.
        if (requestCode == 8888 && resultCode == RESULT_OK) {
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
