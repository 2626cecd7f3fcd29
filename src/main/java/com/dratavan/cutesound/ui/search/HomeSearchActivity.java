/*
 * Runs the home search screen. A tab strip switches between room results and user results, and a
 * search-history label view is shown above them. A query can come from the keyboard's search key,
 * the tv_search button or a tap on a history entry. All three go through startSearch, which strips
 * apostrophes, saves new terms to history, hides the history and hands the term to both result
 * fragments. mSearchCount chooses between setKey and loadData for typed searches. An RxBus
 * "search_show" string also switches the screen from history to results.
 */
package com.dratavan.cutesound.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.SearchBinding;
import com.dratavan.cutesound.ui.search.fragment.SearchRoomFragment;
import com.dratavan.cutesound.ui.search.fragment.SearchUserFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
@ContentLayout(R.layout.activity_home_search)
public class HomeSearchActivity extends BaseVmActivity<SearchBinding, BaseViewModel> {

    /**
     * Titles are matched to mFragments by position, so "房间" (rooms) must stay first, matching the
     * room fragment.
     */
    private final String[] mTitles = {"房间", "用户"};
    private List<Fragment> mFragments = new ArrayList<>();

    private SearchRoomFragment searchRoomFragment;
    private SearchUserFragment searchUserFragment;
    /**
     * Counts only typed searches (keyboard action and tv_search). It is incremented before
     * startSearch reads it, so the first typed search sees 1.
     */
    private int mSearchCount;

    private void initViewPager() {
        // Guard so a second init call does not create new fragments and append them to mFragments
        // again.
        if (null != searchRoomFragment && null != searchUserFragment) return;
        searchRoomFragment = new SearchRoomFragment();
        searchUserFragment = new SearchUserFragment();
        mFragments.add(searchRoomFragment);
        mFragments.add(searchUserFragment);
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initViewPager();
        // The current uid as a string names the history store. The same string is passed to
        // refreshHistory and hasData below.
        mBinding.searchLabel.setSearchName(String.valueOf(AuthModel.get().getCurrentUid()));
        // When history exists it replaces the results container; otherwise the results are shown
        // right away.
        if (mBinding.searchLabel.isHas()) {
            mBinding.linearLayout.setVisibility(View.GONE);
            mBinding.searchLabel.setVisibility(View.VISIBLE);
            mBinding.searchLabel.refreshHistory(String.valueOf(AuthModel.get().getCurrentUid()));
        } else {
            mBinding.searchLabel.setVisibility(View.GONE);
            mBinding.linearLayout.setVisibility(View.VISIBLE);
        }

        // A history tap fills the field, puts the cursor at the end and searches with isTabSearch
        // true. The fragments then always get setKey, and mSearchCount is not changed.
        mBinding.searchLabel.setOnTabClickListener(name -> {
            mBinding.editText.setText(name);
            mBinding.editText.requestFocus();
            mBinding.editText.setSelection(mBinding.editText.getText().length());
            startSearch(name, true);

            StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");
        });


        // Returns true for every editor action, not only search, so no action falls through to the
        // default handling.
        mBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = mBinding.editText.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    mSearchCount++;
                    startSearch(search, false);
                    StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");
                }
            }
            return true;
        });

        // Bound to the activity lifecycle and delivered on the main thread. Any other string
        // posted on the bus is ignored.
        RxBus.get().toObservable(String.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if ("search_show".equals(s)) {
                            mBinding.searchLabel.setVisibility(View.GONE);
                            mBinding.linearLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
            StatisticManager.Instance().onEvent("Btn_Home_SearchCannel", "首页-搜索-取消");
        } else if (i == R.id.tv_search) {
            //开始搜索
            String search = mBinding.editText.getText().toString().trim();
            if (!TextUtils.isEmpty(search)) {
                mSearchCount++;
                startSearch(search, false);
                StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");
            }

        }
    }

    /**
     * Returns at once on empty input. Otherwise the term is recorded in history only if hasData
     * says it is not already there, so repeats are not stored twice.
     */
    private void startSearch(String search, boolean isTabSearch) {
        if (TextUtils.isEmpty(search)) return;
        // For example, "it's" is stored and searched as "its".
        if (search.contains("'")) {
            search = search.replace("'", "");
        }
        if (!mBinding.searchLabel.hasData(String.valueOf(AuthModel.get().getCurrentUid()), search)) {
            mBinding.searchLabel.insertData(search);
        }
        mBinding.searchLabel.setVisibility(View.GONE);
        mBinding.linearLayout.setVisibility(View.VISIBLE);
        // Example: the first typed search (count 1) calls setKey on both fragments, and each later
        // typed search (count 2, 3, …) calls loadData. A history tap always calls setKey.
        if (isTabSearch) {
            searchRoomFragment.setKey(search);
            searchUserFragment.setKey(search);
        } else {
            if (mSearchCount == 1) {
                searchRoomFragment.setKey(search);
                searchUserFragment.setKey(search);
            } else {
                searchRoomFragment.loadData(search);
                searchUserFragment.loadData(search);
            }
        }
    }
}
