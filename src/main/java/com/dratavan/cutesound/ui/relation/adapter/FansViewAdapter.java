/*
 * Fills one row of the fans list (layout fans_list_item) from a UserInfo. It follows the same
 * avatar, online-mark, click and level-tag steps as the followed-users adapter. Here, however, the
 * follow state picks which of two views is visible, and the name goes into a plain TextView. Taps
 * on tv_attention go to the adapter's item-child click listener. The avatar opens the user's room
 * or profile.
 */
package com.dratavan.cutesound.ui.relation.adapter;

import android.graphics.drawable.AnimationDrawable;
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
import com.dratavan.xchat_android_library.utils.LogUtils;

import java.util.List;

/**
 * Describe: 粉丝列表adapter
 */
public class FansViewAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    private AnimationDrawable drawable;

    public FansViewAdapter(List<UserInfo> list) {
        super(R.layout.fans_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo bean) {
        if (bean == null) return;

        // setVisible is called for both views on every bind. Status 2 shows only iv_followed, 1
        // shows only tv_attention, and any other value hides both. Only tv_attention reports child
        // clicks.
        helper.setVisible(R.id.iv_followed, bean.getFocusStatus() == 2)
                .setVisible(R.id.tv_attention, bean.getFocusStatus() == 1)
                .addOnClickListener(R.id.tv_attention);

        AvatarView avatar = helper.getView(R.id.avatar_view);
        String url = bean.getAvatar();
        if (url != null && !TextUtils.isEmpty(url)) {
            avatar.setAvatar(url);
        } else {
            avatar.setAvatar(null);
        }

        boolean isGirl = bean.getGender() == 2;

        ImageView onLineView = helper.getView(R.id.iv_on_line);
        // The marks are reset before the switch so a reused holder never keeps the previous fan's
        // online state or headwear.
        avatar.setUserOnline(false);
        onLineView.setVisibility(View.GONE);
        avatar.setHeadWear(null);

        // Type 3 sets the avatar's online mark and type 2 shows iv_on_line. Only the default
        // branch applies headwear, and only when one is present.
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
        UserInRoomInfo userInRoom = bean.getUserInRoom();
        avatar.setOnClickListener(v -> {
            // Opens the room only when room info exists and its uid is nonzero; otherwise opens
            // the fan's profile.
            if (userInRoom != null && userInRoom.getUid() != 0) {
                // 进入房间
                AVRoomActivity.startWithSources(mContext, userInRoom.getUid(), 1, 6);
            } else {
                // 跳转到详情资料页面
                UserProfileLauncher.openUserProfile(mContext, bean.getUid());
            }
        });
        TextView tagsViewName = helper.getView(R.id.tags_view);
        // Unlike the followed list, the name is plain TextView text with no colour set here.
        tagsViewName.setText(NimSystemUtils.getInstance().fetchRemarkByUid(bean.getUid()+"", bean.getNick()));
        TagsView tagsView2 = helper.getView(R.id.tags_view2);
        tagsView2.setGender(bean.getGender());
        // Logs the nameplate URL and text under TAG before they are applied to the tag view.
        LogUtils.info(TAG,":bean.getNameplateUrl()= "+bean.getNameplateUrl()+",bean.getNameplateText()="+bean.getNameplateText());

        tagsView2.setUserNameplate(bean.getNameplateUrl(),bean.getNameplateText());

        // When level data is absent, both badges are set to null so a reused row drops the earlier
        // user's badges.
        UserLevelVo levelVo = bean.getUserLevelVo();
        if (levelVo != null) {
            String weathLevel = levelVo.getWeathLarge();
            if (weathLevel != null) {
                tagsView2.setWealth(weathLevel);
            } else {
                tagsView2.setWealth(null);
            }

            String charmLarge = levelVo.getCharmLarge();
            if (charmLarge != null) {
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
