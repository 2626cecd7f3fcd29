/*
 * Connects the eleven views that RoomGuardFragment marks with @BindView. For each one it looks up
 * the id in the source view and assigns the result to the fragment's field. unbind then sets every
 * one of those fields back to null. The target reference doubles as a flag for whether the
 * bindings are still live.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class RoomGuardFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; null means the bindings have already
     * been released.
     */
    private RoomGuardFragment target;

    public RoomGuardFragment_ViewBinding(RoomGuardFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
        target.btnRenew = Utils.findRequiredViewAsType(source, R.id.btn_renew, "field 'btnRenew'", Button.class);
        target.rlGuardInfo = Utils.findRequiredViewAsType(source, R.id.rl_guard_info, "field 'rlGuardInfo'", ConstraintLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The tv_data id fills guardianMedalRecyclerView, the medal strip, rather than a text
        // field.
        target.guardianMedalRecyclerView = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'guardianMedalRecyclerView'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGuardInfo = Utils.findRequiredViewAsType(source, R.id.tv_guard_info, "field 'tvGuardInfo'", TextView.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    }

    @Override
    public void unbind() {
        RoomGuardFragment target = this.target;
        // A second call throws instead of quietly clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment stops referencing
        // those views after unbind.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.btnOpen = null;
        target.btnRenew = null;
        target.rlGuardInfo = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.guardianMedalRecyclerView = null;
        target.tvTime = null;
        target.tvGuardInfo = null;
        target.statusLayout = null;
    }
}
