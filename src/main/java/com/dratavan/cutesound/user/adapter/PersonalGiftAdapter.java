package com.dratavan.cutesound.user.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;

/**
 * The gift wall grid of a profile; each row layout binds its GiftWallInfo (variable giftWallInfo).
 */
public class PersonalGiftAdapter extends BaseAdapter<GiftWallInfo> {
    public PersonalGiftAdapter(int layoutResId, int brid) {
        super(layoutResId, brid);
    }
}
