/*
 * Rows of a box game's ranking; the row binding shows each user's place, avatar and amount.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public class BoxRankingListAdapter extends BaseAdapter<RoomRankingsInfo> {

    public BoxRankingListAdapter(Context context, int layoutResId, int brid) {
        super(layoutResId, brid);
    }
}
