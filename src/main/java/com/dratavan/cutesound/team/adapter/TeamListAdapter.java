/*
 * Lists teams, one row per TeamInfo. Each row loads the team icon into the avatar view through
 * ImageLoadUtils and shows the team name. The row container is registered with the base adapter's
 * click handling, so taps are handled by the adapter's owner and not by a listener held here.
 */
package com.dratavan.cutesound.team.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;

/**
 * description：群列表adapter
 */
public class TeamListAdapter extends BaseAdapter<TeamInfo> {

    /**
     * Held only so ImageLoadUtils can load each team's icon.
     */
    private Context context;

    public TeamListAdapter(Context context) {
        this(R.layout.item_team_list, BR.teamInfo, context);
    }

    public TeamListAdapter(int layoutResId, int itemBRKey, Context context) {
        super(layoutResId, itemBRKey);
        this.context = context;
    }

    public void setType(int type) {
    }
    

    @Override
    protected void convert(BindingViewHolder holder, TeamInfo data) {
        super.convert(holder, data);
        ImageView teamImage = (ImageView) holder.getView(R.id.iv_avatar);
        TextView teamName = (TextView) holder.getView(R.id.tv_team_name);
        // Registered on every bind, so each recycled row reports taps for the item it currently
        // shows.
        holder.addOnClickListener(R.id.ll_container);
        ImageLoadUtils.loadAvatar(context, data.getIcon(), teamImage, true);
        teamName.setText(data.getName());
    }
}
