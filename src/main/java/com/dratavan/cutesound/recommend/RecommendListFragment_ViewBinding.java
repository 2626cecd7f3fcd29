/*
 * Binds RecommendListFragment's list, refresh layout and status layout fields to views inside the
 * fragment's inflated root by id, and nulls them on unbind. Each lookup is required, so a missing
 * or mistyped view fails at bind time rather than later.
 */
package com.dratavan.cutesound.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class RecommendListFragment_ViewBinding implements Unbinder {
    private RecommendListFragment target;

    /**
     * The source is the fragment's root view, not the activity, so ids resolve only inside
     * fragment_recommend_list.
     */
    public RecommendListFragment_ViewBinding(RecommendListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    }

    @Override
    public void unbind() {
        RecommendListFragment target = this.target;
        // Guards against a double unbind: target is nulled on the first call, so any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefresh = null;
        target.statusLayout = null;
    }
}
