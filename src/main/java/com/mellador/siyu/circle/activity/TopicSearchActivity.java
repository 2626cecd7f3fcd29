/*
 * Searches topics as the user types and shows hot topics in a wrapping grid, in one of two modes
 * chosen by the fromPublish extra. When started through startForResult, picking a search result, a
 * hot topic or a newly created topic returns its text to the caller through finishWithTopic. In
 * the other mode, a picked topic opens TopicDetailActivity. Typing schedules searchTopics one
 * second later; it toggles the result list, the hot-topic panel and, in publish mode, the
 * create-topic entry, whose dialog creates topics through the view model.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.SearchHeaderBinding;
import com.dratavan.cutesound.ui.widget.DividerItemDecoration;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.mellador.siyu.circle.adapter.TopicHotAdapter;
import com.mellador.siyu.circle.adapter.TopicSearchAdapter;
import com.mellador.siyu.circle.widget.CreateTopicDialog;

import app.circle.moments.TopicViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

/**
 * 话题搜索
 */
@ContentLayout(R.layout.activity_topic_search)
public class TopicSearchActivity extends BaseVmActivity<SearchHeaderBinding, TopicViewModel> {

    /**
     * Sets fromPublish and uses request code 100, so the caller gets the chosen topic under the
     * "topic" extra in its result.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, TopicSearchActivity.class);
        intent.putExtra("fromPublish", true);
        activity.startActivityForResult(intent, 100);
    }

    private TopicSearchAdapter searchAdapter;
    private TopicHotAdapter hotAdapter;
    private boolean fromPublish;
    private TopicSearchBean selectedTopic;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Every edit posts its own one-second task, and earlier tasks are not removed, so a burst
        // of typing runs several searches. Each task reads the field when it fires, so all of them
        // use the latest text.
        @Override
        public void afterTextChanged(Editable s) {
            mBinding.etSearch.postDelayed(() -> {
                searchAdapter.setKeyword(mBinding.etSearch.getText().toString());
                searchTopics(mBinding.etSearch.getText().toString());
            }, 1000);
        }
    };
    private void initData() {
        searchAdapter = new TopicSearchAdapter(R.layout.item_topic_search, BR.topicInfo);
        // Remembers the tapped topic. In publish mode it returns the topic's text to the caller
        // and logs an event; otherwise it opens the topic's detail page.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicSearchBean item = (TopicSearchBean) adapter.getItem(position);
            selectedTopic = item;
            if (fromPublish) {
                String text = item.getText();
                if (text.contains("")) {
                    finishWithTopic(text.split("")[1]);
                    StatisticManager.Instance().onEvent("Btn_Dynamic_NewTopic", "");
                } else {
                    finishWithTopic(text);
                    StatisticManager.Instance().onEvent("Btn_Dynamic_SearchTopicIn", "");
                }
            } else {
                TopicDetailActivity.start(this, item);
            }
        });
        // Search results use a vertical list with one-unit dividers in the line colour.
        mBinding.topList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.topList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1, R.color.line_color));
        mBinding.topList.setAdapter(searchAdapter);
        // Hot topics flow left to right and wrap onto new rows, starting at the left edge.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.recyclerViewBottom.setLayoutManager(manager);
        hotAdapter = new TopicHotAdapter(R.layout.item_topic_hot, BR.topicInfo);
        mBinding.recyclerViewBottom.setAdapter(hotAdapter);

        // A null or empty hot list leaves the adapter untouched.
        getViewModel().getHotTopics().subscribe(list -> {
            if(list == null || list.isEmpty()) return;
            hotAdapter.setNewData(list);
        });
        // In publish mode a hot topic finishes the screen with its text; otherwise its detail page
        // opens. Each path logs its own event.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicSearchBean item = (TopicSearchBean) adapter.getItem(position);

            if (fromPublish) {
                if (item.getText().contains("")) {
                    finishWithTopic(item.getText().split("")[1]);
                } else {
                    finishWithTopic(item.getText());
                }
                StatisticManager.Instance().onEvent("Btn_Dynamic_HocTopic", "");
            } else {
                TopicDetailActivity.start(this, item);
                StatisticManager.Instance().onEvent("Btn_Topic_SearchTopicIn", "");
            }
        });
    }

    private void showCreateTopicDialog() {
        CreateTopicDialog dialog = new CreateTopicDialog(this);
        // Every '#' is removed from the entered name and one '#' is appended, so "music" and
        // "#music" build the same text before the request.
        dialog.setSubmitListener((topic, desc) -> {
            String text = "" + topic.replace("#", "") + "#";
            // On success only publish mode reacts, closing the dialog and returning the built
            // text. On failure, a non-empty error message is shown inside the dialog, which stays
            // open.
            getViewModel().createTopic(text, desc).subscribe((Consumer<String>) result -> {
                if (fromPublish) {
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    finishWithTopic(text);
                }
            }, error -> {
                if (!TextUtils.isEmpty(error.getMessage())) {
                    if(dialog != null) {
                        dialog.showError(error.getMessage());
                    }
                }
            });
        });
        dialog.show();
        // The dialog opens prefilled with whatever is in the search field.
        dialog.setTopicName(mBinding.etSearch.getText().toString());
    }

    /**
     * Returns the topic under the "topic" extra with RESULT_OK and closes the screen.
     */
    private void finishWithTopic(String topic) {
        Intent intent = new Intent();
        intent.putExtra("topic", topic);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @SuppressLint("CheckResult")
    private void searchTopics(String keyword) {
        if(TextUtils.isEmpty(keyword)) {
            mBinding.topList.setVisibility(View.GONE);
            mBinding.llRight.setVisibility(View.VISIBLE);
            mBinding.leftLayout.setVisibility(View.GONE);
            return;
        }
        StatisticManager.Instance().onEvent("Btn_Topic_Search", "");
        // The keyword is stored on the view model before loadData, which takes no keyword
        // argument.
        getViewModel().keyword = keyword;
        getViewModel().loadData(false).subscribe((Consumer<List<TopicSearchBean>>) list -> {
            // With no results, only publish mode changes the views, showing the create entry in
            // place of both panels.
            if(CollectionUtils.isEmpty(list)) {
                if(fromPublish) {
                    mBinding.topList.setVisibility(View.GONE);
                    mBinding.llRight.setVisibility(View.GONE);
                    mBinding.leftLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.topList.setVisibility(View.VISIBLE);
                mBinding.llRight.setVisibility(View.GONE);
                if(fromPublish) {
                    // Checks the adapter's current rows for an exact match with the keyword after
                    // removing '#', so keyword "music" matches "#music#". With no match the create
                    // entry is offered; with a match it is hidden.
                    List<TopicSearchBean> data = searchAdapter.getData();
                    boolean isExist = false;
                    for(TopicSearchBean bean : data) {
                        String text = bean.getText();
                        if(text.contains("#")) {
                            text = text.split("#")[1];
                        }
                        if(keyword.equals(text)) {
                            isExist = true;
                            break;
                        }
                    }
                    if(!isExist) {
                        mBinding.leftLayout.setVisibility(View.VISIBLE);
                        searchAdapter.replaceData(data);
                    } else {
                        mBinding.leftLayout.setVisibility(View.GONE);
                    }
                }
            }
        }, e -> toast(e.getMessage()));
    }

    @Override
    protected void init() {
        // Defaults to false when the screen is not opened through startForResult.
        fromPublish = getIntent().getBooleanExtra("fromPublish", false);
        // The watcher is attached before initData creates searchAdapter. This works because its
        // task runs only after an edit plus a one-second delay.
        mBinding.etSearch.addTextChangedListener(textWatcher);
        initData();
        if(fromPublish) {
            StatisticManager.Instance().onEvent("Page_Dynamic_Search", "动态-搜索话题");
        } else {
            StatisticManager.Instance().onEvent("Page_Topic_Search", "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel logs an event and closes without setting a result.
            case R.id.cancel:
                StatisticManager.Instance().onEvent("Btn_Topic_SearchCannel", "");
                finish();
                break;
            case R.id.ll_topic_create:
                showCreateTopicDialog();
                break;
        }
    }

    /**
     * Each screen gets a new TopicViewModel.
     */
    @Override
    protected TopicViewModel creatModel() {
        return new TopicViewModel();
    }
}
