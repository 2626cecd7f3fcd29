/*
 * Shows room search results. A search key set on the fragment or passed to loadData goes to
 * SearchRoomVm, which fetches the matching rooms into the list, and tapping a row opens that room.
 * setKey may be called before the view exists, and initiate then runs the stored key once.
 */
package com.dratavan.cutesound.ui.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.StatusListBinding;
import com.dratavan.cutesound.ui.search.adapter.SearchRoomAdapter;
import com.dratavan.cutesound.ui.search.viewmodel.SearchRoomVm;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_search_room)
public class SearchRoomFragment extends BaseVmFragment<StatusListBinding, SearchRoomVm> {
    private SearchRoomAdapter mAdapter;
    /**
     * Key waiting to be loaded once the view is ready; an empty value means nothing is pending.
     */
    private String mKey = "";

    @Override
    public void initiate() {
        mAdapter = new SearchRoomAdapter(R.layout.item_search_room, BR.searchRoomModel);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchRoomInfo info = (SearchRoomInfo) adapter.getItem(position);
            if (info == null)
                return;
            AVRoomActivity.startWithSources(mContext, info.getUid(), 1, 3);
            StatisticManager.Instance().onEvent("Btn_Home_SearchGo", "首页-搜索-去TA房");
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        // Runs a search that was handed over through setKey before the list existed.
        if (!TextUtils.isEmpty(mKey)) {
            loadData(mKey);
        }
    }

    public void loadData(String key) {
        // Clearing the pending key stops a later initiate from repeating this search.
        mKey = "";
        getViewModel().setKey(key);
        getViewModel().loadData(false).subscribe(data -> {
            // An empty or missing result shows the no-data status; otherwise any status view is
            // hidden.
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
    protected SearchRoomVm creatModel() {
        return new SearchRoomVm();
    }
}
