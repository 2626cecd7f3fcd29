/*
 * Shows user search results. The key goes to SearchUserVm, which fetches matching users into a
 * list with a load-more footer, and tapping a row opens that user's profile. setKey may be called
 * before the view exists, and initiate then runs the stored key once.
 */
package com.dratavan.cutesound.ui.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.databinding.ListStatusBinding2;
import com.dratavan.cutesound.ui.search.adapter.SearchUserAdapter;
import com.dratavan.cutesound.ui.search.viewmodel.SearchUserVm;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.mellador.siyu.circle.widget.LoadMoreFooter;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_search_user)
public class SearchUserFragment extends BaseVmFragment<ListStatusBinding2, SearchUserVm> {
    private SearchUserAdapter mAdapter;
    /**
     * Key held until the view is ready; loadData empties it so the same search is not run again.
     */
    private String mKey = "";

    @Override
    public void initiate() {
        mAdapter = new SearchUserAdapter(R.layout.item_search_user, BR.searchUserModel);
        // Footer shown while the adapter loads further pages.
        mAdapter.setLoadMoreView(new LoadMoreFooter());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on a position with no item are ignored.
            UserInfo info = (UserInfo) adapter.getItem(position);
            if (info == null)
                return;
            UserProfileLauncher.start(getActivity(), info.getUid());
            StatisticManager.Instance().onEvent("Btn_Home_SearchData", "首页-搜索-他人资料");
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(mKey)) {
            loadData(mKey);
        }
    }

    public void loadData(String key) {
        mKey = "";
        getViewModel().setKey(key);
        getViewModel().loadData(false).subscribe(data -> {
            // An empty or null result list shows the no-data message; a non-empty one hides the
            // status view.
            if (CollectionUtils.isEmpty(data)) {
                showNoData(getString(R.string.search_no_data));
            } else {
                hideStatus();
            }
        });
    }


    public void setKey(String mKey) {
        this.mKey = mKey;
        // Once initiate has run the list is there and the key is searched at once.
        if (mAdapter != null) loadData(mKey);
    }

    @Override
    protected SearchUserVm creatModel() {
        return new SearchUserVm();
    }
}
