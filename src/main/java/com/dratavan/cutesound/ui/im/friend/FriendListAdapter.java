/*
 * Binds one friend row per UserInfo: the avatar with an online marker or headwear, the shown name,
 * gender, wealth and charm badges, and the nameplate. The hosting fragment sets the send flag and
 * the type before rows are bound. These two values decide whether the send button shows and
 * whether the first avatar listener may open a profile. Taps on the follow icon and the send
 * button are passed to the item-child-click listener that the fragment installs.
 */
package com.dratavan.cutesound.ui.im.friend;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.UserCardItemBinding;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.NumberUtils;

public class FriendListAdapter extends BaseAdapter<UserInfo> {
    /**
     * When true, every row shows the send button and the first avatar listener opens no profile.
     */
    private boolean isSend;

    /**
     * Mode value copied from the fragment; 4 stops the first avatar listener from opening a
     * profile.
     */
    private int type;

    public FriendListAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo bean) {
        super.convert(holder, bean);

        // Registers the follow icon so its taps reach the fragment's item-child-click listener.
        holder.addOnClickListener(R.id.iv_followed);

        ((UserCardItemBinding) holder.getBinding()).avatarView.setOnClickListener(v -> {
            // Opens a profile only for a non-null bean whose uid string differs from the fixed
            // value, and only outside send mode and outside type 4.
            if (bean != null && !"90000000".equals(String.valueOf(bean.getUid())) && !isSend && type != 4){
                UserProfileLauncher.openUserInfo(mContext, NumberUtils.parseLong(String.valueOf(bean.getUid())));
            }
        });

    holder.setVisible(R.id.tv_send, isSend).addOnClickListener(R.id.tv_send);
        AvatarView avatarView = holder.getView(R.id.avatar_view);
        avatarView.setAvatar(bean.getAvatar());
        int gender = bean.getGender();
        ImageView imageView = holder.getView(R.id.iv_on_line);
        // All three indicators are reset first because a recycled holder still shows the previous
        // row's state; at most one is then turned back on.
        avatarView.setUserOnline(false);
        imageView.setVisibility(View.GONE);
        avatarView.setHeadWear(null);
        // Online type 3 marks the avatar online and 2 shows the separate iv_on_line icon. Any
        // other type shows headwear when the user has one, so headwear never appears together with
        // an online marker.
        if ( bean.getOnlineType() == 3 ) {
            avatarView.setUserOnline(true);
        }  else if (bean.getOnlineType() == 2){
            imageView.setVisibility(View.VISIBLE);
        } else if(bean.getUserHeadwear() != null){
            avatarView.setHeadWear(bean.getUserHeadwear());
        }
        UserInRoomInfo userInRoom = bean.getUserInRoom();
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens for the fixed uid, in send mode or in type 4.
                if ("90000000".equals(String.valueOf(bean.getUid())) || isSend || type == 4) {
                    return;
                }
                // A non-null UserInRoomInfo with a nonzero uid opens that room with source 1. A
                // null or zero one falls back to the user's profile.
                if (userInRoom != null && userInRoom.getUid() != 0){
                    AVRoomActivity.startWithSource(mContext, userInRoom.getUid(), 1);
                } else {
                    UserProfileLauncher.openUserInfo(mContext, bean.getUid());
                }
            }
        });
        TagsView tagsView = holder.getView(R.id.tags_view);
        // Uses the IM remark stored for this uid as the shown name, with the nickname passed as
        // the alternative.
        String userName = NimSystemUtils.getInstance().fetchRemarkByUid(bean.getUid() + "", bean.getNick());
        tagsView.setUserName(userName, Color.parseColor("#FFFFFF"));
        TagsView tagsView2 = holder.getView(R.id.tags_view2);
        tagsView2.setGender(gender);

        UserLevelVo userLevelVo = bean.getUserLevelVo();
        // Each badge is either set or cleared with null, so a recycled row never keeps an earlier
        // user's badge. The getWeathLarge picture feeds the wealth badge and the getCharmLarge
        // picture feeds the charm badge.
        if (userLevelVo != null){
            String charmLevelPic = userLevelVo.getWeathLarge();
            if(null != charmLevelPic){
                tagsView2.setWealth(charmLevelPic);
            }else {
                tagsView2.setWealth(null);
            }

            String experienceLevelPic = userLevelVo.getCharmLarge();
            if(null != experienceLevelPic){
                tagsView2.setCharm(experienceLevelPic);
            }else{
                tagsView2.setCharm(null);
            }
        } else {
            tagsView2.setWealth(null);
            tagsView2.setCharm(null);
        }

        // The nameplate is set on every bind, so it is always overwritten for recycled rows.
        tagsView2.setUserNameplate(bean.getNameplateUrl(), bean.getNameplateText());
    }
}
