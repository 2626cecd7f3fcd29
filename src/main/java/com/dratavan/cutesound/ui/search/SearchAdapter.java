/*
 * Binds searched users to rows of a single layout, showing avatar, headwear, name tags, levels, ID
 * and an online marker. A user's status comes first from the JSON extendMap that SearchActivity
 * sets after its status request, and failing that from the in-room info. The same choice decides
 * whether tapping the avatar enters a room or opens the profile. The list is replaced wholesale
 * through setUserInfoList, and the caller must then notify the adapter; in share mode, row taps go
 * to the send listener instead of opening the profile.
 */
package com.dratavan.cutesound.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.bean.IMUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<UserInfo> userInfoList;
    private OnSendClickListener onSendClickListener;
    /**
     * When true, a row tap reports the user to onSendClickListener, which must then be set.
     */
    private boolean isShare;

    public SearchAdapter(Context context, List<UserInfo> userInfoList) {
        this.mContext = context;
        this.userInfoList = userInfoList;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return userInfoList != null ? userInfoList.size() : 0;
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserInfo bean = userInfoList.get(position);
        holder.tagAvatar.setAvatar(bean.getAvatar());

        // Rows are recycled, so the online marker and headwear are reset on every bind before
        // being set for this user.
        holder.ivOnLine.setVisibility(View.GONE);

        if (bean.getUserHeadwear() != null) {
            holder.tagAvatar.setHeadWear(bean.getUserHeadwear());
        } else {
            holder.tagAvatar.setHeadWear(null);
        }
        final IMUserInfo finalImUserInfo;
        final UserInRoomInfo userInRoom = bean.getUserInRoom();
        // The status branch is chosen once and also fixes finalImUserInfo, which the avatar click
        // reads later. With an extendMap, the value under the user's uid is re-parsed as
        // IMUserInfo. There, onlineType 3 marks the avatar online and makes it open a room, 2
        // shows the separate online marker, and anything else leaves both off.
        if (bean.getExtendMap() != null && !bean.getExtendMap().isEmpty()) {
            //有扩展map，显示最新状态
            holder.tagAvatar.setOnline(false, bean.getGender() == 2, bean.getOnline() == 1);
            String extendsString = JSON.parseObject(bean.getExtendMap()).getString(String.valueOf(bean.getUid()));
            Gson gson = new Gson();
            finalImUserInfo = gson.fromJson(extendsString, IMUserInfo.class);
            if (finalImUserInfo.getOnlineType() == 3) {
                holder.tagAvatar.setOnline(true, bean.getGender() == 2, bean.getOnline() == 1);
            } else if (finalImUserInfo.getOnlineType() == 2) {
                holder.ivOnLine.setVisibility(View.VISIBLE);
            }
        } else if (null != userInRoom) {
            boolean isOnLineInUserRoom = false;
            if (userInRoom != null) {
                if (bean.getFollowInRoom()) {
                    isOnLineInUserRoom = true;
                }
            }
            holder.tagAvatar.setOnline(isOnLineInUserRoom, bean.getGender() == 2,bean.getOnline() == 1);
            finalImUserInfo = null;
        } else {
            holder.tagAvatar.setOnline(false, bean.getGender() == 2,  bean.getOnline() == 1);
            finalImUserInfo = null;
        }

        holder.tagsView.setUserName(bean.getNick(), mContext.getResources().getColor(R.color.color_white)).setGender(bean.getGender());
        holder.tagsView.setUserNameplate(bean.getNameplateUrl(), bean.getNameplateText());

        // Wealth and charm come from the level data; without it both are hidden, so a recycled
        // row shows none of the previous user's levels.
        UserLevelVo userLevelVo = bean.getUserLevelVo();
        if (userLevelVo != null) {
            holder.tagsView.setWealth(userLevelVo.getWeathLarge()).setCharm(userLevelVo.getCharmLarge());
        } else {
            holder.tagsView.setWealth(null).setCharm(null);
        }

        holder.tagAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Room entry uses the in-room info's uid. Anything short of onlineType 3, or a
                // zero room uid in the fallback path, opens the profile instead.
                if (finalImUserInfo != null) {
                    //在语音房中才进入语音房,其他都跳转到个人主页
                    if (finalImUserInfo.getOnlineType() == 3 && userInRoom != null) {
                        AVRoomActivity.startWithSources(mContext, userInRoom.getUid(), 1,3);
                    } else {
                        UserProfileLauncher.openProfile(mContext, bean.getUid());
                    }
                } else {
                    //在房间内才进入语音房,其他都跳转到个人主页
                    if (userInRoom!=null && userInRoom.getUid() != 0) {
                        AVRoomActivity.startWithSources(mContext, userInRoom.getUid(), 1,3);
                    } else {
                       UserProfileLauncher.openProfile(mContext, bean.getUid());
                    }
                }
            }
        });

        // The displayed ID is the erbanNo, prefixed with "ID:".
        String userId = "" + bean.getErbanNo();
        if(!TextUtils.isEmpty(userId)){
            holder.userDesc.setVisibility(View.VISIBLE);
            holder.userDesc.setText("ID:"+userId);
        }else{
            holder.userDesc.setVisibility(View.GONE);

        }
        // Enters a room by the listed user's own uid, whatever online status is shown.
        holder.ivGoHome.setOnClickListener(v -> {
            AVRoomActivity.startWithSources(mContext, bean.getUid(), 1, 3);
            StatisticManager.Instance().onEvent("Btn_Home_SearchGo","首页-搜索-去TA房");
        });

        holder.container.setOnClickListener(v -> {
            if (isShare) {
                onSendClickListener.onClick(bean);
            } else {
                UserProfileLauncher.openProfile(mContext, bean.getUid());
                StatisticManager.Instance().onEvent("Btn_Home_SearchData", "首页-搜索-他人资料");
            }
        });

        // The pretty-number badge follows isHasPrettyErbanNo and is reset on each bind.
        if (bean.isHasPrettyErbanNo()) {
            holder.ivBeautiful.setVisibility(View.VISIBLE);
        } else {
            holder.ivBeautiful.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.list_item_search, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TagsView tagsView;
        AvatarView tagAvatar;
        TextView userDesc;
        ImageView ivGoHome;
        ImageView ivOnLine;
        View container;
        ImageView ivBeautiful;
        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tagAvatar = (AvatarView)itemView.findViewById(R.id.avatar_view);
            tagsView = (TagsView)itemView.findViewById(R.id.tags_view);
            userDesc = (TextView)itemView.findViewById(R.id.tv_user_desc);
            ivGoHome = itemView.findViewById(R.id.iv_go_home);
            ivOnLine = itemView.findViewById(R.id.iv_on_line);
            ivBeautiful = itemView.findViewById(R.id.iv_beautiful);
        }
    }

    /**
     * Receives the tapped user in share mode; SearchActivity uses it to open its confirmation
     * dialog.
     */
    public interface OnSendClickListener {
        void onClick(UserInfo userInfo);
    }
}
