/*
 * The prizes a diamond box draw gave; the row binding shows each prize.
 */
package com.dratavan.cutesound.avroom.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class DiamondBoxResultAdapter extends BaseAdapter<PrizeInfo> {

    public DiamondBoxResultAdapter(int layoutResId, int brid) {
        super(layoutResId, brid);
    }
}
