/*
 * Users on the room's blacklist; the row binding shows each user, and the remove button asks the
 * listener to confirm taking the user off the list.
 */
package com.dratavan.cutesound.avroom.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class RoomBlackAdapter extends BaseAdapter<UserInfo> {
    private OnRemoveListener onRemoveListener;

    public RoomBlackAdapter(int layoutResId, int brid) {
        super(layoutResId, brid);
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    protected void convert(BindingViewHolder helper, UserInfo item) {
        super.convert(helper, item);
        helper.getView(R.id.remove_operation).setOnClickListener(v -> {
            if (onRemoveListener != null) {
                onRemoveListener.showRemoveDialog(item);
            }
        });
    }

    public interface OnRemoveListener {
        void showRemoveDialog(UserInfo info);
    }
}
