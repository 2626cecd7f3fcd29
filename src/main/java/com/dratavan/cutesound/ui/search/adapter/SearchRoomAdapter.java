/*
 * Binds room search results into list rows by passing each SearchRoomInfo to the base adapter's
 * convert, which uses the layout and binding variable given at construction.
 */
package com.dratavan.cutesound.ui.search.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;

public class SearchRoomAdapter extends BaseAdapter<SearchRoomInfo> {
    public SearchRoomAdapter(int layoutResId, int viewModelBrId) {
        super(layoutResId, viewModelBrId);
    }

    @Override
    protected void convert(BindingViewHolder helper, SearchRoomInfo item) {
        super.convert(helper, item);
    }
}
