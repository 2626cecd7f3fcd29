/*
 * Fills one row of the followed-users list (layout attention_item) from a UserInfo. The row shows
 * a follow label, an avatar with an online mark or headwear, a display name, and gender,
 * nameplate, wealth and charm tags. BaseQuickAdapter calls convert for each visible row and may
 * reuse a holder from an earlier user, so the avatar marks and the level tags are reset or set
 * explicitly on every bind. Taps on the follow label go to the adapter's item-child click
 * listener. A tap on the avatar opens the user's current room, or the user's profile if there is
 * no room.
 */
package com.dratavan.cutesound.ui.relation.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.List;

/**
 * Describe: 关注列表adapter
 */
public class AttentionListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public AttentionListAdapter(List<UserInfo> list) {
        super(R.layout.attention_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo bean) {
        if (bean == null) return;
        // Taps on iv_followed are not handled here; they reach whatever item-child click listener
        // has been set on this adapter.
        helper.addOnClickListener(R.id.iv_followed);
        TextView tvAttention = helper.getView(R.id.iv_followed);
        // Status 1 shows "已关注" (followed) and 2 shows "已互粉" (mutual). Any other value leaves the
        // label text unchanged.
        int status = bean.getFocusStatus();
        if (status == 1) {
            tvAttention.setText("已关注");
        }  else if (status == 2) {
            tvAttention.setText("已互粉");
        }

        AvatarView avatar = helper.getView(R.id.avatar_view);
        String url = bean.getAvatar();
        // A null URL and an empty URL both reach AvatarView as null, so it gets one form for "no
        // avatar".
        if (url != null && !TextUtils.isEmpty(url)) {
            avatar.setAvatar(url);
        } else {
            avatar.setAvatar(null);
        }

        boolean isGirl = bean.getGender() == 2;

        ImageView onLineView = helper.getView(R.id.iv_on_line);
        // All three avatar marks are cleared first because the holder may be reused. The switch
        // below then turns on at most one of them.
        avatar.setUserOnline(false);
        onLineView.setVisibility(View.GONE);
        avatar.setHeadWear(null);

        // Type 3 lights the avatar's own online mark and type 2 shows the separate iv_on_line
        // image. Headwear is applied only in the default branch, so a user of type 2 or 3 shows no
        // headwear even when getUserHeadwear returns one.
        switch (bean.getOnlineType()) {
            case 3:
                avatar.setUserOnline(true);
                break;
            case 2:
                onLineView.setVisibility(View.VISIBLE);
                break;
            default:
                HeadWearInfo headWearInfo = bean.getUserHeadwear();
                if (headWearInfo != null) {
                    avatar.setHeadWear(bean.getUserHeadwear());
                }
        }
        // Read once per bind, so the click handler acts on the room state at the time the row was
        // bound.
        UserInRoomInfo userInRoom = bean.getUserInRoom();
        avatar.setOnClickListener(v -> {
            // A room uid of 0 counts as "not in a room" and falls through to the profile page,
            // just like a null room.
            if (userInRoom != null && userInRoom.getUid() != 0){
                // 进入房间
                AVRoomActivity.startWithSources(mContext,userInRoom.getUid(),1,6);
            } else {
                //跳转到详情资料页面
                UserProfileLauncher.openUserProfile(mContext, bean.getUid());
            }
        });
        TagsView tagsViewName = helper.getView(R.id.tags_view);
        // The name shown is whatever fetchRemarkByUid returns for the uid string and nickname. It
        // is drawn in white.
        tagsViewName.setUserName(NimSystemUtils.getInstance().fetchRemarkByUid(bean.getUid()+"",bean.getNick()  ), Color.parseColor("#FFFFFF"));
        // 设置性别、铭牌、富豪等级、魅力等级信息
        TagsView tagsView2 = helper.getView(R.id.tags_view2);
        tagsView2.setGender(bean.getGender());

        tagsView2.setUserNameplate(bean.getNameplateUrl(),bean.getNameplateText());

        // Both level tags are set on every path, null when the data is missing. This clears any
        // badge left by the user who used this holder before.
        UserLevelVo levelVo = bean.getUserLevelVo();
        if (levelVo != null){
            String weathLevel = levelVo.getWeathLarge();
            if (weathLevel != null){
                tagsView2.setWealth(weathLevel);
            } else {
                tagsView2.setWealth(null);
            }

            String charmLarge = levelVo.getCharmLarge();
            if (charmLarge != null){
                tagsView2.setCharm(charmLarge);
            } else {
                tagsView2.setCharm(null);
            }
        } else {
            tagsView2.setWealth(null);
            tagsView2.setCharm(null);
        }
    }
}
