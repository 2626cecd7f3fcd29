/*
 * Lists user-management entries by name, colouring entries with ids 5 to 8 in the theme colour and
 * all others white.
 */
package com.dratavan.cutesound.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.home.bean.UserManageItem;

public class UserManageAdapter extends BaseQuickAdapter<UserManageItem, BaseViewHolder> {

    public UserManageAdapter() {
        super(R.layout.item_user_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserManageItem item) {
        if (item == null) return;
        TextView itemTv = helper.itemView.findViewById(R.id.tv_item_name);
        itemTv.setText(item.getName());
        // Id 6 gets themeMain, while ids 4 or 9 get white. Both branches set a colour, so a reused
        // row never keeps the old one.
        if (item.getId() == 5 || item.getId() == 6 || item.getId() == 7 || item.getId() == 8) {
            itemTv.setTextColor(mContext.getResources().getColor(R.color.themeMain));
        } else {
            itemTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
