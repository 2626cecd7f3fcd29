/*
 * Fills one row of the invite-search results (layout list_item_search) from a UserInfo. It sets
 * the avatar, headwear and online state, the white name and gender, the wealth and charm tags, and
 * a description with a fixed fallback text. The adapter starts with no data; InviteSearchActivity
 * supplies the results through its RVDelegate.
 */
package com.dratavan.cutesound.ui.search;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class InviteSearchAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public InviteSearchAdapter() {
        super(R.layout.list_item_search, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        if (item == null) return;

        AvatarView avatar = helper.getView(R.id.avatar_view);
        // The avatar URL is passed as given, with no null-or-empty step as in the relation
        // adapters.
        avatar.setAvatar(item.getAvatar());

        HeadWearInfo headWearInfo = item.getUserHeadwear();
        if (headWearInfo != null) {
            // Headwear is set or cleared on every bind, so a reused row never keeps the previous
            // user's headwear.
            avatar.setHeadWear(headWearInfo);
        } else {
            avatar.setHeadWear(null);
        }

        UserInRoomInfo userInRoom = item.getUserInRoom();
        // The first online argument is true only when room info exists and getFollowInRoom is
        // true. The other two arguments are gender == 2 and online == 1 in both branches.
        if (userInRoom != null) {
            avatar.setOnline(userInRoom != null && item.getFollowInRoom(), item.getGender() == 2, item.getOnline() == 1);
        } else {
            avatar.setOnline(false, item.getGender() == 2, item.getOnline() == 1);
        }

        TagsView tags = helper.getView(R.id.tags_view);
        tags.setUserName(item.getNick(), mContext.getResources().getColor(R.color.color_white)).
                setGender(item.getGender());
        UserLevelVo userLevelVo = item.getUserLevelVo();
        // When userLevelVo is null, both are hidden, so a recycled row shows no earlier user's levels.
        if (userLevelVo != null) {
            tags.setWealth(userLevelVo.getWeathLarge())
                    .setCharm(userLevelVo.getCharmLarge());
        } else {
            tags.setWealth(null).setCharm(null);
        }
        TextView userDesc = helper.getView(R.id.tv_user_desc);
        String desc = item.getUserDesc();
        // A null or empty description shows "这个家伙很懒，什么也没留下~" ("this person is lazy and left
        // nothing").
        if (desc != null && !TextUtils.isEmpty(desc)) {
            userDesc.setText(desc);
        } else {
            userDesc.setText("这个家伙很懒，什么也没留下~");
        }
    }
}
