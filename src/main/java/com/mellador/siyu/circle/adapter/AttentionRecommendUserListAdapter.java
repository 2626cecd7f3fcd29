/*
 * Binds recommended users into list rows showing an avatar, a nickname and a follow button whose
 * state mirrors the user's like flag. Taps on the follow button are reported through the base
 * adapter's child-click mechanism, so whoever owns the adapter decides what following does.
 */
package com.mellador.siyu.circle.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class AttentionRecommendUserListAdapter extends  BaseQuickAdapter<UserInfo, BaseViewHolder> {


    protected AttentionRecommendUserListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {

        // Registering the id is what routes follow-button taps to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.follow_btn);

        AvatarView ivUser = helper.getView(R.id.iv_user_info);
        TextView tvNickName = helper.getView(R.id.nick_name);
        VisitorStateButtonView follow_btn = helper.getView(R.id.follow_btn);

        if (item != null) {

            if (!TextUtils.isEmpty(item.getAvatar())) {
                ivUser.setAvatar(item.getAvatar());
            } else {
                ivUser.setAvatar("");
            }

            if (!TextUtils.isEmpty(item.getNick())) {
                tvNickName.setText(item.getNick());
            } else {
                tvNickName.setText("");
            }

            // Only an isLike value of exactly 1 shows the followed state; every other value,
            // including 0, shows state 0.
            if (item.getIsLike() == 1) {
                follow_btn.setState(1);
            } else {
                follow_btn.setState(0);
            }
        }

    }

}
