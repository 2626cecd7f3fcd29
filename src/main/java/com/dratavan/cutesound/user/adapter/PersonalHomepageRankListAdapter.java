package com.dratavan.cutesound.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.List;

/**
 * The ranking row of the profile page: the avatars of the users on it, in order.
 */
public class PersonalHomepageRankListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public PersonalHomepageRankListAdapter(int layoutResId, List<UserInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), true);
    }
}
