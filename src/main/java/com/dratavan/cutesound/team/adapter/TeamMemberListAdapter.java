/*
 * Renders team members with avatar, nick, ID, gender and level icons, a role badge and one action
 * button. Whether the button shows depends on the member's role, the viewer's own role from
 * TeamModel's current team and the viewer's uid. The icon it shows depends on operationMode, which
 * is fixed at construction. Taps on the button go to the OperationClickListener with the row's
 * live position, so the owner decides what the action does.
 */
package com.dratavan.cutesound.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;
import com.dratavan.xchat_android_core.team.model.TeamModel;

public class TeamMemberListAdapter extends BaseAdapter<TeamMemberInfo> {

    private Context context;
    /**
     * Chooses the button icon: 1 remove, 2 set or unset manager, 3 set or lift quiet; any other
     * value hides the button.
     */
    private int operationMode;
    private OperationClickListener listener;

    public TeamMemberListAdapter(Context context, int operationMode) {
        this(R.layout.item_team_member_list, BR.memberInfo, context, operationMode);
    }

    public TeamMemberListAdapter(int layoutResId, int itemBRKey, Context context, int operationMode) {
        super(layoutResId, itemBRKey);
        this.context = context;
        this.operationMode = operationMode;
    }

    public void setListener(OperationClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BindingViewHolder holder, TeamMemberInfo data) {
        holder.getBinding();
        HeadImageView memberAvatar = (HeadImageView) holder.getView(R.id.iv_avatar);
        ImageView userPosition = (ImageView) holder.getView(R.id.iv_user_office_position);
        TextView memberNick = (TextView) holder.getView(R.id.tv_name);
        TextView familyId = (TextView) holder.getView(R.id.tv_erban_id);
        // An empty avatar URL loads the default head drawable directly, and the same drawable
        // covers loading and failure.
        Glide.with(context)
                .load(TextUtils.isEmpty(data.getAvatar()) ? Integer.valueOf(R.drawable.default_user_head) : data.getAvatar())
                .placeholder(R.drawable.default_user_head)
                .error(R.drawable.default_user_head)
                .into(memberAvatar);
        memberNick.setText(data.getNick());
        familyId.setText(context.getString(R.string.family_member_erban_id, String.valueOf(data.getErbanNo())));
        ImageView addOperation = (ImageView) holder.getView(R.id.btn_member_operation);
        ImageView userGander = (ImageView) holder.getView(R.id.iv_user_gander);
        // Gender 0 hides the icon, 1 shows male, and any other nonzero value shows female.
        if (data.getGender() != 0) {
            userGander.setVisibility(View.VISIBLE);
            userGander.setImageResource(data.getGender() == 1? R.drawable.ic_male
                    : R.drawable.ic_female);
        } else {
            userGander.setVisibility(View.GONE);
        }

        // A null level object hides both the charm and wealth icons, and so does an empty URL for
        // either one.
        UserLevelVo userLevelVo = data.getUserLevelVo();
        //魅力等级
        ImageView iv_user_charm_level = (ImageView) holder.getView(R.id.iv_user_charm_level);
        if (userLevelVo != null && !TextUtils.isEmpty(userLevelVo.getCharmLarge())) {
            ImageLoadUtils.loadImage(mContext, userLevelVo.getCharmLarge(), iv_user_charm_level);
            iv_user_charm_level.setVisibility(View.VISIBLE);
        } else {
            iv_user_charm_level.setVisibility(View.GONE);
        }
        //用户财富等级
        ImageView iv_user_level = (ImageView) holder.getView(R.id.iv_user_level);
        if (userLevelVo != null && !TextUtils.isEmpty(userLevelVo.getExperUrl())) {
            iv_user_level.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, userLevelVo.getExperUrl(), iv_user_level);
        } else {
            iv_user_level.setVisibility(View.GONE);
        }

        // getCurrentTeamInfo() is dereferenced directly, so a current team must be set before any
        // row binds.
        int familyLeaderId = TeamModel.get().getCurrentTeamInfo().getRole();
        switch (data.getRole()) {
            // Role 1 always shows the boss badge and never shows an action button.
            case 1:
                userPosition.setVisibility(View.VISIBLE);
                userPosition.setImageResource(R.drawable.icon_family_office_position_boss);
                addOperation.setVisibility(View.GONE);
                break;
            case 2:
                userPosition.setVisibility(View.VISIBLE);
                userPosition.setImageResource(R.drawable.icon_family_office_position_manager);
                // The button is hidden on the viewer's own row or when the viewer's role is 3. For
                // example, a viewer with role 2 looking at another member's role-3 row sees the
                // button.
                addOperation.setVisibility(data.getUid() == AuthModel.get().getCurrentUid() ||
                        familyLeaderId == 3 ? View.GONE : View.VISIBLE);
                break;
            case 3:
                userPosition.setVisibility(View.GONE);
                addOperation.setVisibility(data.getUid() == AuthModel.get().getCurrentUid() ||
                        familyLeaderId == 3 ? View.GONE : View.VISIBLE);
                break;
            default:
        }
        // Runs after the role switch, so it only picks the icon for a button already made visible;
        // the default case hides it regardless of role.
        switch (operationMode) {
            case 1:
                addOperation.setImageResource(R.drawable.ic_family_member_remove);
                break;
            case 2:
                // Mode 2 shows remove-manager on manager rows and set-manager on every other row.
                if (data.getRole() == 2) {
                    addOperation.setImageResource(R.drawable.ic_family_member_remove_manager);
                } else {
                    addOperation.setImageResource(R.drawable.ic_family_member_set_manager);
                }
                break;
            case 3:
                // Mode 3 shows the lift-quiet icon when the member is disabled and the set-quiet
                // icon otherwise.
                if (data.isDisable()) {
                    addOperation.setImageResource(R.drawable.ic_family_member_remove_quiet);
                } else {
                    addOperation.setImageResource(R.drawable.ic_family_member_set_quiet);
                }
                break;
            default:
                addOperation.setVisibility(View.GONE);
                break;
        }
        // The size check skips the lookup on an empty list, and only the last row hides its
        // divider.
        if (mData != null && mData.size() > 0 && mData.indexOf(data) == mData.size() - 1) {
            holder.getView(R.id.diver).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.diver).setVisibility(View.VISIBLE);
        }
        addOperation.setOnClickListener(v -> {
            // listener is called without a null check, so setListener must come before any button
            // can be tapped. The position is read at tap time, so it stays correct after earlier
            // rows are added or removed.
            listener.onOperationClick(holder.getAdapterPosition(), data, operationMode);
        });
    }



    /**
     * Receives the row position, the member and the mode, so one handler can tell the actions
     * apart.
     */
    public interface OperationClickListener {
        void onOperationClick(int selectPosition, TeamMemberInfo data, int operationMode);
    }

}
