/*
 * Shows one topic's detail page. The TopicSearchBean passed through start() is bound to the
 * layout, and its text gives the topic name for two CircleListFragment tabs in a view pager.
 * onNewIntent repeats these steps with the new bean, which rebuilds the pager. The floating button
 * opens the publish page with the topic's full text.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.TopicSearchBinding2;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.circle.dynamic.CircleListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */
@ContentLayout(R.layout.activity_topic_detail)
public class TopicDetailActivity extends BaseVmActivity<TopicSearchBinding2, BaseViewModel> {

    /**
     * Rebuilt from scratch on every setupViewPager call.
     */
    private List<Fragment> fragments;
    private final String[] tabTitles = new String[]{"", ""};
    private TopicSearchBean topicBean;
    /**
     * Topic name as passed to the fragments, with the surrounding '#' removed when present.
     */
    private String topicName;

    public static void start(Context context, TopicSearchBean bean) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topic_search",bean);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // The bean arrives as a Serializable extra under the key that start() uses; the layout is
        // bound only when it is present.
        topicBean = (TopicSearchBean) getIntent().getSerializableExtra("topic_search");
        if(topicBean!=null) {
            mBinding.setTopic(topicBean);
        }
        setupViewPager();
        StatisticManager.Instance().onEvent("Page_Topic", "");
    }


    /**
     * 初始化ViewPager和TabLayout
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
         // Text containing '#' keeps the second piece of the split, so "#music#" gives "music".
         topicName
                = topicBean.getText();
        if(topicName.contains("#")){
             topicName
                     = topicName.split("#")[1];
        }
        // The two tabs differ only in the first argument, 11 or 12; both get the same topic name.
        fragments.add(CircleListFragment.newTopicInstance(11,topicName
        ));
        fragments.add(CircleListFragment.newTopicInstance(12,topicName
        ));
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // A limit of 2 keeps both tab pages alive while switching between them.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fbt:
                // When interceptIfNeeded returns true the click ends there, so the publish page is
                // not opened.
                if (CurrentUserHelper.interceptIfNeeded(this)) return;
                //发布页
                PublishActivity.start(this,
                        topicBean.getText());
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent!=null) {
            topicBean = (TopicSearchBean) intent.getSerializableExtra("topic_search");
            if(topicBean!=null) {
                mBinding.setTopic(topicBean);
            }
            setupViewPager();
        }
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }
}
