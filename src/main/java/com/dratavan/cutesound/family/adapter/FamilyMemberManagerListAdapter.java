/*
 * Binds member rows in a management list, each with a collapsible action panel holding set-manager
 * and kick-out buttons. Those two buttons are registered as child clicks for the owning screen,
 * while the expand and shrink controls toggle the panel locally inside the row.
 */
package com.dratavan.cutesound.family.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilyMemberManagerListAdapter extends BaseAdapter<MyFamilyInfo.FamilyMemberVosBean> {
    public FamilyMemberManagerListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, MyFamilyInfo.FamilyMemberVosBean item) {
        super.convert(holder, item);

        holder.addOnClickListener(R.id.set_manager);
        holder.addOnClickListener(R.id.kick_out);

        LinearLayout llShowAllManager = (LinearLayout) holder.getView(R.id.ll_show_all_manager);
        ImageView expand = (ImageView) holder.getView(R.id.expand);
        TextView mSetManager = (TextView) holder.getView(R.id.set_manager);
        TextView mKickOut = (TextView) holder.getView(R.id.kick_out);
        ImageView mShrink = (ImageView) holder.getView(R.id.shrink);

        // Rows with uid 9049325 or family position 1 get neither the panel nor the expand arrow;
        // returning here also skips attaching the toggle listeners.
        if(item.getUid() == 9049325 || item.getFamilyPosition() == 1){
            llShowAllManager.setVisibility(View.GONE);
            expand.setVisibility(View.GONE);
            return;
        }
        // Every other row starts collapsed on each bind, so the expanded state is not kept per
        // item and scrolling a row away collapses it.
        llShowAllManager.setVisibility(View.GONE);
        expand.setVisibility(View.VISIBLE);

        // Shrink and expand mirror each other: each one hides the panel or arrow it replaces and
        // shows the other.
        mShrink.setOnClickListener(v -> {
            llShowAllManager.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
        });

        expand.setOnClickListener(v -> {
            llShowAllManager.setVisibility(View.VISIBLE);
            expand.setVisibility(View.GONE);
        });

    }
}
