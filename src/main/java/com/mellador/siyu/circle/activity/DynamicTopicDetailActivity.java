/*
 * Shows one topic, fetched by id through CircleRepository, with two feed tabs built from the topic
 * text. For topics whose categories value is "1", it also shows a two-sided vote with a progress
 * split and reasons. Nothing topic-dependent is built until fetchTopic returns: loadTopic stores
 * the topic, binds it and only then builds the pager and vote views. A title bar action opens a
 * share dialog whose report callback lands here. onNewIntent reuses the screen for another topic
 * by reloading.
 */
package com.mellador.siyu.circle.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.DynamicTopicSquareBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.circle.CircleRepository;
import app.circle.dynamic.CircleDynamicFragment;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.activity_dynamic_topic_detail)
public class DynamicTopicDetailActivity extends BaseVmActivity<DynamicTopicSquareBinding, BaseViewModel> implements ShareDialog.OnShareDialogItemClick {

    /**
     * Null until fetchTopic succeeds; the join and vote handlers read it.
     */
    DynamicTopicSquareBean.NoRankBean topic;
    private String topicText;
    private List<Fragment> fragments;
    /**
     * The order matches the fragments in initViewPager: the first tab uses type 11, the second
     * type 12.
     */
    private final String[] tabTitles = new String[]{"最新", "热门"};
    /**
     * Starts empty; it is replaced from the "dynamic_topic" extra in init and onNewIntent.
     */
    private String topicId = "";
    private ShareDialog shareDialog;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator scaleXAnimator;

    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, DynamicTopicDetailActivity.class);
        intent.putExtra("dynamic_topic", topicId);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        topicId = getIntent().getStringExtra("dynamic_topic");
        // The load is asynchronous; the pager and vote views are built only when it returns.
        loadTopic();
        initTitleBar("详情");
        TitleBar titleBar = findViewById(R.id.title_bar);
        // The title bar's more icon opens a share dialog, with this activity receiving its
        // callbacks, including report.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_topic_more_top) {
            @Override
            public void performAction(View view) {
                shareDialog = new ShareDialog(DynamicTopicDetailActivity.this);
                shareDialog.setType(8);
                shareDialog.setOnShareDialogItemClick(DynamicTopicDetailActivity.this);
                shareDialog.show();
            }
        });

        StatisticManager.Instance().onEvent("Page_Topic", "话题页面");

        //按钮缩放动画效果
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.fourthCountView, "scaleY", 1, 0.9f, 1);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.fourthCountView, "scaleX", 1, 0.9f, 1);
        scaleY.setDuration(2000);
        scaleX.setDuration(2000);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.start();
        scaleX.start();
        scaleYAnimator = scaleY;
        scaleXAnimator = scaleX;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_join:
                // Blocked users are stopped here; otherwise the publish screen opens with the
                // topic text.
                if (CurrentUserHelper.isBlocked(DynamicTopicDetailActivity.this))
                    return;
                if (topic == null)
                    return;
                PublishActivity.start(this, topic.getText());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_support:
                if (topic == null)
                    return;
                // The frame animation starts at once, before the vote request returns.
                AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.vote_support_list);
                mBinding.badgeView.setImageDrawable(drawable);
                drawable.start();
                // A support vote sends the index of the first note, and the against button sends
                // the second. Success shows a confirm dialog, and an error toasts its message.
                CircleRepository.getInstance().voteTopic(topic.getText(), topic.getNotes().get(0).getIndex())
                        .subscribe(result -> {
                            getDialogManager().showConfirmDialog(new TopicPublishListener(this));
                        }, error -> {
                            toast(error.getMessage());
                        });
                break;
            case R.id.iv_against:
                if (topic == null)
                    return;
                AnimationDrawable drawable2 = (AnimationDrawable) getResources().getDrawable(R.drawable.vote_against_list);
                mBinding.avatarView.setImageDrawable(drawable2);
                drawable2.start();
                CircleRepository.getInstance().voteTopic(topic.getText(), topic.getNotes().get(1).getIndex())
                        .subscribe(result -> {
                            getDialogManager().showConfirmDialog(new TopicPublishListener2(this));

                        }, error -> {
                            toast(error.getMessage());
                        });
                break;
            case R.id.tv_go:
                // Falls through into default, which does nothing more.
                finish();
            default:
                break;
        }
    }

    final void loadTopic() {
        // The progress dialog is dismissed on both success and error; on error topic keeps its
        // previous value and no views are built.
        getDialogManager().showProgressDialog(this, "请稍后...");
        CircleRepository.getInstance().fetchTopic(topicId)
                .subscribe(topic -> {
                    getDialogManager().dismissDialog();
                    this.topic = topic;
                    mBinding.setNoRankBean(topic);
                    topicText = this.topic.getText();
                    initData();
                }, error -> getDialogManager().dismissDialog());
    }

    private void initData() {
        if (topic != null) {
            initViewPager();
            mBinding.seventhCountView.setText(topic.getText());
            // The vote section is visible only when categories equals "1"; the same test gates the
            // vote fields below, which read the first two notes.
            mBinding.tagLayout.setVisibility("1".equals(topic.getCategories()) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(topic.getCategories()) && topic.getCategories().equals("1")) {
                // The split is the first note's count over the sum; for example, 30 and 10 give
                // 0.75. A zero total would make 0/0 a float NaN, so the midpoint 0.5 is used
                // instead.
                float totalCount = topic.getNotes().get(0).getSupportCount() + topic.getNotes().get(1).getSupportCount();
                if (totalCount == 0) {
                    mBinding.voteView.setPoint(0.5f);
                } else {
                    mBinding.voteView.setPoint(topic.getNotes().get(0).getSupportCount() / totalCount);
                }

                mBinding.sixthCountView.setText(topic.getNotes().get(0).getReason());
                mBinding.secondCountView.setText(topic.getNotes().get(1).getReason());
                // Shows overview, a colon, the count and the 票 suffix, for example "X:30票".
                mBinding.fifthCountView.setText(topic.getNotes().get(0).getOverview() + ":" + topic.getNotes().get(0).getSupportCount() + "票");
                mBinding.firstCountView.setText(topic.getNotes().get(1).getOverview() + ":" + topic.getNotes().get(1).getSupportCount() + "票");

            }
        }

    }


    @Override
    public void onReportItemClick() {
        // The share dialog's report action opens the report center page in a web view with an
        // empty report uid.
        CommonWebViewActivity.start(DynamicTopicDetailActivity.this, UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=&reportType=7");
    }

    private void initViewPager() {
        // Rebuilt on every topic load, so a reload through onNewIntent replaces the fragments and
        // the adapter.
        fragments = new ArrayList<>();
        fragments.add(CircleDynamicFragment.newInstance(11, topicText));
        fragments.add(CircleDynamicFragment.newInstance(12, topicText));
        mBinding.pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // A limit of 2 keeps both tabs' fragments alive while switching.
        mBinding.pager.setOffscreenPageLimit(2);
        mBinding.tabLayout.setViewPager(mBinding.pager, tabTitles);

    }

    @Override
    protected void onDestroy() {
        if (scaleYAnimator != null) scaleYAnimator.cancel();
        if (scaleXAnimator != null) scaleXAnimator.cancel();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            topicId = intent.getStringExtra("dynamic_topic");
            loadTopic();
        }
    }
}
