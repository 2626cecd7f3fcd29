/*
 * Users chosen as the room's consortium; the row binding shows each user. Where the row has a
 * delete icon it is a child click target, for taking the user off the selection.
 */
package com.dratavan.cutesound.avroom.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class RoomConsortiumListAdapter extends BaseAdapter<UserInfo> {

    public RoomConsortiumListAdapter(int layoutResId, int brid) {
        super(layoutResId, brid, new int[]{R.id.iv_delete});
    }
}
