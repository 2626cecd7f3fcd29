/*
 * Renders each HomeMoreList as a titled section that holds its own two-column grid of rooms. For
 * every bound row, convert writes the tag name, builds a new GridLayoutManager and a new
 * HomeMoreItemAdapter for the inner RecyclerView, and hands that adapter the section's FunRoomInfo
 * list.
 */
package com.dratavan.cutesound.home.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;

public class HomeMoreAdapter extends BaseQuickAdapter<HomeMoreList, BaseViewHolder> {

    public HomeMoreAdapter() {
        super(R.layout.item_home_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMoreList item) {
        if (item == null) {
            return;
        }
        TextView textView = helper.getView(R.id.tv_tab_name);
        textView.setText(item.getTagName());

        RecyclerView recyclerView = helper.getView(R.id.rv_more_item);
        GridLayoutManager layoutManager = new GridLayoutManager(helper.itemView.getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling and focus are turned off so the inner grid does not scroll on its own
        // or take focus away from the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);

        BaseQuickAdapter<FunRoomInfo, BaseViewHolder> adapter = new HomeMoreItemAdapter();
        adapter.setNewData(item.getList());
        recyclerView.setAdapter(adapter);
    }
}
